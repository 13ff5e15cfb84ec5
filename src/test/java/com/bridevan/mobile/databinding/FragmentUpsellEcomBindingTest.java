package com.bridevan.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.orders.UpsellEcomView;
import com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentUpsellEcomBindingTest {

    /**
     * Fake screen whose first text can be changed mid-test and which records whether closeView
     * ran.
     */
    private static class Screen implements UpsellEcomView {
        String text1 = "Sell online";
        boolean closed;

        @Override public Spanned getEcomUpsellText1() { return new SpannedString(text1); }
        @Override public Spanned getEcomUpsellText2() { return new SpannedString("Take orders on the web"); }
        @Override public Spanned getEcomUpsellTextNoThanks() { return new SpannedString("No thanks"); }
        @Override public void closeView() { closed = true; }
    }

    @Test
    public void bindingShowsTheModelPassesClicksAndFollowsItsChanges() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_upsell_ecom, null);
        // What the app's DataBinderMapperImpl does for this layout once it compiles.
        FragmentUpsellEcomBinding binding = new FragmentUpsellEcomBindingImpl(null, root);
        // DataBindingUtil.bind returns the root's tag when that tag is already a binding, so this
        // holds only if the constructor tagged the root with itself.
        assertSame(binding, DataBindingUtil.bind(root));

        Screen screen = new Screen();
        UpsellEcomViewModel viewModel = new UpsellEcomViewModel(screen);
        binding.setViewModel(viewModel);
        // Runs work queued on the main looper, such as a rebind posted by requestRebind, before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sell online", binding.tvUpsell1.getText().toString());
        assertEquals("Take orders on the web", binding.tvUpsell2.getText().toString());

        // The view is found by position as the root's fourth child, so reordering the layout
        // breaks this line.
        TextView noThanks = (TextView) ((ViewGroup) root).getChildAt(3);
        assertEquals("No thanks", noThanks.getText().toString());
        noThanks.performClick();
        assertTrue(screen.closed);

        screen.text1 = "Open your store";
        viewModel.notifyChange();
        // Property id 0 from notifyChange reaches the binding's listener and marks the binding
        // dirty; executePendingBindings then rebinds at once, without idling the looper.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Open your store", binding.tvUpsell1.getText().toString());

        // A replaced model is no longer watched.
        binding.setViewModel(new UpsellEcomViewModel(new Screen()));
        binding.executePendingBindings();
        viewModel.notifyChange();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Sell online", binding.tvUpsell1.getText().toString());
    }
}

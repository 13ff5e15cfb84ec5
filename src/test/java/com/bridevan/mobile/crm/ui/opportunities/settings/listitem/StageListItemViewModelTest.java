/*
 * Drives one stage row of the pipeline filter through its generated binding, so the CheckBox and
 * StageListItemViewModel work together as they do in the app. bind sets the row's name and checked
 * state. A click on the box flows back into the view model and reaches the listener once. Binding
 * the row to another stage changes the box but adds no entry to the listener's record.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings.listitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.databinding.OpportunityFilterStagesListItemBinding;
import com.bridevan.mobile.databinding.OpportunityFilterStagesListItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stage row of the pipeline filter: the user's tap reaches the filter as shown or hidden, while
 * rebinding the row to a stage reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StageListItemViewModelTest {

    @Test
    public void onlyTheUsersTapsReachTheFilter() {
        // Inflating with a null parent makes the root of the layout the CheckBox itself, and that
        // is the view handed to the binding.
        CheckBox row = (CheckBox) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.opportunity_filter_stages_list_item, null);
        // What the app's DataBinderMapperImpl does for this layout once it compiles.
        OpportunityFilterStagesListItemBinding binding = new OpportunityFilterStagesListItemBindingImpl(null, row);
        StageListItemViewModel viewModel = new StageListItemViewModel();
        binding.setViewModel(viewModel);

        List<String> changes = new ArrayList<>();
        // Each change is recorded as "name=shown", so the order and values of all calls can be
        // compared as one string.
        StageListItemViewModel.OnCheckedChangeListener filter = (stage, shown) -> changes.add(stage.getName() + "=" + shown);
        Stage proposal = Stage.builder().id(2).name("Proposal").build();
        viewModel.bind(proposal, true, filter);
        // The bound text and checked state reach the row only after the main looper has run its
        // queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Proposal", row.getText().toString());
        assertTrue(row.isChecked());

        // The click unchecks the box; the view model then reads unchecked and the listener gets
        // exactly Proposal=false.
        row.performClick();
        assertFalse(viewModel.isChecked());
        assertEquals("[Proposal=false]", changes.toString());

        viewModel.bind(Stage.builder().id(3).name("Won").build(), true, filter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.isChecked());
        assertEquals("Won", row.getText().toString());
        // The count stays at 1, so checking the box again through bind did not reach the listener.
        assertEquals(1, changes.size());
    }
}

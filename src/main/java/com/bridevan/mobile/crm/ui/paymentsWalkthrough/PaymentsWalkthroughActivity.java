/*
 * Shows a three-page payments walkthrough on top of the shared walkthrough base activity, which
 * supplies the title and content text views. The inner adapter builds each page's fragment lazily
 * from a fixed string and image per position and keeps it in the activity's list, so later
 * requests return the same instance. Each page fragment writes its text into the shared content
 * view when selected. shouldDisplay reads a preference flag stored under this class's key to tell
 * callers whether the walkthrough still needs showing.
 */
package com.bridevan.mobile.crm.ui.paymentsWalkthrough;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.activity.AbstractWalkthroughActivity;
import com.bridevan.mobile.common.view.AbstractWalkthroughFragmentAdapter;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentsWalkthroughActivity extends AbstractWalkthroughActivity {

    /**
     * Resolves to "PaymentsWalkthroughActivitywalkthrough_launched". It is handed to the base
     * class through getLaunchedAttributeKey, and shouldDisplay reads the flag under this same key,
     * so both stay in step.
     */
    public static final String LAUNCHED_ATTRIBUTE_KEY = PaymentsWalkthroughActivity.class.getSimpleName() + "walkthrough_launched";
    /**
     * Must match the cases in the adapter's switch; any higher position would build a page with
     * null text and an image id of -1.
     */
    private static final int PAGE_COUNT = 3;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private List<Fragment> fragments;

    /**
     * Injection runs in the constructor, so sharedPreferencesManager is set before any lifecycle
     * method or shouldDisplay call.
     */
    public PaymentsWalkthroughActivity() {
        InfApplication.getComponent().inject(this);
        this.fragments = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText().setVisibility(View.GONE);
        TextView contentText = getContentText();
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The first page's text is set here so the content view is filled before any page fragment
        // writes its own text on selection.
        contentText.setText(R.string.payment_walkthrough_page1_text);
        // getDimension returns pixels as a float and the cast truncates, e.g. 16.5 becomes 16;
        // only left and right padding are set.
        int padding = (int)getResources().getDimension(R.dimen.tutorial_description_leftright_padding);
        contentText.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected String getLaunchedAttributeKey() {
        return LAUNCHED_ATTRIBUTE_KEY;
    }

    @Override
    protected AbstractWalkthroughFragmentAdapter initWalkthroughFragmentAdapter() {
        return new PaymentsWalkthroughFragmentAdapter(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context routes view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public boolean shouldDisplay() {
        // True when the flag is absent (read as false) or stored as false.
        return sharedPreferencesManager.getBoolean(LAUNCHED_ATTRIBUTE_KEY, false) == false;
    }

    private class PaymentsWalkthroughFragmentAdapter extends AbstractWalkthroughFragmentAdapter {

        public PaymentsWalkthroughFragmentAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment getItem(int position) {
            String description = null;
            int imageResource = -1;
            // A page is built only when the list is shorter than position + 1. The list index
            // equals the position only if pages are first requested in order 0, 1, 2.
            if (fragments.size() <= position) {
                int contentTextId = -1;
                switch (position) {
                    case 0:
                        contentTextId = R.string.payment_walkthrough_page1_text;
                        imageResource = R.drawable.payments_tut1;
                        break;
                    case 1:
                        contentTextId = R.string.payment_walkthrough_page2_text;
                        imageResource = R.drawable.payments_tut2;
                        break;
                    case 2:
                        contentTextId = R.string.payment_walkthrough_page3_text;
                        imageResource = R.drawable.payments_tut3;
                        break;
                }
                if (contentTextId != -1) {
                    description = getString(contentTextId);
                }
                PaymentsWalkthroughFragment fragment = PaymentsWalkthroughFragment.newInstance(description, imageResource);
                if (position == 0) {
                    // Page 0 starts marked selected, so its drag callbacks report it as the
                    // current page before any onSelected call.
                    fragment.setSelected(true);
                }
                fragments.add(fragment);
            }
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    @Override
    protected String getPreferenceKey() {
        return "pref";
    }

    @Override
    protected void tagExitEvent() {
    }
}

/*
 * Runs a six-page tutorial on top of AbstractWalkthroughActivity, supplying the pages, the shared
 * title and description text, analytics and a stored flag. The constructor injects analytics and
 * preferences before any lifecycle call. onCreate fills the shared views with page 0's text, and
 * each page fragment rewrites them when it is selected. Leaving early goes through tagExitEvent,
 * which records the 1-based page number and sets the same "pref.contact.note.launch" flag that the
 * last page's start button sets. The inner adapter fills a list of pages on demand and hands pages
 * out from it.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.activity.AbstractWalkthroughActivity;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.view.AbstractWalkthroughFragmentAdapter;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalkthroughActivity extends AbstractWalkthroughActivity {

    private static final String TAG = WalkthroughActivity.class.getSimpleName();

    public static final String EVENT_NAME = "Tutorial V1.2";

    public static final int ANIMATION_DURATION = 800;

    //animation start delay
    public static final int ANIMATION_START_DELAY = 300;

    @Inject
    Analytics mAnalytics;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Pages cached by position and filled by the adapter. Each getItem call appends at most one
     * page, so the index only matches the position when positions are first requested in order 0,
     * 1, 2 and so on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public WalkthroughActivity() {
        super();

        // Injection runs in the constructor, so mAnalytics and sharedPreferencesManager are set
        // before onCreate, onResume or tagExitEvent read them.
        InfApplication.getComponent().inject(this);

    }

    // Set the first page's title and description
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and description views come from the base class and are shared by all pages,
        // which is why each fragment rewrites them on selection.
        TextView title = getTitleText();

        title.setText(getString(R.string.tutorial0_title));


        TextView desc = getContentText();

        //fixed text size in sp
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        desc.setText(getString(R.string.tutorial0_desc));

        // getDimension returns pixels as a float and the cast truncates, so 16.7 becomes 16. Only
        // left and right padding are set, and top and bottom are zeroed.
        int sidePadSize = (int) getResources().getDimension(R.dimen.tutorial_description_leftright_padding);
        desc.setPadding(sidePadSize,0,sidePadSize,0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the screen is tracked again after the activity returns from the
        // background.
        mAnalytics.trackScreen("Tutorial");
    }

    @Override
    protected AbstractWalkthroughFragmentAdapter initWalkthroughFragmentAdapter() {
        return new InfWalkthroughFragmentAdapter(this);
    }


    @Override
    protected void tagExitEvent() {
        markContactNoteLaunched();
        // getCurrentPage is zero-based and holds whatever the selected fragment last passed to
        // setCurrentPage. Index 2, for example, gives "Close on Page 3". The flag is stored before
        // the event is tagged.
        mAnalytics.tagAttributeValueToEvent(new AnalyticsEvent(EVENT_NAME, "exitPoint", String.valueOf("Close on Page " + (getCurrentPage() + 1))));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump library intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Package-private so WalkthroughFragment5's start button can store the same flag as the close
     * path.
     */
    void markContactNoteLaunched() {
        sharedPreferencesManager.putBoolean("pref.contact.note.launch",Boolean.TRUE);
    }

    @Override
    protected String getPreferenceKey() {
        return "pref";
    }

    // Add custom pager adapter implementation
    private class InfWalkthroughFragmentAdapter extends AbstractWalkthroughFragmentAdapter {
        public InfWalkthroughFragmentAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment getItem(int position) {

            if (fragments.size() > position) {
                return fragments.get(position);
            }

            // Positions 3 and 4 map to WalkthroughFragment4 and WalkthroughFragment3, so the
            // displayed order is 0, 1, 2, 4, 3, 5. A position outside 0–5 appends nothing before
            // the get below.
            switch (position) {
                case 0:
                    fragments.add(WalkthroughFragment0.newInstance());
                    break;
                case 1:
                    fragments.add(WalkthroughFragment1.newInstance());
                    break;
                case 2:
                    fragments.add(WalkthroughFragment2.newInstance());
                    break;
                case 3:
                    fragments.add(WalkthroughFragment4.newInstance());
                    break;
                case 4:
                    fragments.add(WalkthroughFragment3.newInstance());
                    break;
                case 5:
                    fragments.add(WalkthroughFragment5.newInstance());
                    break;
            }

            return fragments.get(position);
        }

        //return the number of tutorial page
        @Override
        public int getCount() {
            // Must match the six switch cases in getItem.
            return 6;
        }
    }

}

/*
 * Supplies the two tabs of the opportunity details screen to a view pager. Position 0 gets a
 * general fragment built from the screen view and the opportunity, and any other position gets a
 * contact notes fragment built from the opportunity's contact. As the pager instantiates pages,
 * each one is recorded in an array so finishing state can be pushed to every created page. As the
 * pager marks a page primary, that page is stored as the current fragment. Menu setup, menu
 * clicks, and activity or fragment results are forwarded only to the current fragment, and they
 * are ignored while no page has been made primary.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralFragment;

import java.util.ArrayList;
import java.util.List;

public class OpportunityDetailsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Sets both the pager's page count and the size of the fragments array; tabTitles needs this
     * many entries for every tab to get a title.
     */
    private static final int PAGE_COUNT = 2;

    private List<String> tabTitles;

    private OpportunityDetailsView view;
    private Opportunity opportunity;
    /**
     * Indexed by pager position and filled in instantiateItem; a slot stays null until the pager
     * has created that page.
     */
    private InfFragment[] fragments;
    /**
     * Last page the pager reported as primary, and the only target of the forwarding methods
     * below.
     */
    private BaseOpportunityDetailsTabFragment currentFragment;

    public OpportunityDetailsPagerAdapter(Context context, FragmentManager fm, OpportunityDetailsView view, Opportunity opportunity) {
        super(fm);

        this.view = view;
        this.opportunity = opportunity;

        fragments = new InfFragment[PAGE_COUNT];

        tabTitles = new ArrayList<>();
        // Title order must match getItem: index 0 is the general tab and index 1 is the contact
        // notes tab.
        tabTitles.add(context.getString(R.string.opp_details_tab_general));
        tabTitles.add(context.getString(R.string.opp_details_tab_contact_notes));
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position other than 0 yields the contact notes fragment.
        if (position == 0) {
            fragment = OpportunityDetailsGeneralFragment.newInstance(view, opportunity);
        } else {
            fragment = OpportunityDetailsContactNotesFragment.newInstance(opportunity.getContact());
        }

        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass can return an existing or restored fragment without calling getItem, so
        // recording the result here captures the instance the pager actually holds. The cast
        // requires every tab fragment to be an InfFragment.
        Object fragment = super.instantiateItem(container, position);
        fragments[position] = (InfFragment) fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (tabTitles != null && position < tabTitles.size()) {
            return tabTitles.get(position);
        }
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        if (object != null) {
            // The cast assumes every page is a BaseOpportunityDetailsTabFragment; the page's menu
            // is invalidated whenever the pager reports it as primary.
            currentFragment = (BaseOpportunityDetailsTabFragment) object;
            currentFragment.invalidateOptionsMenu();
        }
    }

    public void setIsFinishing(boolean isFinishing) {
        // Pages the pager has not instantiated yet are skipped.
        for (int i=0; i<PAGE_COUNT; i++) {
            InfFragment fragment = fragments[i];
            if (fragment != null) {
                fragment.setIsFinishing(isFinishing);
            }
        }
    }

    public void setupMenuItems(Menu menu) {
        if (currentFragment != null) {
            currentFragment.setupMenuItems(menu);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false when no tab is primary, so the item counts as unhandled.
        boolean handled = false;

        if (currentFragment != null) {
            handled = currentFragment.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void onActivityResult(int requestCode, int resultCode, Bundle arguments) {
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, arguments);
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle arguments) {
        if (currentFragment != null) {
            currentFragment.onFragmentResult(requestCode, resultCode, arguments);
        }
    }
}

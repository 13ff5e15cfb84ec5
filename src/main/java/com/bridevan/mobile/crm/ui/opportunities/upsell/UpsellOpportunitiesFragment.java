/*
 * Shows a fixed layout bound to an empty view model under the same title as the pipeline, and
 * records a screen view for analytics. Analytics is injected in the constructor, so it is set
 * before onResume uses it. The view takes no input and reads no data.
 */
package com.bridevan.mobile.crm.ui.opportunities.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.databinding.FragmentUpsellOpportunitiesBinding;

import javax.inject.Inject;

/**
 * Shown in place of the pipeline when the account has no opportunities; it tells what they
 * offer.
 */
public class UpsellOpportunitiesFragment extends InfFragment {

    @Inject
    Analytics analytics;

    public static UpsellOpportunitiesFragment newInstance() {
        return new UpsellOpportunitiesFragment();
    }

    public UpsellOpportunitiesFragment() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUpsellOpportunitiesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upsell_opportunities, container, false);
        // A new view model is made each time the view is created, since it holds no state.
        binding.setViewModel(new UpsellOpportunitiesViewModel());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is skipped when isRestore reports a restore, the same rule the pipeline
        // uses.
        if (!isRestore()) {
            analytics.trackScreen("Opportunities Upsell");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_opportunities);
    }
}

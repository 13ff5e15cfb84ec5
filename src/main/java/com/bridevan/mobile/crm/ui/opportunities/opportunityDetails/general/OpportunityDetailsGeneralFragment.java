/*
 * Shows the general tab of an opportunity's details as a sectioned RecyclerView list. onCreateView
 * wires a data-bound view model to a list adapter wrapped in a section adapter. It then hands the
 * opportunity from the arguments to the view model, which pushes content back through
 * setListSections and setListItems. Choosing Edit emits on a subject exposed as an Observable, and
 * loadEditOpportunity opens the edit screen for a result. onFragmentResult rebuilds the list from
 * the edited opportunity and flags the parent details view as updated.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.BaseOpportunityDetailsTabFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsView;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsGeneralBinding;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OpportunityDetailsGeneralFragment extends BaseOpportunityDetailsTabFragment implements OpportunityDetailsGeneralView {

	private static final String EXTRA_OPPORTUNITY = "extra_opportunity";

	private static final String FRAGMENT_TAG_EDIT_OPPORTUNITY = "fragment_edit_opportunity";

	/**
	 * The opportunity travels as a Parcelable argument, so it survives recreation, but the parent
	 * view is only held in a field and is null after the system recreates the fragment.
	 */
	public static OpportunityDetailsGeneralFragment newInstance(OpportunityDetailsView view, Opportunity opportunity) {
		OpportunityDetailsGeneralFragment fragment = new OpportunityDetailsGeneralFragment(view);
		Bundle args = new Bundle();
		args.putParcelable(EXTRA_OPPORTUNITY, opportunity);
		fragment.setArguments(args);
		return fragment;
	}

	private OpportunityDetailsView view;

	private FragmentOpportunityDetailsGeneralBinding binding;

	private OpportunityDetailsGeneralViewModel viewModel;

	private SectionedOpportunityDetailsGeneralListAdapter sectionedAdapter;

	private OpportunityDetailsGeneralListAdapter listAdapter;

	private static final int REQUEST_CODE_EDIT_OPPORTUNITY = 1;

	private PublishSubject editOpportunityEvent;

	@Inject
	Analytics analytics;

	/**
	 * Used when the system recreates the fragment; view starts null and is filled from the parent
	 * fragment in onCreateView.
	 */
	public OpportunityDetailsGeneralFragment() {
		this(null);
	}

	private OpportunityDetailsGeneralFragment(OpportunityDetailsView view) {
		// Injection runs in the constructor, so analytics is set before onResume uses it.
		InfApplication.getComponent().inject(this);
		this.view = view;
		this.editOpportunityEvent = PublishSubject.create();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A page the system recreated has no view yet; the details screen holding the pager is it.
		if (this.view == null && getParentFragment() instanceof OpportunityDetailsView) {
			this.view = (OpportunityDetailsView) getParentFragment();
		}

		View view = inflater.inflate(R.layout.fragment_opportunity_details_general, container, false);
		binding = DataBindingUtil.bind(view);

		// onCreateView can run again on the same instance, so the view model is made and
		// registered once and then reused.
		if (viewModel == null) {
			viewModel = new OpportunityDetailsGeneralViewModel(this);
			this.addViewModel(viewModel);
		}

		binding.setViewModel(viewModel);

		Context context = inflater.getContext();

		// Needs this.view already resolved above, because the adapter passes it on to contact info
		// row view models.
		listAdapter = new OpportunityDetailsGeneralListAdapter(this.view);

		sectionedAdapter = new SectionedOpportunityDetailsGeneralListAdapter(
				context, R.layout.opportunity_details_general_header_item, R.id.opportunity_section_title, listAdapter);

		RecyclerView recyclerView = binding.recyclerView;
		recyclerView.setAdapter(sectionedAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		// Both adapters exist before buildData, so any call back into setListSections or
		// setListItems finds them; with no arguments the list stays empty.
		Bundle extras = getArguments();
		if (extras != null) {
			Opportunity opportunity = extras.getParcelable(EXTRA_OPPORTUNITY);
			viewModel.buildData(opportunity);
		}

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!isRestore()) {
			analytics.trackScreen("Opportunity Details");
		}
	}

	@Override
	public void setListSections(List<ListSection> sections) {
		sectionedAdapter.setSections(sections);
	}

	@Override
	public void setListItems(List<OpportunityDetailsGeneralListItem> listItems) {
		listAdapter.setListItems(listItems);
	}

	@Override
	public Observable<Void> getEditOpportunityObservable() {
		return editOpportunityEvent;
	}

	@Override
	public void loadEditOpportunity(Opportunity opportunity) {
		EditOpportunityFragment fragment = EditOpportunityFragment.newInstance(opportunity);

		getNavigationActivity().loadFragmentForResult(
				fragment,
				FRAGMENT_TAG_EDIT_OPPORTUNITY,
				REQUEST_CODE_EDIT_OPPORTUNITY,
				R.animator.slide_up,
				R.animator.slide_down);
	}

	@Override
	public void onOpportunityUpdated(Opportunity opportunity) {
		view.onOpportunityUpdated(opportunity);
	}

	@Override
	public void setupMenuItems(Menu menu) {
		Activity activity = getActivity();
		MenuInflater inflater = activity.getMenuInflater();
		inflater.inflate(R.menu.opportunity_details_general, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		int id = item.getItemId();
		// The event carries no value, hence null on an Observable<Void>; other ids return false
		// and are not consumed here.
		if (id == R.id.menu_edit) {
			editOpportunityEvent.onNext(null);
			handled = true;
		}

		return handled;
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
		// Only the edit request with a bundle holding an opportunity counts; the flag tells the
		// parent the opportunity changed, and the list is rebuilt in place.
		if (requestCode == REQUEST_CODE_EDIT_OPPORTUNITY && bundle != null) {
			Opportunity opportunity = bundle.getParcelable("result_added_new_opportunity");
			if (opportunity != null) {
				view.setUpdateFlag(true);
				viewModel.buildData(opportunity);
			}
		}
	}
}

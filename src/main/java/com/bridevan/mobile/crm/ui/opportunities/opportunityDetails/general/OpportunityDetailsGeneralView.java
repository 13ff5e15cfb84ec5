/*
 * Contract between the general details fragment and the code driving it: it receives sections and
 * rows, exposes edit requests, opens the editor, and passes an updated opportunity upward.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;

import java.util.List;

import rx.Observable;

public interface OpportunityDetailsGeneralView extends BaseView {

	void setListSections(List<ListSection> sections);

	void setListItems(List<OpportunityDetailsGeneralListItem> listItems);

	/**
	 * Emits once per edit tap, with no value.
	 */
	Observable<Void> getEditOpportunityObservable();

	void loadEditOpportunity(Opportunity opportunity);

	void onOpportunityUpdated(Opportunity opportunity);

}

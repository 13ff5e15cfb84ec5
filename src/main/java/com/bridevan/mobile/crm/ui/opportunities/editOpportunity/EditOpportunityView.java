/*
 * The contract the edit-opportunity model uses to drive its screen: show a saving state, errors
 * and confirmation prompts, open the contact, stage and date pickers, report a newly added
 * opportunity, and close. In the other direction, save and cancel are exposed as observables, so
 * the model listens for user actions instead of being called.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity;

import android.util.SparseArray;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageCheckListItem;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action0;

public interface EditOpportunityView extends BaseView {

    void setLoading(boolean loading);

    void displayError(String title, String message);

    void displayConfirmationDialog(String title, String message, String confirmationText, Action0 confirmationAction, String cancelText, Action0 cancelAction);

    void loadAssignContactView(Contact contact);

    void loadChangeStageView(Stage selectedStage, SparseArray<ChangeStageCheckListItem> checklistItems, Stage nextStage);

    void loadNextActionDatePicker(DateTime initialDate);

    void loadProjectedCloseDatePicker(DateTime initialDate);

    /**
     * Each item marks one action and carries no data; the fragment's cancel stream emits null on
     * each back press.
     */
    Observable<Void> getSaveObservable();

    Observable<Void> getCancelObservable();

    void onAddNewOpportunity(Opportunity opportunity);

    void finish();
}

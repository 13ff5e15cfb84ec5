/*
 * Contract between the change-stage screen and its view model: done taps flow out as an
 * observable, and completion results come back in.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import android.util.SparseArray;

import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.BaseView;

import rx.Observable;

public interface ChangeStageView extends BaseView {
    void onChangeStageComplete(Stage selectedStage, SparseArray<ChangeStageCheckListItem> updatedCheckListItems);
    Observable<Void> getDoneButtonObservable();
}

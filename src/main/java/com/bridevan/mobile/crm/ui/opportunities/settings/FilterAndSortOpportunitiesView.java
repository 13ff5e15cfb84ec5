/*
 * Contract between the screen's view model and its host: the save stream, a completion callback,
 * the live stage filter map and a relay pinged on each checkbox change.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import androidx.collection.ArrayMap;

import com.bridevan.mobile.crm.ui.BaseView;
import com.jakewharton.rxrelay.PublishRelay;

import rx.Observable;

public interface FilterAndSortOpportunitiesView extends BaseView {

    Observable<Void> getSaveObservable();

    void onSaveComplete();

    ArrayMap<Integer, Boolean> getFilteredStages();

    PublishRelay<Void> getUpdatedFilteredStageListObservable();

}

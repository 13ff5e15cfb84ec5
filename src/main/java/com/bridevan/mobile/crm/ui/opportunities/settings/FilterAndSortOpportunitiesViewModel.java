/*
 * Backs the filter-and-sort header and carries the save logic. On construction it loads the sort
 * method, the show-only-me flag and the stage filter map from app settings. It then subscribes to
 * the view's save stream and its checkbox-change relay. A save tags the chosen sort order to
 * analytics, writes all three values back to settings and tells the view it is done. It also
 * supplies the stage list sorted for display and a debounced select-all stream, both of which the
 * adapter subscribes to.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import android.widget.Checkable;

import androidx.collection.ArrayMap;
import androidx.databinding.Bindable;

import com.bridevan.common.utils.NumberUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.util.AppSettings;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class FilterAndSortOpportunitiesViewModel extends BaseViewModel {

    @Inject AppSettings appSettings;
    @Inject Analytics analytics;
    @Inject StagesRepository stagesRepository;

    private int selectedSortingMethod;
    private boolean showOnlyMe;
    /**
     * The adapter takes and edits this same map instance, so isAllSelected sees those edits
     * without any copying.
     */
    private ArrayMap<Integer, Boolean> filteredStages;
    private FilterAndSortOpportunitiesView view;
    private PublishRelay<Boolean> selectAllChangeSubject = PublishRelay.create();

    public FilterAndSortOpportunitiesViewModel(FilterAndSortOpportunitiesView view) {
        // Injection must come before the settings reads below, which use appSettings.
        InfApplication.getComponent().inject(this);
        this.view = view;
        this.selectedSortingMethod = appSettings.getOpportunitySortingMethod();
        this.showOnlyMe = appSettings.getOpportunityShowOnlyMe();
        this.filteredStages = appSettings.getOpportunityFilteredStages();

        onSubscription(view.getSaveObservable()
                           .subscribeOn(Schedulers.computation())
                           .observeOn(AndroidSchedulers.mainThread())
                           .doOnNext(aVoid -> applyAnalytics())
                           .subscribe(
                                   aVoid -> {
                                       // The stage map is read through the view, which returns the
                                       // adapter's reference with the user's edits in it.
                                       appSettings.setOpportunityFilteredStages(view.getFilteredStages());
                                       appSettings.setOpportunitySortingMethod(selectedSortingMethod);
                                       appSettings.setOpportunityShowOnlyMe(showOnlyMe);
                                       view.onSaveComplete();
                                   },
                                   throwable -> Timber.e(throwable, "Unable to save opportunity settings.")
                           ));

        // Each checkbox change in the adapter pings this relay, and the handler re-notifies a
        // bindable property so the header re-reads its state.
        onSubscription(view.getUpdatedFilteredStageListObservable()
                           .subscribeOn(Schedulers.immediate())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(
                                   aVoid -> notifyPropertyChanged(4),
                                   throwable -> Timber.e(throwable, "Unable to notify property change.")
                           ));
    }

    private void applyAnalytics() {
        String value;

        // Maps the stored sort id to its order-by field; any value other than the three named
        // cases is tagged as Unknown.
        InfRestApiService.OpportunitiesOrderByField orderByField = InfRestApiService.OpportunitiesOrderByField.fromId(selectedSortingMethod);

        switch (orderByField) {
            case CONTACT_NAME:
                value = "Contact Name";
                break;
            case NEXT_ACTION_DATE:
                value = "Next Action Date";
                break;
            case MOST_RECENT:
                value = "Most Recent";
                break;
            default:
                value = "Unknown";
                break;
        }

        analytics.tagAttributeValueToEvent(new AnalyticsEvent(
                "Opportunities List", "Order By", value));
    }

    @Bindable
    public boolean isShowOnlyMe() {
        return showOnlyMe;
    }

    public void setShowOnlyMe(boolean showOnlyMe) {
        this.showOnlyMe = showOnlyMe;
        notifyPropertyChanged(69);
    }

    @Bindable
    public int getSelectedSortingMethod() {
        return selectedSortingMethod;
    }

    public void setSelectedSortingMethod(int selectedSortingMethod) {
        this.selectedSortingMethod = selectedSortingMethod;
        notifyPropertyChanged(66);
    }

    public ArrayMap<Integer, Boolean> getFilteredStages() {
        return filteredStages;
    }

    /**
     * The toggle happens first so that isChecked reports the new value, which is then published
     * for the adapter to apply to all stage rows.
     */
    public void onCheckedChanged(Checkable checkable) {
        if (checkable != null) {
            checkable.toggle();
            selectAllChangeSubject.call(checkable.isChecked());
        }
    }

    public Observable<List<Stage>> getStageListItemsObservable() {
        // Fetches stages on the io scheduler, flattens the list and collects it again in sorted
        // order. The result is delivered on the computation scheduler, so subscribers switch to
        // the main thread themselves.
        return stagesRepository.list(null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMapIterable(list -> list)
                .toSortedList((lhs, rhs) -> {
                    // Null stages sort last. Otherwise stages sort ascending by order, with ties
                    // broken by id. Example: orders 2, 1, 1 with ids 7, 9, 3 sort as ids 3, 9, 7.
                    int compare;

                    if (lhs == null) {
                        compare = (rhs == null) ? 0 : 1;
                    } else if (rhs == null) {
                        compare = -1;
                    } else {
                        compare = NumberUtils.compare(lhs.getOrder(), rhs.getOrder());

                        if (compare == 0) {
                            compare = NumberUtils.compare(lhs.getId(), rhs.getId());
                        }
                    }

                    return compare;
                });
    }

    @Bindable
    public boolean isAllSelected() {
        // Everything counts as selected when no stage is marked hidden, including when there is no
        // map at all.
        return (filteredStages == null || filteredStages.size() <= 0);
    }

    public Observable<Boolean> getOnSelectAllChangedObservable() {
        // The 150 ms debounce collapses rapid toggles, so only the last value reaches the
        // adapter's setSelectAll.
        return selectAllChangeSubject.debounce(150, TimeUnit.MILLISECONDS);
    }
}

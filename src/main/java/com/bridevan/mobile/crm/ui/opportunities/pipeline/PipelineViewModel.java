/*
 * Loads the sales pipeline from the REST API, shapes it for display and hands it to a
 * PipelineView. Each load zips two requests: the pipeline stages, keyed by stage id, and
 * opportunities grouped by stage, with each group's opportunities sorted by the current order
 * field and the groups sorted by stage order. The zip combiner puts the full Stage objects into
 * the groups. A computation-thread pass then drops hidden stages and, with "only me" on, other
 * users' opportunities, before the result is stored and pushed to the view on the main thread.
 * When the filter-and-sort feature flag is on, saved settings choose the order and the filters;
 * otherwise the tab selection chooses the order.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.common.utils.NumberUtils;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService.OpportunitiesOrderByField;
import com.bridevan.mobile.crm.api.rest.service.response.PipelineStageApiModel;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.InfUserModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.model.api.OpportunitiesByStageApiModel;
import com.bridevan.mobile.crm.model.api.OpportunitiesByStageResponse;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;
import com.bridevan.mobile.crm.util.AppSettings;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PipelineViewModel extends BaseViewModel implements OpportunityInteractionView {
    //number to bring back per-page when doing a request from api

    private static final int OPPORTUNITIES_FETCH_LIMIT_PER_PAGE = 100;

    @Inject
    Analytics analytics;
    @Inject
    InfApplication application;

    @Inject
    BridevanService service;
    @Inject
    FeatureFlagManager featureFlagManager;
    @Inject
    AppSettings appSettings;

    /**
     * Read once in the constructor; when it is null, the "only me" pass keeps every opportunity.
     */
    private AppUser appUser;

    /**
     * Ids of the stages to hide; only the keys are checked, never the Boolean values. It is only
     * set when the feature flag is on.
     */
    private ArrayMap<Integer, Boolean> filteredStages;
    /**
     * Null until the first load succeeds, and both visibility getters return GONE while it is
     * null.
     */
    protected List<OpportunitiesByStage> opportunities;
    private boolean isOnlyShowMe;
    /**
     * Starts as MOST_RECENT. A tab selection changes it, but with the flag on, resetSettings
     * overwrites it with the saved value on every load.
     */
    protected InfRestApiService.OpportunitiesOrderByField opportunitiesOrderByField;

    protected PipelineView pipelineView;

    /**
     * Injection has to run before application is read on the next lines, and the first load starts
     * right away, so pipelineView must already accept setLoading and setOpportunities.
     */
    public PipelineViewModel(PipelineView pipelineView) {
        InfApplication.getComponent().inject(this);

        this.pipelineView = pipelineView;
        appUser = application.getAppUser();

        opportunitiesOrderByField = OpportunitiesOrderByField.MOST_RECENT;
        loadOpportunitiesFromAPI();
    }

    public void refresh() {
        loadOpportunitiesFromAPI();
    }

    // region API/DATA
    protected void loadOpportunitiesFromAPI() {
        pipelineView.setLoading(true);
        // Must run before the request is built, because the order field it may replace is passed
        // to the API call and to the comparator lookup.
        resetSettings();

        InfRestApiService api = service.getApi();

        onSubscription(Observable.zip(api.getStagePipeline()
                .flatMapIterable(r -> r)
                .map(PipelineStageApiModel::toStageModel) // convert pipeline stage api objects into stage models
                .toList()
                .flatMapIterable(s -> s)
                .toMap(Stage::getId), // maps stages by stage id so that we can more easily merge opportunity stages and stages
                api.getOpportunitiesByStage(
                        OPPORTUNITIES_FETCH_LIMIT_PER_PAGE,
                        opportunitiesOrderByField)
                        .map(OpportunitiesByStageResponse::getStages)
                        .flatMapIterable(s -> s)
                        .map(model -> OpportunitiesByStageApiModel.toOpportunitiesByStage(model, getOpportunitiesSortComparator())) // sort opportunities while converting from api model to model
                        .toSortedList(PipelineViewModel.this::compareOpportunitiesByStage), // sort opportunities by stage
                (stages, opportunitiesByStages) -> updateStages(opportunitiesByStages, stages))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> pipelineView.setLoading(false))
                .subscribe(this::doOnGetOpportunities, this::doOnGetOpportunitiesError));
    }

    /**
     * With the flag off, nothing changes here: the tab-chosen order stays, isOnlyShowMe stays
     * false and filteredStages stays unset.
     */
    private void resetSettings() {

        if (isFilterAndSortEnabled()) {
            opportunitiesOrderByField = OpportunitiesOrderByField.fromId(appSettings.getOpportunitySortingMethod());
            isOnlyShowMe = appSettings.getOpportunityShowOnlyMe();
            filteredStages = appSettings.getOpportunityFilteredStages();
        }

    }

    /**
     * After a load, exactly one of the list and the empty view is VISIBLE.
     */
    public int getOpportunitiesListVisibility() {
        return opportunities != null && OpportunitiesByStage.hasOpportunities(opportunities) ? View.VISIBLE : View.GONE;
    }

    public int getEmptyViewVisibility() {
        return opportunities != null && !OpportunitiesByStage.hasOpportunities(opportunities) ? View.VISIBLE : View.GONE;
    }

    /**
     * Tabs only pick the order when the flag is off, because with it on, resetSettings replaces
     * any tab choice on each load.
     */
    public int getTabLayoutVisibility() {
        return isFilterAndSortEnabled() ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns false to drop a whole group. For example, if filteredStages holds key 3, the group
     * whose stage id is 3 is removed, whatever Boolean is stored with it. A null group and any
     * group with the flag off are kept.
     */
    private boolean applyStageFiltering(OpportunitiesByStage obs) {
        // first pass to filter out stages here since entire stages objects can go

        boolean keepItem = true;

        if (!isFilterAndSortEnabled() || obs == null) {
            return keepItem;
        }

        Stage stage = obs.getStage();

        keepItem = !this.filteredStages.containsKey(stage.getId());

        return keepItem;
    }

    /**
     * Removes entries from the group's own list in place and returns the same group. The user's
     * inf id is turned into a String and compared with each opportunity user's Bridevan id. For
     * example, with inf id 42, an opportunity whose user id is "17" is removed. An opportunity
     * with no user is kept.
     */
    private OpportunitiesByStage applyOpportunityFiltering(OpportunitiesByStage obs) {
        // second pass to filter out opportunities within stages
        //obs should not be null

        if (!isFilterAndSortEnabled() || !isOnlyShowMe || appUser == null) {
            return obs;
        }
        String contactId = String.valueOf(appUser.getInfId());
        List<Opportunity> opportunities = obs.getOpportunities();
        Iterator<Opportunity> itemIterator = opportunities.iterator();

        while (itemIterator.hasNext()) {
            Opportunity opportunity = itemIterator.next();

            InfUserModel user = opportunity.getUser();
            if (user != null && !contactId.equals(user.getBridevanId())) {
                itemIterator.remove();
            }
        }

        return obs;
    }

    /**
     * Each tab's tag is read as a String holding an order field id; selecting a tab reloads and
     * logs the choice.
     */
    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateOrderBy((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
    }

    /**
     * Filtering runs on the computation scheduler and results return on the main thread. Any
     * exception thrown by either pass is logged, and the list received from the API is shown
     * instead.
     */
    private void doOnGetOpportunities(List<OpportunitiesByStage> opportunitiesByStages) {
        Observable.from(opportunitiesByStages)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter(this::applyStageFiltering)
                .map(this::applyOpportunityFiltering)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setResults, throwable -> {
                    Timber.e(throwable, "Unable to properly filter/sort results...");
                    setResults(opportunitiesByStages);
                });
    }

    /**
     * notifyChange follows the view update so observers re-read the visibility getters, which
     * depend on opportunities.
     */
    private void setResults(List<OpportunitiesByStage> results) {
        opportunities = results;
        pipelineView.setOpportunities(opportunities);
        notifyChange();
    }

    /**
     * Only logs. Loading is already cleared by doOnTerminate, and the list on screen keeps its
     * last value.
     */
    private void doOnGetOpportunitiesError(Throwable t) {
        Timber.e(t, "Get Opportunities Error");
    }

    /**
     * Acts as the zip combiner and updates the given list in place. For example, if a group's
     * stage has id 5 and the map holds id 5, that map entry replaces the group's stage. Null
     * groups and null stages are skipped, and ids missing from the map are logged while the group
     * keeps its original stage. Returns null if either input is null.
     */
    private List<OpportunitiesByStage> updateStages(List<OpportunitiesByStage> opportunitiesByStages, Map<Integer, Stage> stages) {
        if (opportunitiesByStages == null || stages == null) {
            return null;
        }

        int count = opportunitiesByStages.size();
        for (int i = 0; i < count; i++) {
            OpportunitiesByStage opportunitiesByStage = opportunitiesByStages.get(i);
            if (opportunitiesByStage == null) {
                continue;
            }
            Stage opportunitiesStage = opportunitiesByStage.getStage();
            if (opportunitiesStage == null) {
                continue;
            }

            Stage stage = stages.get(opportunitiesStage.getId());
            if (stage != null) {
                opportunitiesByStages.get(i).setStage(stage);
            } else {
                Timber.e("Could not find a corresponding Stage");
            }
        }

        return opportunitiesByStages;
    }

    /**
     * An empty or non-numeric tag becomes -1 before fromId. For example, tag "2" reaches
     * fromId(2). The reload starts before the analytics event is sent.
     */
    private void updateOrderBy(String tag) {
        int id = -1;

        if (!StringUtils.isEmpty(tag)) {

            try {
                id = Integer.parseInt(tag);
            } catch (NumberFormatException e) {
                Timber.e("Invalid tag id");
            }
        }

        opportunitiesOrderByField = OpportunitiesOrderByField.fromId(id);
        loadOpportunitiesFromAPI();

        // Any field outside the three listed cases is logged as "Unknown".
        String name = "Unknown";
        switch (opportunitiesOrderByField) {
            case MOST_RECENT:
                name = "Most Recent";
                break;
            case CONTACT_NAME:
                name = "Contact Name";
                break;
            case NEXT_ACTION_DATE:
                name = "Next Action Date";
                break;
        }

        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Opportunities List", "Order By", name);
        analytics.tagAttributeValueToEvent(analyticsEvent);
    }

    @Override
    public void onClick(Opportunity opportunity) {
        if (pipelineView != null) {
            pipelineView.loadOpportunity(opportunity);
        }
    }

    public void onSettingsClick() {
        if (pipelineView != null) {
            pipelineView.loadOpportunitySettings();
        }
    }

    public void onSearchClick() {
        if (pipelineView != null) {
            pipelineView.loadOpportunitiesSearch();
        }
    }

    public void onAddClick() {
        if (pipelineView != null) {
            pipelineView.loadAddOpportunity();
        }
    }

    /**
     * refresh only starts an asynchronous reload, so the new opportunity opens before the list has
     * updated.
     */
    public void onAddNewOpportunity(Opportunity newOpportunity) {
        refresh();
        if (pipelineView != null) {
            pipelineView.loadOpportunity(newOpportunity);
        }
    }

    /**
     * Sorts by next action date, earliest first, with ties broken by ascending id. Null
     * opportunities come first. An opportunity with a date comes before one without, since a date
     * against null returns -1.
     */
    private class NextActionDateComparator implements Comparator<Opportunity> {

        @Override
        public int compare(Opportunity opportunity1, Opportunity opportunity2) {


            if (opportunity1 == null) {
                return opportunity2 == null ? 0 : -1;
            } else if (opportunity2 == null) {
                return 1;
            }

            DateTime nextActionDate1 = opportunity1.getNextActionDate();
            DateTime nextActionDate2 = opportunity2.getNextActionDate();

            if (nextActionDate1 != null) {
                if (nextActionDate2 == null) {
                    return -1;
                }
            } else {
                return nextActionDate2 == null ? 0 : 1;
            }

            int order = nextActionDate1.compareTo(nextActionDate2);

            if (order == 0) {
                order = NumberUtils.compare(opportunity1.getId(), opportunity2.getId());
            }

            return order;
        }
    }

    /**
     * Compares first name, then last name, then company. A null opportunity sorts first, and so
     * does an opportunity without a contact, since a null contact1 against a present contact
     * returns -1. There is no id tie-break.
     */
    private class ContactNameComparator implements Comparator<Opportunity> {

        @Override
        public int compare(Opportunity opportunity1, Opportunity opportunity2) {

            if (opportunity1 == null) {
                return opportunity2 == null ? 0 : -1;
            } else if (opportunity2 == null) {
                return 1;
            }

            InfContactModel contact1 = opportunity1.getContact();
            InfContactModel contact2 = opportunity2.getContact();

            if (contact1 != null) {
                if (contact2 == null) {
                    return 1;
                }
            } else {
                return contact2 == null ? 0 : -1;
            }

            int order = StringUtils.compare(contact1.getFirstName(), contact2.getFirstName());

            if (order == 0) {
                order = StringUtils.compare(contact1.getLastName(), contact2.getLastName());

                if (order == 0) {
                    order = StringUtils.compare(contact1.getCompany(), contact2.getCompany());
                }
            }

            return order;
        }
    }

    /**
     * Sorts by creation date, newest first, because the second date is compared against the first.
     * Ties are broken by descending id. Null opportunities come first, and so do opportunities
     * with no creation date.
     */
    private class MostRecentComparator implements Comparator<Opportunity> {

        @Override
        public int compare(Opportunity opportunity1, Opportunity opportunity2) {

            if (opportunity1 == null) {
                return opportunity2 == null ? 0 : -1;
            } else if (opportunity2 == null) {
                return 1;
            }

            DateTime dateCreated1 = opportunity1.getDateCreated();
            DateTime dateCreated2 = opportunity2.getDateCreated();

            if (dateCreated1 != null) {
                if (dateCreated2 == null) {
                    return 1;
                }
            } else {
                return dateCreated2 == null ? 0 : -1;
            }

            int order = dateCreated2.compareTo(dateCreated1);

            if (order == 0) {
                order = NumberUtils.compare(opportunity2.getId(), opportunity1.getId());
            }

            return order;
        }
    }

    /**
     * Returns null for any order field other than the three handled here.
     */
    private Comparator getOpportunitiesSortComparator() {
        Comparator comparator = null;

        switch (opportunitiesOrderByField) {
            case MOST_RECENT:
                comparator = new MostRecentComparator();
                break;
            case CONTACT_NAME:
                comparator = new ContactNameComparator();
                break;
            case NEXT_ACTION_DATE:
                comparator = new NextActionDateComparator();
                break;
        }

        return comparator;
    }

    /**
     * Returns Integer so it can serve as the function passed to toSortedList. Null groups go last,
     * unlike in the opportunity comparators. Otherwise it sorts by ascending stage order, then by
     * stage id. For example, two stages with order 2 and ids 7 and 4 sort as 4, then 7.
     */
    private Integer compareOpportunitiesByStage(OpportunitiesByStage ope1, OpportunitiesByStage ope2) {
        if (ope1 == null) {
            return ope2 == null ? 0 : 1;
        } else if (ope2 == null) {
            return -1;
        }

        Stage stage1 = ope1.getStage();
        Stage stage2 = ope2.getStage();

        int order = NumberUtils.compare(stage1.getOrder(), stage2.getOrder());

        if (order == 0) {
            order = NumberUtils.compare(stage1.getId(), stage2.getId());
        }

        return order;
    }

    /**
     * The flag is read fresh on every call, so a change takes effect the next time filtering, tab
     * visibility or resetSettings runs.
     */
    public boolean isFilterAndSortEnabled() {
        return this.featureFlagManager.getFeatureFlag(FeatureFlagManager.FeatureFlag.FILTER_AND_SORT_OPPORTUNITIES_ENABLED);
    }

    // endregion
}

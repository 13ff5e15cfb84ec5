/*
 * Backs the general tab of an opportunity's details screen: it turns one opportunity into a list
 * of titled sections and keeps a loading flag for the view. A call to buildData shows the
 * opportunity it is given at once, then asks the repository for a fresh copy by id and shows that
 * too. Both copies go through the same subject. The subject builds the section and item lists on a
 * computation thread and hands them to the view on the main thread. Edit events from the view open
 * the editor with whichever copy was stored last.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.data.opportunities.OpportunitiesRepository;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralDividerListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date.OpportunityDetailsGeneralDateListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text.OpportunityDetailsGeneralTextListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class OpportunityDetailsGeneralViewModel extends BaseScreenViewModel {
    /**
     * Delay in milliseconds between a finished list build and the loading flag being cleared.
     */
    private static final long ONE_SECOND_DURATION = 1000;
    /**
     * Rows each section adds: one value row plus one divider, so each section header sits two rows
     * after the previous one.
     */
    private static final int LIST_ITEM_COUNT = 2;

    @Inject Resources resources;
    @Inject OpportunitiesRepository opportunitiesRepository;

    private OpportunityDetailsGeneralView view;
    private Opportunity opportunity;
    /**
     * Each opportunity pushed here is turned into section and item lists by the pipeline set up in
     * the constructor.
     */
    private PublishSubject<Opportunity> sectionator = PublishSubject.create();
    /**
     * Starts true, so the view shows loading until the first build finishes and the delayed clear
     * runs.
     */
    private boolean loading = true;

    private Handler handler;
    /**
     * Holds the runnable that clears the loading flag, so a later startLoading or onDestroy can
     * cancel it before it runs.
     */
    private Runnable stopLoadingHandler;

    public OpportunityDetailsGeneralViewModel(OpportunityDetailsGeneralView view) {
        // Injection must run before anything touches resources or opportunitiesRepository, because
        // createSectionList and buildData read them.
        InfApplication.getComponent().inject(this);

        this.view = view;
        // Bound to the main looper, so setLoading always runs on the UI thread whatever thread
        // calls startLoading or stopLoading.
        handler = new Handler(Looper.getMainLooper());

        onSubscription(
                view.getEditOpportunityObservable()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> doOnEditOpportunity(),
                            e -> Timber.e(e, "Unable to monitor Edit Opportunity events"))
        );

        // Success and failure both end in stopLoading, so the loading flag is cleared after a
        // build even when the build throws.
        onSubscription(sectionator
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .map(this::createSectionList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sectionsAndItems -> {
                view.setListSections(sectionsAndItems.first);
                view.setListItems(sectionsAndItems.second);
                stopLoading();
            }, e -> {
                Timber.e(e, "Failed to build data for Opportunity Details General view");
                stopLoading();
            })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending clear of the loading flag so it cannot run after the screen is torn
        // down.
        handler.removeCallbacks(stopLoadingHandler);
        stopLoadingHandler = null;
    }

    private void startLoading() {
        // Cancels the clear left from an earlier load, so an old delayed clear cannot hide the
        // indicator while this new load runs.
        handler.removeCallbacks(stopLoadingHandler);
        stopLoadingHandler = () -> setLoading(false);
        // Posted rather than called directly, because doOnSubscribe runs on the subscribing
        // thread, which here is a computation thread.
        handler.post(() -> setLoading(true));
    }

    private void stopLoading() {
        // Posts whatever runnable startLoading created most recently, so the flag turns false one
        // second after the view receives its lists.
        handler.postDelayed(stopLoadingHandler, ONE_SECOND_DURATION);
    }

    /**
     * A null opportunity is stored and nothing else happens: no list is built and no fetch starts.
     */
    public void buildData(Opportunity oppty) {
        opportunity = oppty;
        if (oppty == null) {
            return;
        }
        // Builds the list from the passed copy first, so the screen has content while the
        // repository lookup is still running.
        sectionator.onNext(oppty);

        onSubscription(opportunitiesRepository
            .get(oppty.getId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe(this::startLoading)
            .filter(updatedOpportunity -> updatedOpportunity != null)
            .doOnNext(this::setOpportunity)
            .subscribe(updatedOpportunity -> {
                view.onOpportunityUpdated(updatedOpportunity);
                sectionator.onNext(updatedOpportunity);
            }, e -> {
                Timber.e(e, "Failed to get Opportunity Details from API");
            })
        );
    }

    /**
     * Adds a section only for each field that is set. Every section except the last one gets a
     * value row and a divider, and the header index moves forward by two. Example: with no contact
     * but a stage and a next action date, the stage header is at 0 and the date header is at 2.
     * Null input gives a pair of nulls.
     */
    private Pair<List<ListSection>, List<OpportunityDetailsGeneralListItem>> createSectionList(Opportunity oppty) {
        Pair<List<ListSection>, List<OpportunityDetailsGeneralListItem>> sectionsAndItems = Pair.create(null, null);
        if (oppty == null) {
            return sectionsAndItems;
        }
        List<ListSection> sections = new ArrayList<>();
        List<OpportunityDetailsGeneralListItem> listItems = new ArrayList<>();
        int startPosition = 0;

        InfContactModel contact = oppty.getContact();
        if (contact != null) {
            OpportunityDetailsGeneralContactInfoListItem contactInfoListItem = new OpportunityDetailsGeneralContactInfoListItem();
            contactInfoListItem.setValue(contact);
            listItems.add(contactInfoListItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_contact_info)));
            startPosition += LIST_ITEM_COUNT;
        }

        Stage stage = oppty.getStage();
        if (stage != null) {
            OpportunityDetailsGeneralStageListItem stageListItem = new OpportunityDetailsGeneralStageListItem();
            stageListItem.setValue(stage);
            listItems.add(stageListItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_stage)));
            startPosition += LIST_ITEM_COUNT;
        }

        DateTime nextActionDate = oppty.getNextActionDate();
        if (nextActionDate != null) {
            OpportunityDetailsGeneralDateListItem nextActionDateItem = new OpportunityDetailsGeneralDateListItem();
            nextActionDateItem.setValue(nextActionDate);
            listItems.add(nextActionDateItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_next_follow_up_action_date)));
            startPosition += LIST_ITEM_COUNT;
        }

        String nextActionNotes = oppty.getNextActionNotes();
        // Null and empty notes are both skipped, so blank text never gets its own section.
        if (!StringUtils.isEmpty(nextActionNotes)) {
            OpportunityDetailsGeneralTextListItem textListItem = new OpportunityDetailsGeneralTextListItem();
            textListItem.setValue(nextActionNotes);
            listItems.add(textListItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_next_action_notes)));
            startPosition += LIST_ITEM_COUNT;
        }

        String opptyNotes = oppty.getOpportunityNotes();
        if (!StringUtils.isEmpty(opptyNotes)) {
            OpportunityDetailsGeneralTextListItem textListItem = new OpportunityDetailsGeneralTextListItem();
            textListItem.setValue(opptyNotes);
            listItems.add(textListItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_opportunity_notes)));
            startPosition += LIST_ITEM_COUNT;
        }

        DateTime closeDate = oppty.getEstimatedCloseDate();
        if (closeDate != null) {
            OpportunityDetailsGeneralDateListItem closeDateItem = new OpportunityDetailsGeneralDateListItem();
            closeDateItem.setValue(closeDate);
            listItems.add(closeDateItem);
            listItems.add(OpportunityDetailsGeneralDividerListItem.newInstance());
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_projected_close_date)));
            startPosition += LIST_ITEM_COUNT;
        }

        // The owner row is always placed last. It has no divider and does not move startPosition,
        // because no section follows it.
        String userName = oppty.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            OpportunityDetailsGeneralTextListItem customFieldTextListItem = new OpportunityDetailsGeneralTextListItem();
            customFieldTextListItem.setValue(userName);
            listItems.add(customFieldTextListItem);
            sections.add(new ListSection(startPosition, resources.getString(R.string.opp_details_owner)));
        }

        sectionsAndItems = Pair.create(sections, listItems);
        return sectionsAndItems;
    }

    @Bindable
    public Opportunity getOpportunity() {
        return opportunity;
    }

    /**
     * Notifies data binding with the raw property id, so bound views reread getOpportunity.
     */
    public void setOpportunity(Opportunity opportunity) {
        this.opportunity = opportunity;
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Called from handler runnables on the main thread, so bound views update on the UI thread.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(40);
    }

    private void doOnEditOpportunity() {
        // Passes the stored opportunity, which may be null if buildData received null.
        view.loadEditOpportunity(opportunity);
    }
}

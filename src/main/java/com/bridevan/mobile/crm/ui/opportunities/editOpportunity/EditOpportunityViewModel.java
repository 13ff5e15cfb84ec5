/*
 * Backs the add-or-edit screen for an opportunity with data-bound form state, and turns the user's
 * edits into a create or update request. Each field lives in a FormValue that records its value
 * and whether the user changed it. Title, contact and stage sit in BehaviorSubjects so
 * getFormValidation can combine them with the shared formDirtySubject. setOpportunity loads an
 * existing opportunity without marking anything dirty; with no opportunity and no id it fetches a
 * default stage instead. Save clicks from the view pick create or edit by whether an id is set,
 * and buildApiRequest sends only the fields flagged dirty.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.network.RetrofitException;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.model.api.ErrorResponse;
import com.bridevan.mobile.crm.model.api.OpportunityApiModel;
import com.bridevan.mobile.crm.model.opportunities.CreateUpdateOpportunityRequest;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageCheckListItem;
import com.bridevan.mobile.crm.util.ContactUtils;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class EditOpportunityViewModel extends BaseScreenViewModel {

    @Inject
    BridevanService service;
    @Inject
    Analytics analytics;
    @Inject
    Resources resources;
    @Inject
    StagesRepository stagesRepository;
    @Inject
    ContactsRepository contactsRepository;

    /**
     * Null until setOpportunity receives an opportunity; getMode treats null as ADD and any id as
     * EDIT, and the id is also sent with the request.
     */
    private Integer opportunityId;

    private EditOpportunityView view;


    public enum Mode { ADD, EDIT };

    private static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMMM d, yyyy");
    private static DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("hh:mm a");
    /**
     * One static array built once in the static block and returned as-is by
     * getCurrencyInputFilters, so every instance hands the same filter array to its views.
     */
    private static InputFilter[] currencyInputFilters = new InputFilter[1];

    static {
        currencyInputFilters[0] = CurrencyUtils.buildCurrencyFilter();
    }

    /**
     * Title, contact and stage are wrapped in BehaviorSubjects because getFormValidation combines
     * their latest values; each setter mutates the held FormValue and then re-emits that same
     * object with onNext.
     */
    private BehaviorSubject<FormValue<String>> opportunityTitleValueSubject;
    /**
     * The remaining fields are plain FormValues; they are not watched for validation, but marking
     * one dirty still pushes true into formDirtySubject.
     */
    private CurrencyFormValue projectedRevenueLowValue;
    private CurrencyFormValue projectedRevenueHighValue;
    private BehaviorSubject<FormValue<Contact>> contactValueSubject;
    private BehaviorSubject<FormValue<Stage>> selectedStageValueSubject;
    private FormValue<DateTime> nextActionDateValue;
    private FormValue<String> nextActionNotesValue;
    private FormValue<String> opportunityNotesValue;
    private FormValue<DateTime> projectedCloseDateValue;
    private String opportunityOwner;
    /**
     * The stage the opportunity had when loaded, or the default stage in ADD mode; it is only
     * passed to the change-stage screen and never goes into the request.
     */
    private Stage currentStage;

    /**
     * Null until the change-stage screen reports checklist edits; buildApiRequest uses a non-empty
     * array to force the stage into the request, and buildStageDetails reads only its values.
     */
    private SparseArray<ChangeStageCheckListItem> updatedCheckListItems;
    /**
     * Starts false and only ever receives true here, from a dirty FormValue.setValue or a
     * checklist update, so once the user edits anything it stays dirty for the life of this view
     * model.
     */
    private BehaviorSubject<Boolean> formDirtySubject;

    /**
     * Injection must run first because later code relies on the injected service, resources and
     * repositories; all FormValues exist before any setter or subscription can touch them.
     */
    public EditOpportunityViewModel(EditOpportunityView view) {
        // Inject all fields annotated with '@Inject' using Dagger
        InfApplication.getComponent().inject(this);

        this.view = view;

        opportunityTitleValueSubject = BehaviorSubject.create(new FormValue<String>());
        projectedRevenueLowValue = new CurrencyFormValue();
        projectedRevenueHighValue = new CurrencyFormValue();
        contactValueSubject = BehaviorSubject.create(new FormValue<Contact>());
        selectedStageValueSubject = BehaviorSubject.create(new FormValue<Stage>());
        nextActionDateValue = new FormValue<>();
        nextActionNotesValue = new FormValue<>();
        opportunityNotesValue = new FormValue<>();
        projectedCloseDateValue = new FormValue<>();
        formDirtySubject = BehaviorSubject.create(false);

        // Save clicks are observed on the computation scheduler and handled on the main thread; in
        // RxJava an error ends this subscription, and here it is only logged.
        onSubscription(view.getSaveObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        nothing -> doOnSaveOpportunity(),
                        throwable -> Timber.e(throwable, "Unable to monitor SAVE click events")));

        onSubscription(view.getCancelObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        nothing -> onCancel(),
                        throwable -> Timber.e(throwable, "Unable to monitor BACK button events")));
    }

    @Bindable
    public String getOpportunityTitle() {
        return opportunityTitleValueSubject.getValue().getValue();
    }

    /**
     * Acts only when the text actually differs, so a binding that echoes back the same string does
     * not mark the form dirty; the value is set before onNext so validation sees the new title.
     */
    public void setOpportunityTitle(String title) {
        FormValue<String> formValue = opportunityTitleValueSubject.getValue();

        if (!formValue.valueEquals(title)) {
            formValue.setValue(title, true);
            opportunityTitleValueSubject.onNext(formValue);
            notifyPropertyChanged(BR.opportunityTitle);
        }
    }

    @Bindable
    public String getProjectedRevenueLow() {
        String value = projectedRevenueLowValue.getValue();

        if (value == null) {
            return null;
        }

        return value.toString();
    }

    /**
     * The comparison goes through CurrencyFormValue.valueEquals, which compares the results of
     * CurrencyUtils.parse rather than the raw strings.
     */
    public void setProjectedRevenueLow(String revenue) {
        if (!projectedRevenueLowValue.valueEquals(revenue)) {
            projectedRevenueLowValue.setValue(revenue, true);
            notifyPropertyChanged(BR.projectedRevenueLow);
        }
    }

    @Bindable
    public String getProjectedRevenueHigh() {
        String value = projectedRevenueHighValue.getValue();

        if (value == null) {
            return null;
        }

        return value.toString();
    }

    public void setProjectedRevenueHigh(String revenue) {
        if (!projectedRevenueHighValue.valueEquals(revenue)) {
            projectedRevenueHighValue.setValue(revenue, true);
            notifyPropertyChanged(BR.projectedRevenueHigh);
        }
    }

    /**
     * Prefers the contact's full name and falls back to the primary email when the name is empty;
     * with no contact set it returns null.
     */
    @Bindable
    public String getContactLabel() {

        Contact contact = contactValueSubject.getValue().getValue();
        String label = null;

        if (contact != null) {

            label = ContactUtils.getFullName(contact);

            if (StringUtils.isEmpty(label)) {
                label = ContactUtils.getPrimaryEmailAddress(contact);
            }
        }

        return label;
    }

    public void onAssignContactClick(View view) {
        this.view.loadAssignContactView(contactValueSubject.getValue().getValue());
    }

    @Bindable
    public String getStageLabel() {
        String label = null;

        Stage stage;
        if (selectedStageValueSubject != null) {
            stage = selectedStageValueSubject.getValue().getValue();
            if (stage != null) {
                label = stage.getName();
            }
        }

        return label;
    }

    public boolean getShowOwner() {
        return false;
    }

    /**
     * Hands the change-stage screen the originally loaded stage, any checklist edits made so far
     * and the currently selected stage.
     */
    public void onStageClick(View view) {
        this.view.loadChangeStageView(currentStage, updatedCheckListItems, selectedStageValueSubject.getValue().getValue());
    }

    /**
     * The date text, the calendar icon and the clear control all derive from this one value, so
     * all three bindings are refreshed together.
     */
    public void setNextActionDate(DateTime dateTime) {
        if (!nextActionDateValue.valueEquals(dateTime)) {
            nextActionDateValue.setValue(dateTime, true);

            notifyPropertyChanged(BR.nextActionDate);
            notifyPropertyChanged(BR.nextActionDateIcon);
            notifyPropertyChanged(BR.showClearNextActionDate);
        }
    }

    @Bindable
    public String getNextActionDate() {
        DateTime nextActionDate = nextActionDateValue.getValue();

        if (nextActionDate == null) {
            return null;
        }

        // The date and time parts are formatted separately and joined through a string resource,
        // so their order and separator come from resources.
        return resources.getString(
                R.string.edit_opportunity_date_format,
                dateFormatter.print(nextActionDate), // January 1, 2016
                timeFormatter.print(nextActionDate)); // 08:30 PM
    }

    @Bindable
    public Drawable getNextActionDateIcon() {
        // The calendar drawable is returned only while no date is set; once a date exists the icon
        // is null and getShowClearNextActionDate turns true instead.
        return nextActionDateValue.getValue() == null ?
                resources.getDrawable(R.drawable.ic_opp_calendar_inset) :
                null;
    }

    public void onNextActionDateClick(View view) {
        this.view.loadNextActionDatePicker(nextActionDateValue.getValue());
    }

    /**
     * Unlike setNextActionDate there is no equality check, so clearing an already empty date still
     * marks the field and the form dirty.
     */
    public void onClearNextActionDateClick(View view) {
        nextActionDateValue.setValue(null, true);

        notifyPropertyChanged(BR.nextActionDate);
        notifyPropertyChanged(BR.nextActionDateIcon);
        notifyPropertyChanged(BR.showClearNextActionDate);
    }

    @Bindable
    public boolean getShowClearNextActionDate() {
        return nextActionDateValue.getValue() != null;
    }

    @Bindable
    public String getNextActionNotes() {
        return nextActionNotesValue.getValue();
    }

    public void setNextActionNotes(String notes) {
        if (!nextActionNotesValue.valueEquals(notes)) {
            nextActionNotesValue.setValue(notes, true);

            notifyPropertyChanged(BR.nextActionNotes);
        }
    }

    @Bindable
    public String getOpportunityNotes() {
        return opportunityNotesValue.getValue();
    }

    public void setOpportunityNotes(String notes) {
        if (!opportunityNotesValue.valueEquals(notes)) {
            opportunityNotesValue.setValue(notes, true);

            notifyPropertyChanged(BR.opportunityNotes);
        }
    }

    /**
     * Same pattern as setNextActionDate: change only when different, then refresh text, icon and
     * clear-control bindings.
     */
    public void setProjectedCloseDate(DateTime dateTime) {
        if (!projectedCloseDateValue.valueEquals(dateTime)) {
            projectedCloseDateValue.setValue(dateTime, true);

            notifyPropertyChanged(BR.projectedCloseDate);
            notifyPropertyChanged(BR.projectedCloseDateIcon);
            notifyPropertyChanged(BR.showClearProjectedCloseDate);
        }
    }

    @Bindable
    public String getProjectedCloseDate() {
        DateTime projectedCloseDate = projectedCloseDateValue.getValue();

        if (projectedCloseDate == null) {
            return null;
        }

        // Unlike the next action date, only the date part is shown, with no time.
        return dateFormatter.print(projectedCloseDate); // January 1, 2016
    }

    @Bindable
    public Drawable getProjectedCloseDateIcon() {
        return projectedCloseDateValue.getValue() == null ?
                resources.getDrawable(R.drawable.ic_opp_calendar_inset) :
                null;
    }

    public void onProjectedCloseDateClick(View view) {
        this.view.loadProjectedCloseDatePicker(projectedCloseDateValue.getValue());
    }

    /**
     * Like the next-action clear handler, this marks the field dirty even when it was already
     * empty.
     */
    public void onClearProjectedCloseDateClick(View view) {
        projectedCloseDateValue.setValue(null, true);

        notifyPropertyChanged(BR.projectedCloseDate);
        notifyPropertyChanged(BR.projectedCloseDateIcon);
        notifyPropertyChanged(BR.showClearProjectedCloseDate);
    }

    @Bindable
    public boolean getShowClearProjectedCloseDate() {
        return projectedCloseDateValue.getValue() != null;
    }

    public String getOpportunityOwner() {
        return opportunityOwner;
    }

    /**
     * The public entry point always marks the contact as a user edit; the private overload with
     * false is used when the existing contact is loaded.
     */
    public void setContact(Contact selectedContact) {
        setContact(selectedContact, true);
    }

    /**
     * Checklist edits have no FormValue of their own, so the form is marked dirty directly here.
     */
    public void setUpdatedChecklistItems(SparseArray<ChangeStageCheckListItem> checkListItemSparseArray) {
        updatedCheckListItems = checkListItemSparseArray;

        formDirtySubject.onNext(true);
    }

    /**
     * isDirty is false when the default stage is applied in ADD mode and true for a user choice;
     * only the stage label binding is refreshed.
     */
    public void setSelectedStage(Stage selectedStage, boolean isDirty) {
        FormValue<Stage> formValue = selectedStageValueSubject.getValue();

        if (!formValue.valueEquals(selectedStage)) {
            formValue.setValue(selectedStage, isDirty);
            selectedStageValueSubject.onNext(formValue);

            notifyPropertyChanged(BR.stageLabel);
        }
    }

    /**
     * Each source is a BehaviorSubject, so combineLatest emits as soon as it is subscribed;
     * startWith(false) guarantees a false first value. Example: an opportunity loaded with title,
     * contact and stage all set still yields false until some field is edited, because formDirty
     * is false.
     */
    public Observable<Boolean> getFormValidation() {
        return Observable
                .combineLatest(
                        opportunityTitleValueSubject,
                        contactValueSubject,
                        selectedStageValueSubject,
                        formDirtySubject,
                        (titleFormValue, contactFormValue, stageFormValue, formDirty) -> {
                            String title = titleFormValue.getValue();
                            Contact contact = contactFormValue.getValue();
                            Stage stage = stageFormValue.getValue();

                            // Only valid if title, contact and stage fields are set AND form is dirty
                            return formDirty &&
                                    (!StringUtils.isEmpty(title)
                                            && contact != null
                                            && stage != null);
                        })
                .startWith(false);
    }

    public InputFilter[] getCurrencyInputFilters() {
        return currencyInputFilters;
    }

    /**
     * The mode is derived each time rather than stored, so it flips to EDIT as soon as
     * setOpportunity records an id.
     */
    public Mode getMode() {
        return opportunityId == null ? Mode.ADD : Mode.EDIT;
    }

    /**
     * Values are copied in with the one-argument setValue, which leaves every field clean, so
     * loading an existing opportunity neither enables saving nor puts these fields into the
     * request.
     */
    public void setOpportunity(Opportunity opportunity) {
        if (opportunity != null) {
            opportunityId = opportunity.getId();

            InfContactModel opportunityContact = opportunity.getContact();
            if (opportunityContact != null) {
                final String bridevanId = opportunityContact.getBridevanId();
                // An empty id becomes -1 before lookup; a non-empty id must parse as an integer.
                int infId = !StringUtils.isEmpty(bridevanId) ? Integer.parseInt(bridevanId) : -1;

                // The contact arrives asynchronously and is applied as clean; until then the
                // contact is null and getFormValidation stays false.
                Observable<Contact> contactObservable = contactsRepository.get(infId);
                contactObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                contact1 -> setContact(contact1, false),
                                throwable -> Timber.e(throwable, "Error getting contact"));
            }

            // An empty title is skipped, leaving the field null; onNext is still needed so
            // validation sees the loaded title.
            String title = opportunity.getTitle();

            if (!StringUtils.isEmpty(title)) {
                FormValue<String> opportunityTitleValue = opportunityTitleValueSubject.getValue();
                opportunityTitleValue.setValue(title);
                opportunityTitleValueSubject.onNext(opportunityTitleValue);
            }

            // A revenue of null or exactly zero leaves the field empty; other amounts are stored
            // as formatted dollar strings, which CurrencyUtils.parse turns back into numbers when
            // saving.
            Double projectedLow = opportunity.getProjectedRevenueLow();
            if (projectedLow != null && projectedLow != 0) {
                projectedRevenueLowValue.setValue(CurrencyUtils.formatDollarString(projectedLow));
            }

            Double projectedHigh = opportunity.getProjectedRevenueHigh();
            if (projectedHigh != null && projectedHigh != 0) {
                projectedRevenueHighValue.setValue(CurrencyUtils.formatDollarString(projectedHigh));
            }

            // The loaded stage becomes both currentStage and the selected stage, but stays clean,
            // so EDIT mode only resends it if changed or checklist items were edited.
            Stage stage = opportunity.getStage();
            if (stage != null) {
                currentStage = stage;
                FormValue<Stage> stageValue = selectedStageValueSubject.getValue();
                stageValue.setValue(stage);
                selectedStageValueSubject.onNext(stageValue);
            }

            DateTime nextActionDate = opportunity.getNextActionDate();
            if(nextActionDate != null) {
                nextActionDateValue.setValue(nextActionDate);
            }

            String nextActionNotes = opportunity.getNextActionNotes();
            if(!StringUtils.isEmpty(nextActionNotes)) {
                nextActionNotesValue.setValue(nextActionNotes);
            }

            String opportunityNotes = opportunity.getOpportunityNotes();
            if(!StringUtils.isEmpty(opportunityNotes)) {
                opportunityNotesValue.setValue(opportunityNotes);
            }

            if(opportunity.getEstimatedCloseDate() != null) {
                projectedCloseDateValue.setValue(opportunity.getEstimatedCloseDate());
            }

            // Fields were set directly without per-property notifications, so every binding is
            // refreshed at once here.
            notifyChange();
        }
        else if(getMode() == Mode.ADD) {

            Observable<Stage> stageObservable = stagesRepository.getDefaultStage();
            onSubscription(stageObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            defaultStage -> {
                                if(defaultStage != null) {
                                    currentStage = defaultStage;
                                    setSelectedStage(defaultStage, false);
                                }
                            },
                            throwable -> Timber.e(throwable, "Unable to get default stage")));
        }
    }

    /**
     * Called on the main thread for each save click; the mode decides between the create and
     * update endpoints.
     */
    private void doOnSaveOpportunity() {
        Mode opportunityMode = getMode();

        switch (opportunityMode) {
            case ADD:
                createOpportunity();
                break;

            case EDIT:
                editOpportunity();
                break;

            default:
                Timber.w("Unhandled mode while trying to Save opportunity");
                break;
        }
    }

    /**
     * The loading indicator is turned on at subscription and off when the call ends either way;
     * the analytics event is tagged right after subscribing, before the result is known.
     */
    private void createOpportunity() {
        CreateUpdateOpportunityRequest createOpportunityRequest = buildApiRequest();

        Observable<Opportunity> createOpportunityObservable =
                service.getApi()
                        .createOpportunity(createOpportunityRequest)
                        .map(OpportunityApiModel::toOpportunityModel);

        createOpportunityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view.setLoading(true))
                .doOnTerminate(() -> view.setLoading(false))
                .subscribe(
                        this::doOnCreateUpdateOpportunitySuccess,
                        throwable -> doOnCreateUpdateOpportunityError((RetrofitException) throwable));

        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Add Opportunity", "Action", "Save"));
    }

    /**
     * Same flow as createOpportunity, but it calls the edit endpoint with opportunityId alongside
     * the request.
     */
    private void editOpportunity() {
        CreateUpdateOpportunityRequest createOpportunityRequest = buildApiRequest();

        Observable<Opportunity> createOpportunityObservable =
                service.getApi()
                        .editOpportunity(opportunityId, createOpportunityRequest)
                        .map(OpportunityApiModel::toOpportunityModel);

        createOpportunityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> view.setLoading(true))
                .doOnTerminate(() -> view.setLoading(false))
                .subscribe(
                        this::doOnCreateUpdateOpportunitySuccess,
                        throwable -> doOnCreateUpdateOpportunityError((RetrofitException) throwable));

        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Edit Opportunity", "Action", "Save"));
    }

    /**
     * Only dirty fields are added, and each added field also fires a trackField event, so building
     * a request is not free of side effects and runs once per save.
     */
    private CreateUpdateOpportunityRequest buildApiRequest() {
        CreateUpdateOpportunityRequest.Builder requestBuilder = CreateUpdateOpportunityRequest.builder();

        if (opportunityId != null) {
            requestBuilder = requestBuilder.id(opportunityId);
        }

        FormValue<String> opportunityTitleFormValue = opportunityTitleValueSubject.getValue();
        if (opportunityTitleFormValue.isDirty()) {
            requestBuilder = requestBuilder.opportunityTitle(opportunityTitleFormValue.getValue());

            trackField("Opportunity Title");
        }

        FormValue<Contact> contactValue = contactValueSubject.getValue();
        if (contactValue.isDirty()) {
            Contact contact = contactValue.getValue();
            // A contact that was cleared after being set is sent with id -1.
            int contactId = contact != null ? contact.getInfId() : -1;

            requestBuilder = requestBuilder.contact(new CreateUpdateOpportunityRequest.Contact(contactId));

            trackField("Contact");
        }

        FormValue<Stage> selectedStageFormValue = selectedStageValueSubject.getValue();
        // The stage is always sent in ADD mode, when the user changed it, or when checklist items
        // were edited; in that last case the unchanged stage id travels with the checklist
        // details. A missing stage is sent as id -1.
        if (getMode() == Mode.ADD || selectedStageFormValue.isDirty()
                || (updatedCheckListItems != null && updatedCheckListItems.size() > 0)) {
            Stage stage = selectedStageFormValue.getValue();
            int stageId = stage != null ? stage.getId() : -1;

            CreateUpdateOpportunityRequest.Stage.Details details = buildStageDetails();

            requestBuilder = requestBuilder.stage(
                    CreateUpdateOpportunityRequest.Stage.builder()
                            .id(stageId)
                            .details(details)
                            .build());

            // A checklist-only change does not count as a stage field edit; buildStageDetails tags
            // "Checklist Items" separately.
            if (getMode() == Mode.ADD || selectedStageFormValue.isDirty()) {
                trackField("Stage");
            }
        }

        if (projectedCloseDateValue.isDirty()) {
            requestBuilder = requestBuilder.estimatedCloseDate(projectedCloseDateValue.getValue());

            trackField("Projected Close Date");
        }

        // The stored revenue is a display string, so it is parsed back into an amount before going
        // into the request.
        if (projectedRevenueLowValue.isDirty()) {
            requestBuilder = requestBuilder.projectedRevenueLow(CurrencyUtils.parse(projectedRevenueLowValue.getValue()));

            trackField("Projected Revenue Low");
        }

        if (projectedRevenueHighValue.isDirty()) {
            requestBuilder = requestBuilder.projectedRevenueHigh(CurrencyUtils.parse(projectedRevenueHighValue.getValue()));

            trackField("Projected Revenue High");
        }

        if (nextActionNotesValue.isDirty()) {
            requestBuilder = requestBuilder.nextActionNotes(nextActionNotesValue.getValue());

            trackField("Next Action Notes");
        }

        if (nextActionDateValue.isDirty()) {
            requestBuilder = requestBuilder.nextActionDate(nextActionDateValue.getValue());

            trackField("Next Action Date");
        }

        if (opportunityNotesValue.isDirty()) {
            requestBuilder = requestBuilder.opportunityNotes(opportunityNotesValue.getValue());

            trackField("Opportunity Notes");
        }

        return requestBuilder.build();
    }

    /**
     * Returns null when there are no checklist edits, so the stage goes out without details. Items
     * are read with valueAt, which walks a SparseArray in ascending key order, and each becomes an
     * instance id paired with its updated done date.
     */
    private CreateUpdateOpportunityRequest.Stage.Details buildStageDetails() {
        CreateUpdateOpportunityRequest.Stage.Details details = null;

        if (updatedCheckListItems != null) {
            int size = updatedCheckListItems.size();

            if (size > 0) {
                List<CreateUpdateOpportunityRequest.Stage.Details.CheckListItem> checkListItems =
                        new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    ChangeStageCheckListItem checkListItem = updatedCheckListItems.valueAt(i);

                    checkListItems.add(
                            new CreateUpdateOpportunityRequest.Stage.Details.CheckListItem(
                                    checkListItem.getCheckListItem().getInstanceId(),
                                    checkListItem.getUpdatedDoneDate()));
                }

                details = CreateUpdateOpportunityRequest.Stage.Details.builder()
                        .checkListItems(checkListItems)
                        .build();

                trackField("Checklist Items");
            }
        }

        return details;
    }

    /**
     * take(1) reads the current dirty flag from the BehaviorSubject once. A dirty form asks for
     * confirmation; a clean one closes at once.
     */
    private void onCancel() {
        formDirtySubject
                .take(1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dirty -> {
                            if (dirty) {
                                view.displayConfirmationDialog(
                                        resources.getString(R.string.add_opportunity_warning_not_empty_title),
                                        resources.getString(R.string.add_opportunity_warning_not_empty_message),
                                        resources.getString(R.string.dialog_yes),
                                        () -> cancel(true),
                                        resources.getString(R.string.dialog_no),
                                        () -> {
                                            // Choosing "No" only records the aborted cancel; the
                                            // screen stays open with its edits.
                                            String event = getMode() == Mode.ADD ? "Add Opportunity" : "Edit Opportunity";

                                            analytics.tagAttributeValueToEvent(new AnalyticsEvent(event, "Action", "Cancel Aborted"));
                                        });
                            } else {
                                cancel(false);
                            }
                        },
                        throwable -> Timber.e(throwable, "Error getting dirty state of form"));
    }

    /**
     * The view is finished before analytics are tagged; confirmed tells whether the user had to
     * answer the discard dialog.
     */
    private void cancel(boolean confirmed) {
        view.finish();

        String event = getMode() == Mode.ADD ? "Add Opportunity" : "Edit Opportunity";
        String action = confirmed ? "Cancel (Confirmed)" : "Cancel";

        analytics.tagAttributeValueToEvent(new AnalyticsEvent(event, "Action", action));
    }

    /**
     * The same view callback receives the result for both create and edit.
     */
    private void doOnCreateUpdateOpportunitySuccess(Opportunity opportunity) {
        String tag;
        String rollupEvent;

        if(getMode() == Mode.ADD) {
            tag = "Successfully created Opportunity";
            rollupEvent = "Add Opportunity";
        }
        else {
            tag = "Successfully edited Opportunity";
            rollupEvent = "Edit Opportunity";
        }

        Timber.d("%s: %s", tag, opportunity);

        view.onAddNewOpportunity(opportunity);

        analytics.tagAttributeValueToEvent(new AnalyticsEvent(rollupEvent, "Result", "Success"));
    }

    /**
     * HTTP errors get the HTTP error title, other kinds the default title. A 500 always shows the
     * default message; other codes try the server's ErrorResponse message. Example: a 404 whose
     * body cannot be parsed logs the parse failure, leaves the message null, and the empty check
     * then substitutes the default message.
     */
    private void doOnCreateUpdateOpportunityError(RetrofitException exception) {
        String title;
        String message = null;

        switch (exception.getKind()) {
            case HTTP:
                title = resources.getString(R.string.error_title_http_error);

                // Give the user a friendlier message
                int responseCode = exception.getResponse().code();
                if (responseCode == 500) {
                    message = resources.getString(R.string.error_default_message);
                } else {
                    try {
                        ErrorResponse errorResponse = exception.getErrorBodyAs(ErrorResponse.class);
                        message = errorResponse.getMessage();
                    } catch (IOException e) {
                        Timber.e(e, "Unable to parse error body as ErrorResponse");
                    }
                }
                break;

            default:
                title = resources.getString(R.string.error_default_title);
        }

        // Covers an unparseable body, a body without a message and every non-HTTP error, so
        // displayError always gets some text.
        if (StringUtils.isEmpty(message)) {
            message = resources.getString(R.string.error_default_message);
        }

        view.displayError(title, message);

        String tag;
        String rollupEvent;

        if(getMode() == Mode.ADD) {
            tag = "Error creating Opportunity";
            rollupEvent = "Add Opportunity";
        }
        else {
            tag = "Error editing Opportunity";
            rollupEvent = "Edit Opportunity";
        }

        Timber.e(exception, "%s: %s", tag, message);

        analytics.tagAttributeValueToEvent(new AnalyticsEvent(rollupEvent, "Result", "Failure"));
    }

    /**
     * Applies only a different contact; the value is set before onNext so validation sees it, and
     * the contact label binding is refreshed.
     */
    private void setContact(Contact selectedContact, boolean isDirty) {
        FormValue<Contact> contactFormValue = contactValueSubject.getValue();

        if (!contactFormValue.valueEquals(selectedContact)) {
            contactFormValue.setValue(selectedContact, isDirty);
            contactValueSubject.onNext(contactFormValue);

            notifyPropertyChanged(BR.contactLabel);
        }
    }

    /**
     * The event name depends on the mode at the time of the call, so the same field is reported
     * under Add or Edit.
     */
    private void trackField(String fieldName) {
        String event = getMode() == Mode.ADD ? "Add Opportunity Form" : "Edit Opportunity Form";

        analytics.tagAttributeValueToEvent(new AnalyticsEvent(event, "fieldName", fieldName));
    }

    /**
     * A non-static inner class so that a dirty setValue can push into the enclosing
     * formDirtySubject.
     */
    private class FormValue<T> {

        protected T value;
        protected boolean dirty;

        public void setValue(T value) {
            setValue(value, false);
        }

        /**
         * The dirty flag is overwritten, not combined: a later clean setValue on the same field
         * clears a flag set by an earlier user edit.
         */
        public void setValue(T value, boolean isDirty) {
            this.value = value;
            this.dirty = isDirty;

            if (isDirty) {
                formDirtySubject.onNext(true);
            }
        }

        public T getValue() {
            return value;
        }

        /**
         * Two nulls are equal; a null held value is never equal to a non-null test value, and
         * otherwise equals decides.
         */
        public boolean valueEquals(T testValue) {

            boolean isEqual;

            if (value == null && testValue == null) {
                isEqual = true;
            } else {
                isEqual = value != null && value.equals(testValue);
            }

            return isEqual;
        }

        public boolean isDirty() {
            return dirty;
        }
    }

    /**
     * The string text is what gets stored and displayed, but equality checks go through
     * CurrencyUtils.parse.
     */
    private class CurrencyFormValue extends FormValue<String> {

        public boolean valueEquals(String testValue) {

            boolean isEqual;

            if (value == null) {
                isEqual = testValue == null;
            } else if (testValue == null) {
                isEqual = false;
            } else {
                // Both sides are parsed before comparing, so the check depends on
                // CurrencyUtils.parse rather than the exact characters typed.
                isEqual = CurrencyUtils.parse(value) == CurrencyUtils.parse(testValue);
            }

            return isEqual;
        }
    }
}

/*
 * Backs the change-stage screen. It loads stages from the repository into a sorted list of
 * selectable rows and keeps the current stage's checklist in memory. Clicks arrive on the event
 * bus and update that state, and the positions of changed rows go out on two subjects for the view
 * to redraw. The rows and checklist, the current and selected stages, and the incomplete-checklist
 * flag are shared by every handler. setCurrentStage and setSelectedStage must run before the stage
 * list loads, because each row's current, selected and enabled flags are fixed when it is built;
 * Done hands the result to the view.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import android.util.SparseArray;

import com.bridevan.common.utils.NumberUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.model.opportunities.CheckListItem;
import com.bridevan.mobile.crm.model.opportunities.StageDetails;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ChangeStageViewModel extends BaseScreenViewModel {

    /**
     * Both injected fields are filled by the application component call in the constructor; the
     * repository supplies the stage list.
     */
    @Inject
    StagesRepository stagesRepository;
    @Inject
    RxEventBus eventBus;

    /**
     * Supplies the Done button stream and receives the final stage and checklist changes.
     */
    private ChangeStageView view;

    /**
     * Each emission is a list of row positions whose data changed; the view reloads those rows
     * through the get...ListItemViewModel methods.
     */
    private PublishSubject<List<Integer>> stageUpdatesSubject;
    private PublishSubject<List<Integer>> checkListItemUpdatesSubject;

    /**
     * Sorted by stage order, then id, so an index here is the row position; entries are replaced
     * with new items rather than changed in place.
     */
    private List<SelectStageListItem> selectStageListItems;
    /**
     * Keyed by checklist item id; row positions use valueAt, which follows ascending id order
     * because SparseArray keeps its keys sorted.
     */
    private SparseArray<ChangeStageCheckListItem> checkListItems;

    private Stage currentStage;
    private Stage selectedStage;
    /**
     * True while any required checklist item is not completed; non-end stages are disabled while
     * it holds.
     */
    private boolean hasIncompleteChecklistItems;

    public ChangeStageViewModel(ChangeStageView view) {

        this.view = view;

        // Injection must come before the subscriptions below, since eventBus is null until then.
        InfApplication.getComponent().inject(this);

        hasIncompleteChecklistItems = false;

        stageUpdatesSubject = PublishSubject.create();
        checkListItemUpdatesSubject = PublishSubject.create();

        onSubscription(
            eventBus.getEvents().subscribe(
                o -> {

                    // Events of any other type are ignored.
                    if (o != null) {

                        if (o instanceof StageClickEvent) {

                            selectStage(((StageClickEvent)o).getStage());

                        } else if (o instanceof CheckListItemClickEvent) {

                            clickCheckListItem(((CheckListItemClickEvent)o).getChangeStageCheckListItem());

                        }

                    }

                },
                e -> Timber.e(e, "Error getting events")
            )
        );

        // Done clicks are observed on the main thread, so the view callback runs there.
        onSubscription(
            view.getDoneButtonObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    o -> doOnDoneClicked(),
                    e -> Timber.e(e, "Unable to monitor Done button")
                )
        );

    }

    /**
     * The subject branch carries incremental updates, while the repository branch emits once: it
     * stores the sorted rows, then emits every position, e.g. three stages give [0, 1, 2].
     */
    public Observable<List<Integer>> getStageUpdatesObservable() {
        return Observable.merge(
                stageUpdatesSubject.asObservable().onBackpressureBuffer(),
                stagesRepository.list(null)
                    .flatMapIterable(l -> l)
                    .map(this::stageToSelectStageListItem)
                    .toSortedList((SelectStageListItem o1, SelectStageListItem o2) -> compareSelectStageListItem(o1, o2))
                    .doOnNext(l -> selectStageListItems = l)
                    .flatMap(l -> {

                        // An empty or null stage list emits null instead of an empty list.
                        int size = l != null ? l.size() : 0;
                        List<Integer> ords = null;

                        if (size > 0) {

                            ords = new ArrayList<>(size);

                            for (int i = 0; i < size; i++) {
                                ords.add(i);
                            }

                        }

                        return Observable.just(ords);

                    })
            );
    }

    public Observable<List<Integer>> getCheckListItemUpdatesObservable() {
        return checkListItemUpdatesSubject.asObservable();
    }

    /**
     * Rebuilds the checklist from the stage's details, reusing any entry in the passed array with
     * the same id so earlier edits survive; e.g. if the array holds id 7, that object is kept and
     * the rest are created fresh. A null stage, details or item list leaves the old checklist as
     * it was; an empty list clears it.
     */
    public void setCurrentStage(Stage stage, SparseArray<ChangeStageCheckListItem> changeStageCheckListItems) {

        currentStage = stage;

        if (currentStage != null) {

            StageDetails sd = currentStage.getDetails();

            if (sd != null) {

                List<CheckListItem> items = sd.getCheckListItems();

                if (items != null) {

                    int size = items.size();

                    if (size > 0) {

                        checkListItems = new SparseArray<>(size);

                        Collections.sort(items, new CheckListComparator());

                        for (int i = 0; i < size; i++) {

                            CheckListItem checkListItem = items.get(i);
                            int id = checkListItem.getId();

                            ChangeStageCheckListItem changeStageCheckListItem = changeStageCheckListItems != null ? changeStageCheckListItems.get(id) : null;

                            if (changeStageCheckListItem == null) {

                                changeStageCheckListItem = new ChangeStageCheckListItem(checkListItem);

                            }

                            checkListItems.put(id, changeStageCheckListItem);

                        }

                    } else {

                        checkListItems = null;

                    }

                }

            }

        }

        if (checkListItems != null) {

            // False here only sets the flag that row building reads; the stage list is not
            // re-emitted.
            checkHasIncompleteChecklistItems(false);

        }

    }

    public void setSelectedStage(Stage stage) {
        selectedStage = stage;
    }

    public int getStageCount() {
        return selectStageListItems != null ? selectStageListItems.size() : 0;
    }

    /**
     * Linear search by id; returns -1 when there is no current stage or it is not in the list.
     */
    public int getCurrentStageIndex() {

        int result = -1;

        if (currentStage != null) {

            for (int i = 0, size = selectStageListItems.size(); i < size; i++) {

                SelectStageListItem item = selectStageListItems.get(i);

                if (item.getStage().getId() == currentStage.getId()) {

                    result = i;
                    break;

                }

            }

        }

        return result;

    }

    public int getCurrentStageChecklistCount() {
        return checkListItems != null ? checkListItems.size() : 0;
    }

    /**
     * A position out of range gives a view model wrapping null.
     */
    public ChangeStageListItemViewModel getChangeStageListItemViewModel(int position) {

        ChangeStageListItemViewModel vm = new ChangeStageListItemViewModel();
        vm.setObject(getSelectStageListItem(position));

        return vm;

    }

    public ChangeStageCheckListItemViewModel getChangeStageCheckListItemViewModel(int position) {

        ChangeStageCheckListItemViewModel vm = new ChangeStageCheckListItemViewModel();
        vm.setObject(getCheckListItem(position));

        return vm;

    }

    private SelectStageListItem getSelectStageListItem(int position) {
        return selectStageListItems != null && position >= 0 && position < selectStageListItems.size() ? selectStageListItems.get(position) : null;
    }

    private ChangeStageCheckListItem getCheckListItem(int position) {
        return checkListItems != null && position >= 0 && position < checkListItems.size() ? checkListItems.valueAt(position) : null;
    }

    /**
     * Reports only the items whose hasBeenUpdated is true, keyed by id; the map is null when there
     * is no checklist.
     */
    private void doOnDoneClicked() {

        SparseArray<ChangeStageCheckListItem> changeStageCheckListItems = null;

        if (checkListItems != null) {

            changeStageCheckListItems = new SparseArray<>();

            for (int i = 0, size = checkListItems.size(); i < size; i++) {

                ChangeStageCheckListItem changeStageCheckListItem = checkListItems.valueAt(i);

                if (changeStageCheckListItem.hasBeenUpdated()) {

                    CheckListItem item = changeStageCheckListItem.getCheckListItem();
                    changeStageCheckListItems.put(item.getId(), changeStageCheckListItem);

                }

            }

        }

        view.onChangeStageComplete(selectedStage, changeStageCheckListItems);

    }

    /**
     * One pass finds both the selected row and the clicked row, and it stops once both are found.
     * Clicking the row that is already selected does nothing. Example: row 1 is selected and row 3
     * is clicked; row 1 is deselected and row 3 selected, [1, 3] is emitted, and then every
     * checklist row is refreshed.
     */
    private void selectStage(Stage stage) {

        int selectedIndex = -1;
        int clickedIndex = -1;

        for (int i = 0, size = selectStageListItems.size(); i < size; i++) {

            SelectStageListItem item = selectStageListItems.get(i);

            if (item.getSelected()) {

                selectedIndex = i;

            }

            if (item.getStage().getId() == stage.getId()) {

                clickedIndex = i;

            }

            if (selectedIndex >= 0 && clickedIndex >= 0) {

                break;

            }

        }

        if (selectedIndex != clickedIndex) {

            List<Integer> updatedIndices = new ArrayList<>();

            if (selectedIndex > -1) {

                SelectStageListItem existingItem = selectStageListItems.get(selectedIndex).withSelected(false);
                selectStageListItems.set(selectedIndex, existingItem);

                updatedIndices.add(selectedIndex);

            }

            SelectStageListItem newItem = selectStageListItems.get(clickedIndex).withSelected(true);
            selectStageListItems.set(clickedIndex, newItem);

            selectedStage = newItem.getStage();

            updatedIndices.add(clickedIndex);

            stageUpdatesSubject.onNext(updatedIndices);

            if (checkListItems != null) {

                int checkListSize = checkListItems.size();

                if (checkListSize > 0) {

                    // Checklist items can only be changed while the current stage is selected
                    boolean canModify = selectedStage.getId() == currentStage.getId();

                    // A new list is needed because the previous one has already gone to
                    // subscribers.
                    updatedIndices = new ArrayList<>(checkListSize);

                    for (int i = 0; i < checkListSize; i++) {

                        checkListItems.valueAt(i).setEnabled(canModify);
                        updatedIndices.add(i);

                    }

                    checkListItemUpdatesSubject.onNext(updatedIndices);

                }

            }

        }

    }

    /**
     * Toggles the item, then emits its position; indexOfKey matches the valueAt position used by
     * getCheckListItem.
     */
    private void clickCheckListItem(ChangeStageCheckListItem changeStageCheckListItem) {

        changeStageCheckListItem.toggle();

        CheckListItem checkListItem = changeStageCheckListItem.getCheckListItem();
        int id = checkListItem.getId();

        List<Integer> updates = new ArrayList<>(1);
        updates.add(checkListItems.indexOfKey(id));

        checkListItemUpdatesSubject.onNext(updates);

        // Passing true lets the stage rows be rebuilt if this click flipped the incomplete flag.
        checkHasIncompleteChecklistItems(true);

    }

    /**
     * Recomputes the flag, stopping at the first required item that is not completed. The stage
     * rows are rebuilt and every position emitted only when updateStages is set and the flag
     * changed. Example: completing the last required item turns the flag from true to false, so
     * all stages are enabled and the current one is reselected. checkListItems must be non-null
     * here.
     */
    private void checkHasIncompleteChecklistItems(boolean updateStages) {

        boolean hadIncompleteItems = hasIncompleteChecklistItems;
        hasIncompleteChecklistItems = false;

        for (int i = 0, size = checkListItems.size(); i < size; i++) {

            ChangeStageCheckListItem checkListItem = checkListItems.valueAt(i);

            if (checkListItem.getCheckListItem().getRequired() && !checkListItem.isCompleted()) {

                hasIncompleteChecklistItems = true;
                break;

            }

        }

        if (updateStages && hadIncompleteItems != hasIncompleteChecklistItems) {

            // Non-end stages are disabled while required checklist items are incomplete; reselect the current stage
            for (ListIterator<SelectStageListItem> li = selectStageListItems.listIterator(); li.hasNext();) {

                SelectStageListItem existingItem = li.next();
                SelectStageListItem newItem;

                if (!existingItem.getCurrent()) {

                    newItem = existingItem
                        .withEnabled(!hasIncompleteChecklistItems || existingItem.getStage().isEndStage())
                        .withSelected(false);

                } else {

                    newItem = existingItem.withSelected(true);
                    selectedStage = currentStage;

                }

                li.set(newItem);

            }

            int size = selectStageListItems.size();
            List<Integer> updatedIndices = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {

                updatedIndices.add(i);

            }

            stageUpdatesSubject.onNext(updatedIndices);

        }

    }

    /**
     * The current stage's row holds the currentStage object with the repository's order copied in,
     * so the row carries the current stage's own data but sorts like its repository twin.
     */
    private SelectStageListItem stageToSelectStageListItem(Stage stage) {

        boolean isCurrent = false;

        if (currentStage != null && currentStage.getId() == stage.getId()) {

            stage = currentStage.withOrder(stage.getOrder());
            isCurrent = true;

        }

        boolean isSelected = selectedStage != null && stage.getId() == selectedStage.getId();

        // The current stage and end stages stay enabled even while the checklist is incomplete.
        boolean isEnabled = isCurrent || stage.isEndStage() || !hasIncompleteChecklistItems;

        return SelectStageListItem.builder()
            .stage(stage)
            .current(isCurrent)
            .selected(isSelected)
            .enabled(isEnabled)
            .build();

    }

    /**
     * Null rows sort last; otherwise rows sort by order, then by id, e.g. order 2 id 5 comes
     * before order 2 id 9.
     */
    private static Integer compareSelectStageListItem(SelectStageListItem o1, SelectStageListItem o2) {

        Integer result = 0;

        if (o1 == null) {

            result = o2 == null ? 0 : 1;

        } else if (o2 == null) {

            result = -1;

        } else {

            Stage s1 = o1.getStage();
            Stage s2 = o2.getStage();

            result = NumberUtils.compare(s1.getOrder(), s2.getOrder());

            if (result == 0) {

                result = NumberUtils.compare(s1.getId(), s2.getId());

            }

        }

        return result;

    }

    /**
     * Null items sort first; otherwise items sort by itemOrder, then by description, with null
     * descriptions before non-null ones.
     */
    private class CheckListComparator implements Comparator<CheckListItem> {

        @Override
        public int compare(CheckListItem o1, CheckListItem o2) {

            int result = 0;

            if (o1 == null) {

                result = o2 == null ? 0 : -1;

            } else if (o2 == null) {

                result = 1;

            } else {

                result = NumberUtils.compare(o1.getItemOrder(), o2.getItemOrder());

                if (result == 0) {

                    String s1 = o1.getDescription();
                    String s2 = o2.getDescription();

                    if (s1 != null) {

                        result = s2 == null ? 1 : s1.compareTo(s2);

                    } else {

                        result = s2 != null ? -1 : 0;

                    }

                }

            }

            return result;

        }

    }

}

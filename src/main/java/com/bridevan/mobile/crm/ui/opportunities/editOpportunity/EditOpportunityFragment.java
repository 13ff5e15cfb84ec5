/*
 * Runs the add/edit opportunity screen: it builds an EditOpportunityViewModel from the optional
 * opportunity in its arguments, binds it to the layout and serves as the view that model drives.
 * User actions reach the model as two subjects, one fed by the menu save button and one by back
 * presses, exposed through getSaveObservable and getCancelObservable. The model calls back to open
 * contact and stage screens, date pickers, dialogs and a saving overlay. Results from the child
 * screens come back through onFragmentResult, keyed by request code, and are copied into the
 * model. Between onResume and onPause a form-validation stream turns the save controls on and off.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.dates.DateTimePickerFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.assignContact.EditOpportunityAssignContactFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageCheckListItem;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageFragment;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.DialogSavingBinding;
import com.bridevan.mobile.databinding.FragmentEditOpportunityBinding;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class EditOpportunityFragment extends InfFragment implements EditOpportunityView, InfFragment.BackButtonHandler {

    /**
     * Key under which the newly added opportunity is stored in the result bundle handed to the
     * navigation activity.
     */
    public static final String RESULT_CODE_ADDED_NEW_OPPORTUNITY = "result_added_new_opportunity";
    private static final String EXTRA_OPPORTUNITY = "extra_opportunity";

    /**
     * Passed with each child fragment and matched again in onFragmentResult to route that child's
     * result bundle.
     */
    private static final int REQUEST_CODE_ASSIGN_CONTACT = 1;
    private static final int REQUEST_CODE_CHANGE_STAGE = 2;

    private static final String FRAGMENT_TAG_ASSIGN_CONTACT = "fragment_assign_contact";
    private static final String FRAGMENT_TAG_CHANGE_STAGE = "fragment_change_stage";

    @Inject
    Analytics analytics;

    private EditOpportunityViewModel viewModel;
    /**
     * Created in the constructor so the model can subscribe before any view exists. Menu button
     * clicks feed saveClickEvent and onBackPressed feeds backButtonEvent.
     */
    private PublishSubject backButtonEvent, saveClickEvent;
    private View saveActionView;
    private TextView saveButton;
    /**
     * Replaced on each onResume and unsubscribed in onPause, so only one validation subscription
     * is live at a time.
     */
    private Subscription formValidationSubscription;
    private Dialog loadingDialog;

    /**
     * Passes no opportunity, so the arguments carry no EXTRA_OPPORTUNITY entry and the model
     * receives null.
     */
    public static EditOpportunityFragment newInstance() {
        return newInstance(null);
    }

    public static EditOpportunityFragment newInstance(Opportunity opportunity) {
        EditOpportunityFragment fragment = new EditOpportunityFragment();
        Bundle args = new Bundle();
        // With a null opportunity the key is left out, and the later getParcelable call returns
        // null.
        if (opportunity != null) args.putParcelable(EXTRA_OPPORTUNITY, opportunity);
        fragment.setArguments(args);
        return fragment;
    }

    public EditOpportunityFragment() {
        super();
        // Injecting in the constructor sets analytics before any lifecycle callback runs.
        InfApplication.getComponent().inject(this);
        saveClickEvent = PublishSubject.create();
        backButtonEvent = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_opportunity, container, false);
        FragmentEditOpportunityBinding binding = DataBindingUtil.bind(rootView);

        // onCreateView can run again on the same fragment instance when its view is recreated. The
        // existing model is then reused, so edits are kept and the arguments are read only the
        // first time.
        if (viewModel == null) {
            viewModel = new EditOpportunityViewModel(this);
            addViewModel(viewModel);

            Opportunity opportunity = (Opportunity) getArguments().getParcelable(EXTRA_OPPORTUNITY);
            viewModel.setOpportunity(opportunity);
        }

        rootView.findViewById(R.id.opportunity_title).requestFocus();

        binding.setViewModel(viewModel);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked only when isRestore is false; the mode chooses between the
        // add and edit screen names.
        if (!isRestore()) {
            String screenName = viewModel.getMode() == EditOpportunityViewModel.Mode.ADD ? "Add Opportunity" : "Edit Opportunity";
            analytics.trackScreen(screenName);
        }

        // Validation runs on the computation scheduler, but results are observed on the main
        // thread because they change view state.
        formValidationSubscription = viewModel.getFormValidation()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    safeSetEnable(saveActionView, valid);
                    safeSetEnable(saveButton, valid);
                }, throwable -> Timber.e(throwable, "Error with form validation"));
    }

    /**
     * Both views can be null: setupMenuItems may not have run yet, and the menu layout may have no
     * container or text view.
     */
    private void safeSetEnable(View view, boolean enabled) {
        if (view != null) view.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (formValidationSubscription != null) formValidationSubscription.unsubscribe();
    }

    @Override
    public int getSupportedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public String getFragmentTitle() {
        return getString(viewModel.getMode() == EditOpportunityViewModel.Mode.ADD ? R.string.title_add_opportunity : R.string.title_edit_opportunity);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.edit_opportunity, menu);

        saveActionView = menu.findItem(R.id.add_opportunity_save).getActionView();

        saveActionView.setEnabled(false); // default to disabled since the observable may not have had a chance to fire to set the value correctly

        ViewGroup saveButtonContainer = (ViewGroup) saveActionView.findViewById(R.id.right_menu_item);
        if (saveButtonContainer != null) {
            // The subject subscribes as an observer, so every click on the container becomes a
            // save event for the model.
            RxView.clicks(saveButtonContainer).subscribe(saveClickEvent);

            // if there is a TextView, we want to set the "Save" text
            saveButton = (TextView) saveButtonContainer.findViewById(R.id.right_menu_text);
            // The text is set only when the action layout contains the text view; otherwise the
            // container alone is clickable.
            if (saveButton != null) {
                saveButton.setText(R.string.menu_save);
            }
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void setLoading(boolean loading) {
        // true builds and shows a new translucent, non-cancelable overlay; false cancels the
        // current one, if any, and drops the reference.
        if(loading) {
            loadingDialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
            DialogSavingBinding binding = DataBindingUtil.inflate(loadingDialog.getLayoutInflater(), R.layout.dialog_saving, null, false);
            binding.dialogSaveTitle.setText(R.string.add_opportunity_save_dialog_title);
            binding.dialogSaveMessage.setText(R.string.add_opportunity_save_dialog_message);
            loadingDialog.setContentView(binding.getRoot());
            // With cancelable off, back cannot dismiss the overlay while a save is running.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else if(loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void loadAssignContactView(Contact contact) {
        EditOpportunityAssignContactFragment fragment = EditOpportunityAssignContactFragment.newInstance();
        fragment.setContact(contact);

        // The chosen contact comes back through onFragmentResult under REQUEST_CODE_ASSIGN_CONTACT
        // and is applied in assignContact.
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_ASSIGN_CONTACT, REQUEST_CODE_ASSIGN_CONTACT, R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public void loadChangeStageView(Stage selectedStage, SparseArray<ChangeStageCheckListItem> checklistItems, Stage nextStage) {
        ChangeStageFragment fragment = ChangeStageFragment.newInstance(selectedStage, checklistItems, nextStage);

        // The chosen stage and checklist come back under REQUEST_CODE_CHANGE_STAGE and are applied
        // in changeStage.
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_CHANGE_STAGE, REQUEST_CODE_CHANGE_STAGE, R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public void loadNextActionDatePicker(DateTime initialDate) {
        // The picked date and time reach the model as seconds since the epoch. The picker uses the
        // activity's platform fragment manager.
        DateTimePickerFragment.newInstance(initialDate)
                .showDateTimePicker(requireActivity().getFragmentManager(),
                        secondsSinceEpoch -> viewModel.setNextActionDate(secondsSinceEpoch));
    }

    @Override
    public void loadProjectedCloseDatePicker(DateTime initialDate) {
        // Shows only a date picker, unlike the next-action picker, and passes seconds since the
        // epoch to the model.
        DateTimePickerFragment.newInstance(initialDate)
                .showDatePicker(requireActivity().getFragmentManager(),
                        secondsSinceEpoch -> viewModel.setProjectedCloseDate(secondsSinceEpoch));
    }

    @Override
    public void onAddNewOpportunity(Opportunity opportunity) {
        Bundle data = new Bundle();
        data.putParcelable(RESULT_CODE_ADDED_NEW_OPPORTUNITY, opportunity);

        // The result is set on the navigation activity before finish closes this screen, so the
        // caller can read the new opportunity.
        getNavigationActivity().setResult(data);
        finish();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
        // A request code that matches neither case is ignored.
        switch (requestCode) {
            case REQUEST_CODE_ASSIGN_CONTACT:
                assignContact(result);
                break;
            case REQUEST_CODE_CHANGE_STAGE:
                changeStage(result);
                break;
        }
    }

    @Override
    public void displayError(String title, String message) {
        new InfDialogBuilder(getActivity())
                .title(title)
                .message(message)
                .presentError();
    }

    @Override
    public void displayConfirmationDialog(String title, String message, String confirmationText, Action0 confirmationAction, String cancelText, Action0 cancelAction) {
        new InfDialogBuilder(getContext())
                .message(message)
                .negativeAction(cancelText, (dialog, which) -> cancelAction.call())
                .positiveAction(confirmationText, (dialog, which) -> confirmationAction.call())
                .presentDialog();
    }

    @Override
    public Observable<Void> getSaveObservable() {
        return saveClickEvent;
    }

    @Override
    public Observable<Void> getCancelObservable() {
        return backButtonEvent;
    }

    /**
     * Reads the "result_selected_contact" entry. A null bundle or a missing contact leaves the
     * model unchanged.
     */
    public void assignContact(Bundle data) {
        if (data != null) {
            Contact contact = data.getParcelable("result_selected_contact");
            if (contact != null) {
                viewModel.setContact(contact);
            }
        }
    }

    public void changeStage(Bundle data) {
        if (data != null) {
            // The stage and the checklist are applied separately, so a result may update either
            // one or both.
            Stage stage = data.getParcelable("result_selected_stage");
            if (stage != null) {
                viewModel.setSelectedStage(stage, true);
            }

            SparseArray<ChangeStageCheckListItem> updatedChecklistItems = data.getSparseParcelableArray("result_updated_checklist_items");
            // A missing or empty checklist array is skipped, so the model receives only non-empty
            // updates.
            if (updatedChecklistItems != null && updatedChecklistItems.size() > 0) {
                viewModel.setUpdatedChecklistItems(updatedChecklistItems);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Nothing is handled here beyond emitting a null item. Whatever subscribes to
        // getCancelObservable decides what a back press does.
        backButtonEvent.onNext(null);
    }
}

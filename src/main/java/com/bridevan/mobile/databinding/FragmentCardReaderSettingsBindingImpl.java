/*
 * Drives the card reader settings screen from CardReaderSettingsViewModel. Six visibility ints
 * pick which panels show, text views carry the reader name, battery, error and status, and one
 * button starts a reading transaction. setViewModel registers for the model's events,
 * onChangeViewModel maps three of them to their own dirty bits, and executeBindings re-reads only
 * the getters those bits cover. The class is also the click listener target, so the action
 * button's click comes back through _internalCallbackOnClick, which asks the current model to
 * start a transaction.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

/**
 * Shows one panel per reader state: none remembered, the remembered reader with its battery,
 * searching with the reader status, an error with a retry button, or success.
 */
public class FragmentCardReaderSettingsBindingImpl extends FragmentCardReaderSettingsBinding  implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 16 are filled by id lookup; slots 0 to 10 come from the tags on the bound
        // views, seventeen slots in all.
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.action_image, 12);
        sViewsWithIds.put(R.id.connected_header, 13);
        sViewsWithIds.put(R.id.searching_progressbar, 14);
        sViewsWithIds.put(R.id.success_image, 15);
        sViewsWithIds.put(R.id.success_message, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCardReaderSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCardReaderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field and the fourteen views the base class exposes, in its
        // constructor's order; the array indexes follow slot numbers, not argument order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.actionButton.setTag(null);
        this.cardReaderDetails.setTag(null);
        this.cardReaderSuccess.setTag(null);
        this.connectedDeviceBattery.setTag(null);
        this.connectedDeviceName.setTag(null);
        this.errorConnectingContainer.setTag(null);
        this.searchingForReader.setTag(null);
        this.statusMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root with this binding so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built because the first pass installs that listener on the
        // action button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the click listener, so the listener is set on
                // the first pass and again only after another full invalidate.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the view model variable id; other ids return false.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel ViewModel) {
        // Listening moves to the new model at local field 0; the click handler reads mViewModel at
        // click time, so it follows the swap too.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, and it sets the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets events that arrive mid-pass trigger the next pass.
            mDirtyFlags = 0;
        }
        // The ints stay 0 when no model is set, and View reads 0 as VISIBLE.
        int viewModelEmptyMessageVisibility = 0;
        int viewModelDetailsVisibility = 0;
        java.lang.String viewModelRememberedCardReader = null;
        int viewModelSearchingVisibility = 0;
        int viewModelErrorVisibility = 0;
        int viewModelSuccessVisibility = 0;
        java.lang.CharSequence viewModelErrorMessage = null;
        java.lang.String viewModelBatteryLevel = null;
        int viewModelStatus = 0;
        com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is 0x1 | 0x10: the six panel values have no event of their own, so they refresh
            // only on a new model, a field-0 change or a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMessageVisibility
                    viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    // read viewModel.detailsVisibility
                    viewModelDetailsVisibility = viewModel.getDetailsVisibility();
                    // read viewModel.rememberedCardReader
                    viewModelRememberedCardReader = viewModel.getRememberedCardReader();
                    // read viewModel.searchingVisibility
                    viewModelSearchingVisibility = viewModel.getSearchingVisibility();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.successVisibility
                    viewModelSuccessVisibility = viewModel.getSuccessVisibility();
                }
            }

            // 0x13 adds errorMessage's bit 0x2. Example: an event with id 33 gives flags 0x2, and
            // among the masks below only 0x2 & 0x13 is nonzero, so just the error text is re-read
            // and written.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            }

            // 0x15 adds batteryLevel's bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevel = viewModel.getBatteryLevel();
                }
            }

            // 0x19 adds status's bit 0x8.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is fixed and reads the model itself, so it needs no rebinding when the
            // model changes.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each panel's visibility comes straight from the model, so which panels show together
            // is decided there.
            this.mboundView1.setVisibility(viewModelEmptyMessageVisibility);
            this.cardReaderDetails.setVisibility(viewModelDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedDeviceName, viewModelRememberedCardReader);
            this.searchingForReader.setVisibility(viewModelSearchingVisibility);
            this.errorConnectingContainer.setVisibility(viewModelErrorVisibility);
            this.cardReaderSuccess.setVisibility(viewModelSuccessVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The error message is a CharSequence, so any styling the model puts in the text
            // reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The battery level is the single argument of the card_reader_battery_level format
            // string; for a level of "80" that resource's placeholder is filled with 80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedDeviceBattery, connectedDeviceBattery.getResources().getString(com.bridevan.mobile.R.string.card_reader_battery_level, viewModelBatteryLevel));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // status is an int passed to TextView.setText(int), which treats it as a string
            // resource id.
            this.statusMessage.setText(viewModelStatus);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, built with id 1, is the only callback; the
        // model is read at click time, so the current one receives the click.
        com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.startTransactionForReading();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.batteryLevel
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): null
    flag mapping end*/
}

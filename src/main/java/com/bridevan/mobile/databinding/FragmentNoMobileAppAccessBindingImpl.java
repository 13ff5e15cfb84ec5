/*
 * Binds the fragment_no_mobile_app_access layout to a NoMobileAppAccessViewModel and sends action
 * button clicks back to it. The constructor looks up nine views and creates one click callback.
 * setViewModel and onChangeViewModel set bit 0 of mDirtyFlags, and invalidateAll sets bit 1.
 * executeBindings copies the title, message and button text from the view model and shows
 * messageInfo only when isError is true; the click listener is attached only on a full refresh.
 * Clicks reach _internalCallbackOnClick, which calls onPerformAction on the current view model.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.generated.callback.OnClickListener;

public class FragmentNoMobileAppAccessBindingImpl extends FragmentNoMobileAppAccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they are found by id in slots 5 to 8,
        // while title, message, messageInfo and actionButton come from tags in slots 1 to 4.
        sViewsWithIds.put(R.id.bullet1, 5);
        sViewsWithIds.put(R.id.message_info_line1, 6);
        sViewsWithIds.put(R.id.bullet2, 7);
        sViewsWithIds.put(R.id.message_info_line2, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentNoMobileAppAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNoMobileAppAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.messageInfo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it; source id 1 is what its
        // clicks pass to _internalCallbackOnClick.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone suffices: every mask in executeBindings includes 0x2, and the click
                // listener is attached only under it.
                mDirtyFlags = 0x2L;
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
        // 84: viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel ViewModel) {
        // Stops listening to any previous view model and listens to this one as local field 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for a single property returns false and leaves the views as they are; only
        // fieldId 0 rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel viewModel = mViewModel;
        int viewModelActionText = 0;
        int viewModelMessageInfoViewGONEViewVISIBLE = 0;
        // message and actionText are passed to setText(int), so they are string resource ids,
        // while title is a String.
        int viewModelMessage = 0;
        boolean viewModelIsError = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.actionText
                viewModelActionText = viewModel.getActionText();
                // read viewModel.isError
                viewModelIsError = viewModel.isError();
            }


            // read viewModel.isError ? View.VISIBLE : View.GONE
            viewModelMessageInfoViewGONEViewVISIBLE = ((viewModelIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setText(viewModelActionText);
            this.message.setText(viewModelMessage);
            this.messageInfo.setVisibility(viewModelMessageInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // mCallback16 never changes, so it is attached only on the full-refresh bit and not on
        // each view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback16);
        }
    }

    // forwards action button clicks to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mViewModel once so the null check and the call use the same object; with no view
        // model the click does nothing, and sourceId is not checked since there is one callback.
        com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPerformAction();
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x2, and every later access
     * holds the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Binds the disable-app layout's root LinearLayout and its Button to a DisableAppViewModel,
 * sending button clicks to the view model's onUpdateNowClick. A long of dirty bits records pending
 * work: 0x1 when the view model is replaced or reports a change, 0x2 after invalidateAll.
 * requestRebind schedules executeBindings, which takes and clears those bits under the object
 * lock. The click listener is attached only on a pass where the 0x2 bit was set.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDisableAppBindingImpl extends FragmentDisableAppBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Built once in the constructor with this binding and id 1, so every full rebind reattaches
     * the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts at -1, every bit set; the invalidateAll call at the end of construction
     * narrows it to 0x2 so the first pass attaches the click listener.
     */
    public FragmentDisableAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views, the root at index 0 and the button at index 1,
        // located through their layout tags because no included layouts or id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDisableAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags used to locate the views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 84 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel ViewModel) {
        // Registers the new view model in observable slot 0, the single slot reserved by the
        // constructor's count of 1, so its change notifications reach onFieldChange.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // A view model change alone (bit 0x1) does not reattach the listener; the callback reads
        // mViewModel at click time, so a newly set view model still receives clicks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bridevan.mobile.crm.ui.disableApp.DisableAppViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so a concurrent setViewModel cannot null it
        // between this check and the call; with no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onUpdateNowClick();
        }
    }

}

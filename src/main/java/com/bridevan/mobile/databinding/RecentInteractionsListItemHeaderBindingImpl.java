/*
 * Keeps one TextView's text in step with a header view model's title. setViewModel and the model's
 * own change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if any bit is set, reads getTitle once
 * and pushes it to the view. The model is observed through local field slot 0, so onFieldChange
 * routes its notifications to onChangeViewModel. The expected order is construction, which marks
 * everything dirty, then setViewModel, then the scheduled binding pass.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a single TextView, which is the layout root, to InteractionHeaderViewModel.getTitle().
 */
public class RecentInteractionsListItemHeaderBindingImpl extends RecentInteractionsListItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Dirty bits: 0x1 is the view model reference or any of its properties, 0x2 its title, and 0x4
     * a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public RecentInteractionsListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot because the layout has a single bound view and no
        // included layouts or id-only views, which is why both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecentInteractionsListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // The view's own tag is cleared once the binding holds a direct reference, and setRootTag
        // then tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // A full invalidate makes the first pass set the text even before any view model is given;
        // in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 84: id of the viewModel variable
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel ViewModel) {
        // Moves change observation from the previous model to this one before storing it, so
        // notifications from the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the model, that variable 84 changed; the
        // rebind request then schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (any property) and 81 (title) mark the text dirty; other ids cause no rebind.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel ViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 81: id of the title property
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three dirty bits, so a new model, a title change and a full
        // invalidate all lead to the same single getTitle read. Example: a model reports property
        // 81, onChangeViewModel sets 0x2, and 0x2 & 0x7 is non-zero, so the title is read again
        // and set.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model sets the text to null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
}

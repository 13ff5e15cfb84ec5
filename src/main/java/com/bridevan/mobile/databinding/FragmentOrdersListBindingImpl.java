/*
 * Keeps the orders list screen in step with an OrdersListViewModel: the refresh spinner's colors,
 * listener and running state, the list's visibility, and the empty message's visibility and text.
 * setViewModel and the view model's notifications only record which parts are stale as bits in
 * mDirtyFlags and ask for a rebind; executeBindings later reads the getters and writes the views.
 * Bit 0x1 stands for the whole view model, 0x2 for the empty message alone and 0x4 for a full
 * refresh, so a message-only change touches just the text view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the refresh spinner, the list visibility and the empty message to the orders list
 * view model.
 */
public class FragmentOrdersListBindingImpl extends FragmentOrdersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables

    public FragmentOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the FrameLayout root, 1 the SwipeRefreshLayout, 2 the RecyclerView and 3
        // the empty-message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags only served to locate these views, so they are cleared once mapped.
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which passes both the 0x5 and the 0x7 tests, so the
                // next pass rewrites every view.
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
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.orders.OrdersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.orders.OrdersListViewModel ViewModel) {
        // Moves the property listener from the previous view model to this one, so its
        // notifications arrive in onFieldChange as local id 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.orders.OrdersListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.orders.OrdersListViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed; 31 sets only bit 0x2, which just the empty
        // message depends on. Any other id returns false, so a change to visibility or refreshing
        // reaches the views only when announced as a whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a flag set after this point starts
            // the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: visibility 0 is View.VISIBLE, so the
        // list and the empty message both show, the listener is null and refreshing is false.
        int viewModelRefreshSpinnerColorArray = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelListRefreshListener = null;
        boolean viewModelRefreshing = false;
        int viewModelOrdersListVisibility = 0;
        int viewModelEmptyViewVisibility = 0;
        java.lang.String viewModelEmptyViewMessage = null;
        com.bridevan.mobile.crm.ui.orders.OrdersListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a whole-object change or a full refresh (0x1 or 0x4) reloads the spinner and
            // visibility values; with bit 0x2 alone, 0x2 & 0x5 is 0 and they are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshSpinnerColorArray
                    viewModelRefreshSpinnerColorArray = viewModel.getRefreshSpinnerColorArray();
                    // read viewModel.listRefreshListener
                    viewModelListRefreshListener = viewModel.getListRefreshListener();
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                    // read viewModel.ordersListVisibility
                    viewModelOrdersListVisibility = viewModel.getOrdersListVisibility();
                    // read viewModel.emptyViewVisibility
                    viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                }
            }
                // The message is read for any dirty bit, 0x2 alone included, since the text view
                // is written on every pass below.
                if (viewModel != null) {
                    // read viewModel.emptyViewMessage
                    viewModelEmptyViewMessage = viewModel.getEmptyViewMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int from the view model is used as an array resource id, and
            // BindingUtils.setColors receives the color values read from that array.
            com.bridevan.common.utils.BindingUtils.setColors(this.swipeRefreshLayout, swipeRefreshLayout.getResources().getIntArray(viewModelRefreshSpinnerColorArray));
            this.swipeRefreshLayout.setOnRefreshListener(viewModelListRefreshListener);
            com.bridevan.common.utils.BindingUtils.showRefreshing(this.swipeRefreshLayout, viewModelRefreshing);
            this.recyclerView.setVisibility(viewModelOrdersListVisibility);
            this.mboundView3.setVisibility(viewModelEmptyViewVisibility);
        }
        // Example: after a notification with field id 31, dirtyFlags is 0x2, so this block sets
        // the new text while the 0x5 block above leaves the spinner and both visibilities as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmptyViewMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emptyViewMessage
        flag 2 (0x4L): null
    flag mapping end*/
}

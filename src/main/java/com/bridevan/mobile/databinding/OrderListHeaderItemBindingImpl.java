/*
 * Binds an orders-list header view model to its one text view, sectionText, and refreshes that
 * view when the model is replaced or reports a change. setViewModel and onChangeViewModel only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and clears
 * them. If any of the three bits is set, it reads the title and writes it into sectionText. Every
 * read and write of the flags is inside synchronized(this), so a change that arrives during a
 * binding pass sets fresh bits and causes another pass.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the header view model's title.
 */
public class OrderListHeaderItemBindingImpl extends OrderListHeaderItemBinding {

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
    private final android.widget.FrameLayout mboundView0;
    // variables

    public OrderListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound views: the root frame at index 0 and the text view at index 1.
        // It has no included layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setViewModel fills through updateRegistration(0,
        // ...) so the view model can be observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of each bound view once mapBindings has located it.
        this.sectionText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the field rather than ORing into it. 0x4 alone falls inside the 0x7 mask
                // that executeBindings checks, so the next pass rereads the title whatever else
                // was pending.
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
        // 84 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel ViewModel) {
        // Registering slot 0 points the change listener at this view model, so its later changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 84 changed. The requestRebind that follows
        // schedules executeBindings instead of writing the view right away.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 81 sets bit 0x2. Both lie inside 0x7, so either one
        // leads to the same full rebind of the title. Any other id returns false and leaves the
        // view as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step. A change that lands after this
            // point is kept for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.bridevan.mobile.crm.ui.orders.OrdersListHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, viewModelTitle stays null, and that null is still passed
                // to setText below rather than the write being skipped.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}

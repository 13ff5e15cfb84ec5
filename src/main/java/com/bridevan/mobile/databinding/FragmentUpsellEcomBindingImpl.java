/*
 * Copies an UpsellEcomViewModel into the fragment_upsell_ecom views. setViewModel registers the
 * model for change callbacks, sets a dirty bit and schedules a rebind; executeBindings later
 * pushes the model's two texts, its no-thanks text and its click listener into the views. All of
 * this state lives in the mDirtyFlags bitmask, guarded by synchronizing on this, so setters and
 * callbacks can mark work while a rebind reads and clears it in one step. The constructor maps the
 * views, clears their marker tags, and only then calls invalidateAll, so the first pass fills
 * every bound view.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

public class FragmentUpsellEcomBindingImpl extends FragmentUpsellEcomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no bound expression, so it is found by id and placed at slot 4, after the
        // tagged views at slots 0 to 3.
        sViewsWithIds.put(R.id.iv_upsell_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentUpsellEcomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-entry array, indexing each view by its binding
        // tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpsellEcomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves observable slot 0 for the view model used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The marker tags that mapBindings read are cleared on each tagged view. The id-mapped
        // image view carried none, so it is skipped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpsell1.setTag(null);
        this.tvUpsell2.setTag(null);
        // Stores this binding on the root so the static bind can find an existing binding instead
        // of building a second one.
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidate-all bit, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing. 0x2 lies inside the 0x3 mask that
                // executeBindings tests, so the next pass refreshes every view whatever else was
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the variable id of viewModel
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel) variable);
        }
        else {
            // An unknown id is reported as not set, so generic callers can tell this binding
            // ignored it. A known id with a wrong type fails at the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one; null just drops the
        // old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change (field id 0) sets bit 0x1 and returns true, which leads
            // to a rebind. A change for a single property id returns false, so the views keep old
            // values until the model is set again or invalidateAll runs.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a change marked during this pass sets
            // a bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelEcomUpsellText1 = null;
        android.view.View.OnClickListener viewModelNoThanksClickListener = null;
        android.text.Spanned viewModelEcomUpsellNoThanks = null;
        com.bridevan.mobile.crm.ui.orders.UpsellEcomViewModel viewModel = mViewModel;
        android.text.Spanned viewModelEcomUpsellText2 = null;

        // Example: after setViewModel the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value ANDed with 0x3 is non-zero, so both cases read the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the pass below clears all three
                // texts and sets the no-thanks listener to null.
                if (viewModel != null) {
                    // read viewModel.ecomUpsellText1
                    viewModelEcomUpsellText1 = viewModel.getEcomUpsellText1();
                    // read viewModel.noThanksClickListener
                    viewModelNoThanksClickListener = viewModel.getNoThanksClickListener();
                    // read viewModel.ecomUpsellNoThanks
                    viewModelEcomUpsellNoThanks = viewModel.getEcomUpsellNoThanks();
                    // read viewModel.ecomUpsellText2
                    viewModelEcomUpsellText2 = viewModel.getEcomUpsellText2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 is the tagged text view at slot 3. It shows the no-thanks text and also
            // receives its click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEcomUpsellNoThanks);
            this.mboundView3.setOnClickListener(viewModelNoThanksClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpsell1, viewModelEcomUpsellText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpsell2, viewModelEcomUpsellText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

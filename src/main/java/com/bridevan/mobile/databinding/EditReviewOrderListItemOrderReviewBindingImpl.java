/*
 * Fills one summary row from its view model. The root LinearLayout gets the click listener and
 * clickable flag. The first TextView gets the name with its colour and font, and the second gets
 * the amount with its colour, font and visibility. setViewModel registers the model in slot 0 so
 * its notices reach onFieldChange, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2 instead. executeBindings takes and clears mDirtyFlags, reads every getter if either bit is
 * set, and writes all values together.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a summary row: its name and amount with their colours and faces; tax and discount rows
 * take taps.
 */
public class EditReviewOrderListItemOrderReviewBindingImpl extends EditReviewOrderListItemOrderReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view needs an id lookup; mapBindings fills slots 0 to 2 from the
        // layout's bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EditReviewOrderListItemOrderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the name TextView and the amount TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditReviewOrderListItemOrderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used by setViewModel's updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 tests, so a full pass runs even if setViewModel was
                // never called, with every value left at its null-model default.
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
        // 84 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not taken.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, or drops it on null, so
        // notices from a replaced model no longer mark this row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs after the field is assigned, so listeners that call getViewModel see the new model.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every change notice routes here.
                return onChangeViewModel((com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel ViewModel, int fieldId) {
        // Field id 0 signals a whole-object change and sets the same bit as a new model, so every
        // getter is reread. Other field ids return false and trigger no pass, because no row value
        // has its own bit.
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
            // Snapshots and clears under the lock, so a mark that arrives mid-pass is kept for the
            // next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null listener and text, false, colour 0
        // (fully transparent) and visibility 0, which is View.VISIBLE.
        android.view.View.OnClickListener viewModelItemClickListener = null;
        boolean viewModelItemClickable = false;
        java.lang.String viewModelSummaryName = null;
        int viewModelSummaryNameTextColor = 0;
        java.lang.String viewModelSummaryNameFontStyle = null;
        java.lang.String viewModelSummaryAmount = null;
        int viewModelSummaryAmountTextColor = 0;
        java.lang.String viewModelSummaryAmountFontStyle = null;
        int viewModelSummaryAmountVisibility = 0;
        com.bridevan.mobile.crm.ui.editReviewOrder.orderReview.EditReviewOrderOrderReviewListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // The inner test repeats the outer one; both cover 0x1 and 0x2, so every pass reads
            // all nine values together.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.getItemClickListener();
                        // read viewModel.itemClickable
                        viewModelItemClickable = viewModel.getItemClickable();
                        // read viewModel.summaryName
                        viewModelSummaryName = viewModel.getSummaryName();
                        // read viewModel.summaryNameTextColor
                        viewModelSummaryNameTextColor = viewModel.getSummaryNameTextColor();
                        // read viewModel.summaryNameFontStyle
                        viewModelSummaryNameFontStyle = viewModel.getSummaryNameFontStyle();
                        // read viewModel.summaryAmount
                        viewModelSummaryAmount = viewModel.getSummaryAmount();
                        // read viewModel.summaryAmountTextColor
                        viewModelSummaryAmountTextColor = viewModel.getSummaryAmountTextColor();
                        // read viewModel.summaryAmountFontStyle
                        viewModelSummaryAmountFontStyle = viewModel.getSummaryAmountFontStyle();
                        // read viewModel.summaryAmountVisibility
                        viewModelSummaryAmountVisibility = viewModel.getSummaryAmountVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any old one. setClickable runs afterwards because
            // setOnClickListener also makes the view clickable, so the model's flag has the final
            // say.
            this.mboundView0.setOnClickListener(viewModelItemClickListener);
            this.mboundView0.setClickable(viewModelItemClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSummaryName);
            this.mboundView1.setTextColor(viewModelSummaryNameTextColor);
            // The font path is "fonts/" plus FontUtils.getFont's result for the style string,
            // reapplied on every pass even if unchanged.
            io.github.inflationx.calligraphy3.CalligraphyUtils.applyFontToTextView(this.mboundView1.getContext(), this.mboundView1, "fonts/" + com.bridevan.mobile.crm.util.FontUtils.getFont(viewModelSummaryNameFontStyle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSummaryAmount);
            this.mboundView2.setTextColor(viewModelSummaryAmountTextColor);
            io.github.inflationx.calligraphy3.CalligraphyUtils.applyFontToTextView(this.mboundView2.getContext(), this.mboundView2, "fonts/" + com.bridevan.mobile.crm.util.FontUtils.getFont(viewModelSummaryAmountFontStyle));
            // Shows or hides only the amount; the name stays in place.
            this.mboundView2.setVisibility(viewModelSummaryAmountVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds a snap interaction row to its view model. The row has an image preview, name and company
 * labels that each have their own visibility, a status line with an icon and a colour, and a view
 * button. setViewModel, invalidateAll and observed view-model changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads each getter once and writes the
 * content views together. Clicks on the whole row and on the view button both end in the view
 * model's onClick, and the row's enabled state follows isActionClickable.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel;

public class SnapInteractionListItemBindingImpl extends SnapInteractionListItemBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SnapInteractionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root at index 0 and the five views that the constructor below reads
        // from indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnapInteractionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the superclass parameter order, not numeric order: 2 is the
        // preview, 4 the company, 3 the name, 5 the status text and 1 the view button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            );
        this.cardPreview.setTag(null);
        this.contactInteractionItemCompany.setTag(null);
        this.contactInteractionItemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.viewSnap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field value with 0x2, so the first pass sets content, attaches
        // both listeners and sets the spannable buffer type.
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
        // Only id 84 is routed to setViewModel, and setViewModel announces that same id through
        // notifyPropertyChanged.
        if (84 == variableId) {
            setViewModel((SnapInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SnapInteractionViewModel ViewModel) {
        // Moves slot 0's observation from the old view model to the new one so that its later
        // changes reach onFieldChange.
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
                return onChangeViewModel((SnapInteractionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 reloads every bound property, because all of them sit behind the
     * single 0x1 bit; other field ids are ignored.
     */
    private boolean onChangeViewModel(SnapInteractionViewModel ViewModel, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock keeps a change made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelImagePath = null;
        java.lang.String viewModelName = null;
        // These defaults reach the views when the view model is null: visibility 0 is
        // View.VISIBLE, colour 0 is fully transparent, and actionClickable false disables the row.
        int viewModelCompanyVisibility = 0;
        int viewModelNameVisibility = 0;
        android.text.SpannableStringBuilder viewModelStatusText = null;
        int viewModelStatusTextColor = 0;
        android.graphics.drawable.Drawable viewModelStatusIcon = null;
        int viewModelActionVisibility = 0;
        boolean viewModelActionClickable = false;
        com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel viewModel = mViewModel;

        // Both content masks are 0x3, so a view-model change or an invalidation rewrites every
        // content view in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.companyVisibility
                    viewModelCompanyVisibility = viewModel.getCompanyVisibility();
                    // read viewModel.nameVisibility
                    viewModelNameVisibility = viewModel.getNameVisibility();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.statusTextColor
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                    // read viewModel.statusIcon
                    viewModelStatusIcon = viewModel.getStatusIcon();
                    // read viewModel.actionVisibility
                    viewModelActionVisibility = viewModel.getActionVisibility();
                    // read viewModel.actionClickable
                    viewModelActionClickable = viewModel.isActionClickable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bridevan.common.utils.BindingUtils.loadImage(this.cardPreview, viewModelImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInteractionItemCompany, viewModelCompany);
            this.contactInteractionItemCompany.setVisibility(viewModelCompanyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInteractionItemName, viewModelName);
            this.contactInteractionItemName.setVisibility(viewModelNameVisibility);
            // A disabled root does not fire mCallback1, so isActionClickable returning false stops
            // row clicks; the view button's visibility comes from actionVisibility instead.
            this.mboundView0.setEnabled(viewModelActionClickable);
            // A null status icon leaves the text with no left drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.statusText, viewModelStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            this.statusText.setTextColor(
                viewModelStatusTextColor);
            this.viewSnap.setVisibility(viewModelActionVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // Runs only on the initial pass and makes the TextView keep the SpannableStringBuilder
            // status text as a Spannable; it is not repeated on view-model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setBufferType(this.statusText, android.widget.TextView.BufferType.SPANNABLE);
            this.viewSnap.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call the same onClick, so a tap on the row and a tap on the view button act
        // alike; sourceId only tells which listener fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local, so a concurrent setViewModel cannot
                // null it between the check and the call; with no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bindings
    flag mapping end*/
}

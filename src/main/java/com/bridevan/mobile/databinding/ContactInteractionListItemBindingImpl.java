/*
 * Binds a contact-interaction row to its ContactInteractionViewModel. Name, company and action
 * time are shown as text; the name, company and action container take visibility ints from the
 * view model; taps on the row or on the view-contact button both call viewModel.onClick(). Bit 0
 * of the dirty flags marks a new view model or an all-properties notification and refreshes every
 * text and visibility. Bit 1 marks a full invalidate and also attaches the two click listeners.
 * executeBindings snapshots and clears the bits under a lock before touching views.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.mobile.R;

public class ContactInteractionListItemBindingImpl extends ContactInteractionListItemBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the action image goes to slot 6 and
        // the action text to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_interaction_item_action_img, 6);
        sViewsWithIds.put(R.id.contact_interaction_item_action_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener viewContactClickListener;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public ContactInteractionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 view-contact button, 2 name, 3 company, 4 action container, 5
        // action time, plus 6 and 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactInteractionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: container, image, action text, action time,
        // company, name, button.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        // Only views found by tag have their tags cleared; slots 6 and 7 were found by id and are
        // left as they are.
        this.contactInteractionItemActionContainer.setTag(null);
        this.contactInteractionItemActionTime.setTag(null);
        this.contactInteractionItemCompany.setTag(null);
        this.contactInteractionItemName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewContact.setTag(null);
        setRootTag(root);
        // listeners
        viewContactClickListener = new com.bridevan.mobile.generated.callback.OnClickListener(this, 2);
        rootClickListener = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        // Sets bit 1 so the first pass attaches both listeners and, through the 0x3 mask, fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; no update is lost since bit 1 alone satisfies the
                // 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel variable
        if (84 == variableId) {
            // The cast throws if an object of another type is passed under id 84.
            setViewModel((com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel ViewModel) {
        // Starts observing the new view model in slot 0 so its notifications come back through
        // onFieldChange.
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
                return onChangeViewModel((com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; single-property notifications return false and leave the row as
     * it is until the next full change.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel ViewModel, int fieldId) {
        // all properties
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
            // Snapshot and clear in one locked step keeps changes arriving during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompany = null;
        int viewModelNameVisibility = 0;
        int viewModelCompanyVisibility = 0;
        com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        int viewModelActionVisibility = 0;
        java.lang.String viewModelActionTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the strings stay null and the visibility ints stay 0,
                // which is View.VISIBLE, so the views are shown empty.
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.nameVisibility
                    viewModelNameVisibility = viewModel.getNameVisibility();
                    // read viewModel.companyVisibility
                    viewModelCompanyVisibility = viewModel.getCompanyVisibility();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.actionTimeText
                    viewModelActionTimeText = viewModel.getActionTimeText();
                    // read viewModel.actionVisibility
                    viewModelActionVisibility = viewModel.getActionVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contactInteractionItemActionContainer.setVisibility(viewModelActionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInteractionItemActionTime, viewModelActionTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInteractionItemCompany, viewModelCompany);
            this.contactInteractionItemCompany.setVisibility(viewModelCompanyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInteractionItemName, viewModelName);
            this.contactInteractionItemName.setVisibility(viewModelNameVisibility);
        }
        // Runs only after invalidateAll; swapping view models needs no new listeners because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            this.viewContact.setOnClickListener(viewContactClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call viewModel.onClick(), so the row and the button act alike; any other
        // sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checks the local copy so a view model cleared mid-click is skipped rather than
                // dereferenced.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel viewModel = mViewModel;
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
        flag 1 (0x2L): null
    flag mapping end*/
}

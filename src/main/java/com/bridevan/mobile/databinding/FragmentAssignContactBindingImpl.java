/*
 * Connects an AssignContactViewModel to a search field, a clear-search button, an add-contact
 * button and a contact list. When setViewModel is called or the model reports a property change,
 * bits are ORed into mDirtyFlags and a rebind is requested. executeBindings later takes those bits
 * under the lock, reads only the model values whose bits are set, and pushes them into the views.
 * Bit 0x10 comes only from invalidateAll, and every mask tested also contains it, so a full
 * invalidation refreshes every view. The two click-listener wrappers are kept in fields and reused
 * on every rebind.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAssignContactBindingImpl extends FragmentAssignContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding touches is found through mapBindings by its slot, not
     * looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bridevan.mobile.crm.core.widget.text.InfEditText mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnClearSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnAddNewContactClickAndroidViewViewOnClickListener;

    public FragmentAssignContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, 1 to 3 are the bound widgets, and 4 is the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAssignContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed object, the view model, which setViewModel
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings in finding the view, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show model values, or null-model
        // defaults, right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but nothing is lost, because 0x10 alone
                // passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted; any other id returns false so the caller knows the variable is
        // not used here. A value of the wrong type makes the cast throw ClassCastException.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel ViewModel) {
        // Starts observing the new model in slot 0 in place of the old one, so its property
        // changes come back through onFieldChange with localFieldId 0; null is allowed.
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
        // Slot 0 is the only observed object, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed and sets 0x1, which every mask contains, so all
        // properties are read again. Returning true is what makes a rebind happen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them inside one lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null. Visibility 0 is View.VISIBLE, the
        // text becomes null, and the listeners are removed.
        int viewModelContactListVisibility = 0;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        com.bridevan.common.core.text.EditableTextWatcher viewModelSearchTextChangedListener = null;
        int viewModelClearSearchVisibility = 0;
        android.view.View.OnClickListener viewModelOnClearSearchClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchText = null;
        com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAddNewContactClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of bits 0 to 4, so this is true whenever any work is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners have no bit of their own, so they are read only when the whole model
            // changed (0x1) or on full invalidation (0x10).
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel.searchTextChangedListener
                viewModelSearchTextChangedListener = viewModel.getSearchTextChangedListener();
                // read viewModel::onClearSearchClick
                mViewModelOnClearSearchClickAndroidViewViewOnClickListener = (mViewModelOnClearSearchClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelOnClearSearchClickAndroidViewViewOnClickListener;
                viewModelOnClearSearchClickAndroidViewViewOnClickListener = mViewModelOnClearSearchClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.editorActionListener
                viewModelEditorActionListener = viewModel.getEditorActionListener();
                // read viewModel::onAddNewContactClick
                mViewModelOnAddNewContactClickAndroidViewViewOnClickListener = (mViewModelOnAddNewContactClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelOnAddNewContactClickAndroidViewViewOnClickListener;
                viewModelOnAddNewContactClickAndroidViewViewOnClickListener = mViewModelOnAddNewContactClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
            }
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.clearSearchVisibility
                viewModelClearSearchVisibility = viewModel.getClearSearchVisibility();
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.contactListVisibility
                viewModelContactListVisibility = viewModel.getContactListVisibility();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // 0x13 is searchText's bit plus the model and invalidation bits, so the text is
            // written only when it may have changed.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The editor-action and text-changed listeners plus both click listeners are replaced
            // together, under the same 0x11 condition as the reads above.
            this.mboundView1.setOnEditorActionListener(viewModelEditorActionListener);
            com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.mboundView1, (com.bridevan.common.core.text.EditableTextWatcher)viewModelSearchTextChangedListener);
            this.mboundView2.setOnClickListener(viewModelOnClearSearchClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnAddNewContactClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(viewModelClearSearchVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is the RecyclerView the superclass holds as recyclerView, with visibility
            // taken straight from the model's int.
            this.recyclerView.setVisibility(viewModelContactListVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel value;
        /**
         * Returns null for a null model, so a view is given no listener rather than one that would
         * call into null.
         */
        public OnClickListenerImpl setValue(com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // model and hands out this wrapper only then.
            this.value.onClearSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel value;
        public OnClickListenerImpl1 setValue(com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddNewContactClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.clearSearchVisibility
        flag 3 (0x8L): viewModel.contactListVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects a CameraViewModel to a flash checkbox, a cancel button, a capture button and a progress
 * bar, with two-way binding between the checkbox and flashEnabled. Dirty bits follow the usual
 * scheme: setViewModel and property changes OR bits into mDirtyFlags, and executeBindings takes
 * them and updates only the views whose inputs changed. Taps and checkbox toggles go through
 * callback objects built with source ids 1 to 3, which this class handles in
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged. These handlers read mViewModel
 * at event time and do nothing while it is null.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel;

public class FragmentCameraBindingImpl extends FragmentCameraBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener, com.bridevan.mobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so mapBindings finds them by id and puts them
        // in slots 5 to 8, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.camera_renderer, 5);
        sViewsWithIds.put(R.id.camera_crop_container, 6);
        sViewsWithIds.put(R.id.camera_crop_area, 7);
        sViewsWithIds.put(R.id.snap_container, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.flashEnabled
            //         is viewModel.setFlashEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            CameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFlashEnabled(((boolean) callbackArg_0));
            }
        }
    };

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 hold the root and the bound widgets, and 5 to 8 hold the views mapped
        // by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bridevan.mobile.crm.ui.snap.camera.CameraOverlayView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.bridevan.mobile.crm.ui.snap.camera.manager.CameraRenderer) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.bridevan.mobile.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 passes every mask and also selects the
                // one-time listener wiring.
                mDirtyFlags = 0x10L;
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
        // Only id 84 sets the model; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (84 == variableId) {
            setViewModel((com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel ViewModel) {
        // Registers the model in slot 0, so its property changes reach onFieldChange; the previous
        // model stops being observed.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel ViewModel, int fieldId) {
        // Id 0 (whole object) sets 0x1; 36, 32 and 10 set 0x2, 0x4 and 0x8, which the flag mapping
        // lists as flashEnabled, enabled and capturing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock keeps changes that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every boolean stays false, so the checkbox is unchecked and disabled
        // and the progress bar is hidden.
        boolean viewModelCapturing = false;
        boolean viewModelFlashEnabled = false;
        boolean viewModelEnabled = false;
        com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel viewModel = mViewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelCapturingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.flashEnabled
                    viewModelFlashEnabled = viewModel.isFlashEnabled();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.capturing
                    viewModelCapturing = viewModel.isCapturing();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCapturing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For example, capturing true gives View.VISIBLE; false, including when no model
                // is set, gives View.GONE.
                androidDatabindingViewDataBindingSafeUnboxViewModelCapturingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCapturing))?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Pushes the model value into the checkbox; the library adapter changes the state only
            // when it differs, which keeps the value from bouncing back through the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelFlashEnabled);
        }
        // Listeners are set only on full invalidation, not when the model changes, because the
        // handlers read mViewModel at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            // A CompoundButton holds one checked-change listener, so the adapter combines the
            // toggleFlash callback and the inverse listener into one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback13, (androidx.databinding.InverseBindingListener)mboundView1androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelCapturingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setEnabled(viewModelEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelSnap();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.capture();
                }
                break;
            }
        }
    }
    /**
     * This is the only checked-change source, so sourceId is not checked; callbackArg_1 is the new
     * checked state passed to toggleFlash.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleFlash(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.flashEnabled
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.capturing
        flag 4 (0x10L): null
        flag 5 (0x20L): androidDatabindingViewDataBindingSafeUnboxViewModelCapturingViewVISIBLEViewGONE
        flag 6 (0x40L): androidDatabindingViewDataBindingSafeUnboxViewModelCapturingViewVISIBLEViewGONE
    flag mapping end*/
}

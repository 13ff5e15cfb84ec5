/*
 * Wires a ReviewViewModel to the landscape review layout, whose root is a LinearLayout: an image
 * loaded from the view model's file path, a retake button, and a use button enabled as the view
 * model says. Two listener objects route clicks to _internalCallbackOnClick with source 1 or 2,
 * which calls retake or use on the view model current at click time. mDirtyFlags marks what is
 * stale, 0x1 for the whole view model, 0x2 for the file path alone and 0x4 for a full refresh, and
 * executeBindings writes only the views those bits cover.
 */
package com.bridevan.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ReviewViewModel to the landscape review layout: the snap's image, retake and use.
 */
public class FragmentReviewBindingLandImpl extends FragmentReviewBinding implements com.bridevan.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentReviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the LinearLayout root, 1 the image, 2 the retake button, 3 the use button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.reviewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 1);
        // The listeners are made once and read mViewModel only when clicked, so swapping the view
        // model later leaves them valid.
        mCallback19 = new com.bridevan.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which every test in executeBindings accepts, so the first pass
                // attaches listeners, sets the use button and loads the image.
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
            setViewModel((com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel ViewModel) {
        // Shifts the property listener from the previous view model to this one, so its
        // notifications reach onFieldChange as local id 0.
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
                return onChangeViewModel((com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, the notice that every property changed, sets 0x1; 35 sets only 0x2, and any
     * other id returns false, so useEnabled alone never triggers a rebind.
     */
    private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel ViewModel, int fieldId) {
        // Field id 35 is filePath.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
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
            // Snapshot and reset happen under one lock, so a flag raised while the views are being
            // written is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilePath = null;
        // Stays false when the view model is null, leaving the use button disabled; the path
        // likewise stays null.
        boolean viewModelUseEnabled = false;
        com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x7L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.getFilePath();
                }
            }
            // Skipped when only 0x2 is set, since 0x2 & 0x5 is 0; the button keeps its last
            // enabled state after a path-only change.
            if (((dirtyFlags & 0x5L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.useEnabled
                    viewModelUseEnabled = viewModel.isUseEnabled();
                }
            }
        }
        // Only a full refresh (0x4) sets the listeners; setViewModel's 0x1 leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setEnabled(viewModelUseEnabled);
        }
        // Example: with dirtyFlags 0x1 after setViewModel, the path and useEnabled are both read,
        // the button state is set above and the image is reloaded here.
        if ((dirtyFlags & 0x7L) != 0) {

            com.bridevan.common.utils.BindingUtils.loadImage(this.reviewImage, viewModelFilePath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the retake button and 2 the use button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Without a view model the retake click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retake();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.use();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filePath
        flag 2 (0x4L): null
    flag mapping end*/
}

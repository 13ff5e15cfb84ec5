/*
 * Abstract binding for the fragment_camera layout. It exposes four views as public final fields
 * and holds a CameraViewModel through the abstract setViewModel. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that do. Those
 * overloads use R.layout.fragment_camera with ViewDataBinding.inflateInternal or bind.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.snap.camera.CameraOverlayView;
import com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel;
import com.bridevan.mobile.crm.ui.snap.camera.manager.CameraRenderer;

public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final com.bridevan.mobile.crm.ui.snap.camera.CameraOverlayView cameraCropArea;
    @NonNull
    public final FrameLayout cameraCropContainer;
    @NonNull
    public final com.bridevan.mobile.crm.ui.snap.camera.manager.CameraRenderer cameraRenderer;
    @NonNull
    public final FrameLayout snapContainer;
    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected CameraViewModel mViewModel;

    /**
     * The views arrive already located by the subclass, and the local field count is passed
     * through to ViewDataBinding.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraOverlayView cameraCropArea, FrameLayout cameraCropContainer, CameraRenderer cameraRenderer, FrameLayout snapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraCropArea = cameraCropArea;
        this.cameraCropContainer = cameraCropContainer;
        this.cameraRenderer = cameraRenderer;
        this.snapContainer = snapContainer;
    }

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    @Nullable
    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
    }
    @NonNull
    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which layout the view belongs to; the result
        // is cast to this type.
        return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
    }
}

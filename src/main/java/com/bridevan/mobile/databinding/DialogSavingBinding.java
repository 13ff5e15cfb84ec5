/*
 * Declares the typed view holder for the dialog_saving layout and exposes its title and message
 * TextViews so callers can set their text directly. Every static inflate and bind factory passes
 * R.layout.dialog_saving to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views
 * through the protected constructor.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;

/**
 * Binding for the dialog_saving layout, the progress dialog shown while something is saved.
 */
public abstract class DialogSavingBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view map; the layout binds no text, so whatever shows
   * here is set by the caller.
   */
  @NonNull
  public final TextView dialogSaveMessage;

  @NonNull
  public final TextView dialogSaveTitle;

  /**
   * _localFieldCount is the number of observables the subclass registers; the implementation
   * passes 0.
   */
  protected DialogSavingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogSaveMessage, TextView dialogSaveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSaveMessage = dialogSaveMessage;
    this.dialogSaveTitle = dialogSaveTitle;
  }

  @NonNull
  public static DialogSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which XML is inflated and which binding class inflateInternal
    // returns for it.
    return ViewDataBinding.<DialogSavingBinding>inflateInternal(inflater, R.layout.dialog_saving, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSavingBinding>inflateInternal(inflater, R.layout.dialog_saving, null, false, component);
  }

  @NonNull
  public static DialogSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_saving; a view from another layout yields a
    // different binding type.
    return (DialogSavingBinding)bind(component, view, R.layout.dialog_saving);
  }
}

/*
 * Declares the typed view handles and the view-model slot for the snap_interaction_list_item
 * layout, plus the static entry points that create a binding for it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with that layout resource, and bind wraps a view that was
 * already inflated from it. A concrete subclass supplies the views and implements setViewModel.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel;

public abstract class SnapInteractionListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardPreview;

  @NonNull
  public final android.widget.TextView contactInteractionItemCompany;

  @NonNull
  public final android.widget.TextView contactInteractionItemName;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.ImageButton viewSnap;

  /**
   * Stays null until a setter assigns it, so getViewModel can return null before the first
   * setViewModel call.
   */
  @Bindable
  protected SnapInteractionViewModel mViewModel;

  /**
   * Subclass constructors pass views taken from the inflated layout; _localFieldCount sets how
   * many observable slots the base class tracks, and the subclass here passes 1 for its single
   * view model.
   */
  protected SnapInteractionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardPreview, TextView contactInteractionItemCompany,
      TextView contactInteractionItemName, TextView statusText, ImageButton viewSnap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPreview = cardPreview;
    this.contactInteractionItemCompany = contactInteractionItemCompany;
    this.contactInteractionItemName = contactInteractionItemName;
    this.statusText = statusText;
    this.viewSnap = viewSnap;
  }

  public abstract void setViewModel(@Nullable SnapInteractionViewModel viewModel);

  @Nullable
  public SnapInteractionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static SnapInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SnapInteractionListItemBinding>inflateInternal(inflater, R.layout.snap_interaction_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static SnapInteractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnapInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnapInteractionListItemBinding>inflateInternal(inflater, R.layout.snap_interaction_list_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from snap_interaction_list_item; the result is cast to this
   * binding type.
   */
  public static SnapInteractionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapInteractionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnapInteractionListItemBinding)bind(component, view, R.layout.snap_interaction_list_item);
  }
}

/*
 * Abstract binding for the contact_interaction_list_item layout: it exposes seven of the row's
 * views as public fields and holds the ContactInteractionViewModel that a subclass binds. Its
 * static inflate and bind factories build or attach that subclass through ViewDataBinding with
 * this layout id.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel;

public abstract class ContactInteractionListItemBinding extends ViewDataBinding {
  /**
   * Public final view references let callers reach the row's views directly; each is set once by
   * the constructor from the views the subclass maps.
   */
  @NonNull
  public final LinearLayout contactInteractionItemActionContainer;

  @NonNull
  public final ImageView contactInteractionItemActionImg;

  @NonNull
  public final TextView contactInteractionItemActionText;

  @NonNull
  public final TextView contactInteractionItemActionTime;

  @NonNull
  public final TextView contactInteractionItemCompany;

  @NonNull
  public final TextView contactInteractionItemName;

  /**
   * In the subclass this button gets a click listener that calls the view model's onClick.
   */
  @NonNull
  public final ImageButton viewContact;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected ContactInteractionViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order, and several share the TextView type, so
   * reordering parameters here without the same change in the subclass call would still compile
   * but wire the wrong views.
   */
  protected ContactInteractionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contactInteractionItemActionContainer,
      ImageView contactInteractionItemActionImg, TextView contactInteractionItemActionText,
      TextView contactInteractionItemActionTime, TextView contactInteractionItemCompany,
      TextView contactInteractionItemName, ImageButton viewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInteractionItemActionContainer = contactInteractionItemActionContainer;
    this.contactInteractionItemActionImg = contactInteractionItemActionImg;
    this.contactInteractionItemActionText = contactInteractionItemActionText;
    this.contactInteractionItemActionTime = contactInteractionItemActionTime;
    this.contactInteractionItemCompany = contactInteractionItemCompany;
    this.contactInteractionItemName = contactInteractionItemName;
    this.viewContact = viewContact;
  }

  public abstract void setViewModel(@Nullable ContactInteractionViewModel viewModel);

  @Nullable
  public ContactInteractionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInteractionListItemBinding>inflateInternal(inflater, R.layout.contact_interaction_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInteractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to apply to until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInteractionListItemBinding>inflateInternal(inflater, R.layout.contact_interaction_list_item, null, false, component);
  }

  public static ContactInteractionListItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInteractionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContactInteractionListItemBinding)bind(component, view, R.layout.contact_interaction_list_item);
  }
}

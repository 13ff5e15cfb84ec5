/*
 * Exposes the fragment_edit_opportunity layout as a typed binding with direct references to ten
 * TextInputEditText views and an EditOpportunityViewModel slot. A concrete subclass finds the
 * views and passes them to the protected constructor. The static inflate and bind overloads reach
 * that subclass through ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the layout
 * id fixed and the default binding component filled in when none is given.
 */
package com.bridevan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel;

public abstract class FragmentEditOpportunityBinding extends ViewDataBinding {
  /**
   * Each text field here is final and non-null and is assigned exactly once in the constructor, so
   * callers can read or write the inputs directly without looking views up.
   */
  @NonNull
  public final TextInputEditText contact;

  @NonNull
  public final TextInputEditText nextActionDate;

  @NonNull
  public final TextInputEditText nextActionNotes;

  @NonNull
  public final TextInputEditText opportunityNotes;

  @NonNull
  public final TextInputEditText opportunityOwner;

  @NonNull
  public final TextInputEditText opportunityTitle;

  @NonNull
  public final TextInputEditText projectedCloseDate;

  @NonNull
  public final TextInputEditText projectedRevHigh;

  @NonNull
  public final TextInputEditText projectedRevLow;

  @NonNull
  public final TextInputEditText stage;

  /**
   * Set only through the abstract setViewModel and returned by getViewModel, so it is null until a
   * view model is supplied.
   */
  @Bindable
  protected EditOpportunityViewModel mViewModel;

  /**
   * Views arrive positionally, so a subclass must pass them in this exact parameter order;
   * swapping two TextInputEditText arguments still compiles but wires the wrong field.
   */
  protected FragmentEditOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText contact, TextInputEditText nextActionDate,
      TextInputEditText nextActionNotes, TextInputEditText opportunityNotes,
      TextInputEditText opportunityOwner, TextInputEditText opportunityTitle,
      TextInputEditText projectedCloseDate, TextInputEditText projectedRevHigh,
      TextInputEditText projectedRevLow, TextInputEditText stage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.nextActionDate = nextActionDate;
    this.nextActionNotes = nextActionNotes;
    this.opportunityNotes = opportunityNotes;
    this.opportunityOwner = opportunityOwner;
    this.opportunityTitle = opportunityTitle;
    this.projectedCloseDate = projectedCloseDate;
    this.projectedRevHigh = projectedRevHigh;
    this.projectedRevLow = projectedRevLow;
    this.stage = stage;
  }

  @Nullable
  public EditOpportunityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditOpportunityViewModel viewModel);

  @NonNull
  public static FragmentEditOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEditOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return type lets inflateInternal produce this binding type for
    // R.layout.fragment_edit_opportunity without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEditOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<FragmentEditOpportunityBinding>inflateInternal(inflater, R.layout.fragment_edit_opportunity, null, false, component);
  }

  public static FragmentEditOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentEditOpportunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_edit_opportunity and casts it to this
    // type.
    return (FragmentEditOpportunityBinding)bind(component, view, R.layout.fragment_edit_opportunity);
  }
}

/*
 * Keeps the card payment views in sync with an AddOrderCardPaymentViewModel using a 13-bit dirty
 * mask. setViewModel and onChangeViewModel set bits, and requestRebind schedules executeBindings.
 * That method takes and clears the mask under the lock, reads only the view-model properties whose
 * masks intersect it, and pushes them into the matching views. Bit 0x1 means the whole model
 * changed, and bit 0x1000 is raised by invalidateAll; every mask includes both, so either one
 * refreshes every view. The flag-mapping comment at the end names what each of the twelve lower
 * bits stands for.
 */
package com.bridevan.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel;

public class FragmentAddOrderCardPaymentBindingImpl extends FragmentAddOrderCardPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline has no binding expression, so it is located by id and placed at index 8.
    // Indices 0 to 7 are the views the expressions act on.
    sViewsWithIds.put(R.id.center_vertical_guideline, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public FragmentAddOrderCardPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots match the highest index, 8, plus one; each constructor argument below is read
    // from one of these slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAddOrderCardPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observation slot that setViewModel registers as
    // id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[5]
        , (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[4]
        , (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[1]
        , (com.bridevan.mobile.crm.core.widget.text.InfEditText) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Clearing the tags after the views are captured returns the views' tag property to the app.
    this.etCardCvv.setTag(null);
    this.etCardExpiration.setTag(null);
    this.etCardNumber.setTag(null);
    this.etPostalCode.setTag(null);
    this.etPostalCodeRequirementMessage.setTag(null);
    this.llExtraCardFields.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1000 is part of every mask tested in executeBindings, so the next pass rereads and
      // reapplies all properties.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until the first executeBindings, because the field starts all
    // ones and invalidateAll sets a bit.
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
    // Id 84 is the same id setViewModel reports through notifyPropertyChanged. Any other id
    // returns false so the caller knows the variable is not part of this layout.
    if (84 == variableId) {
      setViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddOrderCardPaymentViewModel ViewModel) {
    // Swaps the observed object in slot 0, so property changes on the new model reach
    // onFieldChange and the old model's changes no longer do.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 appears in every property mask, so a new model, or null, causes a full reread on
      // the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding itself, separate from the view rebind requested next.
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel ViewModel, int fieldId) {
    // Field id 0 signals that the whole model changed rather than one property, so it maps to the
    // full-refresh bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 51) {
      // Example: a change with field id 51 sets 0x2 (paymentFieldsEnabled). Only the 0x1003 mask
      // matches, so the next pass reads that value and enables or disables the four edit texts,
      // leaving all other views untouched.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 12) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 53) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // Unknown field ids return false, so no rebind is requested for properties no view depends on.
    return false;
  }




  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what get pushed when the view model is null. Texts and listeners become
    // null, payment fields end up disabled, and visibilities stay 0, which is View.VISIBLE.
    boolean paymentFieldsEnabled = false;
    java.lang.String cardExpiration = null;
    com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel viewModel = mViewModel;
    java.lang.String cardNumber = null;
    com.bridevan.common.core.text.EditableTextWatcher cardCvvTextChangedListener = null;
    android.content.res.ColorStateList cardExpirationTextColor = null;
    int messageVisibility = 0;
    int extraCardFieldsVisibility = 0;
    com.bridevan.common.core.text.EditableTextWatcher cardNumberTextChangedListener = null;
    android.content.res.ColorStateList cardNumberTextColor = null;
    java.lang.String postalCode = null;
    com.bridevan.common.core.text.EditableTextWatcher cardExpirationTextChangedListener = null;
    com.bridevan.common.core.text.EditableTextWatcher postalCodeTextChangedListener = null;
    android.view.View.OnFocusChangeListener cardNumberFocusChangeListener = null;
    java.lang.String cardCvv = null;
    android.graphics.drawable.Drawable cardIconImage = null;
    int cardInfoVisibility = 0;

    // Mask 0x1fff covers all thirteen bits, so reading is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fffL) != 0) {



        // Each mask is the property's own bit plus 0x1 and 0x1000. For example, 0x1005 is
        // cardNumber 0x4 plus both refresh bits, so a cardNumber-only change (0x4) reads just this
        // getter and its setText.
        if (((dirtyFlags & 0x1003L) != 0) && viewModel != null) {
          // read viewModel.paymentFieldsEnabled
          paymentFieldsEnabled = viewModel.getPaymentFieldsEnabled();
        }
        // The five listeners have no bit of their own, so they are fetched again only on a new
        // model or a full invalidation.
        if (((dirtyFlags & 0x1001L) != 0) && viewModel != null) {
          // read viewModel.cardCvvTextChangedListener
          cardCvvTextChangedListener = viewModel.getCardCvvTextChangedListener();
          // read viewModel.cardNumberTextChangedListener
          cardNumberTextChangedListener = viewModel.getCardNumberTextChangedListener();
          // read viewModel.cardNumberFocusChangeListener
          cardNumberFocusChangeListener = viewModel.getCardNumberFocusChangeListener();
          // read viewModel.cardExpirationTextChangedListener
          cardExpirationTextChangedListener = viewModel.getCardExpirationTextChangedListener();
          // read viewModel.postalCodeTextChangedListener
          postalCodeTextChangedListener = viewModel.getPostalCodeTextChangedListener();
        }
        if (((dirtyFlags & 0x1201L) != 0) && viewModel != null) {
          // read viewModel.cardCvv
          cardCvv = viewModel.getCardCvv();
        }
        if (((dirtyFlags & 0x1005L) != 0) && viewModel != null) {
          // read viewModel.cardNumber
          cardNumber = viewModel.getCardNumber();
        }
        if (((dirtyFlags & 0x1401L) != 0) && viewModel != null) {
          // read viewModel.messageVisibility
          messageVisibility = viewModel.getMessageVisibility();
        }
        if (((dirtyFlags & 0x1081L) != 0) && viewModel != null) {
          // read viewModel.cardExpirationTextColor
          cardExpirationTextColor = viewModel.getCardExpirationTextColor();
        }
        if (((dirtyFlags & 0x1021L) != 0) && viewModel != null) {
          // read viewModel.extraCardFieldsVisibility
          extraCardFieldsVisibility = viewModel.getExtraCardFieldsVisibility();
        }
        if (((dirtyFlags & 0x1101L) != 0) && viewModel != null) {
          // read viewModel.cardInfoVisibility
          cardInfoVisibility = viewModel.getCardInfoVisibility();
        }
        if (((dirtyFlags & 0x1009L) != 0) && viewModel != null) {
          // read viewModel.cardNumberTextColor
          cardNumberTextColor = viewModel.getCardNumberTextColor();
        }
        if (((dirtyFlags & 0x1801L) != 0) && viewModel != null) {
          // read viewModel.postalCode
          postalCode = viewModel.getPostalCode();
        }
        if (((dirtyFlags & 0x1041L) != 0) && viewModel != null) {
          // read viewModel.cardExpiration
          cardExpiration = viewModel.getCardExpiration();
        }
        if (((dirtyFlags & 0x1011L) != 0) && viewModel != null) {
          // read viewModel.cardIconImage
          cardIconImage = viewModel.getCardIconImage();
        }
    }
    if ((dirtyFlags & 0x1003L) != 0) {

      // The one enabled flag governs all four inputs together.
      this.etCardCvv.setEnabled(paymentFieldsEnabled);
      this.etCardExpiration.setEnabled(paymentFieldsEnabled);
      this.etCardNumber.setEnabled(paymentFieldsEnabled);
      this.etPostalCode.setEnabled(paymentFieldsEnabled);
    }
    if ((dirtyFlags & 0x1201L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardCvv, cardCvv);
    }
    if ((dirtyFlags & 0x1101L) != 0) {

      // The CVV and expiration fields share one visibility value and always show or hide as a
      // pair.
      this.etCardCvv.setVisibility(cardInfoVisibility);
      this.etCardExpiration.setVisibility(cardInfoVisibility);
    }
    if ((dirtyFlags & 0x1001L) != 0) {

      com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.etCardCvv, cardCvvTextChangedListener);
      com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.etCardExpiration, cardExpirationTextChangedListener);
      // The card number field is the only one given a focus listener; the other inputs get text
      // listeners only.
      this.etCardNumber.setOnFocusChangeListener(cardNumberFocusChangeListener);
      com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.etCardNumber, cardNumberTextChangedListener);
      com.bridevan.common.utils.BindingUtils.setTextChangedListener(this.etPostalCode, postalCodeTextChangedListener);
    }
    if ((dirtyFlags & 0x1041L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardExpiration, cardExpiration);
    }
    if ((dirtyFlags & 0x1081L) != 0) {

      this.etCardExpiration.setTextColor(cardExpirationTextColor);
    }
    if ((dirtyFlags & 0x1005L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, cardNumber);
    }
    if ((dirtyFlags & 0x1009L) != 0) {

      this.etCardNumber.setTextColor(cardNumberTextColor);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCode, postalCode);
    }
    if ((dirtyFlags & 0x1401L) != 0) {

      // The postal-code message visibility is independent of the postal-code field, which is never
      // hidden here.
      this.etPostalCodeRequirementMessage.setVisibility(messageVisibility);
    }
    if ((dirtyFlags & 0x1021L) != 0) {

      this.llExtraCardFields.setVisibility(extraCardFieldsVisibility);
    }
    if ((dirtyFlags & 0x1011L) != 0) {

      // The card icon goes to the ImageView at index 2, which has no public field and is reachable
      // only through this binding.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, cardIconImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.paymentFieldsEnabled
      flag 2 (0x4L): viewModel.cardNumber
      flag 3 (0x8L): viewModel.cardNumberTextColor
      flag 4 (0x10L): viewModel.cardIconImage
      flag 5 (0x20L): viewModel.extraCardFieldsVisibility
      flag 6 (0x40L): viewModel.cardExpiration
      flag 7 (0x80L): viewModel.cardExpirationTextColor
      flag 8 (0x100L): viewModel.cardInfoVisibility
      flag 9 (0x200L): viewModel.cardCvv
      flag 10 (0x400L): viewModel.messageVisibility
      flag 11 (0x800L): viewModel.postalCode
    flag mapping end*/
}

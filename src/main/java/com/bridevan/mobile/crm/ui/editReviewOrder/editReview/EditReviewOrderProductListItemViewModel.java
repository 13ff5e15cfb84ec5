/*
 * Backs a product row in the order edit-and-review list with data-binding getters and listeners.
 * setSelectedProduct is called from the row's view holder on each bind; it stores the product and
 * calls notifyChange so every bound getter re-reads it. Taps and long presses are forwarded to the
 * shared EditAndReviewOrderView. The quantity field's editor and focus listeners work with
 * mHasFocus and updateQuantity to send an edited quantity back through that view. No code here
 * changes the SelectedProduct itself; quantity changes go out only through
 * EditAndReviewOrderView.updateQuantity.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder.editReview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.bridevan.common.core.text.SimpleTextWatcher;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.ui.editReviewOrder.BaseEditReviewOrderListItemViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderView;
import com.bridevan.mobile.crm.util.ProductOptionUtils;

import java.util.List;

public class EditReviewOrderProductListItemViewModel extends BaseEditReviewOrderListItemViewModel
{
    /**
     * Null until the first bind; most getters return null, or GONE for visibility, while it is
     * null.
     */
    private SelectedProduct mSelectedProduct;
    /**
     * Set only by the focus listener; while true, getProductQuantity returns null instead of the
     * stored quantity.
     */
    private boolean mHasFocus;

    public EditReviewOrderProductListItemViewModel(EditAndReviewOrderView editAndReviewOrderView)
    {
        super(editAndReviewOrderView);
    }

    public View.OnClickListener getItemClickListener()
    {
        return v ->
        {
            // Only products with a non-empty Bridevan id open the variance view; rows without
            // one ignore taps.
            if (mSelectedProduct != null && !TextUtils.isEmpty(mSelectedProduct.getProduct().getBridevanId()))
            {
                mEditAndReviewOrderView.loadProductVarianceView(mSelectedProduct);
            }
        };
    }

    public View.OnLongClickListener getItemLongClickListener()
    {
        // Returning true consumes the long press, so it is not also handled as a click.
        return v ->
        {
            mEditAndReviewOrderView.showEditMenu(mSelectedProduct);

            return true;
        };
    }

    public String getProductName()
    {
        String productName = null;

        if (mSelectedProduct != null)
        {
            ProductModel product = mSelectedProduct.getProduct();

            if (product != null)
            {
                productName = product.getName();
            }
        }

        return productName;
    }

    public String getProductOption()
    {
        // Passes the product straight to ProductOptionUtils, even when it is null, so null
        // handling is left to that helper.
        return ProductOptionUtils.getOptionsDisplayDescription(getResources(), mSelectedProduct);
    }

    @Bindable public String getProductQuantity()
    {
        String productQuantity = null;

        // Example: with quantity 3 and the field unfocused this returns "3"; once the field is
        // focused it returns null, while getProductQuantityHint still returns "3".
        if (!mHasFocus && mSelectedProduct != null)
        {
            productQuantity = Integer.toString(mSelectedProduct.getQuantity());
        }

        return productQuantity;
    }

    public String getProductQuantityHint() {
        return mSelectedProduct != null ? Integer.toString(mSelectedProduct.getQuantity()) : null;
    }

    public String getProductAmount()
    {
        return mSelectedProduct != null ? mSelectedProduct.getAdjustedPriceString() : null;
    }

    public int getProductOptionVisibility()
    {
        // The option line is shown when the product has a chosen subscription plan, when its
        // ProductModel offers subscription plans, or when at least one option is selected. It is
        // GONE with no product or none of these, and every branch overwrites this initial value.
        int productOptionVisibility = View.VISIBLE;

        if (mSelectedProduct != null)
        {
            if (mSelectedProduct.getSubscriptionPlan() != null)
            {
                productOptionVisibility = View.VISIBLE;
            }
            else
            {
                ProductModel product = mSelectedProduct.getProduct();

                if (product != null && product.hasSubscriptionPlans())
                {
                    productOptionVisibility = View.VISIBLE;
                }
                else
                {
                    List<SelectedProductOption> selectedProductOptions = mSelectedProduct.getOptions();

                    if (selectedProductOptions != null && selectedProductOptions.size() > 0)
                    {
                        productOptionVisibility = View.VISIBLE;
                    }
                    else
                    {
                        productOptionVisibility = View.GONE;
                    }
                }
            }
        }
        else
        {
            productOptionVisibility = View.GONE;
        }

        return productOptionVisibility;
    }

    public TextWatcher getProductQuantityTextChangedListener()
    {
        return new SimpleTextWatcher()
        {
            @Override public void afterTextChanged(Editable s)
            {
            }
        };
    }

    public TextView.OnEditorActionListener getProductQuantityEditorActionListener()
    {
        return (v, actionId, event) ->
        {
            boolean doneYet = false;

            // Either the IME Done action or a hardware Enter key (action id 0 with a key event)
            // finishes editing. Clearing focus fires the focus listener, which applies the typed
            // quantity. Returning true marks the action handled, and other actions return false
            // and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == 0 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            {
                doneYet = true;

                v.clearFocus();

                mEditAndReviewOrderView.hideKeyboard();
            }

            return doneYet;
        };
    }

    public View.OnFocusChangeListener getProductQuantityFocusChangedListener()
    {
        return (v, hasFocus) ->
        {
            // This runs both when focus is gained and when it is lost. updateQuantity returns
            // false for text that is empty, not an integer, or equal to the stored quantity.
            mHasFocus = hasFocus;

            // Refresh the displayed quantity when the entered value was not applied
            if (!updateQuantity(((EditText)v).getText().toString()))
            {
                notifyPropertyChanged(58);
            }
        };
    }

    public void setSelectedProduct(SelectedProduct selectedProduct)
    {
        // notifyChange refreshes every bound property, since all of them derive from this product.
        mSelectedProduct = selectedProduct;

        notifyChange();
    }

    /**
     * Empty or non-integer text, for example "2a" or a value beyond int range, is ignored and
     * reported as not updated; the parse error is swallowed.
     */
    private boolean updateQuantity(String productQuantity)
    {
        boolean updated = false;

        if (!TextUtils.isEmpty(productQuantity))
        {
            try
            {
                updated = updateQuantity(Integer.parseInt(productQuantity));
            }
            catch (NumberFormatException e)
            {
            }
        }

        return updated;
    }

    private boolean updateQuantity(int productQuantity)
    {
        boolean updated = false;

        // Only a different value is forwarded. For example, with stored quantity 3, typed "3"
        // returns false and nothing is sent, while typed "5" calls
        // EditAndReviewOrderView.updateQuantity(product, 5) and returns true. The product's own
        // quantity is not changed here.
        if (productQuantity != mSelectedProduct.getQuantity())
        {
            updated = true;
            mEditAndReviewOrderView.updateQuantity(mSelectedProduct, productQuantity);
        }

        return updated;
    }
}

/*
 * Backs the list row where the user types a name and price for a product that is not in the list
 * and adds it to the order. Text watchers keep the name, the parsed price and the last accepted
 * price text in step with the fields. An input filter limits price entry to five whole digits and
 * two decimals while the field matches that text, and focus changes reparse the text and refresh
 * the price bindings. Adding builds a ProductModel from name and price, hands it to the click
 * listener, then clears the row.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.bridevan.common.core.text.SimpleTextWatcher;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

public class AddOrderCustomProductListItemViewModel extends BaseAddOrderProductListItemViewModel {
    private String mProductName;
    @SuppressWarnings("FieldCanBeLocal")
    private double mProductPrice;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean mProductPriceHasFocus;
    /**
     * Last price text that parsed or was cleared; the filter compares it with the field's current
     * text to decide whether its length limits apply.
     */
    private String mProductPriceText;
    private AddOrderProductListView mAddOrderProductListView;
    private OnAddProductClickListener mOnAddProductClickListener;

    /**
     * Static, so all instances share one scratch buffer, and each new instance replaces it; only
     * the filter reads and writes it.
     */
    private static StringBuilder sPriceBuilder;

    public AddOrderCustomProductListItemViewModel(AddOrderProductListView addOrderProductListView, OnAddProductClickListener onAddProductClickListener) {
        mAddOrderProductListView = addOrderProductListView;
        mOnAddProductClickListener = onAddProductClickListener;
        mProductPriceText = "";
        sPriceBuilder = new StringBuilder();
    }

    @Override
    @Bindable
    public String getProductName() {
        return mProductName;
    }

    @Override
    @Bindable
    public String getProductPrice() {
        // Null for zero or negative prices, so the field falls back to the hint; the second
        // argument tells the formatter whether the field lacks focus.
        return mProductPrice > 0 ? CurrencyUtils.formatTrimmedDollarString(mProductPrice, !mProductPriceHasFocus) : null;
    }

    @Bindable
    public String getProductPriceHint() {
        // A hint appears only for a price of exactly 0: 0 while focused, 0.00 otherwise.
        return mProductPrice == 0 ? (mProductPriceHasFocus ? "0" : "0.00") : null;
    }

    @Bindable
    public boolean getAddProductEnabled() {
        // Only the name is required, so a product can be added with a price of 0.
        return !TextUtils.isEmpty(mProductName);
    }

    /**
     * The custom row builds its product from the typed fields, so a bound model is ignored.
     */
    @Override
    public void setProductModel(ProductModel productModel) {
        // no-op
    }

    public TextWatcher getProductNameTextChangedListener() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mProductName = editable.toString();
                notifyPropertyChanged(3);
            }
        };
    }

    public TextWatcher getProductPriceTextChangedListener() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // No property change is raised here, so price bindings refresh only on focus
                // change or after adding.
                String productPriceString = editable.toString();

                if (productPriceString.isEmpty()) {
                    // Clearing the field resets the price to 0 and the synced text to empty, which
                    // brings the hint back on the next refresh.
                    mProductPrice = 0;
                    mProductPriceText = "";
                    return;
                }

                try {
                    // Other unparsable text leaves both the price and the synced text at
                    // their previous values.
                    mProductPrice = Double.parseDouble(productPriceString);
                    mProductPriceText = editable.toString();
                } catch (NumberFormatException e) {
                    // no-op parse will just fail due to invalid format
                }
            }
        };
    }

    @Bindable
    public int getProductPriceTextColor() {
        return mProductPriceHasFocus ? mAddOrderProductListView.getFocusPriceTextColor() : mAddOrderProductListView.getPriceTextColor();
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                doOnAddProductClick();
            }

            // Returns true for every action, not only GO, so each IME action is consumed.
            return true;
        };
    }

    public View.OnFocusChangeListener getProductPriceFocusChangedListener() {
        return (v, hasFocus) -> {
            mProductPriceHasFocus = hasFocus;

            // On losing focus the synced text is parsed again; an empty text throws and leaves the
            // price as it is, which the watcher has already set to 0.
            if (!hasFocus) {
                try {
                    mProductPrice = Double.parseDouble(mProductPriceText);
                } catch (NumberFormatException e) {
                    // do nothing if passed value in not valid number
                }
            }

            // Refreshes three bound properties by id once the focus state and price are updated.
            notifyPropertyChanged(56);
            notifyPropertyChanged(55);
            notifyPropertyChanged(57);
        };
    }

    public InputFilter[] getCurrencyInputFilters() {
        return new InputFilter[]{buildPriceFilter()};
    }

    private DigitsKeyListener buildPriceFilter() {
        // Accepts unsigned digits and a decimal point; the override below applies length limits
        // before this base check runs.
        return new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            static final int sDigitsBeforeDecimal = 5;
            static final int sDigitsAfterDecimal = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
                CharSequence returnValue = null; // null means hand the input to the digits filter

                // text state matches the field, so validate the resulting value
                if (mProductPriceText.equals(dest.toString())) {
                    // Builds the candidate by inserting the whole source into the current text at
                    // destStart; for example 12.3 with 4 typed at the end gives 12.34.
                    sPriceBuilder.setLength(0);
                    sPriceBuilder.append(dest);
                    sPriceBuilder.insert(destStart, source.toString());

                    String newSourceString = sPriceBuilder.toString();

                    // A lone point becomes 0., returned directly without the base digit check.
                    if (newSourceString.equals(".")) {
                        returnValue = "0.";
                    } else if (newSourceString.toString().indexOf(".") == -1) {
                        // Without a point, up to five digits pass: 12345 is kept, while a sixth
                        // digit returns empty text, which blocks the edit.
                        if (newSourceString.length() > sDigitsBeforeDecimal) {
                            returnValue = "";
                        }
                    } else {
                        // Splits at the first point: 12.34 gives 12 and 34 and passes, while
                        // 12.345 has three decimals and is blocked.
                        String beforeDecimal = newSourceString.substring(0, newSourceString.indexOf("."));
                        String afterDecimal = newSourceString.substring(newSourceString.indexOf(".") + 1);

                        if ((beforeDecimal.length() > sDigitsBeforeDecimal) || (afterDecimal.length() > sDigitsAfterDecimal)) {
                            returnValue = "";
                        }
                    }
                } else {
                    // text state is not currently synced, keep the inserted value
                    returnValue = source;
                }

                // Null means every limit passed, so the base digits-and-point filter decides;
                // unsynced input was already set to the source and skips it.
                if (returnValue == null) {
                    returnValue = super.filter(source, start, end, dest, destStart, destEnd);
                }

                return returnValue;
            }
        };
    }

    public View.OnClickListener getAddItemClickListener() {
        return v -> doOnAddProductClick();
    }

    private void doOnAddProductClick() {
        if (mAddOrderProductListView != null) {
            mAddOrderProductListView.clearFocus();
        }

        // Without a name nothing is added and the fields keep their contents.
        if (getAddProductEnabled()) {
            if (mOnAddProductClickListener != null) {
                ProductModel productModel = ProductModel.builder().name(mProductName).price(mProductPrice).build();

                mOnAddProductClickListener.onAddProductClick(productModel);
            }

            // Resets to the blank state; notifyChange then refreshes every binding of the row,
            // including the enabled state and the hint.
            mProductName = null;
            mProductPrice = 0;
            mProductPriceText = "";

            notifyChange();
        }

        // The keyboard is hidden whether or not a product was added.
        mAddOrderProductListView.hideKeyboard();
    }
}

/*
 * Holds the discount screen's state. It keeps either a typed dollar amount or a typed percent, and
 * the other value is derived from the product price sum that AddOrderFlowManager supplies. Text
 * watchers and focus listeners bound to the two fields update the raw values, the focus flags and
 * the last seen text, then notify the bound getters. Those getters show plain numbers in a focused
 * field and formatted text otherwise. init loads the order's stored discount, and onDoneClicked
 * turns the current state into an OrderDiscount. setManageDiscountView must be called before the
 * done button or the keyboard done action is used, because both call through that view.
 */
package com.bridevan.mobile.crm.ui.order.discount;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.bridevan.common.core.text.SimpleTextWatcher;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.OrderDiscountType;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ManageDiscountViewModel extends BaseScreenViewModel {

	@Inject
	AddOrderFlowManager mFlowManager;

	private ManageDiscountView mManageDiscountView;

	/**
	 * Typed percent or dollar amount, each left null when the field is empty or zero. Edits keep
	 * at most one of them set, and the set one drives every derived value.
	 */
	private BigDecimal mRawPercentOff;
	private BigDecimal mRawDiscountAmount;

	/**
	 * Focus decides whether getters return editable plain numbers or formatted text, and which
	 * field's last text the input filter compares against.
	 */
	private boolean mDiscountAmountHasFocus;
	private boolean mDiscountPercentHasFocus;

	/**
	 * Last text seen in each field. The sign-visibility getters read it, and the input filter
	 * compares it with the field's current contents.
	 */
	private String mDiscountPercentText;
	private String mDiscountAmountText;

	/**
	 * A single builder shared by every filter on every instance; it is cleared at the start of
	 * each use, so it holds nothing between calls.
	 */
	private static StringBuilder sInputFilterBuilder = new StringBuilder();

	public ManageDiscountViewModel() {
		// Injected in the constructor so that every getter below can use mFlowManager.
		InfApplication.getAddOrderComponent().inject(this);
	}

	public void refresh() {
		init();
	}

	@Bindable
	public int getPercentSignVisiblilty() {
		int showPercentVisibility = View.GONE;
		// The percent sign shows only while the percent field has focus and it has text, or a
		// positive dollar amount exists whose derived percent fills it. For example, with the
		// percent field focused, empty text and no amount, the sign stays GONE.
		if (mDiscountPercentHasFocus &&
				(!TextUtils.isEmpty(mDiscountPercentText) || (mRawDiscountAmount != null && mRawDiscountAmount.compareTo(BigDecimal.ZERO) == 1))) {
			showPercentVisibility = View.VISIBLE;
		}
		return showPercentVisibility;
	}

	@Bindable
	public int getDollarSignVisiblilty() {
		int showDollarVisibility = View.GONE;
		if (mDiscountAmountHasFocus &&
				(!TextUtils.isEmpty(mDiscountAmountText) || (mRawPercentOff != null && mRawPercentOff.compareTo(BigDecimal.ZERO) == 1))) {
			showDollarVisibility = View.VISIBLE;
		}
		return showDollarVisibility;
	}

	public boolean getInputEnabled() {
		// compareTo returning 1 means the sum is strictly above zero; a zero-priced order leaves
		// nothing to discount.
		return mFlowManager.getSumOfProductPrices().compareTo(BigDecimal.ZERO) == 1;
	}

	@Bindable
	public String getCalculatedTotal() {
		BigDecimal sumOfProductPrices = mFlowManager.getSumOfProductPrices();
		BigDecimal total;

		// The dollar amount takes precedence over the percent. With a sum of 200, an amount of 30
		// gives 170; a percent of 10 gives 200 minus 0.100000 × 200, which is 180.
		if(mRawDiscountAmount != null) {
			total = sumOfProductPrices.subtract(mRawDiscountAmount);
			return CurrencyUtils.formatDollarString(total);

		} else if (mRawPercentOff != null) {
			total = sumOfProductPrices.subtract(calculateAmountOffFromPercent());
			return CurrencyUtils.formatDollarString(total);

		} else {
			return CurrencyUtils.formatDollarString(sumOfProductPrices);
		}
	}

	@Bindable
	public String getCalcuatedPercentOff() {
		String calcuatedPercentOff;
		// While focused, the field gets a bare number so no % sign ends up inside the text being
		// edited; unfocused, the % is appended.
		if (mDiscountPercentHasFocus) {
			if (mRawPercentOff != null) {
				calcuatedPercentOff = mRawPercentOff.toString();
			} else if(mRawDiscountAmount != null) {
				calcuatedPercentOff = CurrencyUtils.formatTrimmedPercentString(calculatePercentOffFromDiscount());
			} else {
				calcuatedPercentOff = null;
			}
		} else {
			if (mRawPercentOff != null) {
				calcuatedPercentOff = mRawPercentOff.toString() + "%";
			} else if (mRawDiscountAmount != null) {
				calcuatedPercentOff = CurrencyUtils.formatTrimmedPercentString(calculatePercentOffFromDiscount()) + "%";
			} else {
				calcuatedPercentOff = null;
			}
		}

		return calcuatedPercentOff;
	}

	@Bindable
	public String getCalculatedAmountOff() {
		String calculatedAmountOff;
		// Mirrors the percent getter: a raw or trimmed number while focused, and full dollar
		// formatting otherwise.
		if(mDiscountAmountHasFocus)	{
			if(mRawDiscountAmount != null) {
				calculatedAmountOff = mRawDiscountAmount.toString();
			} else if (mRawPercentOff != null) {
				calculatedAmountOff = CurrencyUtils.formatTrimmedDollarString(calculateAmountOffFromPercent());
			} else {
				calculatedAmountOff = null;
			}
		} else {
			if(mRawDiscountAmount != null) {
				calculatedAmountOff = CurrencyUtils.formatDollarString(mRawDiscountAmount);
			} else if (mRawPercentOff != null) {
				calculatedAmountOff = CurrencyUtils.formatDollarString(calculateAmountOffFromPercent());
			} else {
				calculatedAmountOff = null;
			}
		}

		return calculatedAmountOff;
	}

	public int getHasSubscriptionProducts()
	{
		return mFlowManager.getHasSubscriptionProducts() ? View.VISIBLE : View.GONE;
	}

	public TextWatcher getDiscountPercentTextChangedListener() {
		return new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String discountPercentString = s.toString().trim();

				// Raw values change only while this field has focus, so text written into it by
				// the bound getter does not overwrite the user's input.
				if (mDiscountPercentHasFocus) {
					if (TextUtils.isEmpty(s.toString())) {
						//Clear the discount (in this case either a ZERO or a null entry will clear it)
						mRawPercentOff = null;
						mDiscountPercentText = null;
					} else if ((mRawDiscountAmount == null) || (!discountPercentString.equals(CurrencyUtils.formatTrimmedPercentString(calculatePercentOffFromDiscount())) && mRawDiscountAmount != null)) {
						//If the user altered the percent out from under us then reset everything
						try {
							// Reached when there is no amount, or when the text differs from the
							// formatted percent derived from the amount, meaning the user typed a
							// new percent. The typed percent then replaces the amount. A parse
							// failure leaves both values as they were.
							mRawPercentOff = new BigDecimal(discountPercentString);
							// A zero percent counts as no discount, and the amount has already
							// been dropped, so both end up null.
							if (mRawPercentOff.compareTo(new BigDecimal("0")) == 0) {
								mRawPercentOff = null;
							}
							mRawDiscountAmount = null;
						} catch (NumberFormatException e) {
							//The format is wrong so there's nothing we can do - the input filter should prevent this
						}
					}

					notifyPropertyChanged(BR.calculatedTotal);
					notifyPropertyChanged(BR.calculatedAmountOff);
				}

				// The text is recorded even when the field is unfocused, so the filter and sign
				// visibility always see the field's current contents.
				mDiscountPercentText = discountPercentString;
				notifyPropertyChanged(BR.dollarSignVisiblilty);
			}
		};
	}

	public TextWatcher getDiscountPriceTextChangedListener() {
		return new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String discountAmountString = s.toString().trim();

				if (mDiscountAmountHasFocus) {
					if (TextUtils.isEmpty(s.toString())) {
						//Clear the discount
						mRawDiscountAmount = null;
						mDiscountAmountText = null;
					} else if ((mRawPercentOff != null && calculateAmountOffFromPercent().compareTo(new BigDecimal(discountAmountString)) != 0) || mRawPercentOff == null) {
						try {
							mRawDiscountAmount = new BigDecimal(discountAmountString);
							// A zero amount counts as no discount; the percent is cleared as well.
							if (mRawDiscountAmount.compareTo(new BigDecimal("0")) == 0) {
								mRawDiscountAmount = null;
							}
							mRawPercentOff = null;
						} catch (NumberFormatException e) {
							//The format is wrong so there's nothing we can do
						}
					}

					notifyPropertyChanged(BR.calculatedTotal);
					notifyPropertyChanged(BR.calcuatedPercentOff);
				}

				mDiscountAmountText = discountAmountString;
				notifyPropertyChanged(BR.percentSignVisiblilty);
			}
		};
	}

	public View.OnFocusChangeListener getDiscountAmountFocusChangedListener() {
		// On gaining focus, the cursor move is posted so that it runs after the view's own focus
		// handling, and the field's current text is captured. The flag then switches the bound
		// getter between raw and formatted text.
		return (view, hasFocus) -> {
			if (hasFocus && view != null) {
				EditText editText = (EditText)view;
				editText.post(() -> editText.setSelection(editText.getText().length()));
				mDiscountAmountText = ((EditText)view).getText().toString();
			}

			mDiscountAmountHasFocus = hasFocus;
			notifyPropertyChanged(BR.calculatedAmountOff);
			notifyPropertyChanged(BR.percentSignVisiblilty);
		};
	}

	public View.OnFocusChangeListener getPercentOffFocusChangedListener() {

		// Same handling as the amount field, applied to the percent field and its flag.
		return (view, hasFocus) -> {
			if (hasFocus && view != null) {
				EditText editText = (EditText)view;
				editText.post(() -> editText.setSelection(editText.getText().length()));
				mDiscountPercentText = ((EditText)view).getText().toString();
			}

			mDiscountPercentHasFocus = hasFocus;
			notifyPropertyChanged(BR.calcuatedPercentOff);
			notifyPropertyChanged(BR.dollarSignVisiblilty);
		};

	}

	public TextView.OnEditorActionListener getDoneEditorActionListener() {
		return (editText, actionId, event) -> {
			boolean result = false;
			// Accepts the IME done action, or Enter arriving as IME_NULL with a key event.
			// Clearing focus fires the focus listener, which reformats the field, and returning
			// true consumes the event.
			if(actionId == EditorInfo.IME_ACTION_DONE ||
					(actionId == EditorInfo.IME_NULL && (event != null) && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				editText.clearFocus();
				mManageDiscountView.hideKeyboard();
				//force things to update
				notifyPropertyChanged(BR.dollarSignVisiblilty);
				notifyPropertyChanged(BR.percentSignVisiblilty);

				result = true;
			}

			return result;
		};
	}

	public InputFilter[] getCurrencyInputFilters() {
		// Allows at most 4 integer digits and 2 decimals, capped at the product sum. With a sum of
		// 150, "149.99" is accepted and "151" is rejected.
		return new InputFilter[]{buildInputFilter(4, 2, mFlowManager.getSumOfProductPrices())};
	}

	public InputFilter[] getPercentInputFilters() {
		// Allows at most 3 integer digits and 2 decimals, capped at 100, so "100.5" is rejected.
		return new InputFilter[]{buildInputFilter(3, 2, new BigDecimal(100))};
	}

	public void onDoneClicked() {
		OrderDiscount orderDiscount = null;

		OrderDiscount.Builder discountBuilder = OrderDiscount.builder();

		// The amount is checked first, matching getCalculatedTotal. With neither value set, null
		// goes to the view.
		if (mRawDiscountAmount != null) {
			discountBuilder = discountBuilder.orderDiscountType(OrderDiscountType.DOLLAR)
					.value(mRawDiscountAmount);
			orderDiscount = discountBuilder.build();
		} else if (mRawPercentOff != null) {
			discountBuilder = discountBuilder.orderDiscountType(OrderDiscountType.PERCENT)
					.value(mRawPercentOff);
			orderDiscount = discountBuilder.build();
		}

		mManageDiscountView.finishFragment(orderDiscount);
	}

	public void setManageDiscountView(ManageDiscountView manageDiscountView) {
		mManageDiscountView = manageDiscountView;
	}

	public void init() {
		//If entering the screen and discount fields have values
		//prepopulate them to the screen for editing
		OrderDiscount discount = mFlowManager.getDiscount();
		// With no stored discount both raw values stay null and the fields start empty.
		if (discount != null) {
			OrderDiscountType orderDiscountType = discount.getOrderDiscountType();
			switch (orderDiscountType) {
				case PERCENT:
					mRawPercentOff = discount.getValue();
					mDiscountPercentText = String.valueOf(mRawPercentOff);
					break;
				case DOLLAR:
					mRawDiscountAmount = discount.getValue();
					mDiscountAmountText = String.valueOf(mRawDiscountAmount);
					break;
			}
		}
	}

	private DigitsKeyListener buildInputFilter(final int digitsBeforeDecimal, final int digitsAfterDecimal, final BigDecimal numberMax) {
		// DigitsKeyListener(false, true) accepts unsigned digits with a decimal point; its filter
		// runs only after the custom checks below reject nothing.
		return new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String percentText = null;
				String discountTextFixed = null;
				CharSequence result = null;
				// The focused field's last text, with its symbol removed, is compared with dest.
				// The custom checks run only when the two match; otherwise the source is passed
				// through unchanged.
				if (mDiscountPercentHasFocus) {
					if (mDiscountPercentText != null) {
						percentText = mDiscountPercentText;
						percentText = percentText.replace("%", "");
					} else {
						percentText = null;
					}
				} else {
					if (mDiscountAmountText != null) {
						discountTextFixed = mDiscountAmountText.replace("$", "");
					} else {
						discountTextFixed = null;
					}
				}

				if ((percentText != null && percentText.equals(dest.toString())) || (discountTextFixed != null && discountTextFixed.equals(dest.toString()))) {
					// Builds the proposed text by inserting the new characters at dstart in the
					// current text.
					sInputFilterBuilder.setLength(0);
					sInputFilterBuilder.append(dest);
					sInputFilterBuilder.insert(dstart, source.toString());

					String proposedString = sInputFilterBuilder.toString();

					// A lone "." is turned into "0.".
					if (proposedString.equals(".")) {
						//If it only contains a decimal point
						result = "0.";
					} else if (!proposedString.contains(".")) {
						// If it doesn't have a decimal point then just check the digits before decimal
						// If it is not longer than the desired number, leave it be...
						if (proposedString.length() > digitsBeforeDecimal) {
							// With no point, for example "12345" exceeds 4 integer digits and is
							// rejected.
							result = "";
						}
					} else {
						//If it has a decimal, check the digits on both sides of it
						String digitsBeforeTest = proposedString.substring(0, proposedString.indexOf("."));
						String digitsAfterTest = proposedString.substring(proposedString.indexOf(".") + 1);

						// For example "12.345" has 3 decimals against a limit of 2 and is
						// rejected.
						if (digitsBeforeTest.length() > digitsBeforeDecimal || digitsAfterTest.length() > digitsAfterDecimal) {
							result = "";
						}
					}

					//If it has too many decimal points, do not let it through
					if (proposedString.matches("\\d*\\.\\d*\\.\\d*")) {
						result = "";
					}

					// Anything other than digits with at most one point, such as "-5" or "1a", is
					// rejected.
					if (result == null && !proposedString.matches("\\d*\\.?\\d*")) {
						result = "";
					}

					//Reject values above the maximum
					if ((result == null) && !"".equals(proposedString) && (new BigDecimal(proposedString).compareTo(numberMax) > 0)) {
						result = "";
					}
				} else {
					result = source;
				}

				// When no rule rejected the text, the DigitsKeyListener filter makes the final
				// decision.
				if (result == null) {
					result = super.filter(source, start, end, dest, dstart, dend);
				}

				return result;
			}
		};
	}

	private BigDecimal calculateAmountOffFromPercent() {
		if (mRawPercentOff != null) {
			// The percent is scaled to a fraction with 6 decimals, rounding half-even, then
			// multiplied by the sum; 12.5 percent of 80 gives 0.125000 × 80, which is 10.
			return mRawPercentOff
					.divide(new BigDecimal("100"), 6, BigDecimal.ROUND_HALF_EVEN)
					.multiply(mFlowManager.getSumOfProductPrices());
		} else {
			return null;
		}
	}

	private BigDecimal calculatePercentOffFromDiscount() {
		if (mRawDiscountAmount != null) {
			// With no product sum there is nothing to take a share of.
			if (mFlowManager.getSumOfProductPrices().signum() == 0) {
				return BigDecimal.ZERO;
			}
			// The amount is divided by the sum to 6 decimals, then multiplied by 100; 30 out of
			// 200 gives 0.150000 × 100, which is 15.
			return mRawDiscountAmount
					.divide(mFlowManager.getSumOfProductPrices(), 6, BigDecimal.ROUND_HALF_EVEN)
					.multiply(new BigDecimal("100"));
		} else {
			return null;
		}
	}
}

/*
 * Holds the tip screen's state and exposes it to data binding. The grand total comes from the
 * injected OrderFlowManager. Preset buttons set a percentage tip, while custom mode takes an
 * amount typed as cents. The bindable getters add whichever tip the current mode uses to the
 * total. Each change notifies the dependent binding properties by their BR ids. Next or Done
 * passes a tip to the flow manager and then calls the AddTipView, so setAddTipView must run before
 * either button is used.
 */
package com.bridevan.mobile.crm.ui.tip;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Bindable;

import com.bridevan.common.core.text.SimpleTextWatcher;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class AddTipViewModel extends BaseScreenViewModel{
    private AddTipView mAddTipView;
    @Inject
    OrderFlowManager mFlowManager;
    @Inject
    Resources mResources;

    /**
     * Tip from the preset buttons. It stays null until one is tapped, which keeps every preset
     * unhighlighted and the Next button hidden.
     */
    private BigDecimal mCurrentTip = null;
    /**
     * Tip typed in custom mode, in dollars. It stays null until the text first changes.
     */
    private BigDecimal mCurrentCustomTip = null;
    /**
     * Holds 0, 15, 20 or 25. The value 0 means No Tip only once mCurrentTip is non-null.
     */
    private int mCurrentTipPercent = 0;
    /**
     * Chooses which tip the totals show. Switching modes clears neither amount.
     */
    private boolean mCustomMode = false;

    public AddTipViewModel(){
        InfApplication.getAddOrderComponent().inject(this);
    }

    @Bindable
    public String getGrandTotalAmount() {
        BigDecimal total = getCurrentTotal();
        // For example, a 40.00 total with the 15% preset gives about 46.00 in preset mode, while a
        // typed 5.00 in custom mode gives 45.00. A null tip leaves the total unchanged.
        if (mCustomMode) {
            if (total != null && mCurrentCustomTip != null) {
                total = total.add(mCurrentCustomTip);
            }
        } else {
            if (total != null && mCurrentTip != null) {
                total = total.add(mCurrentTip);
            }
        }

        return CurrencyUtils.formatDollarString(total);
    }

    @Bindable
    public String getTotalAndTip() {
        BigDecimal total = getCurrentTotal();

        String text;
        if (mCustomMode) {
            // compareTo ignores scale, so a zero such as 0.00 still shows the prompt.
            if (mCurrentCustomTip == null || mCurrentCustomTip.compareTo(BigDecimal.ZERO) == 0) {
                text = mResources.getString(R.string.tip_add_a_custom_tip);
            } else {
                text = CurrencyUtils.formatDollarString(total) + " + " + CurrencyUtils.formatDollarString(mCurrentCustomTip);
            }
        } else {
            if (mCurrentTip == null || mCurrentTip.compareTo(BigDecimal.ZERO) == 0) {
                text = mResources.getString(R.string.tip_add_a_tip);
            } else {
                text = CurrencyUtils.formatDollarString(total) + " + " + CurrencyUtils.formatDollarString(mCurrentTip);
            }
        }
        return text;
    }
    public String getButtonText15(){
        return getButtonText(new BigDecimal(0.15));
    }
        public String getButtonText20(){
        return getButtonText(new BigDecimal(0.2));
    }
        public String getButtonText25(){
        return getButtonText(new BigDecimal(0.25));
    }

    public String getButtonText(BigDecimal percent){
        // The product is not rounded here; the currency formatter turns it into a dollar string.
        // For example, a 40.00 total gives a label of about 6.00 on the 15% button.
        BigDecimal amount = getCurrentTotal().multiply(percent);
        return CurrencyUtils.formatDollarString(amount);
    }

    public View.OnClickListener getNoTipClickListener(){
            return view -> {
            // ZERO rather than null marks an explicit No Tip. That highlights its button, shows
            // Next, and Next then stores 0.00.
            mCurrentTipPercent = 0;
            mCurrentTip = BigDecimal.ZERO;
            notifyOnTipClick();
        };
    }

    public View.OnClickListener getTip15ClickListener(){
            return view -> {
            mCurrentTipPercent = 15;
            // Same double-based factor as the button text; the tip is rounded to cents when chosen.
            mCurrentTip = getCurrentTotal().multiply(new BigDecimal(0.15));
            notifyOnTipClick();
        };
    }

    public View.OnClickListener getTip20ClickListener(){
            return view -> {
            mCurrentTipPercent = 20;
            mCurrentTip = getCurrentTotal().multiply(new BigDecimal(0.2));
            notifyOnTipClick();
        };
    }

    public View.OnClickListener getTip25ClickListener(){
            return view -> {
            mCurrentTipPercent = 25;
            mCurrentTip = getCurrentTotal().multiply(new BigDecimal(0.25));
            notifyOnTipClick();
        };
    }

    public View.OnClickListener getCustomAmountClickListener(){
            return view -> {
            // Only the mode changes. The preset tip stays, so Cancel returns to the earlier
            // selection.
            mCustomMode = true;
            notifyOnCustomChange();
        };
    }

    public View.OnClickListener getNextClickListener(){
            return view -> {
                // When Next is visible, mCurrentTip is non-null, because getNextButtonVisibility
                // hides the button until a preset is chosen.
                onTipSelected(mCurrentTip);
        };
    }

    public View.OnClickListener getCancelClickListener(){
            return view -> {
            // mCurrentCustomTip keeps its typed value. The totals just ignore it while preset mode
            // is active.
            mCustomMode = false;
            notifyOnCustomChange();
        };
    }

    public View.OnClickListener getDoneClickListener(){
            return view -> onTipSelected(mCurrentCustomTip);
    }

    @Bindable
    public boolean getNoTipSelected(){
        // The null check keeps No Tip unhighlighted on first display, when the percent is also 0.
        return mCurrentTip != null && mCurrentTipPercent == 0;
    }

    @Bindable
    public  boolean getTip15Selected(){
        return mCurrentTip != null && mCurrentTipPercent == 15;
    }

    @Bindable
    public  boolean getTip20Selected(){
        return mCurrentTip != null && mCurrentTipPercent == 20;
    }

    @Bindable
    public  boolean getTip25Selected(){
        return mCurrentTip != null && mCurrentTipPercent == 25;
    }

    private void notifyOnCustomChange(){
        // Both text properties depend on mCustomMode, and the four properties after them are the
        // visibility getters that flip with the mode.
        notifyPropertyChanged(BR.totalAndTip);
        notifyPropertyChanged(BR.grandTotalAmount);
        
        notifyPropertyChanged(BR.tipSelectionVisible);
        notifyPropertyChanged(BR.doneButtonVisibility);
        notifyPropertyChanged(BR.cancelButtonVisibility);
        notifyPropertyChanged(BR.customTipVisible);
    }

    private void notifyOnTipClick(){
        // Next appears on the first tap. All four highlights are refreshed so that the previous
        // selection clears.
        notifyPropertyChanged(BR.nextButtonVisibility);
        notifyPropertyChanged(BR.totalAndTip);
        notifyPropertyChanged(BR.grandTotalAmount);
        notifyPropertyChanged(BR.noTipSelected);
        notifyPropertyChanged(BR.tip15Selected);
        notifyPropertyChanged(BR.tip20Selected);
        notifyPropertyChanged(BR.tip25Selected);
    }

    @Bindable
    public  int getNextButtonVisibility(){
        return mCurrentTip == null ? View.GONE : View.VISIBLE;
    }

    @Bindable    
    public int getCancelButtonVisibility(){
        return mCustomMode ? View.VISIBLE : View.GONE;
    }
    @Bindable    
    public int getDoneButtonVisibility(){
        return mCustomMode ? View.VISIBLE : View.GONE;
    }
    @Bindable    
    public boolean getCustomTipVisible(){
        return mCustomMode;
    }
    @Bindable    
    public boolean getTipSelectionVisible(){
        return !mCustomMode;
    }

    @Bindable    
    public boolean getDoneEnabled(){
        // Done stays disabled before any typing, while the tip is null, and while the typed digits
        // amount to zero.
        return mCurrentCustomTip != null && !mCurrentCustomTip.equals(BigDecimal.ZERO);
    }

    public TextWatcher getCustomTipTextChangedListener() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every non-digit is dropped, including the decimal point and any minus sign, so
                // the digits are read as cents and the amount is never negative. For example,
                // "$12.50" becomes "1250".
                String trimLeftZeros = editable.toString().replaceAll("[^0-9]", "");

                // An empty string, such as after the field is cleared, counts as zero instead of
                // being passed to the BigDecimal constructor.
                BigDecimal newValue = trimLeftZeros.isEmpty() ? BigDecimal.ZERO : new BigDecimal(trimLeftZeros);
                // Division by 100 always terminates, so it is exact. For example, 1250 becomes
                // 12.5 and 5 becomes 0.05.
                mCurrentCustomTip = newValue.divide(new BigDecimal(100));
                notifyPropertyChanged(BR.doneEnabled);
                notifyPropertyChanged(BR.totalAndTip);
                notifyPropertyChanged(BR.grandTotalAmount);
            }
        };
    }

    public void setAddTipView(AddTipView addTipView){
        mAddTipView = addTipView;
    }

    private BigDecimal getCurrentTotal() {
        // The total is read fresh on each call, so labels and totals follow the flow manager's
        // current grand total.
        return mFlowManager.getGrandTotal();
    }

    /**
     * Only new orders open the tip screen (ConfirmOrderViewModel), so the flow manager is an
     * AddOrderFlowManager; the tip joins its grand total and pay order in the cents the screen
     * shows (the currency format rounds half to even).
     */
    private void onTipSelected(BigDecimal amount){
        ((AddOrderFlowManager) mFlowManager).setTipAmount(amount.setScale(2, RoundingMode.HALF_EVEN));
        // Navigation comes after the tip is stored, so the signature screen opens only once the
        // flow manager holds the tip.
        mAddTipView.loadSignatureView();
    }


}

/*
 * Declares the calls the card payment view model makes on its screen: replacing the card number
 * text, and showing EMV application and card reader choices whose selected index goes to the
 * supplied callback.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.EmvApplicationSelectionCallback;

import java.util.List;

import rx.functions.Action1;

public interface AddOrderCardPaymentView extends BaseView {
    void setCardNumber(String number);
    void displayEMVApplicationsList(List<String> applications, EmvApplicationSelectionCallback selectionCallback);
    void displayCardSelectionList(List<String> options, Action1<Integer> selectionAction);
}

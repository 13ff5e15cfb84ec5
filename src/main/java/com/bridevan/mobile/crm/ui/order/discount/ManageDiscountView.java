package com.bridevan.mobile.crm.ui.order.discount;

import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.ui.BaseView;

/**
 * Callbacks the view model uses to leave the screen and dismiss the keyboard.
 */
public interface ManageDiscountView extends BaseView {

	/**
	 * Return the user back to whatever is behind this screen
	 */
	void finishFragment(OrderDiscount orderDiscount);

	void hideKeyboard();
}

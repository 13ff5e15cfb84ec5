/*
 * Observable base for a row view model; it holds no state.
 */
package com.bridevan.mobile.crm.ui.order;

import androidx.databinding.BaseObservable;

public class OrderDetailListItemViewModel extends BaseObservable {

    public OrderDetailListItemViewModel() {
        super();
    }
}

/*
 * Default row view model: setting a product does nothing and both getters return null;
 * AddOrderProductListItemViewModel overrides all three.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.ProductModel;

public class BaseAddOrderProductListItemViewModel extends BaseViewModel {

    public void setProductModel(ProductModel productModel) {

    }

    public String getProductName() {
        return null;
    }

    public String getProductPrice() {
        return null;
    }
}

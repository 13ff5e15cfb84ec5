/*
 * Callback for a product row's add action; the screen view model implements it.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import com.bridevan.mobile.crm.model.ProductModel;

public interface OnAddProductClickListener {

    public void onAddProductClick(ProductModel productModel);
}

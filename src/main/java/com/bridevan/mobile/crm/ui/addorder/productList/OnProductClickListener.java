/*
 * Callback for a tap on a product row; the screen view model implements it.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import com.bridevan.mobile.crm.model.ProductModel;

public interface OnProductClickListener {

    public void onProductClick(ProductModel productModel);
}

/*
 * Presents one product row: it exposes the name and the dollar-formatted price of the ProductModel
 * it holds, and turns a row click into an onProductClick call on the listener given at
 * construction.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.view.View;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.util.CurrencyUtils;

public class AddOrderProductListItemViewModel extends BaseAddOrderProductListItemViewModel {

    private ProductModel mProductModel;

    private OnProductClickListener mOnProductClickListener;

    public AddOrderProductListItemViewModel(OnProductClickListener onProductClickListener) {
        mOnProductClickListener = onProductClickListener;
    }

    @Override
    public void setProductModel(ProductModel productModel) {
        mProductModel = productModel;

        notifyChange();
    }

    @Override
    public String getProductName() {
        // Both getters return null until a product is set, rather than throwing.
        return mProductModel != null ? mProductModel.getName() : null;
    }

    @Override
    public String getProductPrice() {
        return mProductModel != null ? CurrencyUtils.formatDollarString(mProductModel.getPrice()) : null;
    }

    public View.OnClickListener getListItemClickListener() {
        // The product is read when the click happens, not when the listener is made, so a recycled
        // row reports its current product.
        return view -> {
            if (mOnProductClickListener != null) {
                mOnProductClickListener.onProductClick(mProductModel);
            }
        };
    }
}

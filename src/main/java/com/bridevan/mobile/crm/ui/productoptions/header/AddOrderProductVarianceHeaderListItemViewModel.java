/*
 * Supplies the header row's product name, price and short description, each of which is null until
 * setProduct gives a product. The price shown is not the product's own: it is recomputed on every
 * read from the base price plus the adjustment total held by the shared view.
 */
package com.bridevan.mobile.crm.ui.productoptions.header;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceView;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.math.BigDecimal;

public class AddOrderProductVarianceHeaderListItemViewModel extends BaseViewModel
{
    private ProductModel mProduct;
    private AddOrderProductVarianceView mAddOrderProductVarianceView;

    public AddOrderProductVarianceHeaderListItemViewModel(AddOrderProductVarianceView addOrderProductVarianceView)
    {
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    public String getProductName()
    {
        return mProduct != null ? mProduct.getName() : null;
    }

    public String getProductPrice()
    {
        if (mProduct != null)
        {
            // The total must be non-null, since BigDecimal.add throws on null. For example, a base
            // of 10 plus adjustments of 2.50 gives 12.50 before formatting.
            BigDecimal priceAdjustmentTotal = mAddOrderProductVarianceView.getPriceAdjustmentTotal();
            BigDecimal basePlusPriceAdjustments = BigDecimal.valueOf(mProduct.getPrice()).add(priceAdjustmentTotal);
            return CurrencyUtils.formatDollarString(basePlusPriceAdjustments);
        }
        return null;
    }

    public String getProductDescription()
    {
        return mProduct != null ? mProduct.getShortDesc() : null;
    }

    public void setProduct(ProductModel product)
    {
        mProduct = product;

        notifyChange();
    }
}

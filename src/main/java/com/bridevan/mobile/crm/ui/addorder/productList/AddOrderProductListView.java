/*
 * Contract the screen view model uses to drive its fragment: pushing and reading the product list,
 * opening product options or order review, fetching strings and colours, refreshing the Next
 * action, and handling the keyboard, permissions and error dialogs.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.ui.BaseView;

import java.util.List;

public interface AddOrderProductListView extends BaseView {

    public void setProducts(List<ProductModel> products);
    public List<ProductModel> getProducts();

    public void loadProductOptions(ProductModel productModel);
    public void loadEditReviewView();

    public String getTextValue(int resId);
    public String getTextValue(int resId, int quantity);
    public int getPriceTextColor();
    public int getFocusPriceTextColor();
    public void updateNextState();

    public void hideKeyboard();
    public boolean hasGrantedPermissions();
    public void requestPermissions(String title, String message, String buttonOKText);
    public void presentError(String title, String message);

    public void clearFocus();
}

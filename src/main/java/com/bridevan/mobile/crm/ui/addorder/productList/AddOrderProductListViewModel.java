/*
 * Holds the state of the add-products screen and routes its actions. It loads the catalogue from
 * ProductsManager off the main thread, caches it in mProducts and pushes it to the view. Chosen
 * products go into AddOrderFlowManager, which also supplies the total and item count shown on
 * screen. The view must be set with setAddOrderProductListView before fetchProducts, init, refresh
 * or any click, since each of them calls into it. After each addition the total and count bindings
 * are notified and the view is asked to refresh its Next action.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.content.res.Resources;
import android.os.Build;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.util.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderProductListViewModel extends BaseScreenViewModel implements OnProductClickListener, OnAddProductClickListener {

    private final static String TAG = AddOrderProductListViewModel.class.getSimpleName();

    /**
     * Last product list received; it is null until a fetch succeeds or fails, and refresh re-sends
     * it to a rebuilt view without a new request.
     */
    private List<ProductModel> mProducts;

    @Inject
    ProductsManager mProductsManager;

    /**
     * The flow manager, not this class, holds the selected products, their count and the grand
     * total.
     */
    @Inject
    AddOrderFlowManager mFlowManager;

    @Inject
    Resources mResources;

    private AddOrderProductListView mAddOrderProductListView;

    public AddOrderProductListViewModel() {
        // Injection runs in the constructor, so the fields are ready as soon as the fragment
        // creates the view model.
        InfApplication.getAddOrderComponent()
                      .inject(this);
    }

    public void init() {
        checkPermissions();
    }

    public void fetchProducts() {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // view is updated; an error leaves an empty cached list.
        mProductsManager.getProductList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                products -> doOnGetProducts(products),
                                throwable -> doOnGetProductsError());
    }

    @Bindable
    public String getTotalPrice() {
        return CurrencyUtils.formatDollarString(mFlowManager.getGrandTotal());
    }

    @Bindable
    public String getItemCount() {
        // Plural text comes from the view, so the view must be attached when the binding reads
        // this property.
        int addedProductCount = mFlowManager.getProductCount();

        return mAddOrderProductListView.getTextValue(R.plurals.add_order_items_quantity, addedProductCount);
    }

    @Override
    public void onProductClick(ProductModel productModel) {
        // A product with at least one option or subscription plan needs a choice first, so the
        // options screen opens; any other product is added at once as one unit with an empty
        // options list.
        if (productModel.getOptions().size() > 0 || productModel.getSubscriptionPlans().size() > 0) {
            mAddOrderProductListView.loadProductOptions(productModel);
        } else {
            SelectedProduct selectedProduct = SelectedProduct.builder()
                                                             .product(productModel)
                                                             .quantity(1)
                                                             .options(new ArrayList<>())
                                                             .build();
            mFlowManager.addSelectedProduct(selectedProduct);
            // data binding property ids of the item count and total price
            notifyPropertyChanged(83);
            notifyPropertyChanged(38);
            mAddOrderProductListView.updateNextState();
        }
    }

    @Override
    public void onAddProductClick(ProductModel productModel) {
        // The add action puts one unit into the order without looking at the product's options,
        // and it also hides the keyboard.
        SelectedProduct selectedProduct = SelectedProduct.builder()
                                                         .product(productModel)
                                                         .quantity(1)
                                                         .build();
        mFlowManager.addSelectedProduct(selectedProduct);

        // Same two binding ids as in onProductClick.
        notifyPropertyChanged(83);
        notifyPropertyChanged(38);

        mAddOrderProductListView.hideKeyboard();
        mAddOrderProductListView.updateNextState();
    }

    /**
     * Entry point for a product returned from the options screen, which the fragment passes on
     * from onFragmentResult.
     */
    public void addProduct(SelectedProduct selectedProduct) {
        mFlowManager.addSelectedProduct(selectedProduct);

        notifyPropertyChanged(83);
        notifyPropertyChanged(38);

        mAddOrderProductListView.updateNextState();
    }

    public int getAddedProductCount() {
        return mFlowManager.getProductCount();
    }

    public void onNextClicked() {
        mAddOrderProductListView.loadEditReviewView();
    }

    public void setAddOrderProductListView(AddOrderProductListView view) {
        mAddOrderProductListView = view;
    }

    public void refresh() {
        // Does nothing when no list has been received yet.
        if (mProducts != null) {
            doOnGetProducts(mProducts);
        }
    }

    /**
     * Runs after the system permission dialog returns, and shows an error only if permissions are
     * still not granted.
     */
    public void onPermissionUpdate() {
        if (!mAddOrderProductListView.hasGrantedPermissions()) {
            presentPermissionsDeniedError();
        }
    }

    private void doOnGetProducts(List<ProductModel> products) {
        // The list is stored before it is pushed so that refresh can re-send it; notifyChange then
        // rebinds every property.
        mProducts = products;

        mAddOrderProductListView.setProducts(mProducts);
        notifyChange();
    }

    private void doOnGetProductsError() {
        // On failure the cache becomes an empty list, not null, so a later refresh sends an empty
        // list to the view; the adapter itself is not updated here.
        mProducts = new ArrayList<>();
        notifyChange();
    }

    private void checkPermissions() {
        // Runtime permissions exist only from Android M (API 23), so older devices skip the check
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!mAddOrderProductListView.hasGrantedPermissions()) {
                String title = mResources.getString(R.string.edit_review_order_permissions_dialog_title);
                String message = mResources.getString(R.string.edit_review_order_permissions_dialog_message);
                String buttonOKText = mResources.getString(R.string.edit_review_order_permissions_button_ok);
                mAddOrderProductListView.requestPermissions(title, message, buttonOKText);
            }
        }
    }

    private void presentPermissionsDeniedError() {
        String title = mResources.getString(R.string.edit_review_order_permissions_denied_error_title);
        String message = mResources.getString(R.string.edit_review_order_permissions_denied_error_message);
        mAddOrderProductListView.presentError(title, message);
    }

}

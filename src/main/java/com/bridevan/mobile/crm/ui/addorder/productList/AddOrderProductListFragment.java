/*
 * Shows the product catalogue for a new order in a RecyclerView and hands each user action to
 * AddOrderProductListViewModel, which calls back through the AddOrderProductListView interface
 * this fragment implements. doCreateView injects dependencies, binds the layout, reuses or creates
 * the view model and wires the adapter. It then either loads products or re-sends the cached list.
 * Product options open in a child fragment for result, and the chosen product comes back through
 * onFragmentResult to be added to the order. The Next menu item is enabled only while the order
 * holds products, and is rebuilt whenever the view model calls updateNextState.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.permissions.PermissionsManager;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderFragment;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceFragment;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentAddOrderProductListBinding;

import java.util.List;

import javax.inject.Inject;

public class AddOrderProductListFragment extends OrderInfFragment implements AddOrderProductListView, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Tags under which the navigation activity loads the options screen and the edit-and-review
     * screen.
     */
    private static final String FRAGMENT_TAG_PRODUCT_OPTIONS = "fragment_product_options";
    private static final String FRAGMENT_TAG_EDIT_REVIEW = "fragment_edit_review";

    /**
     * Request codes passed to loadFragmentForResult and to the permissions manager;
     * onFragmentResult and onRequestPermissionsResult switch on them to route each result.
     */
    private static final int REQCODE_PRODUCT_OPTIONS = 1;
    private static final int REQCODE_PERMISSIONS = 2;
    
    /**
     * Either taken from the base fragment with getViewModel or created and registered with
     * addViewModel in doCreateView; the layout binding and the adapter share this one instance.
     */
    private AddOrderProductListViewModel mViewModel;
    private AddOrderProductListAdapter mAddOrderProductListAdapter;

    @Inject
    Analytics mAnalytics;

    @Inject
    PermissionsManager mPermissionsManager;

    public static AddOrderProductListFragment newInstance() {
        AddOrderProductListFragment fragment = new AddOrderProductListFragment();

        // The bundle stays empty because the fragment needs no input, but the fragment still gets
        // a non-null arguments bundle.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because onResume uses mAnalytics and the permission check
        // started by init uses mPermissionsManager.
        InfApplication.getComponent()
                      .inject(this);

        View rootView = inflater.inflate(R.layout.fragment_add_order_product_list, container, false);
        FragmentAddOrderProductListBinding viewBinding = DataBindingUtil.bind(rootView);

        // Reusing a view model already registered with the base fragment keeps the cached product
        // list when the view is rebuilt; a new one is made and registered only when none exists.
        mViewModel = (AddOrderProductListViewModel) getViewModel();
        if (mViewModel == null) {
            mViewModel = new AddOrderProductListViewModel();
            addViewModel(mViewModel);
        }
        viewBinding.setViewModel(mViewModel);

        RecyclerView recyclerView = viewBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        mAddOrderProductListAdapter = new AddOrderProductListAdapter(this, mViewModel);
        recyclerView.setAdapter(mAddOrderProductListAdapter);

        // The view must be attached before fetchProducts or init, since both call back into it
        // through setProducts and hasGrantedPermissions.
        mViewModel.setAddOrderProductListView(this);
        // On first creation the list is requested from ProductsManager and permissions are
        // checked; when restoring, refresh re-sends the list the view model already holds, if any,
        // without a new request.
        if (savedInstanceState == null) {
            mViewModel.fetchProducts();
            mViewModel.init();
        } else {
            mViewModel.refresh();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is tracked only when isRestore reports false.
        if (!isRestore()) {
            mAnalytics.trackScreen("New Order - Add Items");
        }
    }

    @Override
    public void onClick(View view) {
        // Only the Next action view is handled here; it moves on to the edit-and-review screen
        // through the view model.
        switch (view.getId()) {
            case R.id.right_menu_item : {
                mViewModel.onNextClicked();
                break;
            }
        }
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.add_order_product_list, menu);

        MenuItem menuItemNext = menu.findItem(R.id.add_order_menu_next);
        // Clicks are taken from the action view's inner layout rather than from the menu item, so
        // they reach this fragment's onClick.
        ViewGroup rightMenuLayout = (ViewGroup) menuItemNext.getActionView()
                                                            .findViewById(R.id.right_menu_item);
        if (rightMenuLayout != null) {
            rightMenuLayout.setOnClickListener(this);

            boolean hasAddedProducts = mViewModel.getAddedProductCount() > 0;

            // Children get the same enabled flag as the container, so the whole item shows one
            // state; with zero added products Next is disabled.
            rightMenuLayout.setEnabled(hasAddedProducts);
            for (int i = 0, childCount = rightMenuLayout.getChildCount(); i < childCount; i++) {
                View nextChild = rightMenuLayout.getChildAt(i);
                nextChild.setEnabled(hasAddedProducts);
            }

            TextView rightMenuText = rightMenuLayout.findViewById(R.id.right_menu_text);
            if (rightMenuText != null) {
                rightMenuText.setText(R.string.next);
            }
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.add_order_title);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);

        // A null bundle skips the add step, but notifyChange and clearFocus still run for every
        // result.
        if (bundle != null) {
            switch (requestCode) {
                case REQCODE_PRODUCT_OPTIONS: {
                    // The options screen returns its choice under this key; if nothing is found
                    // there, nothing is added.
                    SelectedProduct selectedProduct = bundle.getParcelable("result_selected_product");

                    if (selectedProduct != null) {
                        mViewModel.addProduct(selectedProduct);
                    }
                    break;
                }
            }
        }

        // Rebinding every property refreshes the total and the item count even when nothing was
        // added.
        mViewModel.notifyChange();
        clearFocus();
    }

    @Override
    public void clearFocus() {
        // Focus moves to the root layout so that no input inside the list keeps it; getView must
        // be non-null here.
        View rootFocusLayout = getView().findViewById(R.id.add_order_product_list_layout);
        if (rootFocusLayout != null) {
            rootFocusLayout.requestFocus();
        }
    }

    @Override
    public void setProducts(List<ProductModel> products) {
        mAddOrderProductListAdapter.setProducts(products);
    }

    @Override
    public List<ProductModel> getProducts() {
        return mAddOrderProductListAdapter.getProducts();
    }

    @Override
    public void loadProductOptions(ProductModel productModel) {
        // Its result returns to onFragmentResult under REQCODE_PRODUCT_OPTIONS.
        AddOrderProductVarianceFragment fragment = AddOrderProductVarianceFragment.newInstance(productModel);
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_PRODUCT_OPTIONS, REQCODE_PRODUCT_OPTIONS, R.animator.slide_up,
                                                      R.animator.slide_down);
    }

    @Override
    public void loadEditReviewView() {
        EditAndReviewOrderFragment fragment = EditAndReviewOrderFragment.newInstance();

        // Plain load with no result expected, unlike the options screen.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_EDIT_REVIEW, R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public String getTextValue(int resId) {
        return getString(resId);
    }

    @Override
    public String getTextValue(int resId, int quantity) {
        // The quantity both selects the plural form and fills its placeholder; for example, 3
        // picks the form for 3 and inserts 3.
        return getResources().getQuantityString(resId, quantity, quantity);
    }

    @Override
    public int getPriceTextColor() {
        return getResources().getColor(R.color.text_order);
    }

    @Override
    public int getFocusPriceTextColor() {
        return getResources().getColor(R.color.inf_primary_green);
    }

    @Override
    public void updateNextState() {
        // Invalidating the options menu makes it rebuild, so the Next item's enabled state can be
        // recomputed from the current product count.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void hideKeyboard() {
        getNavigationActivity().hideKeyboard();
    }

    @Override
    public boolean hasGrantedPermissions() {
        return mPermissionsManager.hasGrantedPermissions(this);
    }

    @Override
    public void requestPermissions(String title, String message, String buttonOKText) {
        mPermissionsManager.requestPermissions(this, REQCODE_PERMISSIONS, title, message, buttonOKText);
    }

    @Override
    public void presentError(String title, String message) {
        new InfDialogBuilder(getContext()).title(title)
                                            .message(message)
                                            .presentError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the permissions request code is routed; the view model then shows an error if
        // permissions are still missing.
        switch (requestCode) {
            case REQCODE_PERMISSIONS: {
                mViewModel.onPermissionUpdate();
            }
        }
    }
}

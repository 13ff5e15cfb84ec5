/*
 * Shows the option, subscription-plan and tax rows for one product being added to an order, and
 * returns the user's choice to the navigation activity. onCreateView wires the RecyclerView to an
 * AddOrderProductVarianceAdapter and gets or creates the AddOrderProductVarianceViewModel. It then
 * hands that view model this fragment as its view and loads the product or selected product from
 * the arguments. Acting as the AddOrderProductVarianceView, the fragment passes row queries and
 * selections to the view model, and passes the view model's data and refresh calls to the adapter.
 * The Done button hands control to the view model's onDoneClicked, and finishFragment puts the
 * selected product and the tax-change flag into a result bundle and closes the screen.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.ProductOptionValueModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.addorder.SelectedProductOption;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentAddOrderProductVarianceBinding;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class AddOrderProductVarianceFragment extends InfFragment implements View.OnClickListener, AddOrderProductVarianceView {
    /**
     * Result keys that the receiving screen reads from the bundle built in finishFragment.
     */
    public static final String RESULT_SELECTED_PRODUCT = "result_selected_product";
    public static final String RESULT_TAX_CHANGE = "result_tax_change";

    /**
     * Argument keys: each newInstance sets exactly one, and onCreateView checks EXTRA_PRODUCT
     * first.
     */
    private static final String EXTRA_PRODUCT = "extra_product";
    private static final String EXTRA_SELECTED_PRODUCT = "extra_selected_product";

    private static final String PARCELABLE_KEY_VIEW_MODEL = "parcelable_viewmodel";

    private FragmentAddOrderProductVarianceBinding mBinding;
    private AddOrderProductVarianceViewModel mViewModel;

    private AddOrderProductVarianceAdapter mAddOrderProductVarianceAdapter;

    /**
     * Set through the view interface, and reset to false when the error dialog from displayError
     * is dismissed.
     */
    private boolean userDidFinishWithValidationError = false;

    @Inject
    Analytics mAnalytics;

    private static final String TAG = AddOrderProductVarianceFragment.class.getSimpleName();

    /**
     * Injection runs in the constructor, so mAnalytics is set before any lifecycle callback uses
     * it.
     */
    public AddOrderProductVarianceFragment() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Launch this fragment for a product
     *
     * @param product The product this fragment takes to display variance
     * @return new instance of this fragment
     */
    public static AddOrderProductVarianceFragment newInstance(ProductModel product) {
        return buildNewInstance(EXTRA_PRODUCT, product);
    }

    /**
     * Launch this fragment for a selected product
     *
     * @param selectedProduct The selected product this fragment takes to display variance
     * @return new instance of this fragment
     */
    public static AddOrderProductVarianceFragment newInstance(SelectedProduct selectedProduct) {
        return buildNewInstance(EXTRA_SELECTED_PRODUCT, selectedProduct);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_add_order_product_variance, container, false);
        mBinding = DataBindingUtil.bind(rootView);

        mAddOrderProductVarianceAdapter = new AddOrderProductVarianceAdapter(this);
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(mAddOrderProductVarianceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Clears focus on any touch while a view holds it. Returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            if (getActivity().getWindow().getCurrentFocus() != null) {
                clearFocus();
            }
            return false;
        });
        // Needed because each selection rebinds whole ranges through notifyItemRangeChanged.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {   // prevent blink on each notifyItemChanged()
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Reuses a view model the base fragment already holds; a new one is created and registered
        // only when there is none.
        mViewModel = (AddOrderProductVarianceViewModel) getViewModel();
        if (mViewModel == null) {
            mViewModel = new AddOrderProductVarianceViewModel();
            addViewModel(mViewModel);
        }
        // Set on every view creation, a reused view model included, so that it calls back into the
        // current fragment and its new adapter.
        mViewModel.setAddOrderProductVarianceView(AddOrderProductVarianceFragment.this);

        // Arguments come from buildNewInstance. A product argument wins over a selected product,
        // and with neither, the view model gets no product here.
        Bundle data = getArguments();
        if (data != null) {
            if (data.containsKey(EXTRA_PRODUCT)) {
                ProductModel product = data.getParcelable(EXTRA_PRODUCT);
                mViewModel.setProduct(product);
            } else if (data.containsKey(EXTRA_SELECTED_PRODUCT)) {
                SelectedProduct selectedProduct = data.getParcelable(EXTRA_SELECTED_PRODUCT);
                mViewModel.setSelectedProduct(selectedProduct);
            }
        }

        mBinding.setViewModel(mViewModel);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isRestore()) {
            // The screen view is tracked only when isRestore() is false.
            mAnalytics.trackScreen("Select Product Options");
        }
    }



    @Override
    public String getFragmentTitle() {
        return getString(R.string.add_order_product_options_title);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.add_order_product_variance, menu);
        // Done is an action view: the click listener goes on its inner right_menu_item view, whose
        // id is the one onClick checks.
        View menuDone = menu.findItem(R.id.add_order_menu_done).getActionView();
        View v = menuDone.findViewById(R.id.right_menu_item);
        if (v != null) {
            v.setOnClickListener(this);
            ImageView icon = (ImageView) v.findViewById(R.id.right_menu_icon);
            if (icon != null) {
                icon.setImageResource(R.drawable.dark_menu_check_selector_white);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right_menu_item) {
            // Focus is cleared before the view model handles Done, the same as on a list touch.
            clearFocus();
            mViewModel.onDoneClicked();
        }
    }

    /**
     * Row view models reach these methods through AddOrderProductVarianceView; queries and
     * selections are forwarded to the view model.
     */
    @Override
    public boolean isSubscriptionEnabled(SubscriptionPlanModel subscriptionPlan) {
        return mViewModel.isSubscriptionEnabled(subscriptionPlan);
    }

    @Override
    public boolean isProductOptionValueEnabled(ProductOptionModel productOption, ProductOptionValueModel productOptionValue) {
        return mViewModel.isProductOptionValueEnabled(productOption, productOptionValue);
    }

    @Override
    public String getVariableValueText(ProductOptionModel productOptionModel) {
        return mViewModel.getVariableValueText(productOptionModel);
    }

    @Override
    public void setData(ProductModel productModel, List<AddOrderProductVarianceListItem> listItems) {
        mAddOrderProductVarianceAdapter.setData(productModel, listItems);
    }

    @Override
    public void selectSubscription(SubscriptionPlanModel subscriptionPlan) {
        mViewModel.setSelectedSubscriptionPlan(subscriptionPlan);
    }

    @Override
    public void selectProductOption(SelectedProductOption selectedProductOption) {
        mViewModel.setSelectedProductOption(selectedProductOption);
    }

    @Override
    public void clearProductOption(ProductOptionModel productOptionModel) {
        mViewModel.removeSelectedProductOption(productOptionModel);
    }

    /**
     * Refresh requests go to the adapter, which rebinds only the affected ranges and the header.
     */
    @Override
    public void notifySubscriptionChange() {
        mAddOrderProductVarianceAdapter.notifySubscriptionChange();
    }

    @Override
    public void notifyProductOptionValueChange() {
        mAddOrderProductVarianceAdapter.notifyProductOptionValueChange();
    }

    @Override
    public BigDecimal getPriceAdjustmentTotal() {
        return mViewModel.getSelectedProductOptionsPriceAdjustmentTotal();
    }

    @Override
    public void setModifiedTax(Tax modifiedTax) {
        mViewModel.setModifiedTax(modifiedTax);
    }

    @Override
    public Tax getModifiedTax(Tax defaultTax) {
        return mViewModel.getModifiedTax(defaultTax);
    }

    @Override
    public void displayError(String title, String message) {
        // The flag is reset when the dialog closes, not when it opens, so it keeps its set value
        // while the error is on screen.
        new InfDialogBuilder(getActivity()).title(title).message(message).dismissListener(dialog -> AddOrderProductVarianceFragment.this.userDidFinishWithValidationError = false).presentError();
    }

    @Override
    public void finishFragment(SelectedProduct selectedProduct, boolean taxChange) {
        Bundle resultData = new Bundle();
        resultData.putParcelable(RESULT_SELECTED_PRODUCT, selectedProduct);
        resultData.putBoolean(RESULT_TAX_CHANGE, taxChange);
        InfActionBarNavigationActivity parentActivity = getNavigationActivity();
        parentActivity.setResult(resultData);
        parentActivity.finishFragment();
    }

    /**
     * The data travels in the arguments bundle, which Android keeps and restores with the
     * fragment, unlike constructor parameters.
     */
    private static AddOrderProductVarianceFragment buildNewInstance(String extraName, Parcelable parcelObj) {
        AddOrderProductVarianceFragment fragment = new AddOrderProductVarianceFragment();
        Bundle args = new Bundle();
        args.putParcelable(extraName, parcelObj);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserDidFinishWithValidationError(boolean validationError) {
        this.userDidFinishWithValidationError = validationError;
    }

    @Override
    public boolean getUserDidFinishWithValidationError() {
        return this.userDidFinishWithValidationError;
    }
}

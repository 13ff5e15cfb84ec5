/*
 * Screen where the user edits and reviews an order before moving on to payment. It owns the
 * RecyclerView and its EditAndReviewOrderAdapter, and implements EditAndReviewOrderView so the
 * view model can push section lists, errors and navigation requests back to it. User actions and
 * the results of the discount, tax and product-option screens are passed to the view model, whose
 * list updates arrive through setReviewOrderSections. The forceRefresh flag carries across that
 * round trip so the adapter gets notified after a change.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel.ReviewOrderSections;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoFragment;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceFragment;
import com.bridevan.mobile.crm.ui.tax.TaxFragment;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentEditReviewOrderFragmentBinding;

import java.util.List;

import javax.inject.Inject;

public class EditAndReviewOrderFragment extends OrderInfFragment implements View.OnClickListener, EditAndReviewOrderView {

    private static final String TAG = EditAndReviewOrderFragment.class.getSimpleName();

    /**
     * Request codes passed to loadFragmentForResult and matched in onFragmentResult to tell which
     * child screen returned.
     */
    private static final int REQCODE_MANAGE_DISCOUNT = 1;
    private static final int REQCODE_MANAGE_TAX = 2;
    private static final int REQCODE_PRODUCT_OPTIONS = 3;

    /**
     * Tags under which child fragments are loaded through the navigation activity.
     */
    private static final String FRAGMENT_TAG_MANAGE_DISCOUNT = "fragment_manage_discount";
    private static final String FRAGMENT_TAG_MANAGE_TAX = "fragment_manage_tax";
    private static final String FRAGMENT_TAG_PRODUCT_OPTIONS = "fragment_product_options";
    private static final String FRAGMENT_TAG_PAYMENT_INFO = "fragment_payment_info";

    private FragmentEditReviewOrderFragmentBinding mBinding;
    private EditAndReviewOrderViewModel mViewModel;
    private EditAndReviewOrderAdapter mAdapter;
    /**
     * Set before a view-model call that changes data, so the next setReviewOrderSections notifies
     * the adapter even while the list has a layout pending. It is cleared once used.
     */
    private boolean forceRefresh = false;
    /**
     * Product whose edit menu is open. The dialog's delete action reads it and dismissal clears
     * it.
     */
    private SelectedProduct mContextMenuProduct;

    @Inject
    Analytics mAnalytics;

    public static EditAndReviewOrderFragment newInstance() {
        return new EditAndReviewOrderFragment();
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so mAnalytics is set before onResume uses it.
        InfApplication.getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_edit_review_order_fragment, container, false);
        mBinding = DataBindingUtil.bind(view);

        mAdapter = new EditAndReviewOrderAdapter(this);
        RecyclerView mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

        // Reuses a view model held by the base fragment and only builds and registers a new one
        // when none exists.
        mViewModel = (EditAndReviewOrderViewModel) getViewModel();
        if (mViewModel == null) {
            mViewModel = new EditAndReviewOrderViewModel();
            addViewModel(mViewModel);
        }

        mBinding.setViewModel(mViewModel);

        // The view is attached before refresh so that anything refresh reports through the view
        // has a target.
        mViewModel.setEditAndReviewOrderView(this);
        mViewModel.refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is tracked only when isRestore() is false.
        if (!isRestore()) {
            mAnalytics.trackScreen("Review / Edit Order");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.edit_review_order_title);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.edit_review_order,  menu);

        MenuItem nextMenuItem = menu.findItem(R.id.menu_next);
        View menuItemNext = nextMenuItem.getActionView();
        // The Next item has a custom action view. Its inner right_menu_item gets this fragment as
        // click listener, and a layout without that view or its text simply skips the wiring.
        View rightMenuItem = menuItemNext.findViewById(R.id.right_menu_item);
        if (rightMenuItem != null) {
            rightMenuItem.setOnClickListener(this);
            TextView rightMenuText = rightMenuItem.findViewById(R.id.right_menu_text);
            if (rightMenuText != null)
                rightMenuText.setText(R.string.next);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right_menu_item) {
            mViewModel.onNextClicked();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // A tax result always triggers a refresh and notifyChange, even with no data. The other
        // codes are handled only when a result bundle came back.
        if (requestCode == REQCODE_MANAGE_TAX) {
            forceRefresh = true;
            mViewModel.refresh();
            mViewModel.notifyChange();
        }

        else if (data != null) {
            switch (requestCode) {
                case REQCODE_MANAGE_DISCOUNT: {
                    // A discount missing from the bundle comes back from getParcelable as null and
                    // is passed on as such.
                    OrderDiscount orderDiscount = data.getParcelable("result_discount");
                    forceRefresh = true;
                    mViewModel.setDiscount(orderDiscount);
                    break;
                }

                case REQCODE_PRODUCT_OPTIONS: {
                    SelectedProduct selectedProduct = data.getParcelable("result_selected_product");
                    // Product options may return an updated product, a tax change, both or
                    // neither. Each one found forces the next adapter notify.
                    if(selectedProduct != null){
                        forceRefresh = true;
                        mViewModel.updateSelectedProduct(selectedProduct);
                    }
                    boolean isTaxChanged = data.getBoolean("result_tax_change");
                    if(isTaxChanged) {
                        forceRefresh = true;
                        mViewModel.refresh();
                        mViewModel.notifyChange();
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void displayError(String title, String errorMessage) {
        new InfDialogBuilder(getActivity())
                .title(title)
                .message(errorMessage)
                .presentError();
    }

    @Override
    public void displayError(String title, String errorMessage, String retryText, DialogInterface.OnClickListener retryListener, String cancelText, DialogInterface.OnClickListener cancelListener) {
        new InfDialogBuilder(getActivity())
                .title(title)
                .message(errorMessage)
                .retryCancel(retryText, retryListener, cancelText, cancelListener)
                .presentError();
    }

    @Override
    public void setReviewOrderSections(List<ReviewOrderSections> reviewOrderSections) {
        mAdapter.setReviewOrderSections(reviewOrderSections);
        // Notifying is skipped while a layout is already pending unless a refresh was forced. The
        // flag is reset here so it covers only one update.
        if (!mBinding.recyclerView.isLayoutRequested() || forceRefresh) {
            forceRefresh = false;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadManageDiscountView() {
        clearFocus();
        ManageDiscountFragment fragment = ManageDiscountFragment.newInstance();
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_MANAGE_DISCOUNT, REQCODE_MANAGE_DISCOUNT, R.animator.slide_up, R.animator.slide_down);
    }

    @Override
    public void loadManageTaxView() {
        clearFocus();
        TaxFragment fragment = TaxFragment.newInstance();
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_MANAGE_TAX, REQCODE_MANAGE_TAX, R.animator.slide_up, R.animator.slide_down);
    }

    @Override
    public void loadProductVarianceView(SelectedProduct selectedProduct) {
        clearFocus();
        // Recorded in the view model before the options screen opens. The product that screen
        // returns comes back through onFragmentResult to updateSelectedProduct.
        mViewModel.setCurrentSelectedProductBeingModified(selectedProduct);
        AddOrderProductVarianceFragment fragment = AddOrderProductVarianceFragment.newInstance(selectedProduct);
        getNavigationActivity().loadFragmentForResult(fragment, FRAGMENT_TAG_PRODUCT_OPTIONS, REQCODE_PRODUCT_OPTIONS, R.animator.slide_up, R.animator.slide_down);
    }

    @Override
    public void loadPaymentInfoView() {
        clearFocus();
        AddOrderPaymentInfoFragment fragment = AddOrderPaymentInfoFragment.newInstance();
        // Loaded with loadFragment rather than loadFragmentForResult, so no result comes back to
        // onFragmentResult.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_PAYMENT_INFO, R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public void updateQuantity(SelectedProduct selectedProduct, int newQuantity) {
        mViewModel.updateQuantity(selectedProduct, newQuantity);
    }

    @Override
    public void showEditMenu(SelectedProduct selectedProduct) {
        // Kept in a field so the item callback and the dismiss listener share the same product.
        mContextMenuProduct = selectedProduct;
        InfDialogBuilder editMenuBuilder = new InfDialogBuilder(getNavigationActivity())
                .title(mContextMenuProduct.getProduct().getName())
                .items(new String[]{getString(R.string.edit_review_order_context_menu_delete)},
                        (dialog, which) -> {
                            // Index 0 is the only item, the delete entry.
                            if (which == 0) {
                                mViewModel.removeProduct(mContextMenuProduct);
                            }
                        })
                .dismissListener(dialog -> mContextMenuProduct = null);
        editMenuBuilder.presentDialog();
    }

    @Override
    public void finishFragment() {
        getNavigationActivity().finishFragment();
    }

    @Override
    public void hideKeyboard(){
        getNavigationActivity().hideKeyboard();
    }
}

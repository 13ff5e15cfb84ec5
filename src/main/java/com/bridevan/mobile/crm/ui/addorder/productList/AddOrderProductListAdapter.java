/*
 * Feeds a RecyclerView whose first row is always the custom-product entry row. One row per product
 * follows, or a single empty row when there are none. getItemCount and getItemViewType encode that
 * layout, and onBindViewHolder shifts positions by one to index the product list.
 * onCreateViewHolder inflates each row type with its own view model and passes the shared list
 * view model to the custom and product rows. It also turns off text selection on the custom row's
 * fields.
 */
package com.bridevan.mobile.crm.ui.addorder.productList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.widget.DecorEditText;
import com.bridevan.mobile.crm.core.widget.DisableActionModeCallback;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.databinding.AddOrderProductListItemCustomBinding;
import com.bridevan.mobile.databinding.AddOrderProductListItemEmptyBinding;
import com.bridevan.mobile.databinding.AddOrderProductListItemProductBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AddOrderProductListAdapter extends RecyclerView.Adapter<AddOrderProductListItemViewHolder> {
    public static final int VIEW_TYPE_CUSTOM_PRODUCT = 0;
    public static final int VIEW_TYPE_PRODUCT = 1;

    public static final int VIEW_TYPE_EMPTY = 2;

    @IntDef({VIEW_TYPE_CUSTOM_PRODUCT, VIEW_TYPE_PRODUCT, VIEW_TYPE_EMPTY})
    @Retention(RetentionPolicy.CLASS)
    public @interface ViewType {
    }

    private List<ProductModel> mProducts;
    private AddOrderProductListView mAddOrderProductListView;
    private AddOrderProductListViewModel mAddOrderProductListViewModel;

    public AddOrderProductListAdapter(AddOrderProductListView addOrderProductListView, AddOrderProductListViewModel addOrderProductListViewModel) {
        mAddOrderProductListView = addOrderProductListView;
        mAddOrderProductListViewModel = addOrderProductListViewModel;
    }

    @Override
    public AddOrderProductListItemViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        Context context = parent.getContext();
        AddOrderProductListItemViewHolder returnVal = null;

        switch (viewType) {
            case VIEW_TYPE_CUSTOM_PRODUCT: {
                // setup the binding::viewModel
                AddOrderProductListItemCustomBinding listItemCustomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_list_item_custom, parent, false);
                // The list view model is passed as the add-product click listener, so a typed
                // product goes to it when added.
                AddOrderCustomProductListItemViewModel customProductViewModel = new AddOrderCustomProductListItemViewModel(mAddOrderProductListView, mAddOrderProductListViewModel);

                listItemCustomBinding.setViewModel(customProductViewModel);

                View view = listItemCustomBinding.getRoot();

                // Turns off long press, selection and the selection action menu on both the name
                // and price fields; each cast chooses which overload runs.
                disableEditTextActions((EditText) view.findViewById(R.id.et_custom_product));
                disableEditTextActions((DecorEditText) view.findViewById(R.id.et_custom_product_price));

                returnVal = new AddOrderProductListItemViewHolder(view, customProductViewModel);

                break;
            }
            case VIEW_TYPE_PRODUCT: {
                // setup the binding::viewModel
                AddOrderProductListItemProductBinding listItemProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_list_item_product, parent, false);
                AddOrderProductListItemViewModel productViewModel = new AddOrderProductListItemViewModel(mAddOrderProductListViewModel);

                listItemProductBinding.setViewModel(productViewModel);
                returnVal = new AddOrderProductListItemViewHolder(listItemProductBinding.getRoot(), productViewModel);

                break;
            }
            // Used only at position 1 when there are no products; onBindViewHolder never binds
            // data to it.
            case VIEW_TYPE_EMPTY: {
                AddOrderProductListItemEmptyBinding listItemProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_order_product_list_item_empty, parent, false);
                BaseAddOrderProductListItemViewModel emptyViewModel = new BaseAddOrderProductListItemViewModel();

                returnVal = new AddOrderProductListItemViewHolder(listItemProductBinding.getRoot(), emptyViewModel);

                break;
            }
        }

        // An unknown view type leaves the holder null.
        return returnVal;
    }

    private void disableEditTextActions(EditText editText){
        if(editText != null) {
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.setCustomSelectionActionModeCallback(new DisableActionModeCallback());
        }
    }

    private void disableEditTextActions(DecorEditText editText){
        if(editText != null) {
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.setCustomSelectionActionModeCallback(new DisableActionModeCallback());
        }
    }

    @Override
    public void onBindViewHolder(AddOrderProductListItemViewHolder holder, int position) {
        // Position 0 is the custom row, so product i sits at position i + 1. The checks skip the
        // custom row and the empty row: with no products, position 1 gives index 0, which fails
        // the size check.
        int adjustedPosition = position - 1;

        if ((adjustedPosition >= 0) &&
            (mProducts != null) &&
            (adjustedPosition < mProducts.size())) {
            holder.bind(mProducts.get(adjustedPosition));
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;

        if (mProducts != null) {
            itemCount += mProducts.size();
        }

        // A null or empty list counts one empty row, so null gives 2 rows and three products give
        // 4.
        if (itemCount == 0) {
            itemCount++;
        }

        // The custom entry row is always counted.
        itemCount++;

        return itemCount;
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0: {
                return VIEW_TYPE_CUSTOM_PRODUCT;
            }
            // Falls through to the product type when the list has items; only an empty or null
            // list makes position 1 the empty row.
            case 1: {
                int itemCount = 0;

                if (mProducts != null) {
                    itemCount = mProducts.size();
                }

                if (itemCount <= 0) {
                    return VIEW_TYPE_EMPTY;
                }
            }

            default: return VIEW_TYPE_PRODUCT;
        }
    }

    public void setProducts(List<ProductModel> products) {
        // Keeps the caller's list reference rather than a copy, and redraws every row.
        mProducts = products;

        notifyDataSetChanged();
    }

    public List<ProductModel> getProducts() {
        return mProducts;
    }
}

/*
 * Shows the order held by the host activity as a list of detail rows, and acts as the
 * OrderDetailsView that the status row calls back into. The host must implement OrderHolder, which
 * onAttach checks; the adapter reads the order from it in onCreateView and again on each broadcast
 * update. The update receiver writes the new order into the holder before rebuilding, so holder
 * and list show the same order. The fragment also supplies status colors, strings, error dialogs
 * and the launch of the payment info screen.
 */
package com.bridevan.mobile.crm.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.orders.OrderBroadcastReceiver;
import com.bridevan.mobile.crm.ui.addorder.AddOrderNavigationActivity;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentOrderDetailsBinding;

import javax.inject.Inject;

public class OrderDetailsFragment extends Fragment implements OrderDetailsView {
    /**
     * Writes the order into the holder first, because updateOrderDetailsAdapter reads the order
     * back from the holder rather than from this argument.
     */
    private OrderBroadcastReceiver mOrderBroadcastReceiver = new OrderBroadcastReceiver() {
        @Override
        public void onOrderUpdated(OrderModel orderModel) {
            super.onOrderUpdated(orderModel);
            if (OrderDetailsFragment.this.mOrderHolder != null) {
                OrderDetailsFragment.this.mOrderHolder.setOrder(orderModel);
            }
            updateOrderDetailsAdapter();
        }
    };

    private OrderHolder mOrderHolder;
    private FragmentOrderDetailsBinding mBinding;

    @Inject
    Resources mResources;

    private OrderDetailsAdapter mOrderDetailsAdapter;

    public interface OrderHolder {
        OrderModel getOrder();
        void setOrder(OrderModel orderModel);
    }

    public OrderDetailsFragment() {
        // Injection runs in the constructor, so mResources is set before any lifecycle callback
        // uses it.
        InfApplication.getComponent().inject(this);
    }

    public static OrderDetailsFragment newInstance() {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Registered in onCreate and removed in onDestroy, so updates are delivered even while the
        // view is destroyed. The adapter is only created in onCreateView, so updates before that
        // leave it alone.
        registerForOrderUpdates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        mBinding = DataBindingUtil.bind(view);
        // A new adapter is created each time the view is created; the list is rebuilt from the
        // holder just below.
        mOrderDetailsAdapter = new OrderDetailsAdapter(this);
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mOrderDetailsAdapter);
        // Fills the list at once from the holder's current order, since no broadcast may arrive
        // before the user sees the screen.
        updateOrderDetailsAdapter();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without OrderHolder fails right at attach, with a message naming the
            // interface it lacks.
            mOrderHolder = (OrderHolder) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + OrderHolder.class.getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        deregisterFromOrderUpdates();
    }

    @Override
    public String getTextValue(@StringRes int stringResId) {
        return getString(stringResId);
    }

    @Override
    public int getPaidStatusColor() {
        int color = getResources().getColor(R.color.inf_primary_green);
        // Alpha 128 of 255 gives about half opacity; paid and refund rows share the same green.
        return ColorUtils.setAlphaComponent(color, 128);
    }

    @Override
    public int getUnpaidStatusColor() {
        int color = getResources().getColor(R.color.inf_yellow);
        return ColorUtils.setAlphaComponent(color, 128);
    }

    @Override
    public int getRefundStatusColor() {
        int color = getResources().getColor(R.color.inf_primary_green);
        return ColorUtils.setAlphaComponent(color, 128);
    }

    @Override
    public Spanned getMakePaymentText() {
        // The string resource holds HTML markup that Html.fromHtml turns into styled text.
        return Html.fromHtml(mResources.getString(R.string.order_detail_make_payment));
    }

    @Override
    public void loadPaymentInfoView() {
        // Opens the add-order navigation screen at its payment info step for the holder's current
        // order.
        Intent intent = AddOrderNavigationActivity.newIntent(getActivity(), AddOrderNavigationActivity.AddOrderNavigationActivityInitView.ORDER_NAV_ACTIVITY_INIT_VIEW_PAYMENT_INFO, mOrderHolder.getOrder());
        startActivity(intent);
    }

    @Override
    public void displayError(String title, String message) {
        new InfDialogBuilder(getActivity()).title(title).message(message).presentError();
    }

    private void registerForOrderUpdates() {
        OrdersManager.registerForOrderUpdates(getActivity(), mOrderBroadcastReceiver);
    }

    private void deregisterFromOrderUpdates() {
        OrdersManager.deregisterFromOrderUpdates(getActivity(), mOrderBroadcastReceiver);
    }

    private void updateOrderDetailsAdapter() {
        // The adapter is null until onCreateView runs, so broadcast updates that arrive earlier
        // are skipped here.
        if (mOrderDetailsAdapter == null) {
            return;
        }
        // mOrderHolder is set in onAttach, so this expects the fragment to be attached.
        OrderModel order = mOrderHolder.getOrder();
        mOrderDetailsAdapter.setOrderitems(order);
    }
}

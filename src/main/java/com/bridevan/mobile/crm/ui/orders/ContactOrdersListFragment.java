/*
 * Shows one contact's orders in a RecyclerView and acts as the OrdersListView that its
 * ContactOrdersListViewModel drives. The contact id comes in through the fragment arguments, is
 * read in onCreate, and is handed to the view model built in onCreateView. Building the view model
 * starts the load. The view model pushes results back through setOrders, insertOrder and
 * updateOrder, each of which forwards to ContactOrdersListAdapter, while order broadcasts from
 * OrdersManager are routed into the view model. Clicks leave through loadOrder to the hosting
 * activity, and onDestroy releases the view model and unregisters the receiver that onCreate
 * registered.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.orders.OrderBroadcastReceiver;
import com.bridevan.mobile.databinding.FragmentContactOrdersListBinding;

import java.util.List;

public class ContactOrdersListFragment extends Fragment implements OrdersListView  {

    private static final String TAG = ContactOrdersListFragment.class.getSimpleName();
    /**
     * Bundle key for the contact id. newInstance writes it and onCreate reads it back, so the id
     * survives the framework re-creating the fragment from its arguments.
     */
    private static final String CONTACT_ID = "contactId";

    private OrdersListNavigationHandler mNavigationHandler;
    private FragmentContactOrdersListBinding mBinding;
    private ContactOrdersListViewModel mViewModel;
    private ContactOrdersListAdapter mContactOrdersListAdapter;

    /**
     * Stays 0 when the fragment has no arguments. onCreate must set it before onCreateView passes
     * it to the view model.
     */
    private int contactId = 0;

    public static ContactOrdersListFragment newInstance(int contactId) {
        ContactOrdersListFragment fragment = new ContactOrdersListFragment();
        Bundle args = new Bundle();
        args.putInt(CONTACT_ID, contactId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            contactId = args.getInt(CONTACT_ID);
        }

        // This registers before any view exists. A broadcast that arrives before onCreateView
        // is skipped by the receiver below, since the view model loads fresh orders when built.
        registerForOrderUpdates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_orders_list, container, false);

        // binding
        mBinding = DataBindingUtil.bind(view);
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter is built before the view model, because the view model starts loading in its
        // constructor and the list callbacks below write into this adapter.
        mContactOrdersListAdapter = new ContactOrdersListAdapter(this);

        mViewModel = new ContactOrdersListViewModel(this, contactId);
        // bind viewmodel
        mBinding.setViewModel(mViewModel);
        recyclerView.setAdapter(mContactOrdersListAdapter);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // hosting activity should implement OrdersListNavigationHandler
        try {
            // onAttach runs before onCreate, so the handler is in place before any row click can
            // reach loadOrder.
            mNavigationHandler = (OrdersListNavigationHandler) activity;
        }
        catch (ClassCastException e) {
            // Rethrown with a message that names the activity, so a host without the interface
            // fails at attach time rather than on the first click.
            throw new ClassCastException(activity.toString()
                    + " must implement OrdersListNavigationHandler");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mViewModel is only assigned in onCreateView, so it is null if no view was created.
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
        // Unregisters the same receiver instance that onCreate registered.
        deregisterFromOrderUpdates();
    }

    @Override
    public List<OrderModel> getOrders() {
        return null;
    }

    @Override
    public int getRefreshingColorSchemeId() {
        return R.array.refresh_colors;
    }

    @Override
    public int nextPageSize() {
        return 0;
    }

    @Override
    public void setOrders(List<OrderModel> orders) {
        mContactOrdersListAdapter.setOrders(orders);
    }

    @Override
    public void insertOrder(OrderModel order, int position) {
        mContactOrdersListAdapter.insertOrder(order, position);
        mViewModel.notifyChange(); // refresh bound views
    }

    @Override
    public void updateOrder(OrderModel order) {
        mContactOrdersListAdapter.updateOrder(order);
    }

    @Override
    public String getTextValue(int stringResourceId) {
        // Lets view models such as OrderListItemViewModel resolve strings without holding a
        // Context.
        return getString(stringResourceId);
    }

    @Override
    public int getPaidStatusColor() {
        // An alpha of 128 out of 255 makes the green about half opaque. OrderListItemViewModel
        // reads it when it is constructed and uses it for orders whose status is PAID.
        return ColorUtils.setAlphaComponent(getResources().getColor(R.color.inf_primary_green), 128);
    }

    @Override
    public int getUnpaidStatusColor() {
        // Same half-opaque treatment, used for every status other than PAID, including a missing
        // one.
        return ColorUtils.setAlphaComponent(getResources().getColor(R.color.inf_yellow), 128);
    }

    @Override
    public void setLoading(boolean refreshing) {

    }

    @Override
    public void showError(int titleResourceId, int errorMessageResourceId) {

    }

    @Override
    public void loadOrder(OrderModel order) {
        // delegate to hosting activity
        mNavigationHandler.loadOrder(order);
    }

    @Override
    public void setListSections(List<ListSection> listSections) {
    }

    private void registerForOrderUpdates() {
        // getActivity() is available here because onCreate, the only caller, runs after onAttach.
        OrdersManager.registerForOrderUpdates(getActivity(), mOrderBroadcastReceiver);
    }

    private void deregisterFromOrderUpdates() {
        OrdersManager.deregisterFromOrderUpdates(getActivity(), mOrderBroadcastReceiver);
    }

    /**
     * Defines callback methods for hosting activity. Hosting activity should implement this
     * interface.
     */
    public interface OrdersListNavigationHandler {
        void loadOrder(OrderModel order);
    }

    /**
     * Each callback runs the base broadcast handling first and then forwards the order to the view
     * model, when one exists.
     */
    private OrderBroadcastReceiver mOrderBroadcastReceiver = new OrderBroadcastReceiver() {
        @Override
        public void onOrderCreated(OrderModel data) {
            super.onOrderCreated(data);
            if (mViewModel != null) {
                // ContactOrdersListViewModel.orderCreated inserts the order at the top only when
                // its contact id matches this fragment's contact.
                mViewModel.orderCreated(data);
            }
        }
        @Override
        public void onOrderUpdated(OrderModel data) {
            super.onOrderUpdated(data);
            if (mViewModel != null) {
                mViewModel.updateOrder(data);
            }
        }
    };
}

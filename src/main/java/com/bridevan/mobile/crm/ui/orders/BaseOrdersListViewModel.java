/*
 * Holds shared state and bindings for order lists. Subclasses implement loadOrdersFromAPI and
 * report back through doOnGetOrders or doOnGetOrdersError, which store the list, push it to the
 * OrdersListView and end the loading and refreshing states. Layout getters derive the list and
 * empty-view visibility and the empty message from the stored list, and the swipe listener starts
 * a refresh from offset zero. A created order is loaded into the list after a one-second delay,
 * and an added-order interaction is recorded for its contact.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.model.OrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseOrdersListViewModel extends BaseViewModel
{

    private static final int DISPLAY_ORDER_CREATED_DELAY_SECONDS = 1;

    /**
     * Receives list, loading and error updates; it is set once in the constructor.
     */
    protected OrdersListView mOrdersListView;
    @Inject
    InfApplication mApplication;
    @Inject
    OrdersManager mOrdersManager;
    /**
     * Null until the first result or error, so both visibility getters hide their views until
     * then.
     */
    protected List<OrderModel> mOrders;
    /**
     * Blocks a second refresh request while one is running, and is cleared on both success and
     * error.
     */
    private boolean mRefreshing;
    private int mEmptyViewMessageRes;

    public BaseOrdersListViewModel(final OrdersListView ordersListView)
    {
        super();
        InfApplication.getComponent().inject(this);
        mOrdersListView = ordersListView;
        mRefreshing = false;
        mEmptyViewMessageRes = R.string.orders_list_empty_message;
    }

    protected void refreshOrders()
    {
        if (!mRefreshing)
        {
            mRefreshing = true;
            loadOrdersFromAPI(0);
        }
    }

    /**
     * Paging loads skip the refreshing flag, so they can start while a refresh is pending.
     */
    public void loadOrders(int offset)
    {
        loadOrdersFromAPI(offset);
    }

    protected void doOnGetOrders(List<OrderModel> orders)
    {
        // A null result is treated as an empty list, so the empty view shows instead of staying
        // hidden.
        if (orders == null)
        {
            orders = new ArrayList<>();
        }

        mOrders = orders;
        mOrdersListView.setOrders(orders);
        mOrdersListView.setLoading(false);
        mRefreshing = false;
        notifyChange();
    }

    protected void doOnGetOrdersError(Throwable throwable, boolean retry)
    {
        mOrdersListView.setLoading(false);
        // Only when retry is true is the list cleared and the error shown; when it is false, the
        // current orders stay and only the loading and refreshing states end.
        if(retry) {
            // doOnGetOrders never resets this, so the empty message stays the error text after
            // later successful loads.
            mEmptyViewMessageRes = R.string.orders_list_error_message;
            mOrders = new ArrayList<>();
            mOrdersListView.setOrders(mOrders);
            mOrdersListView.showError(R.string.orders_list_error_message, 301);
        }
        mRefreshing = false;
        notifyChange();
    }

    protected abstract void loadOrdersFromAPI(int offset);
    
    public List<OrderModel> getOrders()
    {
        return mOrders;
    }

    public SwipeRefreshLayout.OnRefreshListener getListRefreshListener()
    {
        return () -> {
            refreshOrders();
            notifyChange();
        };
    }

    public int getRefreshSpinnerColorArray()
    {
        return mOrdersListView.getRefreshingColorSchemeId();
    }

    public int getOrdersListVisibility()
    {
        int visibility = View.INVISIBLE;

        // With null orders the list is INVISIBLE and the empty view GONE. With an empty list they
        // are INVISIBLE and VISIBLE, and with one order they are VISIBLE and GONE.
        if (mOrders != null && mOrders.size() != 0)
        {
            visibility = View.VISIBLE;
        }

        return visibility;
    }

    public int getEmptyViewVisibility()
    {
        int visibility = View.GONE;

        if (mOrders != null && mOrders.size() == 0)
        {
            visibility = View.VISIBLE;
        }

        return visibility;
    }

    public boolean getRefreshing()
    {
        return mRefreshing;
    }

    @Bindable
    public String getEmptyViewMessage()
    {
        return mOrdersListView.getTextValue(mEmptyViewMessageRes);
    }

    /**
     * The delayed load is handed to onSubscription, while the interaction is recorded straight
     * away through NewInteractionTask with the application's database helper, without waiting for
     * the timer.
     */
    public void orderCreated(final OrderModel order)
    {
        // Wait one second before loading the created order into the list
        onSubscription(Observable.timer(DISPLAY_ORDER_CREATED_DELAY_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mOrdersListView.loadOrder(order)));

        // create task to create interaction for contact
        new NewInteractionTask(new InteractionTaskCallback<>(null), mApplication.getDatabaseHelper())
        	.execute(order.getContact(), new Interaction(Interaction.Type.ADDED_ORDER, null));
    }

    public void updateOrder(OrderModel order)
    {
        mOrdersListView.updateOrder(order);
    }
}

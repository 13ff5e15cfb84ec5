/*
 * Shows the subscriptions chosen in the order flow before the customer agrees to them. The
 * constructor creates a subject that carries taps on the toolbar agree button. The view model
 * subscribes to that subject when attached in doCreateView. The subject is fed only once
 * setupMenuItems wires the menu's custom action view. onViewCreated builds the list and fills it
 * from the view model's item stream. When an agreement tap reaches the view model, it calls
 * loadConfirmationView, which slides in the order confirmation screen with the toolbar hidden.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.review;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridevan.common.ui.ListDividerItemDecoration;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment;
import com.bridevan.mobile.databinding.FragmentOrderReviewSubscriptionsBinding;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OrderReviewSubscriptionsFragment extends OrderInfFragment implements OrderReviewSubscriptionsView {

    /**
     * A public tag by which this screen can be found among loaded fragments.
     */
    public static final String FRAGMENT_TAG = "fragment_order_review_subscriptions";
    /**
     * The tag under which the confirmation screen is loaded.
     */
    private static final String FRAGMENT_TAG_CONFIRM_ORDER = "fragment_confirm_order";

    private FragmentOrderReviewSubscriptionsBinding binding;
    private OrderReviewSubscriptionsViewModel viewModel;
    private OrderReviewSubscriptionsAdapter adapter;
    /**
     * Bridges menu clicks to the view model. It exists from construction, so setView can subscribe
     * before the menu is built.
     */
    private PublishSubject<Void> agreementSubject;


    public static OrderReviewSubscriptionsFragment newInstance() {
        OrderReviewSubscriptionsFragment fragment = new OrderReviewSubscriptionsFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public OrderReviewSubscriptionsFragment() {
        super();
        InfApplication.getComponent().inject(this);
        agreementSubject = PublishSubject.create();
    }

    @Nullable
    @Override
    public View doCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_review_subscriptions, container, false);

        viewModel = (OrderReviewSubscriptionsViewModel) getViewModel();
        // A new model is created when none is attached yet.
        if(viewModel == null){
            viewModel = new OrderReviewSubscriptionsViewModel();
        }
        // setView subscribes the model to agreementSubject, which the constructor has already
        // created.
        viewModel.setView(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        // The adapter must exist before the items subscription below, because displaySubscriptions
        // writes into it.
        adapter = new OrderReviewSubscriptionsAdapter(R.layout.order_review_subscription_item);
        binding.subscriptions.setLayoutManager(new LinearLayoutManager(context));
        binding.subscriptions.setAdapter(adapter);

        int color = ContextCompat.getColor(context, R.color.review_subscription_list_item_divider_color);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        binding.subscriptions.addItemDecoration(new ListDividerItemDecoration(colorDrawable, false, true));

        // The stream emits one filtered list when the flow manager is an AddOrderFlowManager.
        // Otherwise it completes without emitting, and the list stays empty.
        viewModel.getSubscriptionItemsObservable().subscribe((items) -> {
            displaySubscriptions(items);
        });
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.review_subscriptions_title);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.review_subscriptions, menu);

        // The agree item uses a custom action view. Clicks come from its inner right_menu_item.
        final View customView = menu.findItem(R.id.menu_agree).getActionView();
        final View view = customView.findViewById(R.id.right_menu_item);
        // If the inner view is missing, no taps reach agreementSubject, and the confirmation
        // screen is never loaded from here.
        if (view != null) {
            // Each tap emits into the subject and reaches the view model's subscriber.
            RxView.clicks(view).subscribe(agreementSubject);

            TextView menuText = (TextView)view.findViewById(R.id.right_menu_text);
            if (menuText != null) {
                menuText.setText(R.string.review_subscriptions_menu_label);
            }
        }
    }

    @Override
    public Observable<Void> getAgreementObservable(){
        // The subject itself is handed out as an Observable, so subscribers see every tap made
        // after they subscribe.
        return agreementSubject;
    }

    @Override
    public void loadConfirmationView() {
        ConfirmOrderFragment fragment = ConfirmOrderFragment.newInstance();
        // Confirmation slides up with the toolbar hidden, and slides down on the way back.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_CONFIRM_ORDER, R.animator.slide_up, R.animator.slide_down, InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    /**********************************************************************************************
     * Private class methods
     **********************************************************************************************/

    private void displaySubscriptions(List<SelectedProduct> items) {
        // Replaces the rows with the given list.
        adapter.setObjects(items);
    }
}

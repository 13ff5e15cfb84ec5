/*
 * Declares the per-order dependency graph, drawing bindings from OrderModule and WePayModule, and
 * fills the @Inject fields of the listed fragments and view models when asked. Every target
 * injected through the same component instance shares its per-order objects, such as the flow
 * manager and the WePay client.
 */
package com.bridevan.mobile.crm.orders;

import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountFragment;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedFragment;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel;
import com.bridevan.mobile.crm.ui.tip.AddTipFragment;
import com.bridevan.mobile.crm.ui.tip.AddTipViewModel;

import dagger.Subcomponent;

@PerOrder
@Subcomponent(modules = {OrderModule.class, WePayModule.class})
public interface AddOrderComponent {

    // Dagger picks the overload by static type and fills only the @Inject fields visible on that
    // declared class and its supertypes, so a subclass passed here gets none of its own @Inject
    // fields set.
    void inject(AddOrderProductListViewModel addOrderProductListViewModel);
    void inject(EditAndReviewOrderViewModel editAndReviewOrderViewModel);
    void inject(ManageDiscountFragment manageDiscountFragment);
    void inject(ManageDiscountViewModel manageDiscountViewModel);
    void inject(AddOrderPaymentInfoFragment addOrderPaymentInfoFragment);
    void inject(AddOrderPaymentInfoViewModel addOrderPaymentInfoViewModel);
    void inject(AddOrderCardPaymentViewModel addOrderCardPaymentViewModel);
    void inject(AddOrderCashPaymentViewModel addOrderCashPaymentViewModel);
    void inject(AddOrderFinishedFragment addOrderFinishedFragment);
    void inject(AddOrderFinishedViewModel addOrderFinishedViewModel);
    void inject(PaymentsCheckoutAssignContactFragment paymentsCheckoutAssignContactFragment);
    void inject(PaymentsCheckoutAssignContactViewModel paymentsCheckoutAssignContactViewModel);
    void inject(ConfirmOrderFragment confirmOrderFragment);
    void inject(ConfirmOrderViewModel confirmOrderViewModel);
    void inject(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel);
    void inject(OrderReviewSubscriptionsViewModel orderReviewSubscriptionsViewModel);
    void inject(AddOrderSignatureFragment addOrderSignatureFragment);
    void inject(AddOrderSignatureViewModel addOrderSignatureViewModel);
    void inject(AddTipFragment addTipFragment);
    void inject(AddTipViewModel addTipViewModel);

}

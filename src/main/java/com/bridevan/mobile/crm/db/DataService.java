package com.bridevan.mobile.crm.db;

import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.OrderItemModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.ProductModel;
import com.bridevan.mobile.crm.model.ProductOptionModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;

import java.util.List;

import rx.Observable;

/**
 * Every call returns an rx Observable, so callers receive results only when they subscribe.
 */
public interface DataService {

    Observable<List<ProductModel>> getAllProducts();

    Observable<List<OrderModel>> getAllOrders();

    Observable<OrderModel> getOrder(String orderId, String casId);

    Observable<ProductModel> getProduct(String productId, String casId);

    Observable<ProductModel> insertOrUpdateProduct(ProductModel product);

    Observable<OrderModel> insertOrUpdateOrder(OrderModel order);

    /**
     * The Boolean carries the outcome of the delete rather than an error.
     */
    Observable<Boolean> deleteOrder(OrderModel order);

    Observable<Boolean> deleteOrderItem(OrderItemModel orderItem);

    Observable<Boolean> deleteProduct(ProductModel product);

    Observable<Boolean> deleteProductOption(ProductOptionModel productOption);

    Observable<Boolean> deleteSubscriptionPlan(SubscriptionPlanModel subPlan);

    /**
     * Persist a card transcription
     *
     * @param card Card transcription to be persisted
     */
    Observable<Card> insertOrUpdateCardTranscription(Card card);

    /**
     * Persist a card transcription by only providing the cardId and casId of the card transcription.
     *
     * @param cardId Local id of the card that belongs to the card transcription to be persisted
     * @param casId  Cas id of the user that owns the card transcription to be persisted
     */
    Observable<Card> insertOrUpdateCardTranscription(String cardId, String casId);

    /**
     * Looks a transcription up by numeric id, while the String overload of
     * insertOrUpdateCardTranscription takes a card id and a cas id.
     */
    Observable<Card> getCardTranscriptionById(long id);

    /**
     * The cas id is a long here but a String in getOrder and getProduct.
     */
    Observable<Card> getReadyCards(long casId);

    Observable<Boolean> deleteCard(Card card);

    Observable<List<Card>> getAllCardTranscriptions();
}

/*
 * Builds the JSON body for paying an order. The constructor takes the order id, title, contact,
 * payment method, note and items. It adds the gateway id from AppSettings and sets a fixed source
 * and price-override flag. setPaymentMethod reduces the method to its type and, for cards, a card
 * id; EMV card tokens also add a transaction token. The constructor must inject AppSettings before
 * it reads the gateway id.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.model.api.paymentMethod.CardPaymentMethod;
import com.bridevan.mobile.crm.model.api.paymentMethod.PaymentMethod;
import com.bridevan.mobile.crm.model.orderPaymentToken.EmvCardOrderPaymentToken;
import com.bridevan.mobile.crm.model.orderPaymentToken.OrderPaymentToken;
import com.bridevan.mobile.crm.util.AppSettings;

import java.util.List;

import javax.inject.Inject;

public class PayOrderApiModel {

    /**
     * Set through the application component during construction. Being transient, Gson skips it
     * when writing or reading this object.
     */
    @Inject transient
    AppSettings mAppSettings;

    /**
     * Kept as a boxed Integer so the order id can be null. With Gson's default settings a null
     * field is left out of the written JSON.
     */
    @SerializedName("order_id")
    private Integer mOrderId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("contact_id")
    private int mContactId;

    @SerializedName("payment_gateway_id")
    private int mPaymentGatewayId;

    @SerializedName("payment_method_type")
    private PaymentMethod.PaymentMethodType mPaymentMethodType;

    /**
     * Stays null unless a card payment sets it.
     */
    @SerializedName("payment_method_id")
    private Long mPaymentMethodId;

    @SerializedName("payment_method_transaction_token")
    private String mPaymentMethodTransactionToken;

    @SerializedName("note")
    private String mNote;

    @SerializedName("source")
    private String mSource;

    @SerializedName("order_items")
    private List<PayOrderItemApiModel> mItems;

    @SerializedName("price_overriden")
    private boolean mPriceOverridden;

    @SerializedName("includes_subscription")
    private boolean includesSubscription;

    @SerializedName("postal_code")
    private String postalCode;

    /**
     * Injection runs first because the gateway lookup a few steps later reads mAppSettings.
     */
    public PayOrderApiModel(Integer orderId, String title, int contactId, PaymentMethod paymentMethod, String note, List<PayOrderItemApiModel> items) {
        InfApplication.getComponent().inject(this);
        mOrderId = orderId;
        mTitle = title;
        mContactId = contactId;
        mNote = note;
        int paymentGatewayId = mAppSettings.getPaymentGatewayId();
        // A gateway id of -1 from settings is not copied, so mPaymentGatewayId keeps its default
        // 0. Any other value, for example 5, is sent as is.
        if (paymentGatewayId != -1) {
            mPaymentGatewayId = paymentGatewayId;
        }
        setPaymentMethod(paymentMethod);
        mItems = items;
        // Each body built here starts with source "Android" and the price-overridden flag set to
        // true, whatever the caller passed. setSource can change the source afterwards.
        mSource = "Android";
        mPriceOverridden = true;
    }

    public int getOrderId() {
        return mOrderId;
    }

    public void setOrderId(int orderId) {
        this.mOrderId = orderId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getContactId() {
        return mContactId;
    }

    public void setContactId(int contactId) {
        this.mContactId = contactId;
    }

    public int getPaymentGatewayId() {
        return mPaymentGatewayId;
    }

    public void setPaymentGatewayId(int paymentGatewayId) {
        this.mPaymentGatewayId = paymentGatewayId;
    }

    public PaymentMethod.PaymentMethodType getPaymentMethodType() {
        return mPaymentMethodType;
    }

    public long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public String getPaymentMethodTransactionToken() {
        return mPaymentMethodTransactionToken;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        this.mSource = source;
    }

    public List<PayOrderItemApiModel> getItems() {
        return mItems;
    }

    public void setItems(List<PayOrderItemApiModel> items) {
        this.mItems = items;
    }

    /**
     * Does nothing for a null method, leaving the type, id and token null. Only the CARD type is
     * handled in detail; any other type sets the type field alone.
     */
    private void setPaymentMethod(PaymentMethod paymentMethod) {
        if(paymentMethod != null) {
            mPaymentMethodType = paymentMethod.getType();

            switch(mPaymentMethodType) {
                case CARD:
                    // This cast depends on a CARD type always coming from a CardPaymentMethod.
                    CardPaymentMethod cardPaymentMethod = (CardPaymentMethod) paymentMethod;
                    OrderPaymentToken token = cardPaymentMethod.getToken();
                    OrderPaymentToken.OrderPaymentTokenType tokenType = token.getOrderPaymentTokenType();
                    // A standard card sends only its card id. An EMV card also sends its
                    // transaction token. Any other token type leaves both the id and the token
                    // null.
                    switch(tokenType) {
                        case STANDARD_CARD:
                            mPaymentMethodId = token.getCardId();
                            break;
                        case EMV_CARD:
                            // This cast depends on an EMV_CARD token type always coming from an
                            // EmvCardOrderPaymentToken.
                            EmvCardOrderPaymentToken emvCardOrderPaymentToken = (EmvCardOrderPaymentToken) token;
                            mPaymentMethodTransactionToken = emvCardOrderPaymentToken.getTransactionToken();
                            mPaymentMethodId = token.getCardId();
                            break;
                    }
                    break;
            }
        }
    }

    public boolean isIncludesSubscription() {
        return includesSubscription;
    }

    public void setIncludesSubscription(boolean includesSubscription) {
        this.includesSubscription = includesSubscription;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}

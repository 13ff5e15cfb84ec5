// Stand-in for the WePay SDK's card data model (the SDK is not served): what a reader read or the
// user typed.
package com.wepay.android.models;

import android.location.Address;

import com.wepay.android.enums.PaymentMethod;

public class PaymentInfo {
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String paymentDescription;
    private final Address billingAddress;
    private final Address shippingAddress;
    private final PaymentMethod paymentMethod;
    private final String ccNumber;
    private final String cvv;
    private final String expMonth;
    private final String expYear;
    private final boolean virtualTerminal;

    public PaymentInfo(String firstName, String lastName, String email, String paymentDescription,
            Address billingAddress, Address shippingAddress, PaymentMethod paymentMethod, String ccNumber,
            String cvv, String expMonth, String expYear, boolean virtualTerminal) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.paymentDescription = paymentDescription;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.paymentMethod = paymentMethod;
        this.ccNumber = ccNumber;
        this.cvv = cvv;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.virtualTerminal = virtualTerminal;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isVirtualTerminal() {
        return virtualTerminal;
    }

    /** The card data a token is built from. */
    public String cardData() {
        return ccNumber + "|" + expMonth + "|" + expYear + "|" + cvv + "|" + firstName + "|" + lastName;
    }

    public String getCcNumber() {
        return ccNumber;
    }
}

/*
 * Stores one email address with its position, opt-in flag and owning contact, and converts it to
 * and from the in-app email model. In both directions the contact is handed to RealmContactModel,
 * which converts that contact's email list back through this class, so each call also walks the
 * nested contact.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfEmailAddressModel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class RealmEmailAddressModel extends RealmObject {
    /**
     * These must equal the field names below for string-based queries to work.
     * RealmEmailAddressModelFields repeats the same strings, so a rename has to be made in both
     * classes.
     */
    public static final String FIELD_ADDRESS = "address";
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_OPTED_IN = "optedIn";
    public static final String FIELD_CONTACT = "contact";

    private String address;
    /**
     * order and optedIn are primitives, so an unset value reads as 0 and false rather than null.
     */
    private int order;
    private boolean optedIn;
    private RealmContactModel contact;

    public RealmEmailAddressModel() {
    }

    public static RealmEmailAddressModel newInstance(InfEmailAddressModel infEmailAddressModel) {
        RealmEmailAddressModel realmEmailAddressModel = null;

        if (infEmailAddressModel != null) {
            realmEmailAddressModel = new RealmEmailAddressModel();
            realmEmailAddressModel.setAddress(infEmailAddressModel.getAddress());
            realmEmailAddressModel.setOrder(infEmailAddressModel.getOrder());
            realmEmailAddressModel.setOptedIn(infEmailAddressModel.getOptedIn());
            // A fresh contact object is built from the nested in-app contact instead of referring
            // to any existing stored contact. A null nested contact leaves contact null.
            realmEmailAddressModel.setContact(RealmContactModel.newInstance(infEmailAddressModel.getContact()));
        }

        return realmEmailAddressModel;
    }

    public static InfEmailAddressModel toInfEmailAddressModel(RealmEmailAddressModel realmEmailAddressModel) {
        InfEmailAddressModel infEmailAddressModel = null;

        if (realmEmailAddressModel != null) {
            // The contact goes back through RealmContactModel.toInfContactModel, which converts
            // that contact's lists, including its email addresses, through this class again.
            infEmailAddressModel = InfEmailAddressModel.builder()
                    .address(realmEmailAddressModel.getAddress())
                    .order(realmEmailAddressModel.getOrder())
                    .optedIn(realmEmailAddressModel.isOptedIn())
                    .contact(RealmContactModel.toInfContactModel(realmEmailAddressModel.getContact()))
                    .build();
        }

        return infEmailAddressModel;
    }

    /**
     * Returns null for a null input and an empty list for an empty one. Otherwise the result has
     * one entry per stored address, in list order.
     */
    public static List<InfEmailAddressModel> toInfEmailAddressModelList(RealmList<RealmEmailAddressModel> realmEmailAddressModelList) {
        List<InfEmailAddressModel> infEmailAddressModelList = null;

        if (realmEmailAddressModelList != null) {
            infEmailAddressModelList = new ArrayList<>();
            for (RealmEmailAddressModel realmEmailAddressModel : realmEmailAddressModelList) {
                infEmailAddressModelList.add(toInfEmailAddressModel(realmEmailAddressModel));
            }
        }

        return infEmailAddressModelList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public RealmContactModel getContact() {
        return contact;
    }

    public void setContact(RealmContactModel contact) {
        this.contact = contact;
    }
}

/*
 * Sorts product API models into three lists by status string, one item at a time or in bulk.
 * CREATED fills the created list, UPDATED fills the modified list and DELETED fills the deleted
 * list.
 */
package com.bridevan.mobile.crm.model.api;

import java.util.ArrayList;
import java.util.List;

public class ProductsByStatus {
    private List<ProductApiModel> createdProducts = new ArrayList<>();
    private List<ProductApiModel> modifiedProducts = new ArrayList<>();
    private List<ProductApiModel> deletedProducts = new ArrayList<>();

    /**
     * Matching is exact and case-sensitive, and any other status drops the product silently. A
     * null status throws NullPointerException from the string switch; the same holds for
     * addAllProducts.
     */
    public void addProduct(String status, ProductApiModel productApiModel) {
        switch (status) {
            case "CREATED":
                createdProducts.add(productApiModel);
                break;
            case "UPDATED":
                modifiedProducts.add(productApiModel);
                break;
            case "DELETED":
                deletedProducts.add(productApiModel);
                break;
        }
    }

    public void addAllProducts(String status, List<ProductApiModel> productApiModels) {
        switch (status) {
            case "CREATED":
                createdProducts.addAll(productApiModels);
                break;
            case "UPDATED":
                modifiedProducts.addAll(productApiModels);
                break;
            case "DELETED":
                deletedProducts.addAll(productApiModels);
                break;
        }
    }

    /**
     * Returns the field itself, so a caller that changes this list changes this holder's contents.
     */
    public List<ProductApiModel> getCreatedProducts() {
        return createdProducts;
    }

    public List<ProductApiModel> getModifiedProducts() {
        return modifiedProducts;
    }

    public List<ProductApiModel> getDeletedProducts() {
        return deletedProducts;
    }
}

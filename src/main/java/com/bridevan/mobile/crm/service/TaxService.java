/*
 * Keeps the tax list as one JSON string in shared preferences under TAX_KEY, scoped to the current
 * profile. Each read re-parses that string into a fresh list sorted by name. Each change reads the
 * list, edits it, re-sorts it and writes the whole list back, so no list is cached between calls.
 * calculateTotalTax sums, for each selected product with an integer id, the amount every stored
 * tax computes for it.
 */
package com.bridevan.mobile.crm.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.ui.addorder.SelectedProduct;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class TaxService {

    public static final String TAX_KEY = "tax_key";

    @Inject
    ISLProfileManager islProfileManager;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public TaxService() {
        InfApplication.getComponent().inject(this);
    }

    public List<Tax> getTaxes() {
        ISLProfile profile = islProfileManager.getCurrentISLProfile();
        // With nothing stored, the null default reaches Gson, which returns null for null input,
        // and an empty list is returned instead.
        String strJson = sharedPreferencesManager.getString(TAX_KEY, profile, null);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AppTypeAdapterFactory.create())
                .create();
        Type taxListType = new TypeToken<List<Tax>>(){}.getType();
        List<Tax> taxes =  gson.fromJson(strJson, taxListType);
        if (taxes != null) {
            sortTaxesByName(taxes);
        } else {
            taxes = new ArrayList<>();
        }
        return taxes;
    }

    public List<Tax> getTaxWithStatus(boolean isEnabled) {
        List<Tax> newTaxes = new ArrayList<>();
        List<Tax> taxes = getTaxes();
        if (taxes != null) {
            for (Tax tax : taxes) {
                if (tax != null && tax.getEnabled() == isEnabled) {
                    newTaxes.add(tax);
                }
            }
        }
        return newTaxes;
    }

    private void persistTaxes(List<Tax> taxes) {
        if (taxes != null) {
            sortTaxesByName(taxes);
            Gson gson = new Gson();
            String strJson = gson.toJson(taxes);
            ISLProfile profile = islProfileManager.getCurrentISLProfile();
            sharedPreferencesManager.putString(TAX_KEY, strJson, profile);
        }
    }

    public Tax getTax(UUID id) {
        List<Tax> taxes = getTaxes();
        if (taxes != null) {
            for (Tax tax : taxes) {
                // Returns the first tax whose UUID equals id; a null id always gives null.
                if (id != null && tax.getUuid() != null && tax.getUuid().equals(id)) {
                    return tax;
                }
            }
        }
        return null;
    }

    public int addTax(Tax tax) {
        List<Tax> taxes = getTaxes();
        // contains and remove go through Tax.equals, so an equal tax already in the list is
        // replaced rather than added twice.
        if (taxes.contains(tax)) {
            taxes.remove(tax);
        }
        taxes.add(tax);
        sortTaxesByName(taxes);
        persistTaxes(taxes);
        // findIndex re-reads the saved list, so the returned position is in stored name order; it
        // is -1 for a null tax.
        return findIndex(tax);
    }

    public void deleteTax(Tax tax) {
        List<Tax> taxes = getTaxes();
        taxes.remove(tax);
        persistTaxes(taxes);
    }

    public void deleteTaxAtIndex(int index) {
        List<Tax> taxes = getTaxes();
        // An out-of-range index leaves the list unchanged, but the list is still written back.
        if (index >= 0 && index < taxes.size()) {
            taxes.remove(index);
        }
        persistTaxes(taxes);
    }

    public int updateTax(Tax tax) {
        // Deletes and then re-adds the tax, so the returned index is its position after re-sorting
        // by name.
        deleteTax(tax);
        return addTax(tax);
    }

    private void sortTaxesByName(List<Tax> taxes) {
        Collections.sort(taxes, new Comparator<Tax>() {
            @Override
            public int compare(Tax tax, Tax t1) {
                // Names are compared after lower-casing, and a null entry or a tax without a name
                // sorts after named ones. Example: "vat", "GST" and a nameless tax end up ordered
                // GST, vat, nameless.
                if (tax != null && tax.getName() != null &&
                        t1 != null && t1.getName() != null) {
                    return tax.getName().toLowerCase().compareTo(t1.getName().toLowerCase());
                } else if (tax != null && tax.getName() != null) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    private int findIndex(Tax tax) {
        if (tax != null && getTaxes() != null) {
            return getTaxes().indexOf(tax);
        }
        return -1;
    }

    public BigDecimal calculateTotalTax(List<SelectedProduct> products) {
        // Starts from zero, so an empty product list yields 0.
        BigDecimal tax = new BigDecimal(0);
        for (SelectedProduct selectedProduct : products) {
            if (selectedProduct != null && selectedProduct.getProduct() != null
                    && selectedProduct.getProduct().getBridevanId() != null) {
                String id = selectedProduct.getProduct().getBridevanId();
                BigDecimal amount = selectedProduct.getDiscountedPrice();
                try {
                    // A product id that is not an integer skips that product entirely and adds no
                    // tax.
                    Integer idValue = Integer.parseInt(id);
                    // Every stored tax contributes its own amount for the product id and
                    // discounted price. Example: taxes A and B over products p1 and p2 sum to
                    // A(p1)+B(p1)+A(p2)+B(p2). The list is re-read for each product.
                    for (Tax currTax : getTaxes()) {
                        tax = tax.add(currTax.calculateTax(idValue, amount));
                    }
                } catch (NumberFormatException e) {
                    // do nothing
                }
            }
        }
        return tax;
    }

}

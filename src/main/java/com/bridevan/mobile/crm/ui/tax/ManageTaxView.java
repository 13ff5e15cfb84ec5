/*
 * Screen-side callbacks: read or reload the tax list, reflect one added, removed or updated tax,
 * and open a tax's edit menu.
 */
package com.bridevan.mobile.crm.ui.tax;

import com.bridevan.mobile.crm.model.Tax;

import java.util.List;

public interface ManageTaxView {

    List<Tax> getTaxes();

    void reloadData();

    void add(Tax pTax);

    void remove(Tax pTax);

    void update(Tax pTax);

    void showEditMenu(Tax pTax);

}

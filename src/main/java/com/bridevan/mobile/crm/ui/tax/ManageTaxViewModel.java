/*
 * Sits between the tax screen and TaxService: each add, remove or update writes to the service
 * first, then tells the ManageTaxView to change its list, then calls notifyChange so bindings
 * re-read. The two visibility getters make the empty message and the list mutually exclusive, both
 * derived from the service's current list.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.service.TaxService;

import java.util.List;

import javax.inject.Inject;

public class ManageTaxViewModel extends BaseScreenViewModel {

    @Inject
    TaxService mTaxService;
    private ManageTaxView mManageTaxView;

    public ManageTaxViewModel(ManageTaxView pView) {
        mManageTaxView = pView;
        // mTaxService is null until this call returns.
        InfApplication.getComponent().inject(this);
    }

    public List<Tax> getTaxes() {
        return mTaxService.getTaxes();
    }

    public void addTax(Tax pTax) {
        mTaxService.addTax(pTax);
        mManageTaxView.add(pTax);
        notifyChange();
    }

    public void removeTax(Tax pTax) {
        mTaxService.deleteTax(pTax);
        mManageTaxView.remove(pTax);
        notifyChange();
    }

    public void updateTax(Tax pTax) {
        mTaxService.updateTax(pTax);
        mManageTaxView.update(pTax);
        notifyChange();
    }

    public int getEmptyMessageVisibility() {
        return isTaxListEmpty() ? View.VISIBLE : View.GONE;
    }

    public int getListVisibility() {
        return isTaxListEmpty() ? View.GONE : View.VISIBLE;
    }

    private boolean isTaxListEmpty() {
        // A null service, a null list or a size of zero all count as empty, which shows the
        // message and hides the list.
        return mTaxService == null || mTaxService.getTaxes() == null || mTaxService.getTaxes().size() == 0;
    }

}

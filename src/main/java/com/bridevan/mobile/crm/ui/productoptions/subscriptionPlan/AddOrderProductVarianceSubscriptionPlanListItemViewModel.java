/*
 * Supplies the data-bound state of one subscription plan row: a description built from the plan's
 * price, frequency and cycle values, whether its selected image is enabled, and a click handler.
 * Selection state lives in the AddOrderProductVarianceView, which this view model asks and informs
 * rather than tracking selection itself. Until setSubscriptionPlan runs, the plan is null: the
 * description falls back to the empty text and the view is queried with null.
 */
package com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.SubscriptionPlanModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceView;
import com.bridevan.mobile.crm.util.ProductOptionUtils;

import javax.inject.Inject;

public class AddOrderProductVarianceSubscriptionPlanListItemViewModel extends BaseViewModel {

    /**
     * Set by the injector call in the constructor, so it is filled before any getter builds a
     * description.
     */
    @Inject
    Resources mResources;

    private SubscriptionPlanModel mSubscriptionPlan;
    private AddOrderProductVarianceView mAddOrderProductVarianceView;

    public AddOrderProductVarianceSubscriptionPlanListItemViewModel(AddOrderProductVarianceView addOrderProductVarianceView) {
        InfApplication.getComponent().inject(this);
        mAddOrderProductVarianceView = addOrderProductVarianceView;
    }

    @Bindable
    public boolean getSelectedImageEnabled() {
        // Asks the view on every read, so after the selection changes the value is stale only
        // until updateSelectedImageEnabled notifies this property.
        return mAddOrderProductVarianceView.isSubscriptionEnabled(mSubscriptionPlan);
    }

    public String getDescription() {
        // A null plan gives the empty description text instead of dereferencing the plan.
        return mSubscriptionPlan == null ? ProductOptionUtils.getEmptyDisplayDescription(mResources) : ProductOptionUtils.getSubscriptionPlanDescription(mResources,
                mSubscriptionPlan.getPrice(),
                mSubscriptionPlan.getFrequency(),
                mSubscriptionPlan.getCycleValue(),
                mSubscriptionPlan.getNumberOfCyclesValue()
        );
    }

    public void onClick() {
        // The view decides what selecting this plan means; this row only reports the click.
        mAddOrderProductVarianceView.selectSubscription(mSubscriptionPlan);
    }

    public void updateSelectedImageEnabled() {
        // data binding id of the selectedImageEnabled property
        notifyPropertyChanged(65);
    }

    public void setSubscriptionPlan(SubscriptionPlanModel subscriptionPlan) {
        mSubscriptionPlan = subscriptionPlan;
        // notifyChange refreshes every bound property, since both the description and the selected
        // image depend on the plan.
        notifyChange();
    }
}

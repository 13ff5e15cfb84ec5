/*
 * Turns a submitted search term into one request for at most 100 opportunities. It maps each API
 * model to the app model and hands the whole list to the view on the main thread. The loading flag
 * is raised when the request is subscribed and lowered when it ends, whether it succeeds or fails.
 * Data binding learns of each change through the loading property. The subscription is handed to
 * the base view model's onSubscription.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.api.OpportunityApiModel;
import com.bridevan.mobile.crm.services.BridevanService;

import java.util.Collections;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Searches the opportunities by title or contact name on the server; an empty search term clears
 * the results without asking the server.
 */
public class OpportunitiesSearchViewModel extends BaseViewModel {

    /**
     * Only one page is requested, at offset 0 with this limit, so matches beyond the first 100 are
     * never shown.
     */
    private static final int SEARCH_RESULTS_LIMIT = 100;

    @Inject
    BridevanService service;

    private OpportunitiesSearchView view;
    private boolean loading;

    public OpportunitiesSearchViewModel(OpportunitiesSearchView view) {
        InfApplication.getComponent().inject(this);

        this.view = view;
    }

    public void search(String searchTerm) {
        // Also catches terms made only of spaces, such as "   ", which trim to empty.
        if (StringUtils.isEmpty(searchTerm) || searchTerm.trim().isEmpty()) {
            view.setOpportunities(Collections.<Opportunity>emptyList());
            return;
        }

        // The term is trimmed before it is sent, so " acme " searches for "acme". A response with
        // no opportunity list counts as no matches, and toList gathers the mapped models so the
        // view gets exactly one list per search. The request runs on an io thread and its results
        // are delivered on the main thread.
        onSubscription(service.getApi()
                .getOpportunities(SEARCH_RESULTS_LIMIT, 0, searchTerm.trim())
                .map(response -> response.getOpportunities() != null ? response.getOpportunities() : Collections.<OpportunityApiModel>emptyList())
                .flatMapIterable(list -> list)
                .map(OpportunityApiModel::toOpportunityModel)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setLoading(true))
                .doOnTerminate(() -> setLoading(false))
                .subscribe(view::setOpportunities, e -> {
                    // On any error the results are cleared rather than left from the previous
                    // search, and doOnTerminate still lowers the loading flag.
                    Timber.e(e, "Unable to search opportunities");
                    view.setOpportunities(Collections.<Opportunity>emptyList());
                }));
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        // Notifies only the loading property, so only the views bound to it update.
        notifyPropertyChanged(BR.loading);
    }
}

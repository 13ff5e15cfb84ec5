/*
 * Serves single opportunities by id from an in-memory cache followed by a network fetch. Every
 * successful fetch refreshes the cache entry for that id. The cache lives only as long as this
 * repository instance.
 */
package com.bridevan.mobile.crm.data.opportunities;

import android.util.SparseArray;

import com.bridevan.mobile.crm.data.Repository;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.api.OpportunityApiModel;
import com.bridevan.mobile.crm.services.BridevanService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OpportunitiesRepository implements Repository<Opportunity, Void> {

    BridevanService service;
    /**
     * Cache keyed by opportunity id. It is filled only by the remote path and never cleared here.
     */
    private SparseArray<Opportunity> opportunities;

    @Inject
    public OpportunitiesRepository(BridevanService service) {
        this.service = service;
        this.opportunities = new SparseArray<>();
    }

    @Override
    public Observable<Opportunity> get(int opportunityId) {
        // concat emits the cached value first, which is null on a miss, and then always subscribes
        // to the remote source. Subscribers therefore receive two items on success: stale-or-null,
        // then fresh.
        return Observable.concat(getLocalOpportunityObservable(opportunityId), getRemoteOpportunityObservable(opportunityId));
    }

    @Override
    public Observable<List<Opportunity>> list(Void query) {
        return null;
    }

    public Observable<Opportunity> getLocalOpportunityObservable(int opportunityId) {
        // defer reads the cache at subscription time, not when the Observable is created.
        // SparseArray.get returns null for an absent key.
        return Observable.defer(() -> Observable.just(opportunities.get(opportunityId)));
    }

    public Observable<Opportunity> getRemoteOpportunityObservable(int opportunityId) {
        return service.getApi().getOpportunity(opportunityId)
                .map(opportunityApiModel -> OpportunityApiModel.toOpportunityModel(opportunityApiModel))
                .doOnNext(opportunity -> cacheOpportunity(opportunityId, opportunity));
    }

    private void cacheOpportunity(int opportunityId, Opportunity opportunity) {
        opportunities.put(opportunityId, opportunity);
    }
}

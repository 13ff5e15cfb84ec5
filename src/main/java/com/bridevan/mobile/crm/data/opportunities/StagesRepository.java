/*
 * Lists pipeline stages, preferring a five-minute in-memory cache over a network fetch, and
 * derives a default stage from that list. list() chains the cache, which yields null when empty or
 * expired, before the remote source and keeps the first non-null result. The remote path rebuilds
 * the cache and restarts the expiry clock. clearCache() forces the next list() call to go to the
 * network.
 */
package com.bridevan.mobile.crm.data.opportunities;

import android.util.SparseArray;

import com.bridevan.mobile.crm.api.rest.service.response.PipelineStageApiModel;
import com.bridevan.mobile.crm.data.Repository;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.services.BridevanService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StagesRepository implements Repository<Stage, Void> {

    /**
     * Freshness window for the cache. Entries cached at 10:00 are served until just before 10:05.
     */
    private static final int CACHE_TIME_MINUTES = 5;

    /**
     * Null means nothing is cached or the cache was cleared, so the local path yields null.
     */
    private DateTime timeCached;
    BridevanService service;
    private SparseArray<Stage> stages;

    @Inject
    public StagesRepository(BridevanService service) {
        this.service = service;
        this.stages = new SparseArray<>();
    }

    @Override
    public Observable<List<Stage>> list(Void query) {
        // The remote source is subscribed only if the local one produced null. first() then stops
        // after the first non-null list, so a fresh cache never causes a network call.
        return Observable.concat(getLocalStagesObservable(), getRemoteStagesObservable())
                .first(stages -> stages != null);
    }

    @Override
    public Observable<Stage> get(int stageId) {
        return null;
    }

    public Observable<List<Stage>> getLocalStagesObservable() {
        return Observable.defer(() -> {
            ArrayList<Stage> stageDetails = null;
            if(timeCached != null && timeCached.plusMinutes(CACHE_TIME_MINUTES).isAfterNow()) {
                int count = stages.size();
                // An empty cache also yields null, so a cached empty result still falls through to
                // the remote fetch.
                if (count > 0) {
                    stageDetails = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        stageDetails.add(stages.valueAt(i));
                    }
                }
            }
            return Observable.just(stageDetails);
        });
    }

    /**
     * Flattens the API list, converts each entry to a Stage, and collects the results back into
     * one list. The cache is replaced with that list before it is emitted.
     */
    public Observable<List<Stage>> getRemoteStagesObservable() {
        return service.getApi().getStagePipeline()
                .subscribeOn(Schedulers.io())
                .flatMapIterable(stageDetailApiModel -> stageDetailApiModel)
                .map(stageDetailsApiModel -> PipelineStageApiModel.toStageModel(stageDetailsApiModel))
                .toList()
                .doOnNext(stageModels -> cacheStages(stageModels));
    }

    /**
     * An explicit default stage wins and stops the scan. Otherwise the lowest order wins, with
     * ties broken by the lower id. Example: (order 2, id 5), (order 1, id 9), (order 1, id 3)
     * gives id 3. An empty list emits null.
     */
    public Observable<Stage> getDefaultStage() {
        return list(null).flatMap(stages -> {
            Stage defaultStage = null;
            for(int i = 0, count = stages.size(); i < count; i++) {
                Stage stage = stages.get(i);
                if(stage.isDefaultStage()) {
                    defaultStage = stage;
                    break;
                } else if(defaultStage == null || stage.getOrder() < defaultStage.getOrder() ||
                        (stage.getOrder() == defaultStage.getOrder() && stage.getId() < defaultStage.getId())) {
                    defaultStage = stage;
                }
            }
            return Observable.just(defaultStage);
        });
    }

    private void cacheStages(List<Stage> stageModels) {
        // Clearing first means stages missing from the new response disappear. Keying by id means
        // a duplicate id keeps the later entry.
        stages.clear();
        for(int i = 0, count = stageModels.size(); i < count; i++) {
            Stage stage = stageModels.get(i);
            stages.put(stage.getId(), stage);
        }
        timeCached = DateTime.now();
    }

    /**
     * Resetting timeCached as well as the map makes the next list() call fetch remotely.
     */
    public void clearCache() {
        stages.clear();
        timeCached = null;
    }
}

/*
 * Holds one page of sync results: the total count, the next and previous page links, the sync
 * token for the following request and the entity deltas. EntityDeltaParser fills it through the
 * setters. The Gson annotations map "next" and "previous" onto the URL fields only when Gson reads
 * or writes this class directly.
 */
package com.bridevan.mobile.crm.api.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.sync.EntityDelta;

import java.util.List;

/**
 * Describes what is received from the rest api sync endpoint
 */
public class EntityDeltaResponse<T extends InfBaseEntity> {
    @Expose
    private int count;

    @Expose
    @SerializedName("next")
    private String nextPageUrl;

    @Expose
    @SerializedName("previous")
    private String preciousPageUrl;

    @Expose
    private String syncToken;

    /**
     * Stays null when the parsed page has no deltas, because EntityDeltaParser only sets it for a
     * non-empty array.
     */
    @Expose
    private List<EntityDelta<T>> entityDeltas;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public String getPreciousPageUrl() {
        return preciousPageUrl;
    }

    public void setPreciousPageUrl(String preciousPageUrl) {
        this.preciousPageUrl = preciousPageUrl;
    }

    public List<EntityDelta<T>> getEntityDeltas() {
        return entityDeltas;
    }

    public void setEntityDeltas(List<EntityDelta<T>> entityDeltas) {
        this.entityDeltas = entityDeltas;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }
}

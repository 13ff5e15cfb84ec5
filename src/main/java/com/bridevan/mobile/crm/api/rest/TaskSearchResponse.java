/*
 * Gson model of one task search page; the fields are filled by reflection from the JSON keys named
 * in SerializedName, and each stays at its default when its key is absent.
 */
package com.bridevan.mobile.crm.api.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.Task;

import java.util.List;

/**
 * One page of the REST task search: the tasks, the total number of matches and, on the page that
 * carries it, the token for later delta syncs.
 */
public class TaskSearchResponse {

    @Expose
    @SerializedName("tasks")
    private List<Task> tasks;

    /**
     * Total matches, not the size of tasks; 0 when the key is missing.
     */
    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("sync_token")
    private String syncToken;

    public List<Task> getTasks() {
        return tasks;
    }

    public int getCount() {
        return count;
    }

    public String getSyncToken() {
        return syncToken;
    }
}

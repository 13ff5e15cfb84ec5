/*
 * Searches remote tags by name through the injected XML-RPC client. It returns the matches
 * together with the text that was searched, so a callback can compare them or offer that text as a
 * new tag.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import android.widget.ListView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import java.util.List;

import javax.inject.Inject;

public class TagSearchTask extends InfXmlRpcApiClientTask<Object, Void, TagSearchTask.TagSearchResult> {

    /**
     * Start delay in milliseconds, passed to the base task on every TagSearchTask.
     */
    private static final int TASK_DELAY = 300;
    private static final String TAG = TagSearchTask.class.getName();

    @Inject
    InfXmlRpcClient infApiClient;

    public TagSearchTask(AsyncTaskCallback<ListView, TagSearchResult> asyncTaskCallback) {
        super(asyncTaskCallback, TASK_DELAY);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public TagSearchResult doRemoteTask(Object... params) throws Exception {
        // Expects exactly two parameters: the search text as a String and a Boolean passed as the
        // client's second argument. Other types throw ClassCastException at the casts.
        if (params == null || params.length != 2) {
            throw new IllegalArgumentException();
        }
        String tagSearchName = (String) params[0];

        List<Tag> tags = infApiClient.searchTagByName(tagSearchName, (Boolean)params[1]);

        // The search text is kept next to the results, so an empty result still tells the callback
        // which name to offer.
        return new TagSearchResult(tags, tagSearchName);
    }

    public class TagSearchResult {
        private List<Tag> tags;
        private String searchText;

        public TagSearchResult(List<Tag> tags, String searchText) {
            this.tags = tags;
            this.searchText = searchText;
        }

        public List<Tag> getTags() {
            return this.tags;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public String getSearchText() {
            return this.searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }
    }
}

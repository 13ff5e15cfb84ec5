/*
 * Handles a finished tag search for a ListView. If the search found no tags, it appends a
 * CREATE_NEW entry named after the search text, so the list offers to create that tag.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import android.widget.ListView;
import android.widget.ProgressBar;

import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.ApplicableTag;
import com.bridevan.mobile.common.view.TagSearchArrayAdapter;

public class ExactTagSearchCallback extends BaseAsyncTaskCallback<ListView, TagSearchTask.TagSearchResult> {

    private static final String TAG = ExactTagSearchCallback.class.getName();
    private ListView listView;

    public ExactTagSearchCallback(ProgressBar progressBar, ListView listView) {
        super(progressBar);
        this.listView = listView;
    }

    @Override
    public ListView getTarget() {
        return this.listView;
    }

    @Override
    public void onPostSuccessCallback(TagSearchTask.TagSearchResult result) {
        super.onPostSuccessCallback(result);
        if (result != null) {
            // An empty tag list counts as no match. For example, searching "vip" with zero results
            // adds one CREATE_NEW entry named "vip". A null tag list would throw here.
            boolean exactMatchTag = result.getTags().size() > 0;
            if (!exactMatchTag) {
                // The list's adapter must be a TagSearchArrayAdapter, or this cast throws
                // ClassCastException.
                TagSearchArrayAdapter adapter = (TagSearchArrayAdapter) this.listView.getAdapter();
                ApplicableTag tag = new ApplicableTag();
                tag.setTagType(ApplicableTag.TagType.CREATE_NEW);
                tag.setName(result.getSearchText());
                adapter.add(tag);
                adapter.notifyDataSetChanged();
            }
        }
    }
}

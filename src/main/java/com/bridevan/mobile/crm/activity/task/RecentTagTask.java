/*
 * Background task that loads the most recently applied tags for the tag search screen, using the
 * database helper of the TagSearchActivity found from the callback's context. When no activity is
 * found, it logs and returns null.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;
import android.view.View;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.ApplicableTag;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.TagSearchActivity;

import java.util.List;

public class RecentTagTask extends BaseAsyncTask<Void, Void, List<ApplicableTag>> {

    //Constants
    private static final String TAG = RecentTagTask.class.getName();

    public RecentTagTask(AsyncTaskCallback<View, List<ApplicableTag>> callback) {
        super(callback);
    }

    @Override
    public List<ApplicableTag> doBackgroundWork(Void... params) throws Exception {

        List<ApplicableTag> recentTagList;

        // The cast requires the context's activity to be a TagSearchActivity; any other activity
        // type raises ClassCastException.
        final TagSearchActivity tagSearchActivity = (TagSearchActivity) ActivityUtils.activityFromContext(callback.getContext());
        if (tagSearchActivity != null) {
            final int recentTagsLimit = tagSearchActivity.getResources().getInteger(R.integer.recent_tag_size);

            // Distinct rows sorted by appliedDate descending (false means not ascending), capped
            // at the recent_tag_size integer resource.
            recentTagList = tagSearchActivity
                    .getDatabaseHelper()
                    .getApplicableTagDao()
                    .queryBuilder()
                    .distinct()
                    .orderBy("appliedDate", false)
                    .limit(recentTagsLimit)
                    .query();

        } else {
            Log.e(TAG, "Unable to find activity");
            recentTagList = null;
        }
        return recentTagList;
    }


}

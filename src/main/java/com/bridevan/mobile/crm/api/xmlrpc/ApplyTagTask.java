/*
 * Applies one tag to a fixed contact through the XML-RPC client and mirrors the applied tag in a
 * local ORMLite table. A tag without a remote id is created remotely first. Only when the remote
 * apply reports success is the local ApplicableTag row updated or created. The TaskResult tells
 * the callback which tag was handled and whether it was applied.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import android.view.View;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.ApplicableTag;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;

import java.util.List;

import javax.inject.Inject;

public class ApplyTagTask extends InfXmlRpcApiClientTask<Tag, Void, ApplyTagTask.TaskResult> {

    private static final String TAG = ApplyTagTask.class.getName();

    @Inject
    InfXmlRpcClient infApiClient;

    private final int contactId;
    private Dao<ApplicableTag, Integer> applicableTagDao;

    public ApplyTagTask(AsyncTaskCallback<View, ApplyTagTask.TaskResult> asyncTaskCallback, int contactId, Dao<ApplicableTag, Integer> applicableTagDao) {
        super(asyncTaskCallback);
        InfApplication.getComponent().inject(this);
        this.contactId = contactId;
        this.applicableTagDao = applicableTagDao;
    }

    @Override
    public TaskResult doRemoteTask(Tag... tagsList) throws Exception {
        if (tagsList == null || tagsList.length != 1) {
            throw new IllegalArgumentException();
        }
        Tag tag = tagsList[0];

        TaskResult taskResult = new TaskResult();
        taskResult.setTag(tag);

        // An id of 0 is taken to mean the tag does not exist remotely yet, so it is created and
        // the new id is stored on the passed-in Tag.
        int tagId = tag.getInfId();
        if (tagId == 0) {
            tagId = infApiClient.addTag(tag);
            tag.setInfId(tagId);
        }

        // If the remote id is not positive, the tag is neither applied nor stored, and the result
        // keeps isApplied false.
        if (tagId > 0) {
            boolean applyTagResult = infApiClient.addTagToContact(this.contactId, tagId);
            taskResult.setApplied(applyTagResult);

            if (applyTagResult) {
                // Looks up cached rows by remote id. Only the first match is updated; with no
                // match a new row is built from the tag.
                List<ApplicableTag> applicableTagList = applicableTagDao.queryForEq("infId", tagId);
                if (applicableTagList.size() > 0) {
                    ApplicableTag applicableTag = applicableTagList.get(0);
                    applicableTag.updateByTag(tag);
                    applicableTagDao.update(applicableTag);
                } else {
                    ApplicableTag newApplicableTag = new ApplicableTag(tag);
                    applicableTagDao.create(newApplicableTag);
                }
            }
        }

        return taskResult;
    }

    public class TaskResult {
        private Tag tag;
        /**
         * Defaults to false, so a result that skips the apply step still reports the tag as not
         * applied.
         */
        private Boolean isApplied = false;

        public Tag getTag() {
            return this.tag;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }

        public Boolean getApplied() {
            return isApplied;
        }

        public void setApplied(Boolean applied) {
            isApplied = applied;
        }
    }
}

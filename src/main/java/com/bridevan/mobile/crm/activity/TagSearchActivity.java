/*
 * Lets the user search tags by name for one contact, shows the results with the contact's existing
 * tags marked as applied, and applies a chosen or newly named tag. Text from the action-bar
 * SearchBox starts a partial TagSearchTask; its callback fills the list through updateTagList and
 * then starts an exact search, which records the searched text so the same input is not searched
 * again. Invalid or cleared input empties the list and reloads recently used tags. Choosing a tag
 * opens a confirm dialog whose Yes runs ApplyTagTask. On success the tag link is saved locally, a
 * TAG interaction is recorded and the updated tag list is returned to the caller before the
 * activity finishes; otherwise a not-applied dialog is shown.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.api.InfApiClient;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.async.DoNothingAsyncTaskCallback;
import com.bridevan.mobile.common.model.ApplicableTag;
import com.bridevan.mobile.common.model.ContactGroupAssign;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.view.TagSearchArrayAdapter;
import com.bridevan.mobile.common.widget.SearchBox;
import com.bridevan.mobile.crm.activity.task.InteractionTaskCallback;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.RecentTagTask;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.xmlrpc.ApplyTagTask;
import com.bridevan.mobile.crm.api.xmlrpc.ExactTagSearchCallback;
import com.bridevan.mobile.crm.api.xmlrpc.TagSearchTask;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.util.AnalyticsUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Searches for tags and applies them to the contact.
 */
public class TagSearchActivity extends InfActionbarActivity implements SearchBox.SearchBoxListener {
    //////////////////////////////////////
    // CONSTANTS
    //////////////////////////////////////
    public static final String EXTRA_CONTACT_ID = "extra.contact.id";
    /**
     * Carries the contact's current tags as a parcelable Tag list in the starting intent, and the
     * same key carries the updated list back in the result.
     */
    public static final String EXTRA_EXISTING_TAGS = "extra.existing.tags";
    public static final String EXTRA_TAG_ADDED = "extra.tag.added";
    public static final String ADD_TAG_ACTION = "com.bridevan.crm.add.tag.action";

    private static final String TAG = TagSearchActivity.class.getName();

    /**
     * result list adapter
     */
    private TagSearchArrayAdapter resultListAdapter;

    /**
     * search box
     */
    private SearchBox searchbox;

    /**
     * layout inflater
     */
    private LayoutInflater layoutInflater;

    private InfApiClient infApiClient;

    /**
     * searched text
     */
    private Object searchedText;

    /**
     * margin size
     */
    private int preferredMarginSmall;

    /**
     * Title for ApplyTagDialogFragment, read from the app_name string in initView.
     */
    String appName;

    /**
     * Contact whose tags are searched and changed; it is 0 when the starting intent has no
     * EXTRA_CONTACT_ID.
     */
    private int contactInfId;

    /**
     * list of currently applied tags from the contact
     */
    private ArrayList<Tag> appliedTags;

    /**
     * map of currently applied tags from the contact.
     * Allows quick checks if tag already applied.
     */
    private Map<Integer, Tag> appliedTagMap;

    /**
     * task used to search for tags
     */
    private AsyncTask<Object, Void, TagSearchTask.TagSearchResult> searchTask;

    /**
     * callback for search
     */
    private BaseAsyncTaskCallback<ListView, TagSearchTask.TagSearchResult> searchCallback;

    /**
     * callback for exact search
     */
    private BaseAsyncTaskCallback<ListView, TagSearchTask.TagSearchResult> exactSearchCallback;

    /**
     * Progress bar
     */
    ProgressBar progressBar;

    /**
     * Task used to exact search for a tag
     */
    private AsyncTask<Object, Void, TagSearchTask.TagSearchResult> exactSearchTask;

    /**
     * Task used to apply a tag to a contact
     */
    private AsyncTask<Tag, Void, ApplyTagTask.TaskResult> applyTagTask;

    /**
     * Task used to get recently used tags
     */
    private RecentTagTask recentTagTask;

    /**
     * Set during the inject call in the constructor, and used for screen tracking and for the tag
     * interaction event.
     */
    @Inject
    Analytics mAnalytics;

    //////////////////////////////////////////
    // UI OUTLETS
    //////////////////////////////////////////
    ListView resultListView;

    /**
     * Made visible while a tag is being applied and hidden again by ApplyTagTaskCallback.
     */
    TextView blockingView;
    Toolbar toolbar;

    /**
     * Injection runs in the constructor, so mAnalytics is set before any lifecycle method uses it.
     */
    public TagSearchActivity() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // set layout
        setContentView(R.layout.tag_search);
        ButterKnife.bind(this);
        // The views are looked up by id here and must exist before the toolbar, the callbacks and
        // the list listeners below use them.
        initView();
        // initialize inflater
        layoutInflater = LayoutInflater.from(this);

        // check if calling activity passed any extras
        Intent i = this.getIntent();

        if (i != null) {
            contactInfId = i.getIntExtra(EXTRA_CONTACT_ID, 0);

            // Without this extra, appliedTags and appliedTagMap stay null and no search result is
            // marked as applied.
            if (i.hasExtra(EXTRA_EXISTING_TAGS)) {
                appliedTags = i.getParcelableArrayListExtra(EXTRA_EXISTING_TAGS);
            }
        }

        // Must come before getSupportActionBar, which then returns the bar backed by this toolbar.
        this.setSupportActionBar(toolbar);

        // Both callbacks hold the progress bar and list view found in initView, so they are built
        // after it.
        searchCallback = new TagSearchCallback(progressBar, resultListView);
        exactSearchCallback = new ExactTagSearchCallback(progressBar, resultListView);

        // Configure action bar
        final ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Creates searchbox; the scroll listener and the new-tag button listener below read it, so
        // this call has to come first.
        createActionbarCustomView(actionBar);

        // set result list item click listener
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The items are ApplicableTag objects, a Tag subtype built in updateTagList; false
                // means confirming an existing tag rather than creating one.
                ApplyTagDialogFragment.newInstance((Tag) parent.getAdapter().getItem(position), false).show(getFragmentManager(), "dialog");
            }
        });

        resultListView.setOnScrollListener(new HideKeyboardOnScrollListener(searchbox.getSearchField()));

        // create tag list adapter
        resultListAdapter = new TagSearchArrayAdapter(this, new ArrayList<>());
        resultListAdapter.setAddNewTagBtnOnClickListener(new NewTagButtonOnClickListener(searchbox));

        // set adapter
        resultListView.setAdapter(resultListAdapter);

        // Get recent tags
        getRecentTags();

        // Maps infId to Tag so updateTagList can check each result with one lookup; it is built
        // only here, so tags added later by onTagApplied go into appliedTags but not into this
        // map.
        if (appliedTags != null) {
            appliedTagMap = new HashMap<>();
            for (Tag appliedTag : appliedTags) {
                appliedTagMap.put(appliedTag.getInfId(), appliedTag);
            }
        }

        preferredMarginSmall = this.getResources().getDimensionPixelSize(R.dimen.preferred_margin_small);
    }

    private void initView() {
        resultListView = (ListView) findViewById(R.id.tag_search_list);
        blockingView = (TextView) findViewById(R.id.tag_search_blocking_view);
        appName = getResources().getString(R.string.app_name);
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    /**
     * Stops all four tasks when the screen leaves the foreground; the apply task is cancelled
     * through the overload that takes false.
     */
    @Override
    protected void onPause() {
        // cancel search task
        ActivityUtils.cancelTask(searchTask, exactSearchTask, recentTagTask);

        // cancel apply task
        ActivityUtils.cancelTask(false, applyTagTask);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen each time it comes back to the foreground.
        mAnalytics.trackScreen("TagSearch");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes without calling setResult, so the caller receives no
                // updated tag list.
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Runs ApplyTagTask for the current contact with the applicable-tag DAO; the task is kept in
     * applyTagTask so onPause can cancel it, and ApplyTagTaskCallback hands its result to
     * onTagApplied. If the DAO cannot be obtained, no task starts.
     */
    private void applyTag(Tag tag) {
        try {
            applyTagTask = new ApplyTagTask(new ApplyTagTaskCallback(progressBar, this), contactInfId, getDatabaseHelper().getApplicableTagDao()).execute(tag);
        } catch (SQLException e) {
            //Do nothing
        }
    }

    /**
     * Puts the custom search box into the action bar.
     *
     * @param actionBar actionbar
     */
    private void createActionbarCustomView(ActionBar actionBar) {
        // add custom search box
        actionBar.setCustomView(R.layout.tag_search_actionbar);
        // The search box lives in the inflated custom view, not in the activity layout.
        searchbox = (SearchBox) actionBar.getCustomView().findViewById(R.id.tag_search_ab_searchbox);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onValidInput(Editable s) {
        // searchedText holds the text of the last exact search, so input equal to it starts
        // nothing; e.g. once "vip" has been searched, another valid-input event for "vip" is
        // skipped.
        if (!s.toString().equals(searchedText)) {
            // cancel previous search task
            ActivityUtils.cancelTask(searchTask);

            // search for tags, not exact
            searchTask = new TagSearchTask(searchCallback);
            // The false argument asks for partial matches; TagSearchCallback then chains the exact
            // search.
            searchTask.execute(s.toString(), false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInvalidInput(Editable s) {
        // cancel previous search task
        ActivityUtils.cancelTask(searchTask);

        // Empties the list, which also brings back the recent tags.
        clearList();
    }

    @Override
    public void onClearInput() {
        clearList();
    }

    private void clearList() {
        // Guards calls that arrive before doOnCreate has created the adapter.
        if (null != resultListAdapter) {
            resultListAdapter.clear();
            resultListAdapter.notifyDataSetChanged();

            // The emptied list is refilled with recent tags once that task finishes.
            getRecentTags();
        }
    }

    private void getRecentTags() {
        // A null progress bar is passed here, unlike the search callbacks, which get progressBar.
        recentTagTask = new RecentTagTask(new RecentTagTaskCallback(null, this));
        recentTagTask.execute();
    }

    private void doTagExactSearch() {
        // Reads the field at this moment rather than the query the partial search used, and stores
        // it so onValidInput skips that text later.
        searchedText = searchbox.getSearchField().getText().toString();
        // search for a tag with exactly the same name
        exactSearchTask = new TagSearchTask(exactSearchCallback);
        // true selects exact matching; the result goes to exactSearchCallback.
        exactSearchTask.execute(searchedText, true);
    }

    /**
     * Replaces the adapter contents with the given tags; used both for search results and for
     * recent tags.
     */
    private void updateTagList(List<? extends Tag> tags) {
        // empty result list
        resultListAdapter.clear();

        // set result list
        if (!tags.isEmpty()) {
            for (Tag tag : tags) {
                // Create an applicable tag
                ApplicableTag applicableTag = new ApplicableTag(tag);

                // Set tag type if the tag has been applied
                if (appliedTagMap != null && appliedTagMap.containsKey(applicableTag.getInfId())) {
                    // E.g. with appliedTagMap keys {12} and results with infIds 12 and 30, only
                    // tag 12 is marked APPLIED; when no existing tags were passed the map is null
                    // and none are.
                    applicableTag.setTagType(ApplicableTag.TagType.APPLIED);
                }

                // Add the tag to the adapter
                resultListAdapter.add(applicableTag);
            }
        }

        // Runs even for an empty list so the view shows it cleared.
        resultListAdapter.notifyDataSetChanged();
    }

    /**
     * Called from ApplyTagTaskCallback after the blocking view has been hidden.
     */
    private void onTagApplied(ApplyTagTask.TaskResult result) {
        if (result.getApplied()) {
            AnalyticsUtils.tagInteraction(mAnalytics, Interaction.Type.TAG);

            // Add the tag to the current list
            if (appliedTags == null) {
                appliedTags = new ArrayList<>();
            }
            // Index 0 puts the new tag first. It is added before the interaction task below
            // starts, whose ApplyTagAction returns appliedTags and finishes the activity, so the
            // returned list includes it.
            appliedTags.add(0, result.getTag());

            // Writes the contact-tag link to the local database; its outcome is ignored.
            new SaveLocalTagTask(new DoNothingAsyncTaskCallback<>(), TagSearchActivity.this).execute(result.getTag());

            // Save the interaction
            new NewInteractionTask(new InteractionTaskCallback<>(new ApplyTagAction(this)), getDatabaseHelper()).execute(contactInfId, new Interaction(Interaction.Type.TAG, null));
        } else {
            // Tag was not applied, show a dialog.
            showTagNotAppliedDialog(result.getTag());
        }
    }

    private void showTagNotAppliedDialog(Tag tag) {
        // Not cancelable, so the user has to press OK to close it.
        DialogFragment dialogFragment = TagNotAppliedDialogFragment.newInstance(tag);
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    /**
     * Background task that inserts one ContactGroupAssign row linking activity.contactInfId to the
     * given tag's infId.
     */
    private static class SaveLocalTagTask extends BaseAsyncTask<Tag, Void, Void> {
        private final TagSearchActivity activity;

        public SaveLocalTagTask(AsyncTaskCallback<?, Void> callback, TagSearchActivity activity) {
            super(callback);
            this.activity = activity;
        }

        @Override
        protected Void doBackgroundWork(Tag... params) throws Exception {
            // Exactly one tag is expected; any other count fails the task with
            // IllegalArgumentException.
            if (params.length != 1) {
                throw new IllegalArgumentException();
            }
            Tag tag = params[0];
            // The DAO is reached through the activity's application object on the worker thread.
            Dao<ContactGroupAssign, Integer> dao = activity.getInfApplication().getDatabaseHelper().getContactTagAssignDao();
            ContactGroupAssign newAssign = new ContactGroupAssign();
            newAssign.setContactInfId(activity.contactInfId);
            newAssign.setTagInfId(tag.getInfId());
            // Any SQLException from the insert propagates out of doBackgroundWork to the task's
            // error handling.
            dao.create(newAssign);

            return null;
        }
    }

    /**
     * Shows the dialog to create and apply a new tag with the searched text
     */
    private static class NewTagButtonOnClickListener implements View.OnClickListener {

        private SearchBox searchBox;

        private NewTagButtonOnClickListener(SearchBox searchBox) {
            this.searchBox = searchBox;
        }

        @Override
        public void onClick(View v) {
            // The text is read at click time, so the dialog uses what is currently typed.
            Editable text = searchBox.getSearchField().getText();
            // The listener is static and holds only the search box, so it reaches the activity
            // through the box's context.
            Activity activity = ActivityUtils.activityFromContext(searchBox.getContext());
            if (activity != null) {
                // Create new tag dialog
                if (!TextUtils.isEmpty(text)) {
                    Tag newTag = new Tag();
                    newTag.setName(text.toString());
                    // true makes the dialog offer create-and-apply for a Tag that has only a name.
                    ApplyTagDialogFragment.newInstance(newTag, true).show(activity.getFragmentManager(), "dialog");
                }

            } else {
                Log.e(TAG, "Unable to find activity");
            }
        }
    }

    /**
     * Action that InteractionTaskCallback runs after the TAG interaction has been saved.
     */
    protected static class ApplyTagAction implements InteractionTaskCallback.Actionable {
        private TagSearchActivity activity;

        protected ApplyTagAction(TagSearchActivity activity) {
            this.activity = activity;
        }

        public void doAction() {
            // Return the modified tags to the calling activity and close this activity
            Intent resultIntent = new Intent();
            // Uses the same key under which the caller sent the existing tags.
            resultIntent.putParcelableArrayListExtra(EXTRA_EXISTING_TAGS, activity.appliedTags);
            // RESULT_OK together with the list lets the caller refresh its copy of the contact's
            // tags.
            activity.setResult(RESULT_OK, resultIntent);

            activity.finish();
        }
    }

    /**
     * Shows tag apply dialog
     */
    public static class ApplyTagDialogFragment extends DialogFragment {
        private static final String NEW_TAG = "newTag";
        public static final String TAG_NAME = "tagName";
        /**
         * Wraps the tag name in double quotes in the dialog message.
         */
        private char quote = '"';

        /**
         * @param tag    tag that can be applied
         * @param newTag the apply action is to create a new tag
         * @return ApplyTagDialogFragment
         */
        public static ApplyTagDialogFragment newInstance(Tag tag, boolean newTag) {
            // Tag and flag go into the arguments bundle rather than into fields, so they survive
            // the fragment being re-created.
            ApplyTagDialogFragment f = new ApplyTagDialogFragment();

            Bundle args = new Bundle();
            args.putParcelable(TAG_NAME, tag);
            args.putBoolean(NEW_TAG, newTag);
            f.setArguments(args);

            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Tag tag = getArguments().getParcelable(TAG_NAME);
            Boolean newTag = getArguments().getBoolean(NEW_TAG);
            String text;
            // E.g. tag "VIP" with newTag false gives the message Apply "VIP"?, and with newTag
            // true gives Create and apply "VIP"?
            if (newTag) {
                text = "Create and apply " + quote;
            } else {
                text = "Apply " + quote;
            }

            if (tag != null) {
                // The dialog assumes a TagSearchActivity host; in any other activity this cast
                // throws ClassCastException.
                AlertDialog.Builder builder = new AlertDialog.Builder((TagSearchActivity) getActivity());
                final TagSearchActivity activity = (TagSearchActivity) getActivity();
                return builder
                        .setTitle(activity.appName)
                        .setMessage(text + tag.getName() + quote + "?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Starts the apply task, hides the keyboard through the activity's
                                // search field, then closes the dialog.
                                activity.applyTag(tag);
                                ActivityUtils.hideKeyboard(activity.searchbox.getSearchField());
                                dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dismiss();
                            }
                        })
                        .create();
            } else {
                return null;
            }
        }
    }

    /**
     * Tells the user that ApplyTagTask reported the tag as not applied.
     */
    public static class TagNotAppliedDialogFragment extends DialogFragment {
        private static final String TAG_NAME = "tagName";

        /**
         * @param tag tag that was not applied
         * @return TagNotAppliedDialogFragment
         */
        public static TagNotAppliedDialogFragment newInstance(Tag tag) {
            TagNotAppliedDialogFragment f = new TagNotAppliedDialogFragment();

            Bundle args = new Bundle();
            // Only the tag name is stored, which is all the message needs.
            args.putString(TAG_NAME, tag.getName());
            f.setArguments(args);

            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String tagName = getArguments().getString(TAG_NAME);
            final Activity activity = getActivity();
            // tagName is inserted into the tag_not_applied_dialog_msg string with String.format.
            return new AlertDialog.Builder(activity)
                    .setTitle(InfApplication.APP_NAME)
                    .setMessage(String.format(activity.getString(R.string.tag_not_applied_dialog_msg), tagName))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dismiss();
                        }
                    })
                    .create();
        }
    }

    /**
     * Callback class for apply tag task
     */
    private static class ApplyTagTaskCallback extends BaseAsyncTaskCallback<View, ApplyTagTask.TaskResult> {

        private TagSearchActivity activity;

        public ApplyTagTaskCallback(ProgressBar progressBar, TagSearchActivity activity) {
            super(progressBar);
            this.activity = activity;
        }

        /**
         * Makes the blocking view visible.
         */
        @Override
        public void onPreExecuteCallback() {
            super.onPreExecuteCallback();

            // Made visible before the task runs; resetActivity hides it again.
            activity.blockingView.setVisibility(TextView.VISIBLE);
        }

        /**
         * Restores the state after an error.
         */
        @Override
        public void onErrorCallback(Exception exception) {
            super.onErrorCallback(exception);
            resetActivity();
        }

        /**
         * Restores the state after cancellation.
         */
        @Override
        public void onCancelledCallback() {
            resetActivity();

            super.onCancelledCallback();
        }

        @Override
        public Context getContext() {
            // Supplies the activity as the context for the base callback.
            return activity;
        }

        /**
         * Hands the result to the activity
         */
        @Override
        public void onPostSuccessCallback(final ApplyTagTask.TaskResult taskResult) {
            super.onPostSuccessCallback(taskResult);

            // Only a non-null result hides the blocking view and reaches onTagApplied.
            if (taskResult != null) {
                resetActivity();
                activity.onTagApplied(taskResult);
            }
        }

        /**
         * Hides the blocking view again.
         */
        private void resetActivity() {
            activity.blockingView.setVisibility(TextView.GONE);
        }

        @Override
        public View getTarget() {
            return null;
        }
    }

    /**
     * Callback instance for tag search
     */
    public static class TagSearchCallback extends BaseAsyncTaskCallback<ListView, TagSearchTask.TagSearchResult> {

        /**
         * corresponding target
         */
        private ListView listView;

        /**
         * Constructs a callback.
         */
        public TagSearchCallback(ProgressBar progressBar, ListView listView) {
            super(progressBar);

            this.listView = listView;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ListView getTarget() {
            return listView;
        }

        @Override
        public void onCancelledCallback() {
            // a newer search task still running keeps the current state
            TagSearchActivity activity = (TagSearchActivity) ActivityUtils.activityFromContext(getContext());
            // onValidInput assigns the replacement task right after cancelling the old one, so by
            // the time this check runs searchTask can be the newer, still running search; in that
            // case the base cancel handling is skipped.
            if (activity != null && activity.searchTask != null && activity.searchTask.getStatus() == AsyncTask.Status.RUNNING) {
                // Do nothing
            } else {
                super.onCancelledCallback();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onPostSuccessCallback(TagSearchTask.TagSearchResult result) {
            super.onPostSuccessCallback(result);

            List<Tag> tags = result.getTags();
            //reasses the callback source
            TagSearchActivity activity = (TagSearchActivity) ActivityUtils.activityFromContext(listView.getContext());
            // The callback is static, so the activity is resolved from the list view's context.
            if (activity != null) {
                // Shows the partial matches and then starts the exact search, so each finished
                // partial search is followed by one exact search.
                activity.updateTagList(tags);

                // Search for exact match
                activity.doTagExactSearch();
            } else {
                Log.e(TagSearchActivity.TAG, "Unable to find activity");
            }
        }
    }

    /**
     * Fills the list with recently used tags; updateTagList marks those the contact already has as
     * applied.
     */
    private static class RecentTagTaskCallback extends BaseAsyncTaskCallback<View, List<ApplicableTag>> {

        private TagSearchActivity activity;

        public RecentTagTaskCallback(ProgressBar progressBar, TagSearchActivity activity) {
            super(progressBar);
            this.activity = activity;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public void onPostSuccessCallback(List<ApplicableTag> tags) {
            super.onPostSuccessCallback(tags);
            activity.updateTagList(tags);
        }

        @Override
        public View getTarget() {
            return null;
        }
    }
}

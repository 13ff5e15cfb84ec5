/*
 * Fills the personal-info part of the contact detail screen: it wires click and long-press
 * handlers onto views owned by ContactDetailActivity, then loads the contact and its tags, first
 * from local storage and then from the remote service. Contact loading chains two tasks through
 * ContactDetailCallback, where the local result starts the remote fetch and each non-null contact
 * is written back to the activity and drawn by updateContactView. Tag loading chains the same way
 * through GetLocalContactTagCallback and GetRemoteContactTagCallback, with each list split into
 * pages of five by convertToArrays and shown in a ViewPager. The current tag list is shared by
 * storing it as the tag object of the more-tags and add-tag views.
 */
package com.bridevan.mobile.crm.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.legacy.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.async.DoNothingAsyncTaskCallback;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.LeadSource;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.view.contact.DeviceContactHandler;
import com.bridevan.mobile.common.widget.CirclePageIndicator;
import com.bridevan.mobile.crm.activity.PersonNoteActivity;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.TagListActivity;
import com.bridevan.mobile.crm.activity.TagSearchActivity;
import com.bridevan.mobile.crm.activity.task.GetLocalContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetLocalContactTagTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactTagTask;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.model.Interaction;

import java.util.ArrayList;
import java.util.List;

import org.xmlrpc.android.XMLRPCFault;

public class ContactDetailPersonalInfoHandler {

    /**
     * Log tag used when showNoContactDialog cannot resolve an activity.
     */
    private static final String TAG = ContactDetailPersonalInfoHandler.class.getName();
    /**
     * Name size in sp for names up to MAX_CHAR_SIZE characters.
     */
    public static final int NAME_TEXT_SIZE_30 = 30;
    /**
     * Smaller name size in sp, used once the name is longer than MAX_CHAR_SIZE characters.
     */
    public static final int NAME_TEXT_SIZE_20 = 20;
    /**
     * Name length threshold: a 40-character name is longer than 36, so it is drawn at 20sp, while
     * a 36-character name stays at 30sp.
     */
    public static final int MAX_CHAR_SIZE = 36;
    /**
     * Extra pixels subtracted, with tagLeftPadding, from the add-tag view's left edge to get
     * tagMaxWidth.
     */
    public static final int PADDING = 30;
    /**
     * Tags per ViewPager page; it also decides whether the page indicator is shown at all.
     */
    public static final int PAGE_SIZE = 5;

    // Maximum number of tag pages shown
    private static final int MAX_PAGES = 10;

    /**
     * Owning screen; every view this handler touches is looked up through it, and the loaded
     * Contact is stored on it.
     */
    private ContactDetailActivity contactDetailActivity;
    private ViewGroup contentContainer;
    private TextView nameTextView;
    private TextView titleCompanyTextView;
    private TagFragmentAdapter tagFragmentAdapter;
    private ViewPager tagViewPager;
    private CirclePageIndicator tagPageIndicator;
    private TextView moreTagTextView;
    private TextView addTagTextView;
    private View leadSourceNoteDivider;
    private Button saveToPhoneBtn;
    private ContactDetailPhoneEntryHandler contactDetailPhoneEntryHandler;
    private ContactDetailAddressEntryHandler contactDetailAddressEntryHandler;
    private ContactDetailEmailEntryHandler contactDetailEmailEntryHandler;
    private LinearLayout noteContainer;
    /**
     * Holds the local detail task at first, and is then overwritten with the remote detail task,
     * so cancelAsyncTask reaches whichever one is current.
     */
    private AsyncTask<String, Void, Contact> localContactAsyncTask;
    /**
     * Handles kept only so cancelAsyncTask can cancel the tag tasks.
     */
    private AsyncTask<String, Void, List<Tag>> localTagAsyncTask;
    private AsyncTask<String, Void, List<Tag>> remoteTagAsyncTask;
    private TextView noteContentTextView;
    private TextView leadSourceValueTextView;
    private ViewGroup leadSourceContainer;
    private TextView websiteValueTextView;
    private ViewGroup websiteContainer;

    /**
     * Left margin in pixels read from resources at the end of init; the posted width calculation
     * subtracts it.
     */
    private int tagLeftPadding;
    private float textSize30;
    private float textSize20;
    /**
     * Stays 0 until the runnable posted to addTagTextView runs after layout; each adapter copies
     * the value current when it is built.
     */
    private int tagMaxWidth;

    /**
     * Action-mode callback that shows a single Copy action and copies the long-pressed TextView's
     * text to the system clipboard.
     */
    private static class TextViewLongClickCallback implements ActionMode.Callback {
        private TextView textView;
        private View highlightedView;
        private ContactDetailActivity contactDetailActivity;
        private ClipboardManager clipboard;
        private String copy;

        public TextViewLongClickCallback(TextView textView, View highlightedView) {
            this.textView = textView;
            this.highlightedView = highlightedView;
            // Resolves the hosting activity from the view's context; the clipboard service and the
            // Copy label both come from it.
            contactDetailActivity = (ContactDetailActivity) ActivityUtils.activityFromContext(textView.getContext());
            if (contactDetailActivity != null) {
                clipboard = (ClipboardManager) contactDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            }
            copy = contactDetailActivity.getString(R.string.menuCopy);
        }

        /**
         * Used as both the group id and the item id of the Copy menu entry.
         */
        public static final int MENU_ID_COPY = 0;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Adds the Copy item as an always-visible action with the copy icon; returning true
            // lets the action mode start.
            menu.add(MENU_ID_COPY, MENU_ID_COPY, Menu.NONE, copy)
                    .setIcon(R.drawable.ic_menu_copy_holo_dark)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the Copy item is handled; finishing the mode afterwards ends it, which in turn
            // clears the highlight in onDestroyActionMode.
            int itemId = item.getItemId();
            if (itemId == MENU_ID_COPY) {
                copyPhoneToClipboard();
                mode.finish();
            }
            return true;
        }

        private void copyPhoneToClipboard() {
            if (textView == null) {
                throw new IllegalStateException();
            }
            // Copies the text as it is on screen when Copy is tapped, under a fixed clip label,
            // then confirms it with a short toast.
            ClipData clip = ClipData.newPlainText("label", textView.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(contactDetailActivity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        }

        /**
         * Undoes the selection that OnLongClickCopyListener set, whether the mode ends through
         * Copy or is dismissed.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (highlightedView != null) {
                highlightedView.setSelected(false);
            }
        }
    }

    /**
     * Long-press listener for TextViews: it highlights a chosen view (which may be a parent row)
     * and opens the copy action mode for the pressed text.
     */
    static class OnLongClickCopyListener implements View.OnLongClickListener {
        private final View toHighlightView;

        OnLongClickCopyListener(View toHighlightView) {
            this.toHighlightView = toHighlightView;
        }

        @Override
        public boolean onLongClick(View v) {
            // The highlight is set before the action mode starts; TextViewLongClickCallback clears
            // it when the mode is destroyed.
            toHighlightView.setSelected(true);
            TextViewLongClickCallback copyCallback = new TextViewLongClickCallback((TextView) v, toHighlightView);
            Activity activity = ActivityUtils.activityFromContext(v.getContext());
            if (activity != null) {
                activity.startActionMode(copyCallback);
            }
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        }
    }

    /**
     * Building the handler runs init at once, which registers listeners and starts the local
     * contact and tag loads.
     */
    public ContactDetailPersonalInfoHandler(ContactDetailActivity contactDetailActivity) {
        this.contactDetailActivity = contactDetailActivity;
        init();
    }

    private void init() {
        // The order in init matters: the views and listeners are bound before getLocalContact and
        // getLocalContactTags start, because their callbacks write into these fields.
        contentContainer = contactDetailActivity.getContentContainer();
        leadSourceNoteDivider = contactDetailActivity.findViewById(R.id.contact_detail_ls_note_divider);
        // This first adapter gets tagMaxWidth while it is still 0; refreshTags later replaces it
        // with a new adapter built from the width measured after layout.
        tagFragmentAdapter = new TagFragmentAdapter(contactDetailActivity.getFragmentManager(), getTagMaxWidth());
        tagViewPager = contactDetailActivity.getTagViewPager();
        tagViewPager.setAdapter(tagFragmentAdapter);
        tagPageIndicator = contactDetailActivity.getTagPageIndicator();
        tagPageIndicator.setViewPager(tagViewPager);
        moreTagTextView = contactDetailActivity.getMoreTagTextView();
        // Shows the more-tags link only on the last allowed page (index 9) and only when the list
        // stored by refreshTags has more than 50 tags, which is more than the ten pages can hold.
        tagPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the full, untruncated tag list that refreshTags stored as this view's tag.
                List<Tag> tags = (List<Tag>) contactDetailActivity.getMoreTagTextView().getTag();
                if (position == MAX_PAGES - 1 && tags.size() > PAGE_SIZE * MAX_PAGES) {
                    moreTagTextView.setVisibility(View.VISIBLE);
                } else {
                    moreTagTextView.setVisibility(View.GONE);
                }
                moreTagTextView.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        nameTextView = contactDetailActivity.getNameTextView();
        titleCompanyTextView = contactDetailActivity.getTitleCompanyTextView();
        // Opens TagListActivity with every stored tag plus the name and title/company as headers,
        // so tags past the tenth page can still be seen.
        moreTagTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(contactDetailActivity, TagListActivity.class);
                ArrayList<Tag> tags = (ArrayList<Tag>) moreTagTextView.getTag();
                intent.putParcelableArrayListExtra("extra.tags", tags);
                if (nameTextView.getText() != null) {
                    intent.putExtra("extra.name", nameTextView.getText().toString());
                }
                if (titleCompanyTextView.getText() != null) {
                    intent.putExtra("extra.title", titleCompanyTextView.getText().toString());
                }
                contactDetailActivity.startActivity(intent);
            }
        });
        addTagTextView = contactDetailActivity.getAddTagTextView();
        // Opens TagSearchActivity for this contact with request code 1, passing the tags already
        // shown so the search screen knows what the contact has.
        addTagTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contactDetailActivity, TagSearchActivity.class);
                intent.putExtra("extra.contact.id", contactDetailActivity.getContact().getInfId());

                List<Tag> tags = (List<Tag>) v.getTag();
                if (tags != null) {
                    ArrayList<Tag> existingTags;
                    // putParcelableArrayListExtra needs an ArrayList, so any other List type is
                    // copied element by element into one.
                    if (tags instanceof ArrayList<?>)
                        existingTags = (ArrayList<Tag>) tags;
                    else {
                        existingTags = new ArrayList<>();
                        for (Tag t : tags) {
                            existingTags.add(t);
                        }
                    }
                    intent.putParcelableArrayListExtra("extra.existing.tags", existingTags);
                }
                contactDetailActivity.startActivityForResult(intent, 1);
            }
        });
        // Runs after the view is laid out, when getLeft is valid; for example, a left edge of
        // 600px with a 16px margin gives 600 - 16 - 30 = 554px.
        addTagTextView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contactDetailActivity.getAddTagTextView().getLayoutParams();
                int left = addTagTextView.getLeft();
                tagMaxWidth = left - tagLeftPadding - PADDING;
            }
        });
        saveToPhoneBtn = contactDetailActivity.getSaveToPhoneBtn();
        // Saving to the phone also records a SAVE_TO_PHONE interaction: it is tagged on the
        // activity and stored through NewInteractionTask, whose result is ignored.
        saveToPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToPhone();

                contactDetailActivity.tagInteraction(Interaction.Type.SAVE_TO_PHONE);
                NewInteractionTask newInteractionTask = new NewInteractionTask(new DoNothingAsyncTaskCallback<>(),
                        contactDetailActivity.getDatabaseHelper());
                Interaction interaction = new Interaction(Interaction.Type.SAVE_TO_PHONE, null);
                newInteractionTask.execute(contactDetailActivity.getContact(), interaction);
            }

            private void saveToPhone() {
                DeviceContactHandler.saveToPhone(contactDetailActivity.getContact(), contactDetailActivity);

            }
        });
        contactDetailPhoneEntryHandler = new ContactDetailPhoneEntryHandler(contactDetailActivity);
        contactDetailAddressEntryHandler = new ContactDetailAddressEntryHandler(contactDetailActivity);
        contactDetailEmailEntryHandler = new ContactDetailEmailEntryHandler(contactDetailActivity);

        noteContainer = contactDetailActivity.getNoteContainer();
        noteContentTextView = contactDetailActivity.getNoteContentTextView();
        // Opens PersonNoteActivity with the full name and id; title/company and the note are added
        // only when they are not empty.
        noteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(contactDetailActivity, PersonNoteActivity.class);
                Contact contact = contactDetailActivity.getContact();
                intent.putExtra("extra.name", contact.getFullName(true));
                intent.putExtra("extra.infId", contact.getInfId());
                if (!TextUtils.isEmpty(contact.getJobTitleCompany())) {
                    intent.putExtra("extra.titleCompany",
                            contact.getJobTitleCompany());
                }
                if (!TextUtils.isEmpty(contact.getNotes())) {
                    intent.putExtra("extra.note", contact.getNotes());
                }
                contactDetailActivity.startActivity(intent);

            }
        });
        leadSourceValueTextView = contactDetailActivity.getLeadSourceValueTextView();
        leadSourceContainer = contactDetailActivity.getLeadSourceContainer();
        websiteValueTextView = contactDetailActivity.getWebsiteValueTextView();
        websiteContainer = contactDetailActivity.getWebsiteContainer();


        // Starts the contact load and the tag load; each callback later starts its own remote
        // follow-up.
        getLocalContact();
        getLocalContactTags();

        // These resources are read after the tasks start; that is safe because AsyncTask callbacks
        // and the posted runnable run on the UI thread only after init returns.
        Resources resources = contactDetailActivity.getResources();
        tagLeftPadding = resources.getDimensionPixelSize(R.dimen.preferred_margin_medium);
        textSize20 = resources.getDimension(R.dimen.text_size_20);
        textSize30= resources.getDimension(R.dimen.text_size_30);
    }

    /**
     * Local contact lookup on the thread pool executor, so it is not queued behind the tag task,
     * which uses the default serial execute.
     */
    private void getLocalContact() {
        InfApplication infApplication = contactDetailActivity.getInfApplication();
        // The callback is marked local, so when it succeeds it starts the remote detail fetch.
        localContactAsyncTask = new GetLocalContactDetailTask(
                new ContactDetailCallback(contactDetailActivity.getProgressBar(), this, true))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(contactDetailActivity.getContactInfusionId()));

    }

    /**
     * Remote tag fetch, started only from GetLocalContactTagCallback after the local tags are
     * shown; it runs with no progress bar, so the refresh happens silently.
     */
    private void getRemoteContactTags() {
        InfApplication infApplication = contactDetailActivity.getInfApplication();
        remoteTagAsyncTask = new GetRemoteContactTagTask(new GetRemoteContactTagCallback(null, this))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(contactDetailActivity.getContactInfusionId()));
    }

    /**
     * Shows the locally stored tags first, then chains the remote tag fetch whose result replaces
     * them.
     */
    public static class GetLocalContactTagCallback extends GetRemoteContactTagCallback {
        public GetLocalContactTagCallback(ProgressBar progressBar, ContactDetailPersonalInfoHandler infoHandler) {
            super(progressBar, infoHandler);
        }

        @Override
        public void onPostSuccessCallback(List<Tag> tags) {

            super.onPostSuccessCallback(tags);

            // Runs even when the local list was null, so the remote tags are still requested.
            getInfoHandler().getRemoteContactTags();

        }
    }

    /**
     * Uses plain execute, so it runs on AsyncTask's default serial executor.
     */
    private void getLocalContactTags() {

        int contactId = contactDetailActivity.getContactInfusionId();
        localTagAsyncTask =
                new GetLocalContactTagTask(new GetLocalContactTagCallback(contactDetailActivity.getProgressBar(), this))
                        .execute(String.valueOf(contactId));

    }

    /**
     * Cancels the local detail or remote detail task (whichever the shared field holds) and both
     * tag tasks.
     */
    public void cancelAsyncTask() {
        ActivityUtils.cancelTask(localContactAsyncTask, remoteTagAsyncTask, localTagAsyncTask);
    }

    public ContactDetailPhoneEntryHandler getContactDetailPhoneEntryHandler() {
        return contactDetailPhoneEntryHandler;
    }

    public int getTagMaxWidth() {
        return tagMaxWidth;
    }

    /**
     * Handles both the local and the remote contact detail results; localContact decides whether
     * this stage chains the remote fetch and whether a null contact means the record is missing.
     */
    private static class ContactDetailCallback extends BaseAsyncTaskCallback<View, Contact> {
        private ContactDetailPersonalInfoHandler infoHandler;
        private final boolean localContact;

        public ContactDetailCallback(ProgressBar progressBar, ContactDetailPersonalInfoHandler infoHandler, boolean localContact) {
            super(progressBar);
            this.infoHandler = infoHandler;
            this.localContact = localContact;
        }

        @Override
        public Context getContext() {
            return infoHandler.contactDetailActivity;
        }


        @Override
        public void onPostSuccessCallback(Contact contact) {
            // A non-null contact is stored on the activity and drawn, then the contact's local
            // tasks and notes are loaded against it.
            super.onPostSuccessCallback(contact);

            ProgressBar newProgressBar = null;
            if (contact != null) {
                infoHandler.contactDetailActivity.setContact(contact);
                infoHandler.updateContactView();
                infoHandler.contactDetailActivity.getContactTaskHandler().getLocalTasks(null);
                infoHandler.contactDetailActivity.getContactNoteHandler().getLocalNotes(true);
            } else if (!localContact) {
                showNoContactDialog();
            }

            if (localContact) {
                InfApplication infApplication = (InfApplication) infoHandler.contactDetailActivity.getApplicationContext();
                // The remote stage gets this progress bar only when nothing local was found; if a
                // local contact is already shown, it refreshes with no spinner.
                newProgressBar = contact == null ? this.getProgressBar() : newProgressBar;

                // Saved in localContactAsyncTask so cancelAsyncTask also reaches the remote fetch.
                infoHandler.localContactAsyncTask = new GetRemoteContactDetailTask(
                        new ContactDetailCallback(newProgressBar, infoHandler, false))
                        .execute(String.valueOf(infoHandler.contactDetailActivity.getContactInfusionId()));
            }

        }

        @Override
        public void onErrorCallback(Exception e) {
            // The progress bar is hidden here because the no-contact path skips the base error
            // handling.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Only a fault treated as contact-missing opens the dialog; every other error goes to
            // the base handler.
            if (noContactFound(e)) {
                showNoContactDialog();
            } else {
                super.onErrorCallback(e);
            }
        }

        /**
         * True only when the error is a ThirdPartyClientException whose cause is an XMLRPCFault
         * with fault code 5.
         */
        private boolean noContactFound(Exception e) {
            boolean noContactFound = false;
            if (e instanceof ThirdPartyClientException) {
                Throwable cause = e.getCause();
                if (cause != null && cause instanceof XMLRPCFault && ((XMLRPCFault) cause).getFaultCode() == 5) {
                    noContactFound = true;
                }
            }
            return noContactFound;
        }

        private void showNoContactDialog() {
            DialogFragment dialog = NoContactDialogFragment.newInstance();
            // Not cancelable, so the user can leave only through OK, which closes the detail
            // screen.
            dialog.setCancelable(false);
            Activity activity = ActivityUtils.activityFromContext(getContext());
            if (activity != null) {
                dialog.show(activity.getFragmentManager(), "dialog");
            } else {
                Log.e(TAG, "Unable to find activity");
            }
        }

        @Override
        public ListView getTarget() {
            return null;
        }

    }

    /**
     * Tells the user the contact is missing and, on OK, sends them back to the recent list.
     */
    public static class NoContactDialogFragment extends DialogFragment {

        public static NoContactDialogFragment newInstance() {
            NoContactDialogFragment fragment = new NoContactDialogFragment();
            return fragment;
        }

        /**
         * Public no-argument constructor, which the framework needs to recreate the fragment after
         * a configuration change.
         */
        public NoContactDialogFragment() {

        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Assumes the host is a ContactDetailActivity, since OK must finish it.
            final ContactDetailActivity activity = (ContactDetailActivity) getActivity();
            InfApplication infApplication = (InfApplication) activity.getApplicationContext();
            return new AlertDialog.Builder(activity)
                    .setTitle(InfApplication.APP_NAME)
                    .setMessage(activity.getString(R.string.no_contact_dialog_msg))
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // CLEAR_TOP with REORDER_TO_FRONT brings an existing
                                    // RecentActivity forward, and the refresh extra asks it to
                                    // reload; the detail screen then finishes.
                                    Intent intent = new Intent(activity, RecentActivity.class);
                                    intent.putExtra("extra.refresh", Boolean.TRUE);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            }).create();
        }
    }

    /**
     * Draws a loaded tag list and keeps the add-tag view disabled while a tag task runs, so a tag
     * search cannot start from a list that is about to be replaced.
     */
    public static class GetRemoteContactTagCallback extends BaseAsyncTaskCallback<View, List<Tag>> {
        private ContactDetailPersonalInfoHandler infoHandler;

        public ContactDetailPersonalInfoHandler getInfoHandler() {
            return infoHandler;
        }

        public GetRemoteContactTagCallback(ProgressBar progressBar, ContactDetailPersonalInfoHandler infoHandler) {
            super(progressBar);
            this.infoHandler = infoHandler;
        }

        @Override
        public Context getContext() {
            return infoHandler.contactDetailActivity;
        }

        @Override
        public void onPreExecuteCallback() {
            super.onPreExecuteCallback();
            // Disabled before the load; the success, error and cancel callbacks each turn it back
            // on.
            infoHandler.addTagTextView.setEnabled(false);
        }

        @Override
        public void onErrorCallback(Exception e) {
            super.onErrorCallback(e);
            infoHandler.addTagTextView.setEnabled(true);
        }

        @Override
        public void onCancelledCallback() {
            super.onCancelledCallback();
            infoHandler.addTagTextView.setEnabled(true);
        }

        @Override
        public void onPostSuccessCallback(List<Tag> tags) {
            super.onPostSuccessCallback(tags);
            // A null list leaves the current tags in place but still turns the add-tag view back
            // on.
            if (tags != null) {
                infoHandler.refreshTags(tags);
            }
            infoHandler.addTagTextView.setEnabled(true);
        }

        /**
         * Splits a flat list into pages of PAGE_SIZE for the pager, capped at MAX_PAGES pages, so
         * at most 50 tags are placed.
         */
        public static Tag[][] convertToArrays(List<Tag> tags) {
            Tag[][] tagList;
            if (tags != null && tags.size() > 0) {
                // For 12 tags this gives ceil(12 / 5) = 3 pages, the last holding two tags
                // followed by three null slots; 60 tags give 12, capped to 10.
                int arraySize = (int) Math.ceil(tags.size() * 1.0 / PAGE_SIZE);
                if (arraySize > MAX_PAGES) arraySize = MAX_PAGES;
                tagList = new Tag[arraySize][PAGE_SIZE];
                int row = 0;
                int col = 0;
                for (int i = 0; i < tags.size(); i++) {
                    // Stops once 50 tags are placed; tags beyond that are reached only through the
                    // more-tags link.
                    if (i == MAX_PAGES * PAGE_SIZE) {
                        break;
                    }
                    tagList[row][col] = tags.get(i);
                    // After every fifth tag (indexes 4, 9, 14 and so on) filling moves to the next
                    // page; the i > 0 test leaves index 0 in column 0.
                    if (i > 0 && ((i + 1) % PAGE_SIZE == 0)) {
                        row++;
                        col = 0;
                    } else {
                        col++;
                    }
                }
            } else {
                // An empty or null list still gets one empty page, so the pager always has at
                // least one item.
                tagList = new Tag[1][PAGE_SIZE];
            }
            return tagList;
        }

        @Override
        public ListView getTarget() {
            return null;
        }
    }

    /**
     * Shows the content container and redraws the header, contact details and other info from the
     * activity's current contact, then rebuilds the options menu so it matches.
     */
    void updateContactView() {
        contentContainer.setVisibility(View.VISIBLE);
        Contact contact = contactDetailActivity.getContact();

        updateNameTitleCompany(contact);
        updateGeneralInfo(contact);
        updateOtherInfo(contact);
        contactDetailActivity.invalidateOptionsMenu();

    }

    private void updateNameTitleCompany(Contact contact) {
        String name = contact.getFullName(false);
        // A name longer than MAX_CHAR_SIZE characters switches to the smaller size; an empty name
        // keeps the larger one.
        if (!TextUtils.isEmpty(name) && name.length() > MAX_CHAR_SIZE) {
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_20);
        } else {
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_30);
        }
        nameTextView.setText(name);

        String title_company = contact.getJobTitleCompany();
        // An empty job title or company hides the view so it takes no space.
        if (TextUtils.isEmpty(title_company)) {
            titleCompanyTextView.setVisibility(View.GONE);
        } else {
            titleCompanyTextView.setVisibility(View.VISIBLE);
            titleCompanyTextView.setText(title_company);
        }
    }

    /**
     * Rebuilds the phone, email and address sections from scratch; each handler's has-entries
     * result is passed to the next handler.
     */
    private boolean updateGeneralInfo(Contact contact) {
        ViewGroup generalContainer = contactDetailActivity.getGeneralContainer();

        // Cleared first so repeated updates, for example local then remote, do not stack duplicate
        // entries.
        generalContainer.removeAllViews();

        boolean hasPhones = contactDetailPhoneEntryHandler.updatePhones(contact.getPhones());
        boolean hasEmails = contactDetailEmailEntryHandler.updateEmails(contact.getEmails(), hasPhones);
        boolean hasAddresses = contactDetailAddressEntryHandler.updateAddresses(contact.getBillingShippingAddresses(),
                hasEmails);

        return hasAddresses;
    }

    private void updateOtherInfo(final Contact contact) {
        String note = contact.getNotes();
        noteContentTextView.setText(note);
        // Only a null note hides the text; an empty string is still shown.
        if (note == null) {
            noteContentTextView.setVisibility(View.GONE);
        } else {
            noteContentTextView.setVisibility(View.VISIBLE);
        }

        LeadSource leadSource = contact.getLeadSource();
        // The lead-source row and its divider above the note are shown or hidden together.
        if (leadSource != null) {
            toggleLeadSource(true);
            leadSourceValueTextView.setText(leadSource.getName());
        } else {
            toggleLeadSource(false);
        }

        if (!TextUtils.isEmpty(contact.getWebsite())) {
            toggleWebsite(true);
            websiteValueTextView.setText(contact.getWebsite());
            websiteValueTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    if (contact.getWebsite().trim().startsWith("http")) {
                        i.setData(Uri.parse(contact.getWebsite().trim()));
                    } else {
                        i.setData(Uri.parse("http://" + contact.getWebsite().trim()));
                    }
                    contactDetailActivity.startActivity(i);
                }
            });
        } else {
            toggleWebsite(false);
        }
    }

    private void toggleLeadSource(boolean show) {
        int visibility = (show ? View.VISIBLE : View.GONE);

        leadSourceContainer.setVisibility(visibility);
        leadSourceNoteDivider.setVisibility(visibility);
    }

    private void toggleWebsite(boolean show) {
        int visibility = (show ? View.VISIBLE : View.GONE);

        websiteContainer.setVisibility(visibility);
    }

    /**
     * Replaces the tag pager with a new adapter built from the list and stores the full list on
     * the more-tags and add-tag views for their click handlers.
     */
    void refreshTags(List<Tag> tags) {
        // Five or fewer tags fit on one page, so the indicator is hidden; with more it is shown
        // and reset to page 0.
        if (tags.size() <= PAGE_SIZE) {
            tagPageIndicator.setVisibility(View.GONE);
        } else {
            tagPageIndicator.setVisibility(View.VISIBLE);
            tagPageIndicator.setCurrentItem(0);
        }
        // A new adapter is built each time so it takes the current tagMaxWidth and fresh pages.
        tagFragmentAdapter = new TagFragmentAdapter(contactDetailActivity.getFragmentManager(), getTagMaxWidth());
        tagFragmentAdapter.setTags(GetRemoteContactTagCallback.convertToArrays(tags));
        tagViewPager.setAdapter(tagFragmentAdapter);
        tagFragmentAdapter.notifyDataSetChanged();
        tagPageIndicator.notifyDataSetChanged();
        // Hidden here; onPageSelected shows it again when the last page is reached and more than
        // 50 tags exist.
        moreTagTextView.setVisibility(View.GONE);
        moreTagTextView.setTag(tags);
        addTagTextView.setTag(tags);
    }


    /**
     * State pager adapter over convertToArrays output: each row becomes one tag fragment with its
     * page index and the width the adapter was built with.
     */
    private static class TagFragmentAdapter extends FragmentStatePagerAdapter {

        private final int tagMaxWidth;
        private int pageCount;
        private Tag[][] tags;

        public TagFragmentAdapter(FragmentManager fm, int tagMaxWidth) {
            super(fm);
            this.tagMaxWidth = tagMaxWidth;
        }

        @Override
        public Fragment getItem(int position) {

            // Each page gets its row of five slots, of which trailing slots may be null.
            return ContactDetailTagFragment.newInstance(tags[position], position, tagMaxWidth);
        }

        @Override
        public int getCount() {

            return pageCount;
        }

        /**
         * The page count follows the array length; with null it falls back to 1.
         */
        private void setTags(final Tag[][] tags) {
            this.tags = tags;
            if (tags != null) {
                pageCount = tags.length;

            } else {
                pageCount = 1;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are just the zero-based index as text.
            return String.valueOf(position);
        }

    }

}

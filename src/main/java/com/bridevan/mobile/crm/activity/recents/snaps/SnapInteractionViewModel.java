/*
 * setCard replaces the card and calls notifyChange, so every bindable getter reads again from the
 * new card. getState reduces the card's upload status and processing status to one State. The
 * status text, color, icon, action visibility and onClick all branch on that State. A tap either
 * hands the card to the listener, restarts its upload, or opens a dialog. Choosing delete in that
 * dialog removes the card from local storage off the main thread and reports back on it.
 */
package com.bridevan.mobile.crm.activity.recents.snaps;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.CardContact;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Data-binding model for a snap row: the card's image, its transcribed name and company, and a
 * status that tells what a tap does. A transcribed card opens for review, a failed upload is
 * sent again, and a card over the monthly limit or that could not be read offers to be deleted.
 */
public class SnapInteractionViewModel extends BaseObservable {

    /**
     * When null, the row shows no image or text and the state is UNKNOWN.
     */
    private Card card;
    /**
     * May be null. Review taps and delete dialogs are then skipped, but retries still run.
     */
    private InteractionListItem.ItemClickListener itemClickListener;

    @Inject
    Resources resources;

    @Inject
    RealmManager realmManager;

    @Inject
    Analytics analytics;

    @Inject
    RxEventBus eventBus;

    @Inject
    CardUploadManager uploadManager;

    /**
     * Dependencies are injected here, so they are set before any binding reads resources.
     */
    public SnapInteractionViewModel(InteractionListItem.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        InfApplication.getComponent().inject(this);
    }

    public void setCard(Card card) {
        this.card = card;
        // One notifyChange refreshes every bound property, rather than notifying each one.
        notifyChange();
    }

    @Bindable
    public String getImagePath() {
        return card != null ? card.getCardUrl() : null;
    }

    @Bindable
    public String getName() {
        CardContact contact = card != null ? card.getContact() : null;
        // Null when there is no transcription, which getNameVisibility turns into GONE.
        return contact != null ? StringUtils.join(" ", true, contact.getGivenName(), contact.getFamilyName()) : null;
    }

    @Bindable
    public String getCompany() {
        CardContact contact = card != null ? card.getContact() : null;
        return contact != null ? contact.getCompany() : null;
    }

    @Bindable
    public int getNameVisibility() {
        // Recomputed on every call rather than cached, so it always matches the current card.
        return StringUtils.isEmpty(getName()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getCompanyVisibility() {
        return StringUtils.isEmpty(getCompany()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public SpannableStringBuilder getStatusText() {
        int text;
        switch (getState()) {
            case UPLOADING:
                text = R.string.snap_status_uploading;
                break;
            case UPLOAD_FAILED:
                text = R.string.snap_status_upload_failed;
                break;
            case LIMIT_REACHED:
                text = R.string.snap_status_limit_reached;
                break;
            case PROCESSING:
                text = R.string.snap_status_processing;
                break;
            case READY:
                text = R.string.snap_status_ready;
                break;
            case REVIEWED:
                text = R.string.snap_status_reviewed;
                break;
            case TRANSCRIPTION_FAILED:
                text = R.string.snap_status_transcription_failed;
                break;
            default:
                text = R.string.snap_status_unknown;
                break;
        }
        // Returned as a SpannableStringBuilder, but no spans are added here.
        return new SpannableStringBuilder(resources.getString(text));
    }

    @Bindable
    public int getStatusTextColor() {
        return ResourcesCompat.getColor(resources, getStatusColor(), null);
    }

    @Bindable
    public Drawable getStatusIcon() {
        int color = getStatusColor();
        // The icon follows the color: red gives the error icon, green the ready icon, and anything
        // else the pending icon. A new state therefore only needs a case in getStatusColor.
        int icon = color == R.color.inf_red ? R.drawable.snap_status_error
                : color == R.color.inf_primary_green ? R.drawable.snap_status_ready : R.drawable.snap_status_pending;
        return ResourcesCompat.getDrawable(resources, icon, null);
    }

    /**
     * Green when the card is transcribed, red when it needs the user, grey while it is on its way.
     */
    private int getStatusColor() {
        switch (getState()) {
            case READY:
            case REVIEWED:
                return R.color.inf_primary_green;
            case UPLOAD_FAILED:
            case LIMIT_REACHED:
            case TRANSCRIPTION_FAILED:
                return R.color.inf_red;
            default:
                return R.color.light_type;
        }
    }

    @Bindable
    public int getActionVisibility() {
        // The four clickable states are exactly the ones onClick acts on, so the action is shown
        // only when a tap does something.
        return isActionClickable() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isActionClickable() {
        State state = getState();
        return state == State.READY || state == State.UPLOAD_FAILED
                || state == State.LIMIT_REACHED || state == State.TRANSCRIPTION_FAILED;
    }

    public void onClick() {
        switch (getState()) {
            case READY:
                analytics.tagAttributeValueToEvent(new AnalyticsEvent("Recent Snaps", "Action", "Review"));
                // The card goes to the listener as a SNAP item to be reviewed.
                if (itemClickListener != null) itemClickListener.onItemClick(InteractionListItem.Type.SNAP, card);
                break;
            case UPLOAD_FAILED:
                analytics.tagAttributeValueToEvent(new AnalyticsEvent("Recent Snaps", "Action", "Retry"));
                // Retries the same card. This model does not notify here, so the row changes only
                // when setCard is called again.
                uploadManager.uploadCard(card);
                break;
            case LIMIT_REACHED:
                offerDelete(R.string.snap_error_limit_reached_title, R.string.snap_error_limit_reached_message);
                break;
            case TRANSCRIPTION_FAILED:
                offerDelete(R.string.snap_error_transcription_failed_title, R.string.snap_error_transcription_failed_message);
                break;
            default:
                break;
        }
    }

    private void offerDelete(int title, int message) {
        if (itemClickListener == null) return;
        // The card is captured now, so if the row is rebound before the user answers, delete still
        // removes the card the dialog was opened for.
        Card deleted = card;
        // Keep passes no handler, so choosing it leaves the card alone.
        itemClickListener.displayError(resources.getString(title), resources.getString(message),
                resources.getString(R.string.snap_error_delete), (dialog, which) -> delete(deleted),
                resources.getString(R.string.snap_error_keep), null);
    }

    /**
     * The delete runs on the io scheduler and reports on the main thread. The listener is non-null
     * here because offerDelete checked it. Errors are only logged, and the listener is not told.
     */
    private void delete(Card deleted) {
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Recent Snaps", "Action", "Delete"));
        realmManager.deleteCard(deleted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> itemClickListener.onItemDeleted(InteractionListItem.Type.SNAP),
                        error -> Timber.e(error, "Unable to delete snap"));
    }

    /**
     * The upload status is checked first. Until an upload succeeds, the processing status matters
     * only to tell a limit from a plain failure. Example: a failed upload with status
     * LIMIT_REACHED gives LIMIT_REACHED, and with any other status it gives UPLOAD_FAILED. Any
     * other upload status falls through to the processing-status switch.
     */
    private State getState() {
        if (card == null) return State.UNKNOWN;
        switch (card.getUploadStatus()) {
            case Card.CARD_UPLOAD_NOT_SUBMITTED:
            case Card.CARD_UPLOAD_IN_PROGRESS:
                return State.UPLOADING;
            case Card.CARD_UPLOAD_FAILED:
                return card.getStatus() == Card.CARD_STATUS_LIMIT_REACHED ? State.LIMIT_REACHED : State.UPLOAD_FAILED;
        }
        switch (card.getStatus()) {
            case Card.CARD_STATUS_PROCESSING:
                return State.PROCESSING;
            case Card.CARD_STATUS_PROCESSED:
                return State.READY;
            case Card.CARD_STATUS_REVIEWED:
                return State.REVIEWED;
            case Card.CARD_STATUS_TRANSCRIPTION_FAILED:
                return State.TRANSCRIPTION_FAILED;
            default:
                return State.UNKNOWN;
        }
    }

    /**
     * Used only inside this model. UNKNOWN covers a null card and any unmatched status, and it
     * shows grey with no action.
     */
    private enum State {
        UPLOADING,
        UPLOAD_FAILED,
        LIMIT_REACHED,
        PROCESSING,
        READY,
        REVIEWED,
        TRANSCRIPTION_FAILED,
        UNKNOWN
    }
}

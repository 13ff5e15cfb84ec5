/*
 * Draws contact notes as a vertical timeline. Each row has a subject, an optional description, a
 * date and author line, and connector lines above and below a dot. Which connectors show depends
 * on the row's position against getCount(): the first row hides its upper line, the last row hides
 * its lower line, and a single row hides both, so the lines join neighbouring rows into one
 * continuous track. The date and author text comes from the note itself, built from a shared date
 * format and the current user's id, which is read from the application.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.ContactNote;

import java.text.SimpleDateFormat;
import java.util.List;

public class ContactNoteArrayAdapter extends ArrayAdapter<ContactNote> {

    /**
     * One instance is shared by every adapter. The pattern gives an abbreviated month, a two-digit
     * day and a four-digit year, in the default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy");

    // ---------------------------------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------------------------------
    public ContactNoteArrayAdapter(Context context, int resourceId, List<ContactNote> contacts) {
        super(context, resourceId, contacts);
    }

    // ---------------------------------------------------------------------------------------------
    // Public override methods
    // ---------------------------------------------------------------------------------------------
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated. Their child views are cached in a Holder set as the tag, and
        // recycled rows reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_note_list_item, parent, false);
            final Holder h = new Holder();
            h.lineUp = convertView.findViewById(R.id.contact_note_item_line_up);
            h.lineDown = convertView.findViewById(R.id.contact_note_item_line_down);
            h.dot = convertView.findViewById(R.id.contact_note_item_dot);
            h.titleTextView = (TextView) convertView.findViewById(R.id.contact_note_item_subject);
            h.descriptionTextView = (TextView) convertView.findViewById(R.id.contact_note_item_description);
            h.dateAuthorTextView = (TextView) convertView.findViewById(R.id.contact_note_item_date_author);
            convertView.setTag(h);
        }

        final ContactNote item = getItem(position);
        final Holder h = (Holder) convertView.getTag();

        h.titleTextView.setText(item.getSubject());

        // With 3 notes, position 0 hides the upper line only, position 1 shows both lines, and
        // position 2 hides the lower line only. With 1 note, both lines are hidden.
        final int count = getCount();
        if (position == 0) {
            if (count == 1) {
                // There is only 1 item, don't show any lines
                h.lineUp.setVisibility(View.INVISIBLE);
                h.lineDown.setVisibility(View.INVISIBLE);
            } else {
                // Hide the line up because this is the first item and show line down
                h.lineUp.setVisibility(View.INVISIBLE);
                h.lineDown.setVisibility(View.VISIBLE);
            }
        } else if (position == count - 1) {
            // hide line down because this is the last item and show line up
            h.lineUp.setVisibility(View.VISIBLE);
            h.lineDown.setVisibility(View.INVISIBLE);
        } else {
            h.lineUp.setVisibility(View.VISIBLE);
            h.lineDown.setVisibility(View.VISIBLE);
        }

        final String description = item.getDescription();
        h.descriptionTextView.setText(description);
        // GONE removes the empty description from the layout so it leaves no blank gap.
        if (TextUtils.isEmpty(description)) {
            h.descriptionTextView.setVisibility(View.GONE);
        } else {
            h.descriptionTextView.setVisibility(View.VISIBLE);
        }

        final InfApplication application = (InfApplication) getContext().getApplicationContext();
        // Assumes getAppUser() is non-null here, since getInfId() is called on it directly. The
        // user id is passed to the note, which builds the text from it.
        final String dateAuthor = item.getDateAndCreatedUserFullname(DATE_FORMAT, application.getAppUser().getInfId());
        // An empty result hides the view entirely, while non-empty text is shown.
        if (!TextUtils.isEmpty(dateAuthor)) {
            h.dateAuthorTextView.setVisibility(View.VISIBLE);
            h.dateAuthorTextView.setText(dateAuthor);
        } else {
            h.dateAuthorTextView.setVisibility(View.GONE);
        }

        return convertView;
    }

    // ---------------------------------------------------------------------------------------------
    // Private classes
    // ---------------------------------------------------------------------------------------------
    private static class Holder {
        private View lineUp;
        private View lineDown;
        private View dot;
        private TextView titleTextView;
        private TextView descriptionTextView;
        private TextView dateAuthorTextView;
    }
}

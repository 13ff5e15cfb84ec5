/*
 * Prefills the email editor from an existing array. Each non-empty email becomes a row chained
 * after the previous one and remembers its array index and original address. Its permission
 * checkbox is hidden while the text equals that original and shown unchecked once it differs.
 * After prefilling, one empty row is appended while there are fewer than three rows.
 * getEmailsWithOptStatus collects the non-empty rows whose checkbox is showing.
 */
package com.bridevan.mobile.common.view.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import com.bridevan.mobile.common.model.Email;

import java.util.LinkedList;
import java.util.List;

public class EditContactEmailEntryHanlder extends AddContactEmailEntryHanlder {

	private final Email[] emails;

	public EditContactEmailEntryHanlder(Email[] emails, View entryContainer, RequiredValidationWatcher requiredWatcher) {
		this(emails, entryContainer, requiredWatcher, false, false);
	}

	public EditContactEmailEntryHanlder(Email[] emails, View entryContainer, RequiredValidationWatcher requiredWatcher,
	        boolean isLeadForm, boolean addFormFields) {
		super(entryContainer, requiredWatcher, false, addFormFields);
		this.emails = emails;
		addEmailEntries(entryContainer);
	}

	protected void addEmailEntries(View entryContainer) {
		for (int i = 0; i < emails.length; i++) {
			Email email = emails[i];
			if (!email.isEmpty()) {
				View previousChild;
				// The first row anchors on entryContainer and later rows on the last holder's
				// container, which keeps rows in array order.
				if (emailHolders.isEmpty()) {
					previousChild = entryContainer;
				} else {
					previousChild = emailHolders.get(emailHolders.size() - 1).getContainer();
				}
				final EmailEntryHolder emailEntryHolder = super.addEmailEntryAfter(previousChild, email);
				emailEntryHolder.setOriginalIndex(i);
				emailEntryHolder.setOriginalEmail(email.getAddress());

				emailEntryHolder.getEmailEdit().addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						String originalEmail = emailEntryHolder.getOriginalEmail();
						CheckBox permission = emailEntryHolder.getPermission();
						// Typing back the original address hides the checkbox again; any other
						// text shows it and clears its check.
						if (originalEmail.equals(s.toString())) {
							permission.setVisibility(View.GONE);
						} else {
							permission.setVisibility(View.VISIBLE);
							permission.setChecked(false);
						}
						emailEntryHolder.getContainer().invalidate();
					}
				});
			}
		}
		// Example: no non-empty emails gives one empty row after entryContainer, two give a third
		// empty row, and three or more add none.
		if (emailHolders.size() == 0) {
			super.addEmailEntryAfter(entryContainer, null);
		} else if (emailHolders.size() < 3) {
			super.addEmailEntryAfter(emailHolders.get(emailHolders.size() - 1).getContainer(), null);
		}
	}

	/**
	 * Only rows whose text was changed from the original and is non-empty are returned, each with
	 * the opt status held by its row.
	 */
	public List<Email> getEmailsWithOptStatus() {
		List<Email> emails = new LinkedList<Email>();

		for (EmailEntryHolder holder : emailHolders) {
			if (holder.getPermission().getVisibility() == View.VISIBLE && !TextUtils.isEmpty(holder.getEmailEdit().getText())) {
				Email.OptStatus defaultOptStatus = Email.OptStatus.UNMARKETABLE;
				Email.OptStatus savedOptStatus = holder.getOptStatus();
				emails.add(new Email(holder.getEmailEdit().getText().toString(), savedOptStatus));
			}
		}
		return emails;
	}
}

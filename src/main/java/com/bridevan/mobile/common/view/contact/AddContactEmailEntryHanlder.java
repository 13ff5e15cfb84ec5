/*
 * Manages a varying list of email input rows that are inserted into a parent container after a
 * given anchor view. Each row is inflated, recorded in emailHolders and wired so that typing into
 * the bottom row adds another row while there are fewer than three. Deleting a row removes it and
 * moves its holder to deletedEmailHolders, or only clears it when it is the sole row. Delete icons
 * and dividers are refreshed after every add or delete. populateContact writes blanks at the
 * original slots of deleted rows, then writes each current row at its original slot or at a free
 * one from a freshly built IndexManager. Validation matches non-empty values against one pattern,
 * and invalid fields can be highlighted and scrolled to.
 */
package com.bridevan.mobile.common.view.contact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.common.util.InfTextUtls;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class AddContactEmailEntryHanlder {
	/* **************************************************************
	 * static fields
	 * **************************************************************/
	private static final String TAG = AddContactEmailEntryHanlder.class.getName();

	/* **************************************************************
	 * fields
	 * **************************************************************/
	private final View insertAfter;
	/**
	 * Parent of the anchor view; every email row is added to and removed from this container.
	 */
	protected ViewGroup contentContainer;
	private final LayoutInflater layoutInflater;
	/**
	 * Rows currently shown, in the order they were added; the first one is treated as the top row
	 * when dividers are toggled.
	 */
	protected List<EmailEntryHolder> emailHolders;
	private int defaultEditTextColor;
	private int defaultEditTextErrorColor;
	private int leftMargin;
	/**
	 * Attached to every row's edit text when the row is created.
	 */
	private RequiredValidationWatcher requiredValidationWatcher;
	private final boolean showOptInCheckbox;
	/**
	 * Removed rows are kept here so populateContact can blank the contact slots they came from.
	 */
	protected List<EmailEntryHolder> deletedEmailHolders;
	/**
	 * Rebuilt on each populateContact, so it never carries slot choices over from an earlier call.
	 */
	private IndexManager indexManager;

	/* **************************************************************
	 * constructors
	 * **************************************************************/

	public AddContactEmailEntryHanlder(View view, RequiredValidationWatcher requiredValidationWatcherParam) {
		// The defaults add one blank row straight away and allow the opt-in checkbox to be shown.
		this(view, requiredValidationWatcherParam, true, true);
	}

	public AddContactEmailEntryHanlder(View insertAfterParam, RequiredValidationWatcher requiredValidationWatcherParam,
			boolean defaultTextOnly, boolean optInNeeded) {
		this.insertAfter = insertAfterParam;
		this.requiredValidationWatcher = requiredValidationWatcherParam;
		this.showOptInCheckbox = optInNeeded;
		// The anchor must already be attached to a ViewGroup parent, and its context must be an
		// Activity, or the casts here fail.
		contentContainer = (ViewGroup) insertAfter.getParent();

		Activity context = (Activity) insertAfter.getContext();

		layoutInflater = context.getLayoutInflater();
		emailHolders = new LinkedList<EmailEntryHolder>();
		leftMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_48);
		deletedEmailHolders = new LinkedList<AddContactEmailEntryHanlder.EmailEntryHolder>();
		
		// The first row is added before the colours below are loaded; that order is harmless
		// because the colours are read only in text watchers and highlighting.
		if (defaultTextOnly) {
			addEmailEntryAfter(insertAfter, null);
		}

		defaultEditTextColor = context.getResources().getColor(R.color.contact_form_dark_grey);
		defaultEditTextErrorColor = context.getResources().getColor(R.color.inf_red);
	}

	/* ******************
	 * private methods
	 * ******************/
	/**
	 * added an email entry field after the specified view.
	 * 
	 * @param view
	 *            the field to be added after
	 */
	protected EmailEntryHolder addEmailEntryAfter(View view, Email email) {
		// -1 when the view is not a direct child of contentContainer, which ends in the
		// IllegalArgumentException below.
		int index = contentContainer.indexOfChild(view);
		if (index >= 0) {
			LinearLayout.LayoutParams emailLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			emailLayoutParams.setMargins(leftMargin, 0, 0, 0);
			ViewGroup emailLayout = (ViewGroup) layoutInflater.inflate(R.layout.cl_edit_contact_email, null);
			// Inserted immediately after the anchor; for example, an anchor at child index 4 puts
			// the new row at index 5.
			contentContainer.addView(emailLayout, index + 1, emailLayoutParams);

			TextView emailTitle = (TextView) emailLayout.findViewById(R.id.edit_contact_email_title);
			emailTitle.setPadding(0, 0, 0, 0);
			EditText emailEdit = (EditText) emailLayout.findViewById(R.id.edit_contact_email_edit);

			ImageView deleteImage = (ImageView) emailLayout.findViewById(R.id.edit_contact_email_delete);
			View divider = (View) emailLayout.findViewById(R.id.edit_contact_phone_email_divider);
			CheckBox permission = (CheckBox) emailLayout.findViewById(R.id.edit_contact_email_permission);

			// The opt-in checkbox visibility is set only for rows built from an existing Email;
			// blank rows keep whatever visibility the layout defines.
			if (email != null) {
				emailEdit.setText(email.getAddress());

				if (showOptInCheckbox) {
					permission.setVisibility(View.VISIBLE);
				} else {
					permission.setVisibility(View.GONE);
				}
			}

			EmailEntryHolder holder = new EmailEntryHolder();
			holder.container = emailLayout;
			holder.title = emailTitle;
			holder.emailEdit = emailEdit;
			holder.deleteImage = deleteImage;
			holder.divider = divider;
			holder.permission = permission;
			emailHolders.add(holder);

			// The holder is stored as the tag on the edit text and the delete icon so the watchers
			// and the delete listener can find their row.
			emailEdit.setTag(holder);
			deleteImage.setTag(holder);

			emailEdit.addTextChangedListener(new EmailEditTextWatcher(emailEdit));
			emailEdit.addTextChangedListener(requiredValidationWatcher);

			deleteImage.setOnClickListener(new EmailDeleteOnClickListener());

			// display logic
			updateEmailEntries();

			return holder;
		} else {
			throw new IllegalArgumentException("no child was found");
		}
	}

	/**
	 * Adds a row only when this row is the bottom one, meaning its next sibling is the address
	 * header, and fewer than three rows exist. For example, with two rows, typing in the second
	 * adds a third; typing in the first adds nothing because its next sibling is the second row.
	 */
	private void addEmailEntryIfLast(EditText emailEdit) {
		EmailEntryHolder holder = (EmailEntryHolder) emailEdit.getTag();

		int emailIndex = contentContainer.indexOfChild(holder.container);
		// get the view after me
		View viewAfterMe = (View) contentContainer.getChildAt(emailIndex + 1);

		// add a new email entry only while there are fewer than three entries
		// and the view after me is the address header
		if (emailHolders.size() < 3
				&& R.id.edit_contact_addr_header == viewAfterMe.getId()) {
			addEmailEntryAfter(holder.container, null);
		}

	}

	/**
	 * Returns true as soon as any row contains text; it returns false when there are no rows.
	 */
	public boolean hasNonEmptyEmails() {
		if (emailHolders.size() > 0) {
			for (EmailEntryHolder holder : emailHolders) {
				if (!TextUtils.isEmpty(holder.emailEdit.getText())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * validate the emails on the view
	 * 
	 */
	public List<String> validateEmails() {
		// Collects the values for which InfTextUtls returns non-null and hands them to the static
		// check, which returns the invalid ones.
		List<String> values = new LinkedList<String>();
		if (emailHolders.size() > 0) {
			for (EmailEntryHolder holder : emailHolders) {
				String email = InfTextUtls.getTextValue(holder.emailEdit);
				if (email != null) {
					values.add(email);
				}

			}
		}

		return validateEmailValues(values);
	}

	/**
	 * validate the emails on the view
	 * 
	 */
	public void validateEmails(List<InValidEditTextField> invalidEditTexts) {
		if (emailHolders.size() > 0) {
			for (EmailEntryHolder holder : emailHolders) {
				String email = InfTextUtls.getTextValue(holder.emailEdit);
				if (email != null) {
					if (!EMAIL_PATTERN.matcher(email).matches()) {
						InValidEditTextField invalidEditText = new InValidEditTextField(holder.emailEdit, holder.container,
								"\"%s\" is not a valid email");
						invalidEditTexts.add(invalidEditText);
					}
				}
			}
		}
		return;
	}

	/**
	 * valid the emails--only validate the non-empty emails
	 * 
	 * 
	 * 
	 * @param values
	 *            non-empty emails to be validated
	 * @return a list of invalid emails
	 */
	public static List<String> validateEmailValues(List<String> values) {
		List<String> invalidEmails = new LinkedList<String>();
		if (values != null && values.size() > 0) {
			for (String email : values) {
				if (!EMAIL_PATTERN.matcher(email).matches()) {
					invalidEmails.add(email);
				}
			}

		}

		return invalidEmails;
	}

	/**
	 * A sole row hides its delete icon, and several rows all show theirs; with zero rows nothing
	 * changes.
	 */
	private void toggleEmailDeleteButtons() {
		if (emailHolders.size() == 1) {
			EmailEntryHolder holder = emailHolders.get(0);
			holder.deleteImage.setVisibility(View.GONE);
		} else if (emailHolders.size() > 1) {
			for (EmailEntryHolder holder : emailHolders) {
				holder.deleteImage.setVisibility(View.VISIBLE);
			}
		}

	}

	private void updateEmailEntries() {
		toggleEmailDeleteButtons();
		toggleEmailDividers();
	}

	/**
	 * Only the first row hides its divider, so separators appear between rows but not above the
	 * first one.
	 */
	private void toggleEmailDividers() {
		for (int i = 0; i < emailHolders.size(); i++) {
			EmailEntryHolder holder = emailHolders.get(i);

			if (i == 0) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
		}
	}

	private void setEmailEntryTitles() {
		for (int i = 0; i < emailHolders.size(); i++) {
			TextView emailTitle = emailHolders.get(i).title;
			emailTitle.setText("Email" + (i + 1));
		}
	}

	/* **************************************************************
	 * public methods
	 * **************************************************************/

	/**
	 * reset the holders
	 */
	public void resetHolers() {
		// Only the tracking lists are cleared; rows already added to contentContainer remain in
		// the layout.
		emailHolders.clear();

		//reset the deleted ones
		deletedEmailHolders.clear();
	}

	public void populateContact(Contact contact) {
		// Set all email indexes for delete to blank
		for (EmailEntryHolder deletedEmailHolder : deletedEmailHolders) {
			if (deletedEmailHolder.getOriginalIndex() >= 0) {
				Email blankEmail = new Email("");
				contact.setEmail(deletedEmailHolder.getOriginalIndex(), blankEmail);
			}
		}

		// Initialize the index
		updateIndexPool();
		
		for (int i = 0; i < emailHolders.size(); i++) {
			EmailEntryHolder holder = emailHolders.get(i);
			Email email = new Email(InfTextUtls.getTextValue(holder.emailEdit));

			// Set Opt Status for Email Object based on Holder checkbox
			// (Visible:Checked = IN, All other cases UN_CHANGED
			email.setOptIn(holder.getOptStatus());
			
			int index = holder.getOriginalIndex();
			
			// -1 marks a row added in this session; it takes the next free slot.
			if(index <0 ){
				//new entry, assign a new index
				index = indexManager.getNextAvaibaleIndex();
			}
			// Blanks for deleted rows were written first, so a new row given a deleted row's slot
			// replaces that blank.
			contact.setEmail(index, email);

		}

	}

	private void updateIndexPool() {

		// Three slots, then the original indexes of the current rows are removed from the pool.
		// For example, rows at original indexes 0 and 2 plus one new row leave slot 1 for the new
		// row. Indexes of deleted rows are not marked as used, so new rows can reuse them.
		indexManager = new IndexManager(3);

		// put all used ones to the index pool
		List<Integer> usedIndexes = new LinkedList<Integer>();
		for (int i = 0; i < emailHolders.size(); i++) {
			EmailEntryHolder holder = emailHolders.get(i);
			int index = holder.getOriginalIndex();

			if (index >= 0) {
				usedIndexes.add(index);
			}
		}
		indexManager.removeAllUsedIndexes(usedIndexes);
	}

	/**
	 * Every invalid field turns the error colour; focus and scroll then go to the first one.
	 * getTop is measured against the scroll target's own parent.
	 */
	public void highlightAndScrollToEmail(ScrollView contactScrollView, List<InValidEditTextField> invalidTextFields) {
		if (invalidTextFields.size() > 0) {
			for (InValidEditTextField invalidEditText : invalidTextFields) {
				EditText fieldEdit = invalidEditText.getFieldEdit();
				fieldEdit.setTextColor(defaultEditTextErrorColor);

			}

			// shift to the first invalid field
			InValidEditTextField invalidEdit = invalidTextFields.get(0);
			EditText editText = invalidEdit.getFieldEdit();
			editText.requestFocus();
			
			int fieldViewScrollY = invalidEdit.getScrollToField().getTop();
			contactScrollView.smoothScrollTo(0, fieldViewScrollY);
		}
	}

	/* **************************************************************
	 * inner classess
	 * **************************************************************/

	public static class EmailEntryHolder {
		private ViewGroup container;
		private TextView title;
		private CheckBox permission;
		private EditText emailEdit;
		private ImageView deleteImage;
		private View divider;
		
		//the original email field when it is displayed in editing
		private String originalEmail;
		
		/**
		 * -1 means the row did not come from an existing contact email; only setOriginalIndex
		 * changes this.
		 */
		private int originalIndex=-1;

		public int getOriginalIndex() {
			return originalIndex;
		}

		public void setOriginalIndex(int originalIndex) {
			this.originalIndex = originalIndex;
		}

		public ViewGroup getContainer() {
			return container;
		}

		public TextView getTitle() {
			return title;
		}

		public CheckBox getPermission() {
			return permission;
		}

		public EditText getEmailEdit() {
			return emailEdit;
		}

		public Email.OptStatus getOptStatus() {
			return (permission.getVisibility() == View.VISIBLE) && permission.isChecked() ? Email.OptStatus.IN
					: Email.OptStatus.UN_CHANGED;
		}

		public String getOriginalEmail() {
			return originalEmail;
		}

		public void setOriginalEmail(String originalEmail) {
			this.originalEmail = originalEmail;
		}

	}

	private class EmailEditTextWatcher implements TextWatcher {
		private final EditText editText;

		public EmailEditTextWatcher(EditText editTextParam) {
			this.editText = editTextParam;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Any edit drops the error colour at once, without animation, which clears a highlight
			// left by highlightAndScrollToEmail.
			changeToDefaultColor(false);
			
			
			// Only non-empty text can add a new row, so clearing a field never adds one.
			if(s.toString().length()>0){
				addEmailEntryIfLast(editText);
			}
		}

		private void changeToDefaultColor(boolean animation) {

			int extBoxColor = editText.getCurrentTextColor();
			if (defaultEditTextColor != extBoxColor) {
				// The animated path fades out over 400 ms, switches the colour when the fade-out
				// ends, then fades back in over 400 ms.
				if (animation) {
					final AnimatorSet set = new AnimatorSet();
					// Set the default text color to grey
					final ObjectAnimator textFadeAnimator1 = ObjectAnimator.ofFloat(editText, "alpha", 1.0f, 0f);
					textFadeAnimator1.setDuration(400L);
					textFadeAnimator1.addListener(new AnimatorListenerAdapter() {
						public void onAnimationEnd(Animator animation) {

							editText.setTextColor(defaultEditTextColor);
						}

					});

					final ObjectAnimator textFadeAnimator = ObjectAnimator.ofFloat(editText, "alpha", 0f, 1.0f);
					textFadeAnimator.setDuration(400L);

					set.playSequentially(textFadeAnimator1, textFadeAnimator);
					set.start();

				} else {
					editText.setTextColor(defaultEditTextColor);
				}
				
				
			}

		}

	}

	private class EmailDeleteOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			EmailEntryHolder holder = (EmailEntryHolder) v.getTag();

			int holderSize = emailHolders.size();
			// The last remaining row is never removed; its text and opt-in checkbox are cleared
			// instead.
			if (holderSize == 1) {
				holder.emailEdit.setText("");
				holder.permission.setChecked(false);
			} else if (holderSize > 1) {
				contentContainer.removeView(holder.container);
				emailHolders.remove(holder);
				// Kept so that populateContact can blank this row's original slot.
				deletedEmailHolders.add(holder);
			}

			updateEmailEntries();

			// call the listener
			Context context = v.getContext();
			// The host is notified for both cases, the cleared sole row and the removed row.
			if (context instanceof EmailEntryDeleteListener) {
				((EmailEntryDeleteListener) context).onDelete(holder);
				
			}
		}

	}

	public interface EmailEntryDeleteListener {

		public void onDelete(EmailEntryHolder holder);
	}

	private static final Pattern EMAIL_PATTERN = Pattern
			.compile("^([a-zA-Z0-9&_'+\\.-])+@(([a-zA-Z0-9-])+\\.)+([a-zA-Z0-9])+$");

	/**
	 * Holds only the rows present now; rows added later are not included.
	 */
	public List<EditText> getEmailEdits() {
		List<EditText> emailEdits = new LinkedList<EditText>();
		
		for (EmailEntryHolder holder : emailHolders) {
			emailEdits.add(holder.emailEdit);
		}
		
		return emailEdits;
	}
	
	/**
	 * The watcher reaches only the rows that exist at this call; rows created afterwards get only
	 * requiredValidationWatcher.
	 */
	public void addRequiredFieldWatcher(TextWatcher watcher) {
		// Add required validation for email field if enabled
		List<EditText> emailEdits = getEmailEdits();

		if (emailEdits != null) {
			for (EditText emailEdit : emailEdits) {
				emailEdit.addTextChangedListener(watcher);

			}
		}
	}
}

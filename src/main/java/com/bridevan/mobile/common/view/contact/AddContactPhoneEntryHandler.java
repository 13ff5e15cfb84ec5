/*
 * Manages a growing list of phone-number rows inside the parent of a given view. Each row is
 * inflated, inserted right after a given sibling, and tracked by a PhoneEntryHolder in
 * phoneHolders. Typing in a row can append a new empty row, up to five rows. The delete button
 * clears the only row or moves a row's holder to deletedPhoneHolders. populateContact writes rows
 * back into a Contact by slot: it blanks deleted rows' original slots, reuses a kept row's
 * original index, and gives new rows free slots from an IndexManager of five. Divider and
 * delete-button visibility are recomputed after every add and delete.
 */
package com.bridevan.mobile.common.view.contact;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Phone;
import com.bridevan.mobile.common.util.InfTextUtls;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddContactPhoneEntryHandler {

	private static final String TAG = AddContactPhoneEntryHandler.class.getName();
	protected final LayoutInflater layoutInflater;
	protected final ViewGroup contentContainer;
	/**
	 * Live rows in the order they were added; divider toggling and populateContact rely on this
	 * order.
	 */
	protected List<PhoneEntryHolder> phoneHolders;
	/**
	 * Rows removed with their delete button, kept only so populateContact can blank the contact
	 * slots they came from.
	 */
	protected List<PhoneEntryHolder> deletedPhoneHolders;
	protected final String[] phoneTypes;
	protected int leftMargin;
	private final int phoneEmailEntryHeight;
	/**
	 * Rebuilt by updateIndexPool on each populateContact call, so it only reflects the rows
	 * present at that moment.
	 */
	private IndexManager indexManager;

	public AddContactPhoneEntryHandler(View entryContainer) {
		this(entryContainer, true);
	}

	/**
	 * The view's context must be an Activity and its parent a ViewGroup, because the casts below
	 * fail otherwise. Passing false adds no row, so a subclass can add prefilled rows itself.
	 */
	public AddContactPhoneEntryHandler(View entryContainer, boolean addFormFields) {
		Activity activity = (Activity) entryContainer.getContext();
		phoneEmailEntryHeight = activity.getResources().getDimensionPixelSize(R.dimen.cl_edit_contact_entry_height);
		phoneTypes = activity.getResources().getStringArray(R.array.phone_types);
		layoutInflater = activity.getLayoutInflater();
		contentContainer = (ViewGroup) entryContainer.getParent();
		phoneHolders = new ArrayList<PhoneEntryHolder>();
		leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_48);
		deletedPhoneHolders = new LinkedList<PhoneEntryHolder>();
		if (addFormFields) {
			addPhoneEntryAfter(entryContainer, null);
		}
	}

	/**
	 * Inflates one row and inserts it directly after entryContainer, then registers it as a
	 * holder. The new row's spinner starts on the first phone type no existing row has selected.
	 */
	protected PhoneEntryHolder addPhoneEntryAfter(View entryContainer, Phone phone) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, 0, 0, 0);

		ArrayAdapter<String> arrayAdapter = new PhoneTypeSpinnerArrayAdapter(entryContainer.getContext(), phoneTypes);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ViewGroup newContainer = (ViewGroup) layoutInflater.inflate(R.layout.cl_edit_contact_phone, null);

		int entryIndex = contentContainer.indexOfChild(entryContainer);
		// entryContainer must already be a child of contentContainer, or there is no position to
		// insert after.
		if (entryIndex < 0) {
			throw new IllegalArgumentException("no child was found");
		}
		contentContainer.addView(newContainer, entryIndex + 1, layoutParams);

		Spinner typeSpinner = (Spinner) newContainer.findViewById(R.id.edit_contact_phone_spinner);
		EditText numberEdit = (EditText) newContainer.findViewById(R.id.edit_contact_phone_edit);
		if (phone != null) {
			numberEdit.setText(phone.getDialFullNumber());
		}
		ImageView deineteImage = (ImageView) newContainer.findViewById(R.id.edit_contact_phone_delete);
		View divider = newContainer.findViewById(R.id.edit_contact_phone_email_divider);
		typeSpinner.setAdapter(arrayAdapter);
		// Runs before the new holder joins phoneHolders, so only the existing rows count as taking
		// a type.
		typeSpinner.setSelection(getNextAvaiablePhoneType());

		PhoneEntryHolder phoneEntryHolder = new PhoneEntryHolder();
		phoneEntryHolder.container = newContainer;
		phoneEntryHolder.typeSpinner = typeSpinner;
		phoneEntryHolder.numberEdit = numberEdit;
		phoneEntryHolder.deleteImage = deineteImage;
		phoneEntryHolder.divider = divider;

		phoneHolders.add(phoneEntryHolder);
		updatePhoneEntries();

		// Attached after the prefill text is set, so loading an existing number does not trigger
		// the add-next-row check.
		numberEdit.addTextChangedListener(new NewEntryWatcher(numberEdit));
		deineteImage.setOnClickListener(new PhoneDeleteOnClickListener());

		// Both listeners find their row through these tags rather than through list positions.
		deineteImage.setTag(phoneEntryHolder);
		numberEdit.setTag(phoneEntryHolder);
		return phoneEntryHolder;
	}

	/**
	 * Runs on every text change in a row. A new empty row is added only while there are fewer than
	 * five rows and the view right after this row in the parent has the divider id. If the next
	 * sibling is another row, the method returns without adding.
	 */
	private void addPhoneEntryIfLast(EditText numberEdit) {
		PhoneEntryHolder holder = (PhoneEntryHolder) numberEdit.getTag();
		int entryIndex = contentContainer.indexOfChild(holder.getContainer());
		View nextSibling = contentContainer.getChildAt(entryIndex + 1);
		// The cap of five matches the five slots IndexManager hands out in populateContact.
		if (phoneHolders.size() < 5) {
			if (R.id.edit_contact_phone_email_divider != nextSibling.getId()) {
				return;
			}
			addPhoneEntryAfter(holder.getContainer(), null);
		}
	}

	private void updatePhoneEntries() {
		togglePhoneDividers();
		togglePhoneDeleteButtons();
	}

	/**
	 * Hides the first row's divider and shows every later row's divider, so a divider only ever
	 * separates two rows.
	 */
	private void togglePhoneDividers() {
		for (int i = 0; i < phoneHolders.size(); i++) {
			PhoneEntryHolder holder = phoneHolders.get(i);
			if (i == 0) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * A lone row hides its delete button. With two or more rows, all of them show it. With zero
	 * rows, nothing changes.
	 */
	private void togglePhoneDeleteButtons() {
		if (phoneHolders.size() == 1) {
			PhoneEntryHolder holder = phoneHolders.get(0);
			holder.deleteImage.setVisibility(View.GONE);
		} else if (phoneHolders.size() > 1) {
			for (PhoneEntryHolder holder : phoneHolders) {
				holder.deleteImage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Returns the index of the first phone type that no row has selected, or 0 when every type is
	 * taken. Example: types {A, B, C} with rows on A and C return 1.
	 */
	private int getNextAvaiablePhoneType() {
		for (int i = 0; i < phoneTypes.length; i++) {
			boolean taken = false;
			for (PhoneEntryHolder phoneEntryHolder : phoneHolders) {
				if (phoneEntryHolder.typeSpinner.getSelectedItem().equals(phoneTypes[i])) {
					taken = true;
					break;
				}
			}
			if (!taken) {
				return i;
			}
		}
		return 0;
	}

	private class PhoneDeleteOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			PhoneEntryHolder holder = (PhoneEntryHolder) v.getTag();
			int size = phoneHolders.size();
			// The last remaining row is cleared instead of removed, so at least one row stays on
			// screen.
			if (size == 1) {
				holder.numberEdit.setText("");
			} else if (size > 1) {
				contentContainer.removeView(holder.container);
				phoneHolders.remove(holder);
				deletedPhoneHolders.add(holder);
			}
			updatePhoneEntries();
		}
	}

	public static class PhoneEntryHolder {

		/**
		 * -1 marks a row not loaded from an existing contact slot; the edit subclass sets the slot
		 * index for prefilled rows.
		 */
		private int originalIndex = -1;
		private ViewGroup container;
		private Spinner typeSpinner;
		private EditText numberEdit;
		private ImageView deleteImage;
		private View divider;

		public int getOriginalIndex() {
			return originalIndex;
		}

		public void setOriginalIndex(int originalIndex) {
			this.originalIndex = originalIndex;
		}

		public ViewGroup getContainer() {
			return container;
		}

		public Spinner getTypeSpinner() {
			return typeSpinner;
		}

		public EditText getNumberEdit() {
			return numberEdit;
		}

		public ImageView getDeleteImage() {
			return deleteImage;
		}

		public View getDivider() {
			return divider;
		}
	}

	/**
	 * Shows the closed spinner text in blue at medium size, unpadded and left-aligned. The
	 * dropdown rows keep the platform style.
	 */
	private static class PhoneTypeSpinnerArrayAdapter extends ArrayAdapter<String> {

		/**
		 * Field initializers run after the super constructor, so getContext() is already set here.
		 */
		private int blue = getContext().getResources().getColor(R.color.inf_blue);
		private float fontSize = getContext().getResources().getDimension(R.dimen.text_size_medium);

		public PhoneTypeSpinnerArrayAdapter(Context context, String[] phoneTypes) {
			super(context, android.R.layout.simple_spinner_item, phoneTypes);

		}

		@Override
		public View getView(int potion, View convertView, ViewGroup parent) {
			TextView textView = (TextView) super.getView(potion, convertView, parent);
			textView.setTextColor(blue);
			// Pixel units are used because getDimension already returns a value in pixels.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			textView.setPadding(0, 0, 0, 0);
			textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			return textView;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return super.getDropDownView(position, convertView, parent);
		}

	}

	private class NewEntryWatcher extends PhoneNumberFormattingTextWatcher {

		private final EditText editText;

		public NewEntryWatcher(EditText editText) {
			super();
			this.editText = editText;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The number is formatted first, then the check for a trailing empty row runs.
			super.afterTextChanged(s);
			addPhoneEntryIfLast(editText);
		}

	}

	/**
	 * Order matters. Deleted rows first blank their original slots. The index pool then excludes
	 * slots still held by rows. Every row is then written, and a row with empty text writes a
	 * Phone with null number, extension and type.
	 */
	public void populateContact(Contact contact) {
		for (PhoneEntryHolder holder : deletedPhoneHolders) {
			if (holder.getOriginalIndex() >= 0) {
				contact.setPhone(holder.getOriginalIndex(), new Phone("", "", ""));
			}
		}
		updateIndexPool();
		for (int i = 0; i < phoneHolders.size(); i++) {
			PhoneEntryHolder holder = phoneHolders.get(i);
			Editable numberText = holder.numberEdit.getText();
			String number = null;
			String extension = null;
			String type = null;
			if (!TextUtils.isEmpty(numberText)) {
				// Splits once at the first ',', ';', 'p' or 'w'. Example: "5551234,22" gives
				// number "5551234" and extension "22"; "1;2;3" gives "1" and "2;3".
				String[] strings = numberText.toString().split("[,;pw]", 2);
				if (strings.length > 0) {
					number = strings[0];
					if (strings.length > 1) {
						extension = strings[1];
					}
				}
				type = InfTextUtls.getTextValue((TextView) holder.typeSpinner.getSelectedView());
			}
			int originalIndex = holder.getOriginalIndex();
			if (originalIndex < 0) {
				// A new row takes the lowest free slot. IndexManager throws
				// IllegalArgumentException once all five slots are used.
				originalIndex = indexManager.getNextAvaibaleIndex();
			}
			contact.setPhone(originalIndex, new Phone(number, extension, type));
		}
	}

	/**
	 * Builds a pool of slots 0 to 4 minus those held by current rows. Example: rows from slots 0
	 * and 2 leave the pool as 1, 3, 4.
	 */
	private void updateIndexPool() {
		indexManager = new IndexManager(5);
		List<Integer> indexList = new LinkedList<Integer>();

		for (int i = 0; i < phoneHolders.size(); i++) {
			PhoneEntryHolder holder = phoneHolders.get(i);
			int originalIndex = holder.getOriginalIndex();
			if (originalIndex >= 0) {
				indexList.add(originalIndex);
			}
		}
		indexManager.removeAllUsedIndexes(indexList);
	}

	/**
	 * Matches the type case-insensitively against phoneTypes and falls back to 0 for empty or
	 * unknown types.
	 */
	protected int getPhoneTypeIndex(String type) {
		if (!TextUtils.isEmpty(type)) {
			for (int i = 0; i < phoneTypes.length; i++) {
				if (phoneTypes[i].equalsIgnoreCase(type)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Only forgets the holders; the row views stay in the container.
	 */
	public void resetHolders() {
		phoneHolders.clear();
		deletedPhoneHolders.clear();
	}

	public String[] getPhoneTypes() {
		return phoneTypes;
	}
}

/*
 * Turns a tappable address summary into an editable address form: tapping the summary view
 * inflates the form and puts it in the summary's place. The form is filled from an Address stored
 * as the summary's tag, or, if there is none, the country is set from the device locale. The
 * constructor wires the click and creates a single holder; switchView fills that holder through
 * initAddrDetailView, and populdateContact later reads the holder's fields into a Contact under
 * the configured address type. Until the swap has happened, the holder's fields are still null.
 * Taps on the country field go to the hosting Activity only if it implements
 * CountryOnClickListener.
 */
package com.bridevan.mobile.common.view.contact;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Country;
import com.bridevan.mobile.common.model.InfCountryMapper;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.util.InfTextUtls;
import com.bridevan.common.utils.StringUtils;

import java.util.Locale;

public class AddContactAddressEntryHanlder {
	/* **************************************************************
	 * static fields
	 * **************************************************************/
	private static final String TAG = AddContactAddressEntryHanlder.class
			.getName();

	/* **************************************************************
	 * fields
	 * **************************************************************/
	private AddressEntryHolder holder;
	/**
	 * The collapsed summary view; its tag carries the Address used to prefill the form.
	 */
	private final TextView addressText;
	private final LayoutInflater layoutInflater;
	private AddressType addressType;
	private String title;
	/**
	 * Given to the inflated country view as its id, so the hosting Activity can tell which
	 * address's country field was tapped.
	 */
	private int countryFieldId;
	private View.OnClickListener countryOnClickListener;

	public AddContactAddressEntryHanlder(TextView addressText,
			AddressType addressType, String title, int countryFieldId) {
		this.addressText = addressText;
		this.addressType = addressType;
		this.title = title;
		this.countryFieldId = countryFieldId;
		// The inflater comes from the Activity behind the summary view's context.
		layoutInflater = ActivityUtils.activityFromContext(
				addressText.getContext()).getLayoutInflater();
		
		// A tap on the summary is what starts the swap to the detail form.
		addressText.setOnClickListener(new AddressOnClickListener(this));
		// Only one holder exists per handler; each inflation overwrites its fields, so
		// populdateContact reads the most recently inflated form.
		holder = new AddressEntryHolder();
	}


	private AddressEntryHolder initAddrDetailView(View shrinkView) {
		// Inflated with no parent; it is attached later by switchView at the summary's old
		// position.
		View detailView = layoutInflater.inflate(
				R.layout.cl_edit_contact_address, null);

		holder.container = detailView;

		// title
		TextView titleText = (TextView) detailView
				.findViewById(R.id.edit_contact_address_title);
		titleText.setText(title);

		// line1
		EditText line1 = (EditText) detailView
				.findViewById(R.id.edit_contact_address_line1);
		holder.line1 = line1;

		// line2
		EditText line2 = (EditText) detailView
				.findViewById(R.id.edit_contact_address_line2);
		holder.line2 = line2;

		// city
		EditText city = (EditText) detailView
				.findViewById(R.id.edit_contact_address_city);
		holder.city = city;

		// state
		EditText state = (EditText) detailView.findViewById(R.id.edit_contact_address_state);
		holder.state = state;
		
		// zip
		EditText zip = (EditText) detailView.findViewById(R.id.edit_contact_address_zip);
		holder.zip = zip;
		
		// country
		TextView country = (TextView) detailView
				.findViewById(R.id.edit_contact_address_country);
		country.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Activity activity = ActivityUtils.activityFromContext(v.getContext());
				// Hosts that don't implement the interface get no callback, and the tap does
				// nothing.
				if (activity instanceof CountryOnClickListener) {
					((CountryOnClickListener)activity).onCountryFieldClicked(v);
				}
			}
			
		});
		// This replaces the layout's own id, so afterwards the view is found by countryFieldId,
		// not by its layout id.
		country.setId(countryFieldId);
		holder.country = country;

		// check if the addr is not empty and populate the fields
		Address addr = (Address) shrinkView.getTag();

		// A missing or empty address leaves the lines blank and only sets a default country.
		if (addr != null && !addr.isEmpty()) {
			holder.line1.setText(StringUtils.stringOrEmpty(addr.getLine1()));
			// line2
			holder.line2.setText(StringUtils.stringOrEmpty(addr.getLine2()));

			// city
			holder.city.setText(StringUtils.stringOrEmpty(addr.getCity()));

			// state
			holder.state.setText(StringUtils.stringOrEmpty(addr.getState()));

			// zip
			holder.zip.setText(StringUtils.stringOrEmpty(addr.getZip()));

			// country
			holder.country.setText(StringUtils.stringOrEmpty(addr.getCountry()));
		} else {

			// Set the default country
			setDefaultCountry(country);
		}

		return holder;
	}

	private void setDefaultCountry(TextView country) {
		// The locale's three-letter country code is the lookup key; if the mapper has no supported
		// country for it, the field stays empty.
		String isoCode = Locale.getDefault().getISO3Country();
		Country defaultCountry = InfCountryMapper
				.getInstance(country.getContext()).getSupportCountry(isoCode);
		if (defaultCountry != null) {
			country.setText(defaultCountry.getName());
		}
	}

	/* ******************
	 * public methods
	 * ******************/
	public void populdateContact(Contact contact) {
		// Each of the six form fields is read through InfTextUtls and stored as one address of
		// addressType.
		contact.setAddress(addressType,
				InfTextUtls.getTextValue(holder.line1),
				InfTextUtls.getTextValue(holder.line2),
				InfTextUtls.getTextValue(holder.city),
				InfTextUtls.getTextValue(holder.state),
				InfTextUtls.getTextValue(holder.zip),
				InfTextUtls.getTextValue(holder.country));

	}

	/* ******************
	 * protected methods
	 * ******************/
	protected AddressEntryHolder switchView(View shrinkView) {
		ViewGroup parentView = (ViewGroup) shrinkView.getParent();
		// The position is taken before removal so the form can go into exactly the same slot among
		// its siblings.
		int shrinkViewIndex = parentView.indexOfChild(shrinkView);
		AddressEntryHolder detailHolder = initAddrDetailView(shrinkView);

		parentView.removeView(shrinkView);
		parentView.addView(holder.container, shrinkViewIndex);
		// This is the same object as the holder field, now filled.
		return detailHolder;
	}



	/* **************************************************************
	 * inner classes
	 * **************************************************************/
	private static class AddressOnClickListener implements View.OnClickListener {
		private AddContactAddressEntryHanlder handler;

		private AddressOnClickListener(
				AddContactAddressEntryHanlder handlerParam) {
			this.handler = handlerParam;
		}

		@Override
		public void onClick(View v) {

			// v is the summary text view this listener was attached to.
			handler.switchView(v);

		}
	}

	private static class AddressEntryHolder {
		private View container;
		private EditText line1;
		private EditText line2;
		private EditText city;
		private EditText state;
		private EditText zip;
		private TextView country;
	}

	/**
	 * Implemented by an Activity that wants to react to taps on an inflated country field.
	 */
	public interface CountryOnClickListener {
		
		public void onCountryFieldClicked(View v);
	}
}

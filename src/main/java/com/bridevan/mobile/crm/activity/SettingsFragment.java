/*
 * Builds the preference list from the settings XML and hooks up its entries. The listener is
 * captured in onAttach and cleared in onDetach, and every click handler checks it for null, so a
 * click arriving while detached does nothing. Preferences absent from the XML are skipped rather
 * than failing.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.Constants;
import com.bridevan.mobile.crm.util.AppSettings;

import javax.inject.Inject;

/**
 * Preference screen whose four entries pass their clicks to the host activity through
 * OnSettingsFragmentListener, and whose tipping switch sets AppSettings' tipping flag.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

	@Inject AppSettings mAppSettings;

	private OnSettingsFragmentListener mListener;
	/**
	 * These keys must match the preference keys in the settings XML. A mismatch makes
	 * findPreference return null, and the entry silently gets no handler.
	 */
	private static final String OVERVIEW = "overview";
	private static final String CARD_READER = "card_reader";
	private static final String TAX = "tax";
	private static final String FAQ = "faq";

	public SettingsFragment() {
		InfApplication.getComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lookups work only after super.onCreate, which builds the preference hierarchy through
		// onCreatePreferences.
		final Preference overview = findPreference(OVERVIEW);
		if (overview != null) {
			overview.setOnPreferenceClickListener(clickedPreference -> {
                if (mListener != null) {
                  mListener.navigateToOverview();
                }
                // Returning false reports the click as not handled, leaving the preference's own
                // click behaviour in place.
                return false;
              });
		}
    final Preference faq = findPreference(FAQ);
    if (faq != null) {
      faq.setOnPreferenceClickListener(clickedPreference -> {
                if (mListener != null) {
                  mListener.navigateToFaq();
                }
                return false;
              });
    }
		final Preference tax = findPreference(TAX);
		if (tax != null) {
			tax.setOnPreferenceClickListener(clickedPreference -> {
                if (mListener != null) {
                  mListener.navigateToManageTax();
                }
                return false;
              });
		}
		final Preference cardReader = findPreference(CARD_READER);
    if (cardReader != null) {
    	cardReader.setOnPreferenceClickListener(clickedPreference -> {
                if (mListener != null) {
                  mListener.navigateToCardReaderSelection();
                }
                return false;
              });
    }
    // Tipping is kept per profile in AppSettings, so the switch shows and stores it there.
    final SwitchPreferenceCompat tipping = findPreference(Constants.TIPPING_PREFERENCE);
    if (tipping != null) {
      tipping.setChecked(mAppSettings.getTippingEnabled());
      tipping.setOnPreferenceChangeListener((changedPreference, enabled) -> {
        // The new value arrives as an Object and is cast to the Boolean a switch preference
        // supplies. Returning true lets the switch take the new state.
        mAppSettings.setTippingEnabled((Boolean) enabled);
        return true;
      });
    }
  }

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		addPreferencesFromResource(R.xml.settings);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast fails unless the host implements OnSettingsFragmentListener; the rethrown
			// exception carries the host's toString in its message.
			mListener = (OnSettingsFragmentListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment keeps no reference to the detached activity; the null checks in
		// the click handlers depend on this.
		mListener = null;
	}

	public interface OnSettingsFragmentListener {
		void navigateToOverview();
		void navigateToManageTax();
		void navigateToFaq();
		void navigateToCardReaderSelection();
	}
}

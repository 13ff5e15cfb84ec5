/*
 * Stores app settings in shared preferences through an injected manager, each under the key
 * prefix, an underscore and a base key. Every setting except the payments-overlay tutorial flag is
 * read and written together with the current profile, which is looked up from the profile manager
 * on each call. Each getter supplies its own default for a missing value (mostly false, otherwise
 * -1, 0, null or true). The opportunity stage filter map is stored as JSON via Gson.
 * getPaymentsBehavior combines three stored flags into one of four payment behavior codes.
 */
package com.bridevan.mobile.crm.util;

import androidx.annotation.IntDef;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class AppSettings {
	/**
	 * Every stored key is this prefix, an underscore and a base key, so changing it leaves values
	 * saved under the old keys unread.
	 */
	private static final String SETTING_KEY_PREFIX = "BridevanAppSetting";

	/**
	 * Base key suffixes. Renaming one means values already saved under the old name are no longer
	 * read.
	 */
	private static final String SETTING_KEY_PUSH_NOTIF_DEVICE_ID = "push_notif_device_id";
	private static final String SETTING_KEY_FIREBASE_TOKEN = "firebase_token";
	private static final String SETTING_KEY_HAS_COMPLETED_PAYMENTS_OVERLAY_TUTORIAL = "has_completed_payments_overlay_tutorial";
	private static final String SETTING_KEY_HAS_ECOM_PLUGIN = "has_ecom_plugin";
	private static final String SETTING_KEY_HAS_INFUSION_PAY = "has_infusionpay";
	private static final String SETTING_KEY_INFUSION_PAY_ELIGIBLE = "infusionpay_eligible";
	private static final String SETTING_KEY_PAYMENT_GATEWAY_ID = "payment_gateway_id";
	private static final String SETTING_KEY_RECEIPTS_ENABLED = "receipts_enabled";
	private static final String SETTING_KEY_INFUSION_PAY_ACCOUNT_ID = "infusionpay_account_id";
	private static final String SETTING_KEY_TIPPING_ENABLED = "payments_tipping";
	private static final String SETTING_KEY_SHOW_HEADPHONES_WARNING = "payments_show_headphones_warning";
	private static final String SETTING_KEY_REQUESTED_MIC_PERMISSION = "payments_requested_mic_permission";

	private static final String SETTING_KEY_HAS_OPPORTUNITY_PLUGIN = "has_opportunity_plugin";
	private static final String SETTING_KEY_CAN_VIEW_ALL_OPPORTUNITY_RECORDS = "can_view_all_opportunity_records";
	private static final String SETTING_KEY_CAN_EDIT_ALL_OPPORTUNITY_RECORDS = "can_edit_all_opportunity_records";
	private static final String SETTING_KEY_CAN_ADD_OPPORTUNITY = "can_add_opportunity";

	private static final String SETTING_KEY_OPPORTUNITY_SORTING_METHOD = "opportunity_sorting_method";
	private static final String SETTING_KEY_OPPORTUNITY_SHOW_ONLY_ME = "opportunity_show_only_me";
	private static final String SETTING_KEY_OPPORTUNITY_FILTERED_STAGES = "opportunity_filtered_stages";

	/**
	 * Codes returned by getPaymentsBehavior and listed in the PaymentsBehavior annotation below.
	 */
	public static final int PAYMENTS_BEHAVIOR_ENABLED = 0;
	public static final int PAYMENTS_BEHAVIOR_DISABLED = 1;
	public static final int PAYMENTS_BEHAVIOR_UPSELL_ECOM = 2;
	public static final int PAYMENTS_BEHAVIOR_UPSELL_PAYMENTS = 3;

	/**
	 * Both managers are filled by the inject call in the constructor, and every accessor calls the
	 * preferences manager.
	 */
	@Inject
	ISLProfileManager islProfileManager;

	@Inject
	SharedPreferencesManager sharedPreferencesManager;

	/**
	 * Used only to convert the opportunity stage filter map to and from JSON.
	 */
	private Gson gson;

	/**
	 * Lets lint flag int values annotated with PaymentsBehavior that are not one of the four
	 * codes.
	 */
	@IntDef(value = {
			PAYMENTS_BEHAVIOR_ENABLED,
			PAYMENTS_BEHAVIOR_DISABLED,
			PAYMENTS_BEHAVIOR_UPSELL_ECOM,
			PAYMENTS_BEHAVIOR_UPSELL_PAYMENTS
	})
	public @interface PaymentsBehavior {

	}

	/**
	 * The Gson instance is built first and then the application component injects both managers,
	 * so the component must already exist when any AppSettings is constructed.
	 */
	public AppSettings() {
		gson = new GsonBuilder().create();

		InfApplication.getComponent().inject(this);
	}

	/**
	 * Looks up the current profile on every call and passes it with the key, as the other
	 * profile-scoped accessors do. Switching profiles between a write and a read changes which
	 * profile reaches the manager.
	 */
	public void setPushNotificationDeviceId(long value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_PUSH_NOTIF_DEVICE_ID);
		sharedPreferencesManager.putLong(key, value, islProfile);
	}

	public long getPushNotificationDeviceId() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_PUSH_NOTIF_DEVICE_ID);
		// -1 comes back when nothing is stored for this key and profile.
		long defaultValue = -1;
		return sharedPreferencesManager.getLong(key, islProfile, defaultValue);
	}

	/**
	 * The token string is passed to the manager as given, with no check for null or empty.
	 */
	public void setFirebaseToken(String value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_FIREBASE_TOKEN);
		sharedPreferencesManager.putString(key, value, islProfile);
	}

	public String getFirebaseToken() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_FIREBASE_TOKEN);
		// Returns null when no token has been stored.
		return sharedPreferencesManager.getString(key, islProfile, null);
	}

	/**
	 * Unlike the other settings, no profile is passed here, so this flag goes through the
	 * manager's profile-less overloads.
	 */
	public void setPaymentsOverlayTutorialCompleted(boolean completed) {
		String key = buildSettingKey(SETTING_KEY_HAS_COMPLETED_PAYMENTS_OVERLAY_TUTORIAL);
		sharedPreferencesManager.putBoolean(key, completed);
	}

	public boolean getPaymentsOverlayTutorialCompleted() {
		String key = buildSettingKey(SETTING_KEY_HAS_COMPLETED_PAYMENTS_OVERLAY_TUTORIAL);
		// Defaults to false, so the tutorial counts as not completed until the setter stores true.
		return sharedPreferencesManager.getBoolean(key, false);
	}

	public void setHasEcomPlugin(boolean value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_ECOM_PLUGIN);
		sharedPreferencesManager.putBoolean(key, value, islProfile);
	}

	public boolean getHasEcomPlugin() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_ECOM_PLUGIN);
		// Like most boolean settings here, an unset value reads as false. This matters for
		// getPaymentsBehavior, which treats false as a missing plugin.
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setHasInfusionPay(boolean value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_INFUSION_PAY);
		sharedPreferencesManager.putBoolean(key, value, islProfile);
	}

	public boolean getHasInfusionPay() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_INFUSION_PAY);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setInfusionPayEligible(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_INFUSION_PAY_ELIGIBLE);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getInfusionPayEligible() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_INFUSION_PAY_ELIGIBLE);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setPaymentGatewayId(int value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_PAYMENT_GATEWAY_ID);
		sharedPreferencesManager.putInt(key, value, islProfile);
	}

	public int getPaymentGatewayId() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_PAYMENT_GATEWAY_ID);
		// -1 when no gateway id is stored for the current profile.
		int defaultValue = -1;
		return sharedPreferencesManager.getInt(key, islProfile, defaultValue);
	}


	public void setReceiptsEnabled(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_RECEIPTS_ENABLED);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getReceiptsEnabled() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_RECEIPTS_ENABLED);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setInfusionPayAccountId(int value) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_INFUSION_PAY_ACCOUNT_ID);
		sharedPreferencesManager.putInt(key, value, islProfile);
	}

	public int getInfusionPayAccountId() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_INFUSION_PAY_ACCOUNT_ID);
		// -1 when no account id is stored for the current profile.
		int defaultValue = -1;
		return sharedPreferencesManager.getInt(key, islProfile, defaultValue);
	}

	public void setTippingEnabled(boolean enable) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_TIPPING_ENABLED);
		sharedPreferencesManager.putBoolean(key, enable, islProfile);
	}

	public boolean getTippingEnabled() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_TIPPING_ENABLED);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setShowHeadphonesWarning(boolean enable) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_SHOW_HEADPHONES_WARNING);
		sharedPreferencesManager.putBoolean(key, enable, islProfile);
	}

	public boolean getShowHeadphonesWarning() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_SHOW_HEADPHONES_WARNING);
		// This is the only boolean getter here that defaults to true, so the warning reads as on
		// until the setter stores false.
		return sharedPreferencesManager.getBoolean(key, islProfile, true);
	}

	public void setRequestedMicrophonePermission(boolean requestedMicPerm) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_REQUESTED_MIC_PERMISSION);
		sharedPreferencesManager.putBoolean(key, requestedMicPerm, islProfile);
	}

	public boolean getRequestedMicrophonePermission() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_REQUESTED_MIC_PERMISSION);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setHasOpportunityPlugin(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_OPPORTUNITY_PLUGIN);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getHasOpportunityPlugin() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_HAS_OPPORTUNITY_PLUGIN);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	/**
	 * The opportunity permission flags all read as false until a value is stored for the current
	 * profile.
	 */
	public void setCanViewAllOpportunityRecords(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_VIEW_ALL_OPPORTUNITY_RECORDS);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getCanViewAllOpportunityRecords() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_VIEW_ALL_OPPORTUNITY_RECORDS);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setCanEditAllOpportunityRecords(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_EDIT_ALL_OPPORTUNITY_RECORDS);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getCanEditAllOpportunityRecords() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_EDIT_ALL_OPPORTUNITY_RECORDS);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setCanAddOpportunity(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_ADD_OPPORTUNITY);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getCanAddOpportunity() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_CAN_ADD_OPPORTUNITY);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	public void setOpportunitySortingMethod(int sortBy) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_SORTING_METHOD);
		sharedPreferencesManager.putInt(key, sortBy, islProfile);
	}

	public int getOpportunitySortingMethod() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_SORTING_METHOD);
		// 0 when no sorting method has been stored. The stored int is returned as written.
		return sharedPreferencesManager.getInt(key, islProfile, 0);
	}

	public void setOpportunityShowOnlyMe(boolean enabled) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_SHOW_ONLY_ME);
		sharedPreferencesManager.putBoolean(key, enabled, islProfile);
	}

	public boolean getOpportunityShowOnlyMe() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_SHOW_ONLY_ME);
		return sharedPreferencesManager.getBoolean(key, islProfile, false);
	}

	/**
	 * Gson writes the map as a JSON object whose integer keys become strings; for example, 3
	 * mapped to true and 5 to false becomes {"3":true,"5":false}. Passing null stores the text
	 * null.
	 */
	public void setOpportunityFilteredStages(ArrayMap<Integer, Boolean> filteredStages) {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_FILTERED_STAGES);
		String json = gson.toJson(filteredStages);
		sharedPreferencesManager.putString(key, json, islProfile);
	}

	/**
	 * Returns a new empty map when nothing is stored and otherwise parses the stored JSON. If the
	 * stored text is null, from a null write, Gson returns null instead of an empty map.
	 */
	public ArrayMap<Integer, Boolean> getOpportunityFilteredStages() {
		ISLProfile islProfile = islProfileManager.getCurrentISLProfile();
		String key = buildSettingKey(SETTING_KEY_OPPORTUNITY_FILTERED_STAGES);
		String json = sharedPreferencesManager.getString(key, islProfile, null);
		ArrayMap<Integer, Boolean> defaultFilteredStages = new ArrayMap<>();

		if (json != null) {
			// The anonymous TypeToken subclass keeps the generic arguments, so Gson builds an
			// ArrayMap and turns the key "3" back into Integer 3 with Boolean values.
			Type type = new TypeToken<ArrayMap<Integer, Boolean>>() {}.getType();
			defaultFilteredStages = gson.fromJson(json, type);
		}

		return defaultFilteredStages;
	}

	private String buildSettingKey(String baseKey) {
		// Example: "firebase_token" becomes "BridevanAppSetting_firebase_token".
		return SETTING_KEY_PREFIX + "_" + baseKey;
	}

	/**
	 * Checks eligibility first, then the ecom plugin, then payments, and returns at the first one
	 * that is false. For example, eligible with no ecom plugin and payments on gives
	 * PAYMENTS_BEHAVIOR_UPSELL_ECOM (2), and all three true gives PAYMENTS_BEHAVIOR_ENABLED (0).
	 */
	public int getPaymentsBehavior() {
		boolean ecomEnabled = getHasEcomPlugin();
		boolean paymentsEnabled = getHasInfusionPay();

		// Ineligibility wins over both plugin flags, so an ineligible profile gets DISABLED even
		// when ecom and payments are both on.
		if(!getInfusionPayEligible()) {
			return PAYMENTS_BEHAVIOR_DISABLED;
		}

		// Ecom is checked before payments, so a profile lacking both gets the ecom upsell rather
		// than the payments upsell.
		if(!ecomEnabled) {
			return PAYMENTS_BEHAVIOR_UPSELL_ECOM;
		}

		if(!paymentsEnabled) {
			return PAYMENTS_BEHAVIOR_UPSELL_PAYMENTS;
		}
		return PAYMENTS_BEHAVIOR_ENABLED;
	}
}

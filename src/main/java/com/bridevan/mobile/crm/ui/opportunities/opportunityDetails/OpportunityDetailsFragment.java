/*
 * Shows one opportunity. The Opportunity taken from the arguments feeds
 * OpportunityDetailsViewModel, OpportunityMetadataViewModel and a ViewPager of tabs driven by
 * OpportunityDetailsPagerAdapter. Menu setup, option clicks, results and finishing are forwarded
 * to that adapter, which must already exist from onCreateView. As OpportunityDetailsView it also
 * runs contact actions: a single target goes straight to the injected manager, and a list is shown
 * in a bottom sheet first. Updates are written back into the arguments so onBackPressed can report
 * an updated flag.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.communication.SelectFromContactInfoAdapter;
import com.bridevan.mobile.crm.communication.SmsManager;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.communication.email.EmailManager;
import com.bridevan.mobile.crm.communication.maps.MapManager;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunityMetadataViewModel;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsBinding;
import com.bridevan.mobile.databinding.SelectFromCallPhoneNumbersDialogBinding;
import com.bridevan.mobile.databinding.SelectFromEmailAddressesDialogBinding;
import com.bridevan.mobile.databinding.SelectFromMapAddressesDialogBinding;
import com.bridevan.mobile.databinding.SelectFromSmsPhoneNumbersDialogBinding;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OpportunityDetailsFragment
        extends InfFragment
        implements OpportunityDetailsView,
        InfFragment.BackButtonHandler {

    /**
     * Key under which setUpdateFlag stores the flag in the arguments and under which onBackPressed
     * returns it in the result bundle.
     */
    public static final String EXTRA_UPDATED_FLAG = "updated_flag";

    /**
     * Argument key for the Opportunity; newInstance and onOpportunityUpdated write it, and
     * onCreateView reads it.
     */
    private static final String EXTRA_OPPORTUNITY = "extra_opportunity";
    @Inject
    PhoneCallManager phoneCallManager;
    @Inject
    SmsManager smsManager;
    @Inject
    EmailManager emailManager;
    @Inject
    MapManager mapManager;
    /**
     * Created once per fragment instance; the null checks in onCreateView stop a recreated view
     * from registering a second copy through addViewModel.
     */
    private OpportunityDetailsViewModel viewModel;
    /**
     * The most recently shown bottom sheet, kept so each action method can dismiss it once a
     * choice is made.
     */
    private BottomSheetDialog contactOptionsDialog;
    /**
     * Built in onCreateView; the forwarding methods below use it with no null check, so they rely
     * on the view having been created.
     */
    private OpportunityDetailsPagerAdapter opportunityDetailsPagerAdapter;
    private FragmentOpportunityDetailsBinding binding;
    private OpportunityMetadataViewModel opportunityMetadataViewModel;

    /**
     * Injection runs in the constructor, so the four managers are set before any lifecycle
     * callback.
     */
    public OpportunityDetailsFragment() {
        InfApplication.getComponent()
                      .inject(this);
    }

    /**
     * The opportunity goes into the arguments rather than a field, so it survives when the
     * framework recreates the fragment through the empty constructor.
     */
    public static OpportunityDetailsFragment newInstance(Opportunity opportunity) {

        OpportunityDetailsFragment fragment = new OpportunityDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_OPPORTUNITY, opportunity);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_opportunity_details,
                container,
                false);

        binding = DataBindingUtil.bind(view);

        if (viewModel == null) {
            viewModel = new OpportunityDetailsViewModel(this);
            addViewModel(viewModel);
        }

        if (opportunityMetadataViewModel == null) {
            opportunityMetadataViewModel = new OpportunityMetadataViewModel();
            addViewModel(opportunityMetadataViewModel);
        }

        // Stays null when there are no arguments; the pager adapter then gets null, and the view
        // models keep whatever opportunity they already had.
        Opportunity opportunity = null;
        Bundle args = getArguments();

        if (args != null) {
            opportunity = args.getParcelable(EXTRA_OPPORTUNITY);
            viewModel.setOpportunity(opportunity);
            opportunityMetadataViewModel.setOpportunity(opportunity);
        }

        binding.setViewModel(viewModel);
        binding.setOpportunityMetadataViewModel(opportunityMetadataViewModel);

        // Setup the view pager and tab navigation.
        ViewPager viewPager = binding.viewPager;
        // Each onCreateView builds a new adapter on the child fragment manager, so the tab
        // fragments belong to this fragment.
        opportunityDetailsPagerAdapter = new OpportunityDetailsPagerAdapter(requireContext(),
                getChildFragmentManager(),
                this,
                opportunity);
        viewPager.setAdapter(opportunityDetailsPagerAdapter);

        // The tab titles and selection follow the pager and its adapter.
        binding.tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_opportunity_details);
    }

    @Override
    public void setIsFinishing(boolean isFinishing) {
        super.setIsFinishing(isFinishing);
        opportunityDetailsPagerAdapter.setIsFinishing(true);
    }

    /**
     * Menu items and their clicks are handled only by the pager adapter; this fragment adds no
     * items of its own.
     */
    @Override
    public void setupMenuItems(Menu menu) {
        opportunityDetailsPagerAdapter.setupMenuItems(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return opportunityDetailsPagerAdapter.onOptionsItemSelected(item);
    }

    @Override
    public void loadContact(Contact contact) {
        Intent intent = new Intent(getContext(), ContactDetailActivity.class);
        // Only the contact's id is passed, under a literal key that the contact screen has to read
        // under the same name.
        intent.putExtra("extra.contact.id", contact.getInfId());
        startActivity(intent);
    }

    /**
     * Activity results are passed unchanged to the pager adapter.
     */
    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Bundle data) {
        opportunityDetailsPagerAdapter.onActivityResult(requestCode,
                resultCode,
                data);
    }

    @Override
    public void onFragmentResult(final int requestCode,
                                 final int resultCode,
                                 final Bundle data) {
        opportunityDetailsPagerAdapter.onFragmentResult(requestCode,
                resultCode,
                data);
    }

    @Override
    public void onOpportunityUpdated(final Opportunity opportunity) {

        // Writing the new opportunity back into the arguments means later onCreateView calls start
        // from it instead of the one first passed in.
        Bundle args = getArguments();
        if (args != null) {
            args.putParcelable(EXTRA_OPPORTUNITY, opportunity);
        }

        if (viewModel != null) {
            viewModel.setOpportunity(opportunity);
        }

        if (opportunityMetadataViewModel != null) {
            opportunityMetadataViewModel.setOpportunity(opportunity);
        }
    }

    /**
     * The flag is kept in the arguments so it outlives this view and is read back in
     * onBackPressed.
     */
    @Override
    public void setUpdateFlag(boolean isUpdated) {
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean(EXTRA_UPDATED_FLAG, isUpdated);
        }
    }

    @Override
    public void call(PhoneNumber phoneNumber) {

        // If a selection sheet was shown earlier, it is closed before the call starts.
        if (contactOptionsDialog != null) {
            contactOptionsDialog.dismiss();
        }

        phoneCallManager.call(getActivity(), phoneNumber);
        Timber.d("Calling " + phoneNumber);
    }

    @Override
    public void presentCallPhoneNumberOptions(List<PhoneNumber> phoneNumbers) {

        // The null parent is used because this view becomes the bottom sheet's content, not part
        // of this fragment's layout.
        View contentView = LayoutInflater.from(getContext())
                                         .inflate(R.layout.select_from_call_phone_numbers_dialog,
                                                 null);

        // This local binding hides the fragment's binding field; it is used only to reach the
        // sheet's RecyclerView.
        SelectFromCallPhoneNumbersDialogBinding binding = DataBindingUtil.bind(contentView);

        RecyclerView recyclerView = binding.recyclerView;

        // The four present methods differ only in their layouts and the SelectFromType passed to
        // the adapter.
        presentContactOptionsSheet(contentView,
                R.layout.select_from_call_phone_numbers_dialog_list_item,
                SelectFromContactInfoAdapter.SelectFromType.CALL_PHONE_NUMBER,
                recyclerView,
                phoneNumbers);
    }

    @Override
    public void sendSms(PhoneNumber phoneNumber) {

        if (contactOptionsDialog != null) {
            contactOptionsDialog.dismiss();
        }

        smsManager.sendSms(getActivity(), phoneNumber);
        Timber.d("Sending SMS to " + phoneNumber);
    }

    @Override
    public void presentSmsPhoneNumberOptions(List<PhoneNumber> phoneNumbers) {

        View contentView = LayoutInflater.from(getContext())
                                         .inflate(R.layout.select_from_sms_phone_numbers_dialog,
                                                 null);

        SelectFromSmsPhoneNumbersDialogBinding binding = DataBindingUtil.bind(contentView);

        RecyclerView recyclerView = binding.recyclerView;

        presentContactOptionsSheet(contentView,
                R.layout.select_from_sms_phone_numbers_dialog_list_item,
                SelectFromContactInfoAdapter.SelectFromType.SMS_PHONE_NUMBER,
                recyclerView,
                phoneNumbers);
    }

    @Override
    public void email(Email email) {

        if (contactOptionsDialog != null) {
            contactOptionsDialog.dismiss();
        }

        emailManager.email(getActivity(), email);
        Timber.d("Emailing " + email);
    }

    @Override
    public void presentEmailAddressOptions(List<Email> emails) {

        View contentView = LayoutInflater.from(getContext())
                                         .inflate(R.layout.select_from_email_addresses_dialog,
                                                 null);
        SelectFromEmailAddressesDialogBinding binding = DataBindingUtil.bind(contentView);

        RecyclerView recyclerView = binding.recyclerView;
        presentContactOptionsSheet(contentView,
                R.layout.select_from_email_addresses_dialog_list_item,
                SelectFromContactInfoAdapter.SelectFromType.EMAIL_ADDRESS,
                recyclerView,
                emails);
    }

    @Override
    public void map(Address address) {
        if (contactOptionsDialog != null) {
            contactOptionsDialog.dismiss();
        }

        mapManager.viewAddress(getActivity(), address);
        Timber.d("view address: %s", address);
    }

    @Override
    public void presentAddressOptions(List<Address> addresses) {
        View contentView = LayoutInflater.from(getContext())
                                         .inflate(R.layout.select_from_map_addresses_dialog,
                                                 null);

        SelectFromMapAddressesDialogBinding binding = DataBindingUtil.bind(contentView);

        RecyclerView recyclerView = binding.recyclerView;
        presentContactOptionsSheet(contentView,
                R.layout.select_from_map_addresses_dialog_list_item,
                SelectFromContactInfoAdapter.SelectFromType.MAP_ADDRESS,
                recyclerView,
                addresses);
    }

    /**
     * Shared by the four present methods. It takes a raw List so phone numbers, emails and
     * addresses all fit, fills a new SelectFromContactInfoAdapter with them and shows the content
     * in a new BottomSheetDialog.
     */
    private void presentContactOptionsSheet(View contentView,
                                            int itemLayoutId,
                                            SelectFromContactInfoAdapter.SelectFromType type,
                                            RecyclerView recyclerView,
                                            List objects) {
        SelectFromContactInfoAdapter adapter = new SelectFromContactInfoAdapter(itemLayoutId, type);
        adapter.setObjects(objects);
        recyclerView.setAdapter(adapter);

        // A new dialog replaces the stored reference each time; the previous one is not dismissed
        // here, which is why each action dismisses whatever is stored.
        contactOptionsDialog = new BottomSheetDialog(requireContext());
        contactOptionsDialog.setContentView(contentView);
        contactOptionsDialog.show();
    }

    @Override
    public void onBackPressed() {

        InfActionBarNavigationActivity activity = getNavigationActivity();

        // Defaults to false when there are no arguments or setUpdateFlag was never called.
        boolean isUpdated = false;
        Bundle args = getArguments();
        if (args != null) {
            isUpdated = args.getBoolean(EXTRA_UPDATED_FLAG, false);
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_UPDATED_FLAG, isUpdated);
        // The hosting activity receives a bundle holding only the updated flag, and then
        // finishFragment closes this fragment.
        activity.setResult(bundle);

        activity.finishFragment();
    }

    @Override
    public int getSupportedOrientation() {
        // This screen is locked to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

/*
 * Shows the tax list screen: a RecyclerView fed by ManageTaxListAdapter, a ManageTaxViewModel that
 * writes changes through TaxService, and dialogs for adding, editing and deleting taxes. The
 * fragment is the ManageTaxView, so the view model calls back into it after each service write and
 * it forwards the change to the adapter. showEditMenu offers edit or delete for one tax; the edit
 * choice and the toolbar add button both open showTaxDetailsDialog. That dialog filters name and
 * rate while they are typed, validates again on OK, then builds either a new Tax or a changed copy
 * of the edited one.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentManageTaxBinding;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class TaxFragment extends InfFragment implements ManageTaxView, View.OnClickListener {
    /**
     * Upper bound on a tax name's length, enforced both by the name filter while typing and again
     * when OK is pressed.
     */
    private static final int TAX_NAME_MAX_LENGTH = 100;
    private static final String TAG = TaxFragment.class.getSimpleName();
    /**
     * This is a static builder shared by every rate filter. It is created when the class loads and
     * again in newInstance.
     */
    private static StringBuilder sInputFilterBuilder = new StringBuilder();
    private FragmentManageTaxBinding mBinding;
    private ManageTaxListAdapter mManageTaxListAdapter;
    /**
     * Tax whose edit menu was opened last; the menu's choices act on this field, and the details
     * dialog's dismiss listener clears it.
     */
    private Tax mCurrentEditTax;
    private ManageTaxViewModel mViewModel;
    /**
     * Set only when the details dialog opens for an existing tax; OK uses it to choose between
     * update and add, so it must be cleared whenever the dialog closes.
     */
    private Tax mLastUpdatedTax;

    /**
     * Injection runs in the constructor so mAnalytics is filled before any lifecycle method uses
     * it.
     */
    public TaxFragment() {
        InfApplication.getComponent().inject(this);
    }

    @Inject
    Analytics mAnalytics;

    public static TaxFragment newInstance() {
        sInputFilterBuilder = new StringBuilder();
        TaxFragment fragment = new TaxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View view = pInflater.inflate(R.layout.fragment_manage_tax, pContainer, false);
        mBinding = DataBindingUtil.bind(view);

        // The adapter reads the service's tax list in its constructor, so each created view starts
        // from the service's current list.
        mManageTaxListAdapter = new ManageTaxListAdapter(this);

        // Set up list.
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mManageTaxListAdapter);

        // Register this fragment's view model so its lifecycle is managed by the fragment.
        mViewModel = (ManageTaxViewModel) getViewModel();
        if (mViewModel == null) { // Don't recreate if already exists.
            mViewModel = new ManageTaxViewModel(this);
            addViewModel(mViewModel);
        }
        // The layout reads the view model's visibility getters to choose between the empty message
        // and the list.
        mBinding.setViewModel(mViewModel);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isRestore()) {
            mAnalytics.trackScreen("Tax Settings");
        }
    }

    @Override
    public List<Tax> getTaxes() {
        return mViewModel.getTaxes();
    }

    @Override
    public void reloadData() {
        mManageTaxListAdapter.dataSetChanged();
    }

    @Override
    public void add(Tax pTax) {
        mManageTaxListAdapter.add(pTax);
    }

    @Override
    public void remove(Tax pTax) {
        mManageTaxListAdapter.remove(pTax);
    }

    @Override
    public void update(Tax pTax) {
        mManageTaxListAdapter.update(pTax);
    }

    @Override
    public void showEditMenu(final Tax pTax) {
        // Kept in a field rather than only captured, because the choice handler reads the field
        // when a choice is made.
        this.mCurrentEditTax = pTax;
        InfDialogBuilder builder = new InfDialogBuilder(getNavigationActivity());
        builder.title(mCurrentEditTax.getName())
                .items(new String[]{getString(R.string.manage_tax_context_menu_edit), getString(R.string.manage_tax_context_menu_delete)},
                        (pDialogInterface, pItem) -> {
                            // Indexes follow the order of the items array: 0 is edit, 1 is delete.
                            // Delete acts at once through the view model, which updates the
                            // service and then the list.
                            switch (pItem) {
                                case 0:
                                    showTaxDetailsDialog(mCurrentEditTax);
                                    break;
                                case 1:
                                    mViewModel.removeTax(mCurrentEditTax);
                                    break;
                            }
                        })
                .presentDialog();
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.manage_tax_title);
    }

    @Override
    public void setupMenuItems(Menu pMenu) {
        // Toolbar
        getActivity().getMenuInflater().inflate(R.menu.manage_tax, pMenu);
        // The add item uses a custom action view; the click listener goes on its inner
        // right_menu_item so onClick can recognise it by id.
        MenuItem miAdd = pMenu.findItem(R.id.add_order_menu_add);
        View btnAdd = miAdd.getActionView().findViewById(R.id.right_menu_item);
        if (btnAdd != null) {
            btnAdd.setOnClickListener(this);
            ImageView iv = btnAdd.findViewById(R.id.right_menu_icon);
            if (iv != null) {
                iv.setImageResource(R.drawable.ic_ab_add);
            }
        }
    }

    @Override
    public void onClick(View pView) {
        if (pView.getId() == R.id.right_menu_item) {
            showNewTaxDetailsDialog();
        }
    }

    private void showNewTaxDetailsDialog() {
        showTaxDetailsDialog(null);
    }

    public void showTaxDetailsDialog(Tax pTax) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View parentLayout = inflater.inflate(R.layout.dialog_manage_tax, null);

        // Dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(parentLayout);

        // Field - Tax Name
        final EditText taxName = parentLayout.findViewById(R.id.tax_name);
        // Field - Tax Rate
        final EditText taxRate = parentLayout.findViewById(R.id.tax_rate);

        taxName.requestFocus();

        final View errorMessage = parentLayout.findViewById(R.id.manage_tax_error);
        // With a tax given, the fields are pre-filled and mLastUpdatedTax marks the dialog as an
        // edit.
        if (pTax != null && taxName != null && taxRate != null) {
            // If this is not null it's an edit
            mLastUpdatedTax = pTax;
            // Set default value
            taxName.setText(pTax.getName());
            // String.valueOf prints the double in Java's form, so a rate of 8 appears as "8.0".
            taxRate.setText(String.valueOf(pTax.getRate()));
        }
        // Set Dialog Title
        builder.setTitle(R.string.manage_tax_dialog_title_add)
                .setCancelable(false)
                .setPositiveButton(R.string.manage_tax_dialog_OK, null)
                .setNegativeButton(R.string.manage_tax_dialog_Cancel, (pDialog, pId) ->
                        // Cancel clicked - dismiss dialog.
                        pDialog.cancel())
                .setOnDismissListener(pDialogInterface -> {
                    // Runs on any close, whether by OK, Cancel or otherwise, so the next dialog
                    // starts as an add unless a tax is passed in.
                    mCurrentEditTax = null;
                    mLastUpdatedTax = null;
                });

        if (pTax != null) {
            // An existing tax is being edited, change the title.
            builder.setTitle(R.string.manage_tax_dialog_title_edit);
        }
        // The dialog is created before the listeners below because the editor action listener
        // needs it to reach the OK button.
        final AlertDialog dialog = builder.create();

        if (taxRate != null) {
            // An InputFilter result of null accepts the typed text, "" rejects it and any other
            // string replaces it. The format check inserts source at dstart into dest through the
            // shared builder; the over-100 check parses dest with dstart..dend replaced by source.
            // Typing "." into an empty field returns "0."; "12.345" followed by "6" has four
            // decimals and is rejected; "10" followed by "1" gives 101 and is rejected; "99.99"
            // followed by "5" gives 99.995 and is accepted.
            final InputFilter filter = (source, start, end, dest, dstart, dend) -> {

                String curentStr = dest.subSequence(0, dstart).toString()
                        + String.valueOf(source)
                        + dest.subSequence(dend, dest.length());

                if (curentStr == null) {
                    return null;
                }
                String currentInput = null;
                sInputFilterBuilder.setLength(0);
                sInputFilterBuilder.append(dest);
                sInputFilterBuilder.insert(dstart, source.toString());
                String newInputStr = sInputFilterBuilder.toString();
                if (newInputStr.equals(".")) {
                    currentInput = "0.";
                } else {
                    // Check if the source is valid input format.
                    if (!newInputStr.contains(".")) {
                        // If no decimals exist, the number may have at most 3 characters.
                        if (newInputStr.length() > 3) {
                            currentInput = "";
                        }
                    } else {
                        // Split into integer and decimal parts.
                        int decimalPosition = newInputStr.indexOf(".");
                        String integerPart = newInputStr.substring(0, decimalPosition);
                        String decimalPart = newInputStr.substring(decimalPosition + 1);

                        // Allow at most 3 digits before and after the decimal point.
                        if (integerPart.length() > 3 || decimalPart.length() > 3) {
                            currentInput = "";
                        }
                    }
                }
                try {
                    // "0." skips the parse because the text being parsed is then the lone ".",
                    // which Double.parseDouble refuses; any other unparsable result, such as "-",
                    // is rejected by the catch.
                    if (!"0.".equals(currentInput) && Double.parseDouble(curentStr) > 100) {
                        return "";
                    } else {
                        return currentInput;
                    }
                } catch (NumberFormatException nfe) {
                    return "";
                }
            };
            TextView.OnEditorActionListener editorActionListener = (pView, pActionId, pEvent) -> {
                if ((pActionId == EditorInfo.IME_ACTION_DONE)
                        || ((pActionId == EditorInfo.IME_NULL)
                        && (pEvent != null)
                        && (pEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The keyboard's Done action or a hardware Enter runs the OK handler as if
                    // tapped; callOnClick's result tells the editor whether the action was
                    // handled.
                    return dialog.getButton(AlertDialog.BUTTON_POSITIVE).callOnClick();

                }
                return false;
            };

            taxRate.setOnEditorActionListener(editorActionListener);
            taxRate.setFilters(new InputFilter[]{filter});
        }

        if (taxName != null) {
            // Drops any character not in allowedChars. If something was dropped, the kept
            // characters are returned, with source spans copied over when the source is Spanned,
            // and cut to TAX_NAME_MAX_LENGTH. If nothing was dropped, null accepts the input
            // unless the whole resulting text would pass the limit, in which case "" rejects it:
            // with 99 characters present, pasting "ab" makes 101 and nothing is inserted.
            final InputFilter NAME_FILTER = (source, start, end, dest, dstart, dend) -> {
                StringBuilder filteredStringBuilder = new StringBuilder(end - start);
                CharSequence filteredString = filteredStringBuilder;
                boolean keepCharacter = true;
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);

                    String allowedChars = "!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ\\[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~€‚ƒ„…†‡ˆ‰Š‹ŒŽ‘’“”•–—˜™š›œžŸ¡¢£¤¥¦§¨©ª«¬®¯°±²³´µ¶·¸¹º»¼½¾¿ÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÐÑÒÓÔÕÖ×ØÙÚÛÛÝÞßàáâãäåæçèéêëìíîïðñòóôõö÷øùúûüýþÿ \n";

                    if (allowedChars.contains(String.valueOf(source.charAt(i)))) {
                        filteredStringBuilder.append(currentChar);
                    } else {
                        keepCharacter = false;
                    }
                }
                if (!keepCharacter) {
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(filteredString);
                        TextUtils.copySpansFrom((Spanned) source,
                                start,
                                filteredStringBuilder.length(),
                                null, sp, 0);
                        if (sp.length() > TAX_NAME_MAX_LENGTH) {
                            filteredString = sp.subSequence(0, TAX_NAME_MAX_LENGTH);
                        } else {
                            filteredString = sp;
                        }
                    } else if (filteredStringBuilder.length() > TAX_NAME_MAX_LENGTH) {
                        // When characters were dropped, only the length of the kept text itself is
                        // capped; the text already in the field is not counted here.
                        filteredString = filteredStringBuilder.substring(0, TAX_NAME_MAX_LENGTH);
                    }
                } else {
                    // All characters allowed, keep the original input.
                    filteredString = null;
                }

                if (filteredString == null) {
                    String currentStr = dest.subSequence(0, dstart).toString()
                            + String.valueOf(source)
                            + dest.subSequence(dend, dest.length());
                    if (currentStr.length() > TAX_NAME_MAX_LENGTH) {
                        filteredString = "";
                    }
                }
                return filteredString;
            };
            taxName.setFilters(new InputFilter[]{NAME_FILTER});
        }
        // getButton returns the OK button only once the dialog is shown, so the click handler is
        // installed here. The builder was given a null positive listener because a builder-set one
        // would close the dialog on every click; this handler closes it only after validation
        // passes.
        dialog.setOnShowListener(pDialogInterface -> {

            Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btn.setOnClickListener(pView -> {
                // Validate fields
                String taxNameValue = null;
                String taxRateValue = null;
                boolean validated = true;
                if (taxName != null) {
                    taxNameValue = taxName.getText().toString();
                }
                if (taxRate != null) {
                    taxRateValue = taxRate.getText().toString();
                }
                // Validation needs a non-empty name of at most TAX_NAME_MAX_LENGTH and a rate that
                // parses to more than 0 and at most 100: "100" passes, while "0" and "0." (parsed
                // as 0.0) fail.
                if (TextUtils.isEmpty(taxNameValue) || TextUtils.isEmpty(taxRateValue)) {
                    validated = false;
                }
                if (taxNameValue != null && taxNameValue.length() > TAX_NAME_MAX_LENGTH) {
                    validated = false;
                }
                double taxRateNumber = 0;
                if (validated) {
                    try {
                        taxRateNumber = Double.parseDouble(taxRateValue);
                    } catch (NumberFormatException pE) {
                        validated = false;
                    }
                }
                if (validated && (taxRateNumber > 100 || taxRateNumber <= 0)) {
                    validated = false;
                }

                // An edit keeps the original uuid, excluded product ids, enabled flag and version
                // and replaces only name and rate; an add gets a random UUID, no exclusions,
                // enabled true and version 1.
                if (validated) {
                    // if this is an update of a previous tax
                    if (mLastUpdatedTax != null && mLastUpdatedTax.getUuid() != null) {
                        Tax taxToUpdate = Tax.builder()
                                .uuid(mLastUpdatedTax.getUuid())
                                .name(taxName.getText().toString())
                                .rate(Double.parseDouble(taxRate.getText().toString()))
                                .excludedProductIds(mLastUpdatedTax.getExcludedProductIds())
                                .enabled(mLastUpdatedTax.getEnabled())
                                .version(mLastUpdatedTax.getVersion())
                                .build();
                        mViewModel.updateTax(taxToUpdate);
                        mLastUpdatedTax = null;
                    } else {
                        Tax newTax = Tax.builder()
                                .uuid(UUID.randomUUID())
                                .name(taxName.getText().toString())
                                .rate(Double.parseDouble(taxRate.getText().toString()))
                                .excludedProductIds(null)
                                .enabled(true)
                                .version(1)
                                .build();
                        mViewModel.addTax(newTax);
                    }
                    // Dismissing fires the dismiss listener, which resets both edit markers.
                    dialog.dismiss();

                } else {
                    // On failure the dialog stays open and the error view appears; nothing here
                    // hides it again.
                    if (errorMessage != null) {
                        errorMessage.setVisibility(View.VISIBLE);
                    }
                }

            });
        });
        // Showing the dialog fires the show listener above, which wires the OK button.
        dialog.show();

    }
}

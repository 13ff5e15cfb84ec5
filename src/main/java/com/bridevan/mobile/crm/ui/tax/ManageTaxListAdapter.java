/*
 * Backs the tax RecyclerView with a list of Tax taken from TaxService, kept in case-insensitive
 * name order. Each row gets its own TaxListItemViewModel, bound into the row layout and handed the
 * ManageTaxView, and binding a position just swaps the Tax in that view model. add, remove and
 * update change the list in place and send fine-grained change notices, while dataSetChanged
 * re-reads the whole list from the service.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Tax;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.databinding.ManageTaxListItemBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ManageTaxListAdapter extends RecyclerView.Adapter<ManageTaxListItemViewHolder> {

    private ManageTaxView mManageTaxView;
    @Inject
    TaxService mTaxService;
    private List<Tax> mTaxes;
    /**
     * Orders by lower-cased name; a null tax or a tax with a null name sorts after named ones, and
     * when neither side has a name it returns 1 either way.
     */
    private Comparator<Tax> sorter = (tax1, tax2) -> {
        if (tax1 != null && tax1.getName() != null && tax2 != null && tax2.getName() != null) {
            return tax1.getName().toLowerCase().compareTo(tax2.getName().toLowerCase());

        } else if (tax1 != null && tax1.getName() != null) {
            // named items before unnamed items
            return -1;

        } else {
            return 1;
        }
    };

    public ManageTaxListAdapter(ManageTaxView pView) {
        // Injection has to come first: the lines below read mTaxService, which stays null until
        // the component fills it.
        InfApplication.getComponent().inject(this);
        mManageTaxView = pView;
        mTaxes = mTaxService.getTaxes();
    }

    @Override
    public ManageTaxListItemViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
        ManageTaxListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(pParent.getContext()), R.layout.manage_tax_list_item, pParent, false);
        TaxListItemViewModel viewModel = new TaxListItemViewModel(mManageTaxView);
        binding.setViewModel(viewModel);
        return new ManageTaxListItemViewHolder(binding.getRoot(), viewModel);
    }

    @Override
    public void onBindViewHolder(ManageTaxListItemViewHolder pHolder, int pPosition) {
        // A position beyond the list leaves that holder unbound instead of throwing.
        if (mTaxes != null && pPosition < mTaxes.size()) {
            pHolder.bind(mTaxes.get(pPosition));
        }
    }

    @Override
    public int getItemCount() {
        return mTaxes != null ? mTaxes.size() : 0;
    }

    public void dataSetChanged() {
        mTaxes = mTaxService.getTaxes();
        notifyDataSetChanged();
    }

    public void add(Tax pTax) {
        // Relies on Tax equality: an equal tax already present is taken out first, so adding it
        // twice leaves one entry, not a duplicate.
        if (mTaxes.contains(pTax)) {
            int oldPosition = mTaxes.indexOf(pTax);
            mTaxes.remove(oldPosition);
            notifyItemRemoved(oldPosition);
        }
        mTaxes.add(pTax);
        Collections.sort(mTaxes, sorter);
        int position;
        if (mTaxes.size() == 1) {
            notifyDataSetChanged();
        } else {
            position = mTaxes.indexOf(pTax);
            notifyItemInserted(position);
        }
    }

    public void remove(Tax pTax) {
        // pTax must already be in the list, found by equality; when the last item goes, a full
        // refresh follows the removal notice.
        int position = mTaxes.indexOf(pTax);

        mTaxes.remove(position);
        notifyItemRemoved(position);
        if (mTaxes.size() == 0) {
            notifyDataSetChanged();
        }
    }

    public void update(Tax pTax) {
        // The edited pTax must compare equal to the stored entry for indexOf to find it.
        // Re-sorting can move it: in [Alpha, City, State], renaming City to Zeta gives old
        // position 1 and new position 2, so a remove at 1 and an insert at 2 are sent, while a
        // rate-only change keeps position 1 and sends one change notice.
        int oldPosition = mTaxes.indexOf(pTax);
        mTaxes.remove(oldPosition);
        mTaxes.add(pTax);
        Collections.sort(mTaxes, sorter);
        int newPosition = mTaxes.indexOf(pTax);
        if (oldPosition == newPosition) {
            notifyItemChanged(oldPosition);
        } else {
            notifyItemRemoved(oldPosition);
            notifyItemInserted(newPosition);
        }
    }

}

/*
 * Adds the orders list's day-header rows on top of a base adapter, through
 * SectionedRecyclerViewAdapter. Each header gets its own data-bound OrdersListHeaderViewModel when
 * created, and binding fills in the title of the matching section. Section positions and titles
 * come from the sections set by the fragment.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.adapter.SectionedRecyclerViewAdapter;
import com.bridevan.mobile.databinding.OrderListHeaderItemBinding;

public class SectionedOrdersListAdapter extends SectionedRecyclerViewAdapter<OrderListHeaderViewHolder> {
	public SectionedOrdersListAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
		super(context, sectionResourceId, textResourceId, baseAdapter);
	}

	@Override
	protected OrderListHeaderViewHolder createViewHolder(ViewGroup parent) {
		OrderListHeaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.order_list_header_item, parent, false);
		OrdersListHeaderViewModel viewModel = new OrdersListHeaderViewModel();
		binding.setViewModel(viewModel);
		return new OrderListHeaderViewHolder(binding.getRoot(), viewModel);
	}

	@Override
	protected void bindSectionViewHolder(OrderListHeaderViewHolder holder, int sectionPosition) {
		// toString turns the section's title into the plain string the holder takes.
		String title = mSections.get(sectionPosition).getTitle().toString();
		holder.bind(title);
	}
}

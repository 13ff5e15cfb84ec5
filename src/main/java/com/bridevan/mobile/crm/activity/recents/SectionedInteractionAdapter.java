/*
 * Adds section header rows over a base adapter, building each header from a data-bound layout with
 * its own InteractionHeaderViewModel. The layout id, title text id and base adapter go to
 * SectionedRecyclerViewAdapter; this subclass only creates header holders and binds their titles.
 * Each header gets the title of the ListSection stored for its position.
 */
package com.bridevan.mobile.crm.activity.recents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewHolder;
import com.bridevan.mobile.crm.activity.recents.header.InteractionHeaderViewModel;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.core.adapter.SectionedRecyclerViewAdapter;
import com.bridevan.mobile.databinding.RecentInteractionsListItemHeaderBinding;

public class SectionedInteractionAdapter extends SectionedRecyclerViewAdapter<InteractionHeaderViewHolder> {

    public SectionedInteractionAdapter(Context context, @LayoutRes int sectionResourceId, @IdRes int sectionTitleTextResourceId, RecyclerView.Adapter baseAdapter) {
        super(context, sectionResourceId, sectionTitleTextResourceId, baseAdapter);
    }

    @Override
    protected InteractionHeaderViewHolder createViewHolder(ViewGroup parent) {
        // The section layout must produce a RecentInteractionsListItemHeaderBinding; a layout with
        // another binding type makes this assignment fail with a ClassCastException.
        RecentInteractionsListItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getSectionResourceId(), parent, false);
        InteractionHeaderViewModel viewModel = new InteractionHeaderViewModel();
        binding.setViewModel(viewModel);
        return new InteractionHeaderViewHolder(binding.getRoot(), viewModel);
    }

    @Override
    protected void bindSectionViewHolder(InteractionHeaderViewHolder holder, int position) {
        // The position is used directly as an index into mSections, so it must be within that
        // list's range.
        ListSection section = mSections.get(position);
        String title = section.getTitle();
        holder.bind(title);
    }
}

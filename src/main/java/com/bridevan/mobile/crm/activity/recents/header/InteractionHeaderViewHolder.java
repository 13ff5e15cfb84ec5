/*
 * Keeps the header row's view together with its view model. bind only passes the title on, and the
 * view model's change notice redraws the bound text, so the holder stores no text of its own.
 */
package com.bridevan.mobile.crm.activity.recents.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header row of the recents list; binding a title hands it to the row's view model.
 */
public class InteractionHeaderViewHolder extends RecyclerView.ViewHolder {

    private final InteractionHeaderViewModel viewModel;

    public InteractionHeaderViewHolder(View itemView, InteractionHeaderViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }

    public void bind(String title) {
        viewModel.setTitle(title);
    }
}

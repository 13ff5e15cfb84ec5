/*
 * Defines the common base for rows in the pipeline list, so every row type fills itself from one
 * OpportunitiesByStage group through bind.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.listItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;

public abstract class PipelineListItemViewHolder extends RecyclerView.ViewHolder {
    public PipelineListItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(OpportunitiesByStage byStage);
}

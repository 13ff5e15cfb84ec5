/*
 * Base RecyclerView adapter that wraps a subclass's list with an optional header view before it
 * and an optional footer view after it. The positions RecyclerView uses count the header and
 * footer. getItemViewType maps each position to a header, a footer or a list view type. When a
 * header is set, onBindViewHolder shifts the position down by one before passing it to the
 * subclass. Header and footer rows wrap the fixed views given to setHeader and setFooter, while
 * subclasses supply the list count, view types and holders.
 */
package com.bridevan.mobile.crm.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public abstract class InfRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclass list view types must avoid these negative values, because onCreateViewHolder would
     * treat them as header, footer or unknown rows instead of list items.
     */
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;
    private static final int VIEW_TYPE_UNKNOWN = -10;

    @IntDef({
            VIEW_TYPE_HEADER,
            VIEW_TYPE_FOOTER,
            VIEW_TYPE_UNKNOWN,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {

    }

    protected View header;
    protected View footer;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        Context context = parent.getContext();
        @Nullable RecyclerView.ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // header is non-null here, since getItemViewType returns VIEW_TYPE_HEADER only
                // when a header is set.
                holder = new ListAreaViewHolder(header);
                break;
            case VIEW_TYPE_FOOTER:
                holder = new ListAreaViewHolder(footer);
                break;
            case VIEW_TYPE_UNKNOWN:
                // Shouldn't get here
                Timber.w("VIEW_TYPE_UNKNOWN, defaulting to an empty View");
                holder = new ListAreaViewHolder(new View(context));
                break;
            default:
                holder = onCreateListItemViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    public abstract RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        @ViewType int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // Nop
                break;
            case VIEW_TYPE_FOOTER:
                // Nop
                break;
            default:
                // Example: with a header, adapter position 3 becomes list position 2; without a
                // header it stays 3.
                int listPosition = header != null ? position - 1 : position;
                onBindListItemViewHolder(holder, listPosition);
                break;
        }
    }

    public abstract void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // Example: with 5 list items plus a header and a footer, there are 7 rows: the header at
        // 0, items at 1 to 5 and the footer at 6.
        int count = getListItemCount();

        if (header != null) {
            count += 1;
        }

        if (footer != null) {
            count += 1;
        }

        return count;
    }

    public abstract int getListItemCount();

    @ViewType
    @Override
    public int getItemViewType(int position) {
        @ViewType int itemType;

        if (position == 0 && header != null) {
            itemType = VIEW_TYPE_HEADER;
        } else {
            int listPosition = header != null ? position - 1 : position;

            int numItems = getListItemCount();
            // Any position past the end of the list is treated as the footer when one is set.
            if (listPosition < numItems) {
                itemType = getListItemViewType(listPosition);
            } else if (footer != null) {
                itemType = VIEW_TYPE_FOOTER;
            } else {
                // Shouldn't end up here
                itemType = VIEW_TYPE_UNKNOWN;
            }
        }

        return itemType;
    }

    protected abstract int getListItemViewType(int listPosition);

    /**
     * Neither setter tells RecyclerView that the row count changed, so the caller must trigger a
     * refresh for the new header or footer to show.
     */
    public void setHeader(View view) {
        header = view;
    }

    public void setFooter(View view) {
        footer = view;
    }

    /**
     * Plain holder for header, footer and placeholder rows; it has no data to bind.
     */
    public static class ListAreaViewHolder extends RecyclerView.ViewHolder {

        public ListAreaViewHolder(View itemView) {
            super(itemView);
        }
    }
}

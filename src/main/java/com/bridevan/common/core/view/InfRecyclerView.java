/*
 * RecyclerView adapter that wraps a subclass's list with one header slot at position 0 and one
 * footer slot after the last item. The subclass supplies the list through four abstract hooks, and
 * this class shifts every adapter position down by one before calling them. The total count always
 * includes both slots. An empty View fills the header or footer slot when no view has been set.
 * Header and footer holders are never bound, so their content comes only from the views
 * themselves.
 */
package com.bridevan.common.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class InfRecyclerView<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter {

    @IntDef(value = {VIEW_TYPE_HEADER, VIEW_TYPE_FOOTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }

    public static class ListAreaViewHolder extends RecyclerView.ViewHolder {

        public ListAreaViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Negative values keep these apart from subclass view types; a subclass returning -1 or -2
     * would have its items treated as header or footer.
     */
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;
    /**
     * Counted even when no header or footer view is set, because empty placeholder views fill
     * those slots.
     */
    private static final int STATIC_VIEW_COUNT = 2; //one header + one footer

    private View header;
    private View footer;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        final Context context = parent.getContext();
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                // setHeader only has an effect if it is called before this holder is created;
                // later calls do not change a holder that already exists.
                if (header == null) {
                    header = new View(parent.getContext());
                }
                result = new ListAreaViewHolder(header);
                break;
            case VIEW_TYPE_FOOTER:
                if (footer == null) {
                    footer = new View(parent.getContext());
                }
                result = new ListAreaViewHolder(footer);
                break;
            default:
                result =
                        createListItemViewHolder(parent, LayoutInflater.from(context), viewType);
                break;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With three list items the count is 5: position 0 is the header, positions 1 to 3 map to
        // list indexes 0 to 2, and position 4 is the footer.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_FOOTER:
            case VIEW_TYPE_HEADER:
                break;
            default:
                // position 0 is always the header slot
                bindListItemViewHolder(holder, position - 1, viewType);
                break;
        }
    }

    @Override
    @ViewType
    public int getItemViewType(int position) {
        @ViewType int result;
        if (position == 0) {
            result = VIEW_TYPE_HEADER;
        } else {
            int listItemCount = getListItemCount();
            position = position - 1;
            // Any position at or past the list count becomes the footer. With three items,
            // position 4 shifts to 3, and 3 < 3 is false.
            if (position < listItemCount) {
                result = getListItemViewType(position);
            } else {
                result = VIEW_TYPE_FOOTER;
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return getListItemCount() + STATIC_VIEW_COUNT;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public void setFooter(View footer) {
        this.footer = footer;
    }

    /**
     * This only reports whether a header view is held, whether set or created lazily; the header
     * slot takes position 0 either way.
     */
    public final int getHeaderCount() {
        return header == null ? 0 : 1;
    }

    /**
     * Called only for list view types, never for the header or footer types.
     */
    protected abstract T createListItemViewHolder(ViewGroup parent, LayoutInflater inflater,
            @ViewType int viewType);

    /**
     * The position given is already the zero-based index into the list.
     */
    protected abstract void bindListItemViewHolder(RecyclerView.ViewHolder holder,
            int position, @ViewType int viewType);

    /**
     * Excludes the header and footer; getItemCount adds them.
     */
    protected abstract int getListItemCount();

    @ViewType
    protected abstract int getListItemViewType(int position);
}

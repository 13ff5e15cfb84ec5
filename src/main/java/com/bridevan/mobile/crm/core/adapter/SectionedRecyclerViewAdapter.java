/*
 * Shows a base RecyclerView adapter's rows with section header rows inserted before them, at base
 * positions given by ListSection objects. Each row of this adapter has a "sectioned position",
 * which is the base position plus the number of headers at or before it. Headers use view type 0,
 * and base rows use their base view type plus one. An observer on the base adapter turns its
 * change events into sectioned positions and sends them on. setSections rebuilds the header map
 * and sends the row changes through DiffUtil, and nothing is shown while the base adapter is
 * empty.
 */
package com.bridevan.mobile.crm.core.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * T is the view holder type that subclasses create for header rows; onBindViewHolder casts header
 * holders back to it.
 */
public abstract class SectionedRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base holder for header rows, which finds its title TextView with the id passed in at
     * construction.
     */
    public static abstract class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public SectionViewHolder(View itemView, @IdRes int textResourceId) {
            super(itemView);

            title = itemView.findViewById(textResourceId);
        }
    }

    /**
     * View type 0 is kept for headers, so getItemViewType shifts every base view type up by one
     * and onCreateViewHolder shifts it back down.
     */
    static final private int SECTION_TYPE = 0;

    private final Context mContext;
    private LayoutInflater mLayoutInflater;

    private int mSectionResourceId;
    private int mTextResourceId;
    private RecyclerView.Adapter mBaseAdapter;

    /**
     * Only the observer callbacks update this flag, so it starts true; when it is false,
     * getItemCount returns 0 and no headers are shown without rows.
     */
    private boolean mValid = true;

    /**
     * Keys are the sectioned positions of the header rows. SparseArray keeps its keys sorted, and
     * the position loops below depend on that order to stop early.
     */
    protected SparseArray<ListSection> mSections = new SparseArray<>();

    protected abstract void bindSectionViewHolder(T sectionViewHolder, int sectionPosition);

    protected abstract T createViewHolder(ViewGroup parent);

    /**
     * Each callback checks mValid again and changes the start position with the current mSections;
     * itemCount is sent on unchanged, which is correct only when no header falls inside the range.
     */
    private void setupAdapterDataObserver() {
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mValid = mBaseAdapter.getItemCount() > 0;
                SectionedRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                // With sections at base positions 0 and 3, a change at base position 3 is sent as
                // sectioned position 5.
                positionStart = positionToSectionedPosition(positionStart);
                SectionedRecyclerViewAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                positionStart = positionToSectionedPosition(positionStart);
                SectionedRecyclerViewAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                positionStart = positionToSectionedPosition(positionStart);
                SectionedRecyclerViewAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public SectionedRecyclerViewAdapter(
            Context context,
            @LayoutRes int sectionResourceId,
            @IdRes int textResourceId,
            RecyclerView.Adapter baseAdapter
    ) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        mContext = context;

        // The observer is registered when the adapter is built, so base changes are only passed on
        // from that point.
        setupAdapterDataObserver();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == SECTION_TYPE) {
            return createViewHolder(parent);
        }

        // Subtracts one to undo the shift made in getItemViewType, so the base adapter gets its
        // own view type back.
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (isSectionHeaderPosition(position)) {
            // This cast holds because header rows always come from createViewHolder, which returns
            // T.
            bindSectionViewHolder((T)holder, position);
        } else {
            // The base adapter is given its own position, with the headers before this row
            // removed.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a base row with type 2 becomes type 3 here, so it can never match
        // SECTION_TYPE.
        return (isSectionHeaderPosition(position))
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    /**
     * Gives each section the sectioned position firstPosition plus the number of sections before
     * it in the list, so the list must be sorted by first position. For example, first positions 0
     * and 3 become header rows 0 and 4. A null list clears all headers.
     */
    public void setSections(List<ListSection> sections) {
        final SparseArray<ListSection> temp = new SparseArray<>();

        int offset = 0;

        if (sections != null) {
            for (ListSection section : sections) {
                // This changes the ListSection objects passed in, not copies of them.
                section.setSectionedPosition(section.getFirstPosition() + offset);
                temp.append(section.getSectionedPosition(), section);
                offset++;
            }
        }

        // Read before mSections is replaced, so it still gives the old row count.
        final int oldCount = getItemCount();
        final int newCount = mValid ? mBaseAdapter.getItemCount() + temp.size() : 0;

        // The diff runs over the full sectioned rows. Sections are matched by title alone, compared
        // null-safely, so two sections with the same title at different positions count as the
        // same item; base rows match by base position.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldCount;
            }

            @Override
            public int getNewListSize() {
                return newCount;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // mSections still holds the old headers here, because the swap happens only after
                // calculateDiff returns; swapping earlier would make the old and new sides the
                // same.
                final ListSection oldList = mSections.get(oldItemPosition);
                final ListSection newList = temp.get(newItemPosition);

                // Two base rows match only when the headers before them give the same base
                // position; a header never matches a base row.
                if (oldList == null || newList == null) {
                    return oldList == newList
                            && toBasePosition(mSections, oldItemPosition) == toBasePosition(temp, newItemPosition);
                }

                String oldTitle = oldList.getTitle();
                String newTitle = newList.getTitle();

                return (newTitle == oldTitle || (newTitle != null && newTitle.equals(oldTitle)));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                final ListSection oldList = mSections.get(oldItemPosition);
                final ListSection newList = temp.get(newItemPosition);

                // Base rows that were matched as the same item are always treated as having
                // unchanged contents.
                if (oldList == null || newList == null) {
                    return oldList == newList;
                }

                String oldTitle = oldList.getTitle();
                String newTitle = newList.getTitle();

                return (newTitle == oldTitle || (newTitle != null && newTitle.equals(oldTitle)));
            }
        });

        // Clear previous states(sections/titles)
        mSections.clear();

        // The new headers must be in place before dispatchUpdatesTo, because the notify calls it
        // makes lead to getItemCount and binding with mSections.
        mSections = temp.clone();
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Adds one for each section whose first base position is at or before the given position. With
     * sections at 0 and 3, position 2 becomes 3 and position 3 becomes 5.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;

        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).getFirstPosition() > position) {
                break;
            }

            offset++;
        }

        return position + offset;
    }

    /**
     * Returns NO_POSITION for header rows; otherwise it subtracts the headers at or before the
     * row. With headers at 0 and 4, row 5 becomes base position 3.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }

        int offset = 0;

        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).getSectionedPosition() > sectionedPosition) {
                break;
            }

            --offset;
        }

        return sectionedPosition + offset;
    }

    /**
     * A key is present only for header rows, so a null lookup means a base row.
     */
    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * Works like sectionedPositionToPosition, but on any header array, so the diff can read the
     * old and new headers side by side. It counts keys strictly below the position; for headers at
     * 0 and 4, row 5 gives 3.
     */
    private static int toBasePosition(SparseArray<ListSection> sections, int sectionedPosition) {
        int headers = 0;
        for (int i = 0; i < sections.size() && sections.keyAt(i) < sectionedPosition; i++) {
            headers++;
        }
        return sectionedPosition - headers;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by section index; base rows keep the ids
        // from the base adapter.
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - mSections.indexOfKey(position)
                : mBaseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount() {
        return (mValid ? mBaseAdapter.getItemCount() + mSections.size() : 0);
    }

    public int getSectionResourceId() {

        return mSectionResourceId;
    }

    public RecyclerView.Adapter getBaseAdapter() {

        return mBaseAdapter;
    }
}

/*
 * Linear layout manager that holds a sectioned adapter so it can report how many items that
 * adapter's base adapter contains.
 */
package com.bridevan.mobile.crm.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SectionedLinearLayoutManager extends LinearLayoutManager {
    private SectionedRecyclerViewAdapter mSectionedRecyclerViewAdapter;

    public SectionedLinearLayoutManager(
            Context context,
            SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter) {
        super(context);
        mSectionedRecyclerViewAdapter = sectionedRecyclerViewAdapter;
    }

    /**
     * Returns 0 when no sectioned adapter was given or it has no base adapter. Otherwise it
     * returns the base adapter's full item count.
     */
    public int getSubItemCount(){
        int result = 0;
        if (mSectionedRecyclerViewAdapter != null) {
            RecyclerView.Adapter adapter = mSectionedRecyclerViewAdapter.getBaseAdapter();
            if (adapter != null) {
                result = adapter.getItemCount();
            }
        }
        return result;
    }
}

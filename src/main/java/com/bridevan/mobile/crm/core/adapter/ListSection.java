/*
 * Section header record: the first base position and the title are fixed at construction, while
 * the sectioned position is the only mutable value and reads 0 until the adapter sets it.
 */
package com.bridevan.mobile.crm.core.adapter;

/**
 * A titled section header of a SectionedRecyclerViewAdapter: it starts before the base item at
 * firstPosition, and the adapter sets where its header row lands in the sectioned list.
 */
public class ListSection {

    private final int mFirstPosition;
    private final String mTitle;
    private int mSectionedPosition;

    public ListSection(int firstPosition, String title) {
        mFirstPosition = firstPosition;
        mTitle = title;
    }

    /**
     * The base item the header precedes; it is never shifted when headers are inserted.
     */
    public int getFirstPosition() {
        return mFirstPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getSectionedPosition() {
        return mSectionedPosition;
    }

    public void setSectionedPosition(int sectionedPosition) {
        mSectionedPosition = sectionedPosition;
    }
}

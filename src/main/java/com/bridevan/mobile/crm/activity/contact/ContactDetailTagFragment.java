package com.bridevan.mobile.crm.activity.contact;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Tag;

import java.util.ArrayList;
import java.util.List;

public final class ContactDetailTagFragment
        extends
        Fragment {

    private static final String BUNDLE_TAGS = "bundle.tags";
    private static final String BUNDLE_INDEX = "bundle.index";
    private static final String BUNDLE_TAG_MAX_WIDTH = "bundle.tag.max.width";

    private static final String TAG = ContactDetailTagFragment.class.getName();

    /**
     * Holds five ids, so each page shows at most five tags; onViewCreated reads tags[i] for each
     * of them, so the tags array needs at least five entries, padded with nulls.
     */
    private int[] fragmentRes = { R.id.tag_fragment_text0, R.id.tag_fragment_text1, R.id.tag_fragment_text2,
            R.id.tag_fragment_text3, R.id.tag_fragment_text4 };

    /**
     * All 5 tag buttons
     */
    private List<TextView> textViews;

    /**
     * Data for this fragment
     */
    private Parcelable[] tags;

    /**
     * The index of this page of tags
     */
    private int index;

    /**
     * Bottom margin of a tag button
     */
    private int tagBtnBottomMargin;

    /**
     * Height of the tag pager when a page is full
     */
    private int tagPagerHeight;

    private int tagMaxWidth;

    /**
     * Creates the fragment and stores all the params in its arguments bundle
     * 
     * @param tags
     *            Tag array
     * @param index
     *            Page index
     * @param tagMaxWidth
     *            Maximum width of the tags
     */
    public static ContactDetailTagFragment newInstance(Tag[] tags, int index, int tagMaxWidth) {
        ContactDetailTagFragment f = new ContactDetailTagFragment();
        Bundle b = new Bundle();

        // Setting the fields here as well as in the bundle lets the instance be used before
        // onCreateView, which later reloads them from the saved state or from these arguments.
        f.tags = tags;
        b.putParcelableArray(BUNDLE_TAGS, tags);
        f.index = index;
        b.putInt(BUNDLE_INDEX, index);
        f.tagMaxWidth = tagMaxWidth;
        b.putInt(BUNDLE_TAG_MAX_WIDTH, tagMaxWidth);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagBtnBottomMargin = getResources().getDimensionPixelSize(R.dimen.tag_btn_bottom_margin);
        tagPagerHeight = getResources().getDimensionPixelSize(R.dimen.cl_tag_pager_height);
    }

    /**
     * Save view references
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the host to ContactDetailActivity, so this fragment can only be attached to that
        // activity; any other host throws ClassCastException here.
        InfApplication infApp = (InfApplication) ((ContactDetailActivity) this.getActivity()).getApplicationContext();
        View v = inflater.inflate(R.layout.tag_fragment, container, false);

        // Set resource ids for tag buttons
        textViews = new ArrayList<TextView>();
        for (int id : fragmentRes) {
            addTextView(v, textViews, id);
        }

        // Get data from the saved state or the arguments and store for later reference
        savedInstanceState = savedInstanceState != null ? savedInstanceState : getArguments();
        tags = savedInstanceState.getParcelableArray(BUNDLE_TAGS);
        index = savedInstanceState.getInt(BUNDLE_INDEX);
        tagMaxWidth = savedInstanceState.getInt(BUNDLE_TAG_MAX_WIDTH);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ContactDetailActivity cda = (ContactDetailActivity) getActivity();
        int finalPageHeight = 0;
        for (int i = 0; i < textViews.size(); i++) {
            // Throws ArrayIndexOutOfBoundsException if tags has fewer than five entries; null
            // entries are allowed and hide their slot.
            Tag currentTag = (Tag) tags[i];
            TextView tv = (TextView) textViews.get(i);

            // Assign tags and calculate the page height
            if (tags[i] != null) {
                tv.setText(currentTag.getName());
                tv.setVisibility(View.VISIBLE);
                // Measuring with an unspecified spec gives the natural height of the text, so a
                // page of 2 tags that are each 40 px tall with a 10 px margin is 100 px.
                tv.measure(0, 0); // Measure with no restrictions, no limits

                // Add the height of the button and the bottom margin to the total height
                finalPageHeight += tv.getMeasuredHeight() + tagBtnBottomMargin;

                // only set android:maxWidth for the first two tag buttons
                // programmatically
                if (i < 2) {
                    tv.setMaxWidth(tagMaxWidth);
                }
            } else {
                tv.setText(null);
                // INVISIBLE rather than GONE keeps the slot's space, so the tags in the other
                // slots stay in place.
                tv.setVisibility(View.INVISIBLE);
            }
            tv.invalidate();
        }

        // Set the height of the parent pager from the first page
        if (index == 0) {
            ViewPager tagPager = cda.getTagViewPager();
            if (tagPager != null) {
                // If the page is not full use the measured height, otherwise the static height.
                if (tags[4] == null) {
                    tagPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, finalPageHeight));
                } else {
                    tagPager.setLayoutParams(
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, tagPagerHeight));
                }
            }
        }
    }

    /**
     * Adds the TextView with the given id to the list
     */
    private void addTextView(View v, List<TextView> views, int id) {
        views.add((TextView) v.findViewById(id));
    }

    /**
     * Saves the fragment data so that onCreateView can restore it
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArray(BUNDLE_TAGS, tags);
        outState.putInt(BUNDLE_INDEX, index);
        outState.putInt(BUNDLE_TAG_MAX_WIDTH, tagMaxWidth);
    }

}

/*
 * Tutorial page that the adapter shows at position 3, before WalkthroughFragment3. It inflates a
 * static layout. When selected, it records its position and shows its own description while
 * leaving the title as the previous page left it. Drags forward the fade to the activity with the
 * selection flag.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.view.PagerListener;

public class WalkthroughFragment4 extends Fragment implements PagerListener {

    private static final String TAG = WalkthroughFragment4.class.getName();

    private static final int ANIMATION_DURATION = 500;

    public static WalkthroughFragment4 newInstance() {
        return new WalkthroughFragment4();
    }

    private boolean selected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();

        View root = inflater.inflate(R.layout.walk_through_pager_fragment4, container, false);

        return root;
    }

    //Set tutorial texts for current page
    @Override
    public void onSelected(int position) {
        // Set true here and back to false in onUnSelected, and passed to fadeTitleAndDescription
        // on each drag.
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        activity.setCurrentPage(position);

        // Only the description changes, so the title text and visibility come from whichever page
        // was selected before.
        activity.getContentText().setText(activity.getString(R.string.tutorial4_desc));
    }

    //Change selection flag(not selected)
    @Override
    public void onUnSelected(int position) {
        selected = false;
    }

    //Set texts' alpha
    @Override
    public void onDragging(int position, final float percentage) {
        WalkthroughActivity activity = (WalkthroughActivity)getActivity();
        activity.fadeTitleAndDescription(selected, percentage);
    }
}

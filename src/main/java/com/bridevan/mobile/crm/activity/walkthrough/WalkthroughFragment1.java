/*
 * Second tutorial page with a static layout. When selected, it records its position, clears and
 * hides the activity's title and shows this page's description. During drags it only forwards the
 * fade to the activity, with its selection flag.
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

public class WalkthroughFragment1 extends Fragment implements PagerListener {

    private static final String TAG = WalkthroughFragment1.class.getName();

    public static WalkthroughFragment1 newInstance() {
        return new WalkthroughFragment1();
    }

    /**
     * Cleared again by onUnSelected, and fadeTitleAndDescription uses it to choose between the
     * selected-page and other-page fade.
     */
    private boolean selected = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.walk_through_pager_fragment1, container, false);

        return root;
    }

    //Set tutorial texts for current page
    @Override
    public void onSelected(int position) {
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity)getActivity();
        // Recorded first so that a close during this page is reported with its number.
        activity.setCurrentPage(position);
        activity.getTitleText().setText(null);
        // INVISIBLE keeps the title's space in the layout, so the description does not shift. Page
        // 0 sets it back to VISIBLE.
        activity.getTitleText().setVisibility(View.INVISIBLE);
        activity.getContentText().setText(activity.getString(R.string.tutorial1_desc));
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

/*
 * Third tutorial page. It inflates a layout holding a phone image, and when selected it records
 * its position, clears the shared title and shows its own description. Drags forward the fade to
 * the activity along with the selection flag.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.view.PagerListener;

public class WalkthroughFragment2 extends Fragment implements PagerListener {
    private static final String TAG = WalkthroughFragment2.class.getName();

    public static WalkthroughFragment2 newInstance() {
        return new WalkthroughFragment2();
    }

    private ImageView phoneImgView;

    /**
     * Defaults to false until onSelected runs.
     */
    private boolean selected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.walk_through_pager_fragment2, container, false);

        phoneImgView = root.findViewById(R.id.walkthrough2_contact_detail);

        return root;
    }

    //Set tutorial texts for current page
    @Override
    public void onSelected(int position) {
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        activity.setCurrentPage(position);

        // Clears the text but leaves the title's visibility as the previous page set it, for
        // example INVISIBLE after page 1.
        activity.getTitleText().setText(null);
        activity.getContentText().setText(activity.getString(R.string.tutorial2_desc));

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

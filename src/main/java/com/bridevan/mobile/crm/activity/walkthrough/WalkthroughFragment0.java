/*
 * First tutorial page. It inflates a logo and text layout, and when selected it writes page 0's
 * title and description into the activity's shared views and makes the title visible. While the
 * pager is dragged, it spins the logo in proportion to the drag fraction and asks the activity to
 * fade the shared texts, passing whether this page is the selected one.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.view.PagerListener;

public class WalkthroughFragment0 extends Fragment implements PagerListener {

    private static final String TAG = WalkthroughFragment0.class.getName();

    private View logoImage;

    private TextView contentText;

    public static WalkthroughFragment0 newInstance() {
        return new WalkthroughFragment0();
    }

    /**
     * Starts true, unlike the other pages, so drags on the first page fade as the selected page
     * even before any onSelected call.
     */
    private boolean selected = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.walk_through_pager_fragment0, container, false);

        logoImage = root.findViewById(R.id.walkthrough0_logo);
        contentText = root.findViewById(R.id.walkthrough0_text);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final InfApplication app = (InfApplication) ((WalkthroughActivity) getActivity()).getApplicationContext();

    }

    //Set tutorial texts for current page
    @Override
    public void onSelected(int position) {
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        // Restores the title's visibility because page 1 makes it INVISIBLE when selected.
        activity.getTitleText().setVisibility(View.VISIBLE);
        activity.getTitleText().setText(activity.getString(R.string.tutorial0_title));
        activity.getContentText().setText(activity.getString(R.string.tutorial0_desc));
        // The stored page is what tagExitEvent reports on close.
        activity.setCurrentPage(position);
    }

    //Change selection flag(not selected)
    @Override
    public void onUnSelected(int position) {
        selected = false;
    }

    //Set logo's rotation and texts' alpha
    @Override
    public void onDragging(int position, final float percentage) {
        // The rotation is proportional to the drag fraction. A percentage of 0.25, for example,
        // gives -90 degrees.
        logoImage.setRotation(-360 * (percentage));

        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        activity.fadeTitleAndDescription(selected, percentage);
    }
}

/*
 * Tutorial page that the adapter shows at position 4, after WalkthroughFragment4. It inflates a
 * layout with a task image. When selected, it records its position and shows its own description
 * without touching the title. Drags forward the fade to the activity along with the selection
 * flag.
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

public class WalkthroughFragment3 extends Fragment implements PagerListener {

    private static final String TAG = WalkthroughFragment3.class.getName();

    private static final int ANIMATION_DURATION = 500;

    public static WalkthroughFragment3 newInstance() {
        return new WalkthroughFragment3();
    }

    //view for task list screen capture
    private ImageView taskImageView;

    private boolean selected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();

        View root = inflater.inflate(R.layout.walk_through_pager_fragment3, container, false);

        // Holds the task image view from the layout.
        taskImageView = root.findViewById(R.id.walkthrough3_task_img);

        return root;
    }

    //Set tutorial texts for current page
    @Override
    public void onSelected(int position) {
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        activity.setCurrentPage(position);

        // Only the description changes here, so the title keeps whatever text and visibility the
        // previous page left.
        activity.getContentText().setText(activity.getString(R.string.tutorial3_desc));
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

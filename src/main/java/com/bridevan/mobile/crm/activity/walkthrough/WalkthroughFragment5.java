/*
 * Last tutorial page. It owns the start button, which is hidden until the page is selected. On
 * selection, the page records its position, shows its description and, after the activity's start
 * delay, scales the button up from zero. Leaving the page hides the button again. A click on the
 * button tags the "Get Started" exit, stores the launch flag through the activity and finishes the
 * activity.
 */
package com.bridevan.mobile.crm.activity.walkthrough;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.view.PagerListener;
import com.bridevan.mobile.crm.analytics.Analytics;

import javax.inject.Inject;

public class WalkthroughFragment5 extends Fragment implements PagerListener {

    private static final String TAG = WalkthroughFragment5.class.getName();

    //button scale animation duration
    private static final int ANIMATION_DURATION = 500;

    @Inject
    Analytics mAnalytics;

    public static WalkthroughFragment5 newInstance() {
        return new WalkthroughFragment5();
    }

    /**
     * Injects in the constructor, so mAnalytics is set before the click listener can use it.
     */
    public WalkthroughFragment5() {
        InfApplication.getComponent().inject(this);
    }

    //"Get Started" button
    private Button startBtn;

    private boolean selected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();

        View root = inflater.inflate(R.layout.walk_through_pager_fragment5, container, false);

        // Grabs the start button once here, so the click listener, the animation and the
        // hide-on-unselect all use the same view.
        startBtn = root.findViewById(R.id.walkthrough4_start);

        // The click runs three steps in order: it tags the exit event, stores the flag through the
        // activity, and only then finishes the activity.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //register exit via the "Get Started" button
                mAnalytics.tagAttributeValueToEvent(new AnalyticsEvent(WalkthroughActivity.EVENT_NAME, "exitPoint", String.valueOf("Get Started")));
                //save notelaunch

                WalkthroughActivity activity = (WalkthroughActivity)getActivity();
                // Goes through the activity's method, so this path and the close path write the
                // same preference key.
                activity.markContactNoteLaunched();

                getActivity().finish();
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the button until onSelected animates it in.
        startBtn.setAlpha(0);

    }

    //Animate "Get Started" button
    private void animate() {
        // The runnable runs on the button's thread after the activity's 300 ms start delay, so the
        // button appears 300 ms after selection and finishes scaling 500 ms later.
        startBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                //scale-up animators
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(startBtn, View.SCALE_X, 0,0.5f,1.1f,1.0f);
                // The keyframes 0, 0.5, 1.1 and 1.0 make the button overshoot by 10% before
                // settling at full size.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(startBtn, View.SCALE_Y, 0,0.5f,1.1f,1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                //draw button
                startBtn.setAlpha(1.0f);

                // AccelerateInterpolator starts the growth slowly and speeds it up toward the end.
                animatorSet.setInterpolator(new AccelerateInterpolator());
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setDuration(ANIMATION_DURATION);
                animatorSet.start();

            }
        }, WalkthroughActivity.ANIMATION_START_DELAY);    //invoke Runnable on UI thread with 300ms delay

    }

    //Set tutorial texts for current page and animate "Get Started" button
    @Override
    public void onSelected(int position) {
        selected = true;
        WalkthroughActivity activity = (WalkthroughActivity) getActivity();
        activity.setCurrentPage(position);

        activity.getContentText().setText(activity.getString(R.string.tutorial5_desc));

        // Starts the button animation each time the page is selected, and each selection follows a
        // hide in onUnSelected.
        animate();
    }

    //Change selection flag(not selected) and hide button
    @Override
    public void onUnSelected(int position) {
        selected = false;

        //initialize item when screen move to another page
        if (startBtn != null) {
            // Checks for null because onUnSelected can run before onCreateView has set the button.
            startBtn.setAlpha(0);
        }
    }

    //Set texts' alpha
    @Override
    public void onDragging(int position, final float percentage) {
        WalkthroughActivity activity = (WalkthroughActivity)getActivity();
        activity.fadeTitleAndDescription(selected, percentage);
    }
}

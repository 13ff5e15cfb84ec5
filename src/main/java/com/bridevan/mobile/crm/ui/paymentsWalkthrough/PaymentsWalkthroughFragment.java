/*
 * One walkthrough page: it shows an image and carries text that it writes into the host activity's
 * shared content view when the pager selects it. Text and image id come from newInstance, are
 * copied into the arguments, and are read back from them in onCreate. Selection callbacks track
 * whether this page is current, and drags pass that flag with the offset to the host's fade
 * method.
 */
package com.bridevan.mobile.crm.ui.paymentsWalkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.view.PagerListener;

public class PaymentsWalkthroughFragment extends Fragment implements PagerListener {

    private static final String ARG_CONTENT_TEXT = "content_text";
    private static final String ARG_IMAGE_RES = "image_res";

    private ImageView mImageView;
    protected String mContentText;
    protected int mImageRes;
    private boolean mSelected;

    /**
     * Values are stored in fields and in arguments, so they survive if the system recreates the
     * fragment.
     */
    public static PaymentsWalkthroughFragment newInstance(String contentText, int imageRes) {
        PaymentsWalkthroughFragment fragment = new PaymentsWalkthroughFragment();
        fragment.mContentText = contentText;
        fragment.mImageRes = imageRes;
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_TEXT, contentText);
        args.putInt(ARG_IMAGE_RES, imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Arguments override the fields set in newInstance, so a fragment the system recreates
            // with only its arguments still has both values. A missing image key reads as 0.
            mContentText = args.getString(ARG_CONTENT_TEXT);
            mImageRes = args.getInt(ARG_IMAGE_RES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payments_walk_through_pager_fragment, container, false);
        // The layout must contain iv_walkthrough; otherwise findViewById returns null and the next
        // line throws.
        mImageView = view.findViewById(R.id.iv_walkthrough);
        mImageView.setImageResource(mImageRes);
        return view;
    }

    @Override
    public void onSelected(int position) {
        mSelected = true;
        // The host must be PaymentsWalkthroughActivity or the cast fails. This page's text
        // replaces the content text, and the page index is passed on to the activity.
        PaymentsWalkthroughActivity activity = (PaymentsWalkthroughActivity) getActivity();
        activity.getTitleText().setVisibility(View.GONE);
        activity.getContentText().setText(mContentText);
        activity.setCurrentPage(position);
    }

    @Override
    public void onUnSelected(int position) {
        mSelected = false;
    }

    @Override
    public void onDragging(int position, float offset) {
        ((PaymentsWalkthroughActivity) getActivity()).fadeTitleAndDescription(mSelected, offset);
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

}

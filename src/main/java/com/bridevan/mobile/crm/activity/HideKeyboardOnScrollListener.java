package com.bridevan.mobile.crm.activity;

import android.view.View;
import android.widget.AbsListView;

import com.bridevan.mobile.common.util.ActivityUtils;

/**
 * Hides the soft keyboard of the given field once the user starts scrolling a list.
 */
public class HideKeyboardOnScrollListener implements AbsListView.OnScrollListener {

    private final View focusView;

    public HideKeyboardOnScrollListener(View focusView) {
        this.focusView = focusView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            ActivityUtils.hideKeyboard(focusView);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

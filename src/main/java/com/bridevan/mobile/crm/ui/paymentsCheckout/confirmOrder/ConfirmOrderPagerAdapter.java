/*
 * Supplies the two pages of the confirmation pager. Position 0 inflates the swipe layout and binds
 * it to the shared view model. Any other position gets an empty layout that acts only as a swipe
 * target. Each page object is the inflated view itself, so isViewFromObject compares identity and
 * destroyItem removes that view from the container.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bridevan.mobile.R;
import com.bridevan.mobile.databinding.ConfirmOrderSwipeViewBinding;

public class ConfirmOrderPagerAdapter extends PagerAdapter {
    private static final int PAGE_COUNT = 2;
    private static final int POSITION_CONTENT_VIEW = 0;

    private ConfirmOrderViewModel mViewModel;
    private ConfirmOrderSwipeViewBinding mBinding;

    public ConfirmOrderPagerAdapter(ConfirmOrderViewModel model) {
        mViewModel = model;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any position other than 0 falls through to the empty view; with PAGE_COUNT 2 that is
        // only position 1.
        final int layoutId = position == POSITION_CONTENT_VIEW
                ? R.layout.confirm_order_swipe_view
                : R.layout.confirm_order_empty_view;

        final View view = LayoutInflater
                .from(container.getContext())
                .inflate(layoutId, container, false);

        if (position == POSITION_CONTENT_VIEW) {
            // If page 0 is instantiated again, this field is overwritten and only the latest
            // binding is kept.
            mBinding = DataBindingUtil.bind(view);
            mBinding.setViewModel(mViewModel);
        }

        // The view is added here because the pager expects instantiateItem to attach the page
        // itself.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Supplies the two payment pages, card at position 0 and cash at every other position. It also
 * remembers every page instantiated so far, so a finishing flag can reach them all. It tracks the
 * primary page, to which menu text, enabled state, menu clicks and banner taps are delegated. When
 * a page becomes primary, setPrimaryItem wires it to the host view and calls onResumeFragment,
 * which invalidates the menu so the host rebuilds it from the new page.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentFragment;

import java.util.ArrayList;
import java.util.List;

public class AddOrderPaymentInfoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This sizes both the fragment array and the page count, and must match the number of titles
     * added in the constructor.
     */
    private static final int PAGE_COUNT = 2;

    /**
     * Indexed by pager position, and null until that page has been instantiated.
     */
    private InfFragment[] mFragments;
    private List<String> mTabTitles;
    private AddOrderPaymentInfoView mAddOrderPaymentInfoView;

    /**
     * Null until the pager first calls setPrimaryItem with a page.
     */
    private BaseAddOrderPaymentFragment mCurrentFragment;

    public AddOrderPaymentInfoPagerAdapter(Context context, FragmentManager fm, AddOrderPaymentInfoView addOrderPaymentInfoView) {
        super(fm);
        mAddOrderPaymentInfoView = addOrderPaymentInfoView;
        mFragments = new InfFragment[PAGE_COUNT];

        mTabTitles = new ArrayList<>();
        mTabTitles.add(context.getString(R.string.add_order_payment_info_tab_title_card));
        mTabTitles.add(context.getString(R.string.add_order_payment_info_tab_title_cash));
    }

    @Override
    public Fragment getItem(int position) {
        // Only 0 maps to the card page; any other position yields the cash page.
        if (position == 0) {
            return AddOrderCardPaymentFragment.newInstance();
        } else {
            return AddOrderCashPaymentFragment.newInstance();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the manager already holds, such as a restored one, so the
        // array records the instance actually shown rather than only those from getItem.
        Object fragment = super.instantiateItem(container, position);
        mFragments[position] = (InfFragment) fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager can call this repeatedly for the same page. Each call re-sets the view and
        // calls onResumeFragment, which invalidates the menu. The cast requires every page to
        // extend BaseAddOrderPaymentFragment.
        super.setPrimaryItem(container, position, object);
        if (object != null) {
            BaseAddOrderPaymentFragment fragment = (BaseAddOrderPaymentFragment) object;
            fragment.setAddOrderPaymentInfoView(mAddOrderPaymentInfoView);
            mCurrentFragment = fragment;
            fragment.onResumeFragment();
        }
    }

    /**
     * Returns null while no page is primary.
     */
    public String getMenuOptionText() {
        if (mCurrentFragment != null) {
            return mCurrentFragment.getMenuOptionText();
        }
        return null;
    }

    /**
     * Returns false while no page is primary, so the next item starts disabled.
     */
    public boolean getMenuOptionEnabled() {
        if (mCurrentFragment != null) {
            return mCurrentFragment.getMenuOptionEnabled();
        }
        return false;
    }

    public void onMenuOptionClick() {
        if (mCurrentFragment != null) {
            mCurrentFragment.onMenuOptionClick();
        }
    }

    public void setIsFinishing(boolean isFinishing){
        // Reaches each page instantiated so far, primary or not.
        for (int i = 0; i < PAGE_COUNT; i++) {
            InfFragment fragment = mFragments[i];
            if (fragment != null) {
                fragment.setIsFinishing(isFinishing);
            }
        }
    }

    public void onStatusViewClick(){
        mCurrentFragment.onStatusViewClick();
    }
}

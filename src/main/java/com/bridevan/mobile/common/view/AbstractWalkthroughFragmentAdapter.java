/*
 * Base pager adapter that is also its ViewPager's page-change listener and forwards page events to
 * fragments implementing PagerListener: the selected page gets onSelected, its two neighbours get
 * onUnSelected, and scrolling sends onDragging to the page at the scroll position. Subclasses
 * supply the fragments through getItem and the page count.
 */
package com.bridevan.mobile.common.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractWalkthroughFragmentAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener
{
    private FragmentActivity activity;    
    
    public AbstractWalkthroughFragmentAdapter(FragmentActivity activity) {
    	
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are the page index as text, e.g. 0 for the first page.
        return String.valueOf(position);
    }   
    
    @Override
    public void onPageSelected(int position)
    {
    	final Fragment fragment = this.getItem(position);
    	if (fragment instanceof PagerListener) {
    		
    		((PagerListener) fragment).onSelected(position);
    	}
    	
    	//previous
    	try {
    		// On the first page this asks for position -1; any exception from getItem here or for
    		// the next page is swallowed, so edge pages still get their own callback.
    		final Fragment preFragment = this.getItem(position - 1);
        	if (preFragment instanceof PagerListener) {
        		
        		((PagerListener) preFragment).onUnSelected(position);
        	} 
    	} catch (Exception e) {
    		
    	}
    	//next
    	try {
    		final Fragment nextFragment = this.getItem(position + 1);
        	if (nextFragment instanceof PagerListener) {
        		
        		((PagerListener) nextFragment).onUnSelected(position);
        	}
    	} catch (Exception e) {
    		
    	}
    }
    
    @Override
    public void onPageScrolled(int position, float offset, int arg2) {

    	final Fragment fragment = this.getItem(position);
    	if (fragment != null) {
	    	if (fragment instanceof PagerListener) {
	    		
	    		((PagerListener) fragment).onDragging(position, offset);
	    	}
    	}
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0) {
    	
    }
}

/*
 * Detects the soft keyboard opening and closing by comparing the window's root view height with
 * the content view's height on every global layout pass. Creating a SoftkeyboardDetector registers
 * the listener right away, and the activity receives callbacks only if it implements OpenListener.
 */
package com.bridevan.mobile.common.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bridevan.mobile.common.R;

public class SoftkeyboardDetector {

	private Activity activity;
	private LayoutHeightChangeListener layoutHeightChangeListener;
	public SoftkeyboardDetector(Activity activity) {
		this.activity = activity;
		layoutHeightChangeListener = new LayoutHeightChangeListener(activity);
		addDetectionListener();
	}
	
	private void addDetectionListener() {
		
		if (activity != null) {
			ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver();
			if (viewTreeObserver != null) 
				viewTreeObserver.addOnGlobalLayoutListener(layoutHeightChangeListener);
		}
		
		
	}
	
	private static class LayoutHeightChangeListener implements ViewTreeObserver.OnGlobalLayoutListener
	{
		private static final String TAG = LayoutHeightChangeListener.class.getName();
		private int keyboardHeight;
		private Activity activity;
		private boolean isOpened;
		
		private LayoutHeightChangeListener(Activity activity)
		{
			this.activity = activity;
			// The threshold comes from a dimension resource; a height gap larger than it counts as
			// an open keyboard.
			keyboardHeight = activity.getResources().getDimensionPixelSize(R.dimen.keybaord_height); 
		}
		
		@Override
		public void onGlobalLayout()
		{
			View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
			int heightDiff = contentView.getRootView().getHeight()
					- contentView.getHeight();
			
			if (heightDiff > keyboardHeight) 
			{ 
				// onOpen fires only on the closed-to-open change, while onClose below fires on
				// every layout pass that finds the gap at or under the threshold, even when
				// already closed.
				if (!isOpened) {
					
					if (activity instanceof OpenListener) {
						((OpenListener) activity).onOpen();
					}
				}
				isOpened = true;
			} else 
			{ 
				if (activity instanceof OpenListener) {
					((OpenListener) activity).onClose();
				}
				isOpened = false;
			}
		}
	}
	
	public static interface OpenListener {
		void onOpen();
		void onClose();
	}
}

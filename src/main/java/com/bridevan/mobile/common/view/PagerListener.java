package com.bridevan.mobile.common.view;

public interface PagerListener
{
	void onSelected(int position);
	void onUnSelected(int position);
	//from 0 to 0.99999 and next suplied by position+1
	//as expected position - needs to be recalculated
	void onDragging(int position, float offset);
}

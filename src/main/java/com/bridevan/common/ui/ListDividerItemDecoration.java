/*
 * Item decoration that draws the drawable as a divider under visible children across the parent's
 * padded width. It can leave out the first or last attached child. getItemOffsets leaves a gap the
 * height of the drawable above every adapter item except position 0. The dividers drawn in onDraw
 * sit in that gap: the divider below one child fills the space reserved above the next. The skip
 * flags count attached child views, not adapter positions, so they refer to whatever is on screen
 * at the time.
 */
package com.bridevan.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;
    private boolean skipFirst;
    private boolean skipLast;

    public ListDividerItemDecoration(Drawable drawable, boolean skipFirst, boolean skipLast) {
        this.drawable = drawable;
        this.skipFirst = skipFirst;
        this.skipLast = skipLast;
    }

    public ListDividerItemDecoration(Context context, @DrawableRes int resId, boolean skipFirst,
                                     boolean skipLast) {
        // Resolves the resource for the context's theme before passing it to the main constructor.
        this(ContextCompat.getDrawable(context, resId), skipFirst, skipLast);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // With five attached children and both flags set, i runs from 1 to 3, so dividers go under
        // children 1, 2 and 3 only.
        int start = skipFirst ? 1 : 0;
        int end = skipLast ? childCount - 1 : childCount;
        for (int i = start; i < end; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height, the same height getItemOffsets reserves.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Only adapter position 0 gets no top gap.
        if (position == 0) {
            return;
        }

        outRect.top = drawable.getIntrinsicHeight();
    }
}

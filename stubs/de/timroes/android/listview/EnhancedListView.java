// Stand-in for the EnhancedListView swipe-to-dismiss list widget (de.timroes.android:EnhancedListView,
// not served): a ListView whose rows are dismissed by a swipe or by delete(), telling the
// OnDismissCallback before and at the dismissal, with one pending undo shown in a popup until it is
// taken or discarded.
package de.timroes.android.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

public class EnhancedListView extends ListView {

    public enum SwipeDirection {
        BOTH, START, END
    }

    public interface OnDismissCallback {
        /** The row at position is dismissed; the answer, if not null, can undo it. */
        Undoable onDismiss(EnhancedListView listView, int position);

        void onBeforeDismiss(EnhancedListView listView, int position);
    }

    public abstract static class Undoable {
        public String getTitle() {
            return null;
        }

        public abstract void undo();

        /** The undo is no longer offered, so the dismissal is final. */
        public void discard() {
        }
    }

    /**
     * This delay is fixed here, while the library lets setUndoHideDelay change it.
     */
    private static final int UNDO_HIDE_DELAY_MILLIS = 5000;

    private final Runnable mHideUndo = this::discardUndo;
    private final int mTouchSlop;

    private OnDismissCallback mDismissCallback;
    private boolean mSwipeEnabled;
    private SwipeDirection mSwipeDirection = SwipeDirection.BOTH;
    private boolean mRequireTouchBeforeDismiss = true;
    private int mSwipingLayout;
    private boolean mShowPopup = true;

    private Undoable mUndoable;
    private PopupWindow mUndoPopup;

    private float mDownX;
    private int mDownPosition = INVALID_POSITION;
    private View mSwipingView;
    private boolean mSwiping;

    public EnhancedListView(Context context) {
        this(context, null);
    }

    public EnhancedListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public EnhancedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDismissCallback(OnDismissCallback dismissCallback) {
        mDismissCallback = dismissCallback;
    }

    public EnhancedListView enableSwipeToDismiss() {
        mSwipeEnabled = true;
        return this;
    }

    public EnhancedListView setSwipeDirection(SwipeDirection direction) {
        mSwipeDirection = direction;
        return this;
    }

    /** When true, a pending undo starts its timeout only at the next touch of the list. */
    public EnhancedListView setRequireTouchBeforeDismiss(boolean require) {
        mRequireTouchBeforeDismiss = require;
        return this;
    }

    /** The id of the view inside a row that moves with the swipe; 0 moves the whole row. */
    public void setSwipingLayout(int swipingLayoutId) {
        mSwipingLayout = swipingLayoutId;
    }

    public void resetSwipingLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            swipingViewOf(getChildAt(i)).setTranslationX(0);
        }
    }

    public void setShowPopup(boolean showPopup) {
        mShowPopup = showPopup;
        if (showPopup) {
            showUndoPopup();
        } else {
            hideUndoPopup();
        }
    }

    /** Dismisses the row at position; a pending undo is discarded first, as one is kept at a time. */
    public void delete(int position) {
        if (mDismissCallback == null) {
            throw new IllegalStateException("An OnDismissCallback must be set before deleting rows");
        }
        discardUndo();
        // Both callbacks run at once here, while the library first slides the row out and
        // collapses its height before it dismisses it.
        mDismissCallback.onBeforeDismiss(this, position);
        mUndoable = mDismissCallback.onDismiss(this, position);
        if (mUndoable != null) {
            showUndoPopup();
            if (!mRequireTouchBeforeDismiss) {
                postDelayed(mHideUndo, UNDO_HIDE_DELAY_MILLIS);
            }
        }
    }

    public void discardUndo() {
        removeCallbacks(mHideUndo);
        hideUndoPopup();
        Undoable undoable = mUndoable;
        mUndoable = null;
        if (undoable != null) {
            undoable.discard();
        }
    }

    private void undo() {
        removeCallbacks(mHideUndo);
        hideUndoPopup();
        Undoable undoable = mUndoable;
        mUndoable = null;
        if (undoable != null) {
            undoable.undo();
        }
    }

    private void showUndoPopup() {
        if (mUndoable == null || !mShowPopup || getWindowToken() == null) {
            return;
        }
        hideUndoPopup();
        Button button = new Button(getContext());
        String title = mUndoable.getTitle();
        button.setText(title != null ? title + " - Undo" : "Undo");
        button.setOnClickListener(v -> undo());
        mUndoPopup = new PopupWindow(button, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mUndoPopup.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getHeight() / 20);
    }

    private void hideUndoPopup() {
        if (mUndoPopup != null) {
            mUndoPopup.dismiss();
            mUndoPopup = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (mUndoable != null && mRequireTouchBeforeDismiss) {
                    removeCallbacks(mHideUndo);
                    postDelayed(mHideUndo, UNDO_HIDE_DELAY_MILLIS);
                }
                mDownX = event.getX();
                mDownPosition = pointToPosition((int) event.getX(), (int) event.getY());
                View row = mDownPosition == INVALID_POSITION ? null : getChildAt(mDownPosition - getFirstVisiblePosition());
                mSwipingView = row == null ? null : swipingViewOf(row);
                mSwiping = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaX = event.getX() - mDownX;
                if (mSwipingView != null && allowed(deltaX) && (mSwiping || Math.abs(deltaX) > mTouchSlop)) {
                    if (!mSwiping) {
                        mSwiping = true;
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    mSwipingView.setTranslationX(deltaX);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mSwiping) {
                    float deltaX = event.getX() - mDownX;
                    mSwipingView.setTranslationX(0);
                    mSwiping = false;
                    mSwipingView = null;
                    // A row swiped past half the list's width is dismissed.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && allowed(deltaX)
                            && Math.abs(deltaX) > getWidth() / 2f) {
                        // Only the distance decides here, and the row snaps back before it is
                        // deleted. The library also dismisses on a fast fling and animates the row
                        // out.
                        delete(mDownPosition);
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean allowed(float deltaX) {
        boolean towardsEnd = (getLayoutDirection() == LAYOUT_DIRECTION_RTL) ? deltaX < 0 : deltaX > 0;
        switch (mSwipeDirection) {
            case START:
                return !towardsEnd && deltaX != 0;
            case END:
                return towardsEnd;
            default:
                return deltaX != 0;
        }
    }

    private View swipingViewOf(View row) {
        View swiping = mSwipingLayout != 0 ? row.findViewById(mSwipingLayout) : null;
        return swiping != null ? swiping : row;
    }
}

/*
 * Hosts a ViewPager walkthrough whose subclass supplies the page adapter. That adapter serves both
 * as the pager's adapter and as its page-change listener, so one object supplies the pages and
 * sees every swipe. The activity exposes the shared title and content views, a current page index
 * and a fade method for code outside it. onCreate must run before the view getters return anything
 * other than null.
 */
package com.bridevan.mobile.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.view.AbstractWalkthroughFragmentAdapter;

/**
 * Pages of a walkthrough under one shared title and description. Each page sets those texts when
 * it is selected and fades them while it is dragged. Opening the walkthrough marks it launched, so
 * the launch checks do not show it again on their own; the close button ends it on any page.
 */
public abstract class AbstractWalkthroughActivity extends AppCompatActivity {

    private TextView titleText;
    private TextView contentText;
    /**
     * The activity never changes this itself: it starts at 0 and only setCurrentPage writes it.
     */
    private int currentPage;

    protected abstract AbstractWalkthroughFragmentAdapter initWalkthroughFragmentAdapter();

    /**
     * Name of the app's own preference file. The launched flag goes to the default preferences,
     * which is where the app's launch checks read it.
     */
    protected abstract String getPreferenceKey();

    /**
     * Called when the walkthrough is closed before its end.
     */
    protected abstract void tagExitEvent();

    /**
     * Overridable key for the launched flag; it must match the key that the launch checks read.
     */
    protected String getLaunchedAttributeKey() {
        return "walkthrough_launched";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walk_through);

        // Looked up before the adapter is created, so both views exist by the time the pager first
        // calls it.
        titleText = findViewById(R.id.walkthrough_title);
        contentText = findViewById(R.id.walkthrough_content);

        AbstractWalkthroughFragmentAdapter adapter = initWalkthroughFragmentAdapter();
        ViewPager pager = findViewById(R.id.walkthrough_pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(adapter);

        // The early exit is recorded before finish, whichever page is showing.
        findViewById(R.id.walkthrough_close).setOnClickListener(v -> {
            tagExitEvent();
            finish();
        });

        // Written on every creation, using apply, which saves in the background; opening the
        // walkthrough again just sets it to true again.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(getLaunchedAttributeKey(), true)
                .apply();
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getContentText() {
        return contentText;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The texts belong to the selected page: dragging away from it fades them out, dragging back
     * towards it (from the page after it) fades them in again.
     */
    public void fadeTitleAndDescription(boolean selected, float percentage) {
        // For example, dragging 25% away from the selected page gives alpha 0.75, while dragging
        // 25% back towards it gives 0.25.
        float alpha = selected ? 1 - percentage : percentage;
        titleText.setAlpha(alpha);
        contentText.setAlpha(alpha);
    }
}

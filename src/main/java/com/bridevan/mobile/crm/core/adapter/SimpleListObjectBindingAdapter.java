/*
 * A binding adapter with a single view type, where every row inflates the one layout given to the
 * constructor.
 */
package com.bridevan.mobile.crm.core.adapter;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class SimpleListObjectBindingAdapter extends ObjectBindingAdapter {

    /**
     * The IntDef allows only the single list-item constant, and its checks exist only in source.
     */
    @IntDef( {
            VIEW_TYPE_LIST_ITEM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {}
    private static final int VIEW_TYPE_LIST_ITEM = 0;
    private int layoutRes;

    public SimpleListObjectBindingAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected @LayoutRes int getLayoutRes(@ViewType int viewType) {
        return layoutRes;
    }

    @ViewType
    @Override
    protected int getListItemViewType(int position) {
        return VIEW_TYPE_LIST_ITEM;
    }
}

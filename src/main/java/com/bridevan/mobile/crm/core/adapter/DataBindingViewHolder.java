/*
 * RecyclerView holder that binds its row view once, when the holder is created, so every later
 * bind of recycled data reuses the same binding through getBinding instead of looking it up again.
 */
package com.bridevan.mobile.crm.core.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list row inflated from a data binding layout together with the binding of that row.
 */
public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;

    public DataBindingViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}

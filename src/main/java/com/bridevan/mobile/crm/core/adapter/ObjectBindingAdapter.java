/*
 * Shows a list of objects through a reused pool of data-bound view models. setObjects resizes the
 * pool to the list size, gives each view model its object by index, then refreshes the whole list.
 * Each row inflates the layout that the subclass returns for its view type. Binding sets the row's
 * view model as a variable on the holder's binding.
 */
package com.bridevan.mobile.crm.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.communication.ObjectViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectBindingAdapter<VM extends ObjectViewModel<T>, T> extends InfRecyclerViewAdapter {

    private List<VM> viewModels;

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutRes = getLayoutRes(viewType);
        View view = inflater.inflate(layoutRes, parent, false);

        return new DataBindingViewHolder(view);
    }

    @LayoutRes
    protected abstract int getLayoutRes(int viewType);

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as onCreateListItemViewHolder builds only DataBindingViewHolder
        // instances, as it does here.
        DataBindingViewHolder bindingHolder = (DataBindingViewHolder) holder;

        VM viewModel = viewModels.get(position);
        // Data binding variable id of the view model
        bindingHolder.getBinding().setVariable(84, viewModel);
    }

    @Override
    public int getListItemCount() {
        int count = 0;

        if (viewModels != null) {
            count = viewModels.size();
        }

        return count;
    }

    @UiThread
    public void setObjects(List<T> List) {
        if (List != null) {
            int count = List.size();

            // View models are reused by index. Example: setting 3 objects after 5 drops the last 2
            // models and gives the first 3 new objects.
            updateViewModelCapacity(count);

            for (int index = 0; index < count; ++index) {
                T object = List.get(index);
                VM viewModel = viewModels.get(index);
                viewModel.setObject(object);
            }
        } else {
            // A null list drops the whole pool, so the count becomes 0. An empty list instead
            // leaves an empty pool in place.
            viewModels = null;
        }

        notifyDataSetChanged();
    }

    private void updateViewModelCapacity(int desiredCapacity) {
        int missingCapacity = 0;

        if (viewModels == null) {
            viewModels = new ArrayList<>(desiredCapacity);
            missingCapacity = desiredCapacity;
        } else {
            int currentCapacity = viewModels.size();

            // subList(...).clear() removes the trailing models in place and keeps the ones still
            // needed.
            if (currentCapacity > desiredCapacity) {
                // Trim excess capacity
                viewModels.subList(desiredCapacity, currentCapacity).clear();
            } else {
                missingCapacity = desiredCapacity - currentCapacity;
            }
        }

        // Add missing capacity
        for (int i = 0; i < missingCapacity; ++i) {
            // The argument is the loop counter, which starts at 0 for each batch. Example: growing
            // the pool from 2 to 4 models passes 0 and then 1.
            VM viewModel = newViewModel(i);
            viewModels.add(viewModel);
        }
    }

    public abstract VM newViewModel(int viewType);
}

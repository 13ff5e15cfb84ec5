/*
 * An observable title for data binding. setTitle notifies only BR.title, so only views bound to
 * getTitle refresh.
 */
package com.bridevan.mobile.crm.activity.recents.header;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;

/**
 * Title of one section header row in the recents list.
 */
public class InteractionHeaderViewModel extends BaseObservable {

    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Without this notice, a reused header row would keep showing its previous title.
        notifyPropertyChanged(BR.title);
    }
}

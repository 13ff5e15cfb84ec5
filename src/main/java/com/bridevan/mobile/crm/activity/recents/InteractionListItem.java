/*
 * Base class for one row of the interactions list, pairing a Type fixed at construction with a
 * value of type T that subclasses store. The adapter reads the type to pick the view type and to
 * match rows when diffing, and reads the value to bind and compare rows. ItemClickListener carries
 * the callbacks that row view models raise.
 */
package com.bridevan.mobile.crm.activity.recents;

import android.content.DialogInterface;

public abstract class InteractionListItem<T> {
    private Type type;

    public InteractionListItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }

    public abstract T getValue();

    public abstract void setValue(T value);

    public interface ItemClickListener {
        void onItemClick(Type type, Object value);
        void onItemDeleted(Type type);
        void displayError(String error, String errorMessage, String firstButtonText,
                                 DialogInterface.OnClickListener firstButtonListener,
                                 String secondButtonText, DialogInterface.OnClickListener secondButtonListener);
    }

    public enum Type {
        SNAP,
        CONTACT,
        /**
         * NONE is what the adapter uses when a position holds no item.
         */
        NONE
    }
}

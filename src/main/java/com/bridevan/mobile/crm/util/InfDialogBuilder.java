package com.bridevan.mobile.crm.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bridevan.mobile.R;

/**
 * A class which is used to build AlertDialog instances
 * It is desgined to create simple single-choice dialogs, not the more complex multi-select or grids
 */
public final class InfDialogBuilder {

    // Standard non-optional AlertDialog values
    private final Context mContext;
    /**
     * Every field stays null until its setter runs; build() passes the nulls straight to
     * AlertDialog.Builder, so an unset part is simply left out of the dialog.
     */
    private String mMessage;
    private String mTitle;

    private String mPositiveAction;
    private DialogInterface.OnClickListener mPositiveActionListener;

    private String mNeutralAction;
    private DialogInterface.OnClickListener mNeutralActionListener;

    private String mNegativeAction;
    private DialogInterface.OnClickListener mNegativeActionListener;

    private String[] mItems;
    private DialogInterface.OnClickListener mItemClickedListener;

    // Optional AlertDialog values
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * Boxed so that null can mean "never set"; build() then leaves the AlertDialog default in
     * place instead of forcing false.
     */
    private Boolean mCancelable;

    /**
     * Instantiates an InfDialogBuilder
     * @param context The context
     */
    public InfDialogBuilder(Context context) {
        mContext = context;
    }

    /**
     * The title for the dialog
     * @param title The title string
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder title(String title) {
        mTitle = title;

        return this;
    }

    /**
     * The message body for the dialog
     * @param message The message body string
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder message(String message) {
        mMessage = message;

        return this;
    }

    /**
     * The title and action for an optional positive action button
     * @param longTitle The string of the title and proposed action
     * @param listener The listener that will be called when the button is clicked
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder positiveAction(String longTitle, DialogInterface.OnClickListener listener) {
        // A null title is ignored rather than clearing an earlier button, so the listener is also
        // kept from the earlier call.
        if (longTitle != null) {
            mPositiveAction = longTitle;
            mPositiveActionListener = listener;
        }

        return this;
    }

    /**
     * The title and action for a non-prescribed optional neutral action button. Typically used
     * when the postiive or negative actions already have something in mind and a third
     * intermediary action must be added.
     * @param title The string of the title and proposed action
     * @param listener The listener that will be called when the button is clicked
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder neutralAction(String title, DialogInterface.OnClickListener listener) {
        // As with the positive action, a null title leaves any earlier neutral button and its
        // listener untouched.
        if (title != null) {
            mNeutralAction = title;
            mNeutralActionListener = listener;
        }

        return this;
    }

    /**
     * The title and action for an optional negative action button
     * @param longTitle The string of the title and proposed action
     * @param listener The listener that will be called when the button is clicked
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder negativeAction(String longTitle, DialogInterface.OnClickListener listener) {
        // A null title leaves any earlier negative button and its listener untouched.
        if (longTitle != null) {
            mNegativeAction = longTitle;
            mNegativeActionListener = listener;
        }

        return this;
    }

    /**
     * A helper method used to populate the positive and negative action buttons
     * with typical retry and cancel responses
     * @param retryAction The displayed short title of the retry action
     * @param retryActionListener The retry listener
     * @param cancelAction The displayed short title of the cancel action
     * @param cancelActionListener THe cancel listener
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder retryCancel(String retryAction, DialogInterface.OnClickListener retryActionListener,
                                   String cancelAction, DialogInterface.OnClickListener cancelActionListener) {
        // This writes the same fields as positiveAction and negativeAction, so whichever of these
        // calls comes last wins.
        if (retryAction != null) {
            mPositiveAction = retryAction;
            mPositiveActionListener = retryActionListener;
        }

        if (cancelAction != null) {
            mNegativeAction = cancelAction;
            mNegativeActionListener = cancelActionListener;
        }

        return this;
    }

    /**
     * The listener for when the dismiss event is fired
     * @param listener The listener
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder dismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;

        return this;
    }

    /**
     * A variable that can be changed to allow the dialog to be cancelable
     * Default is true
     * @param cancelable The value we wish to sent for the cancelable attribute
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder cancelable(Boolean cancelable) {
        mCancelable = cancelable;

        return this;
    }

    /**
     * A set of items to display in the dialog in a single selection layout
     * with the standard list of text presenting elements from a list of Strings
     * @param items The text strings
     * @param clickedListener The listener that will be fired when an item is clicked
     * @return The current InfDialogBuilder
     */
    public InfDialogBuilder items(String[] items, DialogInterface.OnClickListener clickedListener) {
        // A null array keeps the earlier items and their listener.
        if (items != null) {
            mItems = items;
            mItemClickedListener = clickedListener;
        }

        return this;
    }

    /**
     * Builds the AlertDialog instance
     * @return The built AlertDialog
     */
    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mTitle);
        builder.setMessage(mMessage);
        builder.setPositiveButton(mPositiveAction, mPositiveActionListener);
        builder.setNeutralButton(mNeutralAction, mNeutralActionListener);
        builder.setNegativeButton(mNegativeAction, mNegativeActionListener);
        builder.setOnDismissListener(mDismissListener);

        // Only an explicit choice is applied; unboxing a null Boolean here would throw.
        if (mCancelable != null) {
            builder.setCancelable(mCancelable);
        }

        // Items and a message are both passed on; when both are set, AlertDialog shows the message
        // and the list is not shown.
        builder.setItems(mItems, mItemClickedListener);

        return builder.create();
    }

    /**
     * A method that allows us to skip the additional steps to present the
     * dialog. However, this is useful when we don't need a reference to
     * the AlertDialog instance
     */
    public void presentDialog() {
        // Each call builds a new dialog, so calling this twice shows two dialogs.
        build().show();
    }

    /**
     * Wrapper to present error dialog
     * The assumption in this case is that we have a title and a message
     * but no action.
     */
    public void presentError() {

        // Add action if there isn't one
        if (mPositiveAction == null) {
            // Without a button, an error dialog that is not cancelable would have no way to be
            // closed. A null listener still dismisses the dialog when the button is clicked.
            positiveAction(mContext.getString(R.string.error_dialog_confirm), null);
        }

        presentDialog();
    }

    /**
     * Wrapper to present error dialog
     * The default error title is used and the status code is added to the message.
     */
    public void presentError(int statusCode) {

        // Use the default error title
        mTitle = mContext.getString(R.string.error_default_title);

        // Add status code to message
        mMessage = mContext.getString(R.string.error_custom_message, mMessage, statusCode);

        // This overwrites any title and message that were set, so calling it again wraps the
        // message a second time. A null message is passed into the format string as is.
        presentError();
    }

}

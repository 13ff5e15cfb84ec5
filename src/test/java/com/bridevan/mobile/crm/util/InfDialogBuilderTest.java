/*
 * Shows dialogs through InfDialogBuilder on a live Robolectric activity, then reads the most
 * recently shown AlertDialog to check its title, message and positive button.
 */
package com.bridevan.mobile.crm.util;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfDialogBuilderTest {

    @Test
    public void errorDialogsGetTheDefaultTitleTheCodeAndAnOkButton() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

        // With an error code, the title set on the builder gives way to "Error" and the code is
        // appended to the message.
        new InfDialogBuilder(activity).title("Orders").message("Orders could not be loaded").presentError(301);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("Orders could not be loaded (error 301)", text(dialog, android.R.id.message));

        // With no code, the builder's own title stays.
        new InfDialogBuilder(activity).title("Payment").message("Declined").presentError();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * Looks up a text view inside the shown dialog by its id and returns the view's text.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

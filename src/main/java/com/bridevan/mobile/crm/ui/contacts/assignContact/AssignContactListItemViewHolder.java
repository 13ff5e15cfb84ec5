/*
 * Common row holder type for the assign-contact list, letting the adapter return both status and
 * contact holders.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AssignContactListItemViewHolder extends RecyclerView.ViewHolder {

    public AssignContactListItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

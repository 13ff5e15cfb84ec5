/*
 * A ContactNote that also carries a remote date in epoch milliseconds; the added field has no
 * database annotation.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.common.model.ContactNote;

public class ContactNoteDisplay extends ContactNote {

    private long remoteDateInMillis;

    public long getRemoteDateInMillis() {
        return remoteDateInMillis;
    }

    public void setRemoteDateInMillis(long remoteDateInMillis) {
        this.remoteDateInMillis = remoteDateInMillis;
    }
}

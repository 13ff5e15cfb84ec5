/*
 * Squares the value from its own ContactService; with the fixed 1, it always returns 1.
 */
package com.bridevan.mobile.crm.service;

public class InteractionService {
    private ContactService mContactService = new ContactService();

    public int doDouble() {
        int now = mContactService.getContact();
        return now * now;
    }
}

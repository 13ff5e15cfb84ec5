/*
 * Supplies a fixed contact value of 1, which InteractionService.doDouble reads.
 */
package com.bridevan.mobile.crm.service;

public class ContactService {
    public int getContact() { return 1; }
}

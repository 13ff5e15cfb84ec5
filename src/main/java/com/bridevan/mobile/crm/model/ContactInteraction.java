/*
 * ORMLite entity for table contact_interaction that links one Contact to one Interaction, with an
 * optional description. Both links are indexed foreign keys declared with on delete cascade, and
 * foreignAutoRefresh makes ORMLite load the referenced rows when this row is read.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.model.BaseEntity;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.util.Formatter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "contact_interaction")
public class ContactInteraction extends BaseEntity {

    @DatabaseField(columnDefinition = "integer references contact(id) on delete cascade", foreign = true, foreignAutoRefresh = true, index = true)
    private Contact contact;
    @DatabaseField(columnDefinition = "integer references interaction(id) on delete cascade", foreign = true, foreignAutoRefresh = true, index = true)
    private Interaction interaction;
    @DatabaseField
    private String description;

    /**
     * Treats two records as equal when their contacts' full names from getFullName(true) and their
     * companies match, and their creation times are identical to the millisecond. Returns false
     * when either contact is null. Both arguments must be non-null, since each is dereferenced
     * first.
     */
    public static boolean equals(ContactInteraction ocI, ContactInteraction cI) {
        Contact ocIContact = ocI.getContact();
        Contact cIContact = cI.getContact();
        return ocIContact != null && cIContact != null && StringUtils.equals(ocIContact.getFullName(true), cIContact.getFullName(true))
                && StringUtils.equals(ocIContact.getCompany(), cIContact.getCompany())
                && ocI.getCreatedDateInMillis() == cI.getCreatedDateInMillis();
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Interaction getInteraction() {
        return interaction;
    }

    public void setInteraction(Interaction interaction) {
        this.interaction = interaction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Formats the gap between now and the creation time through Formatter.
     */
    public String getRelativeTime() {
        return Formatter.getRelativeTime(new DateTime(), new DateTime(getCreatedDateInMillis()));
    }

}

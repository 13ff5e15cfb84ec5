/*
 * Converts a contact between its in-app model and its Realm-stored form, and holds the stored
 * form's fields. newInstance(InfContactModel) copies the scalar fields, then rebuilds each of the
 * eight child lists by calling the matching child class's newInstance on each element.
 * toInfContactModel goes the other way through each child class's list converter. Email addresses
 * convert their own contact back through these same methods, so a nested contact graph is walked
 * recursively in both directions. All three converters here return null when given null.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.InfEmailAddressModel;
import com.bridevan.mobile.crm.model.InfInteractionModel;
import com.bridevan.mobile.crm.model.InfNoteModel;
import com.bridevan.mobile.crm.model.InfPhoneNumberModel;
import com.bridevan.mobile.crm.model.InfPhysicalAddressModel;
import com.bridevan.mobile.crm.model.InfTagModel;
import com.bridevan.mobile.crm.model.InfTaskModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.api.ContactApiModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.List;

/**
 * Realm-persisted copy of a contact, keyed by bridevanId. The FIELD_ constants must match the
 * private field names exactly, because Realm queries look fields up by these strings, so renaming
 * a field without its constant breaks those queries at runtime.
 */
public class RealmContactModel extends RealmObject {
    /**
     * Each constant names one persisted field for string-based queries. RealmContactModelFields
     * repeats the same strings, so a field rename has to be made in this class and in that one.
     */
    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_FIRST_NAME = "firstName";
    public static final String FIELD_LAST_NAME = "lastName";
    public static final String FIELD_COMPANY = "company";
    public static final String FIELD_JOB_TITLE = "jobTitle";
    /**
     * The string is all lower case because it must equal the field name leadsource, not the camel
     * case the constant's name suggests.
     */
    public static final String FIELD_LEAD_SOURCE = "leadsource";
    public static final String FIELD_NOTES = "notes";
    public static final String FIELD_WEBSITE = "website";
    /**
     * The list constants name link fields; a query can append a dotted child field to them, which
     * is how RealmContactModelFields builds paths such as "tasks.dueDate".
     */
    public static final String FIELD_EMAIL_ADDRESSES = "emailAddresses";
    public static final String FIELD_INTERACTIONS = "interactions";
    public static final String FIELD_ORDERS = "orders";
    public static final String FIELD_PHONE_NUMBERS = "phoneNumbers";
    public static final String FIELD_PHYSICAL_ADDRESSES = "physicalAddresses";
    public static final String FIELD_TAGS = "tags";
    public static final String FIELD_TASKS = "tasks";
    public static final String FIELD_CONTACT_NOTES = "contactNotes";
    /**
     * Only newInstance(InfContactModel) sets this, by copying it from the source model; nothing in
     * this class stamps the current time, and the ContactApiModel path leaves it null.
     */
    public static final String FIELD_CACHED_DATE = "cachedDate";

    /**
     * Because this is the required primary key, a stored contact can never have a null id and no
     * two stored contacts can share one.
     */
    @PrimaryKey
    @Required
    private String bridevanId;
    private String firstName;
    private String lastName;
    private String company;
    private String jobTitle;
    private String leadsource;
    /**
     * A single free-text note string, separate from the contactNotes list of note objects further
     * down.
     */
    private String notes;
    private String website;
    /**
     * Each child list stays null unless newInstance found a non-null source list, so code reading
     * these fields must handle null as well as an empty list.
     */
    private RealmList<RealmEmailAddressModel> emailAddresses;
    private RealmList<RealmInteractionModel> interactions;
    private RealmList<RealmOrderModel> orders;
    private RealmList<RealmPhoneNumberModel> phoneNumbers;
    private RealmList<RealmPhysicalAddressModel> physicalAddresses;
    private RealmList<RealmTagModel> tags;
    private RealmList<RealmTaskModel> tasks;
    private RealmList<RealmNoteModel> contactNotes;
    private Date cachedDate;

    /**
     * Realm needs a public no-argument constructor so it can create managed instances of this
     * class.
     */
    public RealmContactModel() {
    }

    /**
     * Copies every field of the in-app contact into a new unmanaged object, which is not stored
     * until a caller copies it into a Realm.
     */
    public static RealmContactModel newInstance(InfContactModel infContactModel) {
        RealmContactModel realmContactModel = null;

        // A null source yields null rather than an empty contact, so callers must check the result
        // before using or storing it.
        if (infContactModel != null) {
            realmContactModel = new RealmContactModel();
            realmContactModel.setBridevanId(infContactModel.getBridevanId());
            realmContactModel.setFirstName(infContactModel.getFirstName());
            realmContactModel.setLastName(infContactModel.getLastName());
            realmContactModel.setCompany(infContactModel.getCompany());
            realmContactModel.setJobTitle(infContactModel.getJobTitle());
            realmContactModel.setLeadsource(infContactModel.getLeadsource());
            realmContactModel.setNotes(infContactModel.getNotes());
            realmContactModel.setWebsite(infContactModel.getWebsite());
            // Each child list below follows one pattern. A null source list leaves the field null,
            // while an empty one produces an empty RealmList, so the difference between absent and
            // empty is kept. For example, a contact with no tags list keeps tags null, and one
            // with zero tags gets an empty list.
            realmContactModel.setCachedDate(infContactModel.getCachedDate());

            // The list is read once into a local, so the null check and the loop both see the same
            // list.
            List<InfEmailAddressModel> infEmailAddressModelList = infContactModel.getEmailAddresses();
            if (infEmailAddressModelList != null) {
                RealmList<RealmEmailAddressModel> realmEmailAddressModelList = new RealmList<>();
                // Elements are converted one at a time in source order, so the stored list keeps
                // the original sequence alongside each address's own order value.
                for (InfEmailAddressModel infEmailAddressModel : infEmailAddressModelList) {
                    // RealmEmailAddressModel.newInstance converts the address's nested contact by
                    // calling back into this method, so that contact's lists are converted in full
                    // as well.
                    realmEmailAddressModelList.add(RealmEmailAddressModel.newInstance(infEmailAddressModel));
                }
                realmContactModel.setEmailAddresses(realmEmailAddressModelList);
            }

            List<InfInteractionModel> infInteractionModelList = infContactModel.getInteractions();
            if (infInteractionModelList != null) {
                RealmList<RealmInteractionModel> realmInteractionModelList = new RealmList<>();
                for (InfInteractionModel infInteractionModel : infInteractionModelList) {
                    realmInteractionModelList.add(RealmInteractionModel.newInstance(infInteractionModel));
                }
                realmContactModel.setInteractions(realmInteractionModelList);
            }

            List<OrderModel> orderModelList = infContactModel.getOrders();
            if (orderModelList != null) {
                RealmList<RealmOrderModel> realmOrderModelList = new RealmList<>();
                for (OrderModel orderModel : orderModelList) {
                    realmOrderModelList.add(RealmOrderModel.newInstance(orderModel));
                }
                realmContactModel.setOrders(realmOrderModelList);
            }

            List<InfPhoneNumberModel> infPhoneNumberModelList = infContactModel.getPhoneNumbers();
            if (infPhoneNumberModelList != null) {
                RealmList<RealmPhoneNumberModel> realmPhoneNumberModelList = new RealmList<>();
                for (InfPhoneNumberModel infPhoneNumberModel : infPhoneNumberModelList) {
                    realmPhoneNumberModelList.add(RealmPhoneNumberModel.newInstance(infPhoneNumberModel));
                }
                realmContactModel.setPhoneNumbers(realmPhoneNumberModelList);
            }

            List<InfPhysicalAddressModel> infPhysicalAddressModelList = infContactModel.getPhysicalAddresses();
            if (infPhysicalAddressModelList != null) {
                RealmList<RealmPhysicalAddressModel> realmPhysicalAddressModelList = new RealmList<>();
                for (InfPhysicalAddressModel infPhysicalAddressModel : infPhysicalAddressModelList) {
                    realmPhysicalAddressModelList.add(RealmPhysicalAddressModel.newInstance(infPhysicalAddressModel));
                }
                realmContactModel.setPhysicalAddresses(realmPhysicalAddressModelList);
            }

            List<InfTagModel> infTagModelList = infContactModel.getTags();
            if (infTagModelList != null) {
                RealmList<RealmTagModel> realmTagModelList = new RealmList<>();
                for (InfTagModel infTagModel : infTagModelList) {
                    realmTagModelList.add(RealmTagModel.newInstance(infTagModel));
                }
                realmContactModel.setTags(realmTagModelList);
            }

            List<InfTaskModel> infTaskModelList = infContactModel.getTasks();
            if (infTaskModelList != null) {
                RealmList<RealmTaskModel> realmTaskModelList = new RealmList<>();
                for (InfTaskModel infTaskModel : infTaskModelList) {
                    realmTaskModelList.add(RealmTaskModel.newInstance(infTaskModel));
                }
                realmContactModel.setTasks(realmTaskModelList);
            }

            List<InfNoteModel> infNoteModelList = infContactModel.getContactNotes();
            if (infNoteModelList != null) {
                RealmList<RealmNoteModel> realmNoteModelList = new RealmList<>();
                for (InfNoteModel infNoteModel : infNoteModelList) {
                    realmNoteModelList.add(RealmNoteModel.newInstance(infNoteModel));
                }
                realmContactModel.setContactNotes(realmNoteModelList);
            }
        }

        return realmContactModel;
    }

    /**
     * Builds a partial contact from an API model: only the name, company and job title are set,
     * and the required bridevanId stays null. The caller must set the id before the object can
     * be stored.
     */
    public static RealmContactModel newInstance(ContactApiModel contactApiModel) {
        RealmContactModel realmContactModel = null;

        if (contactApiModel != null) {
            realmContactModel = new RealmContactModel();

            realmContactModel.setFirstName(contactApiModel.getFirstName());
            realmContactModel.setLastName(contactApiModel.getLastName());
            // The API side's getCompanyName maps onto company here; it is the one copied field
            // whose getter name differs between the two models.
            realmContactModel.setCompany(contactApiModel.getCompanyName());
            realmContactModel.setJobTitle(contactApiModel.getJobTitle());
        }

        return realmContactModel;
    }

    /**
     * Rebuilds the in-app model from a contact. Each child list goes through its child class's
     * list converter. For email addresses, a null list stays null and each address's contact is
     * converted back through this method.
     */
    public static InfContactModel toInfContactModel(RealmContactModel realmContactModel) {
        InfContactModel infContactModel = null;

        if (realmContactModel != null) {
            // On a managed object every getter reads from the Realm, so this must run on the
            // thread that owns that Realm instance and before the instance is closed.
            infContactModel = InfContactModel.builder()
                    .bridevanId(realmContactModel.getBridevanId())
                    .firstName(realmContactModel.getFirstName())
                    .lastName(realmContactModel.getLastName())
                    .company(realmContactModel.getCompany())
                    .jobTitle(realmContactModel.getJobTitle())
                    .leadsource(realmContactModel.getLeadsource())
                    .notes(realmContactModel.getNotes())
                    .website(realmContactModel.getWebsite())
                    .cachedDate(realmContactModel.getCachedDate())
                    .emailAddresses(RealmEmailAddressModel.toInfEmailAddressModelList(realmContactModel.getEmailAddresses()))
                    .interactions(RealmInteractionModel.toInfInteractionModelList(realmContactModel.getInteractions()))
                    .orders(RealmOrderModel.toOrderModelList(realmContactModel.getOrders()))
                    .phoneNumbers(RealmPhoneNumberModel.toInfPhoneNumberModelList(realmContactModel.getPhoneNumbers()))
                    .physicalAddresses(RealmPhysicalAddressModel.toInfPhysicalAddressModelList(realmContactModel.getPhysicalAddresses()))
                    .tags(RealmTagModel.toInfTagModelList(realmContactModel.getTags()))
                    .tasks(RealmTaskModel.toInfTaskModelList(realmContactModel.getTasks()))
                    .contactNotes(RealmNoteModel.toInfNoteModelList(realmContactModel.getContactNotes()))
                    .build();
        }

        return infContactModel;
    }

    public Date getCachedDate() {
        return cachedDate;
    }

    public void setCachedDate(Date cachedDate) {
        this.cachedDate = cachedDate;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getBridevanId() {
        return bridevanId;
    }

    /**
     * This is the primary key, and Realm does not allow changing it on a managed object once that
     * object has been created.
     */
    public void setBridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLeadsource() {
        return leadsource;
    }

    public void setLeadsource(String leadsource) {
        this.leadsource = leadsource;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * On a managed object this returns the live list, so adding to it inside a write transaction
     * changes the stored contact directly.
     */
    public RealmList<RealmEmailAddressModel> getEmailAddresses() {
        return emailAddresses;
    }

    /**
     * On a managed object this setter, like the other setters, must run inside a write
     * transaction.
     */
    public void setEmailAddresses(RealmList<RealmEmailAddressModel> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public RealmList<RealmInteractionModel> getInteractions() {
        return interactions;
    }

    public void setInteractions(RealmList<RealmInteractionModel> interactions) {
        this.interactions = interactions;
    }

    public RealmList<RealmOrderModel> getOrders() {
        return orders;
    }

    public void setOrders(RealmList<RealmOrderModel> orders) {
        this.orders = orders;
    }

    public RealmList<RealmPhoneNumberModel> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(RealmList<RealmPhoneNumberModel> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public RealmList<RealmPhysicalAddressModel> getPhysicalAddresses() {
        return physicalAddresses;
    }

    public void setPhysicalAddresses(RealmList<RealmPhysicalAddressModel> physicalAddresses) {
        this.physicalAddresses = physicalAddresses;
    }

    public RealmList<RealmTagModel> getTags() {
        return tags;
    }

    public void setTags(RealmList<RealmTagModel> tags) {
        this.tags = tags;
    }

    public RealmList<RealmTaskModel> getTasks() {
        return tasks;
    }

    public void setTasks(RealmList<RealmTaskModel> tasks) {
        this.tasks = tasks;
    }

    public RealmList<RealmNoteModel> getContactNotes() {
        return contactNotes;
    }

    public void setContactNotes(RealmList<RealmNoteModel> contactNotes) {
        this.contactNotes = contactNotes;
    }
}

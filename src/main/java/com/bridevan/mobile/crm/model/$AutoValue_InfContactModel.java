/*
 * Holds one CRM contact as eight strings, a date and seven lists of related models, all set once
 * through the constructor and read back through overriding getters. equals and hashCode both go
 * through all seventeen properties in the same order, so two instances built from equal inputs
 * compare equal and hash alike. The nested Builder gathers properties one setter at a time, or
 * copies them from an existing contact, and build() passes them in declaration order to the
 * AutoValue_InfContactModel constructor. No property is checked for null anywhere, so any of them
 * may be absent.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;
import java.util.List;

/**
 * Abstract, so it cannot be instantiated directly; it supplies the storage, getters, toString,
 * equals and hashCode that InfContactModel's methods are overridden with.
 */
abstract class $AutoValue_InfContactModel extends InfContactModel {

  /**
   * Final fields fixed at construction, but each list is held as the very reference passed in, so
   * later changes to a caller's list show through the getters and alter equals and hashCode
   * results.
   */
  private final String bridevanId;
  private final String firstName;
  private final String lastName;
  private final String company;
  private final String jobTitle;
  private final String leadsource;
  private final String notes;
  private final String website;
  private final Date cachedDate;
  private final List<InfEmailAddressModel> emailAddresses;
  private final List<InfInteractionModel> interactions;
  private final List<OrderModel> orders;
  private final List<InfPhoneNumberModel> phoneNumbers;
  private final List<InfPhysicalAddressModel> physicalAddresses;
  private final List<InfTagModel> tags;
  private final List<InfTaskModel> tasks;
  private final List<InfNoteModel> contactNotes;

  /**
   * Parameter order must match build()'s argument order exactly, because many parameters share a
   * type and a swap such as firstName with lastName would compile yet misplace values; nulls are
   * stored as given.
   */
  $AutoValue_InfContactModel(
      String bridevanId,
      String firstName,
      String lastName,
      String company,
      String jobTitle,
      String leadsource,
      String notes,
      String website,
      Date cachedDate,
      List<InfEmailAddressModel> emailAddresses,
      List<InfInteractionModel> interactions,
      List<OrderModel> orders,
      List<InfPhoneNumberModel> phoneNumbers,
      List<InfPhysicalAddressModel> physicalAddresses,
      List<InfTagModel> tags,
      List<InfTaskModel> tasks,
      List<InfNoteModel> contactNotes) {
    this.bridevanId = bridevanId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.company = company;
    this.jobTitle = jobTitle;
    this.leadsource = leadsource;
    this.notes = notes;
    this.website = website;
    this.cachedDate = cachedDate;
    this.emailAddresses = emailAddresses;
    this.interactions = interactions;
    this.orders = orders;
    this.phoneNumbers = phoneNumbers;
    this.physicalAddresses = physicalAddresses;
    this.tags = tags;
    this.tasks = tasks;
    this.contactNotes = contactNotes;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getCompany() {
    return company;
  }

  @Override
  public String getJobTitle() {
    return jobTitle;
  }

  @Override
  public String getLeadsource() {
    return leadsource;
  }

  @Override
  public String getNotes() {
    return notes;
  }

  @Override
  public String getWebsite() {
    return website;
  }

  @Override
  public Date getCachedDate() {
    return cachedDate;
  }

  /**
   * List getters return the stored reference itself, so a caller that mutates it changes this
   * object's visible state.
   */
  @Override
  public List<InfEmailAddressModel> getEmailAddresses() {
    return emailAddresses;
  }

  @Override
  public List<InfInteractionModel> getInteractions() {
    return interactions;
  }

  @Override
  public List<OrderModel> getOrders() {
    return orders;
  }

  @Override
  public List<InfPhoneNumberModel> getPhoneNumbers() {
    return phoneNumbers;
  }

  @Override
  public List<InfPhysicalAddressModel> getPhysicalAddresses() {
    return physicalAddresses;
  }

  @Override
  public List<InfTagModel> getTags() {
    return tags;
  }

  @Override
  public List<InfTaskModel> getTasks() {
    return tasks;
  }

  @Override
  public List<InfNoteModel> getContactNotes() {
    return contactNotes;
  }

  /**
   * Properties are joined by string concatenation, so a null prints as "null" and each list
   * renders through its own toString, which prints every element in turn.
   */
  @Override
  public String toString() {
    return "InfContactModel{"
        + "bridevanId=" + bridevanId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "company=" + company + ", "
        + "jobTitle=" + jobTitle + ", "
        + "leadsource=" + leadsource + ", "
        + "notes=" + notes + ", "
        + "website=" + website + ", "
        + "cachedDate=" + cachedDate + ", "
        + "emailAddresses=" + emailAddresses + ", "
        + "interactions=" + interactions + ", "
        + "orders=" + orders + ", "
        + "phoneNumbers=" + phoneNumbers + ", "
        + "physicalAddresses=" + physicalAddresses + ", "
        + "tags=" + tags + ", "
        + "tasks=" + tasks + ", "
        + "contactNotes=" + contactNotes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the seventeen comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // Accepts any InfContactModel, not only this class, and reads the other side through its
    // getters, so another implementation with the same values is equal; anything else, including
    // null, returns false.
    if (o instanceof InfContactModel) {
      InfContactModel that = (InfContactModel) o;
      // Every one of the seventeen properties must match. Two contacts with the same
      // bridevanId but different cachedDate values, for example, are not equal.
      return ((this.bridevanId == null) ? (that.getBridevanId() == null) : this.bridevanId.equals(that.getBridevanId()))
          && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
          && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
          && ((this.company == null) ? (that.getCompany() == null) : this.company.equals(that.getCompany()))
          && ((this.jobTitle == null) ? (that.getJobTitle() == null) : this.jobTitle.equals(that.getJobTitle()))
          && ((this.leadsource == null) ? (that.getLeadsource() == null) : this.leadsource.equals(that.getLeadsource()))
          && ((this.notes == null) ? (that.getNotes() == null) : this.notes.equals(that.getNotes()))
          && ((this.website == null) ? (that.getWebsite() == null) : this.website.equals(that.getWebsite()))
          && ((this.cachedDate == null) ? (that.getCachedDate() == null) : this.cachedDate.equals(that.getCachedDate()))
          && ((this.emailAddresses == null) ? (that.getEmailAddresses() == null) : this.emailAddresses.equals(that.getEmailAddresses()))
          && ((this.interactions == null) ? (that.getInteractions() == null) : this.interactions.equals(that.getInteractions()))
          && ((this.orders == null) ? (that.getOrders() == null) : this.orders.equals(that.getOrders()))
          && ((this.phoneNumbers == null) ? (that.getPhoneNumbers() == null) : this.phoneNumbers.equals(that.getPhoneNumbers()))
          && ((this.physicalAddresses == null) ? (that.getPhysicalAddresses() == null) : this.physicalAddresses.equals(that.getPhysicalAddresses()))
          && ((this.tags == null) ? (that.getTags() == null) : this.tags.equals(that.getTags()))
          && ((this.tasks == null) ? (that.getTasks() == null) : this.tasks.equals(that.getTasks()))
          && ((this.contactNotes == null) ? (that.getContactNotes() == null) : this.contactNotes.equals(that.getContactNotes()));
    }
    return false;
  }

  /**
   * Mixes properties in the same order equals compares them: h starts at 1, and for each property
   * it is multiplied by 1000003 and then XORed with that property's hash, with int overflow
   * wrapping silently; equal objects therefore hash alike, as HashMap and HashSet require.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null property contributes 0, so null and a value whose hash is 0 (an empty string, for
    // one) look the same here, though equals still tells them apart.
    h ^= (bridevanId == null) ? 0 : this.bridevanId.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : this.company.hashCode();
    h *= 1000003;
    h ^= (jobTitle == null) ? 0 : this.jobTitle.hashCode();
    h *= 1000003;
    h ^= (leadsource == null) ? 0 : this.leadsource.hashCode();
    h *= 1000003;
    h ^= (notes == null) ? 0 : this.notes.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : this.website.hashCode();
    h *= 1000003;
    // Date.hashCode is derived from its millisecond value, so two Date objects for the same
    // instant hash alike, in step with Date.equals.
    h ^= (cachedDate == null) ? 0 : this.cachedDate.hashCode();
    h *= 1000003;
    h ^= (emailAddresses == null) ? 0 : this.emailAddresses.hashCode();
    h *= 1000003;
    h ^= (interactions == null) ? 0 : this.interactions.hashCode();
    h *= 1000003;
    h ^= (orders == null) ? 0 : this.orders.hashCode();
    h *= 1000003;
    h ^= (phoneNumbers == null) ? 0 : this.phoneNumbers.hashCode();
    h *= 1000003;
    h ^= (physicalAddresses == null) ? 0 : this.physicalAddresses.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : this.tags.hashCode();
    h *= 1000003;
    h ^= (tasks == null) ? 0 : this.tasks.hashCode();
    h *= 1000003;
    // Each list's hash covers every element, so the cost of hashing grows with the combined size
    // of all seven lists.
    h ^= (contactNotes == null) ? 0 : this.contactNotes.hashCode();
    return h;
  }

  /**
   * Mutable, chainable collector for contact properties that does no validation, so build()
   * succeeds even when nothing was set and yields a contact whose every getter returns null.
   */
  static final class Builder extends InfContactModel.Builder {
    private String bridevanId;
    private String firstName;
    private String lastName;
    private String company;
    private String jobTitle;
    private String leadsource;
    private String notes;
    private String website;
    private Date cachedDate;
    private List<InfEmailAddressModel> emailAddresses;
    private List<InfInteractionModel> interactions;
    private List<OrderModel> orders;
    private List<InfPhoneNumberModel> phoneNumbers;
    private List<InfPhysicalAddressModel> physicalAddresses;
    private List<InfTagModel> tags;
    private List<InfTaskModel> tasks;
    private List<InfNoteModel> contactNotes;
    /**
     * Starts with every field null.
     */
    Builder() {
    }
    /**
     * Copy constructor seeds each field from an existing contact's getters, so a caller can change
     * a few properties and build a modified copy; the list references are shared with the source.
     */
    Builder(InfContactModel source) {
      this.bridevanId = source.getBridevanId();
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.company = source.getCompany();
      this.jobTitle = source.getJobTitle();
      this.leadsource = source.getLeadsource();
      this.notes = source.getNotes();
      this.website = source.getWebsite();
      this.cachedDate = source.getCachedDate();
      this.emailAddresses = source.getEmailAddresses();
      this.interactions = source.getInteractions();
      this.orders = source.getOrders();
      this.phoneNumbers = source.getPhoneNumbers();
      this.physicalAddresses = source.getPhysicalAddresses();
      this.tags = source.getTags();
      this.tasks = source.getTasks();
      this.contactNotes = source.getContactNotes();
    }
    /**
     * Each setter overwrites any earlier value, accepts null and returns this for chaining;
     * setting bridevanId twice keeps only the last value.
     */
    @Override
    public InfContactModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }
    @Override
    public InfContactModel.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public InfContactModel.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public InfContactModel.Builder company(String company) {
      this.company = company;
      return this;
    }
    @Override
    public InfContactModel.Builder jobTitle(String jobTitle) {
      this.jobTitle = jobTitle;
      return this;
    }
    @Override
    public InfContactModel.Builder leadsource(String leadsource) {
      this.leadsource = leadsource;
      return this;
    }
    @Override
    public InfContactModel.Builder notes(String notes) {
      this.notes = notes;
      return this;
    }
    @Override
    public InfContactModel.Builder website(String website) {
      this.website = website;
      return this;
    }
    @Override
    public InfContactModel.Builder cachedDate(Date cachedDate) {
      this.cachedDate = cachedDate;
      return this;
    }
    /**
     * Stores the caller's list reference, so changes made to that list before or after build() are
     * visible in the built contact.
     */
    @Override
    public InfContactModel.Builder emailAddresses(List<InfEmailAddressModel> emailAddresses) {
      this.emailAddresses = emailAddresses;
      return this;
    }
    @Override
    public InfContactModel.Builder interactions(List<InfInteractionModel> interactions) {
      this.interactions = interactions;
      return this;
    }
    @Override
    public InfContactModel.Builder orders(List<OrderModel> orders) {
      this.orders = orders;
      return this;
    }
    @Override
    public InfContactModel.Builder phoneNumbers(List<InfPhoneNumberModel> phoneNumbers) {
      this.phoneNumbers = phoneNumbers;
      return this;
    }
    @Override
    public InfContactModel.Builder physicalAddresses(List<InfPhysicalAddressModel> physicalAddresses) {
      this.physicalAddresses = physicalAddresses;
      return this;
    }
    @Override
    public InfContactModel.Builder tags(List<InfTagModel> tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public InfContactModel.Builder tasks(List<InfTaskModel> tasks) {
      this.tasks = tasks;
      return this;
    }
    @Override
    public InfContactModel.Builder contactNotes(List<InfNoteModel> contactNotes) {
      this.contactNotes = contactNotes;
      return this;
    }
    /**
     * May be called more than once; each call makes a new contact from the current field values,
     * and those contacts share the same list references.
     */
    @Override
    public InfContactModel build() {
      return new AutoValue_InfContactModel(
          this.bridevanId,
          this.firstName,
          this.lastName,
          this.company,
          this.jobTitle,
          this.leadsource,
          this.notes,
          this.website,
          this.cachedDate,
          this.emailAddresses,
          this.interactions,
          this.orders,
          this.phoneNumbers,
          this.physicalAddresses,
          this.tags,
          this.tasks,
          this.contactNotes);
    }
  }

}

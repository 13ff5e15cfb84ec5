/*
 * Holds a user record in final fields, along with a builder for it. Setters fill the Builder;
 * build requires only bridevanId and then calls the AutoValue_InfUserModel constructor, which
 * reaches the constructor here. Every other field, including the createdNotes list, may be null
 * and is returned exactly as stored. equals, hashCode and toString use all six fields, so two
 * users are equal only when their note lists are equal too.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_InfUserModel extends InfUserModel {

  private final String bridevanId;
  private final Date creationDate;
  private final Date modifiedDate;
  private final String firstName;
  private final String lastName;
  /**
   * The list reference is kept as given. Equality and hashing go through List.equals and
   * List.hashCode, which compare elements in order, so the same notes in a different order make a
   * different value.
   */
  private final List<InfNoteModel> createdNotes;

  $AutoValue_InfUserModel(
      String bridevanId,
      Date creationDate,
      Date modifiedDate,
      String firstName,
      String lastName,
      List<InfNoteModel> createdNotes) {
    // Only bridevanId is checked, which lets equals and hashCode call its methods without a null
    // test.
    if (bridevanId == null) {
      throw new NullPointerException("Null bridevanId");
    }
    this.bridevanId = bridevanId;
    this.creationDate = creationDate;
    this.modifiedDate = modifiedDate;
    this.firstName = firstName;
    this.lastName = lastName;
    this.createdNotes = createdNotes;
  }

  @Override
  public String getBridevanId() {
    return bridevanId;
  }

  @Override
  public Date getCreationDate() {
    return creationDate;
  }

  @Override
  public Date getModifiedDate() {
    return modifiedDate;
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
  public List<InfNoteModel> getCreatedNotes() {
    return createdNotes;
  }

  @Override
  public String toString() {
    // createdNotes is rendered by the list's own toString, and a null list prints as null.
    return "InfUserModel{"
        + "bridevanId=" + bridevanId + ", "
        + "creationDate=" + creationDate + ", "
        + "modifiedDate=" + modifiedDate + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "createdNotes=" + createdNotes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any InfUserModel qualifies. It is compared field by field through its getters, and two nulls
    // count as equal.
    if (o instanceof InfUserModel) {
      InfUserModel that = (InfUserModel) o;
      return (this.bridevanId.equals(that.getBridevanId()))
           && (this.creationDate == null ? that.getCreationDate() == null : this.creationDate.equals(that.getCreationDate()))
           && (this.modifiedDate == null ? that.getModifiedDate() == null : this.modifiedDate.equals(that.getModifiedDate()))
           && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
           && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
           && (this.createdNotes == null ? that.getCreatedNotes() == null : this.createdNotes.equals(that.getCreatedNotes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the task model: multiply by 1000003, then XOR in each field's hash
    // (or 0 for null) in declaration order, letting int overflow wrap.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bridevanId.hashCode();
    h$ *= 1000003;
    h$ ^= (creationDate == null) ? 0 : creationDate.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedDate == null) ? 0 : modifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (createdNotes == null) ? 0 : createdNotes.hashCode();
    return h$;
  }

  /**
   * Every slot here is a reference type, so bridevanId is the only property build checks.
   */
  static final class Builder extends InfUserModel.Builder {
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String firstName;
    private String lastName;
    private List<InfNoteModel> createdNotes;

    Builder() {
    }

    /**
     * Copies all six properties and shares the same createdNotes list object with the source.
     */
    Builder(InfUserModel source) {
      this.bridevanId = source.getBridevanId();
      this.creationDate = source.getCreationDate();
      this.modifiedDate = source.getModifiedDate();
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.createdNotes = source.getCreatedNotes();
    }

    @Override
    public InfUserModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }

    @Override
    public InfUserModel.Builder creationDate(Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }

    @Override
    public InfUserModel.Builder modifiedDate(Date modifiedDate) {
      this.modifiedDate = modifiedDate;
      return this;
    }

    @Override
    public InfUserModel.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public InfUserModel.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public InfUserModel.Builder createdNotes(List<InfNoteModel> createdNotes) {
      // Only the reference is stored, so later changes to that list also show up in any value
      // built from this builder.
      this.createdNotes = createdNotes;
      return this;
    }

    @Override
    public InfUserModel build() {
      String missing = "";
      // When the id is unset, the message reads "Missing required properties: bridevanId", because
      // each name is appended with a leading space.
      if (bridevanId == null) {
        missing += " bridevanId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InfUserModel(
          this.bridevanId,
          this.creationDate,
          this.modifiedDate,
          this.firstName,
          this.lastName,
          this.createdNotes);
    }
  }

}

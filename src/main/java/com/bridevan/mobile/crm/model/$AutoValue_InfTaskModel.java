/*
 * Holds one task record in final fields, along with the builder that creates it. Chained setters
 * fill the Builder; build then checks that bridevanId, hasDueDate, completed and priority were set
 * and passes all thirteen values to the AutoValue_InfTaskModel constructor, which reaches the
 * constructor here. That constructor rejects only a null bridevanId, so every other reference
 * field may be null, and each getter returns exactly what was stored. equals, hashCode and
 * toString all read the same thirteen fields, so two values built from the same inputs compare
 * equal and hash alike.
 */
package com.bridevan.mobile.crm.model;

import java.util.Date;

abstract class $AutoValue_InfTaskModel extends InfTaskModel {

  private final String bridevanId;
  private final Date creationDate;
  private final Date modifiedDate;
  private final String title;
  private final String type;
  private final String taskDescription;
  private final Date dueDate;
  /**
   * Kept apart from dueDate: nothing here ties the flag to whether dueDate is null, so a task may
   * hold true with a null date, or false with a date.
   */
  private final boolean hasDueDate;
  private final Date completionDate;
  private final boolean completed;
  private final int priority;
  private final Date timeToPush;
  private final String sectionIdentifier;

  $AutoValue_InfTaskModel(
      String bridevanId,
      Date creationDate,
      Date modifiedDate,
      String title,
      String type,
      String taskDescription,
      Date dueDate,
      boolean hasDueDate,
      Date completionDate,
      boolean completed,
      int priority,
      Date timeToPush,
      String sectionIdentifier) {
    // bridevanId is the only argument checked; equals and hashCode call its methods without a null
    // test and rely on this check.
    if (bridevanId == null) {
      throw new NullPointerException("Null bridevanId");
    }
    this.bridevanId = bridevanId;
    // References are stored as passed, so the getters return the very Date and String objects the
    // caller supplied.
    this.creationDate = creationDate;
    this.modifiedDate = modifiedDate;
    this.title = title;
    this.type = type;
    this.taskDescription = taskDescription;
    this.dueDate = dueDate;
    this.hasDueDate = hasDueDate;
    this.completionDate = completionDate;
    this.completed = completed;
    this.priority = priority;
    this.timeToPush = timeToPush;
    this.sectionIdentifier = sectionIdentifier;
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
  public String getTitle() {
    return title;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getTaskDescription() {
    return taskDescription;
  }

  @Override
  public Date getDueDate() {
    return dueDate;
  }

  @Override
  public boolean getHasDueDate() {
    return hasDueDate;
  }

  @Override
  public Date getCompletionDate() {
    return completionDate;
  }

  @Override
  public boolean isCompleted() {
    return completed;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public Date getTimeToPush() {
    return timeToPush;
  }

  @Override
  public String getSectionIdentifier() {
    return sectionIdentifier;
  }

  @Override
  public String toString() {
    // A null field prints as the text null, and each Date uses Date.toString, giving output such
    // as "InfTaskModel{bridevanId=x, creationDate=null, ...}".
    return "InfTaskModel{"
        + "bridevanId=" + bridevanId + ", "
        + "creationDate=" + creationDate + ", "
        + "modifiedDate=" + modifiedDate + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "taskDescription=" + taskDescription + ", "
        + "dueDate=" + dueDate + ", "
        + "hasDueDate=" + hasDueDate + ", "
        + "completionDate=" + completionDate + ", "
        + "completed=" + completed + ", "
        + "priority=" + priority + ", "
        + "timeToPush=" + timeToPush + ", "
        + "sectionIdentifier=" + sectionIdentifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InfTaskModel, not only this class, and reads the other side through its getters,
    // so a different implementation holding the same values compares equal.
    if (o instanceof InfTaskModel) {
      InfTaskModel that = (InfTaskModel) o;
      // A nullable field matches when both sides are null, or otherwise by equals; primitives
      // compare with ==, and the && chain stops at the first mismatch.
      return (this.bridevanId.equals(that.getBridevanId()))
           && (this.creationDate == null ? that.getCreationDate() == null : this.creationDate.equals(that.getCreationDate()))
           && (this.modifiedDate == null ? that.getModifiedDate() == null : this.modifiedDate.equals(that.getModifiedDate()))
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
           && (this.taskDescription == null ? that.getTaskDescription() == null : this.taskDescription.equals(that.getTaskDescription()))
           && (this.dueDate == null ? that.getDueDate() == null : this.dueDate.equals(that.getDueDate()))
           && (this.hasDueDate == that.getHasDueDate())
           && (this.completionDate == null ? that.getCompletionDate() == null : this.completionDate.equals(that.getCompletionDate()))
           && (this.completed == that.isCompleted())
           && (this.priority == that.getPriority())
           && (this.timeToPush == null ? that.getTimeToPush() == null : this.timeToPush.equals(that.getTimeToPush()))
           && (this.sectionIdentifier == null ? that.getSectionIdentifier() == null : this.sectionIdentifier.equals(that.getSectionIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, letting int overflow wrap. For bridevanId "a" (hash 97), 1 * 1000003 =
    // 1000003, then 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bridevanId.hashCode();
    h$ *= 1000003;
    // A null field contributes 0, just as equals treats two nulls as equal, so equal values always
    // get equal hashes.
    h$ ^= (creationDate == null) ? 0 : creationDate.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedDate == null) ? 0 : modifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (taskDescription == null) ? 0 : taskDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (dueDate == null) ? 0 : dueDate.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= hasDueDate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (completionDate == null) ? 0 : completionDate.hashCode();
    h$ *= 1000003;
    h$ ^= completed ? 1231 : 1237;
    h$ *= 1000003;
    // priority is mixed in as its raw int value.
    h$ ^= priority;
    h$ *= 1000003;
    h$ ^= (timeToPush == null) ? 0 : timeToPush.hashCode();
    h$ *= 1000003;
    h$ ^= (sectionIdentifier == null) ? 0 : sectionIdentifier.hashCode();
    return h$;
  }

  /**
   * The slots use boxed Boolean and Integer so that null can mean "never set". build reports such
   * a slot instead of quietly using false or 0.
   */
  static final class Builder extends InfTaskModel.Builder {
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String title;
    private String type;
    private String taskDescription;
    private Date dueDate;
    private Boolean hasDueDate;
    private Date completionDate;
    private Boolean completed;
    private Integer priority;
    private Date timeToPush;
    private String sectionIdentifier;

    Builder() {
    }

    /**
     * Copies every property from an existing value. The primitive getters box to non-null objects,
     * so an immediate build passes the required checks and rebuilds the same values.
     */
    Builder(InfTaskModel source) {
      this.bridevanId = source.getBridevanId();
      this.creationDate = source.getCreationDate();
      this.modifiedDate = source.getModifiedDate();
      this.title = source.getTitle();
      this.type = source.getType();
      this.taskDescription = source.getTaskDescription();
      this.dueDate = source.getDueDate();
      this.hasDueDate = source.getHasDueDate();
      this.completionDate = source.getCompletionDate();
      this.completed = source.isCompleted();
      this.priority = source.getPriority();
      this.timeToPush = source.getTimeToPush();
      this.sectionIdentifier = source.getSectionIdentifier();
    }

    @Override
    public InfTaskModel.Builder bridevanId(String bridevanId) {
      this.bridevanId = bridevanId;
      return this;
    }

    @Override
    public InfTaskModel.Builder creationDate(Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }

    @Override
    public InfTaskModel.Builder modifiedDate(Date modifiedDate) {
      this.modifiedDate = modifiedDate;
      return this;
    }

    @Override
    public InfTaskModel.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public InfTaskModel.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public InfTaskModel.Builder taskDescription(String taskDescription) {
      this.taskDescription = taskDescription;
      return this;
    }

    @Override
    public InfTaskModel.Builder dueDate(Date dueDate) {
      this.dueDate = dueDate;
      return this;
    }

    @Override
    public InfTaskModel.Builder hasDueDate(boolean hasDueDate) {
      // Autoboxing marks hasDueDate as set even when the value is false, so the required check in
      // build passes.
      this.hasDueDate = hasDueDate;
      return this;
    }

    @Override
    public InfTaskModel.Builder completionDate(Date completionDate) {
      this.completionDate = completionDate;
      return this;
    }

    @Override
    public InfTaskModel.Builder completed(boolean completed) {
      this.completed = completed;
      return this;
    }

    @Override
    public InfTaskModel.Builder priority(int priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public InfTaskModel.Builder timeToPush(Date timeToPush) {
      this.timeToPush = timeToPush;
      return this;
    }

    @Override
    public InfTaskModel.Builder sectionIdentifier(String sectionIdentifier) {
      this.sectionIdentifier = sectionIdentifier;
      return this;
    }

    @Override
    public InfTaskModel build() {
      // Collects every unset required property before failing, so one exception names them all,
      // for example "Missing required properties: bridevanId priority".
      String missing = "";
      // Only these four properties are required; every other one may stay null and is passed
      // through unchanged.
      if (bridevanId == null) {
        missing += " bridevanId";
      }
      if (hasDueDate == null) {
        missing += " hasDueDate";
      }
      if (completed == null) {
        missing += " completed";
      }
      if (priority == null) {
        missing += " priority";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build leaves the builder's state as it was, so calling it again returns another value with
      // the same properties.
      return new AutoValue_InfTaskModel(
          this.bridevanId,
          this.creationDate,
          this.modifiedDate,
          this.title,
          this.type,
          this.taskDescription,
          this.dueDate,
          this.hasDueDate,
          this.completionDate,
          this.completed,
          this.priority,
          this.timeToPush,
          this.sectionIdentifier);
    }
  }

}

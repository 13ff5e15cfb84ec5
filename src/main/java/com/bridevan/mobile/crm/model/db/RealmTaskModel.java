/*
 * Defines the Realm-persisted form of a task and converts it to and from InfTaskModel. The static
 * newInstance copies an InfTaskModel field by field into a new, unmanaged RealmTaskModel.
 * toInfTaskModel and toInfTaskModelList go the other way through InfTaskModel's builder, and every
 * converter maps a null input to null. The FIELD_ constants repeat the persisted field names as
 * strings for name-based queries, so they have to change together with the fields they name.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.InfTaskModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Realm stores each non-static field as a column; the static constants below are not persisted.
 */
public class RealmTaskModel extends RealmObject {
    @PrimaryKey
    @Required
    private String bridevanId;
    private Date creationDate;
    private Date modifiedDate;
    private String title;
    private String type;
    private String taskDescription;
    private Date dueDate;
    /**
     * Kept apart from dueDate; neither converter links the two, and each copies both values as
     * given.
     */
    private boolean hasDueDate;
    private Date completionDate;
    /**
     * Like hasDueDate, this flag is stored independently of completionDate.
     */
    private boolean completed;
    /**
     * Defaults to 0 when never set.
     */
    private int priority;
    private Date timeToPush;
    private String sectionIdentifier;

    /**
     * Each string must equal the field name it names; if a field is renamed and its string is not,
     * Realm rejects the old string at query time.
     */
    public static final String FIELD_BRIDEVAN_ID = "bridevanId";
    public static final String FIELD_CREATION_DATE = "creationDate";
    public static final String FIELD_MODIFIED_DATE = "modifiedDate";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TASK_DESCRIPTION = "taskDescription";
    public static final String FIELD_DUE_DATE = "dueDate";
    public static final String FIELD_HAS_DUE_DATE = "hasDueDate";
    public static final String FIELD_COMPLETION_DATE = "completionDate";
    public static final String FIELD_COMPLETED = "completed";
    public static final String FIELD_PRIORITY = "priority";
    public static final String FIELD_TIME_TO_PUSH = "timeToPush";
    public static final String FIELD_SECTION_IDENTIFIER = "sectionIdentifier";

    /**
     * Realm needs a public no-argument constructor to create instances when reading.
     */
    public RealmTaskModel() {
    }

    /**
     * Returns null for null input; otherwise returns a fresh, unmanaged object that exists only in
     * memory until it is copied into a Realm. All thirteen fields are copied one for one, with no
     * defaults or checks, so a null id passes through here.
     */
    public static RealmTaskModel newInstance(InfTaskModel infTaskModel) {
        RealmTaskModel realmTaskModel = null;

        if (infTaskModel != null) {
            realmTaskModel = new RealmTaskModel();

            realmTaskModel.setBridevanId(infTaskModel.getBridevanId());
            realmTaskModel.setCreationDate(infTaskModel.getCreationDate());
            realmTaskModel.setModifiedDate(infTaskModel.getModifiedDate());
            realmTaskModel.setTitle(infTaskModel.getTitle());
            realmTaskModel.setType(infTaskModel.getType());
            realmTaskModel.setTaskDescription(infTaskModel.getTaskDescription());
            realmTaskModel.setDueDate(infTaskModel.getDueDate());
            realmTaskModel.setHasDueDate(infTaskModel.getHasDueDate());
            realmTaskModel.setCompletionDate(infTaskModel.getCompletionDate());
            realmTaskModel.setCompleted(infTaskModel.isCompleted());
            realmTaskModel.setPriority(infTaskModel.getPriority());
            realmTaskModel.setTimeToPush(infTaskModel.getTimeToPush());
            realmTaskModel.setSectionIdentifier(infTaskModel.getSectionIdentifier());
        }

        return realmTaskModel;
    }

    /**
     * Reverse of newInstance: reads the same thirteen values through the getters and hands them to
     * InfTaskModel's builder; a null argument yields null rather than an empty model.
     */
    public static InfTaskModel toInfTaskModel(RealmTaskModel realmTaskModel) {
        return realmTaskModel != null ? InfTaskModel.builder()
                .bridevanId(realmTaskModel.getBridevanId())
                .creationDate(realmTaskModel.getCreationDate())
                .modifiedDate(realmTaskModel.getModifiedDate())
                .title(realmTaskModel.getTitle())
                .type(realmTaskModel.getType())
                .taskDescription(realmTaskModel.getTaskDescription())
                .dueDate(realmTaskModel.getDueDate())
                .hasDueDate(realmTaskModel.isHasDueDate())
                .completionDate(realmTaskModel.getCompletionDate())
                .completed(realmTaskModel.isCompleted())
                .priority(realmTaskModel.getPriority())
                .timeToPush(realmTaskModel.getTimeToPush())
                .sectionIdentifier(realmTaskModel.getSectionIdentifier())
                .build() : null;
    }

    /**
     * A null list yields null, not an empty list, and an empty list yields an empty ArrayList.
     * Each element goes through toInfTaskModel, so order and size are kept: three stored tasks
     * give a three-element list in the same order, and a null element becomes a null entry.
     */
    public static List<InfTaskModel> toInfTaskModelList(RealmList<RealmTaskModel> realmTaskModelList) {
        List<InfTaskModel> infTaskModelList = null;

        if (realmTaskModelList != null) {
            infTaskModelList = new ArrayList<>();
            for (RealmTaskModel realmTaskModel : realmTaskModelList) {
                infTaskModelList.add(toInfTaskModel(realmTaskModel));
            }
        }

        return infTaskModelList;
    }

    public String getBridevanId() {
        return bridevanId;
    }

    public void setBridevanId(String bridevanId) {
        this.bridevanId = bridevanId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public boolean isHasDueDate() {
        return hasDueDate;
    }

    public void setHasDueDate(boolean hasDueDate) {
        this.hasDueDate = hasDueDate;
    }

    public Date getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Date completionDate) {
        this.completionDate = completionDate;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Date getTimeToPush() {
        return timeToPush;
    }

    public void setTimeToPush(Date timeToPush) {
        this.timeToPush = timeToPush;
    }

    public String getSectionIdentifier() {
        return sectionIdentifier;
    }

    public void setSectionIdentifier(String sectionIdentifier) {
        this.sectionIdentifier = sectionIdentifier;
    }
}

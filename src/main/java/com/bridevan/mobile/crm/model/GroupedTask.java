/*
 * Task copy tagged with a display group (today, upcoming or no due date), plus flags for showing a
 * header, a divider and a pending dismissal; getGroupHeader turns the group into its header text.
 */
package com.bridevan.mobile.crm.model;

public class GroupedTask extends Task {

    public static final int GROUP_TODAY = 0;
    public static final int GROUP_UPCOMING = 1;
    public static final int GROUP_NO_DUE_DATE = 2;

    private int group = -1;
    private boolean showHeader = false;
    /**
     * Dividers show by default; headers and dismissal stay off until set.
     */
    private boolean showDivider = true;
    private boolean toDismiss = false;

    /**
     * Copies a fixed set of fields from task, including its id, and then calls updateDate; with a
     * null task only the group is set. Fields outside that set keep whatever super() gave them.
     */
    public GroupedTask(Task task, int group) {
        super();
        this.group = group;
        if (task != null) {
            setTitle(task.getTitle());
            setDescription(task.getDescription());
            setContact(task.getContact());
            setDueDateInMillis(task.getDueDateInMillis());
            setCompletionDateInMillis(task.getCompletionDateInMillis());
            setPriority(task.getPriority());
            setUpdatedDateInMillis(task.getUpdatedDateInMillis());
            setCompleted(task.isCompleted());
            setInfId(task.getInfId());
            setUrl(task.getUrl());
            setUserCasId(task.getUserCasId());
            setId(task.getId());

            updateDate();
        }
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Any value besides the three GROUP_ constants throws IllegalArgumentException.
     */
    public String getGroupHeader(){
        switch (group){
            case GROUP_TODAY:
                return "TODAY";
            case GROUP_UPCOMING:
                return "UPCOMING";
            case GROUP_NO_DUE_DATE:
                return "NO DUE DATE";
        }
        throw new IllegalArgumentException("no group for " + group);
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isToDismiss() {
        return toDismiss;
    }

    public void setToDismiss(boolean toDismiss) {
        this.toDismiss = toDismiss;
    }
}

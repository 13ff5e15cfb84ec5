/*
 * Models a CRM task as one object in three forms at once: an ORMLite row in the task table, a Gson
 * JSON payload, and an Android Parcelable. Due and completion dates are held twice, as Date fields
 * that only Gson sees and as millisecond fields that the database stores. Every date setter writes
 * both forms, and updateDate and updateDateInMillis rebuild one side from the other after loading
 * or before saving. The millisecond values also drive the display helpers, which compare them with
 * the start of the current local day to mark a task overdue, to word it as Yesterday, Today or
 * Tomorrow, or to sort it into past, future or undated.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.common.utils.StringUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "task")
public class Task extends InfBaseEntity implements AppUserUnique, UrlSupportable {
	private static final String TAG = Task.class.getName();
	/**
	 * Checks CALL, then EMAIL, then TEXT, so when a title holds keywords of more than one type,
	 * the earlier type in this list wins.
	 */
	private static ActionTypeParser actionTypeParser = new ActionTypeParser(ActionType.CALL, ActionType.EMAIL, ActionType.TEXT);

	/**
	 * Used for due dates outside the current year; the short form below drops the year when it
	 * matches the current one.
	 */
	private static final SimpleDateFormat DUE_DATE_FORMAT_LONG = new SimpleDateFormat("EEE, MMM d, yyyy");
	private static final SimpleDateFormat DUE_DATE_FORMAT_SHORT = new SimpleDateFormat("EEE, MMM d");

	/**
	 * The column cascade deletes a contact's tasks along with the contact row, and auto refresh
	 * loads the full contact whenever a task is read.
	 */
	@Expose
	@DatabaseField(columnDefinition = "integer references contact(id) on delete cascade", foreign = true, foreignAutoRefresh = true, index = true)
	private Contact contact;
	@Expose
	@DatabaseField
	private String title;
	@DatabaseField(index = true)
	private long userCasId;
	@DatabaseField(index = true)
	private long dueDateInMillis;
	@DatabaseField(index = true)
	private long completionDateInMillis;
	/**
	 * Gson-only copy of dueDateInMillis; it has no column, so it must be rebuilt through
	 * updateDate after a database read.
	 */
	@Expose
	@SerializedName("due_date")
	private Date dueDate;
	@Expose
	@SerializedName("completion_date")
	private Date completionDate;
	@Expose
	@DatabaseField
	private boolean completed;
	@Expose
	@DatabaseField
	private int priority = 3;
	@Expose
	@DatabaseField
	private String type = "Other";
	@Expose
	@DatabaseField
	private String description;
	@Expose
	@DatabaseField
	private String url;

	public Task() {
	}

	/**
	 * The given id is stored as userCasId.
	 */
	public Task(long contactCasId, String title) {
		this.userCasId = contactCasId;
		setTitle(title);
	}

	/**
	 * Returns the stored text with HTML markup stripped and entities decoded; the raw value stays
	 * in the field and still appears in toString.
	 */
	public String getTitle() {
		if (title != null) {
			return Html.fromHtml(title).toString();
		} else {
			return null;
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	@Override
	public long getUserCasId() {
		return userCasId;
	}

	@Override
	public void setUserCasId(long userCasId) {
		this.userCasId = userCasId;
	}

	public long getDueDateInMillis() {
		return dueDateInMillis;
	}

	public void setDueDateInMillis(long dueDateInMillis) {
		this.dueDateInMillis = dueDateInMillis;
		// Keeps the Gson-facing Date in step with the stored millis, using the inherited getDate
		// conversion.
		dueDate = getDate(dueDateInMillis);
	}

	public long getCompletionDateInMillis() {
		return completionDateInMillis;
	}

	public void setCompletionDateInMillis(long completionDateInMillis) {
		this.completionDateInMillis = completionDateInMillis;
		completionDate = getDate(completionDateInMillis);
	}

	public String getDescription() {
		if (description != null) {
			return Html.fromHtml(description).toString();
		} else {
			return null;
		}
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return new StringUtils.ToStringBuilder(this)
				.add("title", title)
				.add("contact", contact)
				.add("userCasId", userCasId)
				.add("dueDateInMillis", dueDateInMillis)
				.add("dueDate", dueDate)
				.add("completionDateInMillis", completionDateInMillis)
				.add("completionDate", completionDate)
				.add("completed", completed)
				.add("priority", priority)
				.add("type", type)
				.add("description", description)
				.add("url", url)
				.add("infId", infId)
				.add("id", id)
				.add("createdDateInMillis", createdDateInMillis)
				.add("updatedDateInMillis", updatedDateInMillis)
				.add("createdDate", getCreatedDate())
				.add("updatedDate", getUpdatedDate())
				.toString();
	}

	@Override
	public void updateDateInMillis() {
		super.updateDateInMillis();
		// Copies the Dates into the stored millis, the direction needed after Gson has filled only
		// the Date fields.
		dueDateInMillis = getDateInMillis(dueDate);
		completionDateInMillis = getDateInMillis(completionDate);
	}

	@Override
	public void updateDate() {
		super.updateDate();
		dueDate = getDate(dueDateInMillis);
		completionDate = getDate(completionDateInMillis);
	}

	/**
	 * Replaces the contact on this task itself with a stub holding only its infId and id, so the
	 * returned entity carries no nested contact data. The full contact is gone from this instance
	 * afterwards and must be reloaded if it is needed.
	 */
	@Override
	public InfBaseEntity getSyncEntity() {
		if (contact != null) {
			Contact syncContact = new Contact();
			syncContact.setInfId(contact.getInfId());
			syncContact.setId(contact.getId());
			setContact(syncContact);
		}
		return this;
	}

	public boolean isOverDue() {
		DateTime today = new DateTime().withTimeAtStartOfDay();
		// Zero means no due date and never counts as overdue; a task due at any time today is not
		// overdue, only one due before today's midnight.
		return dueDateInMillis > 0 && dueDateInMillis < today.getMillis();
	}

	public String getRelativeDueDate() {
		DateTime today = new DateTime().withTimeAtStartOfDay();
		DateTime dueTime = new DateTime(dueDateInMillis);

		// Each range starts at a local midnight and ends just before the next one. A task due at
		// yesterday's midnight gives Yesterday, and one due at tomorrow's midnight gives Tomorrow.
		// Anything before yesterday, or from the day after tomorrow on, is formatted as a date.
		if (dueDateInMillis > 0) {
			if (dueDateInMillis < today.minusDays(1).getMillis()) {
				return formatDate(today, dueTime);
			} else if (dueDateInMillis < today.getMillis()) {
				return "Yesterday";
			} else if (dueDateInMillis < today.plusDays(1).getMillis()) {
				return "Today";
			} else if (dueDateInMillis < today.plusDays(2).getMillis()) {
				return "Tomorrow";
			} else {
				return formatDate(today, dueTime);
			}
		} else {
			// Zero or negative millis, meaning no due date, yield an empty label.
			return "";
		}
	}

	private String formatDate(DateTime today, DateTime dueTime) {
		// Compares the due year with the current year, so any due date within this calendar year
		// drops its year.
		if (today.getYear() == dueTime.getYear()) {
			return DUE_DATE_FORMAT_SHORT.format(new Date(dueDateInMillis));
		} else {
			return DUE_DATE_FORMAT_LONG.format(new Date(dueDateInMillis));
		}
	}

	public boolean hasDueDate() {
		return dueDateInMillis > 0;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Android rebuilds tasks and task arrays from a parcel through this creator and the private
	 * parcel constructor.
	 */
	public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
		@Override
		public Task createFromParcel(Parcel parcel) {
			return new Task(parcel);
		}

		@Override
		public Task[] newArray(int i) {
			return new Task[i];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them, after the base entity's own
	 * fields; the Dates are not in the parcel and are rebuilt from the millis.
	 */
	private Task(Parcel parcel) {
		super(parcel);
		title = parcel.readString();
		userCasId = parcel.readLong();
		dueDateInMillis = parcel.readLong();
		completionDateInMillis = parcel.readLong();
		dueDate = getDate(dueDateInMillis);
		completionDate = getDate(completionDateInMillis);
		completed = (parcel.readInt() == 1);
		priority = parcel.readInt();
		type = parcel.readString();
		description = parcel.readString();
		url = parcel.readString();
		contact = parcel.readParcelable(Contact.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(title);
		parcel.writeLong(userCasId);
		parcel.writeLong(dueDateInMillis);
		parcel.writeLong(completionDateInMillis);
		parcel.writeInt(completed ? 1 : 0);
		parcel.writeInt(priority);
		parcel.writeString(type);
		parcel.writeString(description);
		parcel.writeString(url);
		// Written last to match the final read in the parcel constructor.
		parcel.writeParcelable(contact, flags);
	}

	/**
	 * parse(String) will attempt to extract from a title an ActionType enum
	 */
	private static class ActionTypeParser {
		private ActionType[] actionTypes;

		private ActionTypeParser(ActionType... actionTypes) {
			this.actionTypes = actionTypes;
		}

		/**
		 * A keyword matches only with a space on both sides, so it must sit inside the title: Make
		 * call now yields CALL, but call Bob, which starts with the keyword, yields null. Matching
		 * is case-sensitive, and an empty or null title returns null.
		 */
		public ActionType parse(String title){
			if (!TextUtils.isEmpty(title)) {
				for (ActionType at : actionTypes) {
					for (String keyword : at.getKeywords()) {
						if (title.contains(" " + keyword + " ")) {
							return at;
						}
					}
				}
			}
			return null;
		}
	}

	public enum ActionType {
		CALL(new String[]{"call"}),
		TEXT(new String[]{"text"}),
		/**
		 * This keyword is a two-word phrase, so the whole phrase must appear, with spaces around
		 * it.
		 */
		EMAIL(new String[]{"Sent email"});

		private String[] keywords;

		ActionType(String[] keywords) {
			this.keywords = keywords;
		}

		public String[] getKeywords() {
			return keywords;
		}
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
		this.dueDateInMillis = getDateInMillis(dueDate);
	}

	public Date getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(Date completionDate) {
		this.completionDate = completionDate;
		this.completionDateInMillis = getDateInMillis(completionDate);
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
		// Marking complete stamps the completion time as now; marking incomplete leaves any
		// earlier completion date in place.
		if (completed) {
			setCompletionDateInMillis(new Date().getTime());
		}
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 0 = Past
	 * 1 = Future
	 * 2 = No Due Date
	 *
	 * @return category
	 */
	public int getCategory() {
		// A task due exactly at today's midnight falls to 0 here, though isOverDue calls it not
		// overdue, because this check uses greater-than where that one uses less-than.
		if (dueDateInMillis == 0) {
			return 2;
		} else {
			DateTime today = new DateTime().withTimeAtStartOfDay();
			if (dueDateInMillis > today.getMillis()) {
				return 1;
			} else {
				return 0;
			}
		}
	}
}

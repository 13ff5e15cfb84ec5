/*
 * ORMLite entity for the interaction table recording one kind of user action with an optional
 * description; Type gives each kind a short readable label.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.common.model.BaseEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "interaction")
public class Interaction extends BaseEntity {

	@SuppressWarnings("unused")
	private static final String TAG = Interaction.class.getName();

	@DatabaseField(index = true)
	private Type type;

	@DatabaseField
	private String descrption;
	
	/**
	 * ORMLite requires this no-argument constructor to build instances from rows.
	 */
	public Interaction() {

	}

	public Interaction(Type type, String descrption) {
		this.type = type;
		this.descrption = descrption;
	}

	public Interaction(Type type) {
		this(type, null);
	}

	public enum Type {
		CALL("Placed call"), 
		SMS("Sent text message"), 
		MAP("Looked up address"), 
		EMAIL("Sent email"), 
		
		ADD_CONTACT("ContactApiModel added"), 
		EDIT_CONTACT("Edited contact"), 		
		SAVE_TO_PHONE("Saved to phone"), 

		TAG("Tag applied"),
		
		ADDED_TASK("Task added"), 
		
		ADDED_CONTACT_NOTE("ContactApiModel note added"), 
		
		ADDED_ORDER("Order added"); 

		private String shortDescription;

		Type(String shortDescription) {
			this.shortDescription = shortDescription;
		}

		public String getShortDescription() {
			return this.shortDescription;
		}
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public String getDescrption() {
		return descrption;
	}

	public void setDescrption(String descrption) {
		this.descrption = descrption;
	}

}

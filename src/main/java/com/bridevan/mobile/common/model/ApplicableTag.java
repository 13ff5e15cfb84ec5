/*
 * Extends Tag with a list-display type, which is held only in memory, and a persisted timestamp
 * that records when the tag was applied.
 */
package com.bridevan.mobile.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 用于标签候选列表的一般 model
 */
@DatabaseTable(tableName = "applied_tag")
public class ApplicableTag extends Tag {
	/**
	 * 标签列表类型
	 */
	public enum TagType {
		// 一般标签
		NORMAL,
		// Applied标签
		APPLIED,
		// 创建这个标签，用于创建标签
		CREATE_NEW
	}

	/**
	 * This field has no DatabaseField, so it is not stored. Rows read back from the table get
	 * NORMAL.
	 */
	private TagType tagType = TagType.NORMAL;

	@DatabaseField(index = true) private long appliedDate;

	public ApplicableTag() {
		this(null);
	}

	/**
	 * A null tag leaves the copied fields unset. appliedDate is stamped with the current time
	 * either way.
	 */
	public ApplicableTag(Tag tag) {
		if (tag != null) {
			setInfId(tag.getInfId());
			setName(tag.getName());
			setDescription(tag.getDescription());
		}
		appliedDate = System.currentTimeMillis();
	}

	public long getAppliedDate() {
		return appliedDate;
	}

	public void setAppliedDate(long appliedDate) {
		this.appliedDate = appliedDate;
	}

	public TagType getTagType() {
		return tagType;
	}

	public void setTagType(TagType type) {
		this.tagType = type;
	}

	/**
	 * Refreshes the name and description and restamps appliedDate, but keeps the existing infId. A
	 * null tag throws here.
	 */
	public void updateByTag(Tag tag) {
		setName(tag.getName());
		setDescription(tag.getDescription());
		appliedDate = System.currentTimeMillis();
	}
}

/*
 * Declares how an entity exposes its parent entity and the name of the parent's key.
 */
package com.bridevan.mobile.common.model;

public interface EntityParentable {
	InfBaseEntity getParent();
	String getParentKeyName();
}

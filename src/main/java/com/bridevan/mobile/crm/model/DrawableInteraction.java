/*
 * Pairs an Interaction of the given type with a Drawable that is set once in the constructor and
 * never replaced.
 */
package com.bridevan.mobile.crm.model;

import android.graphics.drawable.Drawable;

/**
 * An interaction type together with the icon drawn for it; kept in memory only, never stored.
 */
public class DrawableInteraction extends Interaction {

	private final Drawable drawable;

	public DrawableInteraction(Type type, Drawable drawable) {
		super(type);
		this.drawable = drawable;
	}

	public Drawable getDrawable() {
		return drawable;
	}
}

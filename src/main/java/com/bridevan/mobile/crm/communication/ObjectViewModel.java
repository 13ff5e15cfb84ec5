/*
 * Base view model holding one bound object of type T; setObject stores it, then calls
 * notifyChange.
 */
package com.bridevan.mobile.crm.communication;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

public abstract class ObjectViewModel<T> extends BaseViewModel {

	protected T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
		notifyChange();
	}
}

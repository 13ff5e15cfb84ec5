/*
 * Read contract for one kind of record: one by integer id, or a list by search value, both as
 * Observables.
 */
package com.bridevan.mobile.crm.data;

import java.util.List;

import rx.Observable;

public interface Repository<T, SearchType> {
    Observable<T> get(int id);

    Observable<List<T>> list(SearchType searchType);
}

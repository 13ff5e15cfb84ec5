// Stands in for io.realm.exceptions.RealmException.
package io.realm.exceptions;

/**
 * Unlike Realm's own RealmException, which can also be built from a message alone, this stub only
 * takes a message with a cause.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}

// Stands in for io.realm.exceptions.RealmMigrationNeededException: a store's schema is older than
// the configuration or the models.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String detailMessage) {
        super(detailMessage);
    }
}

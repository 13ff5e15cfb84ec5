/*
 * Maps a Realm schema version number to the step that migrates the dynamic schema for that
 * version. Factory.create looks the version up in a static table and builds a new strategy
 * instance per call.
 */
package com.bridevan.mobile.crm.data.realm.migration;

import io.realm.DynamicRealm;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func0;

public interface MigrationStrategy {

    void migrateSchema(DynamicRealm realm);

    class Factory {

        /**
         * Filled once in the static block. Each value is a constructor reference, so no strategy
         * object is kept between calls.
         */
        private static final Map<Long, Func0<MigrationStrategy>> strategies = new HashMap<>();

        static {
            strategies.put(RealmMigration1.VERSION, RealmMigration1::new);
            strategies.put(RealmMigration2.VERSION, RealmMigration2::new);
            strategies.put(RealmMigration3.VERSION, RealmMigration3::new);
            strategies.put(4L, RealmMigration4::new);
            strategies.put(RealmMigration5.VERSION, RealmMigration5::new);
        }

        public static MigrationStrategy create(long schemaVersion) {
            // Returns null for a version with no entry, so callers must handle a missing step
            // themselves.
            return strategies.containsKey(schemaVersion) ? strategies.get(schemaVersion).call() : null;
        }
    }
}

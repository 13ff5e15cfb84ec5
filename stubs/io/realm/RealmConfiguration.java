// Stands in for io.realm.RealmConfiguration: names the store and its schema version.
package io.realm;

public class RealmConfiguration {
    final String mName;
    final long mSchemaVersion;

    private RealmConfiguration(Builder builder) {
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
    }

    public static class Builder {
        private String mName = "default.realm";
        private long mSchemaVersion;

        public Builder() {
            if (Realm.sApplicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /**
         * Null or empty names pass; Realm rejects them.
         */
        public Builder name(String filename) {
            mName = filename;
            return this;
        }

        /**
         * Negative versions pass here; Realm rejects them.
         */
        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

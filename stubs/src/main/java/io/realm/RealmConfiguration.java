// Stand-in for Realm Java's RealmConfiguration: only the name matters to the in-memory store.
package io.realm;

/**
 * Holds a store name; deleteRealmIfMigrationNeeded is ignored, and schemaVersion is stored but
 * never read.
 */
public final class RealmConfiguration {
    final String name;
    final long schemaVersion;

    RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

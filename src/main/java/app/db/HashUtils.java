// Written for the build: the analytics database's row classes (tables events and configs of DTAnalyticsDB), named as their DAOs import them.
package app.db;

public final class HashUtils {

    private HashUtils() {
    }

    /** A row of `events`: the event's dedup key (event_syn, may be null), its packed data and when it was made. */
    public static final class ConfigQuery {
        public final String eventSyn;
        public final String data;
        public final long createdAt;

        public ConfigQuery(String eventSyn, String data, long createdAt) {
            this.eventSyn = eventSyn;
            this.data = data;
            this.createdAt = createdAt;
        }
    }

    /** A row of `configs`: a name and its value; id 0 lets SQLite assign the row id. */
    public static final class ConfigEntry {
        public long id;
        public final String name;
        public final String value;

        public ConfigEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}

/*
 * Declares the abstract Room database with two DAO accessors, a volatile static slot for a shared
 * instance and an empty companion holder.
 */
package ai.cyrelio.analytics.data.room;

import androidx.room.RoomDatabase;

import app.db.ConfigDao;
import app.db.ConfigSource;

public abstract class DTAnalyticsDB extends RoomDatabase {
    public static final Companion Companion = new Companion();

    public abstract ConfigDao configDao();
    public abstract ConfigSource eventDao();

    public static volatile DTAnalyticsDB instance;

    public static final class Companion {}
}

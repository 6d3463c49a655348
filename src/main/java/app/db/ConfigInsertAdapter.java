/*
 * Binds one config entry to a three-column insert into configs, used by ConfigDaoImpl for batch
 * inserts.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public ConfigInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entry with id 0 is written with a null _id
        // rather than 0.
        return "INSERT OR ABORT INTO `configs` (`_id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement,
                         final Object entity) {
        // The cast expects a ConfigEntry; slot order follows the column list _id, name, value.
        final HashUtils.ConfigEntry value = (HashUtils.ConfigEntry) entity;
        statement.bindLong(1, value.id);
        if (value.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.name);
        }
        if (value.value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.value);
        }
    }
}

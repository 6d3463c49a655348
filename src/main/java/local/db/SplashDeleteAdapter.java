/*
 * Room adapter that deletes the splash row matching a given entity's splashId.
 */
package local.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.SplashInfoEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SplashDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `table_splash_info` WHERE `splashId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement bindAdapter, Object splash) {
        // The argument is cast unchecked, so an object that is not a SplashInfoEntity throws
        // ClassCastException.
        bindAdapter.bindLong(1, ((SplashInfoEntity) splash).getSplashId());
    }

    public SplashDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}

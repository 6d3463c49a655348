/*
 * Removes one DbMetadataInfo row by binding only the entity's task key. The other fields of the
 * entity play no part.
 */
package com.next.app.downloader.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class MetadataDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast expects a MetadataInfo. A null key binds SQL NULL, which matches no row.
        String str = ((MetadataInfo) obj).taskKey;
        if (str == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, str);
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `DbMetadataInfo` WHERE `task_key` = ?";
    }

    public MetadataDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

/*
 * Provides the single Room database "personal_db", whose DAO serves gift data; it is created
 * lazily and shared across callers.
 */
package com.next.repository.repo.gift.db;

import app.gift.dao.GiftDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class PersonalDb extends RoomDatabase {

    public static volatile PersonalDb INSTANCE;

    public abstract GiftDao getPersonalDao();

    /** The shared database, built on the first call (GiftPanelDbRepo opens it this way). */
    public static PersonalDb getInstance(Context context) {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second read inside the lock stops two threads from building two databases.
        PersonalDb db = INSTANCE;
        if (db == null) {
            synchronized (PersonalDb.class) {
                db = INSTANCE;
                if (db == null) {
                    // Uses the application context so the singleton does not hold on to the
                    // caller's context.
                    db = Room.databaseBuilder(context.getApplicationContext(), PersonalDb.class, "personal_db").build();
                    INSTANCE = db;
                }
            }
        }
        return db;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}

package com.next.repository.repo.gift.db;

import app.gift.dao.GiftDao;

import androidx.room.RoomDatabase;

public abstract class PersonalDb extends RoomDatabase {

    /**
     * volatile so an instance assigned on one thread is visible to others.
     */
    public static volatile PersonalDb INSTANCE;

    public abstract GiftDao getPersonalDao();

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}

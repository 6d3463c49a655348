/*
 * Abstract Room database that declares two DAO accessors. It also holds a volatile static slot for
 * a shared instance and an empty companion.
 */
package com.next.repository.database;

import local.db.SplashDao;
import local.db.UserDao;

import androidx.room.RoomDatabase;

/**
 * 数据库
 */
public abstract class CommonDb extends RoomDatabase {

    public static volatile CommonDb instance;
    public static final CommonDb.Companion Companion = new CommonDb.Companion();

    public abstract UserDao getSplashDao();

    public abstract SplashDao getLocalMusicDao();

    public static final class Companion {
    }
}

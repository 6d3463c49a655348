/*
 * Maps SplashInfoEntity objects to rows of table_splash_info and back, for SplashDao. Writes bind
 * eight columns through bindSplashInfo. The type is stored as a name string and the resource map
 * as Gson JSON, and reads reverse both conversions. The same converter instance serves both
 * directions, so the JSON format matches. Inserts use INSERT OR REPLACE inside a suspending
 * transaction, while getAll and getActiveAt query synchronously on the caller's thread.
 */
package local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.json.JsonHolder;
import app.model.SplashInfoEntity;
import androidx.room.util.CursorUtil;

import com.next.data.model.event.SplashType;
import com.next.repository.database.CommonDbConverter$jsonToMap$1$mapType$1;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class SplashDaoImpl implements SplashDao {

    /**
     * InsertSplashesCallable also reads this field to open its transaction.
     */
    public final RoomDatabase database;

    /**
     * InsertSplashesCallable reads this to insert a batch inside its transaction.
     */
    public final EntityInsertionAdapter<Object> insertAdapter;

    /**
     * Serialises splash_img_map on write and parses it on read.
     */
    public final JsonHolder converter;

    /**
     * Binds parameters 1 to 8 in the order of the INSERT column list. The UPDATE adapter reuses
     * this method and binds 9 for its WHERE clause, so the order must match both queries.
     */
    private void bindSplashInfo(SupportSQLiteStatement bindAdapter, SplashInfoEntity entity) {
        bindAdapter.bindLong(1, entity.getSplashId());
        // A null type or link becomes SQL NULL; the other columns have no null branch.
        if (entity.getSplashType() == null) {
            bindAdapter.bindNull(2);
        } else {
            bindAdapter.bindString(2, splashTypeToString(this, entity.getSplashType()));
        }
        if (entity.getSplashLink() == null) {
            bindAdapter.bindNull(3);
        } else {
            bindAdapter.bindString(3, entity.getSplashLink());
        }
        JsonHolder __converters = converter;
        // A null map is written by Gson as the JSON text null, which the read path turns back into
        // an empty map.
        bindAdapter.bindString(4, __converters.gson.toJson(entity.getSplashResMap()));
        bindAdapter.bindLong(5, entity.getStartTimeSec());
        bindAdapter.bindLong(6, entity.getEndTimeSec());
        bindAdapter.bindLong(7, entity.getWeight());
        bindAdapter.bindLong(8, entity.getShowTimeSec());
    }

    /**
     * Turns a stored name back into the enum. Null stays null, and any other unlisted string
     * throws, which fails the whole query that is reading the row.
     */
    public static SplashType splashTypeFromString(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "LOTTIE":
                return SplashType.LOTTIE;
            case "NORMAL_PIC":
                return SplashType.NORMAL_PIC;
            case "GIF":
                return SplashType.GIF;
            case "VAP":
                return SplashType.VAP;
            case "SVGA":
                return SplashType.SVGA;
            case "VIDEO":
                return SplashType.VIDEO;
        }
        StringBuilder sb = new StringBuilder("Can't convert value to enum, unknown value: ");
        sb.append(str);
        throw new IllegalArgumentException(sb.toString());
    }

    public SplashDaoImpl(RoomDatabase database) {

        converter = new JsonHolder();
        this.database = database;
        // INSERT OR REPLACE overwrites a conflicting existing row instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `table_splash_info` (`splashId`,`splash_type`,`splash_link`,`splash_img_map`,`start_time_sec`,`end_time_sec`,`weight`,`show_time_sec`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement bindAdapter, Object splash) {
                SplashDaoImpl.this.bindSplashInfo(bindAdapter, (SplashInfoEntity) splash);
            }
        };

        new SplashDeleteAdapter(database);
        // The eight SET values come from bindSplashInfo; parameter 9 selects the row by splashId.
        new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `table_splash_info` SET `splashId` = ?,`splash_type` = ?,`splash_link` = ?,`splash_img_map` = ?,`start_time_sec` = ?,`end_time_sec` = ?,`weight` = ?,`show_time_sec` = ? WHERE `splashId` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement bindAdapter, Object o) {
                SplashInfoEntity splash = (SplashInfoEntity) o;
                SplashDaoImpl.this.bindSplashInfo(bindAdapter, splash);
                bindAdapter.bindLong(9, splash.getSplashId());
            }
        };

        new DeleteSplashByIdStatement(database);
        new DeleteAllSplashesStatement(database);
    }

    @Override
    public ArrayList<SplashInfoEntity> getActiveAt(long nowSec) {

        // Active means nowSec lies between start and end, both ends inclusive, so the same value
        // is bound twice. Example: nowSec 100 matches start 100 and end 100, but not end 99. Rows
        // with equal weight come out with the larger splashId first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_splash_info WHERE start_time_sec <= ? AND end_time_sec >= ? ORDER BY weight DESC, splashId DESC", 2);
        query.bindLong(1, nowSec);
        query.bindLong(2, nowSec);
        RoomDatabase database = this.database;
        // Throws if this thread is inside a suspending Room transaction, where this blocking query
        // must not run.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // Column indexes are found by name once, before the loop, and a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "splashId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_type");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_link");
            int imgMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_img_map");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time_sec");
            Map map;
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time_sec");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int showTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_time_sec");
            // Sized to the row count, so the list does not grow while rows are added.
            ArrayList<SplashInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long splashId = cursor.getLong(columnIndexOrThrow);
                SplashType splashType = splashTypeFromString(cursor.getString(typeIndex));
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String imgMapJson = cursor.isNull(imgMapIndex) ? null : cursor.getString(imgMapIndex);
                JsonHolder __converters = converter;
                // getType() supplies the generic Map type that Gson parses into.
                Type type = new CommonDbConverter$jsonToMap$1$mapType$1().getType();
                map = (Map) __converters.gson.fromJson(imgMapJson, type);
                // A NULL column or the JSON text null makes Gson return null, which is replaced
                // with an empty map, so built entities never carry a null map.
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                long startTimeSec = cursor.getLong(startIndex);
                long endTimeSec = cursor.getLong(endIndex);
                // weight and show_time_sec are read as int, while both time bounds are read as
                // long.
                arrayList.add(new SplashInfoEntity(splashId, splashType, link, map, startTimeSec, endTimeSec, cursor.getInt(weightIndex), cursor.getInt(showTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Picks the name by ordinal, so reordering the constants of SplashType changes what is stored.
     * Ordinal 0 keeps the NORMAL_PIC default, ordinal 1 gives VIDEO, and null gives null.
     */
    public static String splashTypeToString(SplashDaoImpl dao, SplashType type) {
        String str = "NORMAL_PIC";
        String str2 = null;
        if (type == null) {
            str = str2;
        } else {
            switch (type.ordinal()) {
                case 0:
                    break;
                case 1:
                    str = "VIDEO";
                    break;
                case 2:
                    str = "GIF";
                    break;
                case 3:
                    str = "SVGA";
                    break;
                case 4:
                    str = "LOTTIE";
                    break;
                case 5:
                    str = "VAP";
                    break;
                // Ordinals above 5 throw, so a new SplashType constant needs a case here and in
                // splashTypeFromString.
                default:
                    StringBuilder sb = new StringBuilder("Can't convert enum to string, unknown enum value: ");
                    sb.append(type);
                    throw new IllegalArgumentException(sb.toString());
            }
        }
        return str;
    }

    @Override
    public ArrayList<SplashInfoEntity> getAll() {

        // Maps rows like getActiveAt, but with no filter and no ORDER BY, so row order is whatever
        // SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_splash_info", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "splashId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_type");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_link");
            int imgMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splash_img_map");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time_sec");
            Map map;
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time_sec");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int showTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_time_sec");
            ArrayList<SplashInfoEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long splashId = cursor.getLong(columnIndexOrThrow);
                SplashType splashType = splashTypeFromString(cursor.getString(typeIndex));
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String imgMapJson = cursor.isNull(imgMapIndex) ? null : cursor.getString(imgMapIndex);
                JsonHolder __converters = converter;
                Type type = new CommonDbConverter$jsonToMap$1$mapType$1().getType();
                map = (Map) __converters.gson.fromJson(imgMapJson, type);
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                long startTimeSec = cursor.getLong(startIndex);
                long endTimeSec = cursor.getLong(endIndex);
                arrayList.add(new SplashInfoEntity(splashId, splashType, link, map, startTimeSec, endTimeSec, cursor.getInt(weightIndex), cursor.getInt(showTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object insertAll(ArrayList<SplashInfoEntity> splashInfoList, Continuation<? super Unit> continuation) {

        // Passing true tells Room to run the callable as transactional work. The callable opens
        // the transaction itself, and the return value follows the suspend-call convention.
        return CoroutinesRoom.execute(this.database, true, new InsertSplashesCallable(this, splashInfoList), continuation);
    }
}

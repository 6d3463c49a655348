/*
 * Runs the prepared user query and maps the first result row to a UserEntity, or returns null when
 * no row matches. UserDaoImpl.getUser builds the bound query and runs this through Room's
 * coroutine executor. The callable owns the query: its finally block closes the cursor and
 * releases the query to Room's pool, so the query must not be used after call returns.
 */
package local.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.UserEntity;
import androidx.room.util.CursorUtil;

import com.next.data.model.user.Gender;

import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable {
    public final UserDaoImpl dao;

    public final RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery query = this.query;
        // Stays null when the cursor has no rows.
        UserEntity user = null;
        final Cursor cursor = database.query(query, null);
        try {
            // Each lookup throws if the table lacks that column.
            final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            final int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            final int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int showUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_uid");
            // Only the first row is read; any later rows are ignored.
            if (cursor.moveToFirst()) {
                final long uid = cursor.getLong(uidIndex);
                final String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                final String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                final String string = cursor.getString(genderIndex);
                final Gender gender;
                if (string == null) {
                    gender = null;
                } else {
                    // Matching is exact and case-sensitive against the names UserDaoImpl writes.
                    // An unlisted name throws, failing getUser instead of returning a partial
                    // user.
                    switch (string) {
                        case "Both":
                            gender = Gender.Both;
                            break;
                        case "Male":
                            gender = Gender.Male;
                            break;
                        case "Unset":
                            gender = Gender.Unset;
                            break;
                        case "Female":
                            gender = Gender.Female;
                            break;
                        default:
                            StringBuilder stringBuilder = new StringBuilder("Can't convert value to enum, unknown value: ");
                            stringBuilder.append(string);
                            throw new IllegalArgumentException(stringBuilder.toString());
                    }
                }
                final String showUid = cursor.isNull(showUidIndex) ? null : cursor.getString(showUidIndex);
                user = new UserEntity(uid, nickname, avatar, gender, showUid);
            }
        } finally {
            // Runs on success and on failure, so the cursor is always closed and the query always
            // released.
            cursor.close();
            query.release();
        }
        return user;
    }

    /**
     * The query must arrive with its parameter already bound.
     */
    public UserQueryCallable(final UserDaoImpl dao, final RoomSQLiteQuery query) {
        super();
        this.dao = dao;
        this.query = query;
    }
}

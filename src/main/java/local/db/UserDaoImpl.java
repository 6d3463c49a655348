/*
 * Stores UserEntity rows in table_users for UserDao. insert runs an INSERT OR REPLACE transaction
 * on Room's coroutine executor and writes gender as a name string. getUser passes a query bound to
 * uid 0 to UserQueryCallable, which runs it and maps the first row back. The gender names written
 * here must match the ones UserQueryCallable parses.
 */
package local.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.UserEntity;

import com.next.data.model.user.Gender;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDaoImpl implements UserDao {

    /**
     * UserQueryCallable reads this to run its query.
     */
    public final RoomDatabase database;

    /**
     * Reused for every insert call.
     */
    public final EntityInsertionAdapter<Object> insertAdapter;

    public UserDaoImpl(final RoomDatabase database) {

        super();
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public final String createQuery() {
                // A conflicting row is overwritten rather than making the insert fail.
                return "INSERT OR REPLACE INTO `table_users` (`uid`,`nick_name`,`avatar`,`gender`,`show_uid`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement bindAdapter, final Object o) {
                final UserEntity user = (UserEntity) o;
                // Parameter order follows the column list: uid, nick_name, avatar, gender,
                // show_uid.
                bindAdapter.bindLong(1, user.getUid());
                if (user.getNickname() == null) {
                    bindAdapter.bindNull(2);
                } else {
                    bindAdapter.bindString(2, user.getNickname());
                }
                if (user.getAvatar() == null) {
                    bindAdapter.bindNull(3);
                } else {
                    bindAdapter.bindString(3, user.getAvatar());
                }
                if (user.getGender() == null) {
                    bindAdapter.bindNull(4);
                } else {
                    final Gender gender = user.getGender();
                    String s;
                    // Written by ordinal: 0 Unset, 1 Male, 2 Female, 3 Both. Reordering or adding
                    // Gender constants needs this switch and the read side changed together.
                    switch (gender.ordinal()) {
                        case 3: {
                            s = "Both";
                            break;
                        }
                        case 2: {
                            s = "Female";
                            break;
                        }
                        case 1: {
                            s = "Male";
                            break;
                        }
                        case 0: {
                            s = "Unset";
                            break;
                        }
                        // An ordinal above 3 throws during bind, and insert then ends its
                        // transaction without committing.
                        default: {
                            final StringBuilder stringBuilder = new StringBuilder("Can't convert enum to string, unknown enum value: ");
                            stringBuilder.append(gender);
                            throw new IllegalArgumentException(stringBuilder.toString());
                        }
                    }
                    bindAdapter.bindString(4, s);
                }
                if (user.getShowUid() == null) {
                    bindAdapter.bindNull(5);
                } else {
                    bindAdapter.bindString(5, user.getShowUid());
                }
            }
        };
    }

    @Override
    public Object getUser(final Continuation<? super UserEntity> continuation) {
        // Only the constant 0 is ever bound here; the caller passes no uid.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_users WHERE uid == ?", 1);
        query.bindLong(1, 0L);
        // Passing false makes this a plain read. The CancellationSignal lets Room cancel the query
        // when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UserQueryCallable(this, query), continuation);
    }

    @Override
    public Object insert(final UserEntity user, final Continuation<? super Unit> continuation) {
        // The steps run in order: begin, insert, mark successful, then end in finally, so a bind
        // error rolls the insert back.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                UserDaoImpl.this.database.beginTransaction();
                try {
                    insertAdapter.insert(user);
                    UserDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}

/*
 * Suspending data access for the locally stored user record, with one write and one read.
 */
package local.db;

import app.model.UserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserDao {

    Object insert(UserEntity user, Continuation<? super Unit> continuation);

    // 读取 uid 为 0 的用户
    Object getUser(Continuation<? super UserEntity> continuation);
}

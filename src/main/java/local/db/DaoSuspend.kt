// The DAOs' suspend forms for Kotlin callers: UserDao and SplashDao are Java interfaces in the compiled
// Continuation form, which Kotlin cannot call as suspend functions.
package local.db

import app.model.SplashInfoEntity
import app.model.UserEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The user row with uid 0, or null. */
suspend fun UserDao.getUser(): UserEntity? =
    suspendCoroutineUninterceptedOrReturn { continuation -> getUser(continuation) }

/** Inserts the user, replacing the row with the same uid. */
suspend fun UserDao.insert(user: UserEntity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> insert(user, continuation) }
}

/** Inserts the splash rows, replacing those with the same splashId. */
suspend fun SplashDao.insertAll(splashInfoList: ArrayList<SplashInfoEntity>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> insertAll(splashInfoList, continuation) }
}

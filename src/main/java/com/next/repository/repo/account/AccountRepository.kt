// Missing class written from its callers: the signed-in account as the screens read it, over AccountCenterHolder.accountCenter.
package com.next.repository.repo.account

import com.next.data.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object AccountRepository {
    /** The signed-in user's id; null when nobody is signed in. */
    fun getUserId(): String? = getUserInfo()?.uid?.toString()

    fun getUserInfo(): UserInfo? = AccountCenterHolder.accountCenter.getUserInfo()

    fun getCurrentUser(): UserInfo? = getUserInfo()

    /** Calls back on each update of the signed-in user (the app scope when scope is null). */
    fun observeUserInfo(scope: CoroutineScope?, callback: (UserInfo) -> Unit): Job? =
        AccountCenterHolder.accountCenter.onUserUpdate(scope, callback)
}

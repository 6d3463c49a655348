/*
 * Suspends until the SDK reports userId's blacklist status, giving true only for IN_BLACK_LIST and
 * false on error.
 */
package com.next.base.im.rongcloud

import io.rong.imlib.RongIMClient
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun queryIsInBlacklist(userId: String): Boolean =
    suspendCancellableCoroutine { cont ->
        RongIMClient.getInstance().getBlacklistStatus(userId, QueryIsInBlacklistCallback(cont))
    }

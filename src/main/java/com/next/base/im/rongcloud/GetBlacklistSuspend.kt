/*
 * Suspends the caller until getBlacklist answers through GetBlacklistCallback, returning user ids
 * or an empty list.
 */
package com.next.base.im.rongcloud

import io.rong.imlib.RongIMClient
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getBlacklist(): List<String> = suspendCancellableCoroutine { cont ->
    RongIMClient.getInstance().getBlacklist(GetBlacklistCallback(cont))
}

package com.next.repository.repo.account.service

import app.result.Result2
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.login.result.AccountCallException

/**
 * Any Throwable becomes a Failure. Only a NetException fills the HTTP and protocol fields, both
 * from the same reason; reason "401" gives 401 for each, and a non-numeric reason gives null.
 */
suspend fun <T> CatchCall(block: suspend () -> T): Result2<T> {
    return try {
        Result2.Success(block())
    } catch (throwable: Throwable) {
        Result2.Failure(
            ex = AccountCallException(
                http = (throwable as? NetException)?.reason?.toIntOrNull(),
                httpMsg = (throwable as? NetException)?.message,
                protocol = (throwable as? NetException)?.reason?.toIntOrNull(),
                protocolMsg = (throwable as? NetException)?.message,
                throwable = throwable,
            ),
        )
    }
}

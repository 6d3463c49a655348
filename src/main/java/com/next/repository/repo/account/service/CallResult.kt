package com.next.repository.repo.account.service

import app.result.Result2
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.login.result.AccountCallException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Throwable but a CancellationException becomes a Failure. Only a NetException fills the HTTP and protocol fields, both
 * from the same reason; reason "401" gives 401 for each, and a non-numeric reason gives null.
 */
suspend fun <T> CatchCall(block: suspend () -> T): Result2<T> {
    return try {
        Result2.Success(block())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Result2.Failure(
            AccountCallException(
                (throwable as? NetException)?.reason?.toIntOrNull(),
                (throwable as? NetException)?.message,
                (throwable as? NetException)?.reason?.toIntOrNull(),
                (throwable as? NetException)?.message,
                throwable,
            ),
        )
    }
}

/** The same wrapper under the name the login services call it by. */
suspend fun <T> catchCall(block: suspend () -> T): Result2<T> = CatchCall(block)

// Missing function, written from its callers: shows a failed result's error as a toast.
package app.result

import app.paging.Failure
import app.paging.Result2

/** On a failure, hands the error's message (or [defaultMessage] when it has none) to [toast]. */
fun <T> Result2<T>.notifyError(toast: (String) -> Unit, defaultMessage: String): Result2<T> {
    if (this is Failure<*>) toast(error.message?.takeIf { it.isNotEmpty() } ?: defaultMessage)
    return this
}

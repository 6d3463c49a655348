// Missing function, written from its callers and AppUtils.showFailureMessage: shows a failed result's error as a toast.
package app.result

import app.paging.Failure
import app.paging.Result2
import com.next.app.nettier.okhttp.NetException
import java.util.concurrent.CancellationException

/**
 * On a failure, hands a network error's message, or [defaultMessage] for any other error, to [toast]; a cancellation
 * shows nothing.
 */
fun <T> Result2<T>.notifyError(toast: (String) -> Unit, defaultMessage: String): Result2<T> {
    if (this is Failure<*>) {
        when (val error = error) {
            is NetException -> error.message?.let(toast)
            is CancellationException -> Unit
            else -> toast(defaultMessage)
        }
    }
    return this
}

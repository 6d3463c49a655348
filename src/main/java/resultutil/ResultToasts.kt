package resultutil

import app.paging.Result2
import app.result.notifyError

/** Shows a failed result's error as a toast, the same job as [notifyError] under the name its callers use. */
fun <T> toastOnFailure(result: Result2<T>, toast: (String) -> Unit, defaultMessage: String): Result2<T> =
    result.notifyError(toast, defaultMessage)

// Missing helpers, written from their callers (WdViewModel): state-flow update and failure message for the withdrawal view models.
package com.next.feature.wd.viewmodel

import app.paging.Failure
import app.paging.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the value that block gives from the current one; an equal value emits nothing. */
inline fun <T> MutableStateFlow<T>.setValueAndNofiyEq(block: (T) -> T) {
    value = block(value)
}

/** On a failure other than cancellation, hands its message (else defaultMessage) to action. */
inline fun <T> Result2<T>.onErrorMessage(action: (String) -> Unit, defaultMessage: String): Result2<T> {
    if (this is Failure<*>) {
        val error = this.error
        if (error !is CancellationException) action(error.message ?: defaultMessage)
    }
    return this
}

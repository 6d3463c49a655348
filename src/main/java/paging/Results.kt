// Stand-in: the result helpers that callers import from package paging, on the app's network result app.paging.Result2:
// each runs its action for a success's value or a failure's error and hands the result back for chaining.
package paging

import app.paging.Failure
import app.paging.Result2
import app.paging.Success

typealias NetResult<T> = Result2<T>

@Suppress("UNCHECKED_CAST")
inline fun <T> Result2<T>.onSuccess(action: (T) -> Unit): Result2<T> {
    if (this is Success<*>) action(value as T)
    return this
}

inline fun <T> Result2<T>.onFailure(action: (Throwable) -> Unit): Result2<T> {
    if (this is Failure<*>) action(error)
    return this
}

inline fun <T> Result2<T>.doOnSuccess(action: (T) -> Unit): Result2<T> = onSuccess(action)

inline fun <T> Result2<T>.doOnFailure(action: (Throwable) -> Unit): Result2<T> = onFailure(action)

inline fun <T> Result2<T>.onFailureEx(action: (Throwable) -> Unit): Result2<T> = onFailure(action)

typealias Result2<T> = app.paging.Result2<T>

typealias Success<T> = app.paging.Success<T>

typealias Failure<T> = app.paging.Failure<T>

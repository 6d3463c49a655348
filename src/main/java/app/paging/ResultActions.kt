// Missing functions, written from their callers: run an action on a result's value or error, for chaining.
package app.paging

@Suppress("UNCHECKED_CAST")
inline fun <T> Result2<T>.onSuccess(action: (T) -> Unit): Result2<T> {
    if (this is Success<*>) action(value as T)
    return this
}

inline fun <T> Result2<T>.onFailure(action: (Throwable) -> Unit): Result2<T> {
    if (this is Failure<*>) action(error)
    return this
}

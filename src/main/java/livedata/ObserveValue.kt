// Missing helper, written from its callers (CommonWebActivity): observes a ValueLiveData's non-null values with a Kotlin lambda.
package livedata

import functions.UnaryFunction

fun <T> ValueLiveData<T>.observeValue(callback: (T) -> Unit) = ValueLiveData.observe(this, object : UnaryFunction<T, Unit> {
    override fun invoke(p1: T) = callback(p1)
})

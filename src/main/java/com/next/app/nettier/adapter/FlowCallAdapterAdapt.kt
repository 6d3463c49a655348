/*
 * Bridges a Retrofit call that returns a ResponseEntry envelope into a Flow that emits one value.
 * Collecting the flow enqueues a copy of the call and suspends until FlowCallAdapterCallback
 * resumes it, then emits the unwrapped data. The callback turns transport failures, non-2xx HTTP
 * codes and unsuccessful envelopes into exceptions, so collectors see either one value or an
 * error.
 */
package com.next.app.nettier.adapter

import com.next.app.nettier.okhttp.NetException
import com.next.app.nettier.publish.response.ResponseEntry
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun Call<ResponseEntry<Any>>.adapt(): Flow<Any?> = flow {
    // A clone is enqueued because a Retrofit Call can run only once, so cloning lets each
    // collection of the same flow send a fresh request.
    val el = suspendCancellableCoroutine<Any?> { cancellableConTinuation ->
        this@adapt.clone().enqueue(FlowCallAdapterCallback(continuation = cancellableConTinuation))
    }
    emit(el)
}

private class FlowCallAdapterCallback(private val continuation: CancellableContinuation<Any?>) :
    Callback<ResponseEntry<Any>> {
    override fun onFailure(call: Call<ResponseEntry<Any>>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<ResponseEntry<Any>>,
        response: Response<ResponseEntry<Any>>
    ) {
        if (!response.isSuccessful) {
            continuation.resumeWithException(
                NetException(
                    response.code().toString(),
                    response.message()
                )
            )
            // Returning here keeps the continuation from being resumed a second time below.
            return
        }

        val body = response.body()
        // A null body also takes the error branch, which gives a NetException with code "0" and a
        // null message.
        if (body?.isSuccessful() == true) {
            continuation.resume(body.data)
        } else {
            continuation.resumeWithException(
                NetException(
                    body?.status?.toString() ?: "0",
                    body?.msg
                )
            )
        }
    }
}

/*
 * Retrofit call-adapter factory that claims only methods returning Flow and hands them to
 * FlowCallAdapterFactory with the Flow's element type.
 */
package com.next.app.nettier.adapter

import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FlowCallAdapterFactory2 : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            // Returning null lets Retrofit try its other registered factories for non-Flow return
            // types.
            return null
        }
        // A raw Flow with no type argument fails here with IllegalStateException, while Flow<out
        // User> yields User below.
        check(returnType is ParameterizedType) {
            "Flow return type must be parameterized as Flow<T> or Flow<out T>"
        }
        val responseType = getParameterUpperBound(0, returnType)
        return FlowCallAdapterFactory<Any>(ParameterizedTypeImpl(responseType))
    }
}

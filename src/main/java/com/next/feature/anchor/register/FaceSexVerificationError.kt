/*
 * Returns the same wrapped Throwable on every call, whatever Context is given.
 */
package com.next.feature.anchor.register

import android.content.Context

internal class FaceSexVerificationError(private val error: Throwable) : (Context) -> Throwable {
    override fun invoke(ctx: Context): Throwable = error
}

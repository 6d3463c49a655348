package com.next.feature.anchor.register

import android.content.Context

/**
 * Yields the same captured Throwable for any Context passed in.
 */
internal class FaceSexVerificationError(
    private val error: Throwable,
) : (Context) -> Throwable {
    override operator fun invoke(p1: Context): Throwable {
        return error
    }
}

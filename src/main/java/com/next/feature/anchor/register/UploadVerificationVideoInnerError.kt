/*
 * Wraps a throwable as a function of an optional Context that returns that same error and ignores
 * the context.
 */
package com.next.feature.anchor.register

import android.content.Context

private class UploadVerificationVideoInnerError(val error: Throwable) : (Context?) -> Throwable {
    override fun invoke(context: Context?): Throwable {
        return error
    }
}

/*
 * Passes the context, then the given BitmapTarget, through a chained call.
 */
package com.next.base.ui.compose

import android.content.Context

private suspend fun loadedBitmapCoroutine(
    context: Context,
    target: BitmapTarget
) {
    aB5.fi.bUX(context)
        .Tg(target)
}

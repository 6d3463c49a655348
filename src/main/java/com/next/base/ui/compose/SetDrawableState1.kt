/*
 * Publishes a non-null nine-patch drawable into shared state so that its readers observe it.
 */
package com.next.base.ui.compose

import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.MutableState

private suspend fun setDrawableState1(
    prop: NinePatchDrawable,
    drawableState: MutableState<NinePatchDrawable?>
) {
    drawableState.value = prop
}

/*
 * Identical write of a non-null drawable into the state that the draw lambda reads.
 */
package com.next.base.ui.compose

import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.MutableState

private suspend fun setDrawableState3(
    prop: NinePatchDrawable,
    drawableState: MutableState<NinePatchDrawable?>
) {
    drawableState.value = prop
}

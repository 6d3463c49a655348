/*
 * Same as the first setter: writes the given drawable into the shared drawable state.
 */
package com.next.base.ui.compose

import android.graphics.drawable.NinePatchDrawable
import androidx.compose.runtime.MutableState

private suspend fun setDrawableState2(
    prop: NinePatchDrawable,
    drawableState: MutableState<NinePatchDrawable?>
) {
    drawableState.value = prop
}

/*
 * Describes a toggle call button: icon and label resources for on and off, current selection, and
 * click callback.
 */
package com.next.feature.live.call.ui.view

import androidx.annotation.DrawableRes

internal data class VideoCallAction(
    @DrawableRes val iconOnRes: Int,
    @DrawableRes val iconOffRes: Int,
    val descOnRes: Int,
    val descOffRes: Int,
    val selected: Boolean,
    val onClick: (selected: Boolean) -> Unit,
)

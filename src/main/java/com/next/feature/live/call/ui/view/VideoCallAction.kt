/*
 * Holds one popup menu entry: on and off resources, state and click handler.
 */
package com.next.feature.live.call.ui.view

data class VideoCallAction(
    val iconOnRes: Int,
    val iconOffRes: Int,
    val descOnRes: Int,
    val descOffRes: Int,
    val selected: Boolean,
    val onClick: (Boolean) -> Unit
)

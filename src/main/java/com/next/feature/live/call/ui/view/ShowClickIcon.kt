// Missing composable, written from VideoCallActionBar: its icon button, ClickIcon with a DpSize;
// showProgress is passed only by the beauty and gift icons and changes nothing here.
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize

@Composable
fun showClickIcon(
    target: Boolean,
    imageRes1: ImageVector,
    imageRes2: ImageVector,
    size: DpSize? = null,
    showProgress: Boolean = false,
    onClick: (Boolean) -> Unit,
) = ClickIcon(target, imageRes1, imageRes2, size = size?.width, callBackListener = onClick)

/*
 * No-op click callback object, so previews can pass a stable () -> Unit.
 */
package com.next.feature.chat.ui.composable

internal data object ImageMessageItemPreviewOnClick: () -> Unit {
  override fun invoke() {

  }
}

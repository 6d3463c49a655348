/*
 * Reacts to a sent image by calling notifyImageSent.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.onImageSent(message: Messages.Message2) {
    notifyImageSent()
}

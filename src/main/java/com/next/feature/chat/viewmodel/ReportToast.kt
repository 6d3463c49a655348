/*
 * Returns a callback that forwards each given string to postToast.
 */
package com.next.feature.chat.viewmodel

internal fun ChattingViewModel.reportToast(): (String) -> Unit = {
    postToast(it)
}

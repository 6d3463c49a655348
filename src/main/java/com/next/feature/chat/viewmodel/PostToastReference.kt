/*
 * Function value that passes each toast text unchanged to model.postToast.
 */
package com.next.feature.chat.viewmodel

internal class PostToastReference(private val model: ChattingViewModel) : Function1<String, Unit> {
    override fun invoke(toastText: String) {
        model.postToast(toastText)
    }
}

/*
 * Wraps the view model so that a String callback posts that message as a toast.
 */
package com.next.feature.wd.viewmodel

/**
 * 展示文本提示。
 */
private class WdViewModelWithDToast(
    private val viewModel: WdViewModel,
) : kotlin.jvm.internal.Lambda<Unit>(1),
    (String) -> Unit {

    override fun invoke(msg: String) {
        viewModel.postToast(msg)
    }
}

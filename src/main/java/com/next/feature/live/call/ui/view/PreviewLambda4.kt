/*
 * No-op callback that ignores its text, the third preview action.
 */
package com.next.feature.live.call.ui.view

internal object PreviewLambda4 : (text: String) -> Unit {
    override fun invoke(text: String) {}
}

/*
 * No-op callback, the first action given to VideoChatMessageActions in the preview.
 */
package com.next.feature.live.call.ui.view

internal object PreviewLambda2 : () -> Unit {
    override fun invoke() {}
}

/*
 * No-op callback, the second action given to VideoChatMessageActions in the preview.
 */
package com.next.feature.live.call.ui.view

internal object PreviewLambda3 : () -> Unit {
    override fun invoke() {}
}

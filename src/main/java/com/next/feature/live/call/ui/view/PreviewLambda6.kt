/*
 * No-op callback with no arguments, the fifth action given to VideoChatMessageActions.
 */
package com.next.feature.live.call.ui.view

internal object PreviewLambda6 : () -> Unit {
    override fun invoke() {}
}

package com.next.feature.live.call.ui.floatwindow

// No-op default for onClose.
internal object CallNotificationViewOnCloseStub : () -> Unit {
    /**
     * With this in place, each action skips closing and runs only its own callback.
     */
    override fun invoke() = Unit
}

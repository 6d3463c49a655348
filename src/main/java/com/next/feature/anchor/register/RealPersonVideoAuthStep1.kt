/*
 * Provides a stateless no-op callback object for the real-person video authentication step.
 */
package com.next.feature.anchor.register

/**
 * 真人视频认证步骤的默认空回调。
 */
internal object RealPersonVideoAuthStep1 : () -> Unit {
    override fun invoke() {
    }
}

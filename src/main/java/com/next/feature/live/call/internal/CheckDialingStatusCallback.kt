/*
 * A permission-result callback object that discards the Boolean it receives.
 */
package com.next.feature.live.call.internal

private object CheckDialingStatusCallback : (Boolean) -> Unit {
    override fun invoke(permissionGranted: Boolean) {
        // 结果不做处理
    }
}

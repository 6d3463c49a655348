/*
 * Resets isRequesting to false; calling it again changes nothing.
 */
package com.next.feature.live.call.viewmodel

/** 清除请求状态标记 */
internal fun NewUserVideoCallViewModel.stopRequesting() {
    isRequesting.value = false
}

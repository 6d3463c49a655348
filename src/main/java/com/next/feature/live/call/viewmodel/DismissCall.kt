/*
 * Posts the single Dismiss event instance through the view model's postState.
 */
package com.next.feature.live.call.viewmodel

import app.ui.state.UiEvent

/** 发送关闭页面事件 */
internal fun NewUserVideoCallViewModel.dismissCall() {
    postState(UiEvent.Dismiss.INSTANCE)
}

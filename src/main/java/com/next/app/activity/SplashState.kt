/*
 * Models splash UI state as either idle or loaded with a single SplashInfo.
 */
package com.next.app.activity

import app.reward.SplashInfo
import com.next.base.ui.framework.UiMarker

abstract class SplashState : UiMarker() {
    object SplashIdle : SplashState()

    data class SplashLoaded(val splashInfo: SplashInfo) :
        SplashState()
}

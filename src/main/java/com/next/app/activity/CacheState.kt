/*
 * Models the splash cache as either idle or loaded with a mutable SplashInfo list.
 */
package com.next.app.activity

import app.reward.SplashInfo
import com.next.base.ui.framework.Placeholder

abstract class CacheState : Placeholder() {
    object CacheIdle : CacheState()
    data class CacheLoaded(val splashInfoList: MutableList<SplashInfo>) : CacheState()
}

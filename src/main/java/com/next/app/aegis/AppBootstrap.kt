/*
 * Sets up activity-level infrastructure at application start. It stores the Application in
 * ActivityTracker, hooks ActivityTracker's lifecycle callbacks into LifecycleDispatcher, then
 * registers listeners for logging, theming, user state, top-activity tracking, guarding, language
 * and update switching. Call it before any activity is created, because LanguageCallbacks reads
 * ActivityTracker.application.
 */
package com.next.app.aegis

import android.app.Application
import com.next.app.SplashActivity
import com.next.base.common.activity.ActivityGuard
import com.next.base.common.activity.ActivityLifecycleLogger
import com.next.base.common.activity.ActivityTracker
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.common.activity.TopActivity
import com.next.feature.account.UserStateManager
import com.next.lovey.R
import app.theme2.ThemeActivityHandler

object AppBootstrap {
    fun initialize(application: Application) {
        ActivityTracker.application = application
        LifecycleDispatcher.initialize(application)
        LifecycleDispatcher.registerActivityCallbacks(ActivityTracker.lifecycleCallbacks)
        ActivityTracker.addListener(ActivityLifecycleLogger.INSTANCE)
        // SplashActivity takes its theme from this map, which is set before the theme listener is
        // registered.
        ThemeActivityHandler.configureTheme(
            mapOf(
                SplashActivity::class.java to R.style.AppTheme_Splash
            )
        )
        ActivityTracker.addListener(ThemeActivityHandler.instance)
        // init runs before UserStateManager starts receiving activity events.
        UserStateManager.init()
        ActivityTracker.addListener(UserStateManager)
        ActivityTracker.addListener(TopActivity)
        ActivityGuard.allowedActivityClasses = emptyList()
        ActivityTracker.addListener(ActivityGuard)
        ActivityTracker.addListener(LanguageCallbacks)
        ActivityTracker.addListener(UpdateSwitchActivityCallback.INSTANCE)
    }
}

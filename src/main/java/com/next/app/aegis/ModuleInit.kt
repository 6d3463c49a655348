package com.next.app.aegis

import android.app.Application

/**
 * The main process's module start-up, run by AppInitializer: joins the activity tracking that
 * AppBootstrap sets up (theme, user state, top activity, guards, language and update callbacks).
 */
object ModuleInit {
    fun init(application: Application) {
        AppBootstrap.initialize(application)
    }
}

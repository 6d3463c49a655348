/*
 * Exposes the AuthApi account service through an entry point that ServiceLocator resolves lazily,
 * once, against the application context.
 */
package com.next.feature.account

import app.api.AuthApi
import appcontext.AppContextHolder
import flow.ServiceLocator

interface AccountEntryPoint {

    fun getAccountService(): AuthApi

    companion object {
        val instance: Lazy<AccountEntryPoint> = lazy {
            ServiceLocator.getService(
                AppContextHolder.context,
                AccountEntryPoint::class.java
            )
        }
    }

}

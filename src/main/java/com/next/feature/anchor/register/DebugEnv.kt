/*
 * Computed once on first read, it notifies any registered TokenCallback of success and is always
 * false.
 */
package com.next.feature.anchor.register

import app.contract.TokenCallback
import locator.ServiceRegistry

internal val debugEnv: Boolean by lazy {
         ServiceRegistry.getInstance(TokenCallback::class.java)?.onSuccess()
         false
    }

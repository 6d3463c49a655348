/*
 * Resolves the ScriptController from the service locator on each invocation, throwing
 * IllegalStateException naming the interface when the locator returns null.
 */
package com.next.feature.live.call.viewmodel

import app.contract.ScriptController
import locator.ServiceLocator

object ScriptManagerLazy : Function0<ScriptController> {
    override fun invoke(): ScriptController {
        val locator = ServiceLocator.Companion.getInstance()
        val service = locator.getService(ScriptController::class.java)
        return service as ScriptController?
            ?: throw IllegalStateException("Need impl ${ScriptController::class.java.simpleName} interface")
    }
}

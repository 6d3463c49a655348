/*
 * Resolves the AiSessionController from the service locator on each invocation, throwing
 * IllegalStateException naming the interface when the locator returns null.
 */
package com.next.feature.live.call.viewmodel

import app.contract.AiSessionController
import locator.ServiceLocator

object EventDrivenLazy : Function0<AiSessionController> {
    override fun invoke(): AiSessionController {
        val locator = ServiceLocator.Companion.getInstance()
        val service = locator.getService(AiSessionController::class.java)
        return service as AiSessionController?
            ?: throw IllegalStateException("Need impl ${AiSessionController::class.java.simpleName} interface")
    }
}

/*
 * Looks up the AiSessionController implementation in ServiceLocator on each call, and throws
 * IllegalStateException naming the interface when none is registered.
 */
package com.next.feature.chat.viewmodel

import app.contract.AiSessionController
import app.locator.ServiceLocator

internal object EventDrivenProvider : () -> AiSessionController {
  override fun invoke(): AiSessionController =
      ServiceLocator.getInstance(
          AiSessionController::class.java) ?: throw
          IllegalStateException("Need impl ${AiSessionController::class.java.simpleName} interface")
}

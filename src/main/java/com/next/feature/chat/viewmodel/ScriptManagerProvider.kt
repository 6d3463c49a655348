/*
 * Fetches the ScriptController implementation from ServiceLocator on each call, and throws
 * IllegalStateException with the interface name when it is absent.
 */
package com.next.feature.chat.viewmodel

import app.contract.ScriptController
import app.locator.ServiceLocator

internal object ScriptManagerProvider : () -> ScriptController {
  override fun invoke(): ScriptController = ServiceLocator.getInstance(ScriptController::class.java) ?:
      throw IllegalStateException("Need impl ${ScriptController::class.java.simpleName} interface")
}

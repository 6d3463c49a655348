/*
 * Resolves GuideStateStore from ServiceLocator on every call, throwing IllegalStateException with
 * the interface name if nothing is registered.
 */
package com.next.feature.chat.viewmodel

import app.contract.GuideStateStore
import app.locator.ServiceLocator

internal object GuideStateProvider : () -> GuideStateStore {
  override fun invoke(): GuideStateStore = ServiceLocator.getInstance(GuideStateStore::class.java)
      ?: throw IllegalStateException("Need impl ${GuideStateStore::class.java.simpleName} interface")
}

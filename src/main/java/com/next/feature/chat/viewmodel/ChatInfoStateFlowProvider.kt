/*
 * Supplies the IM config state flow, asking AppConfigHelper for it again on every invocation.
 */
package com.next.feature.chat.viewmodel

import com.next.repository.repo.config.AppConfigHelper
import kotlinx.coroutines.flow.StateFlow

internal object ChatInfoStateFlowProvider : () -> StateFlow<*> {
  override fun invoke(): StateFlow<*> = AppConfigHelper.observeImConfig()
}

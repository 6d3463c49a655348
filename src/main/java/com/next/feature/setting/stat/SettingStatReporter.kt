/*
 * Resolves the registered EventReporter lazily, on the first read of report.
 */
package com.next.feature.setting.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry

object SettingStatReporter {
  /**
   * Unsynchronized lazy; if the lookup returns null it throws, and the next read tries again.
   */
  val report: Lazy<EventReporter> = lazy(LazyThreadSafetyMode.NONE) {
    ServiceRegistry.registry.getInstance(EventReporter::class.java) ?: throw IllegalStateException(
      "Need impl ${EventReporter::class.java.simpleName} interface",
    )
  }
}

/*
 * Resolves the EventReporter implementation from the service locator once, on first use.
 */
package com.next.feature.main.channel.stat

import app.contract.EventReporter
import app.locator.ServiceRegistry
import kotlin.LazyThreadSafetyMode

/**
 * 事件上报
 */
object ExploreStatReporter {

   /**
    * Unsynchronized; concurrent first reads may repeat the lookup.
    */
   val report by lazy(LazyThreadSafetyMode.NONE) {
      ServiceRegistry.locator.find(EventReporter::class.java)
         ?: error("Need impl ${EventReporter::class.java.name} interface")
   }
}

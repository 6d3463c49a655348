/*
 * Hands out one shared GPay instance, gives it a BillingClient the first time, and asks it to
 * connect on every call.
 */
package com.next.base.pay

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.next.base.corelib.log.getAppLog

object PayBuilder {
    private val gPay by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GPay() }

    fun buildGPay(application: Application): GPay {
        getAppLog().info("PayServiceBuilder", "build PayService GPay")
        val value = gPay
        getAppLog().debug("BillingService", "Initializing Google Play Billing...")
        // Only the first call uses the application argument; later calls keep the existing client
        // but still run startConnectionInternal.
        if (value.billingClient != null) {
            getAppLog().warn("BillingService", "BillingClient already initialized. Skipping initSdk.")
        } else {
            getAppLog().debug("BillingService", "Initializing GPay object with Application context...")
            // GPay itself receives purchase updates, and pending one-time purchases are enabled.
            val params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            value.billingClient = BillingClient.newBuilder(application)
                .setListener(value)
                .enablePendingPurchases(params)
                .build()
        }
        value.startConnectionInternal()
        return gPay
    }
}

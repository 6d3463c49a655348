/*
 * Reacts to the billing client's connection callbacks by updating connection state held on the
 * shared GPay object. Both callbacks first clear the isConnecting flag and cancel the connection
 * timeout. A lost connection then notifies the purchase listener and schedules a backoff retry,
 * while a failed setup is handed to handleConnectionFailure. A successful setup resets the retry
 * count, replays at most one pending product query stored in GPay's pending fields, clears those
 * fields, and then queries existing purchases.
 */
package com.next.base.pay;

import app.billing.BillingFlow;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.next.base.corelib.log.LoggerExtKt;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final GPay payment;

    public BillingConnectionListener(GPay GPay) {
        payment = GPay;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        LoggerExtKt.getAppLog().warn("BillingService", "Connection lost.");
        // Cleared before anything else so the connecting flag and timeout no longer describe an
        // attempt that has already ended.
        payment.isConnecting.set(false);
        payment.cancelConnectionTimeout();
        BillingFlow billingFlow = payment.purchaseListener;
        if (billingFlow != null) {
            billingFlow.onBillingServiceDisconnected();
        }
        payment.retryConnectionWithBackoff();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        payment.isConnecting.set(false);
        payment.cancelConnectionTimeout();
        // Response code 0 is the billing library's OK code; any other value takes the failure
        // branch below.
        if (result.getResponseCode() == 0) {
            LoggerExtKt.getAppLog().info("BillingService", "BillingClient connected successfully.");
            // Retry counter restarts after a successful connection, and on a new startPay.
            payment.connectionRetryCount.set(0);
            BillingFlow billingFlow = payment.purchaseListener;
            if (billingFlow != null) {
                billingFlow.disconnect();
            }
            // compareAndSet consumes the pending request at most once, even if two setup callbacks
            // arrive close together.
            if (payment.hasPendingRequest.compareAndSet(true, false)) {
                LoggerExtKt.getAppLog().info("BillingService", "Processing pending product details query request.");
                String productId = payment.pendingProductId;
                String orderId;
                Long userId;
                // All four pending fields must be non-null; the assignments inside the condition
                // capture order id and user id for the call.
                if (productId != null
                        && (orderId = payment.pendingOrderId) != null
                        && (userId = payment.pendingUserId) != null
                        && payment.pendingPurchasesType != null) {
                    payment.queryProductDetailsAsync(productId, orderId, userId, payment.pendingPurchasesType);
                } else {
                    LoggerExtKt.getAppLog().error("BillingService", "Error: Pending request data is incomplete.");
                    BillingFlow billingFlow2 = payment.purchaseListener;
                    if (billingFlow2 != null) {
                        // Instead of querying, the listener receives an error report, so a waiting
                        // purchase still gets a callback.
                        BillingFlow.DefaultArgs.callWithDefaults(
                                billingFlow2,
                                5,
                                "Internal error processing pending request.",
                                false,
                                12);
                    }
                }
                // Cleared on both branches, so a later successful connection cannot replay this
                // request.
                payment.pendingProductId = null;
                payment.pendingOrderId = null;
                payment.pendingUserId = null;
                payment.pendingPurchasesType = null;
            } else {
                LoggerExtKt.getAppLog().debug("BillingService", "No pending query request to process.");
            }
            // Runs after every successful setup, whether or not a pending request was processed.
            payment.queryExistingPurchases();
        } else {
            LoggerExtKt.getAppLog().error("BillingService", "Connection failed: " + result.getDebugMessage() + " (" + result.getResponseCode() + ")");
            // Failure handling receives the raw response code and debug message; the retry counter
            // is not reset on this path.
            payment.handleConnectionFailure(result.getResponseCode(), "Billing setup failed: " + result.getDebugMessage());
        }
    }

}

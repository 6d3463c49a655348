/*
 * Runnable that hands one product info, product id and request time to GPay's current purchase
 * listener when run.
 */
package com.next.base.pay;

import app.billing.ProductInfo;
import app.billing.BillingFlow;

public final class PurchaseCallbackRunner implements Runnable {
    public final GPay payment;
    public final ProductInfo listener;
    public final String productId;
    public final long requestTime;

    public PurchaseCallbackRunner(GPay payment, ProductInfo productInfo, String productId, long requestTime) {
        this.payment = payment;
        this.listener = productInfo;
        this.productId = productId;
        this.requestTime = requestTime;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at construction, so one set or cleared meanwhile
        // decides the outcome; null means nothing happens.
        BillingFlow purchaseListener = payment.purchaseListener;
        if (purchaseListener != null) {
            purchaseListener.schedule(listener, productId, requestTime);
        }
    }

}

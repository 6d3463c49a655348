package com.next.base.pay;

/**
 * Posts a product-info callback to the billing flow from a queued task.
 */
public final class PurchaseCallbackRunner implements Runnable {
    public final GPay payment;
    public final BillingContract.ProductInfo listener;
    public final String productId;
    public final long requestTime;

    public PurchaseCallbackRunner(GPay payment, BillingContract.ProductInfo productInfo, String productId, long requestTime) {
        this.payment = payment;
        this.listener = productInfo;
        this.productId = productId;
        this.requestTime = requestTime;
    }

    @Override
    public final void run() {
        // Listener is read when run, not when built, so a later-set flow is used.
        BillingContract.BillingFlow purchaseListener = payment.purchaseListener;
        // If no flow is set, the callback is dropped without error.
        if (purchaseListener != null) {
            purchaseListener.schedule(listener, productId, requestTime);
        }
    }

}

package app.billing;

public interface BillingFlow {
        void attach(PurchaseInfo purchaseInfo);
        void start(int type, String productId, boolean autoAck, PurchaseInfo purchaseInfo);
        void query(String productId, PurchaseInfo purchaseInfo);
        void disconnect();
        void onBillingServiceDisconnected();
        void schedule(ProductInfo productInfo, String productId, long delayMs);

        public final class DefaultArgs {
            /**
             * If mask has the bit with value 4 set, autoAck becomes false; otherwise the passed
             * value is kept. purchaseInfo is always null.
             */
            public static void callWithDefaults(BillingFlow billingFlow, int type, String productId, boolean autoAck, int mask) {
                autoAck = (mask & 4) != 0 ? false : autoAck;
                billingFlow.start(type, productId, autoAck, null);
            }
        }
    }

/*
 * Describes a billing flow for a product id. The contract covers starting a purchase, querying a
 * product, scheduling delayed work and disconnect callbacks. Only start, query and schedule must
 * be implemented, since attach, disconnect and onBillingServiceDisconnected default to doing
 * nothing.
 */
package app.billing;

public interface BillingFlow {
        default void attach(PurchaseInfo purchaseInfo) {
        }
        void start(int type, String productId, boolean autoAck, PurchaseInfo purchaseInfo);

        // The shorter forms callers use: autoAck defaults to false and purchaseInfo to null.
        default void start(int type, String productId) {
            start(type, productId, false, null);
        }

        default void start(int type, String productId, boolean autoAck) {
            start(type, productId, autoAck, null);
        }
        void query(String productId, PurchaseInfo purchaseInfo);
        default void disconnect() {
        }
        default void onBillingServiceDisconnected() {
        }
        void schedule(ProductInfo productInfo, String productId, long delayMs);

        public final class DefaultArgs {
            /**
             * Bit 4 of mask forces autoAck to false; otherwise the caller's autoAck is kept. For
             * example, mask 4 with autoAck true calls start(type, productId, false, null).
             * purchaseInfo is always passed as null.
             */
            public static void callWithDefaults(BillingFlow billingFlow, int type, String productId, boolean autoAck, int mask) {
                autoAck = (mask & 4) != 0 ? false : autoAck;
                billingFlow.start(type, productId, autoAck, null);
            }
        }
    }

/*
 * Wallet actions as value types: LoadConfig names a currency pair, and Exchange adds an amount to
 * move from source to target. equals, hashCode and toString cover every field, so two actions with
 * the same fields compare equal and work as the same map key.
 */
package app.pay.ui;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.wallet.CurrencyType;

public abstract class WalletAction extends Placeholder {

    public static final class LoadConfig extends WalletAction {

        public final CurrencyType currencyType;
        public final CurrencyType targetCurrencyType;

        public LoadConfig(final CurrencyType currencyType, final CurrencyType targetCurrencyType) {
            this.currencyType = currencyType;
            this.targetCurrencyType = targetCurrencyType;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadConfig)) {
                return false;
            }
            final LoadConfig loadConfig = (LoadConfig) o;
            // Currency types are compared with ==, so they match by reference.
            return this.currencyType == loadConfig.currencyType && this.targetCurrencyType == loadConfig.targetCurrencyType;
        }

        @Override
        public final int hashCode() {
            // Both types must be non-null here, or hashCode throws NullPointerException.
            return this.currencyType.hashCode() * 31 + this.targetCurrencyType.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadConfig(currencyType=" + this.currencyType + ", targetCurrencyType=" + this.targetCurrencyType + ")";
        }
    }

    public static final class Exchange extends WalletAction {

        public final CurrencyType sourceType;
        public final CurrencyType targetType;
        public final long amount;

        public Exchange(final CurrencyType sourceType, final CurrencyType targetType, final long amount) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.amount = amount;
        }

        @Override
        public final String toString() {
            return "Exchange(sourceType=" + this.sourceType + ", targetType=" + this.targetType + ", amount=" + this.amount + ")";
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Exchange)) {
                return false;
            }
            final Exchange exchange = (Exchange) o;
            // Equal only when source, target and amount all match; swapping source and target
            // gives a different action.
            return this.sourceType == exchange.sourceType && this.targetType == exchange.targetType && this.amount == exchange.amount;
        }

        @Override
        public final int hashCode() {
            // Folds amount's two 32-bit halves as Long.hashCode does; amount 5 adds 5 after the
            // two type hashes are combined with 31.
            return (this.sourceType.hashCode() * 31 + this.targetType.hashCode()) * 31 + (int)(amount ^ (amount >>> 32));
        }
    }
}

/*
 * Wallet queries as value types. LoadBalance always asks about diamonds, while
 * LoadTransactionsDetail takes its currency type from the caller.
 */
package app.pay.ui;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.wallet.CurrencyType;

public abstract class WalletQuery extends Placeholder {

    public static final class LoadBalance extends WalletQuery {

        public final CurrencyType type;

        public LoadBalance() {
            super();
            // The type is fixed, so every LoadBalance equals every other and all share one hash
            // code.
            this.type = CurrencyType.CURRENCY_TYPE_DIAMOND;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadBalance)) {
                return false;
            }
            // Compared with ==, so types match by reference.
            return this.type == ((LoadBalance) o).type;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadBalance(type=" + this.type + ")";
        }
    }

    public static final class LoadTransactionsDetail extends WalletQuery {

        public final CurrencyType type;

        /**
         * The type is stored as given; a null type passes here but makes hashCode throw
         * NullPointerException.
         */
        public LoadTransactionsDetail(final CurrencyType type) {
            this.type = type;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadTransactionsDetail)) {
                return false;
            }
            return this.type == ((LoadTransactionsDetail) o).type;
        }

        @Override
        public final int hashCode() {
            // The hash is just the type's hash, so it matches a LoadBalance of the same type even
            // though equals does not.
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadTransactionsDetail(type=" + this.type + ")";
        }
    }
}

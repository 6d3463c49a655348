/*
 * Immutable value that pairs a currency type with an integer price and compares and hashes by both
 * fields. The no-argument constructor gives CURRENCY_TYPE_NONE with price 0.
 */
package app.gift;

import com.next.data.model.wallet.CurrencyType;

public final class GiftPrice2 {
   public final CurrencyType currency;
   public final int price;

   public GiftPrice2(CurrencyType currency, int price) {
      super();
      this.currency = currency;
      this.price = price;
   }

   public GiftPrice2() {
      this(CurrencyType.CURRENCY_TYPE_NONE, 0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof GiftPrice2)) {
         return false;
      }

      GiftPrice2 other = (GiftPrice2) o;
      // The currency is compared by reference, and a null currency equals only another null.
      if (this.currency != other.currency) {
         return false;
      }

      return this.price == other.price;
   }

   @Override
   public final int hashCode() {
      CurrencyType currency = this.currency;
      // A null currency counts as 0, so null with price 5 hashes to 5, and a currency with hash h
      // and price 5 hashes to h * 31 + 5.
      return (currency == null ? 0 : currency.hashCode()) * 31 + this.price;
   }

   @Override
   public final String toString() {
      return "GiftPrice(currency_type=" + this.currency + ", price=" + this.price + ")";
   }
}

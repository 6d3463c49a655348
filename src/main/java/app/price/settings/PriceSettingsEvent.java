/*
 * Events for the price settings screen: a shared Idle value, a count-down finish tied to a price
 * type, and a request to set a price for a type. The two events that carry data compare by their
 * fields, so equal events match in sets and maps.
 */
package app.price.settings;

import com.next.base.ui.framework.Placeholder;
import com.next.feature.anchor.price.PriceSettingsType;

public abstract class PriceSettingsEvent extends Placeholder {

    public static final class Idle extends PriceSettingsEvent {
        /**
         * Idle keeps Object identity equality, so this single instance is the value to compare
         * against.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class CountDownFinish extends PriceSettingsEvent {
        public final PriceSettingsType type;

        public CountDownFinish(PriceSettingsType type) {
            this.type = type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CountDownFinish)) {
                return false;
            }
            CountDownFinish countDownFinish = (CountDownFinish) obj;
            return this.type == countDownFinish.type;
        }

        public int hashCode() {
            // Needs a non-null type; a null one makes this throw NullPointerException.
            return this.type.hashCode();
        }

        public String toString() {
            return "CountDownFinish(type=" + this.type + ")";
        }
    }

    public static final class SetPrice extends PriceSettingsEvent {
        public final int price;

        public final PriceSettingsType type;

        public SetPrice(int price, PriceSettingsType type) {
            this.price = price;
            this.type = type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPrice)) {
                return false;
            }
            SetPrice setPrice = (SetPrice) obj;
            if (this.price != setPrice.price) {
                return false;
            }
            return this.type == setPrice.type;
        }

        public int hashCode() {
            // Example: price 5 gives 5 * 31 = 155, which is added to the type's hash.
            return this.type.hashCode() + (Integer.hashCode(this.price) * 31);
        }

        public String toString() {
            return "SetPrice(price=" + this.price + ", type=" + this.type + ")";
        }
    }
}

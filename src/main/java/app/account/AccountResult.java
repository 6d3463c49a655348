/*
 * Defines an abstract UiMarker result type for account actions. Its nested DeleteAccountResult
 * carries one success flag and gets value-based equality, hashing and a string form from that flag
 * alone.
 */
package app.account;

import com.next.base.ui.framework.UiMarker;

public abstract class AccountResult extends UiMarker {
    public static final class DeleteAccountResult extends AccountResult {
        public final boolean suc;

        public DeleteAccountResult(boolean suc) {
            this.suc = suc;
        }

        @Override
        public final String toString() {
            return "DeleteAccountResult(suc=" + suc + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so only another DeleteAccountResult can match. Null and any
            // other type are unequal.
            if (!(o instanceof AccountResult.DeleteAccountResult)) {
                return false;
            }
            AccountResult.DeleteAccountResult other = (AccountResult.DeleteAccountResult) o;
            return suc == other.suc;
        }

        @Override
        public final int hashCode() {
            // True hashes to 1 and false to 0, so equal results always hash alike.
            int value = this.suc ? 1 : 0;
            return value != 0 ? 1 : value;
        }
    }
}

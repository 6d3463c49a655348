/*
 * Frozen amount held as a long read from "amount", defaulting to 0. equals compares the amount,
 * and hashCode folds its high 32 bits into its low ones.
 */
package app.props;

import app.diag.ComposeUtils;

public final class WdFrozenInfo {
    @com.google.gson.annotations.SerializedName(value = "amount")
    public final long amount;

    public WdFrozenInfo() {
        this.amount = 0L;
    }

    @Override
    public final String toString() {
        // The amount and the closing parenthesis go to ComposeUtils.appendAndBuild.
        return ComposeUtils.appendAndBuild(new StringBuilder("WdFrozenInfo(amount="), amount, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WdFrozenInfo)) {
            return false;
        }
        WdFrozenInfo info = (WdFrozenInfo) o;
        return amount == info.amount;
    }

    @Override
    public final int hashCode() {
        return (int) (amount ^ amount >>> 32);
    }
}

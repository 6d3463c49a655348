/*
 * One asset holding: asset id, amount and expiry, each read from its JSON key and defaulting to 0.
 * equals and hashCode cover all three fields in declaration order.
 */
package app.props;

import app.diag.ComposeUtils;

public final class Props {

    @com.google.gson.annotations.SerializedName(value = "asset_id")
    public final int assetId;

    @com.google.gson.annotations.SerializedName(value = "amount")
    public final int amount;

    @com.google.gson.annotations.SerializedName(value = "expire_at")
    public final long expireAt;

    public Props() {
        this.assetId = 0;
        this.amount = 0;
        this.expireAt = 0L;
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("Props(assetId=").append(assetId).append(", amount=")
                .append(amount).append(", expireAt="), expireAt, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Props)) {
            return false;
        }
        Props props = (Props) o;
        if (assetId != props.assetId) {
            return false;
        }
        if (amount != props.amount) {
            return false;
        }
        return expireAt == props.expireAt;
    }

    @Override
    public final int hashCode() {
        // Example: assetId 2, amount 5 and expireAt 0 give (2 × 31 + 5) × 31 = 2077, to which the
        // folded expiry, here 0, is added.
        int i = (assetId * 31 + amount) * 31;
        return i + (int) (expireAt ^ expireAt >>> 32);
    }
}

/*
 * Block response whose field name differs from its JSON key: blockStatus is read from
 * "blacklist_status". It defaults to 0 and is also the hash.
 */
package app.data.social;

public final class BlockRsp {

    @com.google.gson.annotations.SerializedName(value = "blacklist_status")
    public final int blockStatus;

    public BlockRsp() {
        this.blockStatus = 0;
    }

    @Override
    public final String toString() {
        return "BlockRsp(blockStatus=" + blockStatus + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockRsp)) {
            return false;
        }
        BlockRsp rsp = (BlockRsp) o;
        return blockStatus == rsp.blockStatus;
    }

    @Override
    public final int hashCode() {
        return blockStatus;
    }
}

// Stand-in for the Rong Cloud IM SDK (no server can be had): a message the server refused.
package io.rong.imlib.model;

public class BlockedMessageInfo {
    private final String blockMsgUId;

    public BlockedMessageInfo(String blockMsgUId) {
        this.blockMsgUId = blockMsgUId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }
}

// Stand-in for the Rong Cloud IM SDK (no server can be had): a history page request.
package io.rong.imlib.model;

/**
 * DESCEND asks for the count newest messages sent before dataTime (0 meaning now), ASCEND for the
 * count oldest sent after it. Either way the page comes back oldest first.
 */
public class HistoryMessageOption {
    public enum PullOrder { DESCEND, ASCEND }

    private final long dataTime;
    private final int count;
    private final PullOrder order;

    public HistoryMessageOption(long dataTime, int count, PullOrder order) {
        this.dataTime = dataTime;
        this.count = count;
        this.order = order;
    }

    public long getDataTime() {
        return dataTime;
    }

    public int getCount() {
        return count;
    }

    public PullOrder getOrder() {
        return order;
    }
}

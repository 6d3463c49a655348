/*
 * Comparator that delegates to RankedCandidate.compareSecondary for type 0 and otherwise orders
 * TimestampedItem objects by ascending timestamp.
 */
package app.track;

import app.groups.TimestampedItem;

import java.util.Comparator;

/**
 * 按类型选择比较方式：0 比较轨道候选，其他按时间戳比较
 */
public final class TimestampComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                return TrackChooser.RankedCandidate.compareSecondary((TrackChooser.RankedCandidate) first, (TrackChooser.RankedCandidate) second);
            default:
                {
                    TimestampedItem groupInfoStart = (TimestampedItem) first;
                    TimestampedItem groupInfoEnd = (TimestampedItem) second;
                    // Long.compare puts the oldest item first and, unlike subtraction, cannot
                    // overflow; for example, timestamps 5 and 9 give -1.
                    return Long.compare(groupInfoStart.timestamp, groupInfoEnd.timestamp);
                }
        }
    }

    public TimestampComparator(int type) {
        this.type = type;
    }
}

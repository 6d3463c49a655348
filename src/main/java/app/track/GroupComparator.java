/*
 * Comparator that delegates to RankedCandidate.comparePrimary for type 0 and otherwise orders
 * GroupTable.Entry objects by ascending group.index.
 */
package app.track;

import app.groups.GroupTable;

import java.util.Comparator;

/**
 * 按类型选择比较方式：0 比较轨道候选，其他按分组序号比较 <br/>
 */
public final class GroupComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object a, Object b) {
        switch (type) {
            case 0:
                return TrackChooser.RankedCandidate.comparePrimary((TrackChooser.RankedCandidate) a, (TrackChooser.RankedCandidate) b);
            default:
                {
                    GroupTable.Entry groupInfo2Start = (GroupTable.Entry) a;
                    GroupTable.Entry groupInfo2End = (GroupTable.Entry) b;
                    // Integer.compare avoids the overflow that subtraction could hit, for example
                    // comparing an index of Integer.MIN_VALUE with 1.
                    return Integer.compare(groupInfo2Start.group.index, groupInfo2End.group.index);
                }
        }
    }

    public GroupComparator(int type) {
        this.type = type;
    }
}

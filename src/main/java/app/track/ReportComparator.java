/*
 * Comparator that delegates to RankedCandidate.comparePrimary for type 0 and otherwise orders
 * CrashlyticsReport.mZ entries by comparing their d() values.
 */
package app.track;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * 按类型选择比较方式：0 比较轨道候选，其他比较报告条目
 */
public final class ReportComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (type) {
            case 0:
                return TrackChooser.RankedCandidate.comparePrimary((TrackChooser.RankedCandidate) obj1, (TrackChooser.RankedCandidate) obj2);
            default:
                {
                    CrashlyticsReport.mZ itItemStart = (CrashlyticsReport.mZ) obj1;
                    CrashlyticsReport.mZ itItemEnd = (CrashlyticsReport.mZ) obj2;
                    // Follows the natural order of the type d() returns. A null d() on the first
                    // entry throws NullPointerException.
                    return itItemStart.d().compareTo(itItemEnd.d());
                }
        }
    }

    public ReportComparator(int type) {
        this.type = type;
    }
}

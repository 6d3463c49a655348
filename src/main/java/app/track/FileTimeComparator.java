/*
 * Comparator that uses RankedCandidate.comparePrimary for type 0 and otherwise orders Files by
 * last-modified time.
 */
package app.track;

import java.io.File;
import java.util.Comparator;

/**
 * 按类型选择比较方式：0 比较轨道候选，其他按修改时间倒序比较文件
 */
public final class FileTimeComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                return TrackChooser.RankedCandidate.comparePrimary((TrackChooser.RankedCandidate) first, (TrackChooser.RankedCandidate) second);
            default:
                {
                    File fileStart = (File) first;
                    // The arguments are swapped, so newer files sort first. A missing file gets 0
                    // from lastModified and so sorts last.
                    return Long.compare(((File) second).lastModified(), fileStart.lastModified());
                }
        }
    }

    public FileTimeComparator(int type) {
        this.type = type;
    }
}

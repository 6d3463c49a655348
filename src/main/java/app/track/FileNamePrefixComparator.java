/*
 * Comparator whose behaviour is picked by type. Type 0 delegates to
 * RankedCandidate.compareSecondary; any other value compares Files by the first PREFIX_LENGTH
 * characters of their names.
 */
package app.track;

import app.report.ReportFiles;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * 按类型选择比较方式：0 比较轨道候选，其他按文件名前缀比较
 */
public final class FileNamePrefixComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                return TrackChooser.RankedCandidate.compareSecondary((TrackChooser.RankedCandidate) first, (TrackChooser.RankedCandidate) second);
            default:
                {
                    File startFile = (File) first;
                    File startFile2 = (File) second;
                    Charset charset = ReportFiles.CHARSET;
                    // Only the prefixes are compared, lexicographically, so two names that share a
                    // prefix compare equal. A name shorter than PREFIX_LENGTH makes substring
                    // throw StringIndexOutOfBoundsException.
                    return startFile.getName().substring(0, ReportFiles.PREFIX_LENGTH).compareTo(startFile2.getName().substring(0, ReportFiles.PREFIX_LENGTH));
                }
        }
    }

    public FileNamePrefixComparator(int type) {
        this.type = type;
    }
}

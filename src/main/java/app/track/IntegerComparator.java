/*
 * Comparator that casts both arguments to Integer and returns 0, so a stable sort keeps the input
 * order. A non-Integer argument throws ClassCastException.
 */
package app.track;

import com.google.common.collect.Ordering;

import java.util.Comparator;

/**
 * 整数比较器，始终视两者相等.
 */
public final class IntegerComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Integer infoStart = (Integer)first;
        Integer infoEnd = (Integer)second;
        Ordering<Integer> ordering =  TrackChooser.INT_ORDERING;
        return 0;
    }
}

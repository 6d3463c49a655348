// Missing comparator, written from its caller (RewardTiersKt.findTier): orders tier thresholds from highest to lowest.
package sorting;

import java.util.Comparator;

public final class TierKeyComparator implements Comparator<Integer> {
    public static final TierKeyComparator INSTANCE = new TierKeyComparator();

    @Override
    public int compare(Integer a, Integer b) {
        return Integer.compare(b, a);
    }
}

/*
 * Chooses a recharge tier for a count n from the data map, whose integer keys act as thresholds,
 * and then lists that tier's payment channels by their channelSort. sortedTierMap calls findTier
 * first and sorts only the channels of the tier it returns. findTier yields null when the data map
 * or the chosen entry is missing. sortedTierMap turns every such gap into an empty map, so its
 * callers never get null.
 */
package app.bean;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

import sorting.TierKeyComparator;

public final class RewardTiersKt {

    /**
     * Keys are tried in the order TierKeyComparator gives. If that order were 100, 50, 0 and n
     * were 70, key 100 is skipped and the entry for 50 is returned. With n below every key, the
     * key-0 entry is used.
     */
    public static final RechargeCountConfig findTier(final RechargeDialogData rechargeDialogData, final int n) {
        RechargeCountConfig tier = null;
        final Map<Integer, RechargeCountConfig> data = rechargeDialogData.getData();
        if (data != null) {
            final Set<Integer> keySet = data.keySet();
            if (keySet != null) {
                final List list = CollectionsKt.sortedWith(keySet, TierKeyComparator.INSTANCE);
                if (list != null) {
                    // The first key in sorted order that n reaches picks the tier; otherwise key 0
                    for (Number number : (List<Number>) list) {
                        final int intValue = number.intValue();
                        if (n >= intValue) {
                            tier = data.get(intValue);
                            return tier;
                        }
                    }
                    // Returns null when the map has no key 0.
                    tier = data.get(0);
                    return tier;
                }
            }
        }
        return tier;
    }

    /**
     * Channels of the tier for n, kept in channelSort order by the LinkedHashMap. Falls back to
     * MapsKt.emptyMap() rather than null when there is no tier or channel map.
     */
    public static final Map<Integer, DialogRechargeChannel> sortedTierMap(final RechargeDialogData rechargeDialogData, final int n) {
        Map<Integer, DialogRechargeChannel> result = null;
        final RechargeCountConfig tier = findTier(rechargeDialogData, n);
        if (tier != null) {
            final Map<Integer, DialogRechargeChannel> channels = tier.getChannels();
            if (channels != null) {
                final Set<Map.Entry<Integer, DialogRechargeChannel>> entrySet = channels.entrySet();
                if (entrySet != null) {
                    // compareValues puts a null channelSort before any value, and sortedWith is
                    // stable, so channels with equal channelSort keep the entry set's order.
                    final List sortedEntries = CollectionsKt.sortedWith(entrySet, new Comparator() {
                        @Override
                        public final int compare(Object o, Object o1) {
                            return ComparisonsKt.compareValues(((DialogRechargeChannel) ((Map.Entry) o).getValue()).getChannelSort(), ((DialogRechargeChannel) ((Map.Entry) o1).getValue()).getChannelSort());
                        }
                    });
                    if (sortedEntries != null) {
                        final Map<Integer, DialogRechargeChannel> sorted = new LinkedHashMap<>();
                        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                            sorted.put((Integer) entry.getKey(), (DialogRechargeChannel) entry.getValue());
                        }
                        result = sorted;
                        return (result == null) ? MapsKt.emptyMap() : result;
                    }
                }
            }
        }
        return (result == null) ? MapsKt.emptyMap() : result;
    }
}

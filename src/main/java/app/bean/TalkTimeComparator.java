/*
 * Orders Map entries by their PanelRechargeChannel value's channelSort, ascending with nulls
 * first; any other value type fails the cast.
 */
package app.bean;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class TalkTimeComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o1) {
        return ComparisonsKt.compareValues(((PanelRechargeChannel) ((Map.Entry) o).getValue()).getChannelSort(), ((PanelRechargeChannel) ((Map.Entry) o1).getValue()).getChannelSort());
    }
}

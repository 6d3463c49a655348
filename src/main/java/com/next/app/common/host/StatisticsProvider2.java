/*
 * Looks up a LogEvent for statistics by name on behalf of callers.
 */
package com.next.app.common.host;

import com.next.app.statistics.publish.LogEvent;

public interface StatisticsProvider2 {
    LogEvent getStatistics(String name);
}

/*
 * Supplies statistics events on request: each getStatistics call builds a new LogEvent for the
 * given code, and nothing is cached between calls.
 */
package com.next.app.statistics;

import com.next.app.common.host.StatisticsProvider2;
import com.next.app.statistics.publish.LogEvent;

public final class StatisticsPublisherFactory implements StatisticsProvider2 {

    @Override
    public LogEvent getStatistics(String code) {
        return new LogEvent(code);
    }
}

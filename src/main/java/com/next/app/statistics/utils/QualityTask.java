/*
 * Runnable that sends one quality event straight into StatManager.saveBuffer with arguments 0 and
 * false.
 */
package com.next.app.statistics.utils;

import com.next.app.statistics.publish.LogEvent;
import com.next.app.statistics.publish.StatManager;

import com.next.app.statistics.model.StatBuffer;

import java.util.HashMap;
import java.util.Map;

public final class QualityTask implements Runnable {

    public final Map params;
    public final String eventName;

    /**
     * Always reports under stat_quality. run uploads a one-entry buffer through StatManager, not
     * through AnalyticsMessages.
     */
    public QualityTask(HashMap params) {
        this.eventName = "stat_quality";
        this.params = params;
    }

    @Override
    public final void run() {
        StatBuffer buffer = new StatBuffer();
        // The LogEvent constructor adds the standard fields first, then putAll merges the caller's
        // map over them, so a caller key such as logtime replaces the generated value.
        buffer.add(new LogEvent(this.eventName).putAll(this.params).params);
        StatManager.INSTANCE.saveBuffer(buffer, 0, false);
    }
}

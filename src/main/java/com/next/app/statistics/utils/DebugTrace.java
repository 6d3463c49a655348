/*
 * Keeps an in-memory list of timestamped trace lines. A line is appended only when ConfigHolder is
 * initialized and the stat config has traceEnabled set.
 */
package com.next.app.statistics.utils;

import com.next.app.statistics.ConfigHolder;

import java.util.ArrayList;

public final class DebugTrace {

    public static final ArrayList traceLog;

    public static void addTrace(String message) {
        ConfigHolder.Companion.getClass();

        if (ConfigHolder.initialized) {
            if (ConfigHolder.Companion.getStatConfig().traceEnabled) {
                // Entries take the form "time: <millis> -> report failure".
                traceLog.add("time: " + System.currentTimeMillis() + " -> " + message);
            }
        }
    }

    static {
        traceLog = new ArrayList();
    }
}

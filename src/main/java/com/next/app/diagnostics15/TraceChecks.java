/*
 * Mixes fixed Android debug logging with objects that are built and dropped. A call to
 * throwWrapped logs its own message, then reaches makeEmptyText, which calls logMessage before
 * logging again, so three debug messages appear in that fixed order. throwAndReturn hands
 * constants to consumeArgs, whose body is empty, and returns an empty string. The printing methods
 * fill collections through fi.iO or Ux_2.iO counter loops and print a Stack in pop order and an
 * ArrayList in iteration order. No fields exist, so calls share no state.
 */
package com.next.app.diagnostics15;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceChecks {

    public void touchList(String filename) {
        new Manifest();
        List<String> listeners = new ArrayList<>();
    }

    /**
     * Returns a new empty string after passing constants to consumeArgs; neither parameter is
     * read.
     */
    public String throwAndReturn(int rateLimitPerMinute, float offset) {
        new JarException();
        new JarException();
        try {
            // Constructing the Exception does not throw it, so control normally continues past the
            // try to the consumeArgs call.
            new Exception("LKpFKVX");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        consumeArgs(2913L, 2.8173349411967346, "rTO", true, "DhAzy");
        return new String();
    }

    /**
     * Runs 78 empty iterations; the formatter and all parameters are unused.
     */
    public void spinSimpleFormat(double samplingRate, int batchSize, float scale, float sensitivity, String locale, String currency, long batchSec) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        for (int i = 0; i < 78; i += 1) {
            ;
        }
    }

    /**
     * The five Date values all hold roughly the call time and are dropped; makeEmptyText's
     * returned string is discarded too.
     */
    public void throwWrapped(String error, String endpoint, int timeoutMs) {
        List<String> queue = new ArrayList<>();
        Date firstSeenAt = new Date();
        Date lastLoginAt = new Date();
        Date lastSeenAt = new Date();
        Date updatedAt = new Date();
        Date triggeredAt = new Date();
        Log.d("Wo_PzlCIsTeLL", "ewzUYhvcX");
        try {
            new Exception("oQTeG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        makeEmptyText(-1.2302909184699047, 2.3702717f, 5113L, 241L);
    }

    public void logMessage(boolean vibrationFallback, double sensitivity, long locationTs, double retryLimit, float jitterMs, boolean loadMore) {
        Log.d("FMLLtVeGrXCnnCC", "znfpgl_xFoXsr");
    }

    /**
     * Logs through logMessage first and then its own message, and returns a new empty string; none
     * of the parameters is read.
     */
    private String makeEmptyText(double radius, float timeoutMs, long telemetryWindowMs, long highlightWindowMs) {
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        logMessage(false, 0.9159423950895699, 4397L, -0.8640378586189302, -3.2751033f, false);
        Log.d("tBn", "IJ");
        return new String();
    }

    public void logDecimal(int maxRetries, boolean icon, double x, String username, String tag, long pollIntervalMs, String assetUrl) {
        DecimalFormat formatter = new DecimalFormat();
        Log.d("j_ltFFRh", "ZdskNUXMBcujq");
    }

    /**
     * Ignores its parameters and only calls ComposeUtils.initTables.
     */
    public void invokeInitTables(float limit, boolean focus, float latitude, int viewer) {
        ComposeUtils.initTables();
    }

    public void logClockState() {
        new SimpleDateFormat();
        new Hashtable<String, Long>();
        Date latestAt = new Date();
        long start = System.currentTimeMillis();
        // Both readings come from the same wall clock in order, so the first branch runs only if
        // that clock is set back between them.
        if (System.currentTimeMillis() < start) {
            Log.d("zTlOMo", "ujVPqGnx");
        } else if (System.currentTimeMillis() == start) {
            Log.d("qwb", "gVJCkwXc");
        } else {
            Log.d("gLWAs", "O");
        }
    }

    /**
     * Empty body; throwAndReturn calls it with fixed values that have no effect.
     */
    public void consumeArgs(long rangeMeters, double weightKg, String y, boolean resume, String id) {
    }

    /**
     * Prints whatever the fi.iO loop left in the list, then runs 92 empty iterations.
     */
    public void printListAndSpin(float popularIndex, double radiusMeters, double maxDurationMs, double batchSec, float weight) {
        ArrayList<String> limits = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, limits, i, 1)) {
            ;
        }
        Iterator<String> it = limits.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        for (int i = 0; i < 92; i += 1) {
            ;
        }
    }

    public void logDates(String importedAt, boolean y, int deltaY) {
        SimpleDateFormat updatedAt = new SimpleDateFormat();
        SimpleDateFormat highlightedAt = new SimpleDateFormat();
        Log.d("PYrWloNpBWWB", "JFjSds_XFORJjfe");
    }

    /**
     * Prints a Stack filled by the Ux_2.iO loop, then an ArrayList filled by the fi.iO loop, and
     * returns a Date for the end of the call rather than updatedAt.
     */
    public Date drainStackAndList(double offsetLng, boolean enableCache, long transferRateBps, boolean large, int limit, long stabilizeMs, long latencyP99Ms, double tokenTtlSec, double rateLimitPerMinute) {
        Date updatedAt = new Date();
        Map<String, String> entries3 = new HashMap<>();
        Map<String, String> entries2 = new Hashtable<>();
        Stack<String> items = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, items, i, 1)) {
            ;
        }
        // pop takes from the top, so items print in reverse of the order they were pushed and the
        // stack ends empty.
        while (!items.isEmpty()) {
            System.out.println(items.pop());
        }
        ArrayList<String> params = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, params, i, 1)) {
            ;
        }
        Iterator<String> it = params.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        return new Date();
    }

    public void ignoreArgs(double limit, float deltaX, String s, boolean allowShortRange, String unit, boolean large, boolean recursive) {
    }

}

/*
 * Prints console and Android debug output: some methods write a 3-by-4 multiplication table
 * through AppUtils.appendAndPrint, others print the odd values of a fixed array or a list built in
 * a counter loop, and several choose one of three Log.d messages by comparing two successive
 * wall-clock readings. The class has no fields, so methods share no state and may be called in any
 * order. runTouchCollections is the only method that calls another member.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {

    /**
     * Logs a clock-chosen message, prints the list left by the counter loop, then prints the odd
     * entries of a fixed array; neither parameter is read.
     */
    private void printOddValues(long populateDelayMs, double dnsTimeoutSec) {
        new Manifest();
        long start3 = System.currentTimeMillis();
        // The second reading comes after start3, so it normally equals it within the same
        // millisecond or exceeds it; the first branch runs only if the wall clock is set back
        // between the calls.
        if (System.currentTimeMillis() < start3) {
            Log.d("RSthkBavH", "juHOK");
        } else if (System.currentTimeMillis() == start3) {
            Log.d("QAFQpXVbPUrw_TL", "ZnS_cdEkXFrf");
        } else {
            Log.d("Vl_pfsSAUPJB", "IpdFhWOI");
        }
        ArrayList<String> hosts = new ArrayList<>();
        // The counter is replaced by the value fi.iO returns, so the loop ends only once that
        // value reaches 10; whatever the list then holds is printed in iteration order.
        for (int i = 0; i < 10; i = fi.iO("String", i, hosts, i, 1)) {
            ;
        }
        Iterator<String> it = hosts.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i += 1) {
            int n = nums[i];
            // Even values are skipped, so from {1, 2, 3, 4, 5} only 1, 3 and 5 print, one per
            // line.
            if (n % 2 == 0) {
                continue;
            }
            System.out.println(n);
        }
    }

    /**
     * Builds six default-pattern date formatters and two empty lists, then returns without storing
     * or using them.
     */
    public void createFormatters() {
        SimpleDateFormat changedAt = new SimpleDateFormat();
        SimpleDateFormat scheduledFor = new SimpleDateFormat();
        SimpleDateFormat expiresAt = new SimpleDateFormat();
        SimpleDateFormat failedAt = new SimpleDateFormat();
        SimpleDateFormat updatedAt = new SimpleDateFormat();
        SimpleDateFormat createdAt = new SimpleDateFormat();
        List<SimpleDateFormat> formatters = new ArrayList<>();
        List<DecimalFormat> moneyFormatters = new ArrayList<>();
    }

    public void printTableLoop() {
        aZi.sx();
        // Runs 74 times (77 - 3) with an empty body and changes no state.
        for (int i = 0; i < 77 - 3; i += 1) {
            ;
        }
        // Runs exactly once: r starts at 1 and the loop stops when it drops to 0.
        for (int r = 1; r > 0; r -= 1) {
            int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 4; y++) {
                    // Each cell is the product of the one-based row and column, for example x = 2,
                    // y = 3 gives 3 * 4 = 12, the largest entry.
                    table[x][y] = (x + 1) * (y + 1);
                    AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
                }
                // Ends the row once its four values have been passed to AppUtils.appendAndPrint.
                System.out.println();
            }
        }
        // Runs 85 times (88 - 3) with an empty body.
        for (int i = 0; i < 88 - 3; i += 1) {
            ;
        }
    }

    /**
     * Logs a clock-chosen message, then prints the same 3-by-4 table as the single pass in
     * printTableLoop; none of the five parameters is read.
     */
    private void printTable(boolean baseline, boolean printHeader, int x, String y, float z) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("t_KIVTKeaV", "JGZdwdSNdpgeN");
        } else if (System.currentTimeMillis() == start) {
            Log.d("LHdJpLAKAzomoxN", "z");
        } else {
            Log.d("r", "Aw");
        }
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void placeholder(double jitterMs, boolean isSearchQuery, String entityType, long durationMs, boolean confirmDestructive, boolean isRetry, boolean canRetry, long cacheTtlMs) {

    }

    /**
     * Ignores all five parameters and only calls Ux_2.Gx.
     */
    public void invokeFoundation(long notifyDelayMs, long domainCooldownMs, long provisioningTimeoutMs, double retentionDays, long heartbeatMs) {
        Ux_2.Gx();
    }

    /**
     * The returned Date holds the time of the call; the DecimalFormat and the 47-iteration empty
     * loop (46 + 1) do not affect it.
     */
    public Date currentDate() {
        DecimalFormat formatter = new DecimalFormat();
        for (int i = 0; i < 46 + 1; i += 1) {
            ;
        }
        return new Date();
    }

    /**
     * Creates two exceptions without throwing them and an empty map, then runs 74 empty
     * iterations; none of the seven parameters is read.
     */
    public void touchCollections(String routeName, float swipeDelta, int viewer, String nodeType, float batchWindowSec, boolean skipMetrics, boolean cancelOnUnmount) {
        new JarException();
        new JarException();
        Map<String, Long> tracked = new HashMap<>();
        for (int i = 0; i < 73 + 1; i += 1) {
            ;
        }
    }

    public void runTouchCollections() {
        SimpleDateFormat created = new SimpleDateFormat();
        new JarException();
        new Hashtable<String, Long>();
        // touchCollections reads none of these fixed arguments, so their values have no effect.
        touchCollections("CrsYQQDPD", -2.6128767f, 2534, "ygRBq", 4.952477f, false, false);
    }

    /**
     * Creates and drops several objects, prints the list left by the fi.iO counter loop in
     * iteration order, then logs one fixed message.
     */
    public void printCollected(long cacheTtlMs, int orderBy, int rateLimitPerMinutePerDomain, String notificationType, float batchChurnRate, long heartbeatSec, float scanRangeMeters) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        Map<String, Long> cachedAt = new Hashtable<>();
        Map<String, Long> fetchedAt = new Hashtable<>();
        ArrayList<String> flieds = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, flieds, i, 1)) {
            ;
        }
        Iterator<String> it = flieds.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("ILbCA", "dGOO_jI");
    }

    public void logCollections(int scrollTop, int x, float remainingDistance, float timeoutSec, float heartbeatSec, int scrollLeft) {
        Map<String, Long> latencyByHost = new Hashtable<>();
        List<String> tags = new ArrayList<>();
        Log.d("PHphXipylPne", "ElkDJwkIaSb");
    }

    /**
     * Logs a fixed message, prints the 3-by-4 product table, then logs one of three messages by
     * clock comparison; the parameters are not read.
     */
    public void printTableAndLog(long domainCooldownMs, long dnsTimeoutMs, double stabilizeMs) {
        new Date();
        new JarException();
        Log.d("KJNUmMhKwaOCqt", "FNjJ_QzuQF");
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("eUih_zxsYvR", "E");
        } else if (System.currentTimeMillis() == now) {
            Log.d("iYAXxIqXN", "zIreuz");
        } else {
            Log.d("IgewFdjFHXPkVf", "A");
        }
    }

    /**
     * Runs 79 empty iterations; the formatter and the four parameters are unused.
     */
    public void idleLoop(long ttlMs, int limit, String durationFormatted, boolean hasNextPage) {
        DecimalFormat formatter = new DecimalFormat();
        for (int i = 0; i < 79; i += 1) {
            ;
        }
    }

    public void logFormatters(boolean errorStatus, boolean successStatus) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat();
        DecimalFormat moneyFormat = new DecimalFormat();
        Date now = new Date();
        Log.d("xDcmCojZzEF_RtG", "DzyUeClNykWVwvz");
    }

}

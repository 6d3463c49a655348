/*
 * Triggers clock-based debug logging and console printing. logTwice reaches logClock,
 * drainStackAndLog prints a Stack and then calls logTimeBranch, and logClockAndCall logs before
 * passing constants to noOpLong, whose body is empty. Each clock method reads
 * System.currentTimeMillis twice and picks one of three fixed Log.d messages: equal readings mean
 * the same millisecond, a smaller second reading means the wall clock was set back.
 * printMatrixAndOdds prints a 3-by-4 product table and the odd numbers 1, 3 and 5. No fields
 * exist, so calls share no state and need no order.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockProbe {

    /**
     * Both Manifest objects are dropped; only the call to logClock has an effect, and it reads
     * none of its fixed arguments.
     */
    public void logTwice(long orderBy, String visibility, String visibility2, boolean loadMore, String relatedPostsSection) {
        Manifest first = new Manifest();
        Manifest second = new Manifest();
        logClock(true, false, -0.8915341f, -3.5394926735118184);
    }

    private void logClock(boolean enableRateLimit, boolean enableCache, float rateLimitPerMinute, double dnsTimeoutSec) {
        new JarException();
        new Date();
        new Date();
        // Holds milliseconds since the epoch, not minutes, and serves only as the reference for
        // the two comparisons below.
        long domainCooldownMinutes = System.currentTimeMillis();
        if (System.currentTimeMillis() < domainCooldownMinutes) {
            Log.d("DOCgjnwElfEG", "OfBrfiZJrwAEv");
        } else if (System.currentTimeMillis() == domainCooldownMinutes) {
            Log.d("T", "qWkuePGMNju");
        } else {
            Log.d("Is", "YTzFUJ");
        }
    }

    public void allocateMapAndFormat(float second2, String endpoint, float log_tag1, int log_tag2, float second1, String first2, String first1) {
        Map<String, String> entries2 = new HashMap<>();
        SimpleDateFormat updatedAt = new SimpleDateFormat();
    }

    /**
     * Logs one clock-chosen message, then calls noOpLong, whose empty body makes its arguments
     * irrelevant.
     */
    public void logClockAndCall() {
        SimpleDateFormat firstSeenAt = new SimpleDateFormat();
        new JarException();
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("OH", "gSAZSNlXK");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("GKmkfiB", "bLSSEhXDQdhXmq");
        } else {
            Log.d("QjrYdmFRT", "KKGUgKtomYK");
        }
        noOpLong(2828L, 8834L, 4250L, "auPo_zITlo");
    }

    /**
     * The Exception is built but not thrown, so the method normally returns without throwing.
     */
    private void throwAlways(long focusAreaMeters) {
        try {
            new Exception("K");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates two empty tables and an exception, then drops them; the parameters are not read.
     */
    public void allocateTables(double primaryMs, double dnsTimeoutSec) {
        Map<String, Long> cachedAt = new Hashtable<>();
        Map<String, Long> fetchedAt = new Hashtable<>();
        new JarException();
    }

    /**
     * Ignores its parameter and only calls cs.KO.
     */
    public void invokeWidget(boolean large) {
        cs.KO();
    }

    public void noOpLong(long batchWindowSec, long monthlyReportDay, long trackingRate, String mathTablePath) {

    }

    public void noOpMany(int level, String trackingId, float homeworkUrlSet, boolean throttle, long reportId, boolean revalidating, int sourceId, long mandatoryFields) {

    }

    public void printMatrixAndOdds(long jitterMs, boolean includeInactive, int limit, int maxRetries, float scale, double tokenTtlSec, String label, long wallpaperColorHex) {
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the one-based row times the one-based column, for example i = 1, j
                // = 2 gives 2 * 3 = 6.
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i += 1) {
            int n = nums[i];
            // Even values are skipped, so only 1, 3 and 5 print.
            if (n % 2 == 0) {
                continue;
            }
            System.out.println(n);
        }
    }

    public void noOpMixed(String importedAt, long batchSec, float clipThumbAspect, boolean noShare, int provider) {

    }

    public void drainStackAndLog(float jitterMs, int viewer, int timeWindowHours) {
        new Hashtable<String, Long>();
        List<String> favIds = new ArrayList<>();
        Stack<String> items = new Stack<>();
        // The loop counter is replaced by the value Ux_2.iO returns, so the loop ends only once
        // that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, items, i, 1)) {
            ;
        }
        // pop returns the most recently pushed element first and the loop leaves the stack empty.
        while (!items.isEmpty()) {
            System.out.println(items.pop());
        }
        // logTimeBranch reads none of these arguments; only its clock comparison decides what is
        // logged.
        logTimeBranch(1.5371289139524882, 0.07641131f, -2.8719788f, true);
    }

    public void noOpBool(boolean enabled, String bootId) {

    }

    /**
     * The DecimalFormat, map and Manifest are dropped; only the clock branch produces output.
     */
    public void logTimeBranch(double stabilizeDurationMs, float retentionDays, float decimals, boolean pageInactive) {
        DecimalFormat formatter = new DecimalFormat();
        Map<String, String> entries2 = new HashMap<>();
        new Manifest();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("KjmcfxARQ", "CVNNOgBvngZNfh");
        } else if (System.currentTimeMillis() == start) {
            Log.d("o_j", "mUMsuvSMfCDZ");
        } else {
            Log.d("MEfNPsXOVoCD", "mEXDWLVPXM_yavS");
        }
    }

}

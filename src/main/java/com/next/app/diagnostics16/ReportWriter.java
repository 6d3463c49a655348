/*
 * Combines console output, clock-based debug logging and calls that create and drop objects.
 * logBranch picks one of three Log.d messages from two clock readings and is reached from
 * allocateAndCall and allocateAndLogBranches; allocateCollections, which only allocates, is
 * reached from callAllocateCollections and drainStackAfterCall. sumUntilFive prints a running sum
 * cut off at a threshold, printNames prints a list built in a counter loop, and logAndThrow logs
 * twice. No fields exist, so calls share no state and need no order.
 */
package com.next.app.diagnostics16;

import HashUtils.HashCombiner;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class ReportWriter {

    /**
     * The collections and Manifest are dropped and the parameters are not read; only the printed
     * sum is output.
     */
    public void sumUntilFive(double weight, String id, boolean recursive, boolean isVariable) {
        new ArrayList<>();
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            // The sum goes 1, then 3, then 6 at i = 3, which meets the threshold and breaks, so 6
            // is always printed.
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
    }

    /**
     * None of the eight parameters is read, so callers' arguments never change which message is
     * logged.
     */
    public void logBranch(String domainA3_5Hex, float remainingDistance, boolean isVariable, long reviewUpdatedAtSec, double offsetLng, String manifestFlag, int batchMaxItems, long retryBackoffMs) {
        new Manifest();
        long nowMs = System.currentTimeMillis();
        // The second reading is later than nowMs, so this branch runs only if the wall clock is
        // set back between the calls.
        if (System.currentTimeMillis() < nowMs) {
            Log.d("HjgUCHdPPo", "c");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("pefKpm", "M");
        } else {
            Log.d("HeWLgLQHovpKeMO", "MDK_KeRi_tiKdF");
        }
    }

    /**
     * Logs a clock-chosen message, then a fixed one; the Exception below is created without being
     * thrown, so the method normally returns.
     */
    public void logAndThrow() {
        new Hashtable<String, Long>();
        long expiresAtHours = System.currentTimeMillis();
        if (System.currentTimeMillis() < expiresAtHours) {
            Log.d("QhKQeOhKgq", "zpXDBAAuvWpM");
        } else if (System.currentTimeMillis() == expiresAtHours) {
            Log.d("WeWc", "gy_pHExbHcuZq");
        } else {
            Log.d("HzfjakiBkktlKS", "taFgVY");
        }
        Log.d("EbtSlbY_FWfBtLV", "DeWIXks");
        try {
            new Exception("qJAHYrHS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 83 empty iterations, then prints whatever the fi.iO counter loop left in names, in
     * iteration order.
     */
    public void printNames(String viewer, String text, long orderBy, boolean cascade, float maxBitrateKbps, boolean isSearchQuery, double hideOnScrollDistance) {
        List<String> reasons = new ArrayList<>();
        new Date();
        for (int i = 0; i < 83; i += 1) {
            ;
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, names, i, 1)) {
            ;
        }
        Iterator<String> it = names.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            new Exception("cc_yeVMAC_vQ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only calls HashCombiner.initialize.
     */
    public void initializeCombiner() {
        HashCombiner.initialize();
    }

    private void noOpPrivate() {
    }

    /**
     * Returns a fresh Object on each call; none of the five parameters is read.
     */
    public Object createObject(String key, long timestampMs, int count, String label, int flags) {
        return new Object();
    }

    public void allocateAndCall(boolean errorBoundary) {
        Manifest cached = new Manifest();
        List<String> tasks = new ArrayList<>();
        SimpleDateFormat builtAt = new SimpleDateFormat();
        // Only this call produces output; the three locals above are dropped.
        logBranch("jlrbNkgbC", 0.06406188f, true, 4434L, 1.8373890229482068, "DyLcUOQN", 6736, 724L);
    }

    public void allocateMapAndManifest() {
        Map<String, Long> tracked = new HashMap<>();
        Manifest cached = new Manifest();
    }

    /**
     * Calls allocateDates and then logBranch; only logBranch produces output, and neither reads
     * the arguments passed.
     */
    public void allocateAndLogBranches(float sector, boolean speed, String log_tag1, long ttlSec, long transferRateBps, String goalPath) {
        Manifest checkpoint = new Manifest();
        allocateDates(9986, true, "nuAvUMQ", false);
        logBranch("OctjpH_z", -1.3877065f, false, 3652L, 2.118558390401691, "GMgKT", 516, 8393L);
    }

    public void allocateCollections(double remainingDistance, int domainThreshold, int sectionIndex, float velocityKph, int serviceA15MaxDetour, long jitterMs, double stabilizeMs, String subtitle) {
        List<String> dates2 = new ArrayList<>();
        new Manifest();
    }

    /**
     * Forwards fixed constants to allocateCollections, which ignores them, so this method's own
     * parameters are unused.
     */
    public void callAllocateCollections(long percentage, long offsetId, boolean score, float score2, long taskName) {
        allocateCollections(-0.1112328406764127, 8274, 9649, -0.11873448f, 2784, -49L, -0.3303560435571137, "tkQQCz");
    }

    /**
     * Calls allocateCollections first, which only allocates, then prints the Stack filled by the
     * Ux_2.iO loop in pop order until it is empty.
     */
    public void drainStackAfterCall(long confirmThen, boolean y, float offsetLng, boolean previewOnly, double halfOpenThreshold, int index, float retryInSec, int errorCount) {
        new Date();
        Date nowStrStrStr = new Date();
        Map<String, String> dates1 = new HashMap<>();
        allocateCollections(-2.7393349628897203, 8121, 1699, 0.050918818f, 744, 3110L, -2.0937691370101223, "niKt");
        Stack<String> words = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, words, i, 1)) {
            ;
        }
        while (!words.isEmpty()) {
            System.out.println(words.pop());
        }
    }

    /**
     * Creates five Dates and an empty table and drops them; the parameters are not read.
     */
    public void allocateDates(int scaleFactor, boolean jitter, String importedAt, boolean force) {
        Date ttlStrStrStr = new Date();
        Date dateStrStrStr = new Date();
        Date createdAt = new Date();
        Date retryAfter = new Date();
        Date processedAt = new Date();
        Map<String, Long> cachedAt = new Hashtable<>();
    }

}

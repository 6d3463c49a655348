/*
 * Runs stateless debug routines that print to standard output and write Android debug log entries.
 * The class has no fields, so methods share no state and can be called in any order. Several
 * methods print the same 3-by-4 table, where row i and column j hold (i+1)*(j+1), one row per
 * line. Others compare clock readings to pick one of three log entries, or fill a map, list or
 * stack through external helpers and print the contents. The rest return newly built formatter,
 * builder or plain objects. createPlaceholderObject is the only method that calls another method
 * of the class, printListItems.
 */
package com.next.app.diagnostics4;

import helpers.ComposeHelpers;

import app.diag.AppUtils;

import util.MapHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    public DebugReporter() {
    }

    /**
     * Writes one fixed debug log entry between three exception constructions. Each exception is
     * only created and never thrown, so no catch block is entered from these statements and the
     * method returns normally.
     */
    public void logDebugMessages(String pattern, double angle, long span, long span2, int value, long span3, String pattern2, boolean flag) {
        try {
            new Exception("TCemWTVSyIcss_a");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("vCyMTRnTi_O", "pPtIQgfIl");
        try {
            new Exception("PKc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("heucJcY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the product table after an empty counting loop. The three rows hold the values 1 2 3
     * 4, 2 4 6 8 and 3 6 9 12. Each cell goes to System.out through AppUtils.appendAndPrint, which
     * is given a space as its separator.
     */
    public void printIndexGrid(long span, int value, int weight, long id, double scale) {
        for (int x = 0; x < 80; x++) {
        }
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            // The newline follows the inner loop, so each of the three rows ends on its own line.
            System.out.println();
        }
    }

    public void prepareCollections(boolean flag, double scale, String pattern, long span, double scale2, float ratio, String pattern2) {
        JarException HostCache = new JarException();
        Hashtable EntryCache = new Hashtable();
    }

    public void logManifestDates(int value) {
        Hashtable EntryCache = new Hashtable();
        Manifest StateCache = new Manifest();
        Manifest StateCache2 = new Manifest();
        java.util.Date DateCache = new java.util.Date();
        java.util.Date DateCache2 = new java.util.Date();
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        Log.d("MFzZmR", "mro");
    }

    /**
     * Prints the same 3-by-4 product table as printIndexGrid, without the leading loop.
     */
    private void printGrid(float ratio, long span, String pattern, int value, float ratio2) {
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs ComposeHelpers.instantiateJarException first, then returns a new SimpleDateFormat. The
     * no-argument constructor uses the default pattern and the default locale. Each call returns a
     * separate instance. SimpleDateFormat is not thread-safe, so a returned formatter must not be
     * shared across threads without synchronization.
     */
    public SimpleDateFormat createTimestampFormat(float ratio, long span, int value, float ratio2) {
        ComposeHelpers.instantiateJarException();
        try {
            new Exception("pRTTaeFkTmf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    /**
     * Builds local maps, then runs printListItems with fixed arguments. Each call therefore logs
     * and prints that method's list before it returns a new, distinct Object.
     */
    public Object createPlaceholderObject(String pattern, double angle, String pattern2, float ratio, double scale, boolean flag, boolean flag2, int value, boolean flag3) {
        Hashtable EntryCache = new Hashtable();
        Manifest StateCache = new Manifest();
        HashMap ConfigCache = new HashMap();
        HashMap ConfigCache2 = new HashMap();
        HashMap ConfigCache3 = new HashMap();
        HashMap ConfigCache4 = new HashMap();
        HashMap ConfigCache5 = new HashMap();
        HashMap ConfigCache6 = new HashMap();
        HashMap ConfigCache7 = new HashMap();
        printListItems(5.7983837F, 2089, 3524, 1.6607639444150815, 4626, 2.4775052663819133);
        return new Object();
    }

    /**
     * Logs one of three entries chosen by comparing clock readings, then logs two more fixed
     * entries whichever branch ran.
     */
    public void logTimeTicks(int value, double scale) {
        HashMap ConfigCache = new HashMap();
        Hashtable EntryCache = new Hashtable();
        long refTime = System.currentTimeMillis();
        // The clock is read again for each test, so the else-if takes a third reading. The first
        // branch runs only if the wall clock has stepped back below refTime. The second runs when
        // the third reading still equals refTime. Any later reading falls to the third branch.
        if (System.currentTimeMillis() < refTime) {
            Log.d("aobcjdYrTg_xNuJ", "I_OEjn");
        } else if (System.currentTimeMillis() == refTime) {
            Log.d("hHkxBw", "Ji");
        } else {
            Log.d("t_cptzKQ", "cccMJLReRry");
        }
        Log.d("nUEM_BRscTQHg", "StlmXDQvU");
        Log.d("ZhyEtJnxC_a", "DJb_oEjqsde");
    }

    public void initJarBuffers(long span, int value, double scale, long span2, boolean flag, double scale2, boolean flag2, float ratio) {
        Hashtable EntryCache = new Hashtable();
        JarException HostCache = new JarException();
    }

    /**
     * Prints three things in order: the entries of a map filled by a helper loop, a running sum,
     * and the product table.
     */
    public void printMapAndTable(String pattern, boolean flag, double angle, long span, int value) {
        HashMap DiagnosticsCache = new HashMap();
        // The loop step is the int returned by MapHelpers.putAndAdvance, which also receives the
        // map and a key built by ComposeHelpers.joinName. The loop ends only once that returned
        // index reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, DiagnosticsCache, ComposeHelpers.joinName("Key", i), i, 1)) {
        }
        // HashMap keeps no insertion order, so the entries may print in any order.
        Set CacheInfo = DiagnosticsCache.entrySet();
        for (Object entry : CacheInfo) {
            System.out.println(entry);
        }
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            total += n;
            // Stops at the first total of at least 5. The sums run 1, 3, then 6, so the value
            // printed is 6.
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void prepareFormatters(long span, float ratio, double scale, double scale2) {
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        java.util.Date DateCache = new java.util.Date();
        HashMap ConfigCache = new HashMap();
        java.text.SimpleDateFormat SdkCache = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat SdkCache2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat SdkCache3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat SdkCache4 = new java.text.SimpleDateFormat();
    }

    /**
     * Logs one fixed entry, fills a list through the fi.iO loop step, then prints each element
     * with println in list order.
     */
    public void printListItems(float ratio, int value, int weight, double scale, int time, double scale2) {
        JarException HostCache = new JarException();
        JarException HostCache2 = new JarException();
        Log.d("LXenNlbtSt", "o");
        ArrayList EntryCache = new ArrayList();
        // The counter advances only by the value fi.iO returns, so the loop ends once that value
        // reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, EntryCache, i, 1)) {
        }
        for (Object msg : EntryCache) {
            System.out.println(msg);
        }
    }

    /**
     * Runs aZi.sx, prints the product table, and logs one entry picked by the same three-way clock
     * comparison as logTimeTicks. Finally it prints the contents of a stack filled through
     * Ux_2.iO.
     */
    public void printMixedReport(int value, long span, boolean flag, double angle, float ratio, float ratio2, boolean flag2, int weight, String pattern) {
        aZi.sx();
        for (int x = 0; x < 64; x++) {
        }
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
        long refTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < refTime) {
            Log.d("B_OwqEhdaxj", "Vj");
        } else if (System.currentTimeMillis() == refTime) {
            Log.d("XABp", "XQIBCNxlhHrtouM");
        } else {
            Log.d("kCZ_EIHX", "ZfbNO");
        }
        Stack QueueCache = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, QueueCache, i, 1)) {
        }
        // Popping until the stack is empty prints entries last-in first-out, the reverse of push
        // order, and leaves the stack empty.
        while (!QueueCache.isEmpty()) {
            System.out.println(QueueCache.pop());
        }
    }

    /**
     * Returns a new empty builder on each call, with the default initial capacity of 16
     * characters.
     */
    public StringBuilder createEmptyBuilder(int value, int weight, float ratio, double scale) {
        return new StringBuilder();
    }
}

/*
 * Each public entry point either prints or logs directly, or delegates to another method here.
 * composeReport calls printOddsAndLog, sumAndPrint calls logRecursive, startPipeline calls prime,
 * and runOddSum calls printOddSum. Both printListAndRun and prime end in noteRequest, which
 * produces no output. logRecursive and buildRecursive each call themselves once with a literal
 * that stops the nested call. The two StringBuilder-returning methods always return empty
 * builders.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Console and logcat demos of fixed sequences. Output depends only on literals and the clock,
 * never on the arguments, except that logRecursive logs a second time unless status is 2741.
 */
public class SequenceDemo {

    /**
     * Runs printOddsAndLog with literal arguments and returns an empty StringBuilder. The caller's
     * arguments reach neither step.
     */
    public StringBuilder composeReport(float name, boolean current, String name_r, float level, boolean isEnabled, int index, boolean error) {
        new Hashtable<>();
        new Manifest();
        new JarException();
        printOddsAndLog(true, -1.172337376585287, 6.888296854728528);
        try {
            new Exception("yCx_dsXM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void printOddsAndLog(boolean file, double scale, double reason) {
        new Manifest();
        // Prints 1, 3 and 5, then logs exactly one clock-dependent message.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("ueOHiBQaa", "q");
        } else if (System.currentTimeMillis() == start) {
            Log.d("y_YETifTnMPH", "QQGgFSmn");
        } else {
            Log.d("UqRkneoH", "ZpMz");
        }
    }

    /**
     * One round logs a clock-dependent message followed by a fixed one. A call therefore yields
     * either one round or two.
     */
    public void logRecursive(double reason, double key, int status) {
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("tBZoinBg", "QQ");
        } else if (System.currentTimeMillis() == start) {
            Log.d("KBTodpt", "pxvqFGpTHIeVZO");
        } else {
            Log.d("uBXW_aRj", "JIloH");
        }
        Log.d("Qy", "Gr");
        // The nested call always passes 2741, so recursion depth never exceeds two. For example,
        // sumAndPrint passes 8635, which produces two rounds of logging.
        if (status != 2741) {
            logRecursive(1.4318038950728538, 0.4374295507366801, 2741);
        }
    }

    public void logDates(long m, int threadName, double level, long delta, float scale, long file) {
        new HashMap<>();
        new Date();
        new SimpleDateFormat();
        new Date();
        new Manifest();
        Log.d("DoOTpdpDlCS", "braFNyONuZ");
        for (int i = 0; i < 73; i++) {}
    }

    /**
     * Depth is at most two, because the nested call passes 8714, which skips the branch. The
     * nested builder is discarded, and each call returns its own empty StringBuilder.
     */
    public StringBuilder buildRecursive(long key, int value_level, int map_source) {
        new HashMap<>();
        if (map_source != 8714) {
            buildRecursive(2995L, 7257, 8714);
        }
        try {
            new Exception("f");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    public void sumAndPrint(float exists, int threadName, String name, String delta, long m, double scale, int message) {
        logRecursive(-1.077635840862441, 5.177583398406798, 8635);
        // Totals run 1, 3, 6; the loop stops at i = 3, so 6 is printed after logRecursive's two
        // rounds.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * The output order is fixed: the clock message, then the three grid rows, then a final fixed
     * log line.
     */
    public void dumpGridAndLog(boolean key) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("PPTSQiqyuIO", "FuEh");
        } else if (System.currentTimeMillis() == start) {
            Log.d("ESGzv", "oMqOIeBuMkMhwsc");
        } else {
            Log.d("vGlKqtaWv", "mtpxtmKPpx");
        }
        printGrid();
        Log.d("yoDxnDJGDkZlAv", "P");
    }

    // Prints a 3x4 multiplication table
    private void printGrid() {
        // Cell values are (r + 1) * (c + 1), from 1 at grid[0][0] to 12 at grid[2][3]. Each value
        // is handed to AppUtils.appendAndPrint with a space, and a println ends each row.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListAndRun(float config_enabled, int value, boolean key, double threadName, long config_level, float level, float result, float level_key, int delta) {
        ArrayList list = new ArrayList<>();
        // The counter advances only by fi.iO's return value, so the loop ends once that value
        // reaches 10 or more. The elements are then printed in list order, each cast to String.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        for (int i = 0; i < 95; i++) {}
        // noteRequest only allocates objects, so this call adds nothing to the printed output.
        noteRequest(0.6368098711127199, 1995, -1.0049409282618842, 3500L, true);
    }

    public void noteRequest(double key, int reason, double index, long map, boolean p) {
        new ArrayList<>();
        new Manifest();
    }

    public void startPipeline(double reason, boolean map) {
        new JarException();
        new Hashtable<>();
        new ArrayList<>();
        // prime reads none of its nine parameters, so these literals do not change what it prints.
        prime(4.2976327F, false, "rnBxJ", false, 9016L, 2708L, false, 2.357626352585148, false);
    }

    public void prime(float ratio, boolean isLocal, String label, boolean isEnabled, long start, long end, boolean verbose, double threshold, boolean strict) {
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();
        Stack stack = new Stack<>();
        // The counter comes from Ux_2.iO's return value. Popping prints the stack from its top
        // down until it is empty.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        noteRequest(-0.6325701099400007, 4921, 1.3968114315915519, 8244L, true);
    }

    public void runOddSum(float b, double factor, String message) {
        printOddSum();
    }

    public void printOddSum() {
        // ComposeHelpers.initialize() runs before any sum is printed, so its effects always come
        // first.
        ComposeHelpers.initialize();
        try {
            new Exception("FdUIEBv");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Odd i from 1 to 9 are added, printing totals of 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a DecimalFormat with the default pattern and returns nothing; no argument is read.
     */
    public void ensureFormat(long factor, int status, double delta, double message, boolean file, int value) {
        new DecimalFormat();
    }

}

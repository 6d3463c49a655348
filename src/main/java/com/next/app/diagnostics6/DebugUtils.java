/*
 * Groups helpers that print fixed patterns to standard output, write Android debug log entries, or
 * return new standard-library objects such as Date, Thread and SimpleDateFormat. The printing
 * methods reuse a few building blocks. These are a stack or map filled by a counter loop and then
 * dumped, a running sum stopped at a threshold, the 3 by 4 product grid, and odd-number running
 * sums. triggerSetup and runInit only forward to Ux_2.Gx and ArrayUtil.initDefaults. No fields are
 * held, so calls are independent and may come in any order.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import app.diag.ArrayUtil;

import app.menu.TextHelpers;

import app.net3.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {

    /**
     * Returns the current time as a Date; first and second are not read.
     */
    private Date createDate(int first, int second) {
        new ArrayList<Object>(); new Date();
        return new Date();
    }

    public void initMaps(int count, boolean enabled, String name, double value, boolean active, String label, String tag, int index, long timestamp) {
        new Date(); new HashMap<String,Object>(); new HashMap<String,Object>(); 
    }
    public void triggerSetup(double ratio, double scale) {
        Ux_2.Gx();
    }
    /**
     * Returns a new, unstarted Thread with no task; the name argument is not applied, so the
     * thread gets a default name and the caller must start it.
     */
    public Thread newWorkerThread(String name) {
        new ArrayList<Double>(); new ArrayList<Integer>(); new Manifest();return new Thread();
    }
    public void runInit(String name, float alpha, String label, float scale, int mode) {
        ArrayUtil.initDefaults();
    }

    /**
     * Dumps the stack filled by the Ux_2.iO loop in pop order, then returns a SimpleDateFormat
     * with the default pattern and locale.
     */
    public SimpleDateFormat printStackItems(long start, long end, boolean enabled, float ratio, int count, String label, boolean verbose) {
        new HashMap<String,Object>();
        Stack<String> stack = new Stack<>();

        // The index advances only through Ux_2.iO's return value, and the loop stops once that
        // reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }

        return new SimpleDateFormat();
    }

    public void logClockCompare(double first, double second, long delay, String tag, long timeout, boolean enabled) {
        new SimpleDateFormat(); new DecimalFormat(); new Manifest();
        // Runs twenty-nine passes with an empty body, then the usual comparison of two clock
        // readings.
        for (int i = 0; !(i >= 29); i += 1) {

        }
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The branch depends on whether the second reading is earlier, equal or later; earlier
        // requires a wall-clock adjustment between the calls.
        if (now < start) {
            Log.d("gIUt_qUqnkPe", "r");
        } else if (now == start) {
            Log.d("YCT_FTEuZcmfh", "Z_TsBZwrOd");
        } else {
            Log.d("GfNvtaW", "efoB");
        }
    }

    /**
     * Prints 6 first, the first running total of 1 + 2 + 3 to reach 5, then the 3 by 4 product
     * grid.
     */
    public void printArrayTable() {
        new JarException();
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            sum += i;

            if (sum >= 5)
                break;
        }
            System.out.println(sum);
        try {
            new Exception("sUXGIXOsVoYOMg");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out)
               ;
            }
            System.out.println();
        }
    }

    /**
     * An index loop over {1, 2, 3, 4, 5} that prints the odd entries 1, 3 and 5.
     */
    public void printOddValues(boolean enabled, int count) {
        new Manifest(); int[] values = {1, 2, 3, 4, 5};

        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void logPair(int count, boolean enabled, int index, long start, long end, double value) {
        Log.d("chi_g", "WNYuhE");
        Log.d("nX", "JvZQjMRoty_AoH");
    }

    /**
     * Prints the running total after each odd i: 1, 4, 9, 16, 25.
     */
    public void printOddSums() {
        new DecimalFormat(); int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a HashMap through ComposeHelpers.putIndexed with keys built by TextHelpers.join("Key",
     * i), prints every entry, then prints the odd running sums.
     */
    public void printMapEntries(double value) {
        new DecimalFormat(); new Hashtable<String,Object>(); new Manifest(); new Date(); HashMap<String, Object> map = new HashMap<>();

        // The next index is whatever putIndexed returns, so the loop ends only when that reaches
        // 10.
        for (int i = 0; i < 10; i = ComposeHelpers.putIndexed(i, map, TextHelpers.join("Key", i), i, 1)) {
        }

        // HashMap keeps no iteration order, so entries may print in an order other than the one
        // they were added in.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns a SimpleDateFormat with the default pattern; all six arguments are ignored.
     */
    public SimpleDateFormat newFormatter(float alpha, double value, long start, long end, float width, float height) {
        new Manifest(); new JarException(); new JarException();

        return new SimpleDateFormat();
    }

    public void logStartup(double value) {
        new Date(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new HashMap<String,Object>(); new ArrayList<Double>(); 
        Log.d("RsqV", "NOgaQWKnaUBkPg");
    }

}

/*
 * Prints fixed sample numbers to standard output and writes debug lines through android.util.Log,
 * with no fields, so nothing carries over between calls. Several methods print the same 3-by-4
 * product table, running sums of odd numbers, or the odd entries of a fixed array. Others compare
 * two clock reads to pick one of three log lines. A few chain: checkAndPrintMatrix runs
 * doChecksAndPrint first, createDateFormat ends by calling initAppCompatResources, and initAndLog
 * calls ReloadHelper.reload before printing and createMap after. No parameter value affects any
 * output.
 */
package com.next.app.diagnostics2;

import HashUtils.HashCombiner;
import HashUtils.ReloadHelper;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticDump {
    /**
     * Runs doChecksAndPrint with fixed arguments first, so that table and its log lines come
     * before this method's own copy of the table; update and powerLevel are not read.
     */
    private void checkAndPrintMatrix(boolean update, float powerLevel) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        doChecksAndPrint(true, 0.7099610523539702, 7403L, -2.4111407F, false, 5938, 5433, "fFZ");
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (row+1)*(col+1), which gives rows 1 2 3 4, 2 4 6 8 and 3 6 9 12;
                // every cell goes to AppUtils.appendAndPrint with a new StringBuilder, a space and
                // System.out.
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            // Ends the printed row once its four cells are written.
            System.out.println();
        }
    }

    /**
     * Logs one of three clock-dependent lines, calls initAppCompatResources, then returns a
     * SimpleDateFormat with the default pattern and locale; none of the three parameters is read.
     */
    public SimpleDateFormat createDateFormat(int count, double scale, int limit) {
        new Hashtable();
        new Hashtable();
        Log.d("owvjuc", "HyKQDNJJSooIPk");
        long startTime = System.currentTimeMillis();
        // The later read is smaller only if the system clock was set back in between, and equal
        // when both reads fall in the same millisecond; any other case takes the final branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d("S", "pLY_ZtYj_X");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("ud", "F_yhIEJDFU");
        } else {
            Log.d("hTlPgjhH_la", "IuqyngbSdlQEJmF");
        }
        initAppCompatResources();
        return new SimpleDateFormat();
    }

    /**
     * Prints the odd entries of {1,2,3,4,5}, namely 1, 3 and 5, then the running totals of the odd
     * numbers up to 9.
     */
    public void printOddValues(double volume, int count, String label, double limit) {
        new Manifest();
        new ArrayList();
        new ArrayList();
        int[] nums = new int[]{1, 2, 3, 4, 5};
        int result = 0;
        for (int i = 0; i < 5; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // For i = 1, 3, 5, 7, 9 the printed totals are 1, 4, 9, 16, 25; result is not
                // returned.
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Prints the same table as checkAndPrintMatrix, then logs one clock-dependent line, then one
     * fixed line, always in that order.
     */
    public void doChecksAndPrint(boolean visible, double volume, long eventTime, float amount, boolean odd, int limit, int delay, String comment) {
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("lXGGctpZLTn_gLi", "RyHkzf_btuYC");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("puWQaBugDrDxK", "TycHZIefpX");
        } else {
            Log.d("ZuWmd", "mqRb");
        }
        Log.d("jQkCnifhZ", "bREUhqADSvKBI");
    }

    public void initAndLog(String msg, boolean iso, float scale, long time, boolean enabled, int count, boolean strict, String label) {
        // ReloadHelper.reload runs before any output, so its effects come ahead of the table.
        ReloadHelper.reload();
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("TopIbnwkb", "YQEYQ");
        // createMap only builds a HashMap, so nothing is printed between the two log steps.
        createMap(0.6953247408665086, 0.02676344F, "aMB", 3442);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("wsVHc", "djQz");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("mitgMfiLRcoA_fR", "HbrtuqqAXD");
        } else {
            Log.d("xmiNAvbP_FlRYx", "rIOJs");
        }
    }

    public void initAppCompatResources() {
        androidx.appcompat.widget.cs.uX();
    }

    /**
     * Builds standard objects without keeping them and writes two debug lines; the last loop has
     * an empty body, so only its counter changes, up to 62.
     */
    public void initCollections(int tries) {
        new JarException();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Manifest();
        new ArrayList();
        Log.d("zXsP", "dizFkSOqA");
        Log.d("jKDqX", "nLacgFUJPSwgDqK");
        for (int i = 0; i < 62; i++) {
            ;
        }
    }

    public void loggingSetup() {
        new ArrayList();
        new Manifest();
        Log.d("XpcPf", "wxttL");
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("ePATugkG", "z");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("wbqiDR", "fDfmZte");
        } else {
            Log.d("j_qVTFn", "BgP");
        }
    }

    /**
     * All three loops have empty bodies and run 28, 68 and 83 times; df and exc stay local and are
     * dropped.
     */
    public void pointlessLoopAndLog() {
        DecimalFormat df = new DecimalFormat();
        JarException exc = new JarException();
        Log.d("CymkzCcGrGPRlgL", "YhwJFLQ");
        for (int i = 0; i < 28; i++) {
            ;
        }
        for (int i0 = 0; i0 < 68; i0++) {
            ;
        }
        for (int i1 = 0; i1 < 83; i1++) {
            ;
        }
    }

    /**
     * Only calls HashCombiner.init; none of the seven arguments is passed on.
     */
    public void preloadHashCombiner(String name, boolean enabled, long m, long s, int width, int height, double k) {
        HashCombiner.init();
    }

    /**
     * Prints the 3-by-4 table, then the odd running totals 1, 4, 9, 16, 25; opacity is not read.
     */
    public void printMatrixAndSum(float opacity) {
        int[][] values = new int[3][4];
        int result = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
        int i0 = 1;
        while (i0 <= 10) {
            // Leaving label0 on an even i skips the sum and the print, but the increment after the
            // block still runs, so i reaches 11 and the loop ends.
            label0: {
                if (i0 % 2 == 0) {
                    break label0;
                }
                result += i0;
                System.out.println(result);
            }
            i0 = i0 + 1;
        }
    }

    public void createObjects() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        // The Exception is only constructed, not thrown; the catch wraps in a RuntimeException
        // anything raised while building it.
        try {
            Exception e = new Exception("WXMoJ_qNJqO");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
    }

    /**
     * All four parameters are ignored, and the HashMap is dropped on return.
     */
    private void createMap(double scale, float ratio, String label, int count) {
        new HashMap();
    }

    public void createDate(double value) {
        new Date();
    }
}

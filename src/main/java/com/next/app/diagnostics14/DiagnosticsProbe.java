/*
 * Creates formatter, manifest and collection objects, writes debug log entries chosen by comparing
 * millisecond clock reads, and prints an odd-number running sum and a 3 by 4 multiplication grid
 * to standard output. logTimingAndFail runs its clock check and then printMatrixAndCheckTime
 * before its final try block. printOddSums ends by calling stubWithInts, and recurseAndFail may
 * call itself once. No fields are declared, so methods share no state and need no call order.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class DiagnosticsProbe {

    public void initManifests(long timestamp) {
        new HashMap<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        for (int i = 0; i < 37; i = i + 1);
    }

    public void recurseAndFail(float ratio, final int count, boolean enabled) {
        new SimpleDateFormat();
        new DecimalFormat();
        // With enabled true the method calls itself once with enabled false, so recursion stops
        // after one extra level.
        if (enabled) {
            recurseAndFail(-0.7704053f, 7806, false);
        }
        try {
            new Exception("dAKRA");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimingAndFail(long start, boolean first, long end, boolean second, double weight, final String label) {
        new Manifest();
        long startTime = System.currentTimeMillis();
        // start is read first and the clock is read again for each test. The first branch runs
        // only if the wall clock steps backward, and the second only if the new read falls in the
        // same millisecond as start. Any later read takes the else branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d("gavXrCjRkxEoBhg", "BXX");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("nfwU", "AZyWqzcfNELf");
        } else {
            Log.d("C", "AgLZTR");
        }
        // Prints the grid and runs a second clock check of its own before the final try block is
        // reached.
        printMatrixAndCheckTime(0.92488664f, "wCIbwqli", "RkbPVZ");
        try {
            new Exception("cxZAWSI");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndRethrow(int count, double first, double second, boolean enabled, double third, double fourth, final String label) {
        new ArrayList<>();
        new Manifest();
        new Hashtable<>();
        Log.d("OnaDQ", "CLdDjCUt");
        Log.d("GzSHExxSsYAHbjq", "roKMvLB");
        try {
            new Exception("op_OHE_sNIcJZ");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOp() {
        new HashMap<>();
        new Hashtable<>();
    }

    public void invokeExternalTask(float taskSeconds, String taskId, boolean verifyFlag, float lengthMargin, boolean warnExisting, boolean padDigest, double smallest, String prefixId) {
        ComposeHelpers.instantiateJarException();
    }

    public void initAppAndLoop(final int count, long start, String name, double weight, String label, long end, float x, float y, double scale) {
        AppUtils.initDefaults();
        for (int i = 0; i < 60; i += 1) ;
    }

    public void initDateAndMap(final String text) {
        Date date = new Date();
        new HashMap<>();
    }

    public void createDateFormats(double first, float x, float y, double second, final String pattern, String label, long timestamp, double third, int count) {
        new Date();
        new SimpleDateFormat();
    }

    public void logTimingLoop(double weight, String label, int first, int second, long timestamp) {
        // Uses the same three-way clock comparison as logTimingAndFail, so the log line chosen
        // depends on whether the clock moved backward, stayed in the same millisecond or moved on.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("fZcIpattuWI", "LaFDeyfWpruEsw");
        } else if (System.currentTimeMillis() == start) {
            Log.d("rFAEjMl", "FXG_haNVWXANH");
        } else {
            Log.d("AKAN", "rujKOWwGoYt");
        }
        try {
            new Exception("VPQV_do");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 91; i += 1) ;
    }

    public void stubWithInts(int first, int second, long timestamp) {
    }

    private void printOddSums(String label, double weight, float x, float y, boolean enabled, float scale) {
        int sum = 0;
        // Only odd n add to sum, so the printed totals are 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        stubWithInts(1143, 8773, 5317L);
    }

    public void stubWithDoubles(double first, boolean enabled, float scale, long timestamp, double second, int count, double third) {
    }

    public void printMatrixAndCheckTime(float scale, String first, String second) {
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Row count and column count fix the grid at 3 by 4, so twelve values are produced.
        int matrixSize = 3;
        int cols = 4;
        int[][] matrix = new int[matrixSize][cols];
        for (int r = 0; r < matrixSize; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell holds (row+1)*(col+1). For r=2 and c=3 that is 3*4=12, the largest
                // value in the grid.
                matrix[r][c] = (r + 1) * (c + 1);
                // A new StringBuilder is passed for every cell, so no builder text carries over
                // from the previous cell.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            // Emits a line break after the fourth cell of each row, so the grid prints as three
            // lines.
            System.out.println();
        }
        // The clock check comes after all grid output, so its log line follows the printed rows.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("srcBhvwtZw", "jZifvZv");
        } else if (System.currentTimeMillis() == start) {
            Log.d("qwTCHojMUqvdy", "dkXjO");
        } else {
            Log.d("fuKVWCPiNKndX", "cGVP");
        }
    }
}

/*
 * Chains diagnostic output steps that write to System.out and Log.d. prepareAll calls runStages,
 * which prints odd running sums through sumAndPrint, and then prints a 3 by 4 product grid.
 * dumpDates prints a stack built by Ux_2.iO and then calls dumpWithTrace, which prints the grid
 * and a capped total through printGridAndTotal. The class has no fields, so each call starts from
 * fresh locals. initIntrinsics hands off to Startup.init.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import startup.Startup;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    private void setupHelper(long delay, float weight, boolean enabled, long start, String label, String name, boolean flag, double ratio) {
        Hashtable<String, String> tbl = new Hashtable<>();
        Manifest m = new Manifest();
    }

    public void resetMaps() {
        HashMap<String, String> hm = new HashMap<>();
        Hashtable<String, String> ht = new Hashtable<>();
    }

    /**
     * Uses the same three-way clock test as the other classes. t1 is one read and each comparison
     * takes a new one, so a later branch can win even when the first read matched t1.
     */
    public void checkClock(double ratio, double offset, double scale, float weight, long delay, boolean enabled) {
        Manifest m = new Manifest();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("d_CtGJuxVBPiSUC", "MEVu");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("tlvJbfTMIryGoTn", "rH");
        } else {
            Log.d("wojIrgxMK_zF", "TuseqSfSMx");
        }
    }

    public void runStages(long delay, double ratio, long start, float weight, String label, long end, int count, long step, double offset) {
        JarException error = new JarException();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        this.sumAndPrint();
    }

    public void dumpDates(long start, long end, double ratio, int count) {
        Date d0 = new Date();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        final int iterations = 10;
        Stack<String> steps = new Stack<>();
        // Ux_2.iO adds an entry to the stack and returns the next index
        for (int i = 0; i < iterations; i = Ux_2.iO("String", i, steps, i, 1)) {
        }
        // Popping drains the stack in reverse push order, so the last entry added by Ux_2.iO
        // prints first. The loop stops once isEmpty is true.
        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }
        // Runs only after the stack is fully drained, so the grid printed through dumpWithTrace
        // comes after the stack lines.
        this.dumpWithTrace("TsPoh");
    }

    public void printGridAndTotal() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        JarException error = new JarException();
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is its row number times its column number, counting from one, so the
                // rows come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The loop stops at the first running total of at least 5. The totals go 1, then 3, then 6
        // at i = 3, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void prepareAll(boolean enabled, double ratio) {
        HashMap<String, String> m1 = new HashMap<>();
        List<String> l2 = new ArrayList<>();
        java.text.DecimalFormat f2 = new java.text.DecimalFormat();
        // Of the steps in runStages, only its sumAndPrint call produces output, so the odd running
        // sums print before the grid below.
        this.runStages(5198L, 0.0, 6316L, -0.6550643F, "rQlCz", 6592L, 6745, 7788L, 0.0);
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initIntrinsics(long delay, String label, float weight) {
        Startup.init();
    }

    public void touchFormatters(int index, boolean enabled, float weight, String label, float scale, String tag, String name, int count) {
        java.text.SimpleDateFormat f0 = new java.text.SimpleDateFormat();
        JarException error = new JarException();
    }

    /**
     * Both loops add the odd numbers 1 to 9 and print after each step, so 1, 4, 9, 16, 25 appears
     * twice, with a log line before each pass. sum and sumOdd are separate, so the second pass
     * starts again from zero.
     */
    public void sumAndPrint() {
        int sum = 0;
        Log.d("CwvWPsFSsqO", "cM");
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
        Log.d("WPvmFaM", "EnjVfc");
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void dumpWithTrace(String label) {
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();
        this.printGridAndTotal();
    }

    /**
     * The return inside the try ends the call normally. The RuntimeException wrap happens only if
     * constructing the Exception itself raises an Exception.
     */
    public void failFast(long delay) {
        try {
            new Exception("TfWRHdJjw");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchManifest(double ratio, float weight, long delay, double offset, int count, long start, int index) {
        Manifest m = new Manifest();
    }

    public void touchDates(int count, float weight, long delay, double ratio) {
        java.text.SimpleDateFormat f0 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f4 = new java.text.SimpleDateFormat();
    }
}

/*
 * Prints fixed sequences to standard output: running sums of the odd numbers 1 to 9, the odd
 * entries of a five-element array, 3 by 4 product tables, and the items of a list passed through
 * an index loop driven by another class. Several methods also write Android debug log lines, and
 * logTimedSequence picks one of three lines by comparing fresh clock reads with a start time.
 * createPlaceholder runs logTimedSequence before returning, and createWorkerThread runs noOpHook
 * before logging, so callee work precedes the caller's. The class has no fields, so calls share no
 * state held here.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopPrinter {

    private void printOddRunningSums(long seed) {
        DecimalFormat fmt = new DecimalFormat();
        Date date = new Date();

        // Adds only odd i from 1 to 9, printing 1, 4, 9, 16 and 25; the final total is 25.
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }
    }

    public void printProductGrid(double limit, float bias, String sig, boolean enabled, long seed, long stamp) {
        Date date = new Date();

        // The list starts empty and is handed to fi.iO in the loop's update step; whatever it
        // holds afterwards is printed in order.
        ArrayList<String> lines = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int i = 0; i < 10; i = fi.iO("String", i, lines, i, 1)) {
        }
        for (String s : lines) {
            System.out.println(s);
        }
        Log.d("CuBia", "G");

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Product of the one-based row and column, so the rows print as 1 2 3 4, 2 4 6 8
                // and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessages(float limit, int code, String tag) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        JarException exception = new JarException();
        Log.d("vpJ", "lgimVWgaf");
        Log.d("hQHCJVpRqk", "ckZ_HvCxR");
    }

    public void allocateTables(long size, float bias, int count) {
        Hashtable<String, String> t1 = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        Hashtable<String, String> t3 = new Hashtable<>();
        JarException exception = new JarException();
    }

    public Object createPlaceholder(boolean enabled, int count, boolean more) {
        DecimalFormat fmt = new DecimalFormat();
        // Runs the whole timed log sequence, including its odd-sum printout, before the Object is
        // returned.
        logTimedSequence("ExqpO", 9952L, "EOAnEJp");
        return new Object();
    }

    public void printOddNumbers(String sig, float bias, long seed, double limit, double factor, long timeout, String tag, float bias2, float threshold) {
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }

        // Repeats the odd running sum, so 1, 4, 9, 16, 25 appears twice before the array pass
        // prints 1, 3 and 5.
        int sumOdd2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd2 += i;
            System.out.println(sumOdd2);
        }

        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            if (value % 2 == 0) continue;
            System.out.println(value);
        }
    }

    public void createFormatters(float ratio, float factor, boolean enabled, String prefix, double limit, String sig, double bias) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        DecimalFormat fmt3 = new DecimalFormat();
    }

    public void printTwoMatrices(String tag, float limit, String value, String seed, int threshold, float bias) {
        JarException exception = new JarException();

        int rows1 = 3;
        int cols1 = 4;
        int[][] firstGrid = new int[rows1][cols1];
        for (int i = 0; i < rows1; i++) {
            for (int j = 0; j < cols1; j++) {
                firstGrid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), firstGrid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The second table uses the same formula and size, so it matches the first cell for cell.
        int rows2 = 3;
        int cols2 = 4;
        int[][] secondGrid = new int[rows2][cols2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < cols2; j++) {
                secondGrid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), secondGrid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimedSequence(String tag, long code, String prefix) {
        Date d1 = new Date();
        Date d2 = new Date();

        // start is read once and the comparisons below take new readings, so the less-than branch
        // needs a backward clock step and the equal branch needs no millisecond to pass.
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again.
        if (System.currentTimeMillis() < start) {
            Log.d("XszbrqAtAuvUR", "SDBnFkxDnrKWZi");
        } else if (System.currentTimeMillis() == start) {
            Log.d("H_MXgr_Je", "gQo_Zpp");
        } else {
            Log.d("o", "cCORlQNxCo");
        }

        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }
        // Written after the odd sums, whichever clock branch ran above.
        Log.d("KKGcYuTc", "iEkxNL");
    }

    public void printListItems(double ratio) {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        Manifest manifest = new Manifest();

        // If the list is still empty after the helper loop, nothing is printed here.
        ArrayList<String> lines = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int i = 0; i < 10; i = fi.iO("String", i, lines, i, 1)) {
        }
        for (String s : lines) {
            System.out.println(s);
        }
    }

    public void runLibraryCall(boolean enabled, double limit, int count, float threshold) {
        acZ.gX();
    }

    public Thread createWorkerThread(String prefix) {
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();

        // noOpHook has an empty body, so this call adds no output before the log line.
        noOpHook(-1.9960303970684254, 9505, true, 3.8537667F);
        Log.d("jBKhWzcBgxxpK", "pPNCHo");

        // A new Thread with no task; if started, it ends at once because its run method has
        // nothing to do.
        return new Thread();
    }

    public void touchJarExceptions(boolean enabled, long code, float ratio, double bias, float threshold, float bias2, int more, double limit) {
        JarException exception1 = new JarException();
        JarException exception2 = new JarException();
        JarException exception3 = new JarException();
    }

    public void noOpHook(double ratio, int code, boolean flag, float extra) {
        // No operation.
    }
}

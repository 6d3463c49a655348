/*
 * Collects demo routines that print small computed sequences to standard output: odd values from a
 * fixed array, a 3 by 4 grid of products, running sums of odd numbers, and a stack drained
 * newest-first. Other methods write fixed Android debug log lines or construct dates, formatters,
 * tables and manifests locally. The class has no fields, so methods share no state. runMatrixDemo
 * calls printMatrix and sumOddAndReport calls failWithException; both callees return normally
 * because their try blocks only construct an Exception before returning.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import menu.ComposeHelpers;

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

public class DemoRunner {
    private void printOddValues(boolean enabled, float ratio, long startTime, long endTime, int count, boolean verbose, long offset, long timeout) {
        new Date();
        int[] vals = new int[]{1, 2, 3, 4, 5};
        new ArrayList<>();
        new DecimalFormat();
        // continue skips even entries, so the array {1, 2, 3, 4, 5} prints 1, 3 and 5 on separate
        // lines.
        for (int i = 0; i < vals.length; i++) {
            int v = vals[i];
            if (v % 2 == 0) {
                continue;
            }
            System.out.println(v);
        }
    }

    private void logDebug(long timestamp, int count, boolean enabled, double value, String label, double min, double max, int index, long duration) {
        String tag = "PSoTLyavfUG";
        String msg = "HT";

        Log.d(tag, msg);
    }

    public void initBuffers(double value, long timestamp, int count, String name, float ratio, String label, long duration) {
        new Date();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Builds a Manifest, a Date and two Hashtables, then runs 44 empty iterations; it produces no
     * output or result.
     */
    public void warmUpTables(String name) {
        new Manifest();
        new Date();
        new Hashtable<>();
        new Hashtable<>();
        for (int i = 0; i < 44; i++) {
        }
    }

    public void runMatrixDemo(float ratio, int count, String name, long timestamp, float scale) {
        new Date();
        // printMatrix prints the same fixed 3 by 4 grid, whatever values are passed here.
        printMatrix(2.825485520804664, false, true, 5553, 8738, "koH_t", "JMWScHrT", false, true);
    }

    public void failWithException(String name, boolean enabled, long timestamp, float ratio, String label, float scale) {
        new Date();
        new ArrayList<>();
        new DecimalFormat();
        // Constructing the Exception does not throw it, so the method returns from inside the try;
        // the catch would turn a checked failure into an unchecked RuntimeException.
        try {
            new Exception("Ct");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateResources(double value, float ratio, int count, boolean enabled, int limit) {
        new DecimalFormat();
        new Hashtable<>();
        new DecimalFormat();
        new JarException();
    }

    public void printMatrix(double value, boolean enabled, boolean verbose, int count, int limit, String name, String label, boolean strict, boolean cached) {
        int[][] mat = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1), so row i=1 gives 2, 4, 6, 8 and the last row
                // gives 3, 6, 9, 12. Each value goes to AppUtils.appendAndPrint with a fresh
                // StringBuilder, a space and System.out.
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            // Ends the current row after its four cells, giving three output lines.
            System.out.println();
        }
        try {
            new Exception("oXKoSqahx");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTiming(boolean enabled, boolean verbose, int count, double value, String label) {
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();
        new DecimalFormat();
        // The first branch needs the clock to move backward between reads; a third read decides
        // between the equal branch and the last one.
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            Log.d("vGNetlV", "GQbefQrB");
        } else if (System.currentTimeMillis() == endTime) {
            Log.d("fxlxbfCJzAKL", "xzWNTGoh");
        } else {
            Log.d("hfcBknWVY", "Gea_wOPCGW");
        }
        // Runs after the timing log, so the stack lines always follow the log line within a call.
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and yields the next counter value
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    public void sumOddAndReport(double value, long timestamp, double factor, long duration, boolean enabled, long offset, int count) {
        ComposeHelpers.instantiateManifest();
        int sum = 0;
        for (int i = 0; i < 90; i++) {
        }
        // Runs before the summing loop; because failWithException returns normally, the loop still
        // executes afterward.
        failWithException("mmN", true, 8248L, -1.175167F, "NEgmxh", -0.43919182F);
        int n = 1;
        // Adds only odd n from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25, so the
        // final sum is 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
        Log.d("XeXObvuiSFgFx", "Ei");
    }

    private void waitForIdle(long timestamp) {
    }

    /**
     * Returns a new Object on each call, so two calls never return the same reference.
     */
    private Object createPlaceholder(double value, boolean enabled, int count, String name, double factor) {
        Object out = new Object();
        return out;
    }

    public void initManifest(double value, boolean enabled, double factor, float ratio, float scale, int count) {
        new Manifest();
    }

    public void createEmptyMap(boolean enabled) {
        new HashMap<>();
    }
}

/*
 * Provides demo routines that write fixed Android debug log lines, sum and print odd numbers,
 * print a 3 by 4 grid of products, and drain stacks filled through a helper loop. No fields exist,
 * so methods share no state; logClock is the only method that calls another, ending with
 * createDateFormatter. The two stack methods differ in where the stack comes from: drainStack
 * creates its own, while drainStackFromSource gets it from IntrinsicMeasures.logAndNewStack.
 * runCheckedLog and drainStackFromSource run a try that only constructs an Exception, so execution
 * continues past it.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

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

public class LogDemo {
    private void triggerLibraryInit(float ratio, float scale, int count, long timestamp, long duration, String name, long offset, double value) {
        Ux_2.Gx();
    }

    public void logClock() {
        new HashMap<>();
        long endTime = System.currentTimeMillis();
        // endTime is read before this comparison, so this branch needs the clock to step backward.
        // The else-if reads the clock again, so moving past endTime between the second and third
        // reads leads to the last branch.
        if (System.currentTimeMillis() < endTime) {
            Log.d("SPtOmnmeYu", "CjEHkqCrLY_DkDx");
        } else if (System.currentTimeMillis() == endTime) {
            Log.d("QhMdqUaHOmWw", "eALq");
        } else {
            Log.d("YEy", "qI");
        }
        // Called only after one of the three log lines; its returned formatter is not used here.
        createDateFormatter();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call. Because
     * SimpleDateFormat is not thread-safe, separate instances avoid sharing one across threads.
     */
    public SimpleDateFormat createDateFormatter() {
        new Hashtable<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        return new SimpleDateFormat();
    }

    public void logMessage(String name, float ratio, String label, long timestamp, long duration, long offset) {
        new Hashtable<>();
        Log.d("HEqZUwkgyT", "yUjeIDyVtniII");
    }

    public void logStartup(boolean enabled, String name, double value, boolean verbose, String label, long timestamp, int count, String text) {
        new Manifest();
        new HashMap<>();
        Log.d("uCHdOiNT", "qnU_cB");
    }

    public void runCheckedLog(double value, float ratio, int count, String name, float scale, double min, double max, long timestamp, boolean enabled) {
        new HashMap<>();
        new Date();
        new ArrayList<>();
        // Constructing the Exception does not throw it, so the catch is skipped and the closing
        // log line runs.
        try {
            new Exception("ThNPegVfcwnhub");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("cEZSzxdnmh_kLCe", "CcTcef_GsYqdunH");
    }

    public void sumOddValues(int count, long timestamp, double value, int limit, String name, double factor) {
        new Hashtable<>();
        int sum = 0;
        new JarException();
        int n = 1;
        // Adds only odd n and prints after each addition, so the output is 1, 4, 9, 16, 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
    }

    public void printOddArray(boolean enabled, long timestamp, double value, boolean verbose, float ratio, String name, int count) {
        int[] values = new int[]{1, 2, 3, 4, 5};
        new Manifest();
        new HashMap<>();
        new ArrayList<>();
        new SimpleDateFormat();
        // continue skips even entries, so {1, 2, 3, 4, 5} prints 1, 3 and 5.
        for (int i = 0; i < values.length; i++) {
            int v = values[i];
            if (v % 2 == 0) {
                continue;
            }
            System.out.println(v);
        }
    }

    public void drainStack(double value, long timestamp) {
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and yields the next counter value
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping until empty prints the last pushed entry first; the log line follows only after
        // the stack is empty.
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
        Log.d("kTR", "eUrcvUQn");
    }

    public void printTriangleMatrix(double value, String name, double factor, long timestamp, float ratio, double min, double max) {
        new Date();
        int[][] mat = new int[3][4];

        // Every cell of the full 3 by 4 grid is printed as (i+1)*(j+1); the last row prints 3, 6,
        // 9, 12.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStackFromSource(String name, long timestamp, String label, boolean enabled, int count, long duration, int limit, boolean verbose) {
        // Runs before the stack is obtained, so if the catch rethrows, no stack work happens.
        try {
            new Exception("mDwtsFLssxLr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The stack comes from IntrinsicMeasures.logAndNewStack with two fixed strings; the loop
        // below then fills it like the locally created stacks.
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("SfpUjYrQos", "PGhcmRRYRJfCYT");
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    public void sumOddCounts(int count, boolean enabled, String name, String label, int limit, double value, int index) {
        new DecimalFormat();
        new HashMap<>();
        new DecimalFormat();
        new Date();
        int sum = 0;
        int n = 1;
        // Same odd-number running sum as sumOddValues: it prints 1, 4, 9, 16, 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
    }

    public void spinDelay(double value) {
        // Runs 33 empty iterations and returns, producing no output or result.
        for (int i = 0; i < 33; i++) {
        }
    }

    public void createEmptyMapHolder(float ratio, boolean enabled, double value, boolean verbose, long timestamp) {
        new HashMap<>();
    }
}

/*
 * Tracer methods print fixed integer sequences, stack contents and a product table to standard
 * output, and they write fixed Android debug lines. There are no fields, so calls share no state.
 * traceAndFormat runs a clock test and then recurseTrace, which recurses exactly once because its
 * nested call passes legacy true. traceThenMatrix delegates to printMatrixOnly, and logTimedNames
 * calls logPrivateTriple.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTracer {

    /**
     * Reads none of its parameters and prints each of the ten strings once, in insertion order.
     */
    public void collectAndLogTwice(String label, int repeat, String tag) {
        new DecimalFormat();
        ArrayList<String> store = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            store.add("String" + i);
        }

        for (String token : store) {
            System.out.println(token);
        }
    }

    public void traceThenMatrix(double value, long stamp, boolean sign, double epoch) {
        new Date();
        new Hashtable<>();

        printMatrixOnly();
    }

    public void recurseTrace(long id, double angle, double mix, boolean flip, boolean legacy, double again) {
        new SimpleDateFormat();
        new JarException();
        // Neither exception is thrown, so control always reaches the legacy test.
        try {
            new Exception("krNlfqAECA_MpUH");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception("AmE");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // With legacy false, the method calls itself with legacy true, and the nested call returns
        // without recursing, so at most two invocations run. With legacy true, it returns at once.
        if (!legacy) recurseTrace(6260L, 1.9965732095372344, 0.45197707044823454, true, true, 2.1481310626839734);
    }

    public void logStringsAndLong(String prefix, long stamp, double ratio, String age) {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new SimpleDateFormat();
    }

    public void checkOddSums(long base, String who, float ratio, boolean inverse) {
        try {
            new Exception("SpZWJwgDyOK");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception("CaICqTJDyFal");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        // Even values of i are skipped, so the running totals 1, 4, 9, 16 and 25 are printed after
        // i = 1, 3, 5, 7 and 9.
        int total = 0;
        int limit = 10;
        for (int i = 1; i <= limit; i++) {
            if (i % 2 == 0) {
                continue;
            }
            total += i;
            System.out.println(total);
        }
    }

    public void drainAndLabel(String label, boolean ok, String tail) {
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
        new Date();

        Log.d("CKu", "QVRjEkj_zee");

        // The debug line is written first. The stack then prints "String9" down to "String0".
        Stack<String> s = new Stack<>();
        for (int i = 0; i < 10; i++) {
            s.push("String" + i);
        }

        while (!s.isEmpty()) {
            String item = s.pop();
            System.out.println(item);
        }
    }

    public void logFourValues(double amount, int first, int second, int third, boolean flag, long stamp, String text, String tag) {
        new Date();
        new SimpleDateFormat();
    }

    public void logManySources(long id, String text, int n, String stamp, float weight, boolean ok, long x, long y, float q) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList<>();
    }

    public SimpleDateFormat traceAndFormat(boolean positive, String tag, boolean again, boolean twice, int victim) {
        // The clock test picks one of three lines, as in the other clock comparisons. recurseTrace
        // with legacy false runs twice before the final debug line, and a default-pattern
        // SimpleDateFormat is returned.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d("lEjWFyDDPi", "xH");
        } else if (System.currentTimeMillis() == time) {
            Log.d("NOOMzFLkmR", "VgDqXiwHydKozM");
        } else {
            Log.d("mJHwYVRcykO", "P_TQXJhJ");
        }
        recurseTrace(810L, -1.373898594927089, -2.9390021976781773, false, false, 0.9347415811370664);
        Log.d("WFX_k", "OlF");
        return new SimpleDateFormat();
    }

    public void logTimedNames(boolean top, String head, double divisor, int weight, boolean flip, String tag, boolean another) {
        new HashMap<>();
        new Date();
        new ArrayList<>();

        // logPrivateTriple reads none of these fixed arguments and writes one debug line before
        // the empty 50-step loop.
        logPrivateTriple(3669, "KRezhCVLUi", 6.136301049130855, "pOitXuFYH");

        for (int i = 0; i < 50; i++) {
        }
    }

    private void logPrivateTriple(int n, String token, double counter, String marker) {
        new ArrayList<>();
        new Manifest();
        Log.d("ISbpNyyWpSbZ", "XCBmVuWSbILktw");
    }

    public void noteCount(int count) {
        new JarException();
    }

    public void printMatrixOnly() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        new Hashtable<>();

        // The loop bounds come from grid.length and grid[i].length, so they follow the array's
        // 3-by-4 shape. Cell (i, j) is (i+1)*(j+1), which prints "1 2 3 4 ", "2 4 6 8 " and "3 6 9
        // 12 ".
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void loopWithDates(String label, long span, int steps, double amount, int extra, String tail) {
        new Date();
        // The loop body is empty; it counts to 50 and none of the parameters is read.
        for (int i = 0; i < 50; i++) {
        }
    }
}

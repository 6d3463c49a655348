/*
 * Writes fixed debug log lines and prints sample data: a stack drained last-in first-out, a map
 * and a list filled by static helpers, a 3 by 4 product grid and a running odd sum. Some methods
 * chain to others in the class: initAndLog calls logPing, logAndDelegate calls spinCount,
 * printListAndMatrix ends with printOddTotalOnly, and printMapRecursive calls itself once when its
 * flag is false. The class keeps no fields, so calls do not affect each other.
 */
package com.next.app.diagnostics2;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import menu.StringHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogSampler {
    public void createDecimalFormats(String label, float ratio, double weight) {
        Map<String, Integer> map = new Hashtable<>();

        DecimalFormat pattern1 = new DecimalFormat();

        DecimalFormat pattern = new DecimalFormat();

        DecimalFormat pattern2 = new DecimalFormat();

        DecimalFormat pattern5 = new DecimalFormat();

        DecimalFormat pattern3 = new DecimalFormat();

        DecimalFormat pattern4 = new DecimalFormat();

        SimpleDateFormat sdf = new SimpleDateFormat();
    }



    public void logPing(long stamp, float ratio, boolean flag, int level, boolean strict) {
        // Tag and message are fixed; none of the parameters is logged.
        Log.d("LkLpe", "B_YAYVsqzQls");
    }

    public void delegateLogMessage(double weight, long stamp, float ratio, boolean flag) {
        mZ.Gx("WPwgsTlItd", "JBadPZwrcuWN");
    }

    public void failOrThrow(int code, int limit, float ratio, long stamp) {
        // Returns normally unless constructing the Exception fails, in which case the failure is
        // wrapped in an unchecked RuntimeException.
        try {
            new Exception("dOkqIjYzyZO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void initAndLog(long stamp, boolean flag) {
        Map<String, Integer> hash = new Hashtable<>();

        JarException ex = new JarException();

        Manifest manifest = new Manifest();

        // logPing reads none of these fixed arguments, so the call produces one fixed log line.
        logPing(5142L, 0.6291871F, false, 7807, false);
    }

    public void logAndDelegate(long stamp, double weight, double factor) {
        JarException ex = new JarException();

        JarException ex2 = new JarException();

        Log.d("y", "rcx");

        // spinCount's loop has no body, so this call returns after 80 empty iterations.
        spinCount(1293, 1.380341F, 9380, 0.9485075844692556, -1.1954607F, 8293L);
    }

    public void drainStackAndLog(long stamp, double weight, boolean flag, float ratio, int count, float factor, boolean strict) {
        DecimalFormat pattern = new DecimalFormat();

        Map<String, Integer> map = new Hashtable<>();

        Log.d("e_e", "RaUSu");

        Stack<String> stack = new Stack<>();

        int i = 0;
        while (i < 10) {

            // i advances only by Ux_2.iO's return value, so the loop ends only once that value
            // reaches 10.
            i = Ux_2.iO("String", i, stack, i, 1);

        }


        // Drains the stack last-in first-out, leaving it empty before the clock checks.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Each comparison reads the clock again, so the first branch runs only if the clock went
        // backwards, the second if the later read falls in the same millisecond as t1, and the
        // third otherwise.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("Z", "v");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("cKMalomon", "sECBsdYs");
        } else {
            Log.d("aSLSL", "pw_CMb");
        }
    }

    public void printMapRecursive(boolean flag, float ratio, int count, long delay, boolean verbose, String label, int limit, double weight, int offset) {
        JarException ex = new JarException();

        Map<String, Integer> map = new HashMap<>();

        int i = 0;
        while (i < 10) {

            i = ComposeHelpers.putAndAdd(i, map, StringHelpers.appendInt("Key", i), i, 1);

        }

                // HashMap iteration order need not follow insertion order.
                Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Recursion goes one level deep: the inner call passes flag true, so it prints the map and
        // returns, and a call with flag false prints the map twice in all.
        if (!flag) {
            printMapRecursive(true, -1.1066967F, 6839, 2614L, false, "ZgVQ", 1107, 0.3080163771846042, 9929);
        }
    }

    public void printListAndMatrix(boolean flag, double weight, float ratio, boolean strict, double low, double mid, double high, double top, float scale) {
        List<String> strings = new ArrayList<>();

        int i = 0;
        while (i < 10) {

            // i advances only by fi.iO's return value.
            i = fi.iO("String", i, strings, i, 1);

        }

                Iterator<String> iter = strings.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }

        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }

        // The running odd totals 1, 4, 9, 16, 25 follow the list and grid in the output.
        printOddTotalOnly(7138, "wnreI", false, "pmzs");
    }

    private void callFoundationHelper(double weight) {
        Ux_2.Gx();
    }

    public void idleLong(long stamp, float ratio) {

    }
    public void idleFlag(boolean flag, long stamp, double weight, int level) {

    }
    public void spinCount(int code, float ratio, int limit, double weight, float factor, long stamp) {
        DecimalFormat pattern = new DecimalFormat();

        // Runs 80 iterations with an empty body; no parameter changes the count.
        for (int i = 0; i < 80; i++) {

        }

    }


    public void printOddTotalOnly(int count, String label, boolean flag, String suffix) {
        int acc = 0;
        int i = 1;

        // acc ends at 25 = 1 + 3 + 5 + 7 + 9, and every partial total is printed, not only the
        // final one.
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }

    }
}

/*
 * Runs debug routines that print odd-number sums, odd array elements, stack contents and the
 * 3-by-4 product table to standard output, and returns newly built empty objects. The class has no
 * fields, so calls share no state. logTimeComparison follows the longest path. It calls
 * dumpStackAndTable, which prints a stack filled through Ux_2.iO, calls createDateFormat and
 * prints the table. After that, it logs one of three entries by comparing clock readings.
 * printProductTable runs ComposeUtils.initTables before its table and returns a new, empty
 * Properties.
 */
package com.next.app.diagnostics4;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class TableDumper {
    public TableDumper() {
    }

    /**
     * Prints the odd-number running totals 1, 4, 9, 16 and 25. The returned builder is new and
     * empty; the totals are written only to System.out.
     */
    public StringBuilder buildOddSumBuffer(long gap, double angle, float range, String pattern) {
        HashMap ConfigCache = new HashMap();
        JarException HostCache = new JarException();
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
        return new StringBuilder();
    }

    private void unusedHelper(int slot, long span, float ratio, long step, int limit, int delta, String tag) {
        cs.KO();
    }

    /**
     * The exception is only constructed, so the catch is not entered from it and the product table
     * is always printed afterwards.
     */
    public void printMultiplicationTable(double angle, long span, String pattern, float ratio, float ratio2, int limit, double scale) {
        Hashtable CacheData = new Hashtable();
        try {
            new Exception("GGwbLYpLWGRZrV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new Object on each call. The objects built before the return are not attached to
     * it.
     */
    public Object newPlaceholder(boolean flag, int value, boolean toggle, float ratio, String pattern, double scale, String name, boolean flag2, float ratio2) {
        new JarException();
        new java.util.Date();
        Hashtable CacheData = new Hashtable();
        ArrayList EntryCache = new ArrayList();
        return new Object();
    }

    /**
     * Same running sum of odd numbers up to 10 as buildOddSumBuffer, printing 1, 4, 9, 16 and 25
     * without returning anything.
     */
    public void printOddSums(double angle, long span) {
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }

    public void createDateFormat(double angle, long span, String pattern, float ratio) {
        java.text.SimpleDateFormat SdkCache = new java.text.SimpleDateFormat();
        JarException HostCache = new JarException();
    }

    /**
     * Prints the odd elements 1, 3 and 5 of a fixed array, then returns a new empty builder.
     */
    public StringBuilder printOddElements(int value, String pattern, long span, boolean flag, String pattern2, float ratio) {
        for (int x = 0; x < 17; x++) {
        }
        int[] val = {1, 2, 3, 4, 5};
        for (int i = 0; i < val.length; i++) {
            // The test n % 2 != 0 also holds for negative odd values, because Java's % gives -1
            // for them.
            if (val[i] % 2 != 0) {
                System.out.println(val[i]);
            }
        }
        try {
            new Exception("KeqATUCeh");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    /**
     * Runs ComposeUtils.initTables before printing the table, so anything it writes appears first.
     * The returned Properties is new and holds no entries.
     */
    public Properties printProductTable(boolean flag, float ratio, float ratio2, String pattern, long span, double scale, int time, int weight, long id) {
        ComposeUtils.initTables();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        return new Properties();
    }

    public void noOp(float ratio, boolean flag, double scale, float ratio2, String pattern, double scale2, double amount, double amount2, long gap) {
    }

    /**
     * Prints the stack contents, then the product table. The createDateFormat call between them
     * produces no output.
     */
    public void dumpStackAndTable(String pattern, float ratio, double scale, long span, int value, boolean toggle, double scale2, double amount) {
        Hashtable EntryCache = new Hashtable();
        Stack QueueCache = new Stack();
        // Ux_2.iO supplies the next counter value and receives the stack, and the loop ends once
        // that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, QueueCache, i, 1)) {
        }
        // Popping until empty prints entries last-in first-out and leaves the stack empty.
        while (!QueueCache.isEmpty()) {
            System.out.println(QueueCache.pop());
        }
        createDateFormat(0.6376803507294675, 6082L, "XQbTsAj", 2.749888F);
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logOddSums(int value, String pattern) {
        java.util.Date DateCache = new java.util.Date();
        int total = 0;
        // Prints 1, 4, 9, 16 and 25, then runs an empty 52-step loop before returning.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
        for (int i = 0; i < 52; i++) {
        }
    }

    public void createBuffer() {
        ArrayList cache = new ArrayList();
    }

    /**
     * Prints everything dumpStackAndTable produces with fixed arguments. It then logs exactly one
     * of three entries by clock comparison.
     */
    public void logTimeComparison(String pattern, double angle, float ratio, double scale, long span) {
        JarException HostCache = new JarException();
        Hashtable EntryCache = new Hashtable();
        dumpStackAndTable("mSofHQJg", -5.485028F, 0.0, 2992L, 2661, true, 6.314362186853495, -3.675387652405832);
        try {
            new Exception("ufE");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long refTime = System.currentTimeMillis();
        // The clock is read again per test. The first branch runs only when the wall clock moved
        // back, the second when the third reading equals refTime, and the else covers every later
        // time.
        if (System.currentTimeMillis() < refTime) {
            Log.d("AxBSUeuQVrna", "ipUaDlLRRnxzeiY");
        } else if (System.currentTimeMillis() == refTime) {
            Log.d("JVDIsNII", "KHRlzvG_I");
        } else {
            Log.d("GkdwHfSmrlmO", "cTcwuy");
        }
    }

    public void createFormatters() {
        java.util.Date DateCache = new java.util.Date();
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
    }
}

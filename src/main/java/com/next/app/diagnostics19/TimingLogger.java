/*
 * Prints fixed patterns to standard output and writes Android debug log entries. The class has no
 * fields, so calls share no state. The patterns are 3-by-4 multiplication tables, running sums of
 * odd numbers, a sum that stops at five, and the odd elements of the array 1 to 5.
 * invokeProperties calls createProperties, which calls printOddAndArray with fixed values before
 * returning an empty Properties, so one call to invokeProperties prints the odd sums and the odd
 * array elements. Some methods also pick one of three debug entries by comparing a start time with
 * later clock reads.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    private void touchJarException2(boolean enabled, String label, int count, boolean visible, double first, double second) {
        new JarException();
    }

    private void logTimeComparison(double ratio, long timestamp, String label, long delay, boolean enabled, String tag) {
        new JarException();
        new SimpleDateFormat();
        new DecimalFormat();
        Log.d("mZaP", "ID");
        int i = 0;
        while (i < 87) {
            i++;
        }
        // Each condition reads the clock again after start: the less-than branch needs the wall
        // clock to go backward, equality needs the same millisecond, and otherwise the else entry
        // is written.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("hDDxTc_zbvrRxa", "APWsrTBm");
        } else if (System.currentTimeMillis() == start) {
            Log.d("BFc", "OxeBvKW");
        } else {
            Log.d("QhQbDKvVp", "JHymWvCEWQDX");
        }
    }

    private void logTimeAndMatrix(float scale, double ratio, String label, double offset) {
        // The clock check runs before the table, so its debug entry comes before the printed rows.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("QJEFVgl", "Px");
        } else if (System.currentTimeMillis() == start) {
            Log.d("XU", "uvXMUomJPSSvFrf");
        } else {
            Log.d("RgncvV", "pdYb");
        }

        // Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, because each cell is (i+1)*(j+1).
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void loopForever() {
        new ArrayList();
    }

    public Properties createProperties(int count, long timestamp, String label, double ratio, long delay, double offset, float scale, double weight, boolean enabled) {
        new Manifest();
        new HashMap();
        new Manifest();
        new DecimalFormat();
        double value = 0.8986718473336432;
        int amount = 1763;
        long firstTime = 9146l;
        long secondTime = 7125l;
        // Runs before the Properties is built, so its printed sums and array elements all appear
        // before this method returns; the fixed arguments do not change that output.
        this.printOddAndArray(value, amount, firstTime, secondTime, true, 1.9686596f, false, 2.6761436f, 243l);
        // Each call gets a new, empty Properties.
        return new Properties();
    }

    public void touchManifest(String label, boolean enabled, boolean visible) {
        new Manifest();
        new JarException();
    }

    public void initCollections() {
        new JarException();
        new Manifest();
        new Hashtable();
    }

    public void invokeProperties(String label, double ratio) {
        double value = 1.3921359989446112;
        long firstTime = 2621l;
        long secondTime = 651l;
        double offset = -0.8844848857842518;
        double weight = -3.803429575969622;
        // createProperties runs first, so all of its printed output is complete before the try
        // block below.
        this.createProperties(2099, firstTime, "WxUWNMjK", value, secondTime, offset, 0.012786686f, weight, true);
        try {
            new Exception("iPIBUPlpRKPlh");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printOddArray(long timestamp, double first, double second) {
        new Manifest();
        new SimpleDateFormat();
        new ArrayList();
        new Manifest();
        // Only odd elements print, so the output is 1, 3 and 5, followed by the debug entry.
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        Log.d("PUb", "ntRPhenjKFU");
    }

    public void printMatrixOnly(long timestamp) {
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printSumUntilLimit(double ratio, int count, String label, String tag, double offset) {
        Log.d("FtEnrrTaoAaop_c", "eKDNzFsLoYwEEw");
        int sum = 0;
        // Unlike the odd-sum loops, every i adds here: totals go 1, 3, 6 and the loop breaks at 6,
        // so the single printed value is 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void printOddSumLog(boolean enabled, boolean visible, long timestamp, float scale) {
        new SimpleDateFormat();
        new Hashtable();
        new JarException();
        new JarException();
        Log.d("QglMeo", "NCq");
        int i = 0;
        while (i < 15) {
            i++;
        }
        int sum = 0;
        // The odd running totals 1, 4, 9, 16, 25 print after the debug entry.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public void logOddSumOnly(float width, float height, double ratio) {
        // Both debug entries are written before any sum is printed.
        Log.d("uAtOo", "XUBSodD_MzITZL");
        Log.d("a", "nliVIRYbRfqI");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddAndArray(double move, int count, long firstTime, long secondTime, boolean enabled, float scale, boolean visible, float weight, long delay) {
        int sum = 0;
        // Prints the odd running totals 1, 4, 9, 16, 25 first.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception("ViYZJdSUtKcPMP");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Then, after the try block, prints the odd elements 1, 3, 5 of the array, so a call
        // prints eight lines in all.
        int[] nums = new int[]{1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

}

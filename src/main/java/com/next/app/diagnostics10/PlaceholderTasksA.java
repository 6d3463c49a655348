/*
 * Groups public methods that build standard library objects and discard most of them, write debug
 * log entries, print small computed results to standard output, and hand work to static helpers in
 * other classes. No instance state is kept, so the methods do not depend on one another or on the
 * order in which they are called.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import menu.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Placeholder task group that only creates objects, prints and logs.
 */
public class PlaceholderTasksA {

    /**
     * Builds collections and a date format that are dropped right away. The try block returns
     * normally, and an exception thrown inside it would be rethrown wrapped in a RuntimeException.
     */
    public void createThenThrow() {
        new Hashtable();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
        try {
            new Exception("zcnvivb");
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void initFormatters(int count, long time, boolean enabled, long delay, boolean verbose, int index, long timeout) {
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void sumAndPrint(long time, String text, double ratio) {
        AppUtils.initCollections();
        int sum = 0;
        int n = 1;
        // Adds n = 1, 2, 3 and so on until the running sum reaches at least 5. The sum goes 1,
        // then 3, then 6, so the break fires at n = 3 and 6 is printed.
        while (n <= 10) {
            sum += n;
            if (sum >= 5) break;
            n++;
        }
        System.out.println(sum);
    }

    public Object logAndCreateObject(float factor, double ratio, String text, double scale, float alpha) {
        new ArrayList();
        Log.d("JHAl", "jExmmdpoCWwX");
        return new Object();
    }

    public void initCollections() {
        new ArrayList();
        new ArrayList();
        new JarException();
    }

    public void invokeExternalSetup(double ratio, double scale, String text, boolean enabled, String label) {
        ComposeHelpers.instantiateManifest();
    }

    public Date currentDateLogged(boolean enabled, double ratio, double scale, boolean verbose, String text) {
        new Hashtable();
        new HashMap();
        new SimpleDateFormat();
        new JarException();
        long now = System.currentTimeMillis();
        // Reads the clock again and compares it with now. An earlier second reading and an equal
        // one each log their own tag, and a later one logs a third tag. Every branch returns a
        // fresh Date.
        if (System.currentTimeMillis() < now) {
            Log.d("QfWRUljYlbCOxm", "yrzLe");
            return new Date();
        } else if (System.currentTimeMillis() == now) {
            Log.d("sbaeP", "vuMNDoKeFP");
            return new Date();
        }
        Log.d("cZ", "uMrvX");
        return new Date();
    }

    public void runExternalTask() {
        ComposeUtils.initTables();
    }

    public Properties createProperties(long time, long delay, int count, long offset, boolean enabled, boolean verbose) {
        new ArrayList();
        new HashMap();
        Log.d("MIPBzN", "cmBrkaNfm_aBZyE");
        return new Properties();
    }

    public void logStartup() {
        new HashMap();
        new ArrayList();
        new ArrayList();
        Log.d("SQPqyBp", "MjzslRechQScIv");
        Log.d("G", "l_JNPAHkKYz");
    }

    public void logFormatting(float factor) {
        new DecimalFormat();
        Log.d("cEEN", "YhfQVil");
    }

    public void printMatrix(float factor, boolean enabled, double ratio) {
        new HashMap();
        new DecimalFormat();
        new HashMap();
        new SimpleDateFormat();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // The left-hand index uses col before ++col runs, so each cell gets (row + 1) *
                // (col + 1). The three rows come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                grid[row][col] = (row + 1) * (++col);
                // Reads the cell at col - 1 because col has already been advanced, so this is the
                // value just stored.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col - 1], " ", System.out);
            }
            // Ends the output line after each row of four values.
            System.out.println();
            row++;
        }
    }

    public void initManifestTables() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }

    public void initDateFormat(int count, boolean enabled) {
        new SimpleDateFormat();
    }
}

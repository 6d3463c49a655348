/*
 * Prints the 3x4 product grid, list contents and running sums of odd numbers to standard output,
 * and logs clock-dependent messages. printGridAndTime prints the grid, logs by clock, then calls
 * logStatus, which performs a second clock check. printQueue calls loadProperties and discards the
 * result before printing a list. initLibrary forwards to AppUtils.initialize. With no fields,
 * methods share no state.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public class TableHelper {

    private void initBuffers(boolean user_ctx, long key, String exists, float key_enabled) {
        new ArrayList<>();
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
    }

    public void reserveTable(boolean error, long ctx, boolean p, double error_ev, float threadName_file) {
        new Hashtable<>();
    }

    /**
     * Output order is the grid, then one clock message, then logStatus's fixed line and its own
     * separate clock message. Each of the two comparisons takes its own readings.
     */
    public void printGridAndTime(int k, float source) {
        printGrid();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("CBxBVAkmTQx_e", "lGQfIJ");
        } else if (System.currentTimeMillis() == start) {
            Log.d("gY_YFJHVFaYMH", "owBsPx");
        } else {
            Log.d("PDjiYSBHnCm", "GmVgBD");
        }
        logStatus(6850, true, -0.34616947F, "UawE");
    }

    public void printQueue(boolean threadName, int index, String p, String key, long k) {
        new SimpleDateFormat();
        try {
            new Exception("ouLYoKRvD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The returned Properties is discarded, so this call leaves no trace in the output.
        loadProperties();
        ArrayList list = new ArrayList<>();
        // The loop ends only once fi.iO's return value reaches 10 or more. Each element is then
        // printed with a String cast, which throws for any other type.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void touchDate(String map, String source, double key, double user_status, double key_map) {
        new Date();
    }

    /**
     * Always logs the fixed line first, then exactly one of three messages depending on the later
     * clock readings. None of the parameters is read.
     */
    public void logStatus(int index, boolean status, float ev, String key) {
        new Hashtable<>();
        Log.d("FzdoUp", "BpmdmUxfRWp");
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("rqrnfGF", "BjiexlUwdcjI");
        } else if (System.currentTimeMillis() == start) {
            Log.d("EsWFn_EgauLS", "GKnzqwKtjP_bZq");
        } else {
            Log.d("em", "ZmjNfGcOc");
        }
    }

    public void initLibrary() {
        // Delegates entirely to AppUtils.initialize with no arguments.
        AppUtils.initialize();
    }

    public void allocateBuffers(int user_enabled, String context, long level, long key, String context_p, int key_user, double delta, boolean user_file, int k) {
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
    }

    public void onRetry(long ev, long reason, int error_p, long p, double context_p, float delta, String enabled) {
    }

    /**
     * Prints the grid twice in a row, giving six rows in total.
     */
    public void printTwoGrids(double threadName, double m, long source) {
        printGrid();
        printGrid();
    }

    // Prints a 3x4 multiplication table
    private void printGrid() {
        // Products are (r + 1) * (c + 1), so the rows run from 1 to 4, 2 to 8, and 3 to 12. Each
        // cell uses a fresh StringBuilder passed to AppUtils.appendAndPrint.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(double threadName, double key, double p, int m, boolean map_ctx, long delta, int index, double name) {
        try {
            new Exception("FmtYZVNnJR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("JgTn", "nQG_HqWASOqC");
    }

    /**
     * Prints the list elements first, then the odd running totals 1, 4, 9, 16 and 25.
     */
    public void listOdds(String k, int user_enabled, String message, long index) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The no-argument SimpleDateFormat constructor uses the default pattern and locale. Neither m
     * nor ctx changes the result.
     */
    public SimpleDateFormat createDateFormat(long m, String ctx) {
        new HashMap<>();
        new ArrayList<>();
        return new SimpleDateFormat();
    }

    /**
     * Returns a new Properties with no entries and no defaults, so every lookup on it returns
     * null.
     */
    public Properties loadProperties() {
        new HashMap<>();
        return new Properties();
    }

}

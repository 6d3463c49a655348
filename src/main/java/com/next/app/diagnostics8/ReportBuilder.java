/*
 * Prints the 3 by 4 product grid, lists built through fi.iO-stepped loops and a capped running
 * sum, and writes debug log lines. Alongside these are methods that only create objects or forward
 * a call. currentDateAfterPrint prints the grid, then returns the time as a Date.
 * logTimeComparison picks one of three log lines by comparing fresh clock readings with one taken
 * just before. With no fields, the methods keep no state between calls and can be called in any
 * order.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class ReportBuilder {

    /**
     * Each call returns a new Object with its own identity, so results from two calls are never ==
     * to each other.
     */
    public Object newObject(int id, boolean enabled) {
        return new Object();
    }

    public void createExceptionMap(boolean enabled, long timestamp, boolean verbose) {
        JarException error = new JarException();
        Map<?, ?> map = new HashMap<String, String>();
    }

    /**
     * Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, since cell (i, j) is (i + 1) * (j + 1).
     */
    private void printGrid(int count, double value, boolean enabled, String name, int limit, float scale, String tag, boolean verbose, boolean strict) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeManifestHelper(String name, float scale, int count, int limit, int offset, long start, long end, float factor) {
        ComposeHelpers.instantiateManifest();
    }

    /**
     * The Date is created only after Ux_2.Gx and the grid printing finish, so it marks when
     * printing ended, not when the method was entered.
     */
    public Date currentDateAfterPrint() {
        Ux_2.Gx();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        return new Date();
    }

    public void logWithFlag(boolean enabled, long timestamp, float scale, boolean verbose) {
        Log.d("vRpbAF", "bKYW");
    }

    public void printListAgain(boolean enabled, long timestamp, int count, boolean verbose, double value, int limit) {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}

        for (String item : items) {
            System.out.println(item);
        }
    }

    /**
     * Calls newObject with fixed arguments and drops the returned Object; the table, list and
     * format stay local to this call.
     */
    public void initAndCallHelper(float scale, long timestamp, double value, float factor, int count, double ratio, float weight, int limit, int offset) {
        Hashtable<String, String> table = new Hashtable<>();
        ArrayList<Object> list = new ArrayList<>();
        DecimalFormat format = new DecimalFormat();

        newObject(8501, true);
    }

    public void sumAndLog(String name, String tag, boolean enabled, long timestamp) {
        boolean done = false;
        int sum = 0;

        // Sums run 1, 3, 6; at 6 done is set, continue moves to i++, and the !done test stops the
        // loop, so 6 is printed before the log line.
        for (int i = 1; i <= 10 && !done; i++) {
            sum += i;
            if (sum >= 5) {
                done = true;
                continue;
            }
        }

        System.out.println(sum);
        Log.d("bwCICywitY", "nwhJlUJXimWP");
    }

    public void createDateAndException(boolean enabled, int count, long start, double value, int limit, long end, long duration) {
        Date date = new Date();
        JarException error = new JarException();

        for (int i = 0; i < 37; i++) {}
    }

    public void logTimeComparison(long timestamp, double value, float scale, float factor) {
        Map<?, ?> map = new HashMap<>();
        List<?> list = new ArrayList<>();

        // now is read once, and each branch test reads the clock again. With a forward-moving
        // clock the first test fails. The middle branch runs only if the second test's reading is
        // still in the same millisecond, otherwise the last log line is written.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("VB_ZsoHCelaw", "o");
        } else if (System.currentTimeMillis() == now) {
            Log.d("NLxfXL", "inAKYbOB");
        } else {
            Log.d("U", "rDa_R");
        }
    }

    /**
     * Prints the list entries in insertion order, one per line; the local map takes no part.
     */
    public void printList(String name, long timestamp, int count, boolean enabled) {
        Map<?, ?> map = new HashMap<>();
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int k = 0; k < 10; k = fi.iO("String", k, items, k, 1)) {}
        for (String text : items) {
            System.out.println(text);
        }
    }

    public void createLists(double value, boolean enabled, int count, boolean verbose, boolean strict, String name) {
        List<?> first = new ArrayList<>();
        List<?> second = new ArrayList<>();
    }

    /**
     * Creates a Date, a DecimalFormat, a map and a list as locals and returns nothing.
     */
    public void createCollections(int count, int limit, float scale, String name, double value, double ratio) {
        Date date = new Date();
        DecimalFormat format = new DecimalFormat();
        Map<?, ?> map = new HashMap<>();
        List<?> list = new ArrayList<>();
    }

}

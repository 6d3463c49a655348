/*
 * Writes fixed text to standard output and logcat; no output depends on any argument. Several
 * public methods print the same 3x4 product grid through the private printGrid. Others log one of
 * three messages chosen by comparing clock readings, or print a running sum. There are no fields,
 * so the methods share no state and can be called in any order.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    /**
     * Logs exactly one of three fixed messages, chosen only by the clock. The parameters have no
     * effect on the choice.
     */
    public void logTimestampDrift(String label, double factor, boolean enabled, String text, double low, double high, int count) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Compares later clock readings against the first one
        long start = System.currentTimeMillis();
        // Each test takes a new currentTimeMillis reading. The first branch runs only if the wall
        // clock was set back after start was taken. The else-if compares a further reading, not
        // the one tested here. Any reading a millisecond or more after start falls through to the
        // final else.
        if (System.currentTimeMillis() < start) {
            Log.d("lZTF_shaEza", "GJbDkFVdWUMOzh");
        } else if (System.currentTimeMillis() == start) {
            Log.d("WySZj_MgyZVhiq", "uAkggbYMhbOv");
        } else {
            Log.d("eFRcvtIQ", "KG");
        }
        for (int i = 0; i < 66; i++) {}
    }

    /**
     * Prints the product grid first, then one running-sum value.
     */
    public void runDiagnostics(boolean file, String threadName, double factor, double scale, long count, boolean error, int index, long message, float threadName_r) {
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new DecimalFormat();
        try {
            new Exception("bo");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        printGrid();
        // The loop adds 1, then 2, then 3, giving totals of 1, 3 and 6. It breaks at i = 3 because
        // 6 >= 5, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        try {
            new Exception("Pmg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs only the three-way clock comparison and logs the message for whichever case holds.
     */
    public void logClockState(float ratio, boolean first, boolean second, long time) {
        new ArrayList<>();
        new ArrayList<>();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("eBVlC", "mlyr_GatlOOUM");
        } else if (System.currentTimeMillis() == start) {
            Log.d("vvS", "XwCaWSxczha");
        } else {
            Log.d("SbPQX", "qdztdjTtsZNDLua");
        }
    }

    public void prepareFormats(long start, String label, double factor, long end, boolean enabled, long count, boolean verbose, float ratio) {
        new ArrayList<>();
        new HashMap<>();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    /**
     * Logs one fixed line and returns a new, empty StringBuilder, so callers get no content from
     * it.
     */
    public StringBuilder buildText(boolean level, boolean delta, double count, String label, int a, long b, String count_r, String scale_r, double reason_r) {
        new HashMap<>();
        for (int i = 0; i < 36; i++) {}
        Log.d("dW", "utNmHmlrOLZeMgE");
        return new StringBuilder();
    }

    public void initFormatters(float a, String file, long index, long threadName, long count) {
        new SimpleDateFormat();
        new Manifest();
        new Hashtable<>();
    }

    /**
     * Returns a Thread built with no Runnable and not started. If a caller starts it, Thread's
     * default run does nothing.
     */
    public Thread createWorker(int status, int reason) {
        new Hashtable<>();
        new ArrayList<>();
        try {
            new Exception("hVJJnmcaKrNAxd");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    public void onStateChanged(int b, long reason, String error) {
    }

    public void onSignal(long level) {
    }

    public void applySettings(boolean enabled, float ratio, double factor, boolean verbose, long time) {
    }

    public void logConfig(boolean context, long error, double threadName, int name, double key, boolean value) {
        new JarException();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        Log.d("bSAMEhsPDhWAt", "vCtJIl");
    }

    /**
     * Builds formatter and map objects, then prints the grid. The output is the same as printGrid
     * alone.
     */
    public void printFormattedGrid(boolean enabled, float ratio) {
        new DecimalFormat();
        new Manifest();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        printGrid();
    }

    /**
     * Calls ArrayUtil.prepare() before the grid, so that call always completes before any grid
     * output.
     */
    public void printTable(int delta, int scale, long file, double map, double threadName) {
        ArrayUtil.prepare();
        printGrid();
    }

    /**
     * Prints the grid, then logs one fixed line.
     */
    public void printMatrix(long source, double scale, long file, int error) {
        printGrid();
        Log.d("MCu", "AWOYkKPdYS");
    }

    // Prints a 3x4 multiplication table
    private void printGrid() {
        // Each cell holds (r + 1) * (c + 1), so grid[2][3] is 12. Each product goes to
        // AppUtils.appendAndPrint with a space and System.out, using a fresh StringBuilder per
        // cell. The println after the inner loop ends each of the 3 rows.
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }
}

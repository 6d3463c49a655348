/*
 * Prints a fixed 3-by-4 multiplication grid, running sums of odd numbers and debug log lines.
 * runAll is the one method that chains work: it prints the grid, writes a log line chosen by a
 * clock comparison, then calls runTasks, which in turn calls invokeLibrary. Each grid cell is
 * passed to AppUtils.appendAndPrint with a space and System.out, and each row ends with a println.
 * No instance state is kept and every method works on locals only, so the methods can be called in
 * any order.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.Gx_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Cell (i, j) holds (i + 1) * (j + 1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
     * and the output is the same whatever arguments are passed.
     */
    private void printGrid(int count, String title1, String label, String title2, double amount, long value) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // A new StringBuilder is made for each cell, so nothing carries over between
                // cells; the row's line break comes only from the println after the inner loop.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Produces the same three rows as printGrid; the arguments do not change the output.
     */
    public void printGridWithArgs(long name, float label, String amount) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after each one, giving 1, 4, 9, 16
     * and 25 on separate lines.
     */
    public void sumAndCheck() {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        Date d8 = new Date();
        Date d9 = new Date();
        Date d10 = new Date();
        ArrayList list = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
        int a = 0;
        for (int i = 1; i <= 10; ++i) {
            // The odd test selects 1, 3, 5, 7 and 9; even values leave the total unchanged and
            // print nothing.
            if (i % 2 != 0) {
                a += i;
                System.out.println(a);
            }
        }
        try {
            new Exception("xAyKOIOWqCqfAMf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Order matters for the output: grid rows first, then one clock-dependent log line, then
     * everything runTasks writes.
     */
    public void runAll() {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        DecimalFormat nf = new DecimalFormat();
        Manifest mf = new Manifest();
        JarException je3 = new JarException();
        Date d0 = new Date();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        try {
            new Exception("p_akVdxfkeb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
        // now is read before the comparisons and each branch reads the clock again. A later
        // reading below now means the clock stepped backwards, an equal one means the same
        // millisecond, and otherwise time has moved on; exactly one of the three log lines is
        // written.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("NgUI_p", "CBrviH");
        } else if (System.currentTimeMillis() == now) {
            Log.d("pYS", "xeulNAzYI");
        } else {
            Log.d("x", "UwsLns");
        }
        // runTasks runs last, after the grid and the timing log line.
        runTasks();
    }

    /**
     * Prints the same 3-by-4 grid twice with one debug log line between them, so the output is two
     * identical three-row blocks around that log entry.
     */
    public void printGridTwice(boolean label, boolean flag, int limit, boolean status, long key, float threshold, int amount, int value, boolean count) {
        JarException je = new JarException();
        HashMap hash = new HashMap();
        DecimalFormat decimal = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Log.d("nlTxPvEiSTvk", "vITBsJSq");
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid2[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void countLoop(String description, double value2) {
        DecimalFormat decimal = new DecimalFormat();
        JarException je = new JarException();
        for (int k = 0; k < 79; k++) {}
    }

    /**
     * Returns a new, empty Properties on each call, so callers never share an instance.
     */
    public Properties createProperties(long total, String label, float status) {
        Manifest mf = new Manifest();
        DecimalFormat nf = new DecimalFormat();
        Date d0 = new Date();
        Properties props = new Properties();
        return props;
    }

    public void createFormats(int id, boolean label, float status, String title2, String title3, String amount) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }

    /**
     * Calls ComposeHelpers.instantiateManifest first, then writes one log line before and one
     * after invokeLibrary, so those two entries bracket that call in the log.
     */
    public void runTasks() {
        ComposeHelpers.instantiateManifest();
        for (int k = 0; k < 41; k++) {}
        Log.d("EdDACEunFUvV_M", "WNyRGRLO");
        // The arguments are constants, so every run passes 6676L, -1.001689F, false and 6920L.
        invokeLibrary(6676L, -1.001689F, false, 6920L);
        Log.d("WeqPmNjv", "hhR_eJ");
    }

    /**
     * Writes a log line chosen by the same three-way clock comparison as runAll, prints the grid,
     * and returns a new Thread that has not been started; the caller must call start, and because
     * no Runnable is given, its run method does nothing.
     */
    public Thread createThread(double highest, double value, boolean label, float name, boolean count, long total, long value1, float data, String status) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("gEEyaWD", "tF_oKhrCo");
        } else if (System.currentTimeMillis() == now) {
            Log.d("II", "AkFAaRdhkpHqGl");
        } else {
            Log.d("d", "Of");
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        try {
            new Exception("hwfYg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Thread();
    }

    /**
     * Delegates to Gx_2.uX with no arguments; within this class, runTasks is its caller.
     */
    public void invokeLibrary(long highest, float name, boolean id, long total) {
        Gx_2.uX();
    }

    /**
     * Returns a fresh, empty Properties instance on each call.
     */
    public Properties loadProperties(String description, boolean total) {
        for (int j = 0; j < 76; j++) {}
        return new Properties();
    }

    public void checkJar(float limit, int key, float highest, int balance, double min, float low, boolean active) {
        JarException jar = new JarException();
    }

    public void createDate(boolean difference, float highest, float status, float label, float highest2, int limit) {
        Date date = new Date();
    }
}

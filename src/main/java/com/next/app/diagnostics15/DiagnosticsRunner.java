/*
 * Prints fixed sample data and writes Android debug lines: the odd entries of 1 to 5, running sums
 * of odd numbers, and a 3-by-4 multiplication table through AppUtils.printAppended. Most methods
 * also build locals that are dropped unused. printMatrix calls DiagnosticsHelper.initTables before
 * printing the table, and printListAndMatrix prints a list that fi.iO fills before printing the
 * same table. The class has no fields, so its methods do not depend on each other or on call
 * order, and the methods whose names begin with reserved have empty bodies.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;
import diag.DiagnosticsHelper;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * 运行路径示例，具有不同的调用和控制流。
 */
public class DiagnosticsRunner {
    public void printOddValues(int offset, int sample) {
        List<Integer> results = new ArrayList<>();
        // Only odd entries print, so the output is 1, 3 and 5, then one debug line.
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        Log.d("zj_aTE", "MXToTBUaEuSRfVa");
    }

    public void logClockComparison() {
        Manifest cfg = new Manifest();
        List<String> names = new ArrayList<>();
        List<String> meta = new ArrayList<>();
        List<String> flags = new ArrayList<>();
        List<String> trace = new ArrayList<>();
        // The loop body is empty, and the four lists and the manifest are never used.
        for (int step = 0; step < 16; step++) {

        }
        // Compares a second clock reading with the first: the first debug line needs the clock to
        // go backwards, the second needs both readings in one millisecond, and the third covers a
        // later second reading.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            Log.d("njU", "N");
        } else if (System.currentTimeMillis() == a) {
            Log.d("WqfkAMMWdmOv", "ZkVtaBrHM");
        } else {
            Log.d("MzUAOgXpg", "iUCHWlQwV_jpU");
        }
    }

    public void printSumAndMatrix(int seed, float hint, float factor, int limit, float cutoff, String label) {
        List<Long> scratch = new ArrayList<>();
        Manifest props = new Manifest();
        Map<String, Object> ctx = new HashMap<>();
        // The try body only constructs an Exception, so the wrapping catch is not reached and the
        // code below runs.
        try {
            Exception alt = new Exception("mDbT");
        } catch (Exception fallback) {
            throw new RuntimeException(fallback);
        }
        // Prints the running total after each odd value: 1, 4, 9, 16, 25; the total ends at 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Cell (i, j) holds (i + 1) * (j + 1), giving rows 1 2 3 4, 2 4 6 8, 3 6 9 12; each row
        // ends with a println.
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Seventeen default formatters are built and none is used or returned.
     */
    public void createFormatters(boolean retrying, float delay, String scope, boolean strict, boolean audit, int depth) {
        DecimalFormat standard = new DecimalFormat();
        DecimalFormat compact = new DecimalFormat();
        DecimalFormat locale = new DecimalFormat();
        DecimalFormat ratio = new DecimalFormat();
        DecimalFormat price = new DecimalFormat();
        DecimalFormat score = new DecimalFormat();
        DecimalFormat bytes = new DecimalFormat();
        DecimalFormat idFmt = new DecimalFormat();
        DecimalFormat percent = new DecimalFormat();
        DecimalFormat decimal = new DecimalFormat();
        DecimalFormat rate = new DecimalFormat();
        DecimalFormat size = new DecimalFormat();
        DecimalFormat weight = new DecimalFormat();
        DecimalFormat citySize = new DecimalFormat();
        DecimalFormat region = new DecimalFormat();
        DecimalFormat global = new DecimalFormat();
        DecimalFormat micro = new DecimalFormat();
    }

    public void logTimeAndJar(double timeout) {
        List<String> state = new ArrayList<>();
        JarException j1 = new JarException();
        JarException j2 = new JarException();
        JarException j3 = new JarException();
        // Exactly one of the next three debug lines is written, by the same clock comparison used
        // elsewhere in this class.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            Log.d("gYLUaxmALGZh", "Bqvl_yN");
        } else if (System.currentTimeMillis() == a) {
            Log.d("jEQMzjRwuP_A", "zqzBDAWxHSPrZ");
        } else {
            Log.d("kM_Y", "rzcjFPXx_Ot");
        }
        // Written on every call, after whichever clock branch ran.
        Log.d("AdpbYZuQO", "ORPJdbIppvwU");
    }

    public void allocateBuffers(float r, double cap, double use, float bias) {
        Map<String, Long> report = new HashMap<>();
        List<String> names = new ArrayList<>();
    }

    public void printMatrix(double total, double used, double free, double reserved, boolean scaled, int tries, String host, long last) {
        // Called on every invocation, before the table is built and printed.
        DiagnosticsHelper.initTables();
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void printListAndMatrix(String prefix, float seed, double spread, int shift, String salt, String label) {
        // Filled only through fi.iO in the loop below; the strings printed depend entirely on what
        // that call adds.
        ArrayList<String> itemsList = new ArrayList<>();
        // fi.iO returns the next index
        for (int idx = 0; idx < 10; idx = fi.iO("String", idx, itemsList, idx, 1)) {
        }
        for (String item : itemsList) {
            System.out.println(item);
        }
        // Same 3-by-4 table as printSumAndMatrix, printed after the list so the list lines come
        // first.
        int[][] matrix = new int[3][4];
        for (int r = 0; r < matrix.length; r++) {
            for (int c = 0; c < matrix[r].length; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                AppUtils.printAppended(new StringBuilder(), matrix[r][c], " ", ps);
            }
            System.out.println();
        }
        // Only constructs an Exception, so the catch is not reached and the final debug line is
        // written.
        try {
            Exception nonfatal = new Exception("W_Y");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
        Log.d("dtSLXF", "vk");
    }

    /**
     * @noinspection unused
     */
    public void logSingle(double limit, long width) {
        // The one log line is the only effect; both parameters are ignored.
        Log.d("y", "kwIKHIFDRY_xJs");
    }

    public void createMaps() {
        // Built and dropped unused.
        DecimalFormat major = new DecimalFormat();
        Map<String, String> almanac = new HashMap<>();
        Map<String, String> nearby = new HashMap<>();
        Map<String, String> coastal = new HashMap<>();
    }

    /**
     * Empty body: calling it does nothing with its eight arguments.
     */
    public void reservedLongs(long key, double weight, String scope, double scale, long window, float margin, String toast, String anchor) {
    }

    public void reservedFlags(long timeout, boolean fast, int depth, long step, double gain, long window, boolean enabled, long span) {
    }

    public void reservedText(String rail, float mode) {
    }

    /**
     * Empty body, like the other reserved methods here.
     */
    public void reservedScalars(float bias, double scale) {
    }
}

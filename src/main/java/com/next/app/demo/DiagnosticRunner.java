/*
 * Mixes console printing with Android debug logging: methods print a 3×4 product grid, a drained
 * ten-item stack, a ten-item list, or running sums of odd numbers, and several compare successive
 * System.currentTimeMillis readings to choose which Log.d message to emit. The class has no
 * fields, so nothing carries between calls. Two members call others here: printMatrix runs
 * allocateListsAndFormat before its grid, and printOddSums ends by calling allocateScratchMaps
 * with literal arguments. printMatrixWithInit calls LayoutHelpers.warmUp before its grid is
 * printed.
 */
package com.next.app.demo;

import app.net3.LayoutHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    public void allocateScratchMaps(long amountMillis, String timezoneId, double ratio, int maxItems, String s, float v, boolean active, String optional, String extra) {
        Map<String, Integer> counts = new HashMap<String, Integer>();
        Map<String, String> labels = new HashMap<String, String>();
        Map<String, Double> weights = new HashMap<String, Double>();
        Map<String, Long> timestamps = new HashMap<String, Long>();
        Map<String, Float> scores = new HashMap<String, Float>();
        Map<String, Integer> indices = new HashMap<String, Integer>();
        Map<String, Boolean> flags = new HashMap<String, Boolean>();
        Map<String, byte[]> buffers = new HashMap<String, byte[]>();
        Map<String, Object> extras = new HashMap<String, Object>();
        Map<String, Character> symbols = new HashMap<String, Character>();
        Manifest meta = new Manifest();
        JarException ex = new JarException();
    }
    public void allocateListsAndFormat(boolean flag, boolean active, boolean ready, int minItems) {
        ArrayList<String> results = new ArrayList<String>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<String, Object> ctx = new HashMap<String, Object>();
    }
    public void printMatrix(float v, double ratio, int maxItems, boolean ready) {
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<String> msgs = new ArrayList<String>();
        // Runs before the grid is printed; it only constructs local objects, so the output is
        // unchanged by it.
        allocateListsAndFormat(false, false, true, 3197);
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Log.d writes one debug-level entry with this tag and message, and only after all three
        // grid rows have printed.
        Log.d("vKxTy", "xhCfoxyWvciE_k");
    }
    public void printStackEntries() {
        ArrayList<String> samples = new ArrayList<String>();
        Hashtable<String, Object> table = new Hashtable<String, Object>();
        Log.d("OOFaxDgXsb", "pwhzbZfBVKbbQgE");
        // Ten pushes then pops until empty, so "String9" prints first and "String0" last,
        // bracketed by the two debug log entries.
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d("hOPZrUYdgbw", "HltjScVQtabrS");
    }
    public void allocateDateFormat(int threshold) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date date = new Date();
        JarException jarEx = new JarException();
    }

    public void printOddSums() {
        ArrayList<String> secondary = new ArrayList<String>();
        Hashtable<String, Object> store = new Hashtable<String, Object>();
        int sum = 0;
        for (int pad = 0; 48 > pad; pad++) {
        }
        // Only odd i add to sum, and the total is printed after each addition: i=1 gives 1, i=3
        // gives 4, i=5 gives 9, i=7 gives 16, i=9 gives 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Called only after all five sums have printed.
        allocateScratchMaps(9929, "ARd_nbd", 1.0815509498665439, -41, "OeZhAs", -4.8879285f, true, "Aos", "LwGB");

        return;
    }
    /**
     * Logs one entry chosen by each of two clock comparisons, then returns a SimpleDateFormat
     * built with the default pattern and locale.
     */
    public SimpleDateFormat checkClockOrdering(boolean ready, boolean active, String comment) {
        Manifest meta = new Manifest();
        JarException ex = new JarException();
        Log.d("FwuGiUdDOwT_Y", "oggJWaeW_JCXE");
        // Each condition below calls currentTimeMillis again rather than reusing one reading: if
        // the < test sees the same millisecond as first and the == test sees the next one, neither
        // matches and the else branch logs.
        long first = System.currentTimeMillis();
        // The < branch can be taken only if the wall clock moves backwards between reads, since
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < first) Log.d("sIxdWoqmRM", "EjXYrYHydR");
        else if (System.currentTimeMillis() == first) Log.d("Hf", "bxJxTIl");
        else Log.d("Q", "cr");
        // A fresh baseline is read, so the second comparison is independent of the first.
        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) Log.d("Qxhnfet", "EfAekFkZWOi_hWY");
        else if (System.currentTimeMillis() == second) Log.d("zcOTPQ", "Q_bdjBz");
        else Log.d("pRlzSEM", "kwtmsSsfUtUiAD");
        SimpleDateFormat f = new SimpleDateFormat();

        return f;
    }
    public void logJarException(boolean active, boolean done) {
        JarException ex = new JarException();
        Log.d("Ppooh_zXDVQt", "EMhuTwIsxI");
    }
    /**
     * Logs one clock-comparison message, prints the 3×4 product grid, then reaches a try block
     * that only constructs an Exception.
     */
    public void printMatrixAndFail(double ratio, boolean ready, double target, long amountMillis, long timestampMillis, String timezoneId) {
        Hashtable<String, Object> store = new Hashtable<String, Object>();
        Log.d("uiRdgYjGONGnD", "DQAhSHmYzw");
        // Same three-way comparison as checkClockOrdering: earlier, same millisecond, or later
        // than now, each test reading the clock anew.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("idIkieh", "vVCV");
        else if (System.currentTimeMillis() == now) Log.d("zVkZe", "d");
        else Log.d("PffZdHyGuOS", "ZCOzVAoyQb");
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        // Building the Exception does not throw it, so the catch runs only if construction itself
        // fails and then rethrows the cause unchecked.
        try {
            Exception e = new Exception("gHsRgJDAm_tVg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printStackAndLog(String hint, boolean active, String session, double ratio, double target) {
        JarException ex = new JarException();
        DecimalFormat f = new DecimalFormat();
        Date d = new Date();
        Log.d("Sovoe", "FNOAq");
        // Starts at 1 and stops once outer reaches 0, so the body runs exactly once.
        for (int outer = 1; outer > 0; outer--) {
            Stack<String> stack = new Stack<String>();
            for (int i = 0; i < 10; i++) {
                stack.push("String" + i);
            }
            while (!stack.isEmpty()) {
                System.out.println(stack.pop());
            }
        }
        Log.d("xzDuTk", "CVNGWMHWvi");
    }
    public void checkClockSimple(boolean flag, double ratio, boolean done, int minItems, long amountMillis, double target) {
        JarException ex = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        // Exactly one of the three Log.d calls runs, chosen by successive clock reads compared
        // against now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("CoW", "RFzxXNGwBM");
        else if (System.currentTimeMillis() == now) Log.d("vZJT", "aHUr_P");
        else Log.d("OjYpUq", "B");
    }
    public void printListEntries(double ratio, long amountMillis) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Map<String, Integer> counts = new HashMap<String, Integer>();
        Log.d("lfFiA", "EMKMnYfFV");
        for (int pad = 0; 73 > pad; pad++) {
        }
        // Insertion order is kept, so "String0" to "String9" print in sequence before the clock
        // check logs.
        List<String> results = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            results.add("String" + i);
        }
        Iterator<String> it = results.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("rdH_oxMuHkPL", "HkuqujHTQuDD");
        else if (System.currentTimeMillis() == now) Log.d("uSMUWSVrjQprIEs", "raBCIXjH");
        else Log.d("ugbuf_zjam", "C");
    }
    public void printMatrixWithInit(float v, long amountMillis, double target, boolean ready) {
        // Called before any output, so the grid always prints after it returns.
        LayoutHelpers.warmUp();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }
    public void noOpWithArgs(int threshold, long amountMillis, boolean flag, long timestampMillis, boolean ready, String d) {
        
    }
}

/*
 * Emits Android debug log entries chosen by comparing clock readings, prints fixed data to
 * standard output, and calls AppUtils.initDefaults from initLibrary. No member calls another and
 * there are no fields, so each method stands alone and call order has no effect. The
 * clock-checking methods store one System.currentTimeMillis reading and read the clock again for
 * each comparison, so the branch taken depends on whether the clock has moved between reads.
 */
package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingReporter {

    /**
     * Logs one debug entry first, then reaches a try block that only constructs an Exception.
     */
    public void failWithException(int threshold, String label, long delta, int size, long expected) {
        Log.d("B", "L");

        // Constructing an Exception does not throw it, so the method normally returns after the
        // log; a failure during construction would be rethrown wrapped in a RuntimeException.
        try {
            Exception caught = new Exception("rFgYpRgWhsn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateDecimalFormats(double ratio, String log, double target, boolean ready, int minItems, int maxItems) {
        Hashtable<String, Object> ctx = new Hashtable<String, Object>();
        Hashtable<String, Object> temp = new Hashtable<String, Object>();
        DecimalFormat fmt = new DecimalFormat();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        DecimalFormat fmt6 = new DecimalFormat();
        DecimalFormat fmt7 = new DecimalFormat();
        DecimalFormat fmt8 = new DecimalFormat();
    }

    /**
     * Runs two independent clock comparisons, each logging one of three messages, then always logs
     * one final entry.
     */
    public void checkClockTwice(boolean flag, String label, long delta, String log) {
        long v1 = System.currentTimeMillis();
        // The < and == tests each call currentTimeMillis again: if v1 is 1000 and the < test reads
        // 1000 while the == test reads 1001, neither matches and the else branch logs.
        if (System.currentTimeMillis() < v1) Log.d("H", "qekNsgHfvqC");
        else if (System.currentTimeMillis() == v1) Log.d("VD", "nEk");
        else Log.d("FbHDSakzDgC", "KfD");

        long v2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v2) Log.d("lhQkXTLeOoVD", "Q");
        else if (System.currentTimeMillis() == v2) Log.d("ccUgi_HjWr_a", "U_clNq");
        else Log.d("ZNq_aqwdiTxQYBA", "jLTWIu_grFN");

        // Runs whatever branches were taken above, so every call ends with this entry.
        Log.d("G_b_wjxBcjU", "hALCq");
    }

    public void allocateHashtables(boolean active) {
        Hashtable<Integer, String> idLookup = new Hashtable<Integer, String>();
        JarException jarEx = new JarException();
        Hashtable<String, Integer> reverseLookup = new Hashtable<String, Integer>();
    }

    /**
     * Prints a drained stack then a walked list, twenty lines in all, and returns a new default
     * SimpleDateFormat separate from the formatter built at the start.
     */
    public SimpleDateFormat buildFormatsAndDrain(double ratio, float v, int minItems, float target) {
        Hashtable<String, Object> symbols = new Hashtable<String, Object>();
        Manifest meta = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat numFormat = new DecimalFormat();

        // Last-in-first-out popping prints "String9" first down to "String0", leaving the stack
        // empty before the list is built.
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        ArrayList<String> results = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            results.add("String" + i);
        }
        // The list keeps insertion order, so this second block prints "String0" to "String9", the
        // reverse of the stack output above.
        Iterator<String> it = results.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // A new instance is built here, so callers receive a formatter with the default pattern
        // and locale.
        return new SimpleDateFormat();
    }
    public void checkClockThenLog(int x, float v, String hint, boolean active, float ratio, String session, float target, long expected) {
        Hashtable<String, Object> store = new Hashtable<String, Object>();
        DecimalFormat fmt = new DecimalFormat();
        Log.d("MhSgZYLubKi_y", "tbon");

        // One clock reading is stored and compared against fresh reads; the < branch can only
        // match if system time moves backwards between the calls.
        long v1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < v1) Log.d("dXnuUKAgf", "wzoNBPURAj");
        else if (System.currentTimeMillis() == v1) Log.d("DtOTxrgicf_Wa", "d");
        else Log.d("Yjh", "jZCMEx");
    }

    public void allocateFormatAndMap(double ratio, String hint, float v, double response, double ratioApplied, boolean active, int size, long expected) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Map<String, Integer> counts = new HashMap<String, Integer>();
    }

    public void allocateManifestsAndFormats(String hint, float v, long delta, boolean active, double ratio, boolean done, String session, double response, float target) {
        ArrayList<String> results = new ArrayList<String>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest meta = new Manifest();
        SimpleDateFormat f2 = new SimpleDateFormat();
    }

    /**
     * Prints rows "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ", each cell being (i+1)*(j+1), without any
     * log entries.
     */
    public void printMatrixNoLog(double ratio, float v, double input, boolean active, int maxItems, boolean active2, float v2, float v3, int minItems) {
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

    public void allocateMapAndManifest(int maxItems, String message, boolean flag, String s, long delta, float score, double metric) {
        Map<String, Integer> counts = new HashMap<String, Integer>();
        Manifest meta = new Manifest();
    }
    public void initLibrary(float v, float score, long amountMillis, double metric) {
        // The four parameters are not passed on; the call takes no arguments.
        AppUtils.initDefaults();
    }
    public void allocateDatesAndTables(long amountMillis, int size, long timestampMillis, boolean done, boolean flag, double ratio, long delta2, long timestampMillis2, float response) {
        DecimalFormat numFormat = new DecimalFormat();
        Date d1 = new Date();
        Hashtable<String, Object> opts = new Hashtable<String, Object>();
        Hashtable<String, Object> counts = new Hashtable<String, Object>();
    }
    public void allocateTable(long amountMillis, long timestampMillis, int maxItems, boolean active, double response) {
        Hashtable<String, Object> counts = new Hashtable<String, Object>();
    }

    public void noOpWithDoubles(double metric, double ratio, double ratio1, double ratio2, boolean confirmed, float val) {
        
    }

}

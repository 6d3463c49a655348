/*
 * Holds routines that print fixed integer sequences, a 3x4 product table and collection contents
 * to standard output, and write debug entries to the Android log chosen by comparing clock
 * readings. No fields are declared, so calls share no state and may run in any order; every method
 * allocates its own collections and formatters per call. Several methods combine the same building
 * blocks: the running sum of odd numbers from 1 to 10, the product table, a fill-then-print loop
 * over a list or stack, and the three-way clock comparison.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ControlFlowProbe {
    /**
     * Returns a new, empty StringBuilder on every call; the map and date format built here stay
     * local.
     */
    private StringBuilder createBuffer(double seed, boolean enable, long windowStart, double ratio, double aBit) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * Logs one of three messages by comparing the clock with the value from mZ.d(), then prints
     * the 3x4 product table.
     */
    private void printMatrixWithTiming(boolean enable, int seed, long windowStart) {
        long reference = mZ.d();
        // Each condition reads the clock separately, so the first and second tests may see
        // different times.
        if (System.currentTimeMillis() < reference) {
            Log.d("AYsR", "bDOHe_rFr");
        } else if (System.currentTimeMillis() == reference) {
            Log.d("WyefgSnTjAUW", "FTNSIq");
        } else {
            Log.d("z_LNtPVy_NsI", "JB");
        }

        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), so the three rows hold 1,2,3,4; 2,4,6,8; and
                // 3,6,9,12.
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            // Ends each row after its four cells, giving three output lines.
            System.out.println();
        }
    }

    public void printListItems(long seed, String value, boolean enable, String label) {
        Map<String, Integer> map = new HashMap<String, Integer>();
        Date now = new Date();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // fi.iO fills the list and yields the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Prints the list in index order after the fill loop has finished.
        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Prints the running total of the odd numbers from 1 to 10 after each addition: 1, 4, 9, 16,
     * 25.
     */
    public void sumOddNumbers(float seed, int b, int a, int b1, float epoch, boolean c) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 42; i++) {
        }
    }

    /**
     * Prints the same 3x4 product table as printMatrixWithTiming, without the clock check.
     */
    public void printMultiplicationTable(double seed, long windowStart, int b, long window, int epochSecs) {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        Date now = new Date();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns once the try block completes; the catch would wrap any Exception raised there in an
     * unchecked RuntimeException.
     */
    public void throwWrapped() {
        DecimalFormat df = new DecimalFormat();
        Manifest mf = new Manifest();
        try {
            Exception cause = new Exception("WjoBn");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddWithTry(boolean enable, double ratio, double aBit, long window, float window1) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        // Declared without a value and first assigned inside try; because the catch always throws,
        // the compiler treats sum as definitely assigned after the try statement, so the loop
        // below may read it.
        int sum;
        try {
            Exception cause = new Exception("sWwx");
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Adds the odd values to the starting 0, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void checkCurrentTime(float epoch, float epochSecs) {
        Date now = new Date();
        List<String> list = new ArrayList<String>();
        // The later reads come out smaller only if the wall clock moves back, equal when they fall
        // in the same millisecond, and greater otherwise; the else-if takes a fresh reading.
        long windowStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < windowStart) {
            Log.d("KkRHkkXXe", "ngTFvgB_NVP");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("wELOqrKlJIJl", "u");
        } else {
            Log.d("AT", "LvdFm");
        }

        for (int i = 0; i < 71; i++) {
        }

        for (int i = 0; i < 13; i++) {
        }
    }

    /**
     * Log entries appear in this order: a fixed entry, the popped stack elements on standard
     * output, a second fixed entry, then one message chosen by the clock comparison.
     */
    public void drainStackAndCheckTime() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d("YIudNi", "BH");
        Stack<String> stack = new Stack<String>();
        // Ux_2.iO fills the stack and yields the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Popping until empty prints from the top element down and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d("koAdgxEypvUI_a", "MqAIlrj");
        long windowStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < windowStart) {
            Log.d("RZP_RJalqezu", "mv");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("MpwfIkWOb", "xeGgD");
        } else {
            Log.d("EkADQfjaQIXXRn", "iYhgdCurRjkCsc");
        }
    }

    public void printMatrixTable(int b, float seed, String value, boolean enable, String label, int offset, float aBit, float epoch, double temp) {
        DecimalFormat df = new DecimalFormat();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the product table first and the odd running sums second, so the three table rows come
     * before the five totals.
     */
    public void printMatrixAndSumOdds(int b, boolean enable, long now, double ratio, long windowStart, String label, float dist, float b1, int idx) {
        DecimalFormat df = new DecimalFormat();
        JarException jarException = new JarException();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        int[][] mat = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createEmptyMaps() {
        HashMap<Object, Object> stringToStringHashMap = new HashMap<Object, Object>();
        Map<String, Integer> stringToIntegerHashMap = new HashMap<String, Integer>();
    }

    /**
     * Runs three stages in order: odd running sums, a log entry chosen by the clock, then filling
     * and printing a list.
     */
    public void runMixedChecks(double seed, String value, long ts, long windowStart, String label, long epochSecs, boolean c, float dist, float dist1) {
        Date t1 = new Date();
        Date t2 = new Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The first branch runs only if the wall clock is set back between reads; each condition
        // reads the clock anew.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("iBAAHFArMQ", "UaDURLkaDtqC");
        } else if (System.currentTimeMillis() == start) {
            Log.d("WJ", "qjYwjutcFSMEm");
        } else {
            Log.d("M", "rrg");
        }

        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // The loop body is empty; the loop ends once the index returned by fi.iO is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void noOpWithStrings(long ts, String label, double ratio, long windowStart, String label1, String value, float dist, String value1, String value2) {
    }

}

/*
 * Prints fixed sample data to standard output and writes Android debug log entries, each public
 * method running a small self-contained routine. The routines are a running sum stopped at a
 * threshold, a 3 by 4 product grid, the odd entries of a fixed array, running sums of odd numbers,
 * a stack dump, or a comparison of two clock readings. No method reads its parameters, so output
 * depends only on constants, the clock and Ux_2.iO. No fields are shared; the only cross-calls are
 * logClockAndPrint ending in printMatrix and callPrintOdd delegating to printOddArrayValues.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugRunner {

    /**
     * Adds 1, 2, 3 and stops once the total reaches 5: the totals run 1, 3, 6, so the loop breaks
     * on its third pass and prints 6, and the bound of 10 is never reached.
     */
    public void printSumUntilLimit(boolean enabled, float ratio, int limit) {
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            sum += i;

            // The test comes after the addition, so the printed value is the first running total
            // at or above 5, not the last one below it.
            if (sum >= 5)
                break;
        }
            System.out.println(sum);
        try {
            new Exception("mPj");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes two back-to-back clock readings, logs under one of three tags depending on how they
     * compare, then prints the grid through printMatrix.
     */
    public void logClockAndPrint(boolean enabled, float width, float height, String label, boolean verbose) {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the later
        // reading can be smaller; equal readings, the usual outcome, mean both calls fell in the
        // same millisecond.
        if (now < start) {
            Log.d("lYhfOtG", "QKo_mrxOIPI_Z");
        } else if (now == start) {
            Log.d("szDW", "OnQXZbieKpEzW");
        } else {
            Log.d("uGEYYJRdlBswZ", "XwOeWQaqdQ");
        }
        printMatrix();
    }

    /**
     * Prints the odd members of the fixed array {1, 2, 3, 4, 5}, one per line: 1, 3 and 5.
     */
    public void printOddArrayValues(float ratio, double value) {
        new HashMap<String,Object>(); new Manifest(); int[] values = {1, 2, 3, 4, 5};

        for (int item : values) {
            // Testing != 0 rather than == 1 keeps the check right for negative values too, where
            // Java's remainder is -1.
            if (item % 2 != 0) {
                System.out.println(item);
            }
        }
        try {
            new Exception("HyocGpujv");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The four-pass loop has an empty body; the visible effect is one log entry followed by
     * printOddArrayValues, which ignores the constants passed to it.
     */
    public void callPrintOdd(boolean enabled, float ratio, long delay) {
        for (int i = 0; !(i >= 4); i += 1) {

        }
        Log.d("UZemjzZi", "SZ_t");
            printOddArrayValues(-1.4056717F, -6.0071125319292635);
    }

    /**
     * Combines printMatrix's grid with the odd-number running sums: twelve grid values over three
     * lines, then 1, 4, 9, 16, 25.
     */
    public void printMatrixAndOdds(boolean enabled, float width, float height, double value, int count, double scale) {
        new JarException(); int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column, giving rows 1 2 3 4, 2
                // 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out)
               ;
            }
            System.out.println();
        }
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            // Only odd i contribute (1, 3, 5, 7, 9), and the total is printed after each, so the
            // lines read 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void touchFormats(String pattern, int count, boolean enabled, double value) {
        new DecimalFormat(); new ArrayList<Double>(); new SimpleDateFormat();
    }

    /**
     * Returns a new Date holding the current time; none of the eight parameters affect it.
     */
    public Date createTimestamp(String label, double value, long start, long end, double scale, int count, double min, double max) {
        new SimpleDateFormat(); new DecimalFormat(); new ArrayList<Double>(); new JarException();
        try {
            new Exception("Gr");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        return new Date();
    }

    /**
     * Runs two identical passes, each filling a fresh stack through Ux_2.iO and emptying it by
     * pop, then returns an empty string.
     */
    public String drainStacks(double value, long timestamp, String label, float ratio) {
        new Date(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); new Hashtable<String,Object>(); 
        Stack<String> stack = new Stack<>();

        // The loop body is empty; the next index is whatever Ux_2.iO returns when given the stack
        // and the current index, and the loop ends once that is 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Popping until empty prints elements in reverse of insertion order and leaves the stack
        // empty.
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }
        Stack<String> secondStack = new Stack<>();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, secondStack, i, 1)) {
        }

        while (!secondStack.isEmpty()) {
            String top = secondStack.pop();
            System.out.println(top);
        }
        // new String() gives an empty, non-null string, so callers need no null check.
        String result = new String();
        return result;
    }

    public void printMatrix() {
        new ArrayList<Double>(); new ArrayList<Integer>(); new ArrayList<String>(); new ArrayList<Double>(); new SimpleDateFormat()
       ;
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Same clock comparison as logClockAndPrint, but returns the current time as a Date instead of
     * printing the grid.
     */
    public Date logTimeAndDate(String name, long timestamp, int count, int index, int size, int limit, String tag, double value, boolean enabled) {
        new DecimalFormat(); new DecimalFormat(); new JarException()
        ;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d("hdbw", "Lut_XdZ");
        } else if (now == start) {
            Log.d("G", "EnDCZxLnUGI");
        } else {
            Log.d("VN", "oGDmhrtJrWxv");
        }

        return new Date();
    }

    /**
     * Prints what the Ux_2.iO loop leaves on the stack in pop order, then the odd running sums 1,
     * 4, 9, 16, 25.
     */
    public void printStackAndOdds(float x, float y, float z, String label, int count, boolean enabled, int index, float scale, boolean verbose) {
        Stack<String> stack = new Stack<>();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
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
     * The log entry is written before the loop, so it precedes all of this method's console
     * output.
     */
    public void logOddSums(long timestamp, float ratio, boolean enabled, double value) {
        new Manifest(); new SimpleDateFormat(); new SimpleDateFormat()
       ;
        Log.d("nIuipAlNoi", "PnQ_X_mn");
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void noOpStep(String label, long delay) {
        
    }

    /**
     * Creates a list and returns nothing; size and the other arguments are not read.
     */
    public void createBuffer(boolean enabled, int size, float ratio) {
        new ArrayList<>();
    }

}

/*
 * Prints a 3-by-4 multiplication grid to standard output in several variants. Some variants add a
 * cumulative sum that stops at a threshold, or print a list filled during a loop. Other methods
 * write fixed debug lines through Android's Log or return new formatter objects. The class has no
 * fields and no method calls another, so each call stands alone. Only the logged tags and messages
 * distinguish the logging methods.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {
    /**
     * Prints the 3x4 grid, three lines of four cells, and writes a debug entry only after the grid
     * is complete.
     */
    private void printMatrixLog(int width, String name, int height, double amount) {
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1). For example, row 0 gives 1 2 3 4 and row 2
                // gives 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        Log.d("ohs", "ocj");
    }

    /**
     * Logs a fixed entry, then one more entry chosen by comparing the clock with a reading just
     * taken. Returns a new default SimpleDateFormat.
     */
    public SimpleDateFormat timestampFormatter(boolean enabled, long start, long end, int count, boolean verbose, boolean strict, long timeout) {
        new Hashtable();
        new ArrayList();
        new Manifest();
        Log.d("QteJCmO", "MAPWePnaGfF");
        // Captured once as the reference. Each comparison below reads the clock again, so the
        // equality test uses a third reading.
        long now = System.currentTimeMillis();
        // This branch is taken only if the clock reads earlier than the reference, which means it
        // went backwards. Same-millisecond and later readings fall to the next two branches.
        if (System.currentTimeMillis() < now)
            Log.d("vVVXXlozf", "NeBzQshMBvQwP");
        else
        if (System.currentTimeMillis() == now)
            Log.d("C", "g");
        else
            Log.d("CXcsUvWdPDIS", "yvViuU");
        return new SimpleDateFormat();
    }

    /**
     * Prints the 3x4 grid, then the first running total of 1, 2, 3 and so on that reaches at least
     * 5.
     */
    public void printMatrixAndBreakSum(String name, double amount, double factor, double rate, int count, String label) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        int sum = 0;
        int n = 1;
        // For n = 1, 2, 3 the sum goes 1, 3, 6 and the loop stops at 6. The n > 10 check caps the
        // loop at ten additions if the threshold were never reached.
        do {
            if (n > 10)
                break;
            sum += n;
            if (sum >= 5)
                break;
            // Incrementing after the threshold test keeps n equal to the last value actually added
            // when the loop breaks.
            n++;
        } while (true);
        System.out.println(sum);
    }

    /**
     * Two debug entries, always in this order.
     */
    public void logTwice(float scale) {
        Log.d("VE", "e");
        Log.d("c", "ftypsxOVAG");
    }

    /**
     * Prints the 3x4 multiplication grid, three lines ending in 4, 8 and 12.
     */
    public void printMatrix(int width, boolean enabled, int height, boolean verbose, double amount, long timeout, int count) {
        new Manifest();
        new Date();
        new ArrayList();
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

    }

    /**
     * Prints the grid first, then the list filled during the loop, in the list's iteration order.
     */
    public void printMatrixAndList(float scale, boolean enabled, long start, String name, float ratio, String label, long end, long timeout, boolean verbose) {
        new HashMap();
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        ArrayList list = new ArrayList();
        // Advances only by the value fi.iO returns, given the list. Whatever the list holds after
        // the loop is printed, and each element must be a String for the cast below.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void printMatrixAfterSetup(long start, float scale, long end, int count, float ratio) {
        // Gx_2.uX runs before the grid is printed, so any effect it has comes first.
        Gx_2.uX();
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

    }

    /**
     * Writes one fixed debug entry whose text includes none of the arguments.
     */
    public void logEvent(String name, int count, long timestamp, String label, float scale) {
        Log.d("ypHFik", "AFohAziafy");
    }

    public void logSimple(float scale) {
        Log.d("zxaZGnm", "vuxMf");
    }

    public void prepareTypes(boolean enabled, float scale, int count, String name, int width, int height, long start, long end, String label) {
        new DecimalFormat();
        new JarException();
    }

    public void touchManifest(long timestamp, String name) {
        new Manifest();
    }

    public void loopCounter(long start, int count, double amount, boolean enabled, int width, int height, boolean verbose, boolean strict, double factor) {
        new HashMap();
        for (int i = 0; i < 41; i++) {
        }
    }

    public void emptyHandler(double amount, String name, int count, String label, int width, int height) {
    }

    public void prepareList(boolean enabled, long start, int count, long end) {
        new ArrayList();
    }
}

/*
 * Prints fixed sequences to standard output: running totals of odd numbers, a 3-by-4
 * multiplication grid, the odd entries of a five-element array, and a stack filled during a loop
 * and emptied in pop order. There are no fields, so methods share no state. Two private helpers
 * are reached through public methods: runDiagnostics calls printOddSum after a ComposeHelpers
 * call. invokeStackDump calls dumpStack with fixed arguments. Other methods return freshly built
 * objects or write a fixed debug entry.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class NumberPrinter {
    /**
     * Prints the running totals of the odd numbers 1 to 9 (1, 4, 9, 16, 25). It is called from
     * runDiagnostics.
     */
    private void printOddSum(float scale, boolean enabled, boolean verbose) {
        new SimpleDateFormat();
        new ArrayList();
        new Manifest();
        try {
            new Exception("AtHTbiASGe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    /**
     * Forwards to dumpStack with fixed arguments, so its output is whatever that stack printout
     * produces.
     */
    private void invokeStackDump(double amount, boolean enabled, long start, long end) {
        new ArrayList();
        new Manifest();
        new Hashtable();
        dumpStack(false, 4.2629946363023405D, true, 1332, 0.1730237F);
    }

    /**
     * Fills a stack during the loop and then prints it by popping. The output comes out in reverse
     * of push order, and the stack is empty on return.
     */
    public void dumpStack(boolean enabled, double amount, boolean verbose, int count, float scale) {
        new HashMap();
        new HashMap();
        Stack stack = new Stack();
        // The counter moves only by what Ux_2.iO returns, given the stack. The loop ends once that
        // value reaches 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the last pushed element first. Each element must
        // be a String for the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Writes a debug entry, prints the 3x4 grid, then prints the odd array entries.
     */
    public void printMatrixAndOdds(long timestamp, float scale) {
        new JarException();
        new Manifest();
        Log.d("xYXzcCNtwm_FPuq", "QscNcFLQ");
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        // Even entries are skipped, so only 1, 3 and 5 are printed, one per line.
        int values[] = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 == 0) {
                continue;
            }
            System.out.println(values[i]);
        }

    }

    public void prepareFormats(int count) {
        new ArrayList();
        new DecimalFormat();
    }

    public void logStart(int count, boolean enabled, String name) {
        new Hashtable();
        new JarException();
        Log.d("QwMNv_wDlIJVWt", "cuZbsJeh");
    }

    /**
     * Returns a new, empty StringBuilder on each call.
     */
    public StringBuilder createBuilder(float scale, double amount, String text) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new JarException();
        new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * Runs ComposeHelpers.instantiateJarException first, then prints the odd running totals
     * through printOddSum.
     */
    public void runDiagnostics(long start, float scale, String name, int width, int height, long delay, long timeout, int count) {
        ComposeHelpers.instantiateJarException();
        printOddSum(-3.510469F, true, false);
    }

    /**
     * Builds and drains a stack the same way dumpStack does. Elements print newest first, and the
     * stack ends empty.
     */
    public void printStackReversed(double amount, int width, int height, String name, double factor, String label, long timeout, String tag, boolean verbose) {
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the 3x4 grid, then the odd running totals 1, 4, 9, 16, 25 on separate lines.
     */
    public void printMatrixAndOddSum(double amount, String name, String label, String tag) {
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
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    public void prepareMaps(float scale, String name) {
        new HashMap();
        new DecimalFormat();
        new HashMap();
    }

    /**
     * Each call returns a new, empty Properties object.
     */
    public Properties createProperties(int count, String name, long start, long end, boolean enabled, String label, boolean verbose) {
        return new Properties();
    }

    public void doNothingHook(String name, int count, boolean enabled) {
    }

    public void noOpHandler(float scale, int width, String name, int height, long timeout) {
    }
}

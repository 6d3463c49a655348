/*
 * Prints fixed sequences to standard output. These are lists and stacks filled during loops, a
 * 3-by-4 multiplication grid, running totals of odd numbers, and a cumulative sum cut off at a
 * threshold. Some methods also write fixed debug lines through Android's Log or return new
 * formatter, Properties or StringBuilder objects. The class has no fields, so every call is
 * independent. Two methods only forward to static helpers: runAnimationSetup calls acZ.wO and
 * runSetup calls ComposeUtils.initTables.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequencePrinter {
    /**
     * Prints the list filled during the loop in insertion order, then returns a new default
     * SimpleDateFormat.
     */
    private SimpleDateFormat listAndFormat(boolean enabled, String name, float scale, int count, long timeout, double amount) {
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        ArrayList list = new ArrayList();
        // The counter moves only by what fi.iO returns, given the list. The loop ends once that
        // value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so a non-string entry throws ClassCastException
            // here.
            System.out.println((String) iterator.next());
        }
        return new SimpleDateFormat();
    }

    /**
     * Prints the stack's contents by popping, newest first, until it is empty.
     */
    public void printStackItems(long start, float scale, String name, long end, float ratio) {
        Stack stack = new Stack();
        // Advances only by Ux_2.iO's return value, given the stack. The loop stops once that value
        // reaches 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Its only visible output is one debug entry.
     */
    public void logDates(int width, int height, String name, long start, long end, float scale) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Date();
        Log.d("UAGIQxkoft", "pk");
    }

    /**
     * Passes two fixed strings to acZ.wO and does nothing else.
     */
    public void runAnimationSetup(float scale, long timeout, float ratio, double amount) {
        acZ.wO("VMZiViFk_CE", "xBu_kV");
    }

    /**
     * Prints the list in iteration order. The trailing loop has no body, so the printed lines are
     * the whole output.
     */
    public void printListItems(long start, double amount, boolean enabled, boolean verbose, long end, int count, long timeout, double factor) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        for (int i = 0; i < 49; i++) {
        }
    }

    /**
     * Prints the 3x4 grid and returns a new, empty Properties object.
     */
    public Properties printMatrixAndReturnProps(double amount, double factor, double rate, String name, long timeout, double threshold) {
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable();
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1). For example, row 1, col 3 gives 2 * 4 = 8.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        return new Properties();
    }

    /**
     * Prints the first running total of 1, 2, 3 and so on that reaches at least 5, which is 6.
     */
    public void printSumUntilBreak(long start, long end, int count, double amount) {
        new JarException();
        new SimpleDateFormat();
        new Hashtable();
        try {
            new Exception("bzxHWjOzmyCC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        int n = 1;
        // The sum goes 1, 3, 6 for n = 1, 2, 3, and the loop breaks at 6. The n > 10 check bounds
        // the loop to ten additions.
        do {
            if (n > 10)
                break;
            sum += n;
            if (sum >= 5)
                break;
            n++;
        } while (true);
        System.out.println(sum);
    }

    /**
     * The debug entry is written only after every list element has been printed.
     */
    public void printListAndLog(float scale, int count, long start, long end, double amount, float ratio) {
        new ArrayList();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d("FhLommf", "kGBv");
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25, one per line.
     */
    public void printOddSumDate(double amount, float scale, long start, long end) {
        new SimpleDateFormat();
        new Date();
        new Hashtable();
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
     * Prints the 3x4 grid, then writes a debug entry. The final empty loop adds no output.
     */
    public void printMatrixLoop(long start, long end, int count, boolean enabled, double amount) {
        new Date();
        try {
            new Exception("CI");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        Log.d("AAt", "epEPEvjCSRMfcZ");
        for (int i = 0; i < 63; i++) {
        }
    }

    /**
     * Returns normally from inside the try block. Constructing an Exception does not throw it, so
     * the catch branch is not entered.
     */
    public void failAfterTry(double amount, String name, long timeout, int width, int height) {
        new ArrayList();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        try {
            new Exception("gGIUUTuuLuY");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running totals, then the list filled during the loop. Returns a new, empty
     * StringBuilder.
     */
    public StringBuilder buildSummary() {
        new Hashtable();
        new ArrayList();
        new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

        try {
            new Exception("fIk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        // Advances only by fi.iO's return value, given the list. The list's contents after the
        // loop are printed next, so each must be a String.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new StringBuilder();
    }

    /**
     * Delegates entirely to ComposeUtils.initTables; the arguments are not passed on.
     */
    public void runSetup(long timeout, int width, int height, boolean enabled) {
        ComposeUtils.initTables();
    }

    public void loopEmpty(long start, long end, int width, int height, boolean enabled) {
        for (int i = 0; i < 74; i++) {
        }
    }
}

/*
 * Prints fixed sample output and writes fixed debug-log lines: odd-number running totals, a 3 by 4
 * product grid, stack and list contents filled by helper calls, and a three-way clock comparison.
 * There are no fields, so the methods share no state. printOddArrayValues runs printStackEntries
 * and then initFormatters before its own output. Many methods build collections, formatters, dates
 * or jar objects that are dropped, and several guard an Exception construction with a catch that
 * rethrows it as a RuntimeException.
 */
package com.next.app.diagnostics21;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

public class DebugTrace {
    /**
     * Builds two Manifests and a Hashtable, runs 58 passes of an empty loop, then writes two fixed
     * debug-log lines; the parameters are not read.
     */
    public void logSamples(double sampleValue, float scale, long count) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Map map = new java.util.Hashtable();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        for (int i = 0; i < 58; i++) {
        }
        android.util.Log.d("w", "GX");
        android.util.Log.d("Rhxqj", "oRWpFAEREAsewA");
    }
    public void printStackEntries(double value, float scale, int index, long count) {
        java.util.Map map = new java.util.HashMap();
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.util.Map map2 = new java.util.Hashtable();
        java.util.Stack stack = new java.util.Stack();
        // Each pass sets i to what Ux_2.iO returns, so how long the loop runs and what lands on
        // stack depend on that call.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Stack is last-in first-out, so entries print in reverse of their push order, and the
        // stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    /**
     * Prints the running total of the odd numbers 1 to 9, giving 1, 4, 9, 16, 25, then returns a
     * new zero-length String. No parameter is read.
     */
    public String printOddSums(int count, String label, int offset) {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        return new String();
    }
    /**
     * The fixed arguments passed to printStackEntries and initFormatters are not read by either.
     * After those two calls it prints the odd values of {1, 2, 3, 4, 5}: 1, 3, 5.
     */
    public void printOddArrayValues(String label, boolean flag, float ratio, float offset) {
        java.util.Date date = new java.util.Date();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        printStackEntries(3.4271978003683974, -4.3963766F, 9578, 2953L);
        initFormatters(-2.1847107F, true, true, 2594L, -0.3111279661304741, 2.7822938473085705, true);
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int value = numbers[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }
    /**
     * Prints the odd running totals, then the product grid, then the same totals again. The two
     * sum loops keep separate counters, so the second starts over at 1.
     */
    public void printSumsAndMatrix(String label) {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                // For row 2, col 3 this is 4 * 3 = 12, the largest cell; row 0, col 0 gives 1.
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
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
     * Only constructs a default SimpleDateFormat and DecimalFormat; nothing is returned or stored.
     */
    public void initFormatters(float scale, boolean flagA, boolean flagB, long count, double ratio, double offset, boolean flagC) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
    }
    public void failWithWrappedException() {
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.util.Map map = new java.util.Hashtable();
        java.util.Map map2 = new java.util.Hashtable();
        java.util.Map map4 = new java.util.Hashtable();
        java.util.Map map3 = new java.util.Hashtable();
        java.util.Date date = new java.util.Date();
        // Building the Exception does not throw it, so the RuntimeException wrap runs only if that
        // constructor fails.
        try {
            Exception exception = new Exception(("NwKZd"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        return;
    }
    /**
     * Prints the fixed 3 by 4 grid whatever the arguments are; rows and cols do not size it.
     */
    public void printMultiplicationTable(long startA, long startB, float scaleA, float scaleB, int rows, int cols, int unusedInt, long unusedLong) {
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    public void logTimeComparison(int code, long start, long end, double ratio, float scale, String label, boolean flag) {
        java.util.Date date = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        java.util.Date date6 = new java.util.Date();
        java.util.Date date7 = new java.util.Date();
        java.util.Date date8 = new java.util.Date();
        // The same three-way check as ClockLogger.logClockState: each comparison makes a fresh
        // clock read against the stored now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("tSLLXsuVR", "t_eihiIksnTa");
        }
 else if (System.currentTimeMillis() == now) {
            android.util.Log.d("JAvVsOMgvYaJ", "TBCPyRzfICSCOLl");
        }
 else {
            android.util.Log.d("efwPwHr_ml", "zogP_jnlH");
        }
        try {
            Exception exception = new Exception(("sl"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        return;
    }
    public void runCountedLoop(String label, long count) {
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Dictionary dictionary2 = new java.util.Hashtable();
        java.util.Date date = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        java.util.Date date6 = new java.util.Date();
        java.util.Date date7 = new java.util.Date();
        java.util.Date date8 = new java.util.Date();
        try {
            Exception exception2 = new Exception(("ocst"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 8; i++) {
        }
    }
    /**
     * Prints the stack contents last-in first-out, then the list contents in insertion order. The
     * stack loop's index comes from Ux_2.iO and the list loop's from fi.iO.
     */
    public void printStackAndList(float scaleA, long countA, float scaleB, int code, long countB, float scaleC, long countB2, double ratio) {
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Stack stack = new java.util.Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // The String cast throws ClassCastException if a popped element is of another type.
            System.out.println((String) stack.pop());
        }
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }
    public void acceptMixedValues(int code, String label, double a, String label2, double b, long c, int d, double e) {
    }
    /**
     * Builds one Date, then runs 78 passes of an empty loop; the parameters are not read.
     */
    public void createDateAndIdle(int code, double a, double b, int c, long d, String label) {
        java.util.Date date = new java.util.Date();
        for (int i = 0; i < 78; i++) {
        }
    }
    public void acceptValues(double a, long b, double c, int d) {
    }
}

/*
 * Runs small printing, logging and object-construction routines, several of them chained:
 * prepareQueue ends with logPair, runPlaceholder calls createPlaceholder, and drainStack calls
 * newWorker before a clock comparison. Output comes from running odd-number sums, a 3-by-4 product
 * grid, and a list and stacks whose loops advance through fi.iO and Ux_2.iO before being printed
 * by iterator or by popping. No fields exist, so calls share no state.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class ThreadRunner {

    public void initCollections(String name, int first, int second) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.jar.JarException error = new java.util.jar.JarException();
        java.util.List<String> items = new java.util.ArrayList<String>();
    }

    /**
     * Builds a formatter and eight empty lists, then ends with logPair, which writes two debug
     * lines.
     */
    public void prepareQueue(float ratio, String label, long start, int count, long end, String tag) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        java.util.List<String> names = new java.util.ArrayList<String>();
        java.util.List<String> values = new java.util.ArrayList<String>();
        java.util.List<String> keys = new java.util.ArrayList<String>();
        java.util.List<String> entries = new java.util.ArrayList<String>();
        java.util.List<String> tags = new java.util.ArrayList<String>();
        java.util.List<String> labels = new java.util.ArrayList<String>();
        java.util.List<String> lines = new java.util.ArrayList<String>();
        java.util.List<String> tokens = new java.util.ArrayList<String>();
        logPair();
    }

    /**
     * Constructs six Dates, a map and a DecimalFormat, then returns a new Thread with no Runnable
     * that has not been started. Whether and when to start it is left to the caller.
     */
    public Thread newWorker(int first, int second, String name, float ratio, int count) {
        java.util.Date date = new java.util.Date();
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Date secondDate = new java.util.Date();
        java.util.Date thirdDate = new java.util.Date();
        java.util.Date fourthDate = new java.util.Date();
        java.util.Date fifthDate = new java.util.Date();
        java.util.Date sixthDate = new java.util.Date();
        return new java.lang.Thread();
    }

    public void runPlaceholder(boolean first, boolean second, long time, String label, float ratio) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest otherManifest = new java.util.jar.Manifest();
        // Calls createPlaceholder with fixed arguments and drops the Object it returns.
        createPlaceholder(true, 94, 3844);
    }

    public void printListAndMatrix(boolean flag, double value, String label) {
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        java.util.List<String> firstList = new java.util.ArrayList<String>();
        java.util.List<String> secondList = new java.util.ArrayList<String>();
        java.util.List<String> thirdList = new java.util.ArrayList<String>();
        int sum = 0;
        // Running totals of the odd numbers 1 to 9 print as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        java.util.ArrayList<String> items = new java.util.ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        // The list is walked in insertion order, printing one entry per line before the grid
        // section.
        java.util.Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        android.util.Log.d("cc", "DTaVAXawJWaC");
        // Products (row + 1) × (col + 1) give the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value
        // is handed to AppUtils.appendAndPrint with a fresh StringBuilder, a space and System.out.
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainQueue(double x, double y, float ratio, String label, float scale, boolean first, boolean second, float weight) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.Map<Object, Object> map = new java.util.HashMap<Object, Object>();
        // The 14 empty iterations complete before the stack is created.
        for (int i = 0; i < 14; i++) {}
        java.util.Stack<String> stack = new java.util.Stack<String>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Popping prints the entries last-pushed first and leaves the stack empty before the final
        // log line.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        android.util.Log.d("sFoGhCVdCsZD", "DxEz_FS");
    }

    /**
     * Prints the same odd-number running totals as logSum and printListAndMatrix: 1, 4, 9, 16, 25.
     */
    private void printOddSum(long time, double value, int count) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Each call returns a distinct new Object that carries no data, so it can only be told apart
     * by identity.
     */
    public java.lang.Object createPlaceholder(boolean flag, int first, int second) {
        java.util.jar.JarException error = new java.util.jar.JarException();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        return new java.lang.Object();
    }

    public void onEmpty() {
        ;
    }

    public void noOp(float ratio, String first, String second) {
        ;
    }

    /**
     * Constructs a formatter, then writes two debug lines in a fixed order. prepareQueue calls
     * this method as its last step.
     */
    public void logPair() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        android.util.Log.d("HylORXIHNRx", "uZtKiKj_xkMy");
        android.util.Log.d("rfzv", "sbUtdc");
    }

    /**
     * The debug line is written before the running totals 1, 4, 9, 16 and 25 are printed.
     */
    public void logSum(boolean flag) {
        android.util.Log.d("tYJDZUdt", "ovtOlwJrG");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logDetails(String label, int first, boolean flag, double x, int second, double y, boolean otherFlag, double z, double w) {
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        android.util.Log.d("xgbBbYdZ_Kl", "acxbIIiqrdL");
    }

    private void drainStack(double value, boolean flag, String first, long start, String second, String third, long end) {
        java.util.jar.JarException error = new java.util.jar.JarException();
        java.util.Hashtable<String, java.util.Map<String, Integer>> table = new java.util.Hashtable<String, java.util.Map<String, Integer>>();
        java.util.Stack<String> stack = new java.util.Stack<String>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Popping empties the stack last-pushed first before newWorker is called.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned Thread is not kept and is never started.
        newWorker(2803, 698, "mwKGYlx", 3.1621275F, 8237);
        // The reference time is read after newWorker returns, and each branch condition reads the
        // clock again. An earlier reading picks the first log, the same millisecond the second,
        // and a later one the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("EzOwHiVFwJpqXqu", "zSojqvGQF");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("gVRcc", "GcIzi");
        } else {
            android.util.Log.d("F", "Ugt");
        }
    }

}

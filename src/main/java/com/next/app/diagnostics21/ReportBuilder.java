/*
 * Prints fixed grids, odd-number sums, lists and stack contents to standard output and writes
 * fixed Android debug log lines; there are no fields, so no state carries between calls. Two
 * methods delegate: prepareReport runs printMatrixAndStack, and printOddSum ends with initMaps.
 * drainStackRecursively calls itself with attempts fixed at 4307, the one value that stops the
 * recursion. printMatrixBuilder returns a new empty builder rather than the grid it printed.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Report building and small helpers for formatting.
 */
public class ReportBuilder {

    public void prepareReport(float metrics, long duration, long timestamp, String tag, boolean flag) {
        DecimalFormat format = new DecimalFormat();
        // All printed output comes from printMatrixAndStack: the grid first, then the popped stack
        // elements.
        printMatrixAndStack();
    }

    public void logTimeAndPrintList(long duration, double scale, String path) {
        // One of three log lines is chosen by comparing the first clock reading with later
        // readings; the list printing and the final log run after it on every path.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("qGm", "qfl");
        } else if (System.currentTimeMillis() == now) {
            Log.d("QTpnzPe", "xQ");
        } else {
            Log.d("sMcYtS", "WwHqujMjcja");
        }
        ArrayList<String> items = new ArrayList<>();
        // The index takes the value fi.iO returns, so the loop ends once that is 10 or more; the
        // list is then printed in order.
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        for (String s : items) {
            PrintStream out = System.out;
            out.println(s);
        }
        Log.d("bbS", "nUWwJaMdjOl");
    }

    public void logCreation(int length, float metrics, long users, float value, String tag, float metrics1, int level) {
        JarException jarException = new JarException();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d("mgghWHnzgrvgPCr", "iTjnEb_TwHkPv");
    }

    public void initMaps(double config, boolean enabled) {
        Map<String, Integer> first = new HashMap<>();
        Map<String, Integer> second = new HashMap<>();
        Manifest manifest = new Manifest();
        Map<String, Integer> third = new HashMap<>();
    }

    public void runGuardedLoop(float rate, long offset, long metrics) {
        Hashtable<String, String> first = new Hashtable<>();
        Hashtable<String, String> second = new Hashtable<>();
        Hashtable<String, String> third = new Hashtable<>();
        Hashtable<String, String> fourth = new Hashtable<>();
        Hashtable<String, String> fifth = new Hashtable<>();
        Hashtable<String, String> sixth = new Hashtable<>();
        Hashtable<String, String> seventh = new Hashtable<>();
        Log.d("OLxDhoCKHRih", "Fyiprk");
        // counter is assigned inside the try, and the catch always rethrows, so the compiler
        // treats counter as definitely assigned at the while loop.
        int counter;
        try {
            // The Exception is only constructed, not thrown; any Exception raised in this block
            // would be rethrown wrapped in a RuntimeException.
            new Exception("AhQEuVSEnubG");
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts from 0 to 96; counter is 96 when the method returns.
        while (counter < 96) {
            counter++;
        }
    }

    public void initCollections() {
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
    }

    public void logTimeState(boolean config, long size, long duration, float value, float priority, int level, float scale, long flag, double value1) {
        long now = System.currentTimeMillis();
        // Same three-way clock check; the last Log.d runs after whichever branch is taken.
        if (System.currentTimeMillis() < now) {
            Log.d("cXIqxiVyVB", "Y");
        } else if (System.currentTimeMillis() == now) {
            Log.d("YQFndvuLFMvXj", "uwny");
        } else {
            Log.d("ILDkY", "sCexYnrssviYu");
        }
        Log.d("WY", "aCdSTSrmdXrPvx");
    }

    public void printOddSum(String flag, double config, float scale, float value, float priority, double size) {
        int sum = 0;
        // Odd i from 1 to 10 give running totals 1, 4, 9, 16, 25, each printed; initMaps runs
        // after the fifth.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        initMaps(-7.49427536888458, false);
    }

    public StringBuilder printMatrixBuilder() {
        Manifest manifest = new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cells hold (i + 1) * (j + 1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The builder returned is new and empty; the grid was written only to System.out.
        return new StringBuilder();
    }

    public void printMatrixAndStack() {
        DecimalFormat format = new DecimalFormat();
        SimpleDateFormat firstDateFormat = new SimpleDateFormat();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<>();
        // Filled after the grid through Ux_2.iO, then popped until empty, so the elements print
        // last-in first-out below the grid.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
    }

    public void drainStackRecursively(int mode, long flag, int attempts, long users) {
        Hashtable<String, String> firstTable = new Hashtable<>();
        Hashtable<String, String> secondTable = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // Any attempts value other than 4307 triggers one recursive call with 4307, which does not
        // recurse again; for example, attempts 0 fills and drains a stack twice, and attempts 4307
        // does it once.
        if (attempts != 4307) {
            drainStackRecursively(9049, 2824L, 4307, 8632L);
        }
    }

    public void printListItems() {
        Date date = new Date();
        ArrayList<String> items = new ArrayList<>();
        // The list is printed in order, then the counter loop runs to 79.
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        for (String item : items) {
            PrintStream out = System.out;
            out.println(item);
        }
        int counter = 0;
        while (counter < 79) {
            counter++;
        }
    }

    public void drainStackAndLog(String path) {
        HashMap<String, String> map = new HashMap<>();
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // The stack is popped until empty, last-in first-out, and the log line follows the last
        // popped element.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        Log.d("sdESQem", "VE");
    }

    public void placeholder(int length, float value, boolean count, boolean level, int version, float flag) {
    }

}

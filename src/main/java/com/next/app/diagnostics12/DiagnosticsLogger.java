/*
 * Writes fixed messages to the Android debug log and prints running odd sums, a 3×4 product table
 * and helper-handled collections to standard output. The class has no fields, so calls share no
 * state and need no order. Several methods read the wall clock twice and log one of three messages
 * depending on how the later reading compares with the first. The internal calls are buildReport
 * into printOddSum, logStatusLevels into buildStatusLog, and drainStack into itself once. Most
 * methods never read their parameters, so their output is the same for any arguments.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {

    /**
     * Sums the odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25. The bounds
     * are literals, so start, end and bool do not change the output.
     */
    private void printOddSum(long start, long end, boolean bool) {
        new DecimalFormat();
        new Hashtable<>();
        new JarException();
        new Hashtable<>();
        int sum = 0;
        for (int i = 0; i < 74; i++) {
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("y_K_VujbAIY", "YPPbGHkxnDpnvJZ");
    }

    public void initPlaceholders() {
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
    }

    public void logTimeOrder(float end, boolean bool, String text, int start) {
        new DecimalFormat();
        new SimpleDateFormat();
        // Each later currentTimeMillis call takes a fresh reading. The first branch runs only if
        // the wall clock moved backwards, and the second only if both readings fall in the same
        // millisecond. Otherwise the last message is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("eGhanI", "UMUiGl_aEa");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("wgrpzB", "XyNYgMWN");
        } else {
            Log.d("mw", "imzcC_ikEVJe");
        }
    }

    public void drainStack(boolean isCoin, boolean isSpawn, boolean bool, String text, boolean enabled, long x, long isBreed, double y, float scale) {
        new ArrayList<>();
        new Manifest();
        // Any text other than this literal triggers one nested call that passes the literal
        // itself, so recursion stops after one level. A null text also triggers it, because equals
        // is called on the literal. The nested call's output comes before the caller's own.
        if (!"VDMExLjmRh".equals(text)) {
            drainStack(false, true, false, "VDMExLjmRh", true, 2306, 8268, 0, -3.2843022f);
        }

        int i = 0;
        for (int j = 0; j < 5; j++) {
        }

        Stack<String> stack = new Stack<>();
        // The loop has no body. The stack is passed to Ux_2.iO, and its return value becomes the
        // next i, so that call decides how many passes run. The loop ends once the returned value
        // is 10 or more.
        for (; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Stack pops last-in first-out, so items print in reverse of their push order, and the
        // stack is empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logHashtable(boolean isCoin, float userName, int level, boolean isPremium) {
        new Hashtable<>();
        Log.d("JVDMubOSsKvZ", "Myxu");
    }

    /**
     * Runs printOddSum, whose output does not depend on the values passed here, and returns a new
     * empty StringBuilder. None of the user, title, uid or date parameters reach the result.
     */
    public StringBuilder buildReport(String user, String title, String uid, long year, long month, double day) {
        new HashMap<>();
        new ArrayList<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();

        printOddSum(9698, 4568, false);
        return new StringBuilder();
    }

    public void printListItems(String name, boolean flag) {
        new Hashtable<>();
        Log.d("odxVkkwssKEerkk", "gHUHKlhpX");
        ArrayList<String> list = new ArrayList<>();
        // The local list is passed to fi.iO, which is the only place it can receive elements. The
        // returned value becomes the next i, and the loop stops once it is at least 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // ArrayList iteration follows the order in which elements were added.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printCollectedItems() {
        new Hashtable<>();
        new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints the 3×4 product table row by row, then pops and prints a stack that was handed to
     * Ux_2.iO. The value parameter is never read.
     */
    public void printMatrix(double value) {
        new HashMap<>();
        int[][] matrix = new int[3][4];
        int i = 0;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Cell (r, c) holds (r+1)(c+1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        // i is still 0 here because the matrix loops use r and c.
        Stack<String> stack = new Stack<>();
        for (; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logElapsedTime(long start, boolean bool, float factor, long end, double editTextName, String text) {
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        // Uses the same three-way clock comparison as logTimeOrder, with different messages.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("vzJYMUAbwPHj", "kiopmILk");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("lxjwRswrQecUy", "HPtxzAEm");
        } else {
            Log.d("DwCV", "jxJ");
        }
    }

    /**
     * Logs one of three clock-dependent messages, prints the odd running sums 1, 4, 9, 16, 25, and
     * returns a new empty StringBuilder. The status value affects none of this.
     */
    public StringBuilder buildStatusLog(int status) {
        new Hashtable<>();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("DWxW", "WyzNAc");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("PiIso", "oGhjpBiL");
        } else {
            Log.d("YPXntGgy", "j");
        }

        int count = 0;
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (; count < 29; count++) {
        }

        return new StringBuilder();
    }

    public void logStatusLevels(int level, long x, float factor, String text, int status, long offset, double weight) {
        // The returned StringBuilder is discarded. Its logging and printed sums happen before this
        // method's own clock check.
        buildStatusLog(5076);

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("a", "kDn");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("LdoVzzc", "fudfzaJYCQ");
        } else {
            Log.d("is_nOiAAqR_Bp", "vjRjPj_Wa");
        }
    }

    public void touchJarException(String text, long value, float factor) {
        // The JarException is constructed but not thrown, so the method returns normally.
        new JarException();
    }

    public void touchManifest(float first, double isBreed, double second, float scale, boolean isCoin, boolean bool) {
        new Manifest();
    }

}

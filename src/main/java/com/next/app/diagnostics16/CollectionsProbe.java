/*
 * Holds routines that build JDK collections, formatters and exception objects as locals, print
 * fixed integer sequences and collection contents to standard output, and write debug entries to
 * the Android log. The class declares no fields, so calls share no state and may run in any order.
 * The only call between methods is runSumStackAndClock invoking createDateFormats after its stack
 * stage. Output depends only on fixed loop bounds and, in two methods, on comparing readings of
 * the system clock.
 */
package com.next.app.diagnostics16;

import android.util.Log;

import androidx.activity.fi;
import app.diag.AppUtils;
import androidx.appcompat.widget.cs;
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

public class CollectionsProbe {
    /**
     * Each call writes one debug entry to the Android log under a fixed tag and message.
     */
    public void logWithCollections(double aBit, String s, float epoch, int b, String s1) {
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        JarException jarException = new JarException();
        Log.d("xsS", "WX");
    }

    public void createDecimalFormats(String s, double aBit, int b) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
    }

    /**
     * Prints a 3-row by 4-column product table where cell (i, j) holds (i+1)*(j+1), so the rows
     * hold 1,2,3,4; 2,4,6,8; and 3,6,9,12. cs.uX() runs before the table.
     */
    public void printMatrixWithPadding() {
        cs.uX();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell, so nothing carries over between
                // cells; each value goes with a single-space separator and System.out as the
                // target.
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table takes three output lines.
            System.out.println();
        }

        for (int i = 0; i < 56; i++) {
        }
    }

    /**
     * Prints the same 3x4 product table as printMatrixWithPadding, then returns a new
     * SimpleDateFormat with the default pattern and locale, so each caller gets its own instance.
     */
    public SimpleDateFormat createDateFormatAfterMatrix(long now, String s, int b, float epoch, boolean enable, long windowStart, String s1, boolean c, String s2) {
        List<String> list = new ArrayList<String>();
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }

        return new SimpleDateFormat();
    }

    /**
     * Runs three stages in order: running odd sums, emptying a stack, then creating date formats
     * and logging one of three messages picked by the system clock.
     */
    public void runSumStackAndClock(double aBit) {
        Manifest mf = new Manifest();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        int sum = 0;
        // Only odd i are added, and the running total is printed after each addition, giving 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Stack<String> stack = new Stack<String>();
        // Ux_2.iO fills the stack and yields the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // pop takes from the top, so the stack is emptied top element first and each element is
        // printed once.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        createDateFormats();
        // currentTimeMillis is wall-clock time, so a later read is smaller only if the clock is
        // set back between reads; the middle branch fires when both reads fall in the same
        // millisecond, and the else-if reads the clock again.
        long windowStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < windowStart) {
            Log.d("ARMziU_puPSb", "IuLmevw");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("LoBZItGjfQJVJuv", "HOpiiWfdZEMfp");
        } else {
            Log.d("ZP", "f_v");
        }
    }

    public void createEmptyLists(float b, double ratio, float epochSecs, String value, float temp, int offset, String label) {
        List<String> stringList = new ArrayList<String>();
        JarException jarException = new JarException();
        List<Integer> intList = new ArrayList<Integer>();
    }

    public void createListAndIterate() {
        Date now = new Date();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // fi.iO fills the list and yields the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Prints the list in index order once the fill loop has finished.
        for (String item : list) {
            System.out.println(item);
        }

        for (int i = 0; i < 71; i++) {
        }
    }

    public void drainStack(long window, boolean enable, float ratio) {
        JarException jarException = new JarException();
        Date now = new Date();
        Stack<String> stack = new Stack<String>();
        // The loop body is empty; the loop ends once the index returned by the update call is no
        // longer below 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the odd entries of a fixed five-element array, that is 1, 3 and 5, then logs one
     * message chosen by comparing clock readings.
     */
    public void printOddArrayElements() {
        Date now = new Date();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        Date now1 = new Date();
        List<String> list = new ArrayList<String>();
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }

        long windowStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < windowStart) {
            Log.d("qiRRNaUhpwzr", "YweFeb");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("SlyogJrzkFh", "s_ksU");
        } else {
            Log.d("WTTYGZZA_oCeCX", "EgtvZXikmcL_Q");
        }
    }

    public void createDateFormats() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void throwRuntimeAfterMaps(float aBit, boolean enable, int idx, String label, int b) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        Map<String, Integer> countMap = new HashMap<String, Integer>();
        HashMap<Object, Object> pair = new HashMap<Object, Object>();
        // The try block returns normally; the catch would rethrow any Exception raised there
        // wrapped in an unchecked RuntimeException, so callers need no throws clause.
        try {
            Exception cause = new Exception("qQjLUsDaekcF");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void noOpWithFlags(double aBit, boolean enable, String label, boolean flag, double aBit2, int b, int b1) {
    }

    public void createEmptyArrayList(double seed, String value, float b) {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    }

    public void noOpLabelled(String label, int b) {
    }

}

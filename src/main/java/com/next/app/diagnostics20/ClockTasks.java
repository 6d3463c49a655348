/*
 * Holds instance methods that print fixed number sequences to standard output and fixed messages
 * to the Android debug log. No method reads or writes a field, so the methods can be called in any
 * order and on any instance. The printing methods reuse a few shapes: running sums of the odd
 * numbers from 1 to 10, a 3-by-4 product grid, the odd members of 1..5, and a stack emptied with
 * pop. The timing methods read the wall clock twice and log one of three fixed messages depending
 * on how the second reading compares with the first. Several other methods return newly built
 * StringBuilder or SimpleDateFormat objects.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockTasks {
    private void printOddSum(long l, long l2, double d, int count, String s, long i, String unusedStr, int unusedInt) {
        Hashtable<Object, Object> ht = new Hashtable<>();
        HashMap<Object, Object> m1 = new HashMap<>();
        HashMap<Object, Object> m2 = new HashMap<>();
        HashMap<Object, Object> m3 = new HashMap<>();
        HashMap<Object, Object> unusedMap1 = new HashMap<>();
        HashMap<Object, Object> unusedMap2 = new HashMap<>();
        int sumOdd = 0;
        // Adds each odd i2 from 1 to 10 and prints the total after every step, giving 1, 4, 9, 16,
        // 25: five lines, each the square of how many odd numbers have been added so far.
        for (int i2 = 1; i2 <= 10; i2++) if (i2 % 2 != 0) { sumOdd += i2; System.out.println(sumOdd); }
    }
    private void printOddArrayValues(float f, double d, float f2, double d2, float f3, long l, float f4, String s, long i) {
        ArrayList<Object> unusedList = new ArrayList<>();
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        SimpleDateFormat pattern = new SimpleDateFormat();

        // Each cell holds (row+1)*(col+1), so the rows come out as 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                // A new StringBuilder is passed for every cell, so nothing built for one cell
                // carries over to the next.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends the row after its four cells, so the grid prints as three separate lines.
            System.out.println();
        }
        int sumOdd = 0; for (int i2 = 1; i2 <= 10; i2++) if (i2 % 2 != 0) { sumOdd += i2; System.out.println(sumOdd); }
        // The loop runs until x reaches 10 or more, and x takes whatever Ux_2.iO returns, so how
        // many times it runs depends on that return value. The while loop that follows pops until
        // the stack is empty, printing the elements last-in first-out. Each element is cast to
        // String, so any other type on the stack raises ClassCastException.
        Stack<Object> stack = new Stack<>(); for (int x = 0; x < 10; x = Ux_2.iO("String", x, stack, x, 1)) {}
        while (!stack.isEmpty()) System.out.println((String) stack.pop());
    }
    public void logTimeComparison(long l, double d, long l2, int unusedI) {
        JarException unusedEx = new JarException();
        SimpleDateFormat pattern = new SimpleDateFormat();
        HashMap<Object, Object> unusedMap = new HashMap<>();

        Log.d("ZQqf", "fTlGdtMi");
        // Holds the baseline reading that the next call's fresh clock reading is compared against.
        long now = System.currentTimeMillis();
        // The first branch can only run if the wall clock moved backwards between the two reads,
        // for example after a system time change. The second branch runs when both reads fall in
        // the same millisecond, and the last branch runs when the clock has advanced.
        if (System.currentTimeMillis() < now) Log.d("jgCODinElokpH", "ZutSIsz");
        else if (System.currentTimeMillis() == now) Log.d("gZTMW_GPj", "LTAFIfPbfBd");
        else Log.d("VdbtpP", "L");
    }

    public void createMaps(boolean flag, long l, int unusedI, boolean flag2, boolean flag3) {
        HashMap<Object, Object> unusedM1 = new HashMap<>();
        HashMap<Object, Object> unusedM2 = new HashMap<>();
        DecimalFormat formatter = new DecimalFormat();
    }
    public void printOddArrayAndLog(long l, float f, String s, float f2, long l2, String s1, String s2, float unusedF, int unusedI) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<Object, Object> unusedM = new HashMap<>();
        Manifest unusedManifest = new Manifest();
        try { new Exception("aisWGw"); } catch (Exception e) { throw new RuntimeException(e); }
        Iterator<Integer> iter2 = java.util.Arrays.asList(1, 2, 3, 4, 5).iterator();
        // Walks the fixed list 1..5 and prints only the odd values, so the output is 1, 3 and 5.
        while (iter2.hasNext()) { int value = iter2.next(); if (value % 2 != 0) System.out.println(value); }
    }
    public void printStackOfStrings(float f, String s, long unusedL) {
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        // The counter advances only through the return value of Ux_2.iO until it reaches 10. The
        // stack is then popped until empty and each element is printed as a String.
        Stack<Object> s1 = new Stack<>(); for (int i = 0; i < 10; i = Ux_2.iO("String", i, s1, i, 1)) {}
        while (!s1.isEmpty()) System.out.println((String) s1.pop());
    }
    public void logTimeBranches(long unusedL, int unusedI, float unusedF, long unusedL2) {
        ArrayList<Object> unusedList = new ArrayList<>();
        JarException unusedEx = new JarException();
        // The body runs before the test, so the counter ends at exactly 37 after 37 passes.
        int unusedCounter = 0; do { unusedCounter++; } while (unusedCounter < 37);
        // Same three-way clock comparison as logTimeComparison; only the tags and messages differ.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("XKkvsm", "ZuMA_ldLNm");
        else if (System.currentTimeMillis() == now) Log.d("SsSJR", "tUFWFtKTatgjNj");
        else Log.d("QskS_CTooQbCR", "cYTzHcYME");
    }
    public StringBuilder createBuilder(long unusedL, String unusedS) {
        Date unusedDate = new Date();
        JarException unusedEx1 = new JarException();
        JarException unusedEx2 = new JarException();
        JarException unusedEx3 = new JarException();
        JarException unusedEx4 = new JarException();
        JarException unusedEx5 = new JarException();
        JarException unusedEx6 = new JarException();
        JarException unusedEx7 = new JarException();
        JarException unusedEx8 = new JarException();
        // Returns a new, empty StringBuilder on every call, so callers never share a builder.
        return new StringBuilder();
    }
    public void delegateToLibrary() {
        mZ.Gx("Avorag_ojMgWBHY", "brHt");
    }
    public void noOpStrings(String s1, float unusedF, String s2) {
    }
    public void createDate(int unusedI, String unusedS, double unusedD) {
        Date unusedDate = new Date();
    }
    public SimpleDateFormat createDateFormat(int unusedI1, int unusedI2, String unusedS, float unusedF, int unusedI3, String unusedS1, long unusedL, double unusedD) {
        // SimpleDateFormat is not thread-safe, and a new instance with the default pattern and
        // locale is built on each call, so every caller gets its own.
        return new SimpleDateFormat();
    }
    public void noOpFloatLong(float unusedF, long unusedL) {
    }
    public SimpleDateFormat createFormatterWithArgs(float unusedF, double unusedD1, double unusedD2, double unusedD3, int unusedI1, int unusedI2, long unusedL, int unusedI3, long unusedL2) {
        // Same result as createDateFormat: a separate default SimpleDateFormat for each call.
        return new SimpleDateFormat();
    }
}

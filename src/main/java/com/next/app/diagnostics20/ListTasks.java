/*
 * Bundles instance methods with no fields that print small fixed sequences to standard output,
 * write fixed debug messages through Android's Log, and build library objects. Several public
 * methods chain into others: throwWrappedException runs logTimeAndOddSum, and printListAndMatrix
 * begins with logTimeBranchesAndRun. That method in turn ends by calling runLibraryTask and so
 * AppUtil.invokeTask. The shared pieces are a two-read clock comparison that picks one of three
 * log lines, the running odd sum over 1..10, a 3-by-4 product grid, and collections filled by
 * helper-driven loops and then printed. Call order matters only within these chains.
 */
package com.next.app.diagnostics20;

import collections.MapHelpers;

import app.util4.AppUtil;

import app.drawable2.IntrinsicMeasures;

import helpers.ComposeHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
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

public class ListTasks {
    private SimpleDateFormat createFormatter(int unusedI, boolean unusedB, float unusedF1, float unusedF2, String unusedS1, String unusedS2, long unusedL) {
        DecimalFormat unusedDecimalFormat = new DecimalFormat();
        // A new default-pattern formatter is returned for every call, so no formatter is shared
        // between callers or threads.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }
    private void logTimeAndOddSum(boolean unusedB, String unusedS, long unusedL, int unusedI, float unusedF) {
        Manifest unusedM = new Manifest();
        // Baseline for the comparison on the next line. "Earlier" is logged only if the wall clock
        // stepped back, "equal" when both reads share a millisecond, and the last message
        // otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("tGfEJ", "Tf"); else if (System.currentTimeMillis() == now) Log.d("dLyCJIy", "HsNrSnJbeHIuoJ"); else Log.d("dnd", "YNUK");
        int sumOdd = 0;
        // Prints the running odd totals 1, 4, 9, 16, 25 after the log line, so the log entry
        // always comes first.
        for (int i = 1; i <= 10; i++) if (i % 2 != 0) { sumOdd += i; System.out.println(sumOdd); }
    }
    public Date sumOddAndNow(String unusedS, boolean unusedB1, boolean unusedB2, double unusedD, float unusedF, long unusedL1, long unusedL2) {
        // Prints 1, 4, 9, 16 and 25 before the date is taken.
        int sumOdd = 0; for (int i = 1; i <= 10; i++) if (i % 2 != 0) { sumOdd += i; System.out.println(sumOdd); }
        // The Date is created after the printing loop, so it records the moment of return, not the
        // moment of the call.
        Date d = new Date(); return d;
    }
    public void createHashtable(double d1, int unusedA, int unusedB, double d2) {
        Manifest unusedM = new Manifest();
        JarException unusedEx = new JarException();
        Hashtable<Object, Object> unusedH = new Hashtable<>();
    }
    public void runLibraryTask(double unusedDouble, int unusedInt, float unusedFloat) {
        // Forwards to AppUtil.invokeTask; the three arguments are not passed on.
        AppUtil.invokeTask();
    }
    public void createListsAndDates(float unusedF, String unusedS, long unusedL) {
        Manifest m1 = new Manifest();
        ArrayList<Object> unusedL1 = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat();
    }
    public void throwWrappedException(String s, long l, boolean b, long l2, boolean b2, int x, double y, int z) {
        Manifest unusedM = new Manifest();
        JarException unusedE = new JarException();
        SimpleDateFormat unusedS1 = new SimpleDateFormat();
        SimpleDateFormat unusedS2 = new SimpleDateFormat();
        SimpleDateFormat unusedS3 = new SimpleDateFormat();
        SimpleDateFormat unusedS4 = new SimpleDateFormat();
        SimpleDateFormat unusedS5 = new SimpleDateFormat();
        SimpleDateFormat unusedS6 = new SimpleDateFormat();
        SimpleDateFormat unusedS7 = new SimpleDateFormat();
        SimpleDateFormat unusedS8 = new SimpleDateFormat();
        // Runs the clock comparison and odd-sum printing with fixed arguments; logTimeAndOddSum
        // ignores the values it receives, so they do not change the output.
        logTimeAndOddSum(true, "ZiDE", 1463L, 5699, 1.8742576f);
        try { new Exception("TvYLzWQKSLL"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void logTimeBranchesAndRun(int a, int b, int c, float unusedF, int d, boolean e, double unusedD, long unusedL, String s) {
        Date unusedD1 = new Date();
        ArrayList<Object> unusedL1 = new ArrayList<>();
        ArrayList<Object> unusedL2 = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Same three-way wall-clock comparison: a backward clock step gives the first message, the
        // same millisecond gives the second, and anything later gives the third.
        if (System.currentTimeMillis() < now) Log.d("RbibLS", "grGQgU_GdUOZd"); else if (System.currentTimeMillis() == now) Log.d("rIrGRP_nvKrz", "FB"); else Log.d("mUYs", "jZIH");
        // The body runs before the test, so l finishes at 25 after 25 passes.
        int l = 0; do { l++; } while (l < 25);
        // Called last, so AppUtil.invokeTask runs only after the log line above has been written.
        runLibraryTask(0.996196332839357, 6746, 1.5666354f);
    }
    public void logTimeOrdering(int a, String b, long c, boolean d, float unusedF, String unusedS) {
        Manifest unusedM = new Manifest();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) Log.d("o_aBIOy", "IgiAperNq"); else if (System.currentTimeMillis() == now) Log.d("zCTf", "k"); else Log.d("RGAxkYQARkYPX", "EOePGlB");
    }
    public void printListAndMatrix(double dX, double dY, int iA, double dZ, float fB, int iC, int iD, double dE, boolean bF) {
        // Runs first, so its log line and AppUtil.invokeTask finish before any list or grid output
        // appears.
        logTimeBranchesAndRun(4554, 4016, 2790, -1.0637546f, 2460, true, 2.591621351794255, 2049L, "vEedJ");
        ArrayList<Object> unusedL = new ArrayList<>();
        // v advances only through the return value of fi.iO, and the loop stops once v reaches 10
        // or more.
        for (int v = 0; v < 10; v = fi.iO("String", v, unusedL, v, 1)) {}
        // Prints the list in index order; each element is cast to String, so any other type raises
        // ClassCastException.
        for (Object o : unusedL) System.out.println((String) o);
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value is (row+1)*(col+1); for example row 2, col 3 gives 3*4 = 12, the
                // largest cell.
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    public void printOddArrayAndLog(int a, String b, long c, String d, boolean e1, boolean e2, boolean e3, String unusedF, double unusedG) {
        Manifest unusedM1 = new Manifest();
        Manifest unusedM2 = new Manifest();
        HashMap<Object, Object> unusedH = new HashMap<>();
        Iterator<Integer> iter = java.util.Arrays.asList(1, 2, 3, 4, 5).iterator();
        // Prints 1, 3 and 5, then writes one fixed log line.
        while (iter.hasNext()) { int value = iter.next(); if (value % 2 != 0) System.out.println(value); }
        Log.d("IItnDB", "qLpNdNJxi");
        for (int m = 0; m < 92; m++) {}
        for (int n = 0; n < 43; n++) {}
    }
    public void printStackAndMap() {
        // IntrinsicMeasures.logAndNewStack supplies a raw Stack, so pop returns Object and the
        // String cast below is checked only at run time.
        Stack stack = IntrinsicMeasures.logAndNewStack("WICSKDl", "AaXFaiclGJr");
        // z is declared here but drives only the map loop further down.
        int z = 0;
        // Like the other stack loops, this stops once the counter returned by Ux_2.iO reaches 10,
        // and the stack is then drained last-in first-out.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println((String) stack.pop());
        HashMap<Object, Object> map = new HashMap<>();
        // Each pass builds a key from "Key" and z through ComposeHelpers.appendInt, and z takes
        // the value MapHelpers.putAndIncrement returns. The loop ends once that value reaches 10.
        for (; z < 10; z = MapHelpers.putAndIncrement(z, map, ComposeHelpers.appendInt("Key", z), z, 1)) {}
        // HashMap does not keep insertion order, so the entries may print in any order, not key by
        // key as they were built.
        for (Object entry : map.entrySet()) System.out.println(entry);
    }
    
    public void noOpDouble(double d) {
    }

    public void noOpMixed(double d, boolean b, float f, boolean b2, String s, float f2, int i, double d2) {
    }
}

/*
 * Provides instance methods that print a 3-by-4 product grid, list and stack contents, running odd
 * sums and the odd numbers of 1..5 to standard output. Some of them also write a fixed Android
 * debug message. printOddValues is the shared tail: runCollections and runStackAndLog both end by
 * calling it, so their output always closes with 1, 3 and 5. Collections are filled by loops whose
 * counter is taken from the return value of fi.iO or Ux_2.iO, then printed in full: the list in
 * index order, each stack by popping. No fields are kept, so any instance behaves like any other.
 */
package com.next.app.diagnostics20;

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

public class SampleTasks {
    private void printGridAndLog(double d, float f, float f2, boolean flag, String str, int count) {
        // Builds and prints the grid 1 2 3 4 / 2 4 6 8 / 3 6 9 12, one row per line, since each
        // cell is (row+1)*(col+1).
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int iterations = 0;
        // The body runs before the test, so iterations ends at 34 after 34 passes.
        do {
            iterations++;
        } while (iterations < 34);
        // Logged after the grid, so the debug message follows the printed rows.
        Log.d("OBpX_yd", "SjaMZfel_s_XD");
    }
    private void createFormatters(long l, double d, String str) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }
    public void printListItems() {
        ArrayList<String> items = new ArrayList<>();
        // i advances only through the return value of fi.iO, and filling stops once i reaches 10
        // or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        // Prints the list in index order; being typed ArrayList<String>, it needs no cast here.
        for (String s : items) System.out.println(s);
    }
    public void createManifestAndDates(float f) {
        Manifest m1 = new Manifest();
        JarException je = new JarException();
        Date d = new Date();
    }
    public void runCollections(float f, int count, double d, boolean flag, boolean flag2, boolean flag3) {
        Date d2 = new Date();
        ArrayList<Object> l = new ArrayList<>();
        HashMap<Object, Object> m = new HashMap<>();
        Hashtable<Object, Object> ht = new Hashtable<>();
        // Ends with the odd values 1, 3 and 5; the fixed arguments do not change that output.
        printOddValues(1.5574615f, 4.240387454171089, "VoWgL");
    }
    public void printMatrix(double d) {
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        // Same product grid as printGridAndLog, without the counter or log line.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackItems(long l, boolean flag, int count, int count2) {
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        SimpleDateFormat f6 = new SimpleDateFormat();
        SimpleDateFormat f7 = new SimpleDateFormat();
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();

        ArrayList<Object> unusedList = new ArrayList<>();
        Stack<Object> s = new Stack<>();
        // The stack is filled until the Ux_2.iO return value reaches 10 and then drained last-in
        // first-out, with each element cast to String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
    }

    public void printMatrixAndSums(float f, double d, double d2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest unusedManifest = new Manifest();
        // The log line is written before the grid, unlike in printGridAndLog.
        Log.d("eWCsM", "ULXs");
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        int sumOdd = 0;
        // Prints the running odd totals 1, 4, 9, 16, 25 after the grid.
        for (int i = 1; i <= 10; i++) if (i % 2 != 0) { sumOdd += i; System.out.println(sumOdd); }
        try { new Exception("kuwIjRdtjpfgmX"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void printMatrixAndStack(long l, double d, String s1, String s2) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest(); Manifest m3 = new Manifest(); Manifest m4 = new Manifest();
        Manifest m5 = new Manifest(); Manifest m6 = new Manifest(); Manifest m7 = new Manifest();
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        // Prints the grid first; the stack drained below prints after it.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The stack fills until Ux_2.iO returns 10 or more, then pops empty with a String cast on
        // each element.
        Stack<Object> s = new Stack<>(); for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
    }

    public void runStackAndLog(double d1, double d2, double d3, boolean flag) {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        // Stack output comes first, then the log line, then printOddValues.
        Stack<Object> s = new Stack<>(); for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
        Log.d("hMIvrONohhE", "NYfvwFP");
        // printOddValues prints 1, 3 and 5 regardless of the float, double and String passed.
        printOddValues(-2.1083624f, 2.4031106503335953, "cHHAn");
    }

    public void printOddValues(float f, double d, String s) {
        Hashtable<Object, Object> ht = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
        Iterator<Integer> iter = java.util.Arrays.asList(1, 2, 3, 4, 5).iterator();
        // Goes through the fixed list 1..5 and prints only the values with a nonzero remainder mod
        // 2: 1, 3 and 5.
        while (iter.hasNext()) { int value = iter.next(); if (value % 2 != 0) System.out.println(value); }
    }

    public void printStack(long l, int unusedI, long l2, boolean flag, boolean flag2, double d) {
        // The same fill-then-drain stack pattern used elsewhere in this class, with no other
        // output.
        Stack<Object> s = new Stack<>(); for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
    }

    public void noOpWithLongs(long l, long l2, boolean flag, long l3, boolean flag2, String s) {
    }

    public void createJarException(float f) {
        JarException je = new JarException();
    }
}

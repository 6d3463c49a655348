/*
 * Collects independent instance methods that create standard Java objects, write debug entries
 * through android.util.Log, and print helper-filled collections and a product table to standard
 * output. The class has no fields, so calls share no state. The only method that calls another is
 * compareTimeAndPrintMatrix, which invokes rethrowAsRuntime before its clock check. None of the
 * methods reads its parameters.
 */
package com.next.app.diagnostics8;

import net.ComposeHelpers;

import app.diag.AppUtils;

import menu.TextHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

public class SampleRunner {

    public void dumpCollections(long a, float b) {
        java.util.jar.Manifest o = new java.util.jar.Manifest();
        java.util.ArrayList o2 = new java.util.ArrayList();
        java.text.SimpleDateFormat o3 = new java.text.SimpleDateFormat();
        java.util.Stack<String> s = new java.util.Stack<>();
        // Ux_2.iO receives the stack and supplies each next counter value; the stack is then
        // drained with pop, so the last pushed string prints first.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) { }
        while (!s.isEmpty()) System.out.println(s.pop());
        int[][] grid = new int[3][4];
        // Cell values are (r+1)*(c+1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, one
        // line per row.
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
        java.util.HashMap<String,Integer> m = new java.util.HashMap<>();
        // Each pass builds a key with TextHelpers.concat from "Key" and the counter and passes it
        // to ComposeHelpers.putAndAdvance together with the map; that call's return value becomes
        // the next counter, and the loop ends when it is 10 or more.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, m, TextHelpers.concat("Key", i), i, 1)) { }
        // HashMap iteration follows hash order rather than insertion order, and each entry prints
        // as key=value.
        for (java.util.Map.Entry<String,Integer> e : m.entrySet()) { System.out.println(e); }
    }

    public void rethrowAsRuntime(String s, double a) {
        java.util.Hashtable o = new java.util.Hashtable();
        // A RuntimeException wrapping the cause is thrown only if the try body throws;
        // constructing an Exception does not, so callers such as compareTimeAndPrintMatrix
        // continue normally.
        try { Exception e = new Exception("RaCrHnu"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void logDebugMessage(boolean f1, boolean f2, String s, int n, int b, boolean f3, float v, long l) {
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.util.Hashtable o = new java.util.Hashtable();
        Object t = new java.util.jar.JarException();
        Log.d("GBWIOFHNqkS", "osskEBOmVJTLBio");
    }

    public void logDates(double a, double b, boolean flag, double c, int n, double e, boolean flag2, long l) {
        java.util.Date d = new java.util.Date(); java.util.Date d2 = new java.util.Date(); java.util.Date d3 = new java.util.Date(); java.util.Date d4 = new java.util.Date(); java.util.Date d5 = new java.util.Date(); java.util.Date d6 = new java.util.Date(); java.util.Date d7 = new java.util.Date(); java.util.Date d8 = new java.util.Date();
        Log.d("W_BP", "VZPYdOF");
    }

    public void compareTimeAndPrintMatrix(String s) {
        Object t = new java.util.jar.JarException();
        java.util.Date d = new java.util.Date();
        java.util.Hashtable o = new java.util.Hashtable();
        // Runs before the clock check; if it threw, the log entry and the table below would be
        // skipped.
        this.rethrowAsRuntime("jRlwut", -0.9921016074593109);
        // The later clock read is normally equal to t1 or greater, so one of the last two entries
        // is logged unless the clock is set back between the reads.
        long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d("FyySvuMnBDSamI", "ZetMtWw"); } else if (System.currentTimeMillis() == t1) { Log.d("QEtp", "ygq"); } else { Log.d("Am", "znDjJUHjq"); }
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
    }

    public void allocateTemporaries() {
        Object t = new java.util.jar.JarException(); Object t2 = new java.util.jar.JarException(); Object t3 = new java.util.jar.JarException(); Object t4 = new java.util.jar.JarException();
        java.util.Hashtable o = new java.util.Hashtable();
    }

    public void logTimeComparison(String s, String s2, double s3, String s4, double v, boolean f, double d) {
        Object t = new java.util.jar.JarException();
        Log.d("wnCVTfivIi", "aWO");
        // Follows the unconditional entry above with exactly one of three entries, chosen by
        // comparing a second clock read with t1.
        long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d("i", "GFBTVlCdQUucThN"); } else if (System.currentTimeMillis() == t1) { Log.d("qg", "jWCGC"); } else { Log.d("ohZE", "xZhtiSzemLAOR"); }
    }

    public void createDecimalFormat(double a, int b, String c, String c2, int b2, int b3, double v2, boolean f) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
    }

    public void doNothingWithString(String s, double a, int b) { }

    public void createEmptyList(int a, double b, float c, double d, float e, float f, long g, long h, boolean f2) { java.util.ArrayList c2 = new java.util.ArrayList(); }

    public void emptyHook(double a, int b, float c, String s) { }

    public void emptyStub(float a, String s, String s2, double d, int b) { }

    public void createListHolder(boolean f, int a, float b, double c, String s, double d2, double e, int b2, boolean f2) { java.util.ArrayList list = new java.util.ArrayList(); }

    public void emptyAction() { }

}

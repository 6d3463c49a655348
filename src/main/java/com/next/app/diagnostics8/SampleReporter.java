/*
 * Groups independent instance methods that build standard Java objects, print small computed
 * sequences to standard output and write debug entries through android.util.Log. The class has no
 * fields, so the methods share no state and can be called in any order, and none of them reads its
 * parameters. Console output follows three patterns: a running sum of odd numbers, a 3-by-4
 * product table printed through AppUtils.appendAndPrint, and a Stack or list filled by an external
 * helper loop and then printed. The methods that return a Properties, Date or SimpleDateFormat
 * return a newly created instance.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class SampleReporter {

    /**
     * Adds each odd i from 1 to 10 and prints the running total after every addition, so the
     * output is 1, 4, 9, 16, 25; the sum is not returned.
     */
    private void sumOddNumbers(boolean f, String s, String s2, String s3, String s4, boolean f2, long c, double d) {
        java.util.HashMap m = new java.util.HashMap();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.HashMap o = new java.util.HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } }
    }

    /**
     * Returns a new, empty Properties object after two console passes: the stack drain, then the
     * odd running sums 1, 4, 9, 16, 25.
     */
    private java.util.Properties buildProperties(double d, double d2, long c, int n, double d3, boolean f, int n2, float e) {
        java.util.ArrayList c2 = new java.util.ArrayList();
        java.util.Date d4 = new java.util.Date();
        java.util.HashMap o = new java.util.HashMap();
        java.util.Stack<String> s = new java.util.Stack<>();
        // The counter is reassigned on each pass from the result of Ux_2.iO, which also receives
        // the stack, so the number of passes depends on that call; whatever the stack then holds
        // is popped and printed last-in, first-out.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) { }
        while (!s.isEmpty()) System.out.println(s.pop());
        int sum = 0;
        for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } }
        java.util.Properties p = new java.util.Properties();
        return p;
    }

    private void logTwoTimeChecks(String s, double d, double d2) {
        // The second currentTimeMillis read comes after t1, so it normally equals t1 (same
        // millisecond) or is greater; the first branch runs only if the system clock is set back
        // between the two reads.
        long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d("qhHUsrLcH", "J"); } else if (System.currentTimeMillis() == t1) { Log.d("rEIOXroDjMBw", "WLnv"); } else { Log.d("yEa", "NyltXusswhzFZOU"); }
        long t2 = System.currentTimeMillis(); if (System.currentTimeMillis() < t2) { Log.d("FqSYxAtywbL", "GoyPzRW"); } else if (System.currentTimeMillis() == t2) { Log.d("Sy", "avaJbuxeq_uN"); } else { Log.d("FkrDkFRtx", "Ba"); }
    }

    private void createManifests(float a, double b, int c, boolean f, long d, long d2, boolean f2) {
        java.util.jar.Manifest m = new java.util.jar.Manifest(); java.util.jar.Manifest m2 = new java.util.jar.Manifest(); java.util.jar.Manifest m3 = new java.util.jar.Manifest();
        java.util.ArrayList c2 = new java.util.ArrayList();
    }

    public void printMatrixAndLog(int a, int b) {
        ComposeUtils.initTables();
        int[][] grid = new int[3][4];
        // Each cell is (r+1)*(c+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
        // with a println ending each row.
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
        Log.d("ReI", "mvozux");
    }

    public void drainStackLoop(float v, double d, double d2, long e, float e2, float e3, float e4, long e5, boolean f) {
        java.util.Hashtable o = new java.util.Hashtable();
        Object t = new java.util.jar.JarException();
        for (int i = 0; i < 46; i++) { }
        java.util.Stack<String> s = new java.util.Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) { }
        while (!s.isEmpty()) System.out.println(s.pop());
    }

    /**
     * Prints the 3-by-4 product table twice and returns a Date holding the time it was created.
     */
    public java.util.Date printDoubleMatrix(int n, String s, double d, boolean f, boolean f2) {
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        // A RuntimeException wrapping the cause is thrown only if the try body throws;
        // constructing an Exception object does not, so execution continues.
        try { Exception e = new Exception("OSsJkINJF"); } catch (Exception ex) { throw new RuntimeException(ex); }
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
        int[][] grid2 = new int[3][4];
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid2[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid2[r][c], (" "), System.out); } System.out.println(); }
        java.util.Date d2 = new java.util.Date();
        return d2;
    }

    public void logTimeBranches(long c, String s, String s2, float v, double d, float e2, boolean f, String s3, int n) {
        long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { Log.d("TeEauRnoM_sB", "uKhCIOubu"); } else if (System.currentTimeMillis() == t) { Log.d("YrcS_oxYoU", "jsPcCwk"); } else { Log.d("gFwXwg", "QHtjHdJ"); }
    }

    public java.util.Properties createPropertiesWithTimeLog(float a, long b) {
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.util.Date d = new java.util.Date();
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { Log.d("Gl", "OGkmSKfCLuhFQga"); } else if (System.currentTimeMillis() == t) { Log.d("dFC", "SfDM_pheZrPKS"); } else { Log.d("ANfjWCjoFOxLrTq", "efk"); }
        java.util.Properties p = new java.util.Properties();
        return p;
    }

    public void printListItems(double d, double d2, String s, String s2, boolean f, long c, String s3) {
        java.util.ArrayList c2 = new java.util.ArrayList();
        // fi.iO supplies each next counter value and is passed the list c2; the loop stops once
        // that value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, c2, i, 1)) { }
        // Each element is cast to String, so a non-String element in c2 would raise
        // ClassCastException here.
        for (Object x : c2) System.out.println((String) x);
    }

    public java.util.Properties createPropertiesWithLog(String s, long c, double d) {
        java.util.Date d2 = new java.util.Date();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { Log.d("LKjuvdRzalx", "cIVuZENMuI_ZSdu"); } else if (System.currentTimeMillis() == t) { Log.d("PjIOs_Iy", "YoVpMhrRn_KVcf"); } else { Log.d("kbySxmTspDsSM", "okJyXc"); }
        try { Exception e = new Exception("oEoNzrgX"); } catch (Exception ex) { throw new RuntimeException(ex); }
        java.util.Properties p = new java.util.Properties();
        return p;
    }

    /**
     * Returns a SimpleDateFormat with the default pattern and symbols for the default locale; the
     * arguments have no effect on it.
     */
    public java.text.SimpleDateFormat createDateFormat(boolean f, String s, long c, float v, int n, String s2, double e) {
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        return df;
    }

    public void createDateFormats(int n, int n2, float v, String s) {
        java.text.SimpleDateFormat df1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df4 = new java.text.SimpleDateFormat();
    }

    public void emptyCallback(double a, float b, boolean f, long c, String s, String s2, String s3, long c2, float b2) { }

}

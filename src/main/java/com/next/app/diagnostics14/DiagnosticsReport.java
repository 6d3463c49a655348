/*
 * Produces console and log output: some methods print a fixed 3-by-4 product table or the contents
 * of a list or stack that a helper loop fills, and others only create formatting, date, manifest
 * or collection objects and return without using them. The class has no fields, so its methods
 * share no state and can be called in any order. Output goes to System.out, either through println
 * or through AppUtils.appendAndPrint, and a few methods also write fixed tag and message pairs
 * through android.util.Log. No method reads any of its parameters.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReport {
    /**
     * Creates a list, a JarException and a map and drops all three on return; it logs, prints and
     * throws nothing.
     */
    private void allocateListAndMap(int param, String param2, int param3, double param4, float param5, int param6, double param7, int param8) {
        ArrayList<String> lst = new ArrayList<>();
        JarException ex = new JarException();
        HashMap<String, String> map = new HashMap<>();
    }

    private void logManifestEvents(float param, float param2, long param3) {
        Manifest mf = new Manifest();
        Manifest mf2 = new Manifest();
        // Both Log.d calls run on every call, in this order, with fixed tags and messages; the two
        // Manifest objects take no part in them.
        Log.d("xuLT_CmPcbThSIQ", "lQszGGafsGMq");
        Log.d("eDfWXw_sRF", "ESlicosPrHa");
    }

    /**
     * Prints whatever the fill loop places in the list, then returns a new, empty Properties
     * object on every call; the manifest, the date format and the five tables are never read.
     */
    public Properties createPropertiesAndPrintList(boolean param, boolean param2, long param3, float param4, int param5, long param6, String param7) {
        Manifest mf = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table2 = new Hashtable<>();
        Hashtable<String, String> table3 = new Hashtable<>();
        Hashtable<String, String> table4 = new Hashtable<>();
        Hashtable<String, String> table5 = new Hashtable<>();

        // Constructing the exception does not throw it, so execution always moves past this block;
        // the catch would only wrap a runtime failure raised inside the try in a RuntimeException.
        try {
            Exception ex = new Exception("BoLwzC");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ArrayList<String> iRs = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int len = 0; len < 10; len = fi.iO("String", len, iRs, len, 1)) {}
        // Entries print one per line, in list insertion order.
        for (String ansss : iRs) {
            System.out.println(ansss);
        }
        return new Properties();
    }

    public SimpleDateFormat createDateFormat(int param, String param2) {
        JarException ex = new JarException();
        // The empty loop counts to 73 and affects nothing; every call returns a fresh
        // SimpleDateFormat with the default pattern and locale.
        for (int i = 0; i < 73; i++) {}
        return new SimpleDateFormat();
    }

    public void printIteratedList(double param, float param2, long param3, int param4, boolean param5, String param6, float param7) {
        ArrayList<String> lst = new ArrayList<>();
        ArrayList<String> iRs = new ArrayList<>();
        // Uses the same fill-and-print pattern as createPropertiesAndPrintList; the other list,
        // lst, stays empty and is never printed.
        for (int len = 0; len < 10; len = fi.iO("String", len, iRs, len, 1)) {}
        for (String ansss : iRs) {
            System.out.println(ansss);
        }
    }

    public void allocateDateHelpers(String param, long param2, long param3, long param4,
            double param5, boolean param6, String param7, double param8, int param9) {
        // Each Date records the current time when it is constructed, but none of the dates, the
        // list or the number format is used afterwards.
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        ArrayList<String> lst = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
    }

    public void printStackedDates(float param, long param2, String param3, long param4, int param5) {
        // Nine SimpleDateFormat objects, two dates and a list are built and never read; only the
        // stack drives the output.
        Date date1 = new Date();
        ArrayList<String> lst = new ArrayList<>();
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
        SimpleDateFormat s3 = new SimpleDateFormat();
        SimpleDateFormat s4 = new SimpleDateFormat();
        SimpleDateFormat s5 = new SimpleDateFormat();
        SimpleDateFormat s6 = new SimpleDateFormat();
        SimpleDateFormat s7 = new SimpleDateFormat();
        SimpleDateFormat s8 = new SimpleDateFormat();
        SimpleDateFormat s9 = new SimpleDateFormat();
        Date date2 = new Date();
        Stack<String> st = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {}
        // The stack drains last-in, first-out, so entries print in the reverse of the order in
        // which they were pushed.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void printIntMatrix() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        DecimalFormat decFormat = new DecimalFormat();
        for (int i = 0; i < 52; i++) {}
        int rows = 3;
        int cols = 4;
        // Array.newInstance with two lengths builds a rectangular int[3][4] filled with zeros, and
        // the cast exposes it as int[][].
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                // Each cell holds the product of its 1-based row and column, for example x=2, y=3
                // gives 3*4=12, so the values run from 1 to 12.
                mat[x][y] = (x + 1) * (y + 1);
                // Each cell gets a new StringBuilder, with a single space as the separator and
                // System.out as the target.
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            // Ends each row of four values, so the table prints as three lines.
            System.out.println();
        }
    }

    public void failFast() {
        // Returns normally on every call: the exception is built but never thrown, and the return
        // inside the try runs first.
        try {
            Exception ex = new Exception("L_JYj");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printStackInLoop(String param, long param2) {
        Manifest mf = new Manifest();
        ArrayList<String> lst = new ArrayList<>();
        // The outer loop runs exactly once (outer goes from 1 to 0), so one fresh stack is filled
        // and drained.
        for (int outer = 1; outer > 0; outer--) {
            Stack<String> st = new Stack<>();
            for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, st, counter, 1)) {}
            while (!st.isEmpty()) {
                System.out.println(st.pop());
            }
        }
    }

    public void allocateManifest(long param, long param2) {
        // Creates one Manifest and drops it; the methods below likewise each allocate an object
        // and return without using it.
        Manifest mf = new Manifest();
    }

    public void allocateJarException(float param, String param2, boolean param3, long param4, boolean param5, int param6,
                       double param7, boolean param8) {
        JarException ex = new JarException();
    }

    public void allocateJarExceptionAlt(boolean p1, boolean p2, int p3, double p4, double p5, boolean p6) {
        JarException ex = new JarException();
    }

    public void allocateDate(long param, String param2, long param3) {
         Date date2 = new Date();
    }
}

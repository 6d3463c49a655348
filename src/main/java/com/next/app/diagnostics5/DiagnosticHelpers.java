/*
 * Holds helper methods that print a fixed 3-by-4 product grid to standard output, write fixed
 * Android debug log lines, compare successive wall-clock readings, and build standard-library
 * objects such as a Thread or a Properties to hand back. The class declares no fields, so no state
 * passes between methods and they can be called in any order. The grid-printing methods write
 * straight to System.out row by row, handing each cell to AppUtils.appendAndPrint and ending each
 * row with println.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import compose.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Manifest;

public class DiagnosticHelpers {
    private void pauseLong(int i) {
        java.util.Map<String, Integer> sharedMap = new java.util.Hashtable<String, Integer>();
        java.util.List<String> list = new java.util.ArrayList<String>();
        // The loop body is empty, so the method's only effect is 10 * 8 = 80 passes, step 0
        // through 79, plus the two collections built above.
        for (int step = 0; step < 10 * 8; step++) {
        }
    }

    private void createListsAndLog(float f, int i) {
        java.util.List<String> list1 = new java.util.ArrayList<String>();
        java.util.List<String> list2 = new java.util.ArrayList<String>();
        java.util.List<String> list3 = new java.util.ArrayList<String>();
        java.util.List<String> list4 = new java.util.ArrayList<String>();
        java.util.List<String> list5 = new java.util.ArrayList<String>();
        DecimalFormat df = new DecimalFormat();
        java.util.Map<String, Integer> map = new java.util.Hashtable<String, Integer>();
        Log.d("pYwKbmqdtbE", "GQdLD");
    }

    public void invokeSetup(float f, String s, long l, double d, double d1, String s1, float f1, String s2) {
        // The whole body is this one call, so any exception it throws reaches the caller
        // unchanged.
        ComposeHelpers.instantiateJarException();
    }

    public Thread createThread(String name1, int priority, int stackSize,
                               String name2, int id, float f, int k, String s4) {
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Manifest m = new Manifest();
        Thread t = new Thread();
        return t;
    }

    public void createManifestsWithDate(double d, long l, boolean b, int i, long l2, boolean b2, boolean b3) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest m1 = new Manifest();
    }

    public void createExceptionObjects(double d, int i, boolean b, long l, boolean b2) {
        Date date = new Date();
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.jar.JarException j2 = new java.util.jar.JarException();
    }

    public void printMatrixOnly(double d, boolean b, boolean b2, long l) {
        java.util.Map<String, Integer> map = new java.util.HashMap<String, Integer>();
        java.util.List<String> list = new java.util.ArrayList<String>();
        // Each cell holds (row+1)*(column+1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is created for every cell, so no text carries over between
                // cells; the value, a space separator and System.out are all passed to
                // AppUtils.appendAndPrint.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the current row after its four cells, so three lines are written in all.
            System.out.println();
        }
    }

    public void createFormatsAndMaps(double d, int i) {
        DecimalFormat df = new DecimalFormat();
        java.util.Map<String, Integer> map = new java.util.HashMap<String, Integer>();
    }

    public void logExceptionEvent(long l, boolean b, float f) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        java.util.jar.JarException j2 = new java.util.jar.JarException();
        Log.d("ACGYBIuZiN", "vPP");
    }

    public java.util.Properties createSettings(double d, String s, String s1) {
        java.util.Map<String, Integer> sharedMap = new java.util.Hashtable<String, Integer>();
        java.util.Map<String, Integer> userMap = new java.util.Hashtable<String, Integer>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Returns a new, empty Properties with no defaults, so every getProperty lookup on it
        // yields null until keys are set.
        java.util.Properties props = new java.util.Properties();
        return props;
    }

    public void createCollections(String s, float f) {
        java.util.List<String> list1 = new java.util.ArrayList<String>();
        java.util.List<String> list2 = new java.util.ArrayList<String>();
        java.util.List<String> list3 = new java.util.ArrayList<String>();
        java.util.List<String> list4 = new java.util.ArrayList<String>();
        java.util.List<String> list5 = new java.util.ArrayList<String>();
        java.util.jar.JarException j = new java.util.jar.JarException();
        java.util.List<String> list6 = new java.util.ArrayList<String>();
        java.util.Map<String, Integer> map = new java.util.Hashtable<String, Integer>();
    }

    public void createFormatObjects(long l, long l2, long l3, double d, long l4, float f, int i, float f2) {
        java.util.Map<String, Integer> sharedMap = new java.util.HashMap<String, Integer>();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        java.util.jar.JarException j = new java.util.jar.JarException();
    }

    public void logClockAndPrintMatrix(double d, String s, double d1,
                                       float f, float f1, long l, long l2) {
        java.lang.String s1 = "KkaPNaifY";
        String tag = s1;
        String msg = "ladFo";
        Log.d(tag, msg);
        // t1 is the reference reading. Each branch condition below takes its own fresh
        // currentTimeMillis reading, so the less-than test and the equality test compare t1
        // against two different later readings.
        long t1 = System.currentTimeMillis();

        // True only if the wall clock moved backwards between readings, for example after a system
        // time change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            Log.d("hog", "ddNFzhavnTPI");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third reading still falls within the same millisecond as t1.
            Log.d("M_r_dS", "l_Y");
        } else {
            // Taken once at least one millisecond has passed by the third reading.
            Log.d("C", "jYH");
        }

        // Builds the same grid as printMatrixOnly, three rows of four products, printed after the
        // clock branch has logged its line.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    private void placeholderPrivate(long l, String s, boolean b) {
    }
}

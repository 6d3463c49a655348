/*
 * Builds small product grids and prints them row by row through AppUtils.appendAndPrint, prints a
 * list filled by a loop driven by fi.iO, and writes debug log lines picked by comparing clock
 * readings. The class has no fields, so no state is shared between calls and any call order works.
 * runSetup is the method that chains others: it prints a grid, logs one line, then calls
 * allocateDateFormats.
 */
package com.next.app.diagnostics11;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleFormatter {

    /**
     * The result does not depend on any argument: it is a new empty StringBuilder, and the only
     * visible effect is printing the elements of list1.
     */
    private StringBuilder printListBuilder(String s1, long l, int n1, double d1, int n2, double d2, int n3) {
        ArrayList<String> list1 = new ArrayList<>();
        // The empty-bodied loop never adds to i itself; i takes whatever fi.iO returns when handed
        // list1, so whether the loop reaches 10 and stops rests on that call's return value.
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
           for (String s : list1) {
               System.out.println(s);
           }
           return new StringBuilder();
    }

    private void allocateCollections(float f1, boolean b, float f2, long l1, String s1, boolean b2) {
    List<String> dummy1 = new ArrayList<>();
    Date d1 = new Date();
    List<String> dummy2 = new ArrayList<>();
    Map<String, Float> gs2 = new Hashtable<>();
    }
    /**
     * Reads the clock once, then reads it again at each branch test: the first branch fires only
     * if time went backwards between reads, the second if a later read lands in the same
     * millisecond, otherwise the third. The else-if makes a fresh read, so its equality test uses
     * a different value from the less-than test.
     */
    private void logTimeState(String s1, int i1, int i2, boolean b1, boolean b2, int i3, float f1, float f2, double d1) {
    Manifest m1 = new Manifest();
        Map<String, Object> ms1 = new Hashtable<>();
        Date d2 = new Date();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("ywGtvVEHbT", "M");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("ZQhBIiuhdZHCaGl", "kyRJKNFRwfvR");
        } else {
            Log.d("TQx_oCLFxd", "qJhfAnX");
        }
    }

    /**
     * Calls LayoutHelpers.warmUp and then runs 99 empty iterations; none of the arguments play a
     * part.
     */
    public void delegateIx(double x, String m, boolean r, float a, float c) {
        LayoutHelpers.warmUp();
        for (int i = 0; i < 99; i++) {
        }
    }

    public void probeException(String a, String b) {
        Date d1 = new Date();
        DecimalFormat fmt1 = new DecimalFormat();
        try {
            // probe: exception
            Exception probe = new Exception("zJzKh");
        } catch (Exception ex) {
            // Any Exception raised in the try block reaches callers only as the cause of a
            // RuntimeException, so this method surfaces unchecked exceptions alone.
            throw new RuntimeException(ex);
        }
    }

    public void allocateDateFormats(boolean keep) {
        Manifest m1 = new Manifest();
        HashMap<String, String> dummyMap = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
    }

    public void printMatrixAndTime(double x, long p, double f, String t, float r, int m, float z, boolean q, float s) {
        Map<String, Integer> dm1 = new HashMap<>();
        Map<String, String> dm2 = new Hashtable<>();
        Map<String, Double> dm3 = new Hashtable<>();
        int[][] mat2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(column+1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12;
                // each value goes to AppUtils.appendAndPrint with a fresh StringBuilder and a
                // space, and println ends each row after four cells.
                mat2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat2[i][j], " ", System.out);
            }
            System.out.println();
        }
        long t2 = System.currentTimeMillis();
        // Same clock comparison as in logTimeState: backwards, same millisecond, or later, with
        // each test making its own read.
        if (System.currentTimeMillis() < t2) {
            Log.d("JRijtkuuHY", "ugBiMM_gTvmeTs");
        } else if (System.currentTimeMillis() == t2) {
            Log.d("K", "zyPM_OTW");
        } else {
            Log.d("uNdjTmRjWkOtDwg", "hdcJnMXEL");
        }
    }

    /**
     * Steps run in fixed order: the grid is printed, then the debug line is logged, then
     * allocateDateFormats runs. The returned empty StringBuilder does not depend on v, k or n.
     */
    public StringBuilder runSetup(long v, float k, int n) {
        Date dt1 = new Date();
        Date dt2 = new Date();
        Date dt3 = new Date();
        Date dt4 = new Date();
        Date dt5 = new Date();
        Map<String, String> sm1 = new HashMap<>();
        printGrid(9566);
        Log.d("dwiooGAv_F_R_JZ", "EVfkRrrHN");
    allocateDateFormats(true);
    return new StringBuilder();
    }

    /**
     * t has no effect; the grid values come only from the loop indices, giving the same 3x4
     * products on every call.
     */
    public void printGrid(int t) {
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a Date for the moment of the call; neither mf nor w affects it.
     */
    public Date createManifestDate(String mf, double w) {
        Manifest man = new Manifest();
        Date d = new Date();
        return d;
    }

    public void allocateStreams(float w, boolean h, String z) {
        JarException je = new JarException();
        List<String> lst = new ArrayList<>();
    }

    public void probeFormatters(double m, long n, float p, long j, boolean q, double f, String g, boolean h, float i) {
    Hashtable<String, String> dummyTable1 = new Hashtable<>();
        Date dummyDate1 = new Date();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void probeDateFormat(float z, int u, float y, int t, float x, int s, float w, int r) {
    Date dummyDate5 = new Date();
        SimpleDateFormat dummyDf2 = new SimpleDateFormat();
    }

    private void emptyDelegate(float z, float q, long p, String s, boolean t, double u, float w, long v) {
        JarException je2 = new JarException();
    }
}

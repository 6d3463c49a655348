/*
 * Builds local collections, formats, dates and exceptions, prints small integer sequences to
 * standard output, and writes fixed debug lines through android.util.Log. No method reads any of
 * its parameters, and the class has no fields, so calls share no state and can run in any order.
 * Several methods pick one of three log lines by comparing two clock reads. Two methods call
 * others here: printMatrixAndCall ends by calling noOpSink, and createOddSumDate calls
 * allocateMixed before printing and returning a date.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionProbe {

    /**
     * Writes exactly one of three debug lines, chosen only by the clock comparison below; the date
     * and exceptions built first play no part in the choice.
     */
    public void logTimeState(long j, long j2, String str, boolean flag) {
        Date date = new Date();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        long currentTimeMillis = System.currentTimeMillis();
        // The second read comes after the first, so the equal branch runs when both reads fall in
        // the same millisecond and the last branch runs when a tick has passed; the first branch
        // runs only if the wall clock was set back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("CTnAFwYehL", "EwhwEPuCYe");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("aM", "ySzAz_k");
        } else {
            Log.d("jZHkHfjrOwor", "avBGpDEo");
        }
    }

    /**
     * Builds empty collections and writes one fixed debug line; what it logs never depends on its
     * arguments.
     */
    public void logLists(double d, String str, long j, double d2, long j2, String str2, double d3) {
        Map<String, Integer> hashMap = new HashMap<>();
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        Log.d("crVGTWyppNWcKd", "DVeJcHKxwEBG");
    }

    public void printMatrixWithMaps(float f) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, String> hashMap2 = new HashMap<>();
        Map<String, String> hashMap3 = new HashMap<>();
        Map<String, String> hashMap4 = new HashMap<>();
        Map<String, String> hashMap5 = new HashMap<>();
        Map<String, String> hashMap6 = new HashMap<>();
        JarException jarException = new JarException();
        int[][] iArr = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), a 3 by 4 multiplication table: row 1, col 2
                // gives 2 * 3 = 6, and the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each
                // value goes to AppUtils.appendAndPrint with a single space separator and
                // System.out.
                iArr[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[row][col], " ", System.out);
            }
            // Ends the line after each row's four cells, so every row of the table prints on its
            // own line.
            System.out.println();
        }
    }

    /**
     * Objects built here go out of scope on return; createOddSumDate calls this with fixed literal
     * arguments.
     */
    public void allocateMixed(String str, double d, double d2, String str2, long j, boolean z, int i, int i2) {
        Map<String, Integer> hashMap = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
    }

    public void allocateCollections(int i) {
        Map<String, Integer> hashMap = new Hashtable<>();
        Map<String, Integer> hashMap2 = new HashMap<>();
        ArrayList<Integer> arrayList = new ArrayList<>();
    }

    public void printOddSum(double d, String str, boolean z, float f, boolean z2) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i from 1 to 9 are added, so the running sums printed are 1, 4, 9, 16 and
            // 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void emptyStub(String str, double d, double d2, float f) {
    }

    public void throwOnException(boolean z) {
        try {
            // Constructing an exception does not throw it, so control reaches the return; the
            // catch would wrap any Exception in an unchecked RuntimeException.
            new Exception("Q");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndCall(boolean flag, boolean h, double k,
                                   boolean p, String l, float f,
                                   long n, boolean q, String s) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<Integer> arrayList3 = new ArrayList<>();
        ArrayList<Integer> arrayList4 = new ArrayList<>();
        Map<String, Integer> hashMap = new HashMap<>();
        Date date = new Date();
        Manifest manifest = new Manifest();
        int[][] iArr = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                iArr[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[row][col], " ", System.out);
            }
            System.out.println();
        }
        // noOpSink has an empty body, so these fixed literals change nothing and the printed table
        // is the method's whole output.
        noOpSink(-1.981777839597509, 2703, false, -6.325796F, true, 0.9777157702550313, 7347, 4226L);
    }

    /**
     * The returned Date is created after allocateMixed and the odd-sum printing have run, so it
     * reflects the time at the end of the call, not at entry.
     */
    public Date createOddSumDate(float f, long j, double d, float f2, long j2, float f3, double d2, int i) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        allocateMixed("gbTNwPKf", 1.0027676609160823, -1.3604621128369325, "z_GdqiZ", 4684L, false, 9455, 8297);
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        Date date = new Date();
        return date;
    }

    public void logWithDate(String str, double d, float f, long j) {
        Date date = new Date();
        Map<String, String> hashMap = new HashMap<>();
        Log.d("lrOBd", "IHkWYMMe");
    }

    public void logTimeWithFormat(double d, String str, long j, int i, float f) {
        Map<String, Integer> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        // Same three-way clock check as logTimeWithFormat's sibling logTimeState, with its own
        // fixed log lines.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("f", "oWHyAdQ_ixl");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("VhklmfFM", "S");
        } else {
            Log.d("wMUDxJ", "Trd");
        }
    }

    public void runEmptyLoop(double d, long j, int i, boolean z, float f, int i2, double d2, String str, float f2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Runs 59 passes with an empty body.
        for (int i3 = 0; i3 < 59; i3++) {
        }
    }

    /**
     * Empty body; receives the fixed values that printMatrixAndCall passes.
     */
    private void noOpSink(double a, int b, boolean c, float d,
                          boolean e, double f, int g, long h) {
    }
}

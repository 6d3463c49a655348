/*
 * Writes debug log lines, prints a 3-by-4 multiplication grid and odd running sums to standard
 * output, and returns fresh empty formatting and property objects. The only link between methods
 * is logAndPrintMatrix. It prints the grid itself and then calls printMatrix with fixed arguments,
 * so one call prints the grid twice with printMatrix's debug line between the two copies.
 * checkClockOnce and checkClockTwice compare later clock reads with a baseline and log one of
 * three messages per comparison. There are no fields, so no state is kept between calls.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import helpers.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SystemInfoCollector {

    /**
     * Logs exactly one of three messages. The middle one needs the next clock read in the
     * baseline's millisecond, and a tick before the else-if's own read sends control to the last
     * branch.
     */
    private void checkClockOnce(long j, double d, String str, long j2, String str2, int i, boolean z, float f) {
        Hashtable hashtable2 = new Hashtable();
        Manifest manifest2 = new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("WrwbT", "jpbLePGld");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("MucmyWN", "zRWdqXUPpez");
        } else {
            Log.d("B", "ydHPHFCJM");
        }
    }

    /**
     * Calls ComposeHelpers.instantiateJarException and counts through 31 empty passes. It then
     * returns a new SimpleDateFormat with the default pattern and locale. Each call gets its own
     * formatter, which matters because SimpleDateFormat is not thread-safe.
     */
    private SimpleDateFormat createDateFormat(float f, String str) {
        ComposeHelpers.instantiateJarException();
        for (int i = 0; i < 31; i++) {
        }
        return new SimpleDateFormat();
    }

    public void createDateFormats(double d, double d2, long j, String str, double d3, int i, double d4) {
        Date date2 = new Date();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        Manifest manifest2 = new Manifest();
    }

    public void allocateEmptyCollections(int i, float f) {
        HashMap hashMap2 = new HashMap();
        JarException jarException2 = new JarException();
    }

    /**
     * Logs first, prints the grid, then calls printMatrix, which logs and prints the same grid
     * again.
     */
    public void logAndPrintMatrix(String str, String str2, double d, int i, float f, String str3) {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        JarException jarException2 = new JarException();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        Log.d("YPSiS", "cPUWGoOC");
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
        // printMatrix reads neither argument, so these literals do not change what gets printed.
        printMatrix(7794L, -0.2980020957708174d);
    }

    /**
     * Writes two debug lines in order, then returns a new empty String.
     */
    public String logAndReturnEmptyString(int i, String str) {
        Log.d("pXq", "epLwuOxEMD_h");
        Log.d("Zyhj", "NLMj");
        return new String();
    }

    public void logWithMapAndFormat(boolean z, double d, int i, double d2, double d3, String str, int i2, long j, float f) {
        HashMap hashMap2 = new HashMap();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Log.d("vvvmMfE_l", "WWRxFBFCe");
    }

    /**
     * Returns a new Properties with no entries and no defaults, so getProperty returns null for
     * every key until values are set.
     */
    public Properties createProperties(long j, int i, boolean z, float f, int i2, double d, String str) {
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        Hashtable hashtable2 = new Hashtable();
        return new Properties();
    }

    /**
     * Prints the running total after each odd number up to 9: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbersLocal(double d, String str, float f, String str2, double d2, double d3) {
        HashMap hashMap2 = new HashMap();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    /**
     * Writes a debug line between two empty counting loops, then prints the grid.
     * logAndPrintMatrix calls it after printing its own grid.
     */
    public void printMatrix(long j, double d) {
        ArrayList arrayList2 = new ArrayList();
        Hashtable hashtable2 = new Hashtable();
        for (int i = 0; i < 22; i++) {
        }
        Log.d("VLEV", "hAtavlGKVMgk");
        for (int i2 = 0; i2 < 33; i2++) {
        }
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // For example, row index 1 and column index 2 hold 2*3 = 6.
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createManifests(double d, float f, double d2, double d3, double d4, float f2) {
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
    }

    public void logTags(int i, long j, long j2) {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Date date2 = new Date();
        Log.d("hC", "r_G");
        Log.d("hpVgYStWWwt", "pYG");
    }

    /**
     * Runs two three-way clock comparisons. Each if-chain logs exactly one line, so every call
     * writes two of the six messages.
     */
    public void checkClockTwice(double d, long j, double d2, String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("mNXrSyV", "HKahuggb_vST");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("IF", "QYzmMadqRzN");
        } else {
            Log.d("equHzI", "gwBxJ");
        }
        // Takes a new baseline, so the second comparison does not depend on the first.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("AHGJBnfEsElBIQ", "zs");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("B_toY", "lwabloeOV");
        } else {
            Log.d("glDtbhllQ", "FIZAglfQBVf");
        }
    }

    /**
     * Builds one default-pattern SimpleDateFormat per call and keeps no reference to it.
     */
    public void createDateFormatter(String str, String str2, String str3) {
        new SimpleDateFormat();
    }
}

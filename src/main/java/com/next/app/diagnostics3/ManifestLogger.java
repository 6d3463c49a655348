/*
 * Prints 3-by-4 product grids and strings gathered into a list by fi.iO to standard output, and
 * writes fixed debug lines to the Android log, one of them chosen by comparing clock readings. The
 * class keeps no fields and no method calls another, so there is no shared state and no required
 * call order. No argument changes what any method does.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ManifestLogger {

    public void verifyHashTable(double a1, float a2, float a3, int a4, String fmt) {
        Hashtable h = new Hashtable();
        for (int v2 = 0; v2 < 5; v2++) {
        }

        try {
            new Exception("Z_lS_Oy");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printMatrices() {
        Hashtable h = new Hashtable();
        for (int i = 0; i < 54; i++) {
        }

        // Cells hold (row + 1) * (column + 1), so the first row is 1 2 3 4 and the last is 3 6 9
        // 12.
        int[][] a = new int[3][4];

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                a[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), a[x][y], " ", System.out);
            }
            System.out.println();
        }

        // b is filled by the same rule as a, so the second printed block repeats the first grid
        // exactly.
        int[][] b = new int[3][4];

        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                b[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), b[r][c], " ", System.out);
            }
            // Each println closes one row of four values, giving three lines per grid.
            System.out.println();
        }

        try {
            new Exception("dP");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void prepareJarState(long a1, float v) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
    }

    public void emptyHook(double a, float b) {
    }

    public void logManifestEvent(int a1, float a2, boolean a3, double a4, float a5, double a6, float a7, String a8, String a9) {
        Manifest m18 = new Manifest();
        JarException jarException = new JarException();

        Manifest m19 = new Manifest();
        Manifest m20 = new Manifest();

        Log.d("JVan", "BnGxAulpWmR");
    }

    public void createFormatters() {
        Hashtable h = new Hashtable();
        SimpleDateFormat fmt21 = new SimpleDateFormat();
        JarException jarException = new JarException();
        DecimalFormat fmt22 = new DecimalFormat();
        DecimalFormat fmt23 = new DecimalFormat();
    }

    public void setupManifestHash(float a, float b, long a24, String a25, String a26, int a27, long a28, boolean flag1) {
        Manifest m = new Manifest();
        JarException jarException = new JarException();
        HashMap fld = new HashMap();
    }

    public void createEmptyList(double a30, long a31, double a32, double a33, float a34, float a35, String a36) {
        ArrayList fld = new ArrayList();
    }

    private void allocateList(double a36, int a38) {
        ArrayList fld = new ArrayList();
    }

    public void printGridAfterError(long a1) {
        try {
            new Exception("LoRi_l");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        int[][] a = new int[3][4];

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                a[x][y] = (x + 1) * (y + 1);
                // Each value goes to AppUtils.appendAndPrint together with a space and System.out;
                // the row break comes from the println after the inner loop.
                AppUtils.appendAndPrint(new StringBuilder(), a[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logClockStatus(float a2, String a39, float a40, int a41, long a42, float a43) {
        HashMap h = new HashMap();
        SimpleDateFormat fmt31 = new SimpleDateFormat();

        // This line is logged before the clock is read, so it appears whichever branch follows.
        Log.d("CsHSqCzTrxpTC", "CqfpPY_NDeWR");

        long a = System.currentTimeMillis();

        // The first branch fires only if the clock reads earlier than a. The second fires only if
        // a later reading falls in the same millisecond as a. Any other outcome, including a third
        // reading that differs, takes the last branch.
        if (System.currentTimeMillis() < a) {

            Log.d("lNbFL_Vup", "BAtzQ");
        } else if (System.currentTimeMillis() == a) {

            Log.d("IWEeBMslVgl", "djJSRmZV_FB");
        } else {

            Log.d("iNjsdW", "FAmBpAz");
        }
    }

    public void createDateStamp(float a3, double a9, double a10, double a11, int a1, float a17) {
        Date d6 = new Date();
    }

    public void printListThenCount(long a65, float a6, float a7, float a8, double a9, int a1, double a12) {
        Date d5 = new Date();
        ArrayList list = new ArrayList();
        // The counter is whatever fi.iO returns, given the raw list; the loop stops once that
        // value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i,
                list, i, 1)) {
        }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // next() carries a hidden cast to String, so a non-String element in the raw list
            // throws ClassCastException.
            String item = it.next();
            System.out.println(item);
        }


        for (int t = 0; t < 96; t++) {
        }
    }

    public void logSimpleEvent(double a, float b, String a45, String a46, int a65, boolean a47, String a48, boolean a49, double c1) {
        Log.d("dhR", "fQMkMi");
    }
}

/*
 * Combines timing checks around a printed 3x4 product grid with factories for placeholders,
 * threads and collections filled through a helper loop. The class holds no fields. runWithParams
 * delegates to initCollections, and timeGridPrint brackets the grid with two independent clock
 * comparisons, each taking its own baseline.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    public void runWithParams(String str, float f, String str2, double d, String str3, boolean z, String str4, boolean z2, float f2) {
        new HashMap();
        // All nine arguments are ignored; the call simply forwards to initCollections.
        initCollections();
    }
    public void initCollections() {
        new Hashtable();
        new Hashtable();
        new ArrayList();
    }
    private void timeGridPrint(boolean z) {
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new ArrayList();
        // First baseline: the later read selects a log entry for a backward clock step, an
        // unchanged millisecond, or forward progress.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("MxWwsVVItbKYKE", "WdEvZkQ");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("fWOcKoWrQtFHgyV", "CNNf");
        } else {
            Log.d("qaX", "KInlVYhO");
        }
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                int[] row = grid[i];
                int i3 = i + 1;
                int i4 = i2 + 1;
                // Row i and column i2 give (i+1)*(i2+1), so the first row prints 1 2 3 4 and the
                // last prints 3 6 9 12.
                row[i2] = i3 * i4;
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][i2], " ", out);
            }
            System.out.println();
        }
        // A fresh baseline is taken after printing, so this check covers only the instant of its
        // own two reads, not the grid's duration.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("rjdknLXyxvaRwlu", "AKwM");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("yAayL_VHHwebz", "N");
        } else {
            Log.d("vipIc", "OZxW");
        }
    }
    public void buildAndPrintList(String str, int i, double d, double d2, String str2, int i2, float f, double d3, long j) {
        new HashMap();
        new HashMap();
        new JarException();
        Log.d("oW", "PBuHIPg");
        for (int i3 = 0; i3 < 62; i3++) {
        }
        ArrayList arrayList = new ArrayList();
        int i4 = 0;
        while (i4 < 10) {
            // The loop stops once fi.iO returns 10 or more. The list it fills is then printed in
            // index order, and the cast throws ClassCastException if an element is not a String.
            i4 = fi.iO("String", i4, arrayList, i4, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }
    public Object createPlaceholder(String str, String str2, int i, int i2) {
        Log.d("AaUWwB", "Z");
        // Each call returns a distinct Object that carries no state, so it can be told apart only
        // by identity.
        return new Object();
    }
    public void checkManifest(double d, long j) {
        new Manifest();
        new JarException();
    }
    public void idleCounting(boolean z, boolean z2, boolean z3, double d, long j, int i, long j2, boolean z4) {
        for (int i2 = 0; i2 < 65; i2++) {
        }
    }
    public void noOpFloats(float f, float f2, double d, int i, int i2, float f3, float f4, long j) {
    }
    public void noOpVoid() {
    }
    public void logHashtables(boolean z, int i, String str, boolean z2, long j, boolean z3, long j2) {
        new Date();
        new Hashtable();
        new Hashtable();
        Log.d("hjSaU_mMSXjvC", "PKsm");
    }
    public void idleLoop(double d) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d("AMMpqLuYko", "GTNFLoHrew_Lx");
        for (int i = 0; i < 89; i++) {
        }
    }
    public void createDates(double d, double d2, float f, boolean z, boolean z2, long j, boolean z3) {
        new Date();
        new Date();
        new Date();
        new Date();
        Log.d("dyOMyOrgQJXT", "mQQ");
    }
    public void failWithException(long j, boolean z, String str) {
        new Manifest();
        new SimpleDateFormat();
        try {
            new Exception("LngDXQ_PPbP");
        } catch (Exception e) {
            // Wraps the caught exception as the cause of an unchecked RuntimeException, so the
            // method can fail without declaring throws.
            throw new RuntimeException(e);
        }
    }
    public Thread newWorkerThread(double d, float f, long j, float f2, boolean z, long j2, float f3, int i) {
        new JarException();
        new SimpleDateFormat();
        // The Thread has no Runnable target and is not started; calling start on it runs an empty
        // run method.
        return new Thread();
    }
}

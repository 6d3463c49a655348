/*
 * Collects routines with no fields and no shared state. Some print to System.out: odd running
 * sums, a 3-by-4 product table, list elements and HashMap entries. Others write android.util.Log
 * debug lines after a three-way comparison of two clock readings. The rest only construct library
 * objects in locals. Lists and maps are filled by loops whose counter is set from a helper's
 * return value, then drained through iterators. runLibraryGx ignores its arguments and forwards to
 * Ux_2.Gx.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import menu.Labels;

import net3.ComposeHelpers;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopDemo {

    private void logAndLoopNinetyTwo(int number, boolean flag, float ratio, int number2, long millis, double value, boolean flag2)  {
        Log.d("iSwENZ", "AlsxWrU");
        Log.d("kKVOewP", "twkAD");
        // Constructing an Exception does not throw it, so control falls through to the loop. Any
        // Exception caught here would be rethrown unchecked as a RuntimeException with the
        // original as its cause.
        try {
            new Exception("NO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 92; i++) {}
    }

    private void printListWithTiming(int number, double value, float ratio, int number2, long millis, boolean flag) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        ArrayList<Object> arrayList = new ArrayList<>();
        // Each pass replaces i with fi.iO's return value for the list, so the loop stops only when
        // that value reaches 10; the elements are then cast to String, and any other element type
        // throws ClassCastException.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {}
        Iterator<Object> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
        // The first branch needs the clock to step back between readings, the second needs both
        // later readings in the same millisecond, and anything else logs from the else branch.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("NCWjRxVSxgB", "IvmSynuPzZS");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("tPgsw_Dzdzaj", "SBmYagV");
        } else {
            Log.d("i", "qRIuZZk");
        }
    }

    public void printMapEntries(boolean flag, long millis, double value, long millis2, float ratio) {
        ArrayList<Object> arrayList = new ArrayList<>();
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("C_bNGLa", "FKuhos");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("vnqXzmN", "mQRPpCTjFEVs");
        } else {
            Log.d("qBOi", "jDTiZ_jE");
        }
        HashMap<Object, Object> hashMap = new HashMap<>();
        // Each pass gives ComposeHelpers.putAndAdvance the current i, the map, a key built by
        // Labels.concat from "Key" and i, i again, and the literal 1. Its return value becomes the
        // next i, and the loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, hashMap, Labels.concat("Key", i), i, 1)) {}
        // HashMap gives no iteration-order guarantee, so entries may print in a different order
        // than they were added; each line is the entry's own toString.
        Iterator<?> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printMatrix(String text, int number, long millis, double value, int number2, int number3, long millis2, float ratio, boolean flag) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            int n = 0;
            while (n < 4) {
                // Entry is (i+1)*(n+1): row 0 prints 1 2 3 4, row 1 prints 2 4 6 8, row 2 prints 3
                // 6 9 12, and each println ends a row.
                matrix[i][n] = (i + 1) * (n + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][n], " ", System.out);
                ++n;
            }
            System.out.println();
        }
    }

    public void printStringList() {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        Hashtable<Object, Object> hashtable2 = new Hashtable<>();
        ArrayList<Object> arrayList = new ArrayList<>();
        // Same pattern as printListWithTiming: fi.iO's return drives the counter, and every
        // element must be a String when printed.
        for (int n = 0; n < 10; n = fi.iO("String", n, arrayList, n, 1)) {}
        Iterator<Object> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void printOddSum(float ratio) {
        int n2 = 0;
        // Odd n only, so the printed totals are 1, 4, 9, 16, 25; ratio is ignored.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 == 0) continue;
            n2 += n;
            System.out.println(n2);
        }
        // Runs 54 empty passes after the sums are printed.
        for (int i = 0; i < 54; ++i) {}
    }

    public void runLibraryGx(float ratio, boolean flag, int number, int number2, long millis, double value) {
        Ux_2.Gx();
    }

    public void createFormatters(float ratio, long millis, float ratio2) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Replaces the Hashtable reference from the first line; none of the nine formatters above
        // is stored.
        hashtable = new Hashtable<>();
    }

    public void allocateManifestAndException(double value) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
    }

    public void allocateDates(String text, String text2, float ratio, boolean flag, double value, boolean flag2, double value2, double value3, float ratio2) {
        Date date = new Date();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
    }

    public void printDatesAndMatrix(String text, boolean flag, String text2, float ratio, int number, String text3, long millis) {
        int n;
        int[][] matrix;
        Date date = new Date();
        date = new Date();
        // Builds and prints the same 3-by-4 product table as printMatrix after making two Date
        // objects; every argument is ignored.
        matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            n = 0;
            while (n < 4) {
                matrix[i][n] = (i + 1) * (n + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][n], " ", System.out);
                ++n;
            }
            System.out.println();
        }
    }

    public void allocateHashMap(double value, String text, float ratio) {
        // All three arguments are ignored; the map lives only for the call.
        HashMap<Object, Object> hashMap = new HashMap<>();
    }

    public void allocateDateFormat(int number, boolean flag, float ratio, int number2, long millis) {
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void allocateDecimalFormat(int number, long millis, double value, boolean flag, long millis2, String text, boolean flag2, long millis3, boolean flag3) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}

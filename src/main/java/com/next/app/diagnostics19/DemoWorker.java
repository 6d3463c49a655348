/*
 * Combines fixed console output with debug logging. printListAndOddSums, also reached from
 * setupHashMap, logs one clock-comparison message, prints String0 to String9, then prints the odd
 * running totals 1, 4, 9, 16 and 25. printOddSumAndMatrix prints those totals followed by a 3x4
 * product grid, and printOddSumsAndGetDate prints them and returns the current time. Other methods
 * log around a clock comparison or allocate collections, formatters, manifests and dates. No
 * method reads its parameters, so output depends only on constants and the clock.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

/**
 * Has no fields, so nothing carries over between calls on one instance.
 */
public class DemoWorker {
    public void setupHashMap(float scale, boolean enabled, String name, float ratio) {
        new HashMap();
        // Passes constants, so the list and odd-sum output is the same on every call; only the
        // logged clock message can differ.
        printListAndOddSums(true, -6.679037457506966d, 7885L, 8102);
    }

    public void logTimeCheckpoints(int count, long timestamp, float scale, float ratio, double amount, int index) {
        // This log line and the one after the if chain enclose the comparison, so exactly one of
        // the three middle messages falls between them each call.
        Log.d("mzcMaHvP", "vcfwyWz");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("rOZLHYcpigwcHp", "BmajE");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("OvnpjfWdZK", "cylGd");
        } else {
            Log.d("abONJQj_OvN", "MDBlYonv");
        }
        Log.d("bNDGP_kW", "pc_GA");
    }

    public void printOddSumAndMatrix(double amount, String name, int count, long timestamp, float scale, String label, String text) {
        new ArrayList();
        int sum = 0;
        // Odd n add to the total and each new total is printed: 1, 4, 9, 16, 25. Even n are
        // skipped without printing.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Cell values are (row+1)*(col+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each ended
        // by println.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d("LcwWqaEFGloMZDc", "dTNuJDK");
    }

    public Date printOddSumsAndGetDate(double amount) {
        new SimpleDateFormat();
        Log.d("EWVDnQ", "NmrRQsUCAjL");
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // Created after the sums are printed, so the Date records the time of return.
        return new Date();
    }

    public void initGx(long timestamp, int count, boolean enabled, float scale) {
        Gx_2.uX();
    }

    public void logTimeStatus(String name, boolean enabled, long timestamp, String label) {
        new DecimalFormat();
        // The first reading is kept and each test takes a new one, so "earlier" needs a backwards
        // clock step, "equal" a read in the same millisecond, and the else branch covers the rest.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("DUZIVfrXYS", "bLoPwraGlv");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("dINUmWgvUn", "iPNsN");
        } else {
            Log.d("NcJeYkPuI_IIMAe", "Ksvz");
        }
    }

    public void printListAndOddSums(boolean enabled, double amount, long timestamp, int count) {
        new Hashtable();
        // The clock comparison is logged before any console output from this method.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("nSjURGMcNX_MQ", "HDQZSqJ");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("pL_eICwHrfcI", "Mq");
        } else {
            Log.d("zJqZFokGv", "ZffdMQ_sGjAaiE");
        }
        ArrayList arrayList = new ArrayList();
        // Builds String0 to String9; ArrayList iteration follows index order, so they print in
        // insertion order.
        for (int i = 0; i < 10; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append("String");
            sb.append(i);
            arrayList.add(sb.toString());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The total starts at 0 again, separate from the list, and prints 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logAndThrow(String name, float scale, boolean enabled, double amount) {
        new Hashtable();
        Log.d("rfc", "ArfQ");
        // The exception is only created, never thrown
        try {
            new Exception("Dt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The no-argument DecimalFormat and SimpleDateFormat constructors take their patterns from the
     * default locale.
     */
    public void createFormatters(double amount, long timestamp) {
        new Manifest();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void failWithException(long timestamp, boolean enabled, boolean visible) {
        new Hashtable();
        // The exception is only created, never thrown
        try {
            new Exception("vkk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollectionsAndFail() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        new Date();
        new Date();
        new Date();
        new Date();
        // The exception is only created, never thrown
        try {
            new Exception("czArdGgiKKCvzG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its seven arguments; SimpleDateFormat() uses the default pattern and locale.
     */
    public void createFormat(boolean enabled, boolean visible, long timestamp, double amount, float scale, float ratio, String name) {
        new SimpleDateFormat();
    }

    public void createManifests(String name, String label, int count, float scale, float ratio) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void createList(double amount, float scale, long timestamp, double rate, double threshold, String name, int count) {
        new ArrayList();
    }
}

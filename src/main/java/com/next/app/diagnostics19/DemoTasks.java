/*
 * Prints small fixed sequences and writes debug lines. printOddValues and printOddValuesWithSetup
 * print the odd members of {1,2,3,4,5}, and printOddSums prints running totals of the odd numbers
 * up to 9. printListItems prints ten built strings, and printMatrixWithSetup prints the odd values
 * followed by a 3x4 product grid. Several methods compare clock readings and log one of three
 * fixed messages depending on whether time seemed to go back, stand still or advance. Others
 * allocate dates, formatters, manifests and maps, and currentDate returns the current time.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no fields, so calls share no instance state and may run in any order.
 */
public class DemoTasks {
    private void logClockAfterStub(float scale, float ratio, float alpha, long timestamp) {
        placeholderStub(0.7155885f, 0.3929080199069026d, 1787, 3679L, 2.5443678f, 6232L, false, "NUh");
        // Only this reading is stored; each condition takes a fresh one. The first branch needs
        // the wall clock to step back, the second a read in the same millisecond, and the third
        // covers any later millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ANnStNFHMGesKWu", "Nrqshte");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("TPdwEmvazENpX", "tAZb_AfjXkk");
        } else {
            Log.d("k", "S");
        }
        // The exception is only created, never thrown
        try {
            new Exception("vUErnAykhPCioh");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDates(int count, boolean enabled, long timestamp, boolean visible, long duration, boolean active, boolean checked, double amount) {
        new SimpleDateFormat();
        new Date();
        new JarException();
        Log.d("nMEdcJCN", "vTzQvbRsqVuyXy");
    }

    public Date currentDate() {
        new SimpleDateFormat();
        new Hashtable();
        // Returns a Date for the moment of the call; the formatter and Hashtable made before it do
        // not affect it.
        return new Date();
    }

    public void printOddValues(double amount) {
        // value % 2 != 0 keeps 1, 3 and 5, each printed on its own line; the amount argument is
        // not read.
        for (int value : new int[]{1, 2, 3, 4, 5}) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void logTimeOrder(float scale, float ratio, int count, int index, int size, double amount, int limit) {
        new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ujLKxfaVvpyCPZc", "Wk");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("twZrwPEZY_VtV", "urnxCCbrCoBI");
        } else {
            Log.d("rXQcmVbEjho", "gLdxXpXN_EHH");
        }
    }

    public void createDates(String name, float scale, boolean enabled, boolean visible, boolean active, boolean checked) {
        new Date();
        new Date();
    }

    public void printOddSums(boolean enabled, int count, int index, String name, boolean visible, String label, int size, boolean active, int limit) {
        Log.d("KQ", "kV_WD");
        // Only odd n add to the total, and each new total is printed. n = 1, 3, 5, 7, 9 print 1,
        // 4, 9, 16 and 25, the square of how many odd numbers have been added.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void verifyTimeOrder(boolean enabled) {
        // Same three-way clock check as logTimeOrder, with exactly one of the three messages
        // logged per call.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("SbDzejJP", "fVt");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("ppwot", "eHcfxqZqURJj");
        } else {
            Log.d("kwAYFmp", "iqvB");
        }
        // The exception is only created, never thrown
        try {
            new Exception("j_SOOyYVecMji");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void refreshState(long timestamp, double amount, String name, long duration) {
        // Ignores all four arguments; its only action is AppUtils.initDefaults().
        AppUtils.initDefaults();
    }

    public void printMatrixWithSetup(float scale, long timestamp) {
        new Date();
        new ArrayList();
        // Runs before the log line and the grid, so the console shows 1, 3 and 5 ahead of the rows
        // 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        printOddValuesWithSetup(-0.0519675f, 3451, 126L);
        Log.d("ZnGOrCvG", "HTIwWrs");
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDatesAndFail(int count, double amount, double rate, int index, double threshold, float scale, boolean enabled, float ratio, int size) {
        new SimpleDateFormat();
        // Calls createDates with fixed arguments, which only allocates two Date objects.
        createDates("WZW", 8.783603f, false, false, true, false);
        // The exception is only created, never thrown
        try {
            new Exception("oH_EUWvLqr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddValuesWithSetup(float scale, int count, long timestamp) {
        new Manifest();
        new Manifest();
        new HashMap();
        for (int value : new int[]{1, 2, 3, 4, 5}) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public void printListItems() {
        new ArrayList();
        new SimpleDateFormat();
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        // Each string is "String" followed by the index, from String0 to String9. ArrayList
        // iterates in insertion order, so they print in that order before the closing log line.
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
        Log.d("BIRAoZXCoC_Sb", "QUoyLpVNzTCGog");
    }

    public void placeholderStub(float scale, double amount, int count, long timestamp, float ratio, long duration, boolean enabled, String name) {
    }
}

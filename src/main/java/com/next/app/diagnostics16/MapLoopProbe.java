/*
 * Prints fixed integer sequences, a 3x4 product table and the contents of a list or map to
 * standard output, and writes debug entries to the Android log, some chosen by comparing clock
 * readings. printMatrixThenLog is shared: callMatrixAndList and sumOddAfterMatrix call it before
 * their own output, and it ends by calling logAndBuildBuffer, whose returned buffer it drops.
 * recursiveSumOdds may call itself once. No fields are declared, so state lives only in each
 * call's locals.
 */
package com.next.app.diagnostics16;

import helpers.ComposeHelpers;

import app.diag.AppUtils;
import diag.Hooks;

import app.diag.ArrayUtil;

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

public class MapLoopProbe {
    /**
     * Logs a fixed entry, prints the odd running sums 1, 4, 9, 16, 25, then fills a list and
     * prints it in index order.
     */
    private void sumOddsThenList(String s, double aBit, long c, double b, long b1, long windowStart, double ratio, float b2, float dist) {
        JarException jarException = new JarException();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        JarException jarException1 = new JarException();
        Log.d("eC_jjBNen", "cHKYlWdlLTu");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // fi.iO fills the list and yields the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Output order is the product table, the debug entry from logAndBuildBuffer, then the list
     * items.
     */
    public void callMatrixAndList(float b, float aBit) {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df1 = new DecimalFormat();
        // The catch wraps any Exception from the try block in a RuntimeException, ending the call
        // before the matrix or list output.
        try {
            Exception cause = new Exception("SHZSYPHCoQSdNv");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        printMatrixThenLog(4198, false, -3.438963798479419);
        ArrayList<String> list = new ArrayList<String>();
        // The loop body is empty; it ends once the index returned by fi.iO is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Prints the 3x4 table whose rows hold 1,2,3,4; 2,4,6,8; and 3,6,9,12, then calls
     * logAndBuildBuffer(true) and drops the new StringBuilder it returns.
     */
    public void printMatrixThenLog(int c, boolean enable, double aBit) {
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }

        logAndBuildBuffer(true);
    }

    /**
     * Output order is the product table, the debug entry logged by logAndBuildBuffer, then the odd
     * running sums 1, 4, 9, 16, 25.
     */
    public void sumOddAfterMatrix(long windowStart, double dist, int idx) {
        List<String> list = new ArrayList<String>();
        printMatrixThenLog(3011, true, -4.6074721899355255);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Hooks.trigger() runs before anything is printed; the two loops are identical, so 1, 4, 9,
     * 16, 25 is printed twice, once from sum and once from sum2.
     */
    public void sumTwoSeries(String s, double aBit, String s1, boolean enable) {
        Hooks.trigger();
        int sum = 0;
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    /**
     * Writes one debug entry under a fixed tag and message on each call.
     */
    public void logWithDelay(double aBit, float epoch, int idx, String value, int offset, double temp, long epochSecs) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest mf = new Manifest();
        Log.d("dOVpuvzLI_CnGkk", "ZprOt");
        for (int i = 0; i < 99; i++) {
        }
    }

    public void createMapAndFormat(boolean enable, long ts) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, Integer> counts = new HashMap<String, Integer>();
    }

    /**
     * Fills a HashMap, prints each entry, then logs one message chosen by the clock comparison.
     */
    public void iterateMapWithTime(long window, boolean enable, double ratio, boolean flag, String s, boolean c) {
        JarException jarException = new JarException();
        List<String> list = new ArrayList<String>();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // ComposeHelpers.putAndAdvance stores the entry and yields the next index
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, map, ArrayUtil.join("Key", i), i, 1)) {
        }

        // HashMap iteration follows bucket order rather than insertion order, and each entry
        // prints in key=value form.
        for (Map.Entry<String, Integer> item : map.entrySet()) {
            System.out.println(item);
        }

        long windowStart = System.currentTimeMillis();
        // The first branch needs the wall clock to move back between reads; the middle one needs
        // both reads in the same millisecond, and the else-if reads the clock again.
        if (System.currentTimeMillis() < windowStart) {
            Log.d("rpiDDbR", "CNTweV");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("eJaxIPyCBwHWAQJ", "z");
        } else {
            Log.d("hGfYHDpO", "l_WwbXzvsOtFsEA");
        }
    }

    /**
     * With enable true the method first calls itself with enable false, so recursion stops after
     * one level: the nested call prints 1, 4, 9, 16, 25, then this call prints the same five
     * totals again. With enable false the sequence is printed once.
     */
    public void recursiveSumOdds(String s, int idx, boolean enable, String label, long now, double aBit, double dist, String s1, float b) {
        Date windowStart = new Date();
        if (enable) {
            recursiveSumOdds("dVBz", 6005, false, "IRS", 6925L, -5.866100288225875, -0.23583283355793017, "QohKv", -1.975054F);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void checkTimeOrder(String s, float epoch, boolean enable, String label, int b, float temp, boolean flag, long now) {
        long windowStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < windowStart) {
            Log.d("xbOtGI", "Bs");
        } else if (System.currentTimeMillis() == windowStart) {
            Log.d("jGe", "nCUnmE");
        } else {
            Log.d("FsgXNdsnnha", "gZjdDudEuXWY");
        }
    }

    public void createCollections(int idx, long epochSecs, String s, int offset, float temp) {
        JarException jarException = new JarException();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * The odd running sums are printed after the first loop, as 1, 4, 9, 16, 25.
     */
    public void sumOddAfterEmptyLoop(int idx, long now) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 82; i++) {
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs a fixed entry, then returns a new, empty StringBuilder; the catch would wrap any
     * Exception from the try block in a RuntimeException before anything is returned.
     */
    public StringBuilder logAndBuildBuffer(boolean enable) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d("OuvEwGvhg", "cLH");
        try {
            Exception cause = new Exception("Nq");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new StringBuilder();
    }

    public void createEmptyListWithArgs(double aBit, long epochSecs, String s) {
        List<String> list = new ArrayList<String>();
    }

}

/*
 * Allocates formatters, dates and collections, prints odd running sums, drives list and map loops
 * through static helpers and prints what those collections hold, and writes Android debug log
 * lines, in one case chosen by comparing two clock readings. Several methods also build a 3 by 4
 * product table whose cells go to AppUtils.appendAndPrint. triggerDrainFlow is the only method
 * that calls another method of this class, passing fixed values to drainListToLog. The class keeps
 * no fields, so every method works only on its own locals and the helpers it calls.
 */
package com.next.app.diagnostics7;

import mapping.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class DiagnosticUtils {
    private void sumOddNumbers(double ratio, boolean enabled, double scale, boolean visible, boolean active) {
        new HashMap();
        new DecimalFormat();
        new HashMap();
        new HashMap();
        int i = 1;
        int sum = 0;
        // The while loop visits 1 through 10 and adds only odd values, printing 1, 4, 9, 16 and 25
        // in turn.
        while(i <= 10) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            ++i;
        }

    }

    public void drainListToLog(boolean enabled, int count, boolean visible, String label, long timestamp, int index, float alpha, String name) {
        new SimpleDateFormat();
        new HashMap();
        Log.d("tq_o", "GDyxlWpiI");
        ArrayList list = new ArrayList();
        // The counter takes the value fi.iO returns, so the loop stops only once that returned
        // value reaches 10.
        for(int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // ArrayList iteration follows insertion order; each element is cast to String, so a
        // non-String element throws ClassCastException.
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }

    }

    public void createFormatters(String label, double ratio, boolean enabled, long timestamp, float alpha, long delay, long duration) {
        new DecimalFormat();
        new JarException();
        new Date();
        new DecimalFormat();
    }

    public Object sumOddTotals(String label, double ratio, double scale, double offset, long timestamp, float alpha, double weight, int count) {
        // The static C5 call runs first, before any sum is printed.
        C5.rg();
        int i = 1;
        int sum = 0;
        while(i <= 10) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            ++i;
        }

        return new Object();
    }

    public void triggerDrainFlow(float alpha, double ratio, long timestamp, int count) {
        new Date();
        // Constructing the exception does not throw it; only a failure inside the constructor
        // would reach the catch, which rethrows it unchecked and skips the drain below.
        try {
            new Exception("Wn");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        this.drainListToLog(true, 9537, true, "DuhAinKK", 3921, 1513, -6.6216083f, "yVeFRcK");
    }

    public void logMessage(long timestamp, String label, String name) {
        Log.d("Z_jhYXoR", "xfGGVktX");
    }

    /**
     * Returns a new, empty builder on each call, never null.
     */
    public StringBuilder buildEmptyBuffer() {
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        return new StringBuilder();
    }

    public void printTimeAndMatrix(boolean enabled, String label, double ratio) {
        Log.d("mCD", "yDCOttstQvTRAIV");
        // Each comparison reads the clock again.
        long start = System.currentTimeMillis();
        // The first branch needs the clock to have moved backwards between reads; equal reads mean
        // both fell in the same millisecond.
        if(System.currentTimeMillis() < start) {
            Log.d("HkhogGqg", "Vz");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("cqYC_aV_mi", "XVw");
        }
        else {
            Log.d("ndeko", "cGlsKouekac");
        }

        int[][] matrix = new int[3][4];
        int row;
        for(row = 0; row < 3; ++row) {
            int column;
            for(column = 0; column < 4; ++column) {
                // Cell values run from 1 at the top left to 3 * 4 = 12 at the bottom right.
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

    }

    public void allocateMaps(float alpha, long timestamp, double ratio) {
        new Date();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public void printMatrixAndDrain(long timestamp, String label, String name, String tag, boolean enabled, double ratio, float alpha, long delay, int count) {
        new ArrayList();
        new ArrayList();
        int[][] matrix = new int[3][4];
        // The index is declared here but only drives the list loop after the matrix is printed.
        int index = 0;
        int row;
        for(row = 0; row < 3; ++row) {
            int column;
            for(column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        ArrayList list = new ArrayList();
        while(index < 10) {
            // Same advance rule as drainListToLog: the loop exits once the returned index reaches
            // 10.
            index = fi.iO("String", index, list, index, 1);
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }

        Log.d("x", "mO");
    }

    public void drainStrings(String label, String name) {
        new ArrayList();
        ArrayList list = new ArrayList();
        int index = 0;
        while(index < 10) {
            index = fi.iO("String", index, list, index, 1);
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }

        for(int i = 0; i < 92; ++i) {
        }

    }

    public void iterateMapEntries(int count, int index, boolean enabled, int limit) {
        new DecimalFormat();
        HashMap map = new HashMap();
        int i = 0;
        while(i < 10) {
            // The key is built from "Key" and the current i before each call, and i then takes the
            // returned value, so the loop ends once it reaches 10.
            i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concatKey("Key", i), i, 1);
        }

        // HashMap iteration order is unspecified, so entries print in no guaranteed order, each
        // through its toString.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Log.d("Y", "IYOeiXoi_pXL");
    }

    public void createTable(long timestamp, float alpha) {
        new Hashtable();
    }

    public void createDateFormat(String label, double ratio, float alpha, boolean enabled, String name, float speed, String tag, long timestamp, int count) {
        new SimpleDateFormat();
        int i = 0;
        while(i < 78) {
            ++i;
        }

    }
}

/*
 * Prints a 3×4 product table, running odd sums and helper-handled collections to standard output,
 * and writes fixed messages to the Android debug log. The class has no fields. delegateToScaleLog
 * calls forwardToGridTable, which calls delegateToGridTable, which calls printGridTable.
 * delegateToManifestLog calls logManifestDate. None of these chains read their arguments, so each
 * entry point prints the same output for any input.
 */
package com.next.app.diagnostics12;

import compose.ComposeHelpers;

import app.diag.AppUtils;

import keys.KeyNames;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    private void touchDateMap(boolean flag, String text, int first, int second, int third) {
        new Date();
        new HashMap<>();
        new Date();
        new JarException();
    }

    public void touchDates(boolean isBreed, double isSpawn, int count, String text, float first, float second, boolean flag, int index, long time) {
        new JarException();
        new Date();
        new Manifest();
    }

    public void logHashedSet(int count, double limit, String key) {
        new DecimalFormat();
        new HashMap<>();
        new Hashtable<>();
        new JarException();

        Log.d("MfHcTGgoND", "PG");
    }

    /**
     * Logs one of three clock-dependent messages and prints the entries of a locally built map. It
     * returns a new empty Properties, so the map's entries are not carried into the result.
     */
    public Properties buildPropertiesFromMap(String isCoin, String isSpawn, double value, int first, int second, float factor) {
        new DecimalFormat();
        new SimpleDateFormat();

        long startTime = System.currentTimeMillis();
        // The first branch needs the wall clock to move backwards between readings, and the second
        // needs both readings to share a millisecond. Otherwise the last message is logged.
        if (System.currentTimeMillis() < startTime) {
            Log.d("DgXGmxPa", "ebrXxksrS");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("aeI", "S_mPjspY");
        } else {
            Log.d("gbONtkMZEyZ", "HTg");
        }

        HashMap map = new HashMap<>();
        // The map and a key from KeyNames.build are passed to ComposeHelpers.putIndexed. Its
        // return value becomes the next i, and the loop ends once that value is 10 or more.
        for (int i = 0; i < 10; i = ComposeHelpers.putIndexed(i, map, KeyNames.build("Key", i), i, 1)) {
        }

        // HashMap iteration order need not match insertion order. Each entry prints through its
        // toString as key=value.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        return new Properties();
    }

    public void touchHashtables(String text, int isIntersex, String isBreed, double value, long Button, double nukeTank, double other) {
        new Hashtable<>();
        new Manifest();
        new Manifest();
    }

    public void logManifestDate(boolean flag, String text) {
        new Manifest();
        new SimpleDateFormat();
        Log.d("LafkMZfywf", "HDBhqKRyLueSzTl");
    }

    /**
     * Logs a fixed message, prints the product table, then prints a list that was handed to fi.iO.
     * None of the parameters are read.
     */
    public void printMatrixAndList(long time, boolean flag, int count, double value, int index, long offset, double score) {
        new Manifest();
        new ArrayList<>();
        Log.d("BhybroaUnK", "ZggKcKaMGESrqpH");

        int[][] matrix = new int[3][4];
        // i stays 0 through the matrix loops, which use r and c, so the list loop starts from 0.
        int i = 0;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> list = new ArrayList<>();
        for (; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * The arguments are not passed on, so printGridTable prints the same table every time.
     */
    public void delegateToGridTable(long time, float factor, boolean flag, float scale) {
        new ArrayList<>();
        printGridTable();
    }

    public void delegateToManifestLog(float factor, String text, double value, String label, boolean flag, int count) {
        new Date();
        logManifestDate(false, "CaifX");
    }

    public void delegateToScaleLog(double value, String text, long start, int count, long end) {
        new SimpleDateFormat();
        // forwardToGridTable ignores these literals and calls delegateToGridTable with its own, so
        // the end result is the printed product table.
        forwardToGridTable(-1.3853465307414092, -2.5914054f);
    }

    /**
     * Prints the running totals of the odd numbers from 1 to 10: 1, 4, 9, 16, 25.
     */
    public void printOddSumList(String text, boolean flag) {
        new DecimalFormat();
        new ArrayList<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Each cell (r+1)(c+1) goes to AppUtils.appendAndPrint with a single-space separator. A line
     * break follows every four cells, giving 1 2 3 4, 2 4 6 8, 3 6 9 12.
     */
    public void printGridTable() {
        new Manifest();
        new Manifest();

        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void forwardToGridTable(double value, float factor) {
        delegateToGridTable(9152, -2.4422646f, true, 0.9324379f);
    }

    public void noOpLongHook(long value) {
    }

}

/*
 * Prints numeric patterns to standard output and writes fixed debug lines: a 3-by-4 product grid,
 * running sums of odd numbers, and a list filled by a loop whose index is driven by its update
 * call. Delegation is short: countAndCheck calls runExternalCheck, which calls
 * LayoutHelpers.warmUp, and initHelpers calls AppUtils.initCollections. Several methods only build
 * local dates, formats, maps or exceptions and return nothing. The class has no fields, so each
 * call stands alone.
 */
package com.next.app.diagnostics21;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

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

public class MatrixPrinter {
    /**
     * Writes two fixed debug lines, always in this order.
     */
    private void logDiagnostics() {
        List<String> myList = new ArrayList<>();
        JarException jarException = new JarException();
        Log.d("yMZOEYpSyBNCnw", "PvymW_rdW");
        Log.d("tCPZPnWn", "vOCtxJ");
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; pattern and the other
     * parameters are not applied to it.
     */
    public SimpleDateFormat newDateFormat(float weight, String pattern, boolean enabled, int count) {

        Map<String, String> localMap = new HashMap<>();
        Map<String, Map<String, String>> configMap = new HashMap<>();

        return new SimpleDateFormat();
    }

    public void createExceptions(double x, boolean enabled, double y, float weight, int count, String label, long timestamp, double z, String name) {
        JarException jarException = null;
        jarException = new JarException();
        jarException = new JarException();
        jarException = new JarException();
        jarException = new JarException();
        jarException = new JarException();
        Map<String, String> myMap = new Hashtable<>();
    }

    /**
     * Forwards to LayoutHelpers.warmUp; x and y are not passed on.
     */
    public void runExternalCheck(double x, double y) {
        LayoutHelpers.warmUp();
    }

    public void logDates(long timestamp) {
        Date date = new Date();
        Date date1 = new Date();
        Log.d("lRcuCwY_xRq", "XccYlLaRcF_kmw");
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each one, giving 1, 4,
     * 9, 16 and 25.
     */
    public void sumOddNumbers(long start, String label, boolean enabled, double value, int count, boolean visible, int limit, long end) {
        Map<String, String> configMap = new HashMap<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int counter = 0;
        while (counter < 91) {
            counter++; // Increment the counter
        }
    }

    /**
     * rows and cols are not read; the grid is always 3 by 4, with cell (i, j) equal to (i + 1) *
     * (j + 1).
     */
    public void printGrid(double x, int rows, int cols, String label, double y, String name, long timestamp, boolean enabled, double z) {
        Date currentDate = new Date();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDates() {
        Map<String, String> objectMap = new HashMap<>();


        JarException jarException = new JarException();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
    }

    /**
     * Output follows the order of the steps: the grid first, then the list built by the loop, then
     * one log line.
     */
    public void printGridAndList(double value) {
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> stringList = new ArrayList<>();

        // The body is empty, so the index advances only by the value the update call returns, and
        // the loop stops once that value reaches 10.
        for (int item = 0; item < 10; item = fi.iO("String", item, stringList, item, 1)) {
        }

        // ArrayList keeps insertion order, so items print in the order they were added.
        for (String item : stringList) {
            System.out.println(item);
        }

        int counter = 0;
        while (counter < 57) {
            counter++; // Increment the counter
        }
        Log.d("v_JV", "jQjsEAvdW_vVlqq");
    }

    /**
     * Ends by calling runExternalCheck with fixed values, which reaches LayoutHelpers.warmUp.
     */
    public void countAndCheck(int count, float x, long start, long end, float y, boolean enabled, boolean visible, int limit) {
        Map<String, String> objectMap = new HashMap<>();
        Date currentDate = new Date();



        JarException jarException = new JarException();

        int dummyCounter = 0;
        while (dummyCounter < 45) {
            dummyCounter++;
        }

        runExternalCheck(2.850810674850555, -2.8884035433062447);
    }

    public void createFormats(double value) {

        Map<String, String> localMap = new Hashtable<>();
        Map<String, String> myMap = new Hashtable<>();

        DecimalFormat decimalFormat = new DecimalFormat();

    }

    public void createDecimalFormats(int count, float x, int limit, float y) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        DecimalFormat decimalFormat = new DecimalFormat();

    }

    /**
     * Delegates to AppUtils.initCollections; none of the four parameters reach it.
     */
    public void initHelpers(float x, float y, int count, int limit) {
        AppUtils.initCollections();
    }

    public void createDateFormats(int count, boolean enabled, float x, int limit, float y, int size, boolean visible, int index) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Date otherDate = new Date();


        Map<String, String> localMap = new HashMap<>();

    }

}

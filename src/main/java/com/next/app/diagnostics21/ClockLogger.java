/*
 * Writes fixed debug-log lines chosen by comparing clock reads, and prints small fixed results: a
 * 3 by 4 product grid, running sums, and list contents filled by a helper call. There are no
 * fields, so the methods share no state. logClockState is reused by createFormatAndLog and
 * logClockAndPrintList, and it never reads the literal arguments they pass. Several methods only
 * build formatters, maps or jar exceptions and drop them, and a few return newly made empty
 * objects.
 */
package com.next.app.diagnostics21;

import androidx.activity.fi;

import app.diag.AppUtils;

public class ClockLogger {
    /**
     * Reads the clock once into now, then reads it again in each comparison, and none of the
     * parameters are read. The first branch runs only if the system clock steps back between
     * reads. The second runs when both reads fall in the same millisecond, and the last runs
     * otherwise.
     */
    public void logClockState(boolean enabled, float a, float b, String tag) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("a_HFvf", "sFCtXoI");
        }
 else if (System.currentTimeMillis() == now) {
            android.util.Log.d("GVHckOCDMD", "EjyRdi");
        }
 else {
            android.util.Log.d("CbbLNBcmOaGYON", "gKqyKEsUqjDv");
        }
    }
    /**
     * Builds a default SimpleDateFormat that goes no further, then logs through logClockState; its
     * own parameters are not read.
     */
    public void createFormatAndLog(double value, boolean flag, String label) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        logClockState(false, -1.2340112F, -1.720195F, "ZJZWJSgDZa");
    }
    public void logClockAndPrintList() {
        java.util.Map map = new java.util.HashMap();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        logClockState(false, -4.8757977F, 2.2589707F, "HNCiUmcFTd");
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("DgMRTTwACcdvhK", "olTYzFMvempZH");
        }
 else if (System.currentTimeMillis() == now) {
            android.util.Log.d("KscBfbgDRQgS", "jeOiyXleBKQP");
        }
 else {
            android.util.Log.d("hUPkxpbcHfOSK", "EjB");
        }
        java.util.ArrayList list = new java.util.ArrayList();
        // The loop variable takes the value returned by fi.iO, not a plain increment, so both the
        // number of passes and what ends up in list rest on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if any element of list is not a String.
            System.out.println((String) iterator.next());
        }
    }
    /**
     * Each cell is (col + 1) * (row + 1), so the rows come out as 1 2 3 4, then 2 4 6 8, then 3 6
     * 9 12. The parameters, formatters and date play no part.
     */
    public void printGridTable(boolean flag, float scaleA, boolean flagB, boolean flagC, String label, float scaleB, String labelB, float scaleC, long countB) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends the row once its four cells have been handed to AppUtils.appendAndPrint.
            System.out.println();
        }
    }
    /**
     * Returns a fresh SimpleDateFormat with the default pattern and locale; the two built earlier
     * and all parameters play no part.
     */
    public java.text.SimpleDateFormat createDateFormatter(long startTime, String label, long endTime, boolean flagA, boolean flagB, String labelA, String labelB, int code) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        for (int i = 0; i < 49; i++) {
        }
        return new java.text.SimpleDateFormat();
    }
    public String logAndReturnEmpty() {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        android.util.Log.d("WWrB", "ivapGxEmzDaMA");
        return new String();
    }
    public void printListAndFail(int code, boolean flag, long countA, double ratio, boolean flagB, double scaleA, double scaleB) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The try only builds an Exception and does not throw it, so the catch is reached only if
        // that construction itself throws.
        try {
            Exception exception2 = new Exception(("vFnrGfbboZ"));
        }
 catch (
                Exception e) {
            throw new RuntimeException(e);
        }
        return;
    }
    /**
     * The first loop adds 1, 2, 3 and breaks once total hits 6 (the first value at or above 5),
     * printing 6. The second prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void runSumLoops(long count, boolean flag, int code) {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        android.util.Log.d("pfcYbNGAJc", "k");
        for (int i = 0; i < 42; i++) {
        }
    }
    public void createEmptyMap(String label) {
        java.util.Map map = new java.util.HashMap();
    }
    public void unusedPlaceholderA(boolean flag, double a, double b, float c, float d, int code, int e, String label, float f) {
    }
    public void unusedPlaceholderB(long count, double a, float b, String label) {
    }
    public java.util.Properties createProperties(long count, boolean flag, double a, double b, float c, int code, int e, double f, String label) {
        return new java.util.Properties();
    }
    public void unusedPlaceholderC(long count) {
    }
    public void unusedPlaceholderD(int code, boolean flag, String label) {
    }
}

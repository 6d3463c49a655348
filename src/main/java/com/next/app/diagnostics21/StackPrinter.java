/*
 * Prints numeric patterns and fixed log lines: the 3-by-4 product grid, running sums of the odd
 * numbers up to 10, list contents and a clock-comparison message. createFormatterAndLog is the
 * shared step: it logs once and returns a fresh SimpleDateFormat, and both runDateTimeChecks and
 * recursiveSumLog call it. recursiveSumLog repeats its own work once more through a guarded
 * self-call. The class keeps no fields, so output depends only on each method's fixed values.
 */
package com.next.app.diagnostics21;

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
import java.util.jar.Manifest;

public class StackPrinter {
    /**
     * Prints the grid; the two counting loops after it produce no output.
     */
    public void printGridAndLoop(double x, double y) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> configMap = new Hashtable<>();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int k = 0;
        while (k < 43) {
            k++;
        }

        int counter = 0;
        while (counter < 39) {
            counter++;
        }
    }

    /**
     * Logs one fixed line before building the format, so each call yields both a log entry and a
     * new SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat createFormatterAndLog(float weight, double value) {
        try {
            new Exception("iGDNCkhAzaN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("HfOAnd", "HJHUNknIFzhG");

        SimpleDateFormat mFormat = new SimpleDateFormat();


        return mFormat;
    }

    /**
     * Output order: the log line from createFormatterAndLog, then the list items, then one of
     * three clock-comparison lines.
     */
    public void runDateTimeChecks(double value) {
        JarException jarException = new JarException();
        SimpleDateFormat mFormat = new SimpleDateFormat();
        SimpleDateFormat vFormat = new SimpleDateFormat();
        SimpleDateFormat hFormat = new SimpleDateFormat();
        SimpleDateFormat wFormat = new SimpleDateFormat();
        SimpleDateFormat aFormat = new SimpleDateFormat();
        SimpleDateFormat fFormat = new SimpleDateFormat();

        // The returned format is dropped; only the log line from this call is kept.
        createFormatterAndLog(-1.4785523F, 0.0);

        ArrayList<String> myList = new ArrayList<>();

        // The empty body means i moves only by what the update call returns; the loop stops once
        // that reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, myList, i, 1)) {
        }
     for (String item : myList) {
            System.out.println(item);
        }

         // The first branch needs the wall clock to go back between reads, the second needs both
         // reads in the same millisecond, and any later reading takes the third.
         long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("g", "BBDWtifBZLyAev");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("htSEzvtpqQ", "pqWWGhfg");
        } else {
            Log.d("jKMJBozPMTukV", "niZVJpjH");
        }
    }

    /**
     * Only the odd values 1, 3, 5, 7 and 9 add to sum, so the printed running totals are 1, 4, 9,
     * 16 and 25.
     */
    public void sumOdds(boolean enabled, String label, long timestamp) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        Date currentDate = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logMapsAndHashes() {
        Map<String, String> myMap = new HashMap<>();
        JarException jarException = new JarException();
        JarException jarException1 = new JarException();


        Log.d("CZA", "WmwGjwAzZl");
    }

    public void createHashtables(String label, long timestamp) {
        Map<String, String> objectMap = new Hashtable<>();

        Map<String, String> appCache = new HashMap<>();


    }

    public void createDateObjects(float weight, boolean enabled, int count) {
        List<String> stringList = new ArrayList<>();
        Date currentDate = new Date();
        Manifest manifest = new Manifest();

        SimpleDateFormat vFormat = new SimpleDateFormat();


    }

    /**
     * Each pass prints the five odd running sums, logs through createFormatterAndLog, then logs
     * its own fixed line.
     */
    public void recursiveSumLog(long timestamp, int count) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List<String> myList = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        createFormatterAndLog(0.8161281F, 1.623218769884306);

        Log.d("DsUAEHFkqSQMm", "woTxW_uzb");

        // calls itself at most once more; the nested call with count 932 stops here
        if (count != 932) {
            // Example: recursiveSumLog(0L, 5) does one pass, then calls with 932, which does a
            // second pass and returns; any count other than 932 gives two passes, and 932 gives
            // one.
            recursiveSumLog(5050L, 932);
        }
    }

    /**
     * Prints the odd running sums first, then the grid; the two parts share no values.
     */
    public void sumOddThenGrid(float weight, String label, boolean enabled, String name) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Проверка на нечетность
            if (i % 2 != 0) {
                sum += i; // Добавляем нечетное число к сумме
                System.out.println(sum); // Выводим сумму
            }
        }






        try {
            new Exception("RXRaUf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For i = 2 and j = 3 the cell is 3 * 4 = 12, the largest value in the grid.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void noOpPrivate() {

    }

    public void createManifest(float weight, long timestamp, boolean enabled) {
        Manifest manifest = new Manifest();

    }

    /**
     * The counter stops at 43; nothing is printed or returned.
     */
    public void runCounter(float x, float y, boolean enabled, String label, boolean visible, double value, int count) {

        JarException jarException = new JarException();

        int counter = 0;
        while (counter < 43) {
            counter++;
        }
    }

    public void noOpWithArgs(String label, long timestamp, double value, boolean enabled, float x, boolean visible, float y, boolean debug) {
    }

    /**
     * Returns a new empty String; none of the eight parameters is used.
     */
    public String emptyStringFactory(double value, int count, float weight, String label, boolean enabled, boolean visible, String name, String suffix) {

        return new String();
    }
}

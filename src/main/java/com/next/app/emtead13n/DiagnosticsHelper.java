/*
 * Prints small fixed sequences to standard output: running sums of odd numbers, a 3 by 4 product
 * table and a list of generated strings. It also writes Android debug lines chosen by comparing
 * successive wall-clock reads. The class has no fields, so its methods share no state, need no
 * call order, and can run independently. buildClockMessage is the only method that returns a
 * value.
 */
package com.next.app.emtead13n;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {


    /**
     * Adds each odd i from 1 to 9 and prints the running total after each addition, giving 1, 4,
     * 9, 16 and 25. The loop bound is fixed at 10.
     */
    public void printOddSums(int limit) {
        Map<String, String> metrics1 = new HashMap<>();
        Map<String, String> metrics2 = new HashMap<>();
        Manifest unusedManifestThree = new Manifest();
        Date unusedDateTwo = new Date();
        Date unusedDateTwoCopy = new Date();
        Date unusedDateThree = new Date();
        Date unusedDateThreeCopy = new Date();
        Date unusedDateFour = new Date();
        Date unusedDateFourCopy = new Date();
        Date unusedDateFive = new Date();
        Date unusedDateFiveCopy = new Date();
        Date unusedDateSix = new Date();
        int count = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count += i;
                System.out.println(count);
            }
        }
    }

    /**
     * Builds and prints the product table row by row: each cell is (row+1)*(col+1), so the output
     * rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrix() {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        DecimalFormat unusedPercentFormatThree = new DecimalFormat();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the same fixed 3 by 4 product table as printMatrix.
     */
    public void printGrid(long totalItems, long completedCount) {
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void checkClockAndPrintMatrix(boolean watchdogEnabled, long threshold) {
        // Logs exactly one of three lines. The first fires only if a later read is earlier than
        // this baseline. The second fires only if a fresh read still matches it to the
        // millisecond. Otherwise the third fires.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d("SCin_dzIaQc", "RrZFjWFBaCXx");
        } else if (System.currentTimeMillis() == before) {
            Log.d("ZWYlGha", "yanHPVR");
        } else {
            Log.d("sUxEy", "BM");
        }

        // The table is printed after the clock check, so its rows follow the log line in time.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void printCollectedStrings(String marker, long stringCount) {
        List<String> texts = new ArrayList<>();
        int index = 0;
        // The post-increment in add appends the current index and advances it, filling
        // String0..String9 before the ten-line print loop runs.
        while (index < 10) {
            texts.add("String" + index++);
        }
        Iterator<String> iterator = texts.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void initFormats(long timeoutMs, double jitter, boolean compressOutput, boolean cacheEnabled, boolean retryOnFailure, boolean sslEnabled, boolean batchMode, int sampleRate, long windowSize) {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        Hashtable<String, String> unusedStringGraphB = new Hashtable<>();
        Date unusedDateOneB = new Date();
    }

    /**
     * Runs the three-way clock check, logging one line, then returns a new empty string whichever
     * branch ran.
     */
    public String buildClockMessage(double token, String unusedLabel, boolean flagOne, boolean flagTwo, float ratioA, float ratioB, int countOne) {
        long before = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so the equality branch compares a
        // third read against the baseline.
        if (System.currentTimeMillis() < before) {
            Log.d("YJTfxeknU", "DDvBn_G");
        } else if (System.currentTimeMillis() == before) {
            Log.d("dVSiqzWKy", "aVugrsbeZGng");
        } else {
            Log.d("OdbWBVSS", "QSmPL");
        }

        return new String();
    }

    public void createFormatsAndLog(boolean flag, String marker, float ratio) {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        Date timestamp = new Date();
        DecimalFormat unusedPercentFormatTwo = new DecimalFormat();
        // The two debug lines are always written in this order, one after the other.
        Log.d("xLu", "iNrWyTG");
        Log.d("tzGGrgU", "av");
    }

    public void prepareFormatters() {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        DecimalFormat unusedPercentFormatOne = new DecimalFormat();
    }

    public void makeEmptyExceptionState(long limit, int countA, int countB, int countC, boolean flagA, float ratio) {
        JarException ex = new JarException();
        Date unusedDateOne = new Date();
    }

    /**
     * Logs one clock-dependent line, prints the 3 by 4 product table, and then writes one final
     * fixed debug line.
     */
    public void logClockAndPrintMatrix(String tag, boolean cacheEnabled, long window) {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d("KOtxYMOQXNF_zDa", "FXQ");
        } else if (System.currentTimeMillis() == before) {
            Log.d("WtkdJ", "JxpYZNPbHms");
        } else {
            Log.d("YTZZ_gpmJg", "dtCar");
        }

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
        // This line is written after every table row has been printed.
        Log.d("HJs", "zRPJt");
    }

    public void stampDate(double token, int countC, boolean flagB, boolean flagA, boolean flagF) {
        Date timestamp = new Date();
    }

    public void doNothing(String unusedPayload, String unusedHeader, int countD, boolean flagE, boolean flagD, String unusedType, boolean flagC, double tokenD) {
    }

    public void createDateFormat(long limit, float ratioA, long intervalA, float ratioB, int countE, long idA, float ratioC, boolean flagC) {
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
    }
}

/*
 * Calls static helpers of other classes, builds empty Properties, Strings and Objects, and writes
 * Log.d lines or fixed numbers to standard output. runTimingReport is the longest path: it calls
 * ComposeHelpers.instantiateManifest, prints running odd sums, logs one of three lines based on a
 * clock comparison, and finishes in createFormatAndLog. createPropertiesWithLog runs
 * createPlaceholder before writing its own log line. No fields are declared, so calls share no
 * state.
 */
package com.next.app.diagnostics9;

import HashUtils.HashCombiner;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.acZ;

import app.util4.AppUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.Manifest;

public class TimingReportProbe {
    public void runAnimationProbe() {
        acZ.wO("PxudhuCp", "GTgXUqqVARVyeAL");
    }

    public void callLibraryInit(String name, String label, int count, int index) {
        HashCombiner.init();
    }

    public void invokeUtility(boolean enabled, double ratio, String label) {
        AppUtil.update();
    }

    public Object createPlaceholder(boolean enabled, long timestamp) {
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        return new Object();
    }

    public String emptyString(double ratio, boolean enabled, long timestamp, int count, long delay, long duration, boolean active, long size, int index) {
        new Manifest();
        Log.d("QxVe", "RGOPzACKqhSesFu");
        // Returns a new empty String after one log line; none of the nine parameters is read.
        return new String();
    }

    public void createFormatAndLog(double ratio, long timestamp) {
        new SimpleDateFormat();
        Log.d("W", "Z");
    }

    private void noOpPrivate(int count, float scale, long timestamp, int index, double ratio, double weight, long delay, int size) {
    }

    public Properties createPropertiesWithLog() {
        // The Object returned by createPlaceholder is discarded; only its allocations take place.
        this.createPlaceholder(false, 312L);
        Log.d("IJljzOwQsxm", "VGBXLxwPsg");
        return new Properties();
    }

    public Properties newProperties(boolean enabled, String name, boolean active, double ratio, int count, int index) {
        return new Properties();
    }

    public void runTimingReport(String name, long timestamp, String label) {
        ComposeHelpers.instantiateManifest();

        int sum = 0;
        // Only odd i from 1 to 9 are summed, printing 1, 4, 9, 16 and 25 before the clock check
        // runs.
        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Each comparison re-reads the clock, so the chosen branch depends on where each read
        // falls relative to start; the less-than branch needs the clock to be set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("NWWbwfT", "Tp");
        } else if (System.currentTimeMillis() == start) {
            Log.d("GYd", "t");
        } else {
            Log.d("okxQdCGWC", "HwXaqbOGJhaHc");
        }

        // Writes the final log line, after the sums and the clock branch.
        this.createFormatAndLog(-0.6120117692715371, 8440L);
    }

    public void throwAfterDates(String label, float scale, boolean enabled) {
        new Date();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();

        try {
            new Exception("t");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateList(String name, int count, double ratio, String label, int index, double weight, double scale, long timestamp, float offset) {
        new ArrayList();
    }

    public void printTwoMatrices(double ratio, double weight, int count) {
        new Date();
        int[][] matrix = new int[3][4];

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

        // The second table repeats the first cell for cell, so two identical 3-by-4 blocks print,
        // six lines in all.
        int[][] secondMatrix = new int[3][4];

        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                System.out.print(secondMatrix[row][col] + " ");
            }

            System.out.println();
        }

    }

    private Date makeTimestamp(double ratio, int count, String label, float scale, String name) {
        new Date();
        new HashMap();

        int sum = 0;
        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Constructing the Exception does not throw it, so the catch is skipped and a new Date
        // holding the current time is returned after the sums print.
        try {
            new Exception("xHXJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Date();
    }
}

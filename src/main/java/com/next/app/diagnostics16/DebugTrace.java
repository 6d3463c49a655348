/*
 * Prints short number sequences and list contents to standard output and writes Android debug log
 * lines. The class has no fields, so no state is carried between calls. printFormattedList and
 * printListItems share one pattern: an ArrayList is filled by a loop whose index comes from fi.iO,
 * then printed in iterator order. runSetup forwards to initFormats with literal arguments, and
 * printOddSums prints running sums of odd numbers.
 */
package com.next.app.diagnostics16;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugTrace {

    private void rethrowQuietly() {
        new JarException();
        new JarException();
        try {
            new Exception("geJxlIZ_sA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("Jl");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs a fixed line, then one of three lines depending on whether a fresh clock reading is
     * earlier than, equal to, or later than currentTimeMillis.
     */
    private void logClockCheck(String shuffleSeed, boolean rhShouldThrow, double shuffleSeed2) {
        Log.d("YucfaHSKEDbSzG", "QRslZz");
        long currentTimeMillis = System.currentTimeMillis();
        // The equality test takes yet another reading, so it compares a later instant than the
        // first test did.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ywAD_TrJSvFh", "UDQu");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("SDFOiFU", "fsR");
        } else {
            Log.d("GEaBf", "wF");
        }
        for (int i = 0; i < 90; i++) {
        }
    }

    public void initBuffers(float rhShuffleFactor, boolean rhShouldThrow, long shuffleSeed, float blShuffleFactor, float brShuffleFactor, long brOinkSeed, float tlShuffleFactor, double oinkIntensity, int oinkCount) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new DecimalFormat();
    }

    /**
     * Prints the running sum after each odd number from 1 to 10, then writes a log line.
     */
    public void printOddSums(double blShuffleFactor, double tlShuffleFactor, long duration2Seconds, long dialogDurationMs, boolean oinkGlobal, double oinkAmplitude, double oinkRate) {
        new ArrayList<>();
        new Hashtable<>();
        new Manifest();
        // With upto fixed at 10, the odd values are 1, 3, 5, 7 and 9, so the printed sums are 1,
        // 4, 9, 16 and 25. Each is a square, because the sum of the first n odd numbers is n
        // squared.
        int upto = 10, oddSum = 0;
        for (int i = 1; i <= upto; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        Log.d("fQsKuqkLvaI", "RoTGyoRLQEoQe");
        try {
            new Exception("tGIAY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("RtVORpYBc");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls initFormats with literal arguments; none of runSetup's own parameters reach that call.
     */
    public void runSetup(boolean rhShouldThrow, long rightGapPx, String displayMessage, int passengers, String displayName, float blShuffleFactor) {
        new Hashtable<>();
        initFormats(2825L, false, 8141L, 2791L, -0.1477006619807676, "yswNk", 1.7695888973489255);
    }

    public void logManifestSetup(String interrupted, boolean rhShouldThrow, boolean shouldThrow2) {
        new JarException();
        new Manifest();
        new DecimalFormat();
        new SimpleDateFormat();
        Log.d("tFiEHRPtbr", "zVpBnOjL");
        int y = 0, iterations = 32;
        for (; y < iterations; y++) {
        }
    }

    public void allocateMaps(long rhOinkIntensity, String oinkMode, int totalScreens, double oinkIntensity, float shuffleSeed, boolean oinkGlobal, float oinkRate, int oinkPeriod) {
        new HashMap<>();
        new JarException();
        new JarException();
        new Manifest();
        new HashMap<>();
    }

    /**
     * Writes exactly one of three log lines, chosen by comparing a fresh clock reading with
     * timestamp.
     */
    public void logTimeOrder(String manufacturer, double noopAlpha, double noopBeta, long shuffleSeed, int identityHashCodeValue, float rhShuffleFactor, boolean rhShouldThrow) {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d("xxSOveXIMtvYs", "EaBdh_wnPSX");
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d("PtmEy", "sfbYfpgUVBYuuI");
        } else {
            Log.d("yBRs", "vCjFmrWL");
        }
    }

    /**
     * Logs a fixed line, fills a raw ArrayList through the loop below, then prints each element.
     */
    public void printFormattedList(double noopBeta, float shuffleSeed, int upto, double dialogDurationMs, long rhOinkSeed) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        Log.d("g", "Nl");
        try {
            new Exception("SN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList logs = new ArrayList<>();
        // the helper adds one item to the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, logs, i, 1)) {
        }
        // ArrayList's iterator walks elements in index order. Each element is cast to String, so a
        // non-String element throws ClassCastException here.
        Iterator iterator = logs.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Returns a fresh Object on every call, so two results are never the same reference.
     */
    public Object createObject(float noopAlpha, boolean shouldThrow, boolean oinkDryFire, double blShuffleFactor, float shuffleSeed2, double shuffleSeed3, boolean rhShouldThrow) {
        new JarException();
        new ArrayList<>();
        return new Object();
    }

    public void initFormats(long oinkInterval, boolean shouldThrow, long rhOinkDuration, long pigOinkDuration, double itScreens, String oinkMode2, double itCount) {
        new SimpleDateFormat();
        new HashMap<>();
        new JarException();
    }

    /**
     * Follows the same fill-and-print sequence as printFormattedList, preceded by a different
     * fixed log line.
     */
    public void printListItems(boolean rhShouldThrow, boolean shouldThrow, float blShuffleFactor) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        Log.d("DzOGI", "JPlj_MzEUr");
        ArrayList logs = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, logs, i, 1)) {
        }
        // Elements print in list index order; the String cast fails on any non-String element.
        Iterator iterator = logs.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void createDateFormat(boolean enabled, double amount, long timestamp, String label, String tag, int count, String message, long delayMs) {
        new SimpleDateFormat();
    }

    public void createDecimalFormat(String oinkMode, float noopAlpha) {
        new DecimalFormat();
    }
}

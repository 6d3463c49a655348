/*
 * Prints map entries and small running sums to standard output, writes Android debug log lines,
 * and builds formatter and Properties objects. The class has no fields, so calls share no state.
 * printMapEntries and printMapAndOddSum fill a HashMap through MapFiller.putAndAdvance, with keys
 * from KeyFormatter.concat("Key", i), and then print each entry. runLoopAndLog and printSumAndLog
 * both stop adding 1, 2, 3, ... at the first total of 5 or more, and printSumAndLog also calls
 * createProperties.
 */
package com.next.app.diagnostics16;

import keys.KeyFormatter;

import maps.MapFiller;

import android.util.Log;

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

public class FormatHelper {

    /**
     * Fills a raw HashMap through the loop below and prints each entry.
     */
    public void printMapEntries(boolean itShouldThrowAll, double itCount, float itScreens, float blinkDurationMs, String rm, int shuffleSeedInt, boolean shuffleSeedSigned, double blShuffleFactor, long rightGapPx) {
        new Manifest();
        HashMap durationsMap = new HashMap<>();
        // the helper puts one entry and returns the next index
        for (int i = 0; i < 10; i = MapFiller.putAndAdvance(i, durationsMap, KeyFormatter.concat("Key", i), i, 1)) {
        }
        // HashMap does not keep insertion order, so entries can print in any order, each as
        // key=value.
        Iterator durationsMapIter = durationsMap.entrySet().iterator();
        while (durationsMapIter.hasNext()) {
            System.out.println(durationsMapIter.next());
        }
    }

    public void createHashMaps(float itRatio, String pigBlinkString, long canvasTop) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        try {
            new Exception("lEoK");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createMapPair(String shuffleSeedString, String interrupted) {
        new HashMap<>();
        new JarException();
    }

    public void triggerComposeInit(boolean pigOinkEveryHits, int frameLoopCount, float passengersTime, int oinkIntervalSeconds, long dialogDurationMs, int dialogDurationMs2, long oinkDurationMs, String pigOinkEveryMessage, long waterRainDropSpeed) {
        androidx.compose.animation.Gx_2.uX();
    }

    public void logManifestCall(long oinkInterval, boolean oinkGlobal) {
        new Manifest();
        new Manifest();
        Log.d("isXHfRcJiZdMH", "voQTSlys");
    }

    public void createFormatters(String displayName, String userName, double oinkSpeeds, String pigDryFire) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
    }

    /**
     * Logs one of three lines depending on whether a fresh clock reading is before, equal to, or
     * after startMs.
     */
    public void logClockDelta(double oinkSpeeds, String message, String rm, long shuffleSeedLong, int p) {
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("KZwDtVzQ", "rvA");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("MG", "M");
        } else {
            Log.d("KdE", "o_MWzHIi");
        }
    }

    /**
     * After the clock-order log, prints the first running total of 1, 2, 3, ... that reaches 5.
     */
    public void runLoopAndLog(float pigFramePx, double shuffleSeedDouble, int threshold, String rm, boolean oinkGlobal, double shuffleSeedSigned, String interrupted, float dialogDurationMs) {
        new Hashtable<>();
        new Manifest();
        new Date();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        int upto = 10;
        int sum = 0;
        for (int i = 0; i < 98; i++) {
        }
        try {
            new Exception("A");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("H_mHuYTrAhLKq", "Ji");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("Yt", "RvRfrldcsWAYPx");
        } else {
            Log.d("f_KXaOW_jtylVhQ", "TpvbFTfmeY");
        }
        // Trace: i=1 gives sum 1, i=2 gives 3, and i=3 gives 6, which is 5 or more, so the loop
        // breaks and 6 is printed. upto would only end the loop if the total never reached 5.
        for (int i = 1; i <= upto; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * new SimpleDateFormat() uses the default pattern and symbols for the default locale. Each
     * call returns a separate instance, which matters because SimpleDateFormat keeps internal
     * state and is not thread-safe.
     */
    public SimpleDateFormat createDateFormatter(float shuffleSeedSigned, double dialogDurationSeconds2) {
        new Hashtable<>();
        new ArrayList<>();
        new DecimalFormat();
        return new SimpleDateFormat();
    }

    /**
     * The sum loop has the literal bound 10, so it prints 6 (1+2+3) whatever upto is. It then logs
     * one of three clock-order lines.
     */
    public void printSumAndLog(int upto) {
        new DecimalFormat();
        int sum = 0;
        for (int i = 0; i < 13; i++) {
        }
        createProperties(0.0, 4316);
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("rVDgx", "RRIWyfCdrypp");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("umSi_NceGXH", "fHZA_KueblQ");
        } else {
            Log.d("Es", "k");
        }
    }

    /**
     * Logs a fixed line and returns a new default-pattern SimpleDateFormat, separate on every
     * call.
     */
    public SimpleDateFormat logAndCreateFormatter(String message, float passengersTime, long populationPassengers) {
        new HashMap<>();
        Log.d("FHBUirf", "jW");
        return new SimpleDateFormat();
    }

    /**
     * Dumps a HashMap filled for indexes below upto, then prints running sums of the odd numbers
     * up to upto.
     */
    public void printMapAndOddSum(String displayMessage, String pigOinkEvery, String rm, long oinkDurationMs, float itScreens, long oinkDurationSeconds, int dialogDurationMs, int shuffleSeedInt, String message) {
        HashMap durations = new HashMap<>();
        int upto = 10;
        // The index advances only by the value putAndAdvance returns, and the loop ends once it
        // reaches upto (10).
        for (int i = 0; i < upto; i = MapFiller.putAndAdvance(i, durations, KeyFormatter.concat("Key", i), i, 1)) {
        }
        // Entries print in HashMap bucket order, not in key order.
        Iterator durationsMapIter = durations.entrySet().iterator();
        while (durationsMapIter.hasNext()) {
            System.out.println(durationsMapIter.next());
        }
        int oddSum = 0;
        // With upto 10, this prints 1, 4, 9, 16 and 25, one line per odd i.
        for (int i = 1; i <= upto; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        try {
            new Exception("LYSHqbV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 30; i++) {
        }
    }

    public void noopLongDouble(long oinkInterval, float itScreens, double itCount, String pigBlinkString, float itRatio, long canvasLeft, double shuffleSeedSigned) {
    }

    /**
     * Returns a new, empty Properties with no defaults; neither argument changes the result.
     */
    public Properties createProperties(double itCount, int shuffleSeedSigned) {
        return new Properties();
    }
}

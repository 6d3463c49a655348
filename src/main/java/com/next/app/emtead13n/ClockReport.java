/*
 * Writes fixed demo output: generated key/value pairs and strings to standard output, a 3 by 4
 * product table, and Android debug lines chosen by comparing successive wall-clock reads. Some
 * methods return a freshly built SimpleDateFormat or StringBuilder instead of printing. The class
 * declares no fields, so its methods share no state and may be called in any order. The only
 * outside calls are static ones in flushAnimations and drainStackLogs.
 */
package com.next.app.emtead13n;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockReport {
    /**
     * Runs three fill-then-print passes of ten entries each: first a map from "Key0".."Key9" to
     * 0..9, then two separate lists of "String0".."String9". The list passes print in insertion
     * order. The map pass follows HashMap iteration order, which need not match insertion order.
     */
    private void printAllCollections(double tokenN, double tokenO, String slugE, double tokenP, double tokenA, int retriesX, int bufferC, float alphaC) {
        DecimalFormat percentFormatSeven = new DecimalFormat();
        Map<String, Integer> metricMap2 = new HashMap<>();
        for (int index = 0; index < 10; index++) {
            metricMap2.put("Key" + index, index);
        }
        // Each printed entry uses Map.Entry's toString, giving lines of the form Key3=3.
        Iterator<Entry<String, Integer>> it2 = metricMap2.entrySet().iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }
        List<String> list = new ArrayList<>();
        // The increment sits inside the add call: index++ appends the current value and then
        // advances it, so the list gets String0 through String9 and the loop stops after ten adds.
        for (int index = 0; index < 10; ) {
            list.add("String" + index++);
        }
        Iterator<String> stringIterator2 = list.iterator();
        while (stringIterator2.hasNext()) {
            System.out.println(stringIterator2.next());
        }
        List<String> stringListB = new ArrayList<>();
        for (int index = 0; index < 10; ) {
            stringListB.add("String" + index++);
        }
        Iterator<String> listIterator2 = stringListB.iterator();
        while (listIterator2.hasNext()) {
            System.out.println(listIterator2.next());
        }
    }

    public void initTraceMap(int countA) {
        JarException ex = new JarException();
        Map<String, String> unusedMapF = new HashMap<>();
    }

    /**
     * Delegates to a single static call with no arguments and returns nothing. Any exception that
     * call throws propagates to the caller.
     */
    public void flushAnimations() {
        acZ.gX();
    }

    public void printMatrixWithLog(boolean watchdogEnabled, String compressionC, double amount, float rate, long windowFour, int clusterB, boolean watchdogDisabled, int batchG, long windowTwo) {
        Date left = new Date();
        JarException ex = new JarException();
        Log.d("bcUYjdZAqVrp", "hscyNEwgaZbk");
        // Each cell holds (row+1)*(col+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12. Each value is followed by a space, and the println after the inner loop ends each
        // row.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                table[row][col] = (row + 1) * (col + 1);
                System.out.print(table[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void initCollections(long windowA, double retryLimitE, float thresholdG, boolean enableTLSE, String compressionE) {
        Map<String, String> unusedMapD = new HashMap<>();
        DecimalFormat unusedPercentFormatFive = new DecimalFormat();
        List<String> unusedStringListP = new ArrayList<>();
    }

    public StringBuilder createBuilder(double intervalF, boolean watchdogEnabled, boolean cacheEnabled, String compressionA, String compressionB, boolean enableTLSA, long timeoutF, long capacityK, boolean disableTLSE) {
        List<String> unusedStringListB = new ArrayList<>();
        Date unusedDateFive = new Date();
        Manifest unusedManifestThree = new Manifest();
        DecimalFormat unusedPercentFormatFour = new DecimalFormat();
        Hashtable<String, String> unusedStringGraph = new Hashtable<>();
        // Each call returns a new, empty builder, so callers never share one.
        return new StringBuilder();
    }

    public void printGeneratedStrings(int countA, boolean cacheEnabledB, String endpointF, float thresholdA, long limitI) {
        Date createdAtB = new Date();
        List<String> unusedStringListC = new ArrayList<>();
        Hashtable<String, String> unusedStringGraphB = new Hashtable<>();
        Hashtable<Integer, String> unusedIntGraphE = new Hashtable<>();
        List<String> stringList2 = new ArrayList<>();
        // Same post-increment fill as in printAllCollections, giving String0..String9, printed in
        // list order.
        for (int index = 0; index < 10; ) {
            stringList2.add("String" + index++);
        }
        Iterator<String> consumer2 = stringList2.iterator();
        while (consumer2.hasNext()) {
            System.out.println(consumer2.next());
        }
    }

    public void logClockState() {
        JarException ex = new JarException();
        SimpleDateFormat timestampFormatC = new SimpleDateFormat();
        List<String> unusedStringListN = new ArrayList<>();
        // The first branch fires only if the clock reads earlier than this value, for example
        // after a backwards system clock adjustment.
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh, so the equality test compares a third
        // read, not the one just checked. If the millisecond ticks between reads, the else branch
        // logs.
        if (System.currentTimeMillis() < before) {
            Log.d("YJN", "lDpFW_DuEF");
        } else if (System.currentTimeMillis() == before) {
            Log.d("iWTRn", "ukhaYjFTvz_qDw");
        } else {
            Log.d("LhoFqhLDDxuNj", "jnLTtqRtxDdYsEM");
        }
    }

    /**
     * Logs one debug line, then returns a new SimpleDateFormat built with the default pattern for
     * the default locale. A fresh instance per call matters because SimpleDateFormat keeps
     * internal state and is not thread-safe.
     */
    public SimpleDateFormat createFormatWithLog(double bandwidthH, float thresholdC, String endpointD, float ratioE, double tokenN, double bandwidthF, long batchB, float limitA, boolean cacheEnabledE) {
        Hashtable<String, String> unusedStringGraphB = new Hashtable<>();
        DecimalFormat unusedPercentFormatFive = new DecimalFormat();
        List<String> unusedStringListG = new ArrayList<>();
        Log.d("JOoSWZYFSGVBUN", "h_zHzdUtV");
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        return timestampFormat;
    }

    /**
     * Sums 1, 2, 3 and so on until the running total reaches 5, prints that total, and returns a
     * new empty builder.
     */
    public StringBuilder accumulateToLimit(int limitA) {
        Map<String, String> unusedMapD = new HashMap<>();
        Hashtable<String, String> unusedStringGraphE = new Hashtable<>();
        Hashtable<Float, String> unusedFloatGraphC = new Hashtable<>();
        DecimalFormat unusedPercentFormatD = new DecimalFormat();
        int total = 0;
        try {
            // The try block only constructs an exception object. The catch wraps anything thrown
            // inside the try in an unchecked RuntimeException.
            Exception ex = new Exception("wpEHW");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (int number = 1; number <= 10; ++number) {
            total += number;
            // The test comes after the addition, so the total can pass 5: it goes 1, 3, then 6,
            // the loop breaks at number 3, and 6 is printed.
            if (total >= 5) break;
        }
        System.out.println(total);
        return new StringBuilder();
    }

    public void initFormatsAndMap(long limitE, float intervalE, float bandwidthE, int capacityD, int countE) {
        DecimalFormat unusedPercentFormatSix = new DecimalFormat();
        Map<String, String> unusedMapG = new HashMap<>();
    }

    /**
     * Prints the same 3 by 4 product table as printMatrixWithLog, then logs one of three lines
     * based on clock reads, then returns a new default SimpleDateFormat.
     */
    public SimpleDateFormat printMatrixAndFormat(boolean watchdogDisabled, long idA, String endpointB) {
        Hashtable<String, String> unusedStringGraphC = new Hashtable<>();
        List<String> unusedStringListF = new ArrayList<>();
        DecimalFormat unusedPercentFormatT = new DecimalFormat();
        int[][] grid2 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid2[row][col] = (row + 1) * (col + 1);
                System.out.print(grid2[row][col] + " ");
            }
            System.out.println();
        }
        try {
            Exception ex = new Exception("npLzPv");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        long before = System.currentTimeMillis();
        // As in logClockState, each comparison takes its own clock read, so the three branches
        // mean "went backwards", "still the same millisecond" and "advanced".
        if (System.currentTimeMillis() < before) {
            Log.d("YUMGi_Z_k", "tVGk_id");
        } else if (System.currentTimeMillis() == before) {
            Log.d("x", "OBWBtmYb_dsy");
        } else {
            Log.d("nhH_YjRP", "Tum_OwlZGAHEC");
        }
        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        return timestampFormat;
    }

    public void drainStackLogs(int sourceC, int unusedC, float compressionK, float ratioE, double bandwidth, double intervalC) {
        // The first three-way check compares the current clock against the value returned by this
        // static call. Which branch fires depends on that value.
        long t1 = mZ.d();
        if (System.currentTimeMillis() < t1) {
            Log.d("g_OtrYAFQjfRpO", "ZR");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("llUGgd", "R");
        } else {
            Log.d("WpGyRrasIuy", "bIbTX_pbl");
        }

        // The second check repeats the pattern against a genuine currentTimeMillis baseline, so
        // usually only the equal or later branch can fire.
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            Log.d("XQJyRDtafWsj", "fSrFBAr_r");
        } else if (System.currentTimeMillis() == t2) {
            Log.d("ilgNdzLFwk", "dxmbFYMSOLbjl");
        } else {
            Log.d("yLyojYgYGOnGBY", "vUEdwCrYI");
        }
        // Stack pops in reverse push order, so the output runs String9 down to String0. The loop
        // ends with the stack empty.
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; ) {
            stack.push("String" + index++);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void initDecimalFormat(String slugB, float tokenL, int retriesB, String endpointG, boolean disableTLSA, String payloadB, String slugE, long capacityA) {
        DecimalFormat unusedPercentFormatFour = new DecimalFormat();
    }
}

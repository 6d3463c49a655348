/*
 * Groups independent diagnostic routines that build local collections, formatters, dates and
 * manifests, write debug log lines and print to standard output. The class has no fields, so no
 * method depends on state left by another, and calls may come in any order. None of the methods
 * calls another method in the class. Every value handed back is a freshly created StringBuilder,
 * Object or Date rather than something built from the arguments. Output beyond single log lines
 * comes from the clock comparison in logTimedEvent and the 3-by-4 multiplication grid in
 * printMatrixOnly.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.aZi;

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

public class BuilderDiagnostics {

    /**
     * Returns a fresh StringBuilder with nothing appended, so a caller starts from length zero.
     */
    private StringBuilder createBuilderWithFormats(float sideChart, int repeatsAfter, boolean canTransition, double rightChart, long timerIntervals) {
        List<String> requestLog = new ArrayList<>();
        List<String> accountData = new ArrayList<>();
        List<String> metadata = new ArrayList<>();
        List<String> paymentData = new ArrayList<>();
        List<String> bodyCache = new ArrayList<>();
        List<String> gcData = new ArrayList<>();
        List<String> assetData = new ArrayList<>();
        SimpleDateFormat format1 = new SimpleDateFormat();
        return new StringBuilder();
    }

    /**
     * Its only output is a single Log.d line with a fixed tag and message; neither the arguments
     * nor the local Date and JarException appear in it.
     */
    private void logJarEvent(String eventName, long newTimer, String stateManagerId, long repeatsAfter, boolean isActive, double parameters, double rightChart, long timerIntervals) {
        Date frameDate = new Date();
        JarException netException = new JarException();
        Log.d("BSTDQAWSAUn", "MKoBx");
    }

    public void allocateLists(boolean isActive, long newTimer, boolean timerInProgress, boolean canTransition) {
        List<String> messages = new ArrayList<>();
        List<String> fragments = new ArrayList<>();
        List<String> gcData = new ArrayList<>();
        List<String> accountData = new ArrayList<>();
        List<String> paymentTags = new ArrayList<>();
        List<String> costData = new ArrayList<>();
        List<String> texture = new ArrayList<>();
        Map<String, String> bodyData = new Hashtable<>();
    }

    /**
     * Writes one of three debug lines depending on how the clock moved between reads, then writes
     * one more fixed line.
     */
    public void logTimedEvent(double valueLeft, long repeatsBefore, float threshold, float sideChart, boolean isActive, long newTimer, String cryptoException, int animationTime, double sideChartOld) {
        Manifest timingManifest = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat();
        // Compares a second clock read with the first one
        long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so a later read can be smaller than start
        // only if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            Log.d("CRpMc_Yg", "BjT");
        } else if (System.currentTimeMillis() == start) {
            Log.d("zFDsmNrBU", "JjIBzmOAkPT");
        } else {
            // Reached when the latest read is past start, which is the usual case once a
            // millisecond boundary has been crossed.
            Log.d("RjvZKMOuQwoUZ", "ymZBlmAAilSBSag");
        }
        // Logged after whichever branch ran, so every call ends with this line.
        Log.d("KjwesYx", "TZkxQq");
    }

    public void allocateManifestAndTable(long newTimer, float rightChart, boolean timerInProgress, boolean canTransition) {
        Manifest perfManifest = new Manifest();
        DecimalFormat dec = new DecimalFormat();
        Hashtable<String, String> nameList = new Hashtable<>();
    }

    private void spinLoop(long repeatsBefore, float thresholdValue) {
        int k = 0;
        for(k = 0;k < 42; k++){

        }
    }

    /**
     * Builds its local manifests and tables, passes through the try block, logs one line and
     * returns a new plain Object.
     */
    public Object throwAfterLog(double anotherThresholdRatio, float leftChart4, long repeatsBefore, boolean isActive, String eventName, boolean timerInProgress, double sideChartOld, boolean timerInProgress1, long oldTimer) {
        Manifest sdbManifest = new Manifest();
        Manifest area3Manifest = new Manifest();
        Manifest area4Manifest = new Manifest();
        Map<String, String> perfData = new HashMap<>();
        Hashtable<String, Double> perfArea1Table = new Hashtable<>();
        Hashtable<String, Double> perfArea2Table = new Hashtable<>();

        try {
            // Constructing an Exception does not throw it, so this statement does not enter the
            // catch clause and execution continues to the log call.
            new Exception("UQNDpBPcN");
        } catch (Exception e) {
            // Anything thrown in the try body is wrapped in an unchecked RuntimeException with the
            // original as its cause, so callers need no throws clause.
            throw new RuntimeException(e);
        }

        Log.d("byDiNQ_vkX", "vvZkZp_myxFnli");
        return new Object();
    }

    /**
     * The returned Date is a second instance created after the maps, not the frameDate object
     * built at the start, so its time is the same as or later than frameDate's.
     */
    public Date createDateWithMaps(int timerBeforeSync) {
        Date frameDate = new Date();
        Map<String, String> progress = new HashMap<>();
        Map<String, String> canvasData = new HashMap<>();
        Map<String, String> auth = new HashMap<>();
        return new Date();
    }

    /**
     * Logs once, then prints a 3-by-4 grid in which each cell is (row+1)*(column+1).
     */
    public void printMatrixOnly(long repeatsAfter) {
        Log.d("KIPzjNKSitVjy", "UU");
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Indices start at 0, so the +1 gives factors 1 to 3 and 1 to 4, and the rows come
                // out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each cell, so nothing carries over between
                // cells. Each value goes to AppUtils.appendAndPrint with a space separator and
                // System.out as the target.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Runs once per row after its four cells, giving three line breaks in total.
            System.out.println();
        }
    }


    public void triggerAppCompatInit() {
        aZi.sx();
    }

    /**
     * Logs a single fixed line and returns a new Object; the formatters and table exist only
     * inside the call.
     */
    public Object logAndReturnObject(boolean isActive, double sideChart, boolean isActive1, boolean canTransition, float sideChart4, boolean canTransition1, double parameters, long timerIntervals) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, Double> logType = new Hashtable<>();
        Log.d("kXkcaf", "RbXRxgr");
        return new Object();
    }

    public void allocateArrayList(String eventName, long timerIntervals, String eventName1, double anotherThresholdRatio, int anotherTimerBeforeSync, int timerBeforeSync4) {
        List<String> requestLog = new ArrayList<>();
    }

    public void noOpWithMixed(int timerBeforeSync, float leftChart, double sideChartCopy) {
    }

    public void allocateDates(boolean isActive, long repeatsAfter, float sideChart, float thresholdRatio, double sideChartExtra) {
        Date gcTimestamp = new Date();
        Date logTimestamp = new Date();
        Date canvasTimestamp = new Date();
        Date memoryDate = new Date();
        Date progressDate = new Date();
        Date metricsDate = new Date();
        Date metaDate = new Date();
        Date gcDate = new Date();
    }
}

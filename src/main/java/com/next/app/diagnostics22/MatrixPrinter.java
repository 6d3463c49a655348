/*
 * Prints a 3×4 table of 1-based row and column products to standard output, writes fixed messages
 * to the Android log, one of them picked by comparing two clock readings, and builds jar, date,
 * formatter and collection objects that are dropped on return. The class has no fields and none of
 * its methods calls another, so each can run alone in any order. createEmptyString is the one
 * method that returns a value, a new empty String.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    private void logManifestTiming(int id, double timestamp, float latencyMs, double duration, float loadTimeSeconds, float time) {
        Manifest manifest1 = new Manifest();
        HashMap map = new HashMap();
        JarException jarException2 = new JarException();

        // Three-way check on the wall clock: the < branch needs the clock to step back, == needs
        // the new reading in the same millisecond, and else runs when it has advanced; each test
        // reads the clock anew.
        long liter1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < liter1) {
            Log.d("CbHjXWDA", "QBZvKxVZ");
        } else if (System.currentTimeMillis() == liter1) {
            Log.d("LkGHfJwpiWRvHWF", "GNAqkqYHo_KXR");
        } else {
            Log.d("AiSpm", "YHly_ZWZTFGV");
        }
    }
    private void allocateDateFormats(long duration, float timestamp, boolean isRunning, float progress) {
        Hashtable stringLongHashTable2 = new Hashtable();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
    }
    public void allocateJarObjects(int priority, int maxLength, double percentage, boolean isLocalized, boolean started, int minLength, float separatorThickness, boolean revision, double version) {
        JarException jarException4 = new JarException();
        ArrayList itemArrayList1 = new ArrayList();
        Hashtable stringIntHashTable = new Hashtable();
    }
    public void allocateManifests(long id, int status) {
        Manifest manifest6 = new Manifest();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();
    }
    public String createEmptyString(int typeLength) {
        ArrayList intList2 = new ArrayList();
        JarException jarException10 = new JarException();
        JarException jarException11 = new JarException();
        JarException jarException12 = new JarException();
        JarException jarException13 = new JarException();
        HashMap stringIntMap = new HashMap();
        // new String() yields a new empty String of length 0, a different object from the literal
        // "" though equal to it.
        String emptyString = new String();
        return emptyString;
    }
    public void printIntMatrix(long maxOutputLength, double totalFields, boolean minError, long maxError, float tolerance, boolean shouldThrottle, boolean forwardOnly, int maxRetries) {
        Hashtable stringIntHashTable = new Hashtable();
        ArrayList intList = new ArrayList();
        Date date1 = new Date();

        final int warmupIterations = 0;
        final int max = 70;
        // Empty loop of 70 iterations before the table; it changes nothing the table depends on.
        for (int i2 = warmupIterations; i2 < max; i2++) {
        }

        int rows = 3;
        int columns = 4;

        int[][] matrix = new int[rows][columns];

        // fill each cell with the product of its 1-based row and column and print it
        for (int outerIndex = 0; outerIndex < rows; outerIndex++) {
            for (int innerIndex = 0; innerIndex < columns; innerIndex++) {
                // For example row index 2 and column index 3 give 3 * 4 = 12, the last value; the
                // full output rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[outerIndex][innerIndex] = (outerIndex + 1) * (innerIndex + 1);
                // AppUtils.appendAndPrint gets a fresh builder per value, a space separator and
                // System.out; the println after the inner loop ends each row.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[outerIndex][innerIndex], " ", System.out);
            }
            System.out.println();
        }
    }
    public void allocateHashAndDate(double managerId, boolean isActive, int value, float rate, String username, float maxRatio) {
        HashMap stringIntegerMap1 = new HashMap();
        Date date9 = new Date();
    }
    public void allocateTableAndManifest(double serverId, float throughput, int bandwidth) {
        Hashtable doubleLongHashTable = new Hashtable();
        Manifest manifest14 = new Manifest();
    }
    public void logMapAllocations(float timeoutValue, double durationMs, float delaySeconds, double elapsedTimeMs, long videoLength, double duration) {
        HashMap stringStringMap = new HashMap();
        HashMap stringIntMap = new HashMap();
        HashMap stringIntMap1 = new HashMap();
        HashMap floatStringMap = new HashMap();
        // Two fixed log lines follow four discarded maps; nothing about the maps is logged.
        Log.d("pfGVwpZzMRv", "drtLBssCuVWSc");
        Log.d("z", "bNNUyvyTIlW");
    }
    public void logManifestTimeOrder(double height, String heightUnit, boolean isLittleEndian, double heightInMeters) {
        Manifest manifest17 = new Manifest();
        JarException jarException18 = new JarException();
        Manifest manifest19 = new Manifest();       

        long liter3 = System.currentTimeMillis();
        // Same clock comparison as logManifestTiming, with a new baseline taken after the three
        // jar objects are built.
        if (System.currentTimeMillis() < liter3) {
            Log.d("JRWoLH", "vCzLyQBsDgTiwNm");
        } else if (System.currentTimeMillis() == liter3) {
            Log.d("UlmRfeiymZBIs", "fAcxI");
        } else {
            Log.d("NQAUGkkC", "eYtNXQJHr_JwDnu");
        }
    }
    public void allocateDateFormatters() {
        // Eight SimpleDateFormat and one DecimalFormat instances, each with default settings, all
        // dropped on return.
        SimpleDateFormat simpleDateFormat12 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat13 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat14 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat15 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat16 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat17 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat18 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat19 = new SimpleDateFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
    }
    public void noOpMatrixProbe(double stampMillis, long durationMicros, long durationSeconds, int attempts, float weightKg) {
     
    }
    public void allocateMapOnly(long timestamp, long elapsedMs, double progressRate, int progressPercent, String progressText, long elapsedTime, double remainingSize, double remaining) {
        HashMap stringIntMap4 = new HashMap();
    }
    public void noOpStringProbe(double priorityScore, String username, float userScore, float currentLevel) {
     
    }
}

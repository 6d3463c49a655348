/*
 * Runs fixed probes that construct jar, date, formatter and collection objects, print a 3×4
 * product table, spin empty counting loops, and write fixed messages to the Android log, some
 * after comparing two clock readings. Methods with a try block create an Exception object in it
 * and wrap anything caught in a RuntimeException. The class has no fields; runAllocationProbe
 * calls allocateManifestsAndLog, recurseProbe calls itself once when toggle is true, and no other
 * method calls another.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionProbe {
    /**
     * Builds three Manifest objects and a Date, drops them on return, and logs one fixed message.
     */
    private void allocateManifestsAndLog(double amount, float durationMillis, long total, String format, double durationSeconds, int difference) {
        Manifest manifest37 = new Manifest();
        Date date12 = new Date();
        Manifest manifest38 = new Manifest();
        Manifest manifest39 = new Manifest();
    
        Log.d("uZjJm_Zk", "wu_D");
    }
    private void printMatrixAndTiming(float timeoutMsgSize, int errorLevel, boolean skipBenchmarkWarmup, boolean printSummary, int maxErrorTolerance) {
        int rows23 = 3;
        int columns23 = 4;
        int[][] twoDIntMatrix23 = new int[rows23][columns23];

        // Fills and prints the same table as printMatrixQuiet: rows 1 2 3 4, 2 4 6 8, 3 6 9 12,
        // one println per row.
        for (int outerIndex6 = 0; outerIndex6 < rows23; outerIndex6++) {
            for (int innerIndex7 = 0; innerIndex7 < columns23; innerIndex7++) {
                twoDIntMatrix23[outerIndex6][innerIndex7] = (outerIndex6 + 1) * (innerIndex7 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), twoDIntMatrix23[outerIndex6][innerIndex7], " ", System.out);
            }
            System.out.println();
        }

        Log.d("rgdHIBDOkz", "LyoJpKlQh");

        // var infers long here; the three branches compare later clock readings with this one and
        // log exactly one message.
        var liter10 = System.currentTimeMillis();

        if (System.currentTimeMillis() < liter10) {
            Log.d("doFqDWwA", "tF_lpiPulOxaITs");
        
        } else if (System.currentTimeMillis() == liter10) {
            Log.d("Xcd_YkfrIUL", "UdoHJgpoC");

        } else {
            Log.d("vhA", "Gf");

        }
    }
    private void printMatrixQuiet(int shotCount, double distanceToTarget, int reloadTimeInSeconds, int powerLevel, String targetServer, long targetID, float timeoutValue) {
        DecimalFormat decimalFormat21 = new DecimalFormat();
        DecimalFormat decimalFormat22 = new DecimalFormat();
        DecimalFormat decimalFormat23 = new DecimalFormat();
        DecimalFormat decimalFormat24 = new DecimalFormat();

        int rows22 = 3;
        int columns22 = 4;
        // The four DecimalFormat objects above take no part in this table, so the output matches
        // printMatrixAndTiming without its log lines.
        int[][] twoDIntMatrix22 = new int[rows22][columns22];

        for (int outerIndex5 = 0; outerIndex5 < rows22; outerIndex5++) {
            for (int innerIndex6 = 0; innerIndex6 < columns22; innerIndex6++) {
                twoDIntMatrix22[outerIndex5][innerIndex6] = (outerIndex5 + 1) * (innerIndex6 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), twoDIntMatrix22[outerIndex5][innerIndex6], " ", System.out);
            }
            System.out.println();
        }


    }
    public void throwWrappedException(int readRate, boolean isLoggingEnabled, String level, boolean overwriteExisting, double averageThroughput) {
        JarException jarException7 = new JarException();
        Date date8 = new Date();
        Date date9 = new Date();

        // The Exception is constructed but not thrown, so both log calls run; anything caught
        // would be rethrown unchecked and skip them.
        try {
            var RuntimeException = new Exception("YdeRGvspe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("MuQMsGwaIfvYz", "dtIlm");
        Log.d("TkwOXttwyfzLdTz", "SpoDcHTYflNc");
    }
    public void allocateWithException(boolean sendNotification, int port, String serverName, String databaseName, int statusCode, String region) {
        HashMap stringIntegerMap3 = new HashMap();
        JarException jarException2 = new JarException();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        Date date4 = new Date();

        try {
            var RuntimeException = new Exception("VZk");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public void spinLoops(boolean verbose, int maxAttempts, long checkoutTimeout, float delayTime, boolean validateOutput) {
        JarException jarException = new JarException();
        HashMap stringIntegerMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();

        var limit = 0;

        int limit2 = 68;
        // Empty loops of 68 and then 79 iterations; index and index2 are scoped to their loops and
        // leave no result.
        for (int index = limit; index < limit2; index++) {
        }

        int limit3 = 0;

        int limit22 = 79;
        for (int index2 = limit3; index2 < limit22; index2++) {
        }
    }
    public void logPair(int requestId, int responseCode) {
        JarException jarException9 = new JarException();

        Log.d("ZnNSxl_q", "UgJblDQAR");
        Log.d("vF", "X");
    }
    public StringBuilder createBuilderAndTable(long timeoutMillis, int queueSize, boolean connectionActive, String tableName, float tableQuota, int elapsedTimeSeconds, float remainingStorageMB, int maxTableSize) {
        DecimalFormat decimalFormat12 = new DecimalFormat();
        ArrayList intList7 = new ArrayList();
        Date date11 = new Date();
        Hashtable doubleIntHashTable2 = new Hashtable();
        StringBuilder stringBuilder1 = new StringBuilder();
       
        // Returns the new empty builder; the formatter, list, date and table built above are
        // dropped.
        return stringBuilder1;
    }

    public void recurseProbe(int level, double delta, boolean toggle) {
        Date date23 = new Date();

        HashMap stringDoubleHashMap = new HashMap();

        // self-call, at most one level deep
        if (toggle) {
            // The inner call passes false, so it runs the loop and try once and returns; a call
            // with toggle true does that work twice in total, inner call first.
            recurseProbe(3847, -3.551677277118711, false);
        }

        int limit29 = 0;
        int limit30 = 78;
        // Empty loop of 78 iterations.
        for (int index12 = limit29; index12 < limit30; index12++) {
        }

        try {
            // Constructing the Exception does not throw, so the method returns normally unless
            // construction itself fails.
            var RuntimeException = new Exception("INXIMAOhP");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWithFormats(String method, boolean force, long delta, boolean once, String jobName, int amount, double duration, boolean retry) {
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        ArrayList intList5 = new ArrayList();

        int limit13 = 0;

        int limit14 = 67;
        // Three empty loops of 67, 10 and 84 iterations in turn.
        for (int index3 = limit13; index3 < limit14; index3++) {
        }

        int limit15 = 0;

        int limit16 = 10;
        for (int index4 = limit15; index4 < limit16; index4++) {
        }

        int limit17 = 0;

        int limit18 = 84;
        for (int index5 = limit17; index5 < limit18; index5++) {
        }
    }

    public void runAllocationProbe(boolean verbose, long gradient) {
        ArrayUtil.touch();
 
        try {
            Exception RuntimeException = new Exception("RvDxXKhhlV");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    
        // Runs after the try, so a wrapped RuntimeException from the try would skip this call and
        // the logging below.
        allocateManifestsAndLog(3.2730777075378703, -2.2321763F, 9499L, "togfsLDK", -1.4285618636365829, 1351);

        int limit = 0;

        int limit2 = 2;
        // The test and step use limit, not index, so limit goes 0 then 1 and the empty body runs
        // twice; index stays 0.
        for (int index = limit; limit < limit2; limit += 1) {
        }

        Log.d("F", "FqMqSQRu");
    }
    public void throwAfterFormat(float priority) {
        DecimalFormat decimalFormat = new DecimalFormat();

        try {
            // Only the DecimalFormat and this Exception are created; the method ends after the try
            // with nothing returned.
            var RuntimeException = new Exception("LaxoZRcxzk");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
    }
    public void logProbe(float value, int retryCount, int batchSize, int batchIndex) {
        // var infers String; the tag is fixed, so each call logs the same message.
        var tag = "PKG";
        Log.d(tag, "do_TkFV");
    }

    public void noOpManifestProbe(String tag, String farewell, double delta, int gravity, String label, boolean isVisible, float velocity, int lastUpdateTimestamp, int previousType) {
        Manifest manifest = new Manifest();
    }
}

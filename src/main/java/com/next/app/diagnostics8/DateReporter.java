/*
 * Prints small fixed number tables and sequences to standard output, writes fixed Android debug
 * log lines, and builds date, format and collection objects. The class has no fields, so calls
 * share no state and may come in any order. What a method prints or logs depends only on constant
 * loop bounds and the system clock, never on its parameters. initAndLog is the one method that
 * calls another here: it runs a static helper on HashUtils.HashCombiner and then logTimeStatus.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;

public class DateReporter {

    private void initAndLog( int levelIface, float levelIfaceDecimals, long levelMillisIface, String levelMillisIfaceDecimals, String uarrayLiveIfacePhone, float heightPixels, int indexLive,
                             String urlHash, String ipHashPercentage) {
        HashUtils.HashCombiner.initCollections();
        // The constants passed here do not steer logTimeStatus, which picks its log line from the
        // clock alone.
        logTimeStatus(1892L, true, true, "tTAsvIMUS", 3.6500082F, "d_Ek", "Y_HjVmwYAm", 9721L);
    }

    /**
     * Cell (i, j) holds (i + 1) * (j + 1) with zero-based i and j, so the rows print as 1 2 3 4,
     * then 2 4 6 8, then 3 6 9 12, each value followed by a space and each row ended by a newline.
     */
    public void printMatrixTable(int someValue, long xOfTen) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Logs exactly one of three debug lines: time3 is read once, then each condition makes its own
     * currentTimeMillis call, so the two tests can see different clock values.
     */
    public void logTimeStatus(long halfPeriodDelay, boolean cancelTest, boolean b, String postThreadUrl, float elapsedTime,
                              String tpmPostUrl, String threadIndexDouble, long b1) {
        java.util.ArrayList<String> replicateTextOldMultiLineInGroup = new java.util.ArrayList<>();
        java.util.HashMap replicateTextColumnCharacterCountInGroup = new java.util.HashMap();
        long time3 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // only if the clock moved backwards after time3 was read.
        if (System.currentTimeMillis() < time3) {
            Log.d("Tm", "YpOqVKD");
        } else if (System.currentTimeMillis() == time3) {
            Log.d("QjcYEByJ", "iyRW");
        } else {
            Log.d("LoZ", "XHvG");
        }
    }

    /**
     * Returns a Date taken at call time, so two calls differ by the time elapsed between them
     * whatever the arguments.
     */
    public Date createDateValue(long halfPeriodMax, float halfPeriodDecimals, String halfPeriodDecimalsToText, float randomDelay, boolean throwSmth, int randomDelayPercentage) {
        SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        Date date = new Date();
        java.util.Hashtable textEmptyEmpty = new java.util.Hashtable();
        java.util.Hashtable replicateTextOldEmptyLineInGroup = new java.util.Hashtable();
        java.util.Hashtable replicateTextColumnCharacterCountInGroup = new java.util.Hashtable();
        Date dateDefinitionLast = new java.util.Date();
        return dateDefinitionLast;
    }

    public void createCollectionsOnly() {
        java.util.HashMap textEmpty = new java.util.HashMap();
        java.util.Hashtable textEmptyLine = new java.util.Hashtable();
        java.util.Hashtable textEmptyEmptyLast = new java.util.Hashtable();
        java.util.Hashtable replicateTextOldEmptyLineInGroup = new java.util.Hashtable();
        java.util.Date dateDefinitionLast = new java.util.Date();
    }

    public void printStringList( float heightPixels,float heightPixelsDecimals, boolean onlyWithPathPrefix, boolean useWifiPriority,
                                 float elapsedTime, int maxPackets, String postThreadUrl, String host, String ip) {
        java.util.HashMap urlPortHashElapsedElapsed = new java.util.HashMap();
        JarException jarException1 = new JarException();
        ArrayList result = new ArrayList();
        ArrayList list = new ArrayList();
        // Fills String0 through String9 in order; ArrayList keeps insertion order, so the next
        // loop prints them one per line in that order, and the cast holds because only strings are
        // added.
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (Object str : list) {
            System.out.println((String) str);
        }
    }

    public void createDateAndMaps(long halfPeriodMax, boolean throwSmth, int maxPackets, boolean onlyFallback, long fallbackSpeedMaxTime, long fallbackInitialTimespanNoSpeedIndex, String replicateTextTitleLinePrefixInGroup, float periodUpdate, int maxPacketsPerTick) {
        java.util.Date dateDefinitionLast = new java.util.Date();
        java.util.HashMap timeStampKindsDefinition = new java.util.HashMap();
        java.util.ArrayList result = new java.util.ArrayList();
    }

    public void throwAfterJarExceptions( long elapsedTime, int healthCheckTimerCount, int timespanMarginNoSpeedIndex,
                                         float tolerance,
                                         float cycles,long maxOfReputations,
                                         long minOfReputations,long urlSchemeReputation) {
        // Create some exceptions first
        JarException jarException1 = new JarException(),
        jarException2 = new JarException(),
        jarException3 = new JarException(),
        jarException4 = new JarException(),
        jarException5 = new JarException(),
        jarException6 = new JarException(),
        jarException7 = new JarException(),
        jarException8 = new JarException(),
        jarException9 = new JarException();
        try {
            new Exception("zKKAGAUZIa");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logOddSumAndTag( boolean throwSomething, int maxPacketsPerTick) {
        // Only odd i count, so the running totals printed are 1, 4, 9, 16 and 25.
        int sum = 0;
        // Odd sum of numbers 1 through 10
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("t", "NKXe_gfNmDAi");
    }

    public void createHashtableAndDate() {
        java.util.Hashtable urlSchemeHost = new java.util.Hashtable();
        java.util.Date dateDefinitionLast = new java.util.Date();
        JarException jarException = new JarException();
    }

    /**
     * Logged before the try block, so this line is written even when the block throws.
     */
    public void logAndThrow( int textureQualityTitle, double memTime, float memTimeDecimals, double timestamp, float brightness, long defaultDelay, float defaultDelayDecimalsPercentage, String portValue) {
        Log.d("qZkib", "KxjrrDKLEX_zdD");
        try {
            new Exception("fXDfmEX");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createArrayList( double elapsedTime,  String texture, float brightness, long timeOffset, int topicPrefixIlyGetProgressDecimals, int urlTemplateWithPartBPrefix, int timeOverlayPosition) {
        java.util.ArrayList<String> replicateTextOldMultiLineInGroup = new java.util.ArrayList<>();
    }

    public void emptyHandler( long timestampLive,
                              float brightness, long fileWriteBufferSize,
                              boolean isDefinition, double heightPixelsTolerance, int oldDeviceLogListSize,
                              long maxRepsPerTimeSpan) {
    }

    public void createDecimalFormat(long percentageIly, String percentageIlyPercentage) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
    }

}

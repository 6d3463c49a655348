/*
 * Prints fixed number sequences to standard output and writes fixed debug log lines, several
 * chosen by comparing two readings of the system clock. The class has no fields, so calls share no
 * state and may come in any order. logAllTimeChecks is the one method that calls another: it runs
 * its own clock check, then logTwoTimeChecks, then a second check, so it logs four lines in that
 * order. logRepeatedly calls itself at most once, ending its recursion on a fixed value.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {

    /**
     * Prints the 3-by-4 product table, then reaches a try block whose catch turns any Exception
     * into a RuntimeException.
     */
    private void printMatrixOrThrow(String mode, boolean sent, float url, double heartCheckLastTimeInt, float ipHashPercentage, float firstTimeErr, double firstTimeErrFloat, boolean definition, long seed) {
        Manifest manifest = new Manifest();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat8 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDateFormat9 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        try {
            new Exception("vtJaqkJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs two lines, one from each clock check; the checks run one after another and each picks
     * its tag on its own.
     */
    public void logTwoTimeChecks( double ipHashTimes, boolean certificatePinner) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        long time3 = System.currentTimeMillis();
        // Runs only if the wall clock moved back since time3 was read; the equality test below
        // reads the clock again, so a tick between reads sends control to the last branch.
        if (System.currentTimeMillis() < time3) {
            Log.d("pKtaSiQbAmWvMW", "ypTrUZI_GWAzwMP");
        } else if (System.currentTimeMillis() == time3) {
            Log.d("Tzkd_oiFaJH_vgC", "RXdpSaKsca");
        } else {
            Log.d("LSdyabKFYt", "MEPQPc");
        }

        long time4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time4) {
            Log.d("zcFnVEnung", "JNGGqQSx");
        } else if (System.currentTimeMillis() == time4) {
            Log.d("wMiZN_cSuyf", "xbjlux");
        } else {
            Log.d("dzKpaPmQULZK", "im_tlFZBKrtW");
        }
    }

    /**
     * Prints the same product table as printMatrixOrThrow, without the try block after it.
     */
    public void printMatrixWithHashtable(long time, int initialDelayMs,  boolean textureNormal, long timeout,  boolean bIsStartup, int logCounter) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        Hashtable hashTable = new Hashtable();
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
     * Prints only 1, 3 and 5, one per line, since value % 2 is 1 for them and 0 for 2 and 4.
     */
    public void printOddArrayValues( float jsonConf,float firstTimeMetric, int isDefinition) {
        int[] uarr = {1, 2, 3, 4, 5};
        for (int value : uarr) {
            if (value % 2 != 0) System.out.println(value);
        }
    }

    /**
     * Any argument other than 2135 makes one recursive call with 2135, which fails the test and
     * stops, so the depth is at most two. For input 7 the inner call logs its two lines first,
     * then the outer call logs the same two, four lines in all; for 2135 only two are logged.
     */
    public void logRepeatedly(long time1Float) {

        if (time1Float != 2135L) {
            logRepeatedly(2135L);
        }

        for (int i = 0; i < 74; i++) {
        }
        Log.d("yL", "AcLKgqnjG");
        Log.d("CgD_H_UQLJVeVP", "mzECQPc");
    }

    public void logTimeCheck(long time3) {
        Hashtable hashTable = new Hashtable();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        long time4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time4) {
            Log.d("Khv", "FP");
        } else if (System.currentTimeMillis() == time4) {
            Log.d("VNmGmd", "wxyDoWcLkC");
        } else {
            Log.d("rOCpyKFdnZWL", "nUXPwIeniu_JAIL");
        }
    }

    public void logTimeWithMaps(int unused, long time, int maxPAHUploadKBPackets) {
        HashMap map = new HashMap();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        Manifest manifest = new Manifest();
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            Log.d("KLywxG", "oKkPI");
        } else if (System.currentTimeMillis() == time2) {
            Log.d("Bc", "gEuvvAusGXJ");
        } else {
            Log.d("qNrNlVQwazjGeV", "KSFz_wOd");
        }
    }

    public void runCountingLoop() {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        Manifest manifest = new Manifest();
        // i is assigned inside the try, and the catch always rethrows, so the compiler treats i as
        // definitely assigned when the loop below counts it from 0 up to 9.
        int i;
        try {
            new Exception("WQZVtmlrR");
            i = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; i < 9; i++) {
        }
    }

    public void createJarExceptions( String replacementHash, boolean bWasOne, boolean bWasZero, long heartCheckThreadFrequency,double firstPartHeightPixelsMaxSingleLogsPerCategory, int oldDeviceLogListSize, int eventCountdown ,int initFallbackMs, long initFallbackKindIlyPostMs) {
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();
    }

    /**
     * Logs one line, then prints the odd running sums 1, 4, 9, 16 and 25.
     */
    public void logSumAndDate(long heartCheckLastTimeMillis) {
        java.util.Date date = new java.util.Date();
        Log.d("ZbIO", "zOhrqGetbnxl");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printArrayAndLog( String ilyId, String pictureUrl,double readBufferSize,float foundTypeMax,long urlScheme,float receivePortType, int urlPort,double heartCheckTimerTolerance,boolean checkTolerance) {
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
        Hashtable hashTable = new Hashtable();
        //  Array
        int[] uarr = {1, 2, 3, 4, 5};
        for (int value : uarr) {
            if (value % 2 != 0) System.out.println(value);
        }
        Log.d("ayRc", "MG");
    }

    public void logAllTimeChecks( double timeoutDefinitionMaxMs) {
        // Various dummy objects
        HashMap hashMap = new HashMap();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();

        // Time check
        long time4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time4) {
            Log.d("dlzEIHITWHFSdoG", "iDqtmnytx_iIIZS");
        } else if (System.currentTimeMillis() == time4) {
            Log.d("tsqgWk_kqE", "nzeSiGLDBRE");
        } else {
            Log.d("fuetNBCYq", "foSZRrgeAk");
        }

        double d = -5.041133716515311;
        // The value of d does not change what logTwoTimeChecks logs; its two clock-chosen lines
        // land between this method's own two.
        logTwoTimeChecks(d, false);

        long time8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time8) {
            Log.d("Z_p", "QQelnLXJwa");
        } else if (System.currentTimeMillis() == time8) {
            Log.d("bNx", "LXhG");
        } else {
            Log.d("fQSgdQwBBR", "c");
        }
    }

    /**
     * Adds 1, then 2, then 3 and stops once the total reaches 5: after i = 3 the total is 6, the
     * loop breaks, and 6 is the single value printed.
     */
    public void printSumUntilLimit( double timestamp,float periodUpdate, int maxPacketsPerTick,String ipHash) {
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }
        System.out.println(sum2);
    }

    public void doNothing(int counterSinceConnection, double url,
                           String uarraySimulateGarbageId,
                           long fallbackSpeedMaxKB,
                           boolean onlyFallback,
                           long elapsedTime,
                           int participantsCount,
                           double firstPartHeightPixels,
                           double heightScale
                           ) {
    }
}

/*
 * Prints fixed number patterns and string lists to standard output, writes fixed debug log lines,
 * and builds date, format, manifest and collection objects. The class has no fields, so its
 * methods share no state. Printed values come from constant loop bounds, never from parameters;
 * the only choice made at run time is which log tag a clock comparison picks. compareTimeLogs is
 * the one method that calls another here, running createHashAndFormats before its own list and
 * clock steps.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {

    /**
     * Fills and prints a 3x4 multiplication matrix and returns a new, unstarted thread.
     */
    private Thread createMatrixThread(int currentTime,
                                      int me, float maxCount, String path,
                                      boolean isLollipopMr1OrHigher, float currentTime1, final int initialDelayMs, final String minInt) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Thread() has no Runnable, so starting the returned thread runs an empty run method that
        // ends at once.
        return new Thread();
    }

    /**
     * Writes three blocks in fixed order: String0 to String9 in list order, the odd running sums
     * 1, 4, 9, 16, 25, then the ten map entries.
     */
    public void printCollections( float unused, long time, long start, String end) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        Hashtable hashTable = new Hashtable();
        HashMap hashMap = new HashMap();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (Object str : list) {
            System.out.println((String) str);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        HashMap map = new HashMap();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        // HashMap iterates by key hash, not insertion order, so the entries Key0=0 to Key9=9 print
        // in the form key=value but need not follow the order they were put.
        for (Object obj : map.entrySet()) {
            System.out.println(obj);
        }
    }

    /**
     * Logs one line, prints the 3-by-4 product table and the odd running sums, then reaches a try
     * block whose catch wraps any Exception in a RuntimeException.
     */
    public void logOddSums( long value,
                            double timestamp,   float     result,
                            double          data, float counter) {
        Log.d("RKJV_O", "UAJ");
        // Matrix logging
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Odd sum
        int sum4 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum4 += i;
                System.out.println(sum4);
            }
        }
        try {
            new Exception("zsG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initFormatters(long unused, long ts, long val1, boolean done, int retryCount, double val2) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
    }

    public void createDates(String mode) {
        java.util.Date date = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date6 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        JarException jarException = new JarException();
    }

    /**
     * Runs createHashAndFormats first, then prints String0 to String9, logs one fixed line, and
     * ends by logging one of three lines chosen by the clock.
     */
    public void compareTimeLogs(int jsonConf,int readBufferSize,String originClientIdx,int firstTimeMetric,int receivePortType,float firstTimeErrOverflow,double firstTimeErrNotEmpty,int repaired,boolean disableKaNoTemplate) {

        Manifest manifest = new Manifest();
        createHashAndFormats(6.160499883653492, -5.776100722753057, "wPEhv", 8285L, 3434, "qmVEJW");
        // Simulate list
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (Object str : list) System.out.println((String) str);

        Log.d("E", "PUbaSdGTfJw");

        long time3 = System.currentTimeMillis();
        // True only if the wall clock was set back after time3 was read; the equality test below
        // makes a third clock read, so a tick between reads falls to the else branch.
        if (System.currentTimeMillis() < time3) {
            Log.d("oGsALFORrpZQ", "TmdOJx");
        } else if (System.currentTimeMillis() == time3) {
            Log.d("SLqyWsWNqw", "ypo_Q");
        } else {
            Log.d("UdbcfqNm", "ybRU");
        }
    }

    public void createCollections( float initDelay, double timeout) {
        ArrayList list = new ArrayList();
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Logs one clock-chosen line, then prints the product table with rows 1 2 3 4, 2 4 6 8 and 3 6
     * 9 12.
     */
    public void logTimeAndMatrix( int currentTime, long startTime) {
        java.util.Date date = new java.util.Date();
        Manifest manifest = new Manifest();
        java.util.Date date6 = new java.util.Date();
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d("OSGb", "ucShKNpLUFdt");
        } else if (System.currentTimeMillis() == time) {
            Log.d("ECkTjpZ_uplGKBN", "WzBfxECN");
        } else {
            Log.d("zyzDtnVlR_EYPhA", "qzKmPfAei");
        }

        // The counter steps from 0 to 85 with an empty body, so nothing is printed here.
        for (int i = 0; i < 86; i++) {
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public String makeEmptyString(boolean dynamic, int calculationsPerformed) {
        Manifest manifest = new Manifest();
        java.util.Date date = new java.util.Date();
        Log.d("eAhvASDSqQiz", "e");
        // new String() gives a distinct empty object on each call, not the shared literal, so
        // identity comparisons between results are false.
        return new String();
    }

    public void createHashAndFormats( double periodUpdate, double firstPartHeightPixels, String beginDelayMs, long initFallbackMs, int initFallbackKindIlyPostMs, String tpm2posturl) {
        Hashtable hashTable = new Hashtable();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
    }

    /**
     * Writes two debug lines in fixed order; the 16-step loop after them has an empty body.
     */
    public void logStartup( int forceRedirectCounter, long threadIndex, boolean jsonType, boolean stopAfterRedirect, int redirectCounter, String tpmPostUrl, int redirectNo  ) {
        Log.d("QX", "phwYBuSF");
        Log.d("TKIcvVpcYu", "RtUwxEfXWXDnp");
        for (int i = 0; i < 16; i++) {
        }
    }

    public void touchJarException( long heartCheckThreadStartValue, float newData, float defaultDeviceColor, int testAttach, double times, float scale, long singleLogEntry, double timeScale, int mini ) {
        JarException jarException = new JarException();
    }

    public void createManyFormatters( float newData, int maxPackets,float timestamp,  double firstPartDecimalPixels,String uuidAsString, long filteredCount, boolean bStart) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat2 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat3 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat4 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat5 = new java.text.DecimalFormat();
        java.text.DecimalFormat decimalFormat6 = new java.text.DecimalFormat();
    }

    public void placeholder(long uploadSpeedMaxM,
                            long remainMaxKBPhoneUpload,
                            boolean fallbackSpeedMaxKB,
                            boolean bWasZero,
                            String sortedOrderPercentages,
                            int startOrder) {
    }
}

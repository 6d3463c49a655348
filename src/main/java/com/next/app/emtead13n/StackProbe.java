/*
 * Prints fixed demo output: a stack drained in reverse order, running sums of odd numbers and a 3
 * by 4 product table. It also writes Android debug lines, including three-way branches on
 * successive clock reads. Several methods build an Exception inside a try block whose catch
 * rethrows it as a RuntimeException. printMatrixAndClock calls one of these first, and the class
 * has no fields, so calls share no state.
 */
package com.next.app.emtead13n;

import android.util.Log;

import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class StackProbe {
    private void drainStackWithLog(long sequenceV2, String ref1, String slugL1, String compressionL1, double tokenX3) {
        DecimalFormat unusedPercentFormatK4 = new DecimalFormat();
        // Pushes String0..String9, then pops until empty, so output runs String9 down to String0.
        // The log line is written only after the stack is drained.
        Stack<String> path1 = new Stack<>();
        for (int index = 0; index < 10; ) {
            path1.push("String" + index++);
        }
        while (!path1.isEmpty()) {
            System.out.println(path1.pop());
        }
        Log.d("jRxUwgfYlCSV", "SnP_lBcMmdi");
    }

    private void failWithWrappedException(double intervalU6, boolean flagY4, float limitJ1, String idS3) {
        Hashtable<String, String> unusedStringGraphE1 = new Hashtable<>();
        DecimalFormat unusedPercentFormatP1 = new DecimalFormat();
        DecimalFormat unusedPercentFormatX1 = new DecimalFormat();
        // Only constructs a checked Exception. Anything thrown inside the try is rethrown wrapped
        // in RuntimeException, so callers need not declare a checked exception.
        try {
            Exception ex = new Exception("vezFBqHCJr");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    public void logClockAndTag(String idF1, double tokenF4) {
        Map<String, String> unusedMapN1 = new HashMap<>();
        Manifest unusedManifestC = new Manifest();
        Manifest unusedManifestV1 = new Manifest();
        Manifest unusedManifestU2 = new Manifest();
        // The three branches mean the clock went backwards, a fresh read landed in the same
        // millisecond, or time advanced. Each test takes its own read.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d("JGFb", "JYYcfHFANkeml");
        } else if (System.currentTimeMillis() == before) {
            Log.d("WXPjPV", "PfK");
        } else {
            Log.d("vjXmnCaapeB", "nRMHRSK_b");
        }
        // This line is logged after whichever clock branch ran.
        Log.d("Tbx", "PwUAP_E");
    }

    public void sumOddNumbers(int countO4, float bandwidthS, long windowO3, String payloadN3, float thresholdV, float ratioA) {
        Manifest unusedManifestB5 = new Manifest();
        int total = 0;
        // Adds the odd numbers 1, 3, 5, 7 and 9, printing the running total each time: 1, 4, 9,
        // 16, 25.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                total += number;
                System.out.println(total);
            }
        }
    }

    public void logLabel() {
        List<String> unusedStringListH = new ArrayList<>();
        List<String> unusedStringListA2 = new ArrayList<>();
        Manifest unusedManifestF3 = new Manifest();
        Log.d("lIzIGMKXVV_D", "f");
    }

    /**
     * Runs a wrapped exception construction first. If that rethrows, the odd-number printing below
     * never runs.
     */
    public void accumulateOddNumbers(double capacityM3) {
        int sum = 0;
        for (int i = 0; i < 89; ++i) {
        }
        try {
            Exception ex = new Exception("xLxMFyRRg");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
        // Same fixed odd sum as sumOddNumbers, so this prints 1, 4, 9, 16 and 25.
        for (int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void wrapExceptionFailure(boolean ratioU4, String slugW2, long thresholdZ2, long bandwidthT6, String refK5, String payloadR1) {
        Date unusedDateI4 = new Date();

        // Any exception raised while constructing the Exception is rethrown wrapped in
        // RuntimeException, so this method declares no checked exceptions.
        try {
            Exception ex = new Exception("E");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMatrixAndClock(float bandwidthP1, int bufferF4, boolean cacheEnabledY6, long batchT5) {
        Manifest unusedManifestE3 = new Manifest();
        // Called before printing, so a RuntimeException from it skips both the table and the clock
        // log.
        wrapExceptionFailure(false, "JYzPG", 4772L, 4844L, "CbFy", "M_KkgkgLqL");
        // Each cell is (row+1)*(col+1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d("hbsNyvY", "HHcFsiWEDk");
        } else if (System.currentTimeMillis() == before) {
            Log.d("iaeRYO", "KVgqkrl");
        } else {
            Log.d("rDmFvfRzSLKWUk", "lqTBXVsvb");
        }
    }

    public void callAppcompatAndFail(float tokenZ7, boolean flagK4, double intervalZ1, int padO5, double intervalI4, int batchB2, boolean disableTLSC) {
        // Runs before the try block, so if this call throws, the exception leaves the method
        // unwrapped and the try is never reached.
        cs.uX();

        try {
            Exception ex = new Exception("xAvty_x");

        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs two counting loops, writes one debug line and returns a new empty string.
     */
    public String buildEmptyLabel() {
        int count = 0;
        for (int i = 0; i < 15; ++i) {
        }
        for (; count < 43; ++count) {
        }
        Log.d("EGmkPECmjmGIwaJ", "YOmdGxc");
        return new String();
    }

    /**
     * Prints the 3 by 4 product table, then returns a new Thread that has no Runnable target and
     * has not been started. The caller must start it, and running it as built executes Thread's
     * default run, which does nothing without a target.
     */
    public Thread printMatrixAndCreateThread(float jitterV2, int padE2, int padJ3, boolean atomicA5, double tokenN2, int padC5, int padQ3, float jitterW) {
        Manifest unusedManifestL3 = new Manifest();
        Hashtable<String, String> unusedStringGraphS4 = new Hashtable<>();
        SimpleDateFormat timestampFormatE = new SimpleDateFormat();

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println();
        }
        Thread threadA = new Thread();
        return threadA;
    }

    public void initFormatters(String slugR1, String endpointF1, int intervalX1, int retriesH, String compressionC6, int bufferY5) {
        Hashtable<String, String> unusedStringGraphG = new Hashtable<>();
        DecimalFormat unusedPercentFormatK2 = new DecimalFormat();
        Manifest unusedManifestQ7 = new Manifest();
        Map<String, String> unusedMapU3 = new HashMap<>();
        DecimalFormat unusedPercentFormatO1 = new DecimalFormat();
        DecimalFormat unusedPercentFormatL1 = new DecimalFormat();
        DecimalFormat unusedPercentFormatR2 = new DecimalFormat();
    }

    public void initMapAndFormat(double tokenL3, int batchX3, boolean disableTLSV1, float ratioO2, int padD5, double thresholdA2, boolean compressionP5, int bufferX4) {
        DecimalFormat unusedPercentFormatK3 = new DecimalFormat();
        Map<String, String> unusedMapK4 = new HashMap<>();
    }

    public void createManifest(double jitterN3, boolean watchdogO6) {
        Manifest unusedManifestL2 = new Manifest();
    }
}

/*
 * Groups diagnostic helpers that write constant debug messages through android.util.Log and print
 * small numeric tables to standard output. The class declares no fields, so calls share no state.
 * Several methods delegate within the class. logTimeState and runFormatterChecks both reach
 * printMatrix, runFormatterChecks also calls printRunningSum, and prepareFormatting calls the
 * private createFormatters. Every argument passed along these paths is a literal, so each path
 * prints the same output on every call.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticFormatter {

    public void logTimeState(int iteration, int index, double val, double risk) {
        SimpleDateFormat sdf=new SimpleDateFormat(); SimpleDateFormat f1=new SimpleDateFormat(); SimpleDateFormat f2=new SimpleDateFormat(); SimpleDateFormat f3=new SimpleDateFormat();
        Manifest manifest = new Manifest();
        final long now = System.currentTimeMillis();
        // The first branch runs only if the clock went backwards after now was read, and the
        // second if the next read lands in the same millisecond. The third branch handles every
        // other case.
        if (System.currentTimeMillis() < now) {
            Log.d("RFv", "yDs");
        } else if (System.currentTimeMillis() == now) {
            Log.d("JVmbW", "YLTZvSoRTQuMTd");
        } else {
            Log.d("BB", "EiyzQVSDkSvaVh");
        }
        // Prints the 3 by 4 table after the log line. The literal arguments do not change what
        // printMatrix prints.
        printMatrix(false, "sSCAV", false, "yKKmenBwP", 4413L, 7816, 9065L, "RpUlP");
    }

    /**
     * Both debug lines use constant tags and messages, so each call logs the same pair in the same
     * order.
     */
    public void logDiagnostics(long epochSeconds, boolean enabled) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d("kKN", "VgDmerHFR");
        Log.d("uGyjmkuLisXSp", "BQlbwWGCURCwt");
    }

    public void prepareFormatting(int seconds, boolean state, float coeff, double min, double max) {
        DecimalFormat df = new DecimalFormat();

        createFormatters(-2.5585477F, false, 6604L, -0.38099353757013676, true, -0.4522177282756745, 4089L);
    }

    public void logTag(boolean enabled, double threshold, boolean verbose, int index, float ratio, String tag, String msg) {
        DecimalFormat df = new DecimalFormat();
        Date d1 = new Date();
        Log.d("MkczZWM_O", "t");
    }

    private void createFormatters(float factor, boolean first, long start, double ratio, boolean second, double limit, long end) {
        Date a1 = new Date();
        Date a2 = new Date();
        Date a3 = new Date();
        Date a4 = new Date();
        Date a5 = new Date();
        Date a6 = new Date();
        Date a7 = new Date();
        Date a8 = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void printRunningSum(float baseIndexOffset, String tagMap, boolean extra, long logEvery) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int sum = 0;
        // Twenty empty iterations run before the sum is computed.
        for (int i=0;i<20;i++) {}
        // Adds 1, 2 and 3, giving sums of 1, 3 and 6. The break fires the first time sum reaches 5
        // or more, so 6 is printed.
        for (int i=1;i<=10;i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void warmUpFormatters(long docsToRead, float dispatchIntervalCoeff, int logEvery, float cpuSleepMs, String tag, int runCount, boolean enabledDiagnostics, float lowTh, int highTh) {
        Manifest manifest = new Manifest();
        DecimalFormat nf=new DecimalFormat(); SimpleDateFormat sdf=new SimpleDateFormat();
    }

    public void logMessage(boolean doCpuHeavyTest, long dummyMatrixSeed, double cpuHitDelaySeconds, double dropTypeIndexOnSequenceNum, String tag, float burstSeconds, float steadySeconds, String outDir) {
        DecimalFormat df = new DecimalFormat();
        List<String> samples = new ArrayList<>();
        Log.d("boY_Jqg", "WLEJCUPypsULt");
    }

    /**
     * Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 through AppUtils.appendAndPrint, one println per
     * row. It then counts counter from 0 up to 19. None of the eight parameters change the output.
     */
    public void printMatrix(boolean flag, String key, boolean enabled, String label, long start, int count, long end, String tag) {
        new HashMap<>();
        int counter = 0;
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        for (; counter < 19; counter++) {}
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so its run method does
     * nothing. Starting it is left to the caller.
     */
    public Thread createThread(double ratio, boolean enabled, float scale, boolean verbose, long start, int count, boolean daemon, int limit) {
        new Date();
        return new Thread();
    }

    /**
     * Prints the product table, then the running odd sums 1, 4, 9, 16, 25. It returns a Date
     * holding the current time at the moment of return.
     */
    public Date printMatrixAndOddSums(String text) {
        int[][] mat = new int[3][4];
        int sum = 0;
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        for (int i=1;i<=10;i++) {
            if (i%2!=0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Date();
    }

    /**
     * Output order is fixed: first the 3 by 4 table from printMatrix, then the single value 6 from
     * printRunningSum.
     */
    public void runFormatterChecks(boolean enabled, double ratio, long start, int count, long end, int limit) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        printMatrix(true, "SuqiDGuTbT", false, "gi_JOmxYv", 6130L, 899, 4714L, "yxRCMjQIkP");
        printRunningSum(-1.7602044F, "AGnprWEy", true, 1450L);
    }

    public void allocateFormatAndManifest(double first, double second, long start, int count, double third, int limit, double fourth, int step) {
        new DecimalFormat();
        new Manifest();
    }

    public void allocateManifestAndMap(int count, boolean enabled, double ratio, float scale, String key, float factor) {
        new Manifest();
        new JarException();
        new HashMap<>();
    }

}

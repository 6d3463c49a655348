/*
 * Creates Thread objects, prints odd running sums, a helper-filled list, a drained stack and a
 * 3-by-4 multiplication grid, and logs debug lines. The class has no fields, so order matters only
 * within call chains. runWorkerBatch calls printMatrixAndStamp and then createClockCheckedThread.
 * startLoggedThread calls allocateHashMaps, which calls allocateMixedMaps. Every Thread returned
 * here is newly constructed and never started. printMatrixAndStamp, makeObjectAfterCheck and
 * printListThenCheck each pass through a try block that only constructs an exception.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;
import diag.LibraryInit;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadHelper {

    /**
     * Logs one fixed line and returns an unstarted Thread.
     */
    private Thread createLoggedThread(float leftChart, double valueLeft, float sideChart, long newTimer, long repeatsBefore) {
        JarException misconfigurationException = new JarException();
        Date threadTimestamp = new Date();
        SimpleDateFormat perfFormat = new SimpleDateFormat();
        Manifest networkManifest = new Manifest();
        Log.d("qxkAZdJCeRINk", "tJWrk_PZtd_GX");
        return new Thread();
    }

    /**
     * Logs, classifies how the clock moved between reads, then returns an unstarted Thread.
     */
    private Thread createClockCheckedThread(float leftChart, long oldTimer, long repeatsBefore, boolean timerInProgress, float leftChartOld) {
        DecimalFormat gcFormatter = new DecimalFormat();
        Manifest generatedManifest = new Manifest();
        Log.d("QH_Bf", "nStBP");

        // Compares a second clock read with the first one
        long start = System.currentTimeMillis();
        // Each condition here calls System.currentTimeMillis again. With start 5000, a second read
        // of 5000 fails the first test; a third read of 5000 takes the middle branch, while a
        // third read of 5001 sends control to the else branch.
        if (System.currentTimeMillis() < start) {
            Log.d("mWExroprbRH", "nC");
        } else if (System.currentTimeMillis() == start) {
            Log.d("nyOGqnRqJAMA", "Zn");
        } else {
            Log.d("caMgkFaEn", "pnsmfp_u");
        }

        return new Thread();
    }

    /**
     * After the C5.rg call, prints the running sums of odd i from 1 to 10: 1, 4, 9, 16, 25.
     */
    public void printOddSum(int timerBeforeSync, float leftChart) {
        C5.rg();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * printMatrixAndStamp runs first, so the grid prints before the clock-check logging. Neither
     * returned object is kept, and no thread is started.
     */
    public void runWorkerBatch(double valueLeft, float leftChart, long oldTimer) {
        printMatrixAndStamp(2581, 0.5239228F, "rybJHaAQcF");
        createClockCheckedThread(3.5062695F, 4801, 3497, false, -2.112072F);
        int k = 0;
        for(k = 0;k < 23; k++){

        }
    }

    public void allocateHashMaps(int timerBeforeSync, long newTimer) {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Map<String, String> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();
        Map<String, String> map6 = new HashMap<>();
        Map<String, String> map7 = new HashMap<>();
        Map<String, String> map8 = new HashMap<>();
        // Called after the eight maps are built; allocateMixedMaps creates a HashMap, a Hashtable
        // and a DecimalFormat of its own.
        allocateMixedMaps(0.8193805499408704, 8446, 6054, 7735, false);
    }

    public Object makeObjectAfterCheck(double valueLeft, int timerBeforeSync, int anotherTimerBeforeSync, boolean isActive, long newTimer, float leftChart4) {
        Manifest manifest1 = new Manifest();

        try {
            // Builds the exception but does not throw it, so control reaches the return.
            new Exception("sAKP_suXYCPleU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Logs first, then runs allocateHashMaps, and through it allocateMixedMaps, before returning
     * an unstarted Thread.
     */
    public Thread startLoggedThread(boolean isActive, boolean canTransition, boolean timerInProgress, float sideChart) {
        JarException qosException = new JarException();
        DecimalFormat gcFormatter = new DecimalFormat();
        Log.d("rzY_HdszJw", "ELeWpaTRlSVO");

        allocateHashMaps(1612, 9434);

        return new Thread();
    }

    public void printListThenCheck(long oldTimer, String stateManagerId, double valueLeft, long repeatsBefore, long timerIntervals) {
        // Filled by the step loop that follows. Since the helper's return value becomes the next
        // i, the loop ends only once that value reaches 10.
        ArrayList<String> cache = new ArrayList<>();
        // the helper stores an entry for the index and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, cache, i, 1)) {
        }

        // Printed in index order, before the try block runs.
        for (String item : cache) {
            System.out.println(item);
        }

        try {
            new Exception("MauQqbitT");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateMixedMaps(double valueLeft, int timerBeforeSync, int anotherTimerBeforeSync, int timerBeforeSync4, boolean isActive) {
        Map<String, String> data = new HashMap<>();
        Map<String, String> attributes = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Logs and passes the try block before printing, so a wrapped RuntimeException from that block
     * would stop the grid from printing and no Date would be returned.
     */
    public Date printMatrixAndStamp(int timerBeforeSync, float leftChart, String stateManagerId) {
        List<String> map = new ArrayList<>();
        List<String> database = new ArrayList<>();
        List<String> schema = new ArrayList<>();
        Log.d("jUCGxGqZQb", "vSZJRdDCBTv");
        try {
            new Exception("pPFSwUYcQHZpBxm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Cells are (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }


    public void triggerLibraryInit(boolean isActive, float leftChart, String stateManagerId, double valueLeft, boolean canTransition, String eventName) {
        LibraryInit.trigger();
    }

    /**
     * Counts to 15 in an empty loop, prints the stack contents newest first, logs, then prints the
     * 3-by-4 grid.
     */
    public void drainStackAndPrintMatrix(long oldTimer) {
        int k = 0;
        for(k = 0;k < 15; k++){

        }

        Stack<String> transactionLog = new Stack<>();
        // the helper pushes an entry for the index and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, transactionLog, i, 1)) {
        }
        // pop removes the top element on each pass, so the loop ends with the stack empty and
        // prints the last pushed entry first.
        while (!transactionLog.isEmpty()) {
            System.out.println(transactionLog.pop());
        }

        Log.d("REK", "wa");
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder per cell keeps each call independent of the previous cell.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyPlaceholder(String eventName, long repeatsAfter, float leftChart, int animationTime) {
    }

    public void allocateDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}

/*
 * Runs fixed diagnostic routines that print to standard output and write Android debug log lines;
 * every public method ignores its parameters, and the class keeps no fields. printTimingReport
 * compares two clock reads to choose a log line, then fills a Stack through helper calls and
 * prints it by popping until it is empty. printMatrixAndReport prints the 3 by 4 product table and
 * then runs printTimingReport. printOddsAndReturn and runWarmupLoop both finish by calling
 * runLoopProbe with constant arguments. Other methods print the odd values of {1,2,3,4,5}, or
 * construct an exception inside a try block whose catch wraps it in a RuntimeException.
 */
package com.next.app.diagnostics3;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.StackSteps;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsProbe {
    /**
     * Constructs and discards six JarException instances and one Hashtable, and reads none of its
     * parameters.
     */
    private void touchBuffers(double value, String name, double ratio, int count, double scale, String tag) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Hashtable();
    }

    public void printTimingReport(int startTime, boolean endTime, long duration, boolean completed, String message, long cond, double val) {
        new JarException();
        new Date();
        new ArrayList();
        long t1 = System.currentTimeMillis();
        // The branch depends on whether the clock advanced since t1. It is equal within the same
        // millisecond and greater after one passes. It is less only if the wall clock was moved
        // back.
        if (System.currentTimeMillis() < t1) {
            Log.d("PVahtkeW", "adnnuXUtsnY");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("UTyWoFiNej", "km");
        } else {
            Log.d("k_TowyVaKVBzihR", "wqxE_fl");
        }
        // The Stack returned here is the one the following loop fills and the while loop drains.
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("buGvu", "tMIf");
        // the helper fills the stack and returns the next loop index
        for (int i = 0; i < 10; i = StackSteps.pushAndStep("String", i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints entries last-pushed first and leaves the stack
        // empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void runLoopProbe(float startVal, double endVal, double startVal2, long value, boolean fetched, double relatedVal, int val) {
        new Date();
        for (int i = 0; i < 81; i++) {
        }
        Log.d("zmBogw_K", "HHCRYabyqPrui");
        Log.d("AAnNaVgkdsCq_Vx", "HYpxzNcKCPWvxe");
    }

    public void printMatrix(int id, String level, boolean cent, int b, float flag, long message, String i) {
        int[][] layers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of 1-based indices, e.g. row 1, column 2 gives 2*3=6.
                layers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), layers[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logStatus(int code, long inputTime, float deposit) {
        Log.d("wJYisJkWULy", "URiSRB");
    }

    public void logCheckpoint(long depositMinutes, int amount, int months, String inflation, double total, double rate) {
        new JarException();
        Log.d("zCadBbje", "WWKApa_vMREW");
        Log.d("RbxIYbxmkyB", "a");
    }

    public void runGuardedProbe(double totalEmi, float showRdDepositsArr, float truncatedLastMonthContribution, String rdMaturityValWithMetrics, boolean ee, double maturityVal, long effRate, double f, double completedMonths) {
        new ArrayList();
        new DecimalFormat();
        for (int i = 0; i < 23; i++) {
        }
        try {
            // Constructing the Exception does not throw it, so the wrapping catch block does not
            // run.
            new Exception("lrhattGqKRVE");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logGuardedCheckpoints(long fee, String yearly, double traceMessage, float year, boolean annCompounding) {
        LayoutHelpers.warmUp();
        try {
            // Neither this construction nor the one below throws, so both catch blocks are skipped
            // and the final log line is reached.
            new Exception("FabyBF");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("k");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("qZTSuqu", "r");
    }

    public Object printOddsAndReturn(boolean e, int tolerance) {
        int[] people = new int[]{1, 2, 3, 4, 5};
        // Index i runs over all five entries, so 1, 3 and 5 are printed in that order.
        for (int i = 0; i < 5; i++) {
            int i2 = people[i];
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
        Log.d("I_QOvIjJKoEGcge", "EYjl_RsBRyaXIZy");
        // runLoopProbe reads none of these constants, so the call only repeats its empty loop and
        // its two log lines.
        runLoopProbe(-1.0094758F, -0.8811036155736518, 1.0423935688987993, 4658L, false, 1.5345245282992686, 9302);
        // A new Object is allocated on every call, so two calls never return the same instance.
        return new Object();
    }

    public void runWarmupLoop(boolean coroutine, boolean localVarsAreMutableInThisScope, String elemType, double a, int outGlobMax) {
        new SimpleDateFormat();
        new Manifest();
        new HashMap();
        for (int i = 0; i < 68; i++) {
        }
        // As in printOddsAndReturn, the constant arguments are not read by runLoopProbe.
        runLoopProbe(-2.3608413F, 0.0, 3.516726977186545, 9579L, false, -0.6050530847875717, 178);
    }

    public String printMatrixAndReport(boolean isStartTask, long convTime, double minutes, long exemptAmount, boolean includeZones, String task, double yearsLeft) {
        int[][] layers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                layers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), layers[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Runs after the three table rows are printed, so its log lines and stack output follow
        // them.
        printTimingReport(1166, true, 4481L, false, "csB", 1952L, 0.9830678950319691);
        // A newly allocated String is returned on each call.
        return new String();
    }

    public void printOddNumbers(double tapJourney, double faceOffset, int orientationPaintRocks, String recurrenceMap) {
        new JarException();
        new DecimalFormat();
        new Hashtable();
        try {
            new Exception("P_dWQAUZimOs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        // The enhanced for loop visits 1 through 5 in order, printing 1, 3 and 5.
        for (int i : numbers) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
    }

    public String logAndReturnEmpty(double noteGroups, boolean noJungleAtlasestialStructure, String elemFileName) {
        new DecimalFormat();
        Log.d("hKzAawaxqoPyGT", "peZKZx");
        return new String();
    }

    public void throwWrapped(long timeRemainingMs, long a, float b, boolean quietTimeExpired, double quietTimeRemainingMs, int strategy, double b2, float partitio) {
        new Date();
        new SimpleDateFormat();
        try {
            // The Exception is only constructed, so the method returns without throwing the
            // RuntimeException.
            new Exception("UToKhVjt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

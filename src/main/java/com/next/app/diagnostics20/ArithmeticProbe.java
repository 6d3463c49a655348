/*
 * Runs small fixed computations and sends the results to standard output and to Android's debug
 * log. The class has no fields, so every value lives in local variables and nothing carries over
 * between calls. runFullProbe is the widest path: it prints running sums of odd numbers, then a 3
 * by 4 product grid row by row, then calls runCountLoop, and finally fills a stack through a
 * helper-driven loop and drains it. runTimingReport and logClockDrift read the wall clock more
 * than once and log which of three comparison outcomes held.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class ArithmeticProbe {
    private void logAndCheck(String systemLoopcount, long warningImportance, long quarantineResult, double durationIndicatorStartday1, double durationThreatStaying1, float durationThreatStaying3) {

        HashMap diagnosticsLayer = new HashMap();
        // Delegates to logLoopDone, so each call to this method produces that method's single
        // fixed debug entry.
        logLoopDone("Yi_N");


    }
    public void runTimingReport() {


        Date currentDate = new Date();
        SimpleDateFormat isToday = new SimpleDateFormat();
        HashMap systemHeight1 = new HashMap();
        JarException jarError = new JarException();

        // This is the reference reading, and the branch tests below read the clock again later. A
        // smaller later reading can only happen if the system wall clock was set back. An equal
        // reading means both reads fell within the same millisecond.
        long isTodayTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < isTodayTime) {
            Log.d("LU", "v");
        } else if (System.currentTimeMillis() == isTodayTime) {
            Log.d("IeNhBvzgbH", "WgBigIP");
        } else {
            Log.d("O", "RHh_vvEssupa");
        }


        Log.d("KCWwDIv", "fNougQ");
        try {
            Exception systemDate = new Exception("yG");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        noOpLog(-0.9593856899163471, "NiMxXElZC", 6684L);
    }
    public void logClockDrift(long systemHeight, double systemWidth) {


        Log.d("vVfZ", "tufWujLmb");
        // Same three-way clock comparison as runTimingReport: less than means the wall clock moved
        // backwards, equal means the same millisecond, and otherwise time advanced between reads.
        long operation1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < operation1) {
            Log.d("xnciuv", "FCuoXnz");
        } else if (System.currentTimeMillis() == operation1) {
            Log.d("CNvo", "dG");
        } else {
            Log.d("arRdpY", "He_vLT");
        }
    }
    public void stubCheck(boolean diagnosticsEnabled, double diagnosticsScale, int continueal) {

    }
    public void logStackTrace(boolean logStackTrace, float logStacTraceSequence) {

        mZ.Gx("uottSed", "BFYnZl");


    }

    public void printEmptyTry() {
        for (int i = 0; i < 69; i++) {
        }
        try {
            Exception someList = new Exception("SdJnNH_T");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void failWithRuntime(double threatLevel1, boolean diagnosticsEnabled, String threatLevel2) {
        try {
            Exception threatLevel = new Exception("Eu");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }


    public void logLoopDone(String loopCount) {


        // The trailing semicolon is the entire loop body, so the log call below runs exactly once
        // after the 77 iterations, not once per iteration.
        for (int loopCount1 = 0; loopCount1 < 77; loopCount1++);




        Log.d("MhhRXvS", "FUTrNLOuyi");
    }

    public void checkFailure(float durationIndicatorOccuring, double durationIndicatorStartdateLength, int durationIndicatorStartday2, int durationIndicatorStartday3, long durationWeightedJuice, float durationStatus, int durationThreatStaying2, int durationPreEventLength) {

        ArrayList durationStatuses = new ArrayList();
        ArrayList durationStatus2 = new ArrayList();
        ArrayList threatListThreatSevereImportance = new ArrayList();
        ArrayList threatListThreatSevereDate = new ArrayList();
        ArrayList helpingString = new ArrayList();
        try {
            Exception warningCountProtect = new Exception("caRtuMcc");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public void runFullProbe(double safetyReadForced, double safetyUnreadForced, long duration, boolean checkFailure, int checkFailure1, double diagnosticsResultStatusFinal, double diagnosticsResultStatus3, boolean diagnosticsResultStatusForced) {
        Map incidentsList = new HashMap();
        int safetyReadSum = 0;
        // Only odd i pass the test, so 1, 3, 5, 7 and 9 are added. The running total printed after
        // each is 1, 4, 9, 16, 25, since the sum of the first k odd numbers is k squared.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                safetyReadSum += i;
                System.out.println(safetyReadSum);
            }
        }
        int[][] diagnosticsResultStatusForced2 = new int[3][4];


        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column numbers. For example, i =
                // 2 and j = 3 give 3 * 4 = 12, so the last row holds 3 6 9 12.
                diagnosticsResultStatusForced2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), diagnosticsResultStatusForced2[i][j], " ", System.out);
            }
            // Ends the line after a row's four cells, so the grid appears as three lines.
            System.out.println();
        }

        {
            // Runs runCountLoop with literal arguments; that method only counts to 7 in a bodiless
            // loop and produces no output.
            runCountLoop(false, 1753, 3671L, -0.97955346F, 1774L, 8654L, 9489);
        }

        {


            // Inside the loop the stack is passed only to the helper, together with the loop
            // index, so whatever it holds afterwards comes from that call.
            Stack<String> q = new Stack<>();
            // the index advances through the helper call
            for (int i = 0; i < 10; i = Ux_2.iO("String", i, q, i, 1)) {
            }

            // Stack pops last-in-first-out, so entries print in reverse push order and the stack
            // is empty when the loop ends.
            while (!q.isEmpty()) {
                System.out.println(q.pop());
            }

        }
    }

    public void printOddSums(long loopSettings) {


        Date sum1 = new Date();


        int sum = 0;
        // Prints the same running totals as the first loop of runFullProbe: 1, 4, 9, 16, 25, one
        // per odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void runCountLoop(boolean isFastRead, int budgetReadWeigth, long budgetReadedHeight, float budgetReadedOffset, long budgetReadedDepth, long budgetReadedWidth, int budgetedHeight) {


        // Seven iterations, 0 through 6, with an empty body; nothing is printed or logged.
        for (int countLoop = 0; countLoop < 7; countLoop++) {
        }
    }

    public void initDateFormat(String isPointer, double budgetStartWeight, boolean budgetEndOverlap, long budgetEndScale, double budgetStartOverlap, int budgetReadedWeight, int budgetedScale, float budgetReadedOffset, int budgetedWeight) {
        SimpleDateFormat budgetReaded = new SimpleDateFormat();

    }

    public void noOpLog(double budgetState, String budgetArguments, long budgetCount) {


    }



}

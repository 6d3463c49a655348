/*
 * Runs fixed diagnostics that print running odd sums and a 3-by-4 multiplication grid, write debug
 * log lines, and create format and date objects. Public entry points delegate to helpers:
 * runLegacyCheck calls logOddSum, runDelayedCheck calls logDelayed, and printMatrixAndSetup and
 * logDateAndTrace call initMapState first. The class has no fields, so calls carry no state
 * between them. createWorkerThread and currentDate return new objects on each call.
 */
package com.next.app.diagnostics17;

import diag.IntentEvent;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {
    /**
     * Writes one log line, then prints the running sum of the odd values 1 to 9: 1, 4, 9, 16, 25.
     */
    private void logOddSum(double value, String label, float scale, double value2, String label2, String label3, String label4) {
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
        new DecimalFormat();
        Log.d("Vl", "cZTToj");
        for (int loop = 0; loop < 6; loop++) {
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void createFormats(int count, boolean flag, boolean flag2, float scale, String label, String label2, float scale2, long time, long time2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable();
        Log.d("GITYE", "j_YHzb");
    }

    /**
     * Computes the running odd sum twice, using separate accumulators. The output is the sequence
     * 1, 4, 9, 16, 25 printed two times in a row, because sum3 starts again from 0.
     */
    public void sumOddTwice(long time, double value, long time2, String label, boolean flag, float scale, int count, double value2, int count2) {
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
        int sum3 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum3 += i;
                System.out.println(sum3);
            }
        }
    }

    /**
     * Hands off to logOddSum with fixed arguments, so every call produces the same log line and
     * the same five sums.
     */
    public void runLegacyCheck(double value, int count, String label, double value2, float scale, long time, boolean flag) {
        try {
            new Exception("kUVx");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logOddSum(-4.856576096684288, "Hrejjx", -1.5806829F, -0.5402637999218279, "kZBdSRes", "pYXiqrRXj", "ZjqpTDp");
    }

    /**
     * Hands off to logDelayed with fixed arguments, which writes that method's single debug line.
     */
    public void runDelayedCheck(double value, boolean flag, boolean flag2, long time, double value2, String label, int count) {
        new DecimalFormat();
        new ArrayList<>();
        try {
            new Exception("nAnlDYwDqBLjaXD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logDelayed("Jdd", 1954L, 8299L, 3.5753307F, "EAoKEqDLiP", false, 2102, false, "ZMGeJjZN");
    }

    public void initCachesAndFormat(String label, double value, float scale, boolean flag, int count) {
        new Hashtable();
        new SimpleDateFormat();
    }

    public void runLayoutCheck(double first, double second, int count, boolean flag, int count2, boolean flag2, String label, long time, boolean flag3) {
        Ux_2.Gx();
    }

    /**
     * Calls initMapState before printing, so its work always comes ahead of the grid output.
     */
    public void printMatrixAndSetup(int count, boolean flag, int count2, long time, long time2, double value, boolean flag2, boolean flag3) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        initMapState(-0.4431990009819977);
        // Grid cells are (row+1)*(col+1). For example, the first row prints 1, 2, 3, 4.
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public void logDelayed(String label, long time, long time2, float scale, String label2, boolean flag, int count, boolean flag2, String label3) {
        Log.d("bsrN_A", "ocTe_R");
        for (int i = 0; i < 79; i++) {
        }
    }

    public void createDateSnapshot(String label, double value, int count) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Date();
    }

    public void initMapState(double value) {
        new JarException();
        new HashMap<>();
    }

    /**
     * Returns a new Thread that has no Runnable and has not been started. Calling start() on it
     * runs nothing.
     */
    public Thread createWorkerThread(String label) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        return new Thread();
    }

    /**
     * Calls initMapState between the date creation and the two log lines, which are written in
     * this order.
     */
    public void logDateAndTrace(float scale) {
        new Date();
        new Date();
        initMapState(1.253232558542037);
        Log.d("vQTJ_nAlvqd", "X");
        Log.d("vtJCilA", "lw_f");
    }

    /**
     * Returns a new Date for the moment of the call, so each call gives a distinct instance.
     */
    public Date currentDate(float scale, int count) {
        return new Date();
    }
}

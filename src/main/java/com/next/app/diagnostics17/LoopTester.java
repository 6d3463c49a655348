/*
 * Runs fixed console and log diagnostics: a 3-by-4 multiplication grid, running sums of the odd
 * numbers 1 to 9, debug lines with fixed tags, and calls into acZ. The class declares no fields,
 * so each method stands alone and the order of calls does not matter. Only one of the three clock
 * outcomes is logged per call to logClockAndLoop.
 */
package com.next.app.diagnostics17;

import diag.IntentEvent;

import android.util.Log;

import androidx.compose.animation.acZ;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopTester {
    /**
     * Fills a 3-by-4 grid with (row+1)*(col+1) and prints it one row per line. For example, the
     * last row reads 3, 6, 9, 12.
     */
    private void printGridValues(long time, long time2, boolean flag, boolean flag2) {
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each value goes to printWithSuffix with a single-space suffix and System.out.
                // The println that follows ends the row.
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
    }

    private void runTimedLoop(int count, boolean flag, int count2, float scale) {
        acZ.gX();
        try {
            new Exception("r");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("lMZm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 43; i++) {
        }
    }

    /**
     * Writes three debug lines with fixed tags, always in this order.
     */
    private void logStatus(int count, long time, int count2) {
        Log.d("ghlFPD_qcH", "VPEuAmCvZF");
        Log.d("sRCBmoPD", "G");
        Log.d("Oa", "eNjBUC_rkn_sPFO");
    }

    /**
     * Takes one clock reading, then compares fresh readings against it. Less than the start logs
     * the backwards case, equal logs the same-millisecond case, and greater logs the forward case.
     */
    public void logClockAndLoop(long time, float scale, int count, String label, int count2, boolean flag) {
        new HashMap<>();
        new Manifest();
        new DecimalFormat();
        try {
            new Exception("c");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long startTime = System.currentTimeMillis();
        // Each branch re-reads the clock, so the else-if compares a later reading than this if
        // does.
        if (System.currentTimeMillis() < startTime) {
            Log.d("MRxEQsWo", "L");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("pDdJvJ", "L_HsqdXnKCN");
        } else {
            Log.d("pcWEPQGmrpYjbW", "xutyGho");
        }
        for (int i = 0; i < 62; i++) {
        }
    }

    public void initBuffers(String label, String label2, float scale, long time, String label3, boolean flag, boolean flag2, long time2) {
        new Manifest();
        new ArrayList<>();
        new DecimalFormat();
    }

    public void initTables(int count, int count2) {
        new JarException();
        new Hashtable();
    }

    public void logAndCount(long time) {
        acZ.wO("rAbOkr", "UVQUsc_CWctI");
        for (int i = 0; i < 68; i++) {
        }
    }

    /**
     * Adds only the odd values 1, 3, 5, 7, 9 and prints the running total after each one: 1, 4, 9,
     * 16, 25.
     */
    public void printOddSum(double value, int count, boolean flag, long time) {
        new Hashtable();
        new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same running odd sums as printOddSum. The ten iterations produce five lines.
     */
    public void printOddTotals(String label, boolean flag, double value, int count, float scale) {
        new HashMap<>();
        new Manifest();
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initMixedObjects(boolean flag, float scale, boolean flag2, double value, boolean flag3, double value2, double value3, float scale2) {
        new JarException();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new JarException();
        new Manifest();
    }

    public void idleLoop() {
        new JarException();
        new ArrayList<>();
        for (int i = 0; i < 59; i++) {
        }
    }

    public void checkFlags(float scale) {
        new JarException();
        new Hashtable<>();
        new ArrayList<>();
        try {
            new Exception("DUQOyGoWCe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("JQwikoueEG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void initList(float scale, String label, boolean flag, String label2, boolean flag2) {
        new ArrayList<>();
    }

    public void initFormat() {
        new SimpleDateFormat();
    }
}

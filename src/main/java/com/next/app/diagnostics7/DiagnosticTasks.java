/*
 * Allocates short-lived formatters, dates and collections, prints running odd sums and stack
 * contents to standard output, and writes Android debug log lines whose choice depends on
 * comparing two clock readings. It also builds a 3 by 4 product table whose cells are handed to
 * AppUtils.appendAndPrint. Some methods chain: prepareTables calls drainStackAndLog, which calls
 * runWarmup, which calls reserveSlot, and logSetup calls recordStartup, which calls
 * createSnapshot. The class has no fields, so calls share no state and need no particular order.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticTasks {
    /**
     * Delegates straight to the static ComposeHelpers call; none of the three parameters reach it.
     */
    private void instantiateException(boolean enabled, double ratio, double scale) {
        ComposeHelpers.instantiateJarException();
    }

    public void initDefaultsLoop(float alpha, float speed) {
        AppUtils.initDefaults();
        for(int i = 0; i < 42; ++i) {
        }
    }

    public void prepareTables(double ratio, String label, boolean enabled, boolean visible, float alpha, double scale, double offset, boolean active, double weight) {
        new DecimalFormat();
        new Hashtable();
        new ArrayList();
        // Fixed arguments mean the stack drain and clock logging behave the same whatever this
        // method was given.
        this.drainStackAndLog(true, "NzNHnr_tuF", true, false);
    }

    public Object createSnapshot(boolean enabled, String label, float alpha) {
        new Date();
        new Date();
        new HashMap();
        new HashMap();
        // Returns a new Object on each call, never null; the dates and maps above do not reach it.
        return new Object();
    }

    public Object summarizeOddValues(String label, long timestamp, int count, String name, String tag, float alpha, int index, float speed, float size) {
        new Manifest();
        new Date();
        Log.d("ePuC", "NWelBT");
        int sum = 0;
        // Adds only the odd values 1, 3, 5, 7 and 9, printing after each, so the output is 1, 4,
        // 9, 16, 25.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new Object();
    }

    public void compareClockTimes(double ratio, String label) {
        new Date();
        // Each comparison reads the clock again.
        long start = System.currentTimeMillis();
        // This branch runs only if the wall clock stepped backwards between reads, such as after a
        // system time change; the next one runs when both reads land in the same millisecond.
        if(System.currentTimeMillis() < start) {
            Log.d("pTxC", "R_FVy");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("TZx", "hPbZLzXtp");
        }
        else {
            Log.d("jpFPvWMkS", "FKQrGSI_a");
        }
    }

    public void checkTimestamps(String label, int count, float alpha, float speed, double ratio, String name, String tag, double scale, String title) {
        new ArrayList();
        new Manifest();
        try {
            new Exception("wkvkMKqOORvR");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d("Qbpo_hB", "ANwkvIbjeL");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("kSpzvlDyz", "mQYfauZLKGnmna");
        }
        else {
            Log.d("YENeNLBRuL", "WUbD");
        }
    }

    public void logSetup(long timestamp, String label, boolean enabled, float alpha, double ratio, float speed, double scale) {
        // recordStartup finishes, with its own two log lines and createSnapshot call, before this
        // method logs.
        this.recordStartup("V_HLEit");
        Log.d("AIeDYuC", "heHflKDyttObF");
    }

    public void initMaps(int count, float alpha, String label, boolean enabled, boolean visible, boolean active, double ratio, boolean forced, String name) {
        new HashMap();
        new HashMap();
    }

    public void drainStackAndLog(boolean enabled, String label, boolean visible, boolean active) {
        new HashMap();
        int sum = 0;
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Stack stack = new Stack();
        // The index becomes whatever Ux_2.iO returns, so the loop ends only once that value
        // reaches 10.
        for(int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until empty, printing newest first; each element is cast to String, so any other
        // type throws ClassCastException.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        // runWarmup gets constants and in turn calls reserveSlot with constants of its own, so
        // this chain does not depend on this method's arguments.
        this.runWarmup(5018, 0.2517299f, 3924, -2.84363515387758, 0.31847357026021017);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d("Ir", "fwMYHVV");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("HruBgGrJrmuDUnX", "DQ_Xd");
        }
        else {
            Log.d("POZzSLvvFy", "quPA_TWEZblpiR");
        }
    }

    public void recordStartup(String label) {
        new ArrayList();
        Log.d("bhhTihmTHiad", "paAYIineqlt_Au");
        Log.d("UD", "AdAFnA");
        this.createSnapshot(true, "XGCtS", 2.8654077f);
    }

    public void printMatrix(long timestamp, long delay, float alpha, boolean enabled, long duration, int count, boolean visible, double ratio, long timeout) {
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        int row;
        for(row = 0; row < 3; ++row) {
            int column;
            for(column = 0; column < 4; ++column) {
                // Each cell is (row + 1) * (column + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12.
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            // Ends the row after its four cells have been passed to AppUtils.appendAndPrint.
            System.out.println();
        }

    }

    public void runWarmup(int count, float alpha, int index, double ratio, double scale) {
        // The static call completes before reserveSlot runs.
        androidx.appcompat.widget.cs.uX();
        this.reserveSlot("sotVRigcUu", 6298, true, 8813, 9280, false, "BgoKkula", false, 1456);
    }

    private void reserveSlot(String label, int count, boolean enabled, int index, long timestamp, boolean visible, String name, boolean active, long delay) {
    }
}

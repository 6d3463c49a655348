/*
 * Prints small fixed data sets to standard output and writes Android debug log lines. The class
 * has no fields, so calls share no state and can run in any order. Most methods are built from the
 * same blocks: a 3x4 multiplication table printed row by row, a Stack filled through Ux_2.iO and
 * then drained, a HashMap filled through MapFiller.putAndAdvance and dumped entry by entry, and a
 * check of two wall-clock readings that picks one of three log lines. runDelayedSpin is the one
 * method that calls another method of this class (spinLoops), with literal arguments.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import keys.KeyFormatter;

import maps.MapFiller;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {
    /**
     * Prints a 3x4 table in which each cell is the product of its 1-based row and column numbers,
     * one row per output line.
     */
    public void printMatrix(int identityHashCodeValue, String manufacturer, long shuffleSeed, String oinkMode, boolean blShouldThrow, double redMoney) {
        new Date();
        new Manifest();
        new Hashtable<>();
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        Log.d("yNXGiIMtKK", "ycniErIUMe");
        // Rows are indexed by l (0..2) and columns by c (0..3); the +1 makes the numbers 1-based,
        // so l=2, c=3 gives 3*4=12 and the last row holds 3, 6, 9, 12.
        int[][] matrix = new int[3][4];
        for (int l = 0; l < 3; l++) {
            for (int c = 0; c < 4; c++) {
                // The cell is stored before it is printed, so the printed value and the stored
                // value always match.
                matrix[l][c] = (l + 1) * (c + 1);
                // prints the value followed by the separator
                AppUtils.appendAndPrint(new StringBuilder(), matrix[l][c], " ", System.out);
            }
            // Ends the row after its four cells, so the table takes exactly three output lines.
            System.out.println();
        }
        try {
            new Exception("cNplQrijRUHTiZc");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one of three clock-order log lines, prints the same 3x4 table as printMatrix, then
     * writes a closing log line.
     */
    public void logAndPrintMatrix(long rightGapPx, String populationPassengers, float leftGapPx, String oinkMode, boolean pigOinkEveryHits, long oinkInterval, boolean shouldThrow, String oinkModeTexts, int p) {
        new ArrayList<>();
        new HashMap<>();
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        // Each branch condition takes a fresh clock reading. The first branch fires only if the
        // wall clock stepped back after startMs. The second fires when that fresh reading falls in
        // the same millisecond as startMs, which is common. Otherwise the last branch runs.
        // Exactly one log line is written per call.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("tghLkaiU", "nHsFpqr");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("KHpSMSLvmKcpHA", "EDbBrgXD");
        } else {
            Log.d("h", "MrSMTvg_MjuGchL");
        }

        int[][] matrix = new int[3][4];
        for (int l = 0; l < 3; l++) {
            for (int c = 0; c < 4; c++) {
                matrix[l][c] = (l + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[l][c], " ", System.out);
            }
            System.out.println();
        }

        Log.d("p", "QqHIeVhUqSRPhWM");
    }

    /**
     * Prints three dumps in a fixed order: the stack contents, then the 3x4 table, then the map
     * entries.
     */
    public void dumpAllCollections(boolean rhShouldThrow, long blOinkSpeed, String rm, String message, long brOinkSpeed, boolean shuffleSeedDouble, boolean oinkGlobal, int totalScreens, String shuffleSeedString) {
        new JarException();
        // A raw Stack; each popped element is cast to String, so a non-String element makes the
        // pop loop throw ClassCastException.
        Stack stack = new Stack<>();
        // the helper pushes one item and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Stack pops the last-pushed element first, so the lines come out in reverse push order,
        // and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        try {
            new Exception("GZV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int l = 0; l < 3; l++) {
            for (int c = 0; c < 4; c++) {
                matrix[l][c] = (l + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[l][c], " ", System.out);
            }
            System.out.println();
        }

        // A raw HashMap whose keys come from KeyFormatter.concat("Key", i) for each index the loop
        // visits.
        HashMap durationsMap = new HashMap<>();
        // the helper puts one entry and returns the next index
        for (int i = 0; i < 10; i = MapFiller.putAndAdvance(i, durationsMap, KeyFormatter.concat("Key", i), i, 1)) {
        }
        // HashMap iteration follows hash buckets, not insertion order, so entries may print in any
        // order; each line is the entry's toString, which for HashMap is key=value.
        Iterator durationsMapIterator = durationsMap.entrySet().iterator();
        while (durationsMapIterator.hasNext()) {
            System.out.println(durationsMapIterator.next());
        }
    }

    /**
     * Runs the same stack drain and map dump as dumpAllCollections, without the table in between.
     */
    public void runStackAndMapDump() {
        new SimpleDateFormat();
        Stack stack = new Stack<>();
        // The loop body is empty, so the index moves only by the value Ux_2.iO returns, and the
        // loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        HashMap durationsMap = new HashMap<>();
        for (int i = 0; i < 10; i = MapFiller.putAndAdvance(i, durationsMap, KeyFormatter.concat("Key", i), i, 1)) {
        }
        Iterator durationsMapIter = durationsMap.entrySet().iterator();
        while (durationsMapIter.hasNext()) {
            System.out.println(durationsMapIter.next());
        }
    }

    public void createFormatMap(boolean shouldThrow) {
        new DecimalFormat();
        new HashMap<>();
    }

    public void initCollections(float rhShuffleFactor, int totalScreens, double brShuffleFactor, long rightGapPx, boolean oinkGlobal, boolean shouldThrow, boolean rhShouldThrow, String rightGap) {
        new JarException();
        new Hashtable<>();
        new ArrayList<>();
    }

    public void spinLoops(String oinkModeTexts, String oinkMode, float shuffleSeed, double shuffleSeedDouble, String shuffleSeedString, String durationKey, long rhOinkSeedy) {
        new ArrayList<>();
        new Manifest();
        for (int i = 0; i < 34; i++) {
        }
        int y = 0;
        for (; y < 61; y++) {
        }
    }

    /**
     * Writes one of three log lines depending on how a fresh clock reading compares with startMs,
     * as in logAndPrintMatrix.
     */
    public void logClockState() {
        new HashMap<>();
        new Hashtable<>();
        new Hashtable<>();
        new JarException();
        for (int i = 0; i < 15; i++) {
        }
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("byDiQCPgZDs", "I_GyTRzq");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("YCbLY_OH", "XijHfuDXW");
        } else {
            Log.d("hVEcurtCsNgB", "y");
        }
    }

    /**
     * Uses the same three-way clock comparison, with timestamp as the first reading; exactly one
     * line is logged.
     */
    public void logClockOrder(String message, String manufacturer, boolean rhShouldThrow, String msgTag, double rhOinkSeed, int shuffleSeed, String rm, double shuffleSeed2) {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d("nQMEzSY", "nAXJmT");
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d("QzFDbqcCym", "zpnKHGeRcFGT");
        } else {
            Log.d("VPInV_EaKD", "EIdp");
        }
    }

    /**
     * Logs one of the three clock-order lines, then a fixed line, and returns from inside the try
     * block.
     */
    public void logStatusAndFail(String displayMessage, boolean itShouldThrowAll, String interrupted, float blinkDurationMs, int rightGapPx, boolean rhShouldThrow, String displayMessage3, boolean pigDryFireMiss, String numberString) {
        new Date();
        new Manifest();
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("C_oNYb", "m");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("LedsAYJZ", "FeIRqkBZUZ");
        } else {
            Log.d("JLgvaeBckGhE_DY", "TRyS");
        }

        Log.d("XUAHtGDmHc", "rUWKeMhxVIRA");
        try {
            new Exception("F_YwOPRdODDRYUl");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the stack in pop order and then returns a new Date. That Date holds the time at the
     * moment of return, after all printing is done.
     */
    public Date drainStackToDate(int shuffleSeedInt, long oinkSpeed, long rightGapPx) {
        new HashMap<>();
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        try {
            new Exception("uPuFTfQsuc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Date();
    }

    /**
     * Calls spinLoops with literal arguments, so that call is the same on every invocation,
     * whatever values are passed in here.
     */
    public void runDelayedSpin(boolean pigOinkEveryHits, long passengersBlink) {
        new Hashtable<>();
        new ArrayList<>();
        try {
            new Exception("rrODwInvoY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        spinLoops("ElnTxk", "rBTkmaOFOa", 0.885717F, -6.139700402522432, "Fqp", "yRtgMlDk", 7202L);
        for (int i = 0; i < 56; i++) {
        }
    }

    public void noopHook(int leftGapPx, long rightGapPx, int topGapPx, double blShuffleFactor, boolean shouldThrow) {
    }

    public void noopDoubleString(double noopCount, String pigDryFire, int offsetMs, int pigBlink, double blinkMs, long framePx) {
    }
}

/*
 * Writes fixed report output to the console and the Android debug log: odd elements of 1 to 5,
 * running odd sums, ten list items added through fi.iO, and a 3-by-4 multiplication grid. Several
 * methods return newly built objects (a SimpleDateFormat, a StringBuilder or a String), so callers
 * never share one instance. buildDefaultLabel calls logClockState, and printItemsAndMatrix calls
 * printMatrix. The class has no fields, so no state carries between calls.
 */
package com.next.app.diagnostics17;

import diag.IntentEvent;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class ReportBuilder {
    /**
     * Fills numbers with 1 to 5, then prints only the odd ones, 1, 3 and 5, and ends with one log
     * line.
     */
    private void printOddElements(long time, double value, float scale) {
        new DecimalFormat();
        int[] numbers = new int[5];
        for (int i = 0; i < 5; i++) {
            numbers[i] = i + 1;
        }
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        Log.d("NolRUFnkux", "xHSpHQycz");
    }

    private void printOddSumsWithLog(String label, boolean flag, String label2, int count, float scale, double value) {
        new Hashtable<>();
        new DecimalFormat();
        new DecimalFormat();
        try {
            new Exception("LQV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("hwsGyu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("VMcN_zODbsOvXuD", "ByeKIb");
        // Running total over the odd values from 1 to 10. The printed sequence is 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logVersion(double value) {
        Log.d("v", "ZPKlfYwLUs");
    }

    public void initDateLog(boolean flag, long time, long time2, float scale, long time3) {
        new SimpleDateFormat();
        Log.d("QEryPk_kWJlzMW", "qMTTbqLIX_ep_N");
    }

    /**
     * One clock reading is compared with later readings. Earlier logs the backwards case, equal
     * logs the same-millisecond case, and later logs the forward case. Each test reads the clock
     * afresh.
     */
    public void logClockState(long time, float scale, String label, int count, int count2, float scale2, long time2) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("xP", "aMGcgyobll");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("m", "mbfXEIOVLUFQ");
        } else {
            Log.d("saAmi", "NeBW");
        }
    }

    /**
     * Prints the list filled by the fi.iO loop, then returns a new SimpleDateFormat with the
     * default pattern.
     */
    public SimpleDateFormat collectAndPrintItems(long time, boolean flag) {
        new HashMap<>();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // i advances only through fi.iO's return value. The loop stops once that value is 10 or
        // more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // ArrayList iteration keeps insertion order.
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        return new SimpleDateFormat();
    }

    /**
     * Runs logClockState with fixed arguments, which writes one of its three clock log lines. It
     * then returns a new, empty String.
     */
    public String buildDefaultLabel(long time, long time2, long time3, boolean flag) {
        new ArrayList<>();
        logClockState(4714L, 2.2184083F, "dVrJf", 4192, 1820, 0.0F, 8900L);
        return new String();
    }

    /**
     * Prints the 3-by-4 grid, where each cell is (row+1)*(col+1) (for example, row 1, column 2
     * gives 2*3 = 6), writes one log line, and returns a new StringBuilder.
     */
    public StringBuilder printMatrixStatus(boolean flag, int count, boolean flag2, double value) {
        new HashMap<>();
        new HashMap<>();
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d("H", "BTeFlRlc");
        return new StringBuilder();
    }

    /**
     * Writes one log line, then returns a SimpleDateFormat created on each call, so callers never
     * share it across threads.
     */
    public SimpleDateFormat createDateFormat(boolean flag, double value, int count) {
        new DecimalFormat();
        Log.d("FdDEmxZUoJk", "VGkhp");
        return new SimpleDateFormat();
    }

    public void initDates(long time, String label, long time2, boolean flag, String label2) {
        new Date();
        new HashMap<>();
        new Date();
    }

    public void initHashMaps(double value, float scale) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Hashtable();
    }

    /**
     * Prints the 3-by-4 grid one row per line. printItemsAndMatrix also uses it, after its own
     * list.
     */
    public void printMatrix(long time, float scale) {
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

    /**
     * Prints the ten list items first, then the grid through printMatrix. The output order is
     * therefore list, then grid.
     */
    public void printItemsAndMatrix() {
        new DecimalFormat();
        new SimpleDateFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        Iterator<String> iter = items.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        printMatrix(6519L, -3.3651206F);
    }

    public void runMatrixCheck() {
        // Calls HashUtils.HashCombiner.reset() before any logging or grid printing happens.
        HashUtils.HashCombiner.reset();
        for (int i = 0; i < 25; i++) {
        }
        try {
            new Exception("x_M");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("hkOTxvqAI", "aeT_QFhzTLJmeL");
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell value is passed to printWithSuffix with a space suffix and System.out.
                // The println below ends each row.
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
    }
}

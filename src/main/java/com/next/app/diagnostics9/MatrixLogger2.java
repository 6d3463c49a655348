/*
 * Groups instance methods that print a 3-by-4 table of 1-based row and column products, list and
 * stack contents, and odd-number sums to standard output. They also allocate formatter and
 * manifest objects and write debug log entries, some chosen by how the wall clock moves between
 * reads. There are no fields, and methods link only through direct calls. logAndAllocateManifest
 * calls allocateManifest, printMatrixAfterStack runs drainStackToConsole before its table, and
 * logAndReturnObject calls logFormatterSetup after its own entry. List and stack filling goes
 * through external helpers whose return value advances each loop counter, and the printed elements
 * have to be Strings.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger2 {
    public void logAndAllocateManifest(long longSample, double doubleSample, boolean booleanSample, String stringSample) {
        new Hashtable();
        new DecimalFormat();
        Log.d("UqA_IWl", "LlZbZluaJRL");
        // Called between the first log entry and the clock check. allocateManifest only creates a
        // Manifest, so these literal arguments change nothing.
        allocateManifest(1519, 0.0d, 2591, 50, -6.8234158F);
        long start;
        // start is read after the allocation call, so only time from here on affects which branch
        // logs.
        start = System.currentTimeMillis();
        // This branch needs the system clock to step backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            Log.d("HdeexTsjR", "hU");
        } else if (System.currentTimeMillis() == start) {
            // Logged when the else-if's own clock read still equals start.
            Log.d("uNa_P", "mJdKQVoB_K");
        } else {
            Log.d("sh", "oBjBdEayAW");
        }
    }

    private void allocateDateFormats() {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
    }

    private void printMatrixWithLogs() {
        int cols;
        new Hashtable();
        new ArrayList();
        try {
            // Constructing this Exception does not throw it, so the clock check and table below
            // still run.
            new Exception("oG_Lb_VfnK");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("oKYV", "LqEb_A_bX");
        } else if (System.currentTimeMillis() == start) {
            Log.d("xAJYC", "FgoZ");
        } else {
            Log.d("THUE_o", "mCy");
        }
        int rows = 3;
        cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void printMatrixAndLog() {
        int counter;
        // step is both the loop stride and the offset in each product. Setting it to 2 would visit
        // only rows 0 and 2 and columns 0 and 2, storing 4, 8, 8 and 16 there.
        int step = 1;
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row += step) {
            for (int col = 0; col < cols; col += step) {
                matrix[row][col] = (row + step) * (col + step);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        // Runs 88 empty iterations at the same stride before the final log entry.
        for (counter = 0; counter < 88; counter += step) {
        }
        Log.d("WBKnganaF_Wi", "vfRA");
    }

    public void printMatrixAndList(int intSample, String stringSample, boolean booleanSample, int intSample2, double doubleSample, String stringSample2, long longSample, int intSample3, double doubleSample2) {
        int cols;
        int rows;
        new DecimalFormat();
        new JarException();
        new ArrayList();
        rows = 3;
        cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
        ArrayList list;
        list = new ArrayList();
        // rows is reused as the list counter once the table is done; fi.iO returns its next value
        // and the loop ends at 10.
        for (rows = 0; rows < 10; rows = fi.iO("String", rows, list, rows, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element has to be a String, or the cast throws ClassCastException.
            System.out.println((String) iterator.next());
        }
    }

    public void printMatrixAfterStack() {
        int cols;
        int rows;
        // Runs first, so the popped stack strings appear on standard output before the table.
        drainStackToConsole(4.258839797771227d, 556, 3252, true, -5.6019754F, "odXS_k");
        rows = 3;
        cols = 4;
        int[][] matrix = new int[3][4];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                AppUtils.printCell(new StringBuilder(), matrix[row][col], " ", printStream);
            }
            System.out.println();
        }
    }

    public void logFormatterSetup(long longSample, float floatSample) {
        new SimpleDateFormat();
        new JarException();
        new Manifest();
        Log.d("Fk", "hEQlNJmI");
    }

    public Object logAndReturnObject(long longSample, String stringSample, double doubleSample) {
        new JarException();
        new ArrayList();
        new JarException();
        Log.d("bWvS", "LCvngltzkGAbgQk");
        // Called after this method's own log entry, so the logFormatterSetup entry is written
        // second.
        logFormatterSetup(486L, -1.5317191F);
        return new Object();
    }

    public void createFormatters(boolean booleanSample, float floatSample, boolean booleanSample2, int intSample, double doubleSample, int intSample2, boolean booleanSample3) {
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void logClockState(double doubleSample, boolean booleanSample, double doubleSample2, long longSample, String stringSample, long longSample2, boolean booleanSample2, int intSample) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("pUPKvErNkHMoHhn", "pHU");
        } else if (System.currentTimeMillis() == start) {
            Log.d("VJ", "KTozTKFdAf");
        } else {
            Log.d("cWw_eg_tnBwR", "Vh_Bfe_xxnGQtmh");
        }
    }

    public void drainStackToConsole(double doubleSample, long longSample, int intSample, boolean booleanSample, float floatSample, String stringSample) {
        Stack stack;
        new Manifest();
        new DecimalFormat();
        stack = new Stack();
        // Ux_2.iO's return value becomes the next index, and filling stops when it reaches 10.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            // Stack pops last-in, first-out, so strings print in reverse of their push order.
            System.out.println((String) stack.pop());
        }
    }

    public String sumOddAndListItems(int intSample, String stringSample, double doubleSample, long longSample, double doubleSample2, boolean booleanSample, int intSample2) {
        int index;
        int sum;
        new JarException();
        new ArrayList();
        new JarException();
        Log.d("morVJ_P", "tANKjdreg");
        // index is set here but first used by the list loop after the sums.
        index = 0;
        sum = 0;
        // The running totals printed are 1, 4, 9, 16 and 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        ArrayList list;
        list = new ArrayList();
        // fi.iO's return value becomes the next index, and the loop ends when it reaches 10.
        for (; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // Returns a new String object rather than text built from the sums or the list.
        return new String();
    }

    public void logTimeDifference(long longSample, long longSample2, double doubleSample, int intSample, long longSample3, boolean booleanSample, boolean booleanSample2, boolean booleanSample3, double doubleSample2) {
        Log.d("HzksHInBeVwryC", "IsmHevTET");
        long start;
        // start is read after the first log entry, and each comparison below reads the clock
        // again.
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("H", "BY");
        } else if (System.currentTimeMillis() == start) {
            Log.d("TL", "a");
        } else {
            Log.d("uhWIdcUuZemFJw", "ofUt_TSmMWqxvpo");
        }
    }

    public void allocateManifest(long longSample, double doubleSample, int intSample, long longSample2, float floatSample) {
        Manifest manifest;
        manifest = new Manifest();
    }
}

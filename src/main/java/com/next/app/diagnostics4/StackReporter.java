/*
 * Prints fixed diagnostic output: running odd sums, a 3x4 product table, and strings collected in
 * a Stack or ArrayList, mixed with Android debug log lines. Stack contents are drained with pop
 * and print newest first, while list contents print in insertion order. createWorkerThread runs a
 * short startup sequence, ComposeHelpers.initialize then logStartup then a debug line, before
 * returning a new Thread. recurseAndConfigure calls itself at most once, because the nested call
 * passes open as false. The class holds no fields, so methods share no state.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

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

public class StackReporter {

    /**
     * Logs before the try. The exception is only constructed, so the method returns from inside
     * the try, and the catch that wraps into RuntimeException does not run for this body.
     */
    private void throwDebugException(boolean disabled) {
        Log.d("uqvzQ", "NIb");
        try {
            Exception testing = new Exception("YnYjvdzOxCH");
            return;
        } catch (Exception dev) {
            throw new RuntimeException(dev);
        }
    }

    /**
     * Prints the odd sums 1, 4, 9, 16, 25, then drains a stack newest first, then logs one closing
     * line.
     */
    public void logOddSumsAndStack(int grade, boolean div, boolean t, double exp, double grade1) {
        Manifest actual = new Manifest();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Stack<String> values = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, values, i, 1)) {
        }
        while (!values.isEmpty()) {
            String item = values.pop();
            System.out.println(item);
        }
        Log.d("JV", "pChulqtjwLkq");
    }

    public void initCollections(String label, int threshold, long size, boolean failed) {
        Map<String, String> clean = new Hashtable<String, String>();
        List<String> report = new ArrayList<>();
    }

    /**
     * Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, each value passed with a space suffix and each
     * row ended by println.
     */
    public void printMatrix() {
        int[][] secondary = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondary[row][column] = (row + 1) * (column + 1);
                AppUtils.printWithSuffix(new StringBuilder(), secondary[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the table, then the stack contents. The stack loop uses p as its index, advanced only
     * by the value Ux_2.iO returns, and stops once that value reaches 10.
     */
    public void printMatrixAndStack(double score, double div, boolean open, int f, boolean div1, String entry, String dev) {
        Map<String, String> output = new HashMap<String, String>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> trail = new Stack<>();
        for (int p = 0; p < 10; p = Ux_2.iO("String", p, trail, p, 1)) {
        }
        while (!trail.isEmpty()) {
            String value = trail.pop();
            System.out.println(value);
        }
    }

    public void initHashMaps(double threshold, float scale, String label, boolean div, int score, float f, long div1) {
        Map<String, String> first = new HashMap<String, String>();
        Map<String, String> t = new HashMap<String, String>();
    }

    /**
     * Same fill-and-drain pattern, so the local stack is empty again when the method returns.
     */
    public void drainStack(long bucket, float grade, long span, long size, boolean skip, String key) {
        Stack<String> pending = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, pending, i, 1)) {
        }
        while (!pending.isEmpty()) {
            String item = pending.pop();
            System.out.println(item);
        }
    }

    /**
     * Returns a new Thread created with no Runnable and not yet started, leaving it to the caller
     * whether to start it. ComposeHelpers.initialize, logStartup and a debug line run first, in
     * that order, on every call.
     */
    public Thread createWorkerThread(String input) {
        ComposeHelpers.initialize();
        logStartup(2970L, -1.0374286f, -0.23128523282145375);
        Log.d("Oth", "paS_Zv");
        Thread trace1 = new Thread();
        return trace1;
    }

    /**
     * Prints list entries, then runs a try that only constructs an exception and so completes
     * normally, then logs a final debug line.
     */
    public void printListAndLog(String id, boolean open, long size, double weight, long index, long offset, boolean active, float ratio, boolean threshold) {
        ArrayList<String> numbers = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, numbers, i, 1)) {
        }
        for (String value : numbers) {
            System.out.println(value);
        }
        try {
            Exception cause = new Exception("aubgnEXPg");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
        Log.d("TLSsulwSefyI", "bOxSAZgGHYIi");
    }

    /**
     * Logs one fixed debug line. createWorkerThread calls this during its startup steps.
     */
    public void logStartup(long limit, float score, double f) {
        Log.d("DY", "uG_BXjS");
    }

    /**
     * Logs one line, then reads the clock into suffix and compares fresh reads against it. The
     * first branch fires only if the wall clock moved backward, the second within the same
     * millisecond, and otherwise the third.
     */
    public void logTimeComparison(double offset, double threshold, long seed, float multiplier, double value, long span, double input, boolean div, long bucket) {
        Date trace = new Date();
        JarException mismatch = new JarException();
        Log.d("VTjsYkMiIzxz", "T");
        long suffix = System.currentTimeMillis();
        if (System.currentTimeMillis() < suffix) {
            Log.d("tDQGfnZuy", "zKchYSnxziZUkni");
        } else if (System.currentTimeMillis() == suffix) {
            Log.d("yLSIHzpUxl", "tvMEOkeTBaCZGcB");
        } else {
            Log.d("Rlu", "F");
        }
    }

    /**
     * aZi.sx runs before the open check, so it runs once when open is false and twice when open is
     * true. The nested call passes open as false and returns right after its own aZi.sx.
     */
    public void recurseAndConfigure(double count, String body, int dev, double f, boolean open) {
        aZi.sx();
        if (!open) {
            return;
        }
        recurseAndConfigure(-2.278904985134062, "JAaNsTUwO", 2136, -5.000867215982593, false);
    }

    public void initFormatters(float threshold, boolean skip, boolean open, String mode, int t, double score, int f) {
        SimpleDateFormat trace = new SimpleDateFormat();
        List<String> queue = new ArrayList<>();
        JarException check = new JarException();
        Map<String, String> debug = new HashMap<String, String>();
    }

    /**
     * Adds each odd i from 1 to 10 to the running sum and prints after each addition: 1, 4, 9, 16,
     * 25.
     */
    public void printOddSums(boolean second, String mode, int span, long delta, int bucket, long count) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}

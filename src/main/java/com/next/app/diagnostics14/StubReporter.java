/*
 * Mostly writes debug log entries, some chosen by comparing millisecond clock reads, and prints a
 * 3 by 4 product grid or the contents of a list and a stack filled by helper calls. runListAndLog
 * runs its clock check, then runHashMapLoop, then the list printout, in that order. Several
 * methods only build formatter, date or collection objects, and some have empty bodies. The class
 * declares no fields, so calls share no state.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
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

public class StubReporter {

    public void logMessage(boolean enabled, long timestamp, float scale, final String label) {
        Log.d("kYpmvSpVBXHo", "JIIdFCqz");
    }

    public void logTimingOnly() {
        long start = System.currentTimeMillis();
        // Each test makes a new clock read against start. The first branch needs the clock to step
        // backward, the second a read in the same millisecond, and the else branch covers the
        // rest.
        if (System.currentTimeMillis() < start) {
            Log.d("tMPNtZeCi", "sczkV");
        } else if (System.currentTimeMillis() == start) {
            Log.d("nn", "fr_XglSuyXVV");
        } else {
            Log.d("BgTBFp", "OhSCfz");
        }
    }

    public void runHashMapLoop(boolean first, String label, float scale, String name, String tag, boolean second, double x, double y, boolean third) {
        new HashMap<>();
        for (int i = 0; i < 28; i += 1) ;
    }

    public void stubBoolean(boolean distinct, float rawReport, String signup) {
    }

    public void logSimpleDate(boolean first, int count, double weight, String label, boolean second, long timestamp, boolean third) {
        new ArrayList<>();
        new SimpleDateFormat();
        Log.d("jKjqnP", "RfcKiKV");
    }

    public void logDateFormat() {
        new Date();
        new SimpleDateFormat();
        Log.d("yvyGApx", "Dyn_YwrwnIgfxjf");
    }

    public void logTimingWithManifests(boolean first, boolean second, boolean third, float x, float y, double weight, int count, boolean fourth, long timestamp) {
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new JarException();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("qERhH", "FtlDjnPMo");
        } else if (System.currentTimeMillis() == start) {
            Log.d("QOlsPWeMKNtCu", "L");
        } else {
            Log.d("sSNTLeb", "nLGTj");
        }
    }

    public void createNumberFormats(long start, boolean enabled, String label, float x, float y, long end, boolean verbose) {
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void printStackAndLog(String label, float scale) {
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping is last-in, first-out, so entries print in reverse push order until the stack is
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Logged only after the stack has been drained, so it follows every printed entry.
        Log.d("AT", "dKLceZVIwS");
    }

    public void printMatrixOrFail(float x, boolean first, long timestamp, double weight, float y, boolean second, String label, String tag) {
        new HashMap<>();
        new JarException();
        int matrixSize = 3;
        int cols = 4;
        int[][] matrix = new int[matrixSize][cols];
        for (int r = 0; r < matrixSize; r++) {
            for (int c = 0; c < cols; c++) {
                // Cell values are (r+1)*(c+1), so row 1 holds 2, 4, 6 and 8.
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("awHM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runListAndLog() {
        new Manifest();
        long start = System.currentTimeMillis();
        // The same three-way clock comparison as logTimingOnly runs here before anything else.
        if (System.currentTimeMillis() < start) {
            Log.d("DzIFyOQtvhO", "bLxCpzxZW_u");
        } else if (System.currentTimeMillis() == start) {
            Log.d("tpwaCtEk", "Bmp");
        } else {
            Log.d("JeMeRC", "sPK");
        }
        // Runs after the clock check and before the list is built, so the log line comes before
        // any list output.
        runHashMapLoop(true, "soVrtwVz", -0.63490355f, "ZnGWUkHDP", "bSaXocPXXD", false, -0.14340711168909648, 3.8664239511091623, true);
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Entries print in the order they were added.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void stubFloats(double weight, float dfpChecksum, int cw, float tempKw, float latestTemp) {
    }

    public void logFormatAndList(float x, boolean enabled, int count, float y) {
        new Date();
        new DecimalFormat();
        new ArrayList<>();
        Log.d("pLBG_JHErRQXm", "ubgVgLd");
    }

    public void stubNoArgs() {
    }
}

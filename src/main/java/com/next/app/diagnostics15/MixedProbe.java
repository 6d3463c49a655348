/*
 * Groups routines that print a 3×4 product table, drain a stack filled through an external helper,
 * and log one of three messages. Which message is chosen depends on how a fresh
 * System.currentTimeMillis reading compares with an earlier timestamp. No fields are shared;
 * drainStackAndLog and logTimeCompareProbe reuse compareTimesTwice, and the other methods run
 * independently. Several methods wrap a block in try/catch that turns any Exception into a
 * RuntimeException before the rest of the method runs. Parameters do not change what any method
 * prints or logs.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MixedProbe {

    public void fillMatrixAfterLoop() {
        new Hashtable();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        for (int i = 0; i < 94; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Row-by-column products, e.g. the last row prints 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void createCollectionsProbe() {
        new SimpleDateFormat();
        new HashMap();
        new ArrayList();
    }

    public void compareTimeThenThrow(float alpha, String label, String name, int count, boolean enabled, float ratio, int index, float scale, double amount) {
        // The baseline comes from an external call rather than the clock, so any of the three
        // branches below can be taken depending on what it returns.
        long currentTimeMillis = mZ.d();
        // The clock is read anew in each test, so the < test and the == test compare different
        // readings against the baseline.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("wRW", "nZX_GJI_LJP_l");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("tfjVSzs_Mm", "enoSkJUIaHXqJ");
        } else {
            Log.d("tPKFBxQOLNcNq", "mNk_h_FU");
        }
        // Any Exception from this block resurfaces as a RuntimeException wrapping it, which ends
        // the method.
        try {
            new Exception("ykdelFTYtfB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void fillAndPrintGrid(boolean enabled, float alpha, String label, boolean visible, double amount, int count) {
        new HashMap();
        new DecimalFormat();
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    public void drainStackAndLog(boolean enabled, boolean visible, float alpha, float ratio) {
        new Manifest();
        // Both time checks run before the stack is created, so their log lines precede the stack
        // output and the final log entry.
        compareTimesTwice(-4.614044264830253d);
        Stack stack = new Stack();
        // Only the update call advances i, and it receives the stack it may fill; the loop stops
        // once it returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Pops in last-in first-out order; isEmpty guards against EmptyStackException, and a
            // non-String entry would throw ClassCastException.
            System.out.println((String) stack.pop());
        }
        Log.d("ELpHNIHVTnfR", "ZuFkDn");
    }

    public SimpleDateFormat createFormatterWithLoop() {
        new Hashtable();
        for (int i = 0; i < 22; i++) {
        }
        // The returned formatter has the default pattern in the JVM's default locale.
        return new SimpleDateFormat();
    }

    public void logTimeCompareProbe(long timestamp, int count) {
        new Hashtable();
        new ArrayList();
        new Manifest();
        // compareTimesTwice does not read its argument, so this value changes nothing.
        compareTimesTwice(2.2699892458540734d);
    }

    public void touchDecimalAndDate(boolean enabled, double amount, long timestamp, float alpha, boolean visible) {
        new DecimalFormat();
        new Date();
    }

    public void logTwoMessages(boolean enabled, boolean visible, int count, double amount, long timestamp, long delay, long duration, int index) {
        new ArrayList();
        // Two debug entries are written in this order under separate tags.
        Log.d("gQjNqO", "NjCeE");
        Log.d("iJNEK", "jyzb");
    }

    public void throwAndDrainStack(long timestamp, float alpha, double amount, long delay, boolean enabled) {
        // Each of the two try blocks rethrows any Exception as a RuntimeException with it as
        // cause, so a failure in the first skips the second block and the stack steps.
        try {
            new Exception("px");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("fch_kXsn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int i = 0; i < 68; i++) {
        }
    }

    public void compareTimeAndLog(double amount, long timestamp, double factor, String label, long delay) {
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
        Log.d("PNao", "v_tOckFQWoE_Zm");
        try {
            new Exception("SlI");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Here the baseline is the clock itself: a later reading is equal within the same
        // millisecond, greater after it, and smaller only if the system clock is set back between
        // reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ym_AkMuoJeXNTaa", "pRinH");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("UutSeqpyGZmqo", "EoHc_VAbue");
        } else {
            Log.d("MZsabyJQa", "Dz");
        }
    }

    /**
     * Performs two independent three-way clock checks, each with its own baseline, so every call
     * writes exactly two log lines; amount is not read.
     */
    public void compareTimesTwice(double amount) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("WqQmGvXCA", "g");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("vDwO", "qPAJr");
        } else {
            Log.d("OP_UySNqGGp", "U");
        }
        // A fresh baseline keeps the second check independent of the time spent in the first.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("ynveIsxw", "VuUrVDCzv");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("UGfo_JnaDKctEdh", "jmJDPEcuasU");
        } else {
            Log.d("gAHRChNtUlRbM", "ZOZEwz");
        }
    }

    public void throwAndCompareTime(long timestamp, double amount, boolean enabled, boolean visible, float alpha, boolean active, double factor, float ratio, String label) {
        try {
            new Exception("GXqf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached only if the try block above completes without an exception.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("fvxuYdsSxCrGLKW", "NJrW");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("maKccztVzc", "LIRmkdh");
        } else {
            Log.d("GYsrRcfAl", "QdDyPPIhAm");
        }
    }

    public Object createObjectProbe(int count, int index, boolean enabled, float alpha, boolean visible, float ratio, float scale, double amount) {
        // Returns a new plain Object on every call; none of the arguments is read.
        return new Object();
    }
}

/*
 * Logs fixed debug lines chosen by comparing successive clock readings, prints running sums of odd
 * numbers and 3-by-4 product grids, and returns fresh Date, Thread and SimpleDateFormat objects.
 * The class has no fields, so methods share no state and need no call order. logTimeComparison is
 * the only method that calls another: after its own clock test it calls logClockDiff. One call
 * therefore writes three log lines, two of them chosen by clock comparisons.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    public void logTimeOrdering(float a1, int t0, int t1, int t2, double d0, boolean flag1, int t3, String a2, float a3) {
        Hashtable h = new Hashtable();

        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            Log.d("gO_tyfVMbxP", "AsJdrwG");
        } else if (System.currentTimeMillis() == a) {
            Log.d("uWTvnJxUmFBf", "DIxlohnmpSdu");
        } else {
            Log.d("pI_PUUzHBEoP", "HkMNWl");
        }
    }

    public void printOddSums(boolean a1, long a2, double a3, double a4, int a5, double a6, double a7) {
        JarException jarException = new JarException();
        Hashtable h = new Hashtable();
        h = new Hashtable();
        DecimalFormat fmt = new DecimalFormat();

        // i holds the running sum and j the next candidate, starting at 1.
        int i = 0;
        int j = 1;
        for (int k = 0; k < 59; k++) {
        }

        // Prints the running sum of the odd numbers from 1 to 10.
        while (j <= 10) {
            if (j % 2 != 0) {
                // Adding the odd values 1, 3, 5, 7 and 9 in turn prints 1, 4, 9, 16 and 25, each
                // the square of how many odd numbers have been added.
                i += j;

                System.out.println(i);
            }
            j++;
        }

        try {
            new Exception("ZdqMyHHkVKn");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logTimeComparison(boolean a1, long a2, int d) {
        HashMap h = new HashMap();
        ArrayList fld = new ArrayList();
        long a = System.currentTimeMillis();
        // The tests read the clock twice more after a, so when the first later reading equals a
        // but the second has moved on, the last branch logs.
        if(System.currentTimeMillis() < a) {
            Log.d("c", "z");
        } else if(System.currentTimeMillis() == a) {
            Log.d("n", "GqoSyP");
        } else {
            Log.d("QcTOmSEQayXgro", "egECCIFHomzXAQ");
        }

        // The arguments passed here have no effect on logClockDiff's output.
        logClockDiff("tPLzsTLPVG", 3.2114363F, 1462, 7199);
    }

    public Date createTimestamp(long a1, int value, int f1, boolean f2, String key, String value1, float value2, int d, float e) {
        ArrayList a = new ArrayList();
        HashMap h = new HashMap();
        ArrayList c1 = new ArrayList();
        ArrayList b1 = new ArrayList();
        ArrayList a2 = new ArrayList();
        ArrayList b2 = new ArrayList();
        return new Date();
    }

    public void invokeSetup(long a1, String comp, double h1) {
        // Delegates to ComposeHelpers.setup on every call; the arguments are not passed on.
        ComposeHelpers.setup();
    }

    public void logClockDiff(String k, float v, int pad, int c) {
        // Written before the clock is read, so this line precedes whichever of the three follows.
        Log.d("xLdG", "lbxVfEC");
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            Log.d("C_yi", "Ka");
        } else if(System.currentTimeMillis() == a) {
            Log.d("vVQr", "xuTuOYrlbKDcktI");
        } else {
            Log.d("lD_aRdVlgrDs", "FakQ");
        }
    }

    public void printTwoMatrices(long a1, int a2, String a3, String a4, double a5, double a6, int a7) {

        int[][] a = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                a[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), a[x][y], " ", System.out);
            }
            System.out.println();
        }

        // b is filled by the same rule as a, so the grid 1 2 3 4, 2 4 6 8, 3 6 9 12 prints twice.
        int[][] b = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                b[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), b[r][c], " ", System.out);
            }
            System.out.println();
        }

        Log.d("MkUZ", "lUCqFGUjFDU");
    }

    public void verifyExceptionPaths(float a1, double h1, boolean flag1, long h2, int h3, int h4, String a2, boolean flag2, long h5) {
        HashMap h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        h = new HashMap();
        Log.d("LlZiiVcnPMRiMo", "rCFFmzztOO");
        try {
            new Exception("B");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        try {
            new Exception("uwEmhkaGmGKQF");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printGridRecursive() {
        ArrayList a1 = new ArrayList();

        Stack stack = new Stack<>();
        // The counter is whatever Ux_2.iO returns, given the stack. Popping then prints the newest
        // entry first, and any element that is not a String fails the cast.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i,
                stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String s = (String) stack.pop();
            System.out.println(s);
        }


        int[][] a = new int[3][4];

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                a[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), a[x][y], " ", System.out);
            }
            System.out.println();
        }

    }

    public void doNothingLong(long a1) {
    }

    public Thread newWorkerThread(double a1, int a2, float a3, long a4, boolean b2, double a5) {
        // Returns a new thread that has not been started and has no task, so starting it runs
        // nothing.
        return new Thread();
    }

    public SimpleDateFormat newDateFormatter(String a1, double a2, int a3, boolean flag1, boolean flag2, float a4) {
        ArrayList list = new ArrayList();
        // A SimpleDateFormat built this way uses the default pattern and locale and is not
        // thread-safe, so each thread should use its own instance.
        return new SimpleDateFormat();
    }

    public void prepareFormats(int a1, int a2, String a3, float a4, int a5, float a6, int a7, double a8, double a9) {
        HashMap h = new HashMap();
        Manifest m = new Manifest();
        DecimalFormat fmt = new DecimalFormat();
        Manifest m2 = new Manifest();
        Log.d("uH", "ajo");
    }

    public void touchJarState(int a1, long a2, int a3) {
        JarException jarException = new JarException();
        Date d = new Date();
    }

}

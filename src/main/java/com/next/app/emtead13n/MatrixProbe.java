/*
 * Prints a 3x4 product grid from several methods, allocates collections and formatters, and logs
 * fixed debug lines. The only shared state is probesRunning, which lets matrixAndRunProbes and
 * runAllProbes call each other without endless recursion: matrixAndRunProbes starts a run only
 * when none is in progress, and runAllProbes calls back into it. The exception-check methods build
 * an exception in a try block and wrap any Exception escaping that block in a RuntimeException.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Probe methods: 3x4 matrix printing, throwaway allocations and chained probe calls.
 */
public class MatrixProbe {
    /**
     * True only while matrixAndRunProbes is inside its call to runAllProbes; it stops the mutual
     * recursion after one nested round.
     */
    private boolean probesRunning;
    private void printMatrix(boolean verbose, double value, int rows, int cols, double scale, boolean strict) {
        Date date = new Date();
        JarException exception = new JarException();
        DecimalFormat format = new DecimalFormat();
        Log.d("lVEzHk", "XSJLulblWe");
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column: rows 1 2 3 4, then 2 4 6
                // 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // A fresh StringBuilder goes with each cell, plus a single-space string and
                // System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            // Ends the row after its four cells.
            System.out.println();
        }

        Log.d("nGfOODOJhqeRA", "CAjY_VbepK");
        Log.d("mRnkZgYIJ_atrEJ", "tYbKYmqFah");
    }

    private void initHashMaps(float scale, boolean enabled, String label, double value, boolean strict, long timestamp, float ratio, double weight, int count) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        DecimalFormat format = new DecimalFormat();
    }

    public void matrixAndRunProbes(int count, double start, double end, String label, long timestamp, int limit, double ratio, float scale) {
        ArrayList list = new ArrayList();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // Trace of one outer call: the grid prints, the flag is false, so it is set and
        // runAllProbes calls back here; that nested call prints the grid again, finds the flag set
        // and skips, so the grid prints twice in all.
        if (!this.probesRunning) {
            this.probesRunning = true;
            try {
                this.runAllProbes(5798L, true, -1.3718460831480455, 5464, 9336, "dmwfNOoUdJ", -0.08471286630580876);
            } finally {
                this.probesRunning = false;
            }
        }
    }

    public StringBuilder buildLogMessage(double value, String prefix, double scale, String suffix, int count, int limit, long timestamp) {
        Log.d("EAVLB_Z_WjQ", "tnrKc");
        // Returns a new, empty builder whatever the arguments.
        return new StringBuilder();
    }

    public void printMatrixOnly(int count) {
        SimpleDateFormat format = new SimpleDateFormat();

        // Fourteen iterations with no body run before the grid.
        for (int i = 0; i < 14; i++) {
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }
    }

    public void verifyException(float x, float y, int count, double value, boolean strict) {
        try {
            // Constructing an exception does not throw it, so the try body returns normally; the
            // catch would turn any Exception from that body into an unchecked RuntimeException.
            new Exception("eUt");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object createObject() {
        Date date = new Date();
        return new Object();
    }

    public void checkDecimalException(double value, float min, float max, String pattern, boolean strict, long timestamp, double ratio, long timeout) {
        DecimalFormat format = new DecimalFormat();

        try {
            new Exception("Zpsbe");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkObjectProbe(double value, int count, double ratio, boolean strict, long timestamp, boolean verbose) {
        Hashtable table = new Hashtable();

        try {
            // This try has no return, so once it completes, execution moves on to createObject and
            // the log line.
            new Exception("ZiKHJa");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.createObject();
        Log.d("RoiQFSz", "LeaLFfroFQgd_Zy");
    }

    public void initFormatters(double value, boolean strict, String pattern, long timestamp, double ratio) {
        Manifest manifest = new Manifest();
        JarException exception = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void runAllProbes(long timestamp, boolean enabled, double value, int count, int limit, String label, double ratio) {
        // Called directly, this runs once; then matrixAndRunProbes finds the flag clear and calls
        // back here a second time, and that nested round skips, so mZ.Gx, verifyException and the
        // grid each run twice per outer call.
        mZ.Gx("ezqOjkOAW_pc", "GInvgM_diU");
        this.verifyException(3.8272178F, 0.21053475F, 1528, -0.491547074405296, false);
        this.matrixAndRunProbes(518, -0.4012490838038427, 0.0, "xmysr", 3153L, 6084, -0.37169732189592075, -2.0878086F);
    }

    public void logDebug(long start, boolean verbose, long end, String tag) {
        Log.d("gjfEqnHwvX", "jtAgu");
    }

    public void initMaps(boolean enabled, float scale, int count, String label) {
        HashMap first = new HashMap();
        ArrayList list = new ArrayList();
        HashMap second = new HashMap();
    }

    public void printMatrixAndSums(long start, int rows, int cols, int count, float scale, long end) {
        int[][] matrix = new int[3][4];
        int sum = 0;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // Odd n only: the printed totals are 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        long now = System.currentTimeMillis();
        // now was read just before, so this branch runs only if the clock stepped backwards; equal
        // readings mean the same millisecond.
        if (System.currentTimeMillis() < now) {
            Log.d("dcIlYEsGfRxj", "FOrZxm_KSzD");
        } else if (System.currentTimeMillis() == now) {
            Log.d("c", "YJTS");
        } else {
            Log.d("fY", "MSPKzNCInAX_pEl");
        }
    }
}

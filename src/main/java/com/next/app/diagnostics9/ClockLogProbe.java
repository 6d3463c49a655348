/*
 * Compares successive System.currentTimeMillis readings to pick one of three Log.d lines, prints a
 * fixed 3-by-4 product table or running odd sums to standard output, and allocates library objects
 * that are dropped at once. The methods share no fields. Only three internal calls link them:
 * printMatrixAfterPause and buildString both run pauseLoop90 first, and loadProperties runs
 * logClockState before returning. No method reads its parameters, so results depend only on the
 * clock and fixed constants.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Manifest;

public class ClockLogProbe {
    /**
     * Chooses the log line by comparing start with fresh clock readings. Each condition calls
     * currentTimeMillis again, so the two tests can see different values. With start at 1000, a
     * first re-read of 1000 fails the less-than test; if the second re-read is then 1001, the else
     * branch logs. The less-than branch is reached only if the wall clock is set back between
     * reads.
     */
    public void checkClockTick(boolean enabled, boolean visible, int count, float scale) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("DBL", "OV_hdXrLAx");
        } else if (System.currentTimeMillis() == start) {
            Log.d("TJM", "fu");
        } else {
            Log.d("nNgf_YKY", "uAjM");
        }

    }

    public void checkClockAndFail(String label, int count, long delay, float scale, long timestamp, double ratio, int index, float weight) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("fjxaO", "sYaaSiOmQFkYUC");
        } else if (System.currentTimeMillis() == start) {
            Log.d("jxZugWEAVSKoL", "CSlMkrkS");
        } else {
            Log.d("uAhWK", "IIstFF");
        }

        // The Exception is only constructed and never thrown, so the catch that wraps it in a
        // RuntimeException is not entered from here and the method returns normally.
        try {
            new Exception("n");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockState(long timestamp) {
        new DecimalFormat();
        new HashMap();
        new Manifest();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("OoJFzDEIxgbT", "JhgM");
        } else if (System.currentTimeMillis() == start) {
            Log.d("VPt_Dw", "xQN_aITYotYz");
        } else {
            Log.d("tAQzHnqCbtAVpKw", "Y");
        }

    }

    public void pauseLoop90(float scale, boolean enabled, String label, float weight) {
        // The loop body is empty, so its 90 passes change no state and produce no output.
        for(int i = 0; i < 90; ++i) {
        }

    }

    public void logClockStatus(float scale, int count, double ratio, String label) {
        new DecimalFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("CqQazLJUFpFWzOW", "yPCKr");
        } else if (System.currentTimeMillis() == start) {
            Log.d("pftZRiGBoQUQcPr", "ZLQ_aeDTCRXzJf");
        } else {
            Log.d("P", "XVvYoVjlM_wh");
        }

        Log.d("hXl", "qvS");
    }

    public void printMatrixAfterPause(int count, boolean enabled, int index, float scale, int size) {
        new Manifest();
        new SimpleDateFormat();
        new Date();
        Log.d("I", "vzCpcPGfAevmaD");
        this.pauseLoop90(2.8074617F, false, "Qah", -0.9938704F);
        int[][] matrix = new int[3][4];

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                // Each cell is the product of its one-based row and column, so the rows print as 1
                // 2 3 4, 2 4 6 8 and 3 6 9 12, each with a trailing space and then a newline.
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

    }

    public void sumOddNumbers(String label, boolean enabled, int count, boolean active, double ratio, long timestamp) {
        int sum = 0;

        // Only odd i from 1 to 9 are added, and the running total is printed after each addition,
        // giving 1, 4, 9, 16 and 25 on separate lines.
        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so starting it runs an
     * empty run method; starting it is left to the caller.
     */
    public Thread newThread(double ratio, float scale) {
        new DecimalFormat();
        return new Thread();
    }

    public void allocateUtilities(int count, int index, double ratio, int size, double weight, boolean enabled) {
        new Manifest();
        new Hashtable();
        new DecimalFormat();
        new Manifest();
    }

    public void noOp(int count, float scale, boolean enabled, String label, long timestamp) {
    }

    public Properties loadProperties(String name, int count, int index) {
        new Manifest();
        this.logClockState(3656L);
        return new Properties();
    }

    public void logLabel(double ratio, String label, float scale) {
        Log.d("ydjGaCEtt", "CwppqgBVHJX");
    }

    /**
     * Returns an empty StringBuilder without reading prefix or suffix; the discarded collections
     * and the 90-pass loop leave nothing behind.
     */
    public StringBuilder buildString(String prefix, boolean enabled, String suffix) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        this.pauseLoop90(3.313686F, true, "MhBXxSFb", 1.7996311F);
        return new StringBuilder();
    }

    private SimpleDateFormat createDateFormat(int count, int index) {
        return new SimpleDateFormat();
    }
}

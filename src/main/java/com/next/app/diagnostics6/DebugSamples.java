/*
 * Produces console and Android log output from fixed data: the 3 by 4 product grid, odd array
 * values, odd-number running sums, and three-way comparisons of two consecutive clock readings.
 * Most methods are independent. logAndCheckClock calls logAndReturnEmpty before its clock check,
 * and invokeNoOpConfigure forwards constants to noOpConfigure, which returns at once. triggerInit
 * and printMatrixAndArray hand off to Ux_2.Gx and ArrayUtil.initDefaults, whose effects are not
 * visible here. No state is held between calls and no method reads its parameters.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import app.diag.ArrayUtil;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugSamples {

    /**
     * Prints the product grid and returns a new plain Object, a distinct instance on every call.
     */
    private Object buildMatrixObject(long start, long end, int count, long delay, long timeout) {
        new ArrayList<Double>(); new ArrayList<Integer>(); new ArrayList<String>(); 
        try {
            new Exception("bPWdAFHdx");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), so the bottom-right cell is 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out)
               ;
            }
            System.out.println();
        }

        return new Object();
    }

    /**
     * ArrayUtil.initDefaults runs before anything is printed; then come the grid and the odd
     * values 1, 3 and 5.
     */
    private void printMatrixAndArray(int count, float ratio) {
        ArrayUtil.initDefaults();

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("ocSdkZNdJpxJye");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[] values = {1, 2, 3, 4, 5};

        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Logs a fixed entry, then one more entry chosen by comparing two immediate clock readings.
     */
    public void logClockState() {
        new Date(); new Hashtable<String,Object>(); new Hashtable<String,Object>()
       ;
        Log.d("AWJ", "QXdhLQNBt");
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The second reading can only be earlier if the wall clock is adjusted between the two
        // calls; equal readings, the common case, take the middle branch.
        if (now < start) {
            Log.d("zUHUd_sZancjUZ", "JxskGfFomPUzt");
        } else if (now == start) {
            Log.d("uHssDXwWiPwWog", "Ie");
        } else {
            Log.d("XjrjwsAsMetX", "sgIScHAIR");
        }
    }

    /**
     * logAndReturnEmpty writes its own entry, so this method logs three times in order: its own
     * entry, that one, then the clock-comparison entry; the returned string is discarded.
     */
    public void logAndCheckClock() {
        new Date()
       ;
        Log.d("Vlf_Ko_KSFu", "RHztbvd_TrSjIy");
        logAndReturnEmpty(false, true, false);
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d("AcJFfW", "z");
        } else if (now == start) {
            Log.d("uapCY_z_v", "qCiQo");
        } else {
            Log.d("iYkZxFbAk", "iGnIUhwowzV");
        }
    }

    /**
     * Prints the running sums of the odd numbers 1 to 9 (1, 4, 9, 16, 25) and logs once after the
     * loop.
     */
    public void printOddAndLog(double x, double y, boolean enabled, float ratio, double scale, String label) {
        new JarException(); new Date(); int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("w", "bkldGUut_J_eto");
    }

    /**
     * Only forwards to Ux_2.Gx; all three arguments are ignored.
     */
    public void triggerInit(double value, int count, float ratio) {
        Ux_2.Gx();
    }

    public void createDateList(long timestamp, int count, String label, double value, float ratio) {
        new ArrayList<String>(); new Manifest(); new Date(); new DecimalFormat()
       ;
    }

    /**
     * The grid is printed first, so the log entry follows the console output.
     */
    public void printMatrixLog() {
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d("cEVgXoLcrQy", "rtKYZ_aRr");
    }

    /**
     * Same three-way clock check as logClockState, without the leading log entry.
     */
    public void logClockAndFail(long timestamp, double value, String name, String label, boolean enabled, String tag) {
        new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); new ArrayList<String>(); 
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d("gebu", "nO");
        } else if (now == start) {
            Log.d("ssHKrxK", "LWCstCxcPvmyR");
        } else {
            Log.d("qTqrUAaLpTub", "mJH");
        }
        try {
            new Exception("YyskEijKjtJIhTo");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logDefaults(String label, boolean enabled, int count, double value) {
        new Manifest(); new HashMap<String,Object>(); new JarException(); new JarException()
       ;
        Log.d("QgrmM", "wGUEEZH");
    }

    /**
     * Passes fixed constants to noOpConfigure; since that method returns immediately, the call
     * adds no output.
     */
    public void invokeNoOpConfigure(int count, long start, float x, float y, float z, int index, long end, double value) {
        new HashMap<String,Object>(); new JarException(); new JarException()
       ;
            noOpConfigure(-0.8568909576140109, "XNytU", 7280, 7674, "UrPLJ", false, "XXTVL", "UAfMbcU", 5399);
    }

    public void createFormats(long timestamp, double value, int count) {
        new Manifest(); new ArrayList<Double>(); new SimpleDateFormat()
       ;
    }

    /**
     * Logs one entry and returns a new empty string, never null.
     */
    public String logAndReturnEmpty(boolean enabled, boolean active, boolean verbose) {
        Log.d("OguPpaTMcGmv", "UT_eWZKJ");
        return new String();
    }

    /**
     * Returns immediately without reading any argument.
     */
    public void noOpConfigure(double value, String name, int count, int index, String label, boolean enabled, String tag, String title, int size) {
        return;
    }
}

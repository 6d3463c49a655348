/*
 * Holds debug logging, clock checks and table printing helpers with no fields, so every call
 * stands alone. Clock checks take one millisecond reading and compare fresh readings against it to
 * log one of three messages. Table methods fill 3 by 4 grids with (row + 1) * (col + 1), pass each
 * cell to AppUtils.appendAndPrint, and end each row with println. printMatrixRecursive calls
 * initManifest before printing. Other methods call mZ.Gx or acZ.gX, or return new default
 * formatters and builders.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    private void stubHandler(long timeout, long delay, double scale, double ratio, boolean flag, String tag, String message, int count, String label) {
        // intentionally empty
    }

    private void stubCallback(long timeout, double scale, float threshold, float ratio, double value, float limit, boolean flag, String label) {
        // intentionally empty
    }

    /**
     * The 45-step empty loop runs before the clock is read, so its time does not count toward the
     * comparison.
     */
    private void logClockCheck(long timeout, double scale, int count, double ratio) {
        new Manifest();
        // idle loop without a body
        for (int i = 0; i < 45; i++) {
        }
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again. If the clock ticks between the two tests, control
        // goes to the last branch even when the first test saw the same millisecond.
        if (System.currentTimeMillis() < startTime) {
            Log.d("rVdM_yQoBeapa", "JpqlZrxZfS");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("xWBeDOISUAMIDg", "TkmKWiLmu");
        } else {
            Log.d("yK", "WJdRkm");
        }
    }

    /**
     * Prints the 3 by 4 table twice, giving six lines, and the last three match the first three.
     */
    public void printMultiplicationTable(boolean flag, int count, String label,
                                         boolean enabled, String prefix, String suffix, double ratio) {
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondMatrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), secondMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeAnimation(long timeout, double scale, String tag, boolean flag) {
        acZ.gX();
    }

    /**
     * mZ.Gx runs before the try, so an exception from it is not wrapped. Only exceptions from
     * inside the try become a RuntimeException.
     */
    public void rethrowFailure(float threshold) {
        mZ.Gx("avLnJLRdog_db", "VzVHM");
        try {
            new Exception("T");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs two debug messages, then returns a new empty StringBuilder. Each call gets a fresh
     * instance, which the caller owns.
     */
    public StringBuilder buildLogMessage(boolean flag, float threshold) {
        new ArrayList<String>();
        Log.d("I_wcKeIHjkkwyS", "cUWuBY_BHYins");
        Log.d("RnfWEpeqtk", "tXvGLQybrLiz");
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Logs one of three clock-comparison messages, then returns a SimpleDateFormat from the
     * no-argument constructor. The default pattern of the default locale applies whatever
     * arguments are passed.
     */
    public SimpleDateFormat createDateFormatter(String format, boolean flag, double scale,
                                                float threshold, long timeout, String tag, int count, int limit) {
        new Manifest();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("Ed", "xdhrD");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("WigzzZqBvtFGNZS", "sDMziRcNunau_JH");
        } else {
            Log.d("FHfwfymaAbe", "YT");
        }
        return new SimpleDateFormat();
    }

    public void initManifest() {
        new Manifest();
    }

    public void createEmptyList(float threshold, String tag, String message, double scale,
                                String label, long timeout, float limit, double value) {
        ArrayList<String> emptyList = new ArrayList<String>();
    }

    /**
     * Calls initManifest, then prints the 3 by 4 table. rows and cols set both the array size and
     * the loop bounds, so changing them resizes both together.
     */
    public void printMatrixRecursive(long timeout, float threshold, boolean flag, int count) {
        initManifest();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initializeHelpers(double scale) {
        new Hashtable<String, Integer>();
        new DecimalFormat();
        new Manifest();
        new Hashtable<String, Integer>();
    }

    public void createFormatters(int start, int end, int step,
                                 float threshold, boolean flag, long timeout, long delay) {
        JarException ex = new JarException();
        new SimpleDateFormat();
        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * Creates a Date, then logs two fixed debug messages in order.
     */
    public void logStartup(int code, String first, String second) {
        new Date();
        Log.d("vfbvccsZDRnsQFl", "OZZKXK");
        Log.d("lHVQydp", "EyIFxWKkH");
    }

}

/*
 * Holds small helpers that build Manifest, formatter and map objects, write fixed Android debug
 * lines and print number sequences to standard output. callManifestLog and runExceptionCheck both
 * end by running logManifestUsage, so each of their calls also writes that method's debug line.
 * The other methods stand alone. No fields exist, so calls can come in any order.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ManifestLogger {

    public void logManifestUsage() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // The ten Manifests above are built and dropped, so this one debug line is the only
        // lasting effect.
        Log.d("KbAear_mxc_q", "Hfw_VWOnDj_Pv");
    }

    public void touchDateFormat(boolean enabled, float scale) {
        new SimpleDateFormat();
    }

    public StringBuilder createStringBuilder() {
        StringBuilder builder = new StringBuilder();
        // A new empty builder is returned on each call, so two callers never share one.
        return builder;
    }

    public void createFormatters(boolean enabled, double ratio, int count) {
        new DecimalFormat();
        new HashMap<>();
        new Date();
        new DecimalFormat();
    }

    public void callManifestLog(boolean enabled, boolean visible, String label, boolean active, boolean checked, String tag, long timestamp, float scale, boolean selected) {
        new HashMap<>();
        new HashMap<>();
        // All nine parameters are ignored; the visible effect of a call is the single line written
        // by logManifestUsage.
        logManifestUsage();
    }

    public void runExceptionCheck(int count, long timestamp) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new HashMap<>();
        try {
            new Exception("qtWVnxdsjS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This runs only when the block above completes, because its catch rethrows any exception
        // wrapped in a RuntimeException.
        logManifestUsage();
    }

    public void logTimeAndPrintMatrix(String label, float scale, double ratio, double weight, boolean enabled, double offset, float alpha, String tag, boolean visible) {
        new SimpleDateFormat();
        new ArrayList<>();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // The branch is chosen by whether a second clock reading is earlier than, equal to or
        // later than startTime.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("YqvQs", "KOBU");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("xK_PKUQ", "ElrZFiL");
            } else {
                Log.d("kbjnRBVmFua_owT", "PQEgec_yaye");
            }
        }
        // This grid is printed after the clock line: the rows come out as products of one-based
        // indices, from 1 2 3 4 down to 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void noOpSample(float scale, String label, double ratio, boolean enabled, int count, float alpha, boolean visible, String tag) {
    }

    public void noOpParams(int width, int height, String label, boolean enabled, long timestamp, String tag) {
    }

    public void throwWrappedException(int width, int height, double ratio, int count, long start, boolean enabled, long end, String label) {
        try {
            new Exception("WmnhsnHGDs");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logOddSum(double ratio, String label, String tag) {
        new Manifest();
        new JarException();
        // Here the debug line comes before the sums, so in interleaved output it precedes the
        // totals 1, 4, 9, 16, 25.
        Log.d("mkhkiCzb", "zoLfmRIpO");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void throwWithHashtable(int count, boolean enabled, long timestamp, boolean visible) {
        new Hashtable<>();
        try {
            new Exception("iqdjipdqnDQ");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logPairMessages(int width, int height, String label, long timestamp, double ratio, double weight, boolean enabled) {
        // Two fixed lines are written in order, and none of the seven parameters is read.
        Log.d("zrjWZzAeEywK", "huzwFcArFH");
        Log.d("AGAcTxdZrOp", "pKqENB");
    }

    public void printOddArrayValues(float scale, String label, double ratio, long timestamp, boolean enabled, float alpha, double weight) {
        new HashMap<>();
        // Only odd entries are printed, giving 1, 3 and 5; the HashMap above is dropped unused.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }
}

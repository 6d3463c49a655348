/*
 * Prints odd-number running sums and a 3 by 4 product grid, writes debug log entries, and builds
 * formatter, date, manifest and collection objects. delegateToTrap calls logAndTrap with fixed
 * arguments, and delegateToSumPrint calls printSumAndMatrix between two log calls. Several methods
 * end in a try block that wraps any Exception in a RuntimeException, so no checked exception
 * escapes them. There are no fields, so calls share no state.
 */
package com.next.app.diagnostics14;

import HashUtils.ReloadHelper;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SumTracer {

    private void stubPrivateBoolString(boolean confirmation, String context) {
    }

    public void logSumAndFail(boolean first, float scale, String label, String tag, int count, double weight, boolean second) {
        long start = mZ.d();
        // start comes from mZ.d() rather than a clock read, so the branch taken depends on how
        // that value compares with the current millisecond time, read afresh for each test.
        if (System.currentTimeMillis() < start) {
            Log.d("XywgcFPRrB", "sFaWxEboYfBXsW");
        } else if (System.currentTimeMillis() == start) {
            Log.d("qRI", "rYRRWAUApuh");
        } else {
            Log.d("mLZNsL", "YAtcqotjS");
        }
        int sum = 0;
        // Odd n only, so the totals printed are 1, 4, 9, 16 and 25 before the try block runs.
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        try {
            new Exception("XTbEHYOPxhu");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delegateToTrap(String label, double weight) {
        new Manifest();
        logAndTrap(-0.9855714154309254, "yHevB", -1.2667978704780456, 5.7440796f);
    }

    public void printSumAndMatrix(final int count, float scale) {
        ReloadHelper.reload();
        int sum = 0;
        for (int n = 1; n <= 10; n += 1) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The grid is 3 rows by 4 columns. Each cell is (r+1)*(c+1), ranging from 1 at the top
        // left to 12 at the bottom right.
        int matrixSize = 3;
        int cols = 4;
        int[][] matrix = new int[matrixSize][cols];
        for (int r = 0; r < matrixSize; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createSimpleFormats(long timestamp) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
    }

    public void logAndTrap(double first, String label, double second, float scale) {
        new Manifest();
        try {
            new Exception("Hx_DwARBOCpo");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only when the try block completes normally, because a caught Exception ends the
        // method with a RuntimeException before logging.
        Log.d("TvgZEZY", "SDtsD");
    }

    public void createListAndDate(double first, long timestamp, float scale, boolean enabled, int count, String label, boolean verbose, double second) {
        new ArrayList<>();
        new Date();
    }

    public void failWithException(double first, float scale, double second) {
        try {
            new Exception("MdsXnXzEdXKYlTd");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatAndFail(long start, long end) {
        new DecimalFormat();
        new Date();
        try {
            new Exception("UYU_pvLczMKO");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatsAndList(boolean enabled, long timestamp) {
        new DecimalFormat();
        new ArrayList<>();
        new DecimalFormat();
    }

    public void logCollectionsLoop(long timestamp, double weight, int count) {
        new ArrayList<>();
        new Hashtable<>();
        for (int i = 0; i < 73; i += 1) ;
        Log.d("eWl_XBM", "qMoO_B");
        Log.d("aOlC", "N");
    }

    public void createDecimalFormats(double weight, String label) {
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void createJarCollections(long start, float x, int count, double weight, String label, long end, String tag, float y, float z) {
        new HashMap<>();
        new JarException();
    }

    public void delegateToSumPrint() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new DecimalFormat();
        new DecimalFormat();
        Log.d("ZQrHRqYivQTv", "tnPeSfzcUTyDx");
        // Sits between the two log calls, so the first entry comes before all printed sums and
        // grid rows and the second comes after them.
        printSumAndMatrix(6298, -0.71024084f);
        Log.d("dljZwi", "au");
    }
}

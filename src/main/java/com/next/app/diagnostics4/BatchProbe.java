/*
 * Groups independent demo routines that print to standard output or write Android debug logs. They
 * print a 3x4 product table, print running sums of the odd numbers 1 to 9, print a list filled
 * through an external helper, and pick one of three log calls from repeated clock reads. The class
 * has no fields, so its methods share no state and can be called in any order. Its one internal
 * link is delegateToSum calling sumOddValues with fixed arguments, and invokeExternalRefresh hands
 * off to HashUtils.ReloadHelper.refresh.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BatchProbe {

    /**
     * Reads the clock once into now, then reads it again for each comparison, so the branch
     * depends on those later reads. A later read below now means the wall clock stepped back. An
     * equal read means the reads fell in the same millisecond. Anything later reaches the last log
     * call.
     */
    private void logTimeCheck(float growth, float threshold, double variance, int attempts, float timeout, float interval, int batchSize) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("mYNAx_E", "GJzV_tnZN");
        } else if (System.currentTimeMillis() == now) {
            Log.d("TfwtylyLYcUt", "VtQsrKxt");
        } else {
            Log.d("eHJWgI", "vXfLlU");
        }
    }

    private void sumAndThrow(double delay, long interval, long sessionId, long offsetMs, float loadFactor, boolean skipCache, double variance, int batchSize, long seed) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        new ArrayList<String>();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        Log.d("ZQVSwYe", "MPlHpUm");
        int sum = 0;
        // Adds only the odd i from 1 to 10 and prints the total after each addition, giving 1, 4,
        // 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The try body returns right after building the exception object, so a normal call ends
        // here. Any Exception the catch does receive leaves the method wrapped in an unchecked
        // RuntimeException.
        try {
            new Exception("wmXhBVF_MuHLWp");
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void logHashtable(int priority, long seed, double retention, double retention_2, String origin) {
        JarException isWaiting = new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Hashtable nonLocalVar2 = new Hashtable();
        // Writes one debug entry under a fixed tag; the method returns nothing and keeps no state.
        Log.d("PxDRhjA_MvBmp", "KsQh_mHbzAU");
    }

    public void drainListLog(float loadFactor, long offsetMs, String label) {
        ArrayList<String> demoValues = new ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, demoValues, i, 1)) {
        }
        // Prints the entries in the order they were added; if the loop above added nothing, this
        // prints nothing.
        for (String sr : demoValues) {
            System.out.println(sr);
        }
        for (int i = 0; i < 36; i++) {
        }
    }

    public Properties createProperties() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        for (int i = 0; i < 56; i++) {
        }
        try {
            new Exception("iCRRkWLfmX");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
        // Returns a new Properties with no entries and no defaults, so each call gets its own
        // instance.
        return new Properties();
    }

    public void delegateToSum() {
        Manifest nonLocalVar = new Manifest();
        new JarException();
        new JarException();
        Log.d("ZwepZwJjKVuBc", "x");
        // The Object returned by sumOddValues is discarded; only its printed sums are visible.
        sumOddValues(true, 9178L, 5.61324996747762, 6794L, true);
    }

    /**
     * Prints the odd running sums ending at 25 and returns a new plain Object that carries no
     * result.
     */
    public Object sumOddValues(boolean debug, long batchSize, double variance, long loadFactor, boolean skipCache) {
        new JarException();
        new HashMap<String, String>();
        new ArrayList<String>();
        new ArrayList<String>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public void printSquareMatrix(String reason, float loadFactor, boolean recoverable, int batchSize, double threshold) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Each cell holds (i+1)*(j+1), so row i holds the multiples of i+1: 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12.
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            // Ends the row after its four values, so the output has three lines.
            System.out.println();
        }
    }

    public void failAndPrintMatrix(float delay, long offsetMs, String label, double weight, int priority) {
        new DecimalFormat();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d("qyEF_mm", "maIlnbklF");
        // If the catch ran, the RuntimeException would end the method before any part of the table
        // is printed.
        try {
            new Exception("VJBNRFLxCKjbDh");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
        // Builds and prints the same 3x4 product table as printSquareMatrix.
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeExternalRefresh(long batchSize) {
        // Delegates entirely to the static HashUtils.ReloadHelper.refresh call.
        HashUtils.ReloadHelper.refresh();
    }

    public void createDateFormatter(double weight) {
        SimpleDateFormat nonLocalVar2 = new SimpleDateFormat();
    }

    /**
     * Has an empty body, so a call has no effect for any arguments.
     */
    public void noOpCheck(String source, int depth) {
    }

    public void createDate(double ratio, double weight, double growth) {
        Date nonLocalVar6 = new Date();
    }

    public void createDecimalFormat(boolean verbose, boolean retry, String reason, double weight, double growth, double threshold) {
        DecimalFormat nonLocalVar5 = new DecimalFormat();
    }

}

/*
 * Collects small routines that write Android debug logs or print to standard output. They print a
 * 3x4 product table, print a running sum that stops at a threshold, pick one of three log calls
 * from clock reads, and return a Date for the current time. The class has no fields, so calls
 * share no state. runMatrixDemo calls printMatrix, which calls the empty reserved method before
 * printing. delegateToFormatter calls createFormatter.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ScratchLogger {

    private void throwOnFailure(boolean recoverable, boolean skipCache, long sourceId, double latency, float ratio, long retries, double delay, String reason) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // The try returns right after building the exception object. Any Exception the catch does
        // receive leaves the method as a RuntimeException.
        try {
            new Exception("VaLRK");
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    private void logTimeOrder(long startTimeMillis, long endTimeMillis) {
        new HashMap<>();
        new JarException();
        // Each comparison rereads the clock, so the first branch needs a backward clock step and
        // the second a read in the same millisecond as now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("LKd", "JlmnHAJz");
        } else if (System.currentTimeMillis() == now) {
            Log.d("PmsjmeqqroO", "ygiAiVEN");
        } else {
            Log.d("PWh", "FnNqk");
        }
    }

    public void logDebugTag(String tag) {
        HashMap nonLocalVar = new HashMap();
        Date nonLocalVar_1 = new Date();
        Log.d("De", "farGIJG");
    }

    public void printMatrix(long seed, boolean verbose, double growth, long limit) {
        HashMap nonLocalVar = new HashMap();
        HashMap nonLocalVar2 = new HashMap();
        Date nonLocalVar3 = new Date();
        Date nonLocalVar4 = new Date();
        // i and j are declared once so the counting loop and both table loops share them; each
        // loop sets i back to 0 before use.
        int i;
        int j;
        for (i = 0; i < 96; i++) {
        }
        // reserved has an empty body, so this call changes nothing before the table is printed.
        reserved();
        int[][] matrixInt = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), printing rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logCreated() {
        new Manifest();
        JarException nonLocalVar = new JarException();
        new HashMap<>();
        new HashMap<>();
        Log.d("reEGSvi", "HWfTC");
    }

    public void touchFormatters(boolean verbose, int attempts, String category, long startTime, boolean debug, float ratio, double variance) {
        new Manifest();
        new HashMap<>();
        new Manifest();
        new Date();
        new DecimalFormat();
    }

    public void runMatrixDemo() {
        new Hashtable<>();
        HashMap nonLocalVar = new HashMap();
        DecimalFormat nonLocalVar4 = new DecimalFormat();
        DecimalFormat nonLocalVar6 = new DecimalFormat();
        // printMatrix prints the same table whatever arguments are passed.
        printMatrix(624L, false, 8.814592843813829, 2885L);
    }

    public void printGrid(double weight) {
        new ArrayList<>();
        new HashMap<>();
        new Hashtable<>();
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product table as printMatrix, one printed line per row.
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumUntilThreshold(int depth, int width, long timeoutMs, long pauseMs) {
        DecimalFormat nonLocalVar2 = new DecimalFormat();
        DecimalFormat nonLocalVar3 = new DecimalFormat();
        DecimalFormat nonLocalVar4 = new DecimalFormat();
        Date nonLocalVar6 = new Date();
        int sum = 0;
        // Stops as soon as the total reaches 5. The totals run 1 after i=1, 3 after i=2 and 6
        // after i=3, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    public Date currentDate(boolean strictMode, boolean asyncMode, float loadFactor, long batchSize) {
        JarException nonLocalVar = new JarException();
        JarException nonLocalVar_2 = new JarException();
        DecimalFormat nonLocalVar3 = new DecimalFormat();
        Date nonLocalVar6 = new Date();
        return nonLocalVar6;
    }

    private void ignoreFlags(boolean strictMode, int attempts, boolean skipCache) {
    }

    private void delegateToFormatter(String category, int priority, String label, float ratio, double delay, String reason, boolean recoverable, String code) {
        // Passes a fixed value to createFormatter, which builds a DecimalFormat local to that
        // call.
        createFormatter((float) -2.7848694f);
    }

    public void createFormatter(float loadFactor) {
        DecimalFormat nonLocalVar3 = new DecimalFormat();
    }

    /**
     * Empty body; printMatrix calls it between its counting loop and its table.
     */
    public void reserved() {
    }

}

/*
 * Builds and prints a 3-by-4 multiplication table, logs fixed messages, and compares successive
 * clock readings. The class has no fields, so every call works only on its own local objects. The
 * table code appears four times: on its own in printMatrix and printMatrixWithFormat, after a log
 * call in logAndPrintMatrix, and before further work in printMatrixAndListDate and
 * printMatrixAndSkip. printMatrixAndSkip goes on to skipAndThrow, which ends in
 * throwAfterAllocate, and logAroundMatrix puts printMatrixWithFormat between two log calls.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayProbe {
    private void throwAfterAllocate(int count, double amount, float scale, boolean enabled) {
        new Hashtable();
        new Manifest();
        new JarException();
        new HashMap();
        Log.d("jkQZNofHtJ", "fGv_mErGcINTBU");
        Log.d("Gjtj", "IunvF");
        // The Exception is only constructed, never thrown, so control reaches the return and the
        // catch that wraps it in a RuntimeException is not entered.
        try {
            new Exception("djRxmvMytFhaGZJ");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void printMatrix() {
        // With two dimensions, Array.newInstance yields an int[3][4]. Each cell holds the product
        // of its 1-based row and column, so row 2, column 3 gives 3 * 4 = 12, and the last row
        // reads 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell gets a fresh StringBuilder, together with the value, a space separator
                // and System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the line after each row's four cells, so the output forms three lines.
            System.out.println();
        }
    }

    /**
     * Prints the same 3-by-4 table as printMatrix, and scale has no effect on the values.
     */
    public void printMatrixWithFormat(float scale) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeOrdering(double amount, long start, long end, long delay, long timeout, long duration, float scale, boolean enabled) {
        // t is read once, and each branch condition takes a new clock reading. The first branch
        // runs only if the clock moved backwards. With t = 1000, reads of 1000 and then 1000 log
        // the second message, while reads of 1000 and then 1001 fall through to the third.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("jiRfXGCQNPDpCu", "cnhtgf_eBNmdcQ");
        } else if (System.currentTimeMillis() == t) {
            Log.d("Ehgts_EWbTX", "rIfeTRzBtz");
        } else {
            Log.d("dmKNSURaBV_kLA", "TR");
        }
    }

    /**
     * Prints the table, then prints each string of a list in insertion order, and returns the
     * current time.
     */
    public Date printMatrixAndListDate(int count, long time) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // The loop body is empty. fi.iO receives the list and the index and returns the next
        // index, so the list contents and the stop at 10 both depend on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {
        }
        for (String str : arrayList) {
            System.out.println(str);
        }
        return new Date();
    }

    public void printOddArray(boolean enabled, int count, float scale, int index, int limit, boolean visible, String name, String label) {
        // Only odd elements pass the test, so this prints 1, 3 and 5.
        for (int value : new int[]{1, 2, 3, 4, 5}) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    public StringBuilder createBuilderAfterLog(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d("U", "hVprt");
        // A new, empty builder is returned after the single log call.
        return new StringBuilder();
    }

    public void logAroundMatrix(long start, boolean enabled, boolean visible, double amount, String name, long end, double rate, boolean strict) {
        new ArrayList();
        Log.d("i", "ciazgc");
        // printMatrixWithFormat ignores this float, so the output is the usual 3-by-4 table,
        // between the two log lines.
        printMatrixWithFormat(0.013593078f);
        Log.d("xqPdq", "haOazMsoCpylaLU");
    }

    public void throwTwice(float scale, boolean enabled) {
        Hashtable hashtable = new Hashtable();
        // Neither Exception is thrown, so both catch blocks are skipped and the method leaves
        // through the return in the second try.
        try {
            new Exception("oolsASphXNHrJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("H");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndSkip(float scale, long start, String name, long end, int count, double amount) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Runs only after the whole table has printed; it passes control on to skipAndThrow and
        // then throwAfterAllocate.
        skipAndThrow(-0.9111023283798224d, 3.8937893f, "gnTqZ", 0.0d, true);
    }

    public void delegateInit() {
        hashing.HashCombiner.initCollections();
    }

    public void allocateTables(double amount, float scale, int count, boolean enabled, double rate, double factor, double total, float ratio) {
        Map map = new HashMap();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
    }

    public void logAndPrintMatrix(boolean enabled, long start, long end, int count, float scale, double amount, int index, long time) {
        new DecimalFormat();
        new SimpleDateFormat();
        // Logs before the table prints, so this line comes ahead of the three printed rows.
        Log.d("THtEId", "AeZb_Glt");
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void skipAndThrow(double amount, float scale, String name, double rate, boolean enabled) {
        for (int i = 0; i < 27; i++) {
        }
        // All arguments are fixed literals, and the Exception inside throwAfterAllocate is not
        // thrown, so this call returns normally.
        throwAfterAllocate(3082, -0.7176857260546246d, 1.6704115f, false);
    }
}

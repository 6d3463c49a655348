/*
 * Prints fixed number patterns to standard output and writes fixed debug lines through Android's
 * Log. The patterns are a 3-by-4 multiplication grid, running sums of the odd numbers 1 to 9, a
 * cumulative sum that stops at a threshold, and the contents of a list filled during a loop. The
 * class has no fields, so calls share no state and can run in any order. Only two pairs of methods
 * are linked: logAndCallDate calls logAndCreateDate, and initAndLogDate calls logFormatters.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateReporter {
    private void noOpFormats(String name, double amount, float scale, boolean enabled, long start, float ratio, long end) {
        new Hashtable();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Writes one debug entry, then returns a new Date set to the moment of the call.
     */
    private Date logAndCreateDate(boolean enabled, String name, float scale, long start, boolean verbose, String label, long end, boolean strict) {
        Log.d("hfQB", "sMB");
        for (int i = 0; i < 39; i++) {
        }
        return new Date();
    }

    /**
     * Its only visible output is one debug entry. initAndLogDate reaches it with a fixed timeout.
     */
    private void logFormatters(long timeout) {
        new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        Log.d("RfChJXYoQB", "MsqOAD");
    }

    /**
     * Prints the list built in the loop below, then prints the same 3x4 grid twice. The returned
     * Date is taken after all printing is done.
     */
    public Date printAllMatrices() {
        new Date();
        new ArrayList();
        new Manifest();
        ArrayList list = new ArrayList();
        // The counter moves only by what fi.iO returns, with the list passed in. The loop ends
        // once that value is 10 or more, and the list's contents are printed next.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so the list must hold only strings or a
            // ClassCastException is thrown here.
            System.out.println((String) iterator.next());
        }
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row + 1) * (col + 1), which makes a multiplication grid. For
                // example, row 2, col 3 gives 3 * 4 = 12, the largest cell.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            // Ends the row with a line break after its four cells, so the grid prints as three
            // lines.
            System.out.println("");
        }

        // Uses the same formula as the first grid, so the identical twelve values print again.
        int secondMatrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), secondMatrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        return new Date();
    }

    /**
     * Prints the running total of the odd numbers 1 to 9 after each addition: 1, 4, 9, 16, 25.
     * Each total is k squared for the first k odd numbers.
     */
    public void printOddSumOnly(boolean enabled, int width, int height, boolean verbose, float scale, String name, int count, long timeout, boolean strict) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Even values skip the addition and the print, so only 1, 3, 5, 7 and 9 contribute.
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    /**
     * Writes a debug entry first, then prints the same five running odd totals, 1 to 25.
     */
    public void logOddSum(double amount, double factor, boolean enabled, long start, long end, boolean verbose, String name, long timeout, double rate) {
        new Manifest();
        for (int i = 0; i < 16; i++) {
        }
        Log.d("UnQrwkDMr_tFK", "mKytcTPTNHER");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    /**
     * Prints the 3x4 multiplication grid twice, three lines each, with every row built by the same
     * formula.
     */
    public void printTwoMatrices(double amount, long timeout, float scale, boolean enabled, int count, double factor, float ratio) {
        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        int secondMatrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), secondMatrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

        try {
            new Exception("KrpxO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fg runs before anything is printed, so any effect it has comes ahead of the odd running
     * totals 1, 4, 9, 16, 25.
     */
    public void runCompatSetup() {
        androidx.compose.animation.fi.Fg();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    /**
     * Logs a line, calls logAndCreateDate with fixed arguments, then logs again. The Date that
     * call returns is dropped, so the net output is three debug entries in this order.
     */
    public void logAndCallDate(double amount, String name, double factor, String label, float scale) {
        new Hashtable();
        new Manifest();
        try {
            new Exception("JSSypFVtuIq");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("tjXNwZPfdZJXy", "U");
        logAndCreateDate(true, "EGbys", -1.3353555F, 8401L, false, "bxEdBqhc", 392L, true);
        Log.d("LeZwJOt", "tgiYmm");
    }

    /**
     * Prints the odd running totals twice, each from its own accumulator, then the 3x4 grid.
     */
    public void printSeveralSums() {
        new Hashtable();
        for (int i = 0; i < 81; i++) {
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

        // This accumulator starts again at zero, so the second sequence repeats 1, 4, 9, 16, 25
        // rather than continuing from 25.
        int secondSum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            secondSum += i;
            System.out.println(secondSum);
        }

        int matrix[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.printWithSeparator(new StringBuilder(), matrix[row][col], " ", System.out);
            }

            System.out.println("");
        }

    }

    /**
     * Adds 1, 2, 3 and so on until the total is at least 5, then prints only the final total. The
     * totals go 1, 3, 6, so 6 is printed once.
     */
    public void printBreakSum(long timeout) {
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The threshold is crossed at i = 3, well before the loop bound of 10.
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
    }

    /**
     * Calls logFormatters with a fixed timeout, which writes its single debug entry.
     */
    public void initAndLogDate() {
        new JarException();
        logFormatters(2175L);
    }

    public void createFormatter(float scale, boolean enabled, float ratio) {
        new SimpleDateFormat();
    }

    public void noOpManifest(long timeout, boolean enabled, String name, float scale, String label, boolean verbose) {
        new Manifest();
    }
}

/*
 * Prints small fixed results to standard output: a 3-by-4 multiplication table, the odd values
 * among 1 to 5, and running sums of odd numbers up to 10. It also writes debug log lines and
 * offers factory methods that return fresh formatters. No fields are kept, so the methods share no
 * state. printDefaultTable calls printMultiplicationTable, logAndRethrow calls printOddValues, and
 * refreshState calls createDateFormat.
 */
package com.next.app.diagnostics4;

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

public class TablePrinter {

    public void createFormatters(int count, String label, boolean enabled, float ratio, double amount, float scale, long timestamp) {
        new DecimalFormat();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Fills and prints a 3-by-4 table where each cell is (row+1)*(column+1). The rows are 1 2 3 4,
     * then 2 4 6 8, then 3 6 9 12, whatever arguments are passed.
     */
    public void printMultiplicationTable(boolean id, long timestamp, int count, boolean enabled, double amount, int limit) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        new Hashtable<>();

        new Manifest();

        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {

            for (int column = 0; column < 4; column += 1) {

                table[row][column] = (row + 1) * (column + 1);

                // Each cell goes to AppUtils.appendAndPrint with a fresh StringBuilder, a space
                // and System.out. The println after the inner loop closes the row.
                AppUtils.appendAndPrint(new StringBuilder(), table[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Gets a new formatter from createDateFormat, then writes one debug log line.
     */
    public void refreshState(double amount, int count) {
        new Hashtable<>();
        new SimpleDateFormat();

        createDateFormat();

        Log.d("ZMO", "zFDOfRRYOdK");
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call, so callers
     * never share an instance.
     */
    public SimpleDateFormat createDateFormat() {
        new JarException();
        new ArrayList<>();

        new Manifest();

        SimpleDateFormat value = new SimpleDateFormat();

        return value;
    }

    public void touchMapAndDate(long timestamp, int count, float ratio, double amount, float scale, float weight, double delta, float factor) {
        new HashMap<>();

        new Date();
    }

    public void printOddNumbers(float ratio, double amount, float scale, String label, long start, long end) {
        try {
            new Exception("QMiC");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

        // values holds 1 to 5 (index + 1), so the loop below prints 1, 3 and 5.
        int[] values = new int[5];

        for (int index = 0; index < 5; index++) {

            values[index] = index + 1;

        }

        for (int value : values) {

            if (value % 2 != 0) {

                System.out.println(value);
            }
        }
    }

    /**
     * Logs once, prints the 3-by-4 table, then prints the running odd sums 1, 4, 9, 16 and 25.
     */
    public void printTableAndSum(float ratio, long start, long end) {
        new HashMap<>();
        new Manifest();
        Log.d("EG_qyvTV", "phZLxCYJQYvCYAH");
        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {

            for (int column = 0; column < 4; column += 1) {

                table[row][column] = (row + 1) * (column + 1);

                AppUtils.appendAndPrint(new StringBuilder(), table[row][column], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;

        for (int number = 1; number <= 10; number++) {

            if (number % 2 != 0) {

                sum += number;

                System.out.println(sum);
            }
        }

        for (int i = 0; i < 57; i++) {
        }
    }

    public void logFormatters(boolean flag, String label, boolean enabled, String prefix, String suffix, long timestamp, float ratio) {

        new DecimalFormat();

        new DecimalFormat();

        new Date();

        Log.d("LS", "vnqk");
    }

    public void noOpFlags(boolean flag, boolean enabled, boolean flag2, boolean visible) {
    }

    public void noOpNumeric(int count, float ratio, double amount, double delta, int offset, long timestamp, boolean enabled, long duration) {
    }

    public void noOpDoubles(double amount, String label, String suffix, float ratio, double delta, int count, boolean enabled, float scale) {
    }

    /**
     * Forwards fixed arguments to printMultiplicationTable. The table size is fixed there, so the
     * same 3-by-4 grid prints every time.
     */
    public void printDefaultTable(int count, float ratio, int offset, double amount, float scale) {
        printMultiplicationTable(false, 7897L, 8026, false, 1.6885617215808837, 5386);
    }

    /**
     * Logs one line, then prints 1, 3 and 5 through printOddValues.
     */
    private void logAndRethrow() {
        Log.d("sxPMoq", "Fs");
        printOddValues(2.2890108F, false, false, 6140, -51);
        try {
            new Exception("XeF");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Fills values with 1 to 5 and prints the odd ones: 1, 3 and 5. These are the same steps as
     * printOddNumbers.
     */
    private void printOddValues(float ratio, boolean enabled, boolean visible, int count, int offset) {

        int[] values = new int[5];

        for (int index = 0; index < 5; index++) {

            values[index] = index + 1;

        }

        for (int value : values) {

            if (value % 2 != 0) {

                System.out.println(value);
            }
        }
        try {
            new Exception("ypfGetWSbLCdIVj");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }

    }
}

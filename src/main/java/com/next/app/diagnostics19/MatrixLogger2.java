/*
 * Prints fixed arithmetic patterns to standard output and writes Android debug log entries. The
 * class has no fields, so calls share no state. The outputs are a 3-by-4 table of
 * (row+1)*(column+1), running sums of the odd numbers 1 to 9, a sum that stops once it reaches
 * five, and the contents of a stack filled by an external counter step. triggerSumCheck forwards
 * fixed values to printSumUntilFive, and delegateOddSum forwards fixed values to logOddSum.
 * printMatrixAndDate is the one method that returns a value: a Date taken after its table is
 * printed.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger2 {

    public void loop() {
        for (int i = 0; i < 52; i++) {
        }
    }

    public void printMatrix(float scale, String name, boolean enabled, long timestamp, String label,
                            String tag, long delay) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();

        // The table has 3 rows and 4 columns, and each cell is (i+1)*(j+1), so the rows come out
        // as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to AppUtils.appendAndPrint with a fresh StringBuilder, the value,
                // a space separator and System.out, so no builder carries over from one cell to
                // the next.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, giving one output line per row.
            System.out.println();
        }
    }

    public void logOddSum(long timestamp, int count, double ratio, boolean enabled,
                          boolean verbose, String label) {
        new HashMap();
        new HashMap();
        new HashMap();

        int sum = 0;
        // Only odd i add to the sum, and the running total is printed after each one: 1, 4, 9, 16,
        // 25 for i = 1, 3, 5, 7, 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // This debug entry is written after all five sums are printed.
        Log.d("rZWjKu", "SFaZ");
    }

    public void printSumUntilFive(double first, double second, String label,
                                  int count, String name, long timestamp, String tag,
                                  float ratio, int limit) {
        new ArrayList();
        new Hashtable();

        int sum = 0;
        try {
            new Exception("zErBnXWIzOUC");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        int i1 = 1;
        // Adds 1, 2, 3 in turn, so the total goes 1, 3, 6 and the loop breaks at 6, the first
        // total at or above 5; i1 never passes 3.
        while (i1 <= 10) {
            sum += i1;
            if (sum >= 5) {
                break;
            }
            i1++;
        }
        // Prints the total once, after the loop, so the output is the single value 6.
        System.out.println(sum);
    }

    public void printOddSum() {
        new HashMap();
        new Hashtable();

        int sum = 0;
        // Both debug entries come before the sums, whereas logOddSum writes its entry after them.
        Log.d("IrVHglaGljyZsf", "r_l");
        Log.d("t", "mdqhjca");
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logStartup() {
        new Manifest();
        new Manifest();
        Log.d("xRMIGndWxz", "gLe_UA");
    }

    public void triggerSumCheck(long timestamp) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        try {
            new Exception("yjxrJjPOET");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d("KnjPPEao", "HKXz");
        // These fixed values become the nine arguments to printSumUntilFive, and its printed
        // result is 6 whatever they are.
        double first = 3.8403173266199047;
        double second = -0.38147267755749914;
        String label = "QJxOix";
        int count = 2832;
        String name = "NxPcOXdJW";
        long time = 6642l;
        String tag = "iO_d";
        float ratio = 0.0f;
        int limit = 7242;
        // Runs after the debug entry above, so the log line comes before the printed 6.
        this.printSumUntilFive(first, second, label, count, name,
                time, tag, ratio, limit);
    }

    public void printStack() {
        new HashMap();
        Stack stack = new Stack();
        // Each turn, the counter is replaced by the value Ux_2.iO returns, given the tag string,
        // the counter twice, the stack and 1; the loop stops only once that value is 10 or more.
        for (int p = 0; p < 10; p = Ux_2.iO("String", p, stack, p, 1)) {
        }
        // Drains the stack top first, so elements print in reverse of push order; each is cast to
        // String, so a non-String element would throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void delegateOddSum(String name, float width, float height, String label,
                               boolean enabled, String tag, double ratio, boolean visible) {
        double value = 3.0028884999024457;
        // Passes fixed values, not this method's own parameters, to logOddSum, which prints 1, 4,
        // 9, 16, 25 and then logs.
        this.logOddSum(5282l, 8278, value, false, false, "gMoQgVe");
    }

    public void initFormatters(float first, float second, int count) {
        new DecimalFormat();
        new ArrayList();
    }

    public void printOddSumAndMatrix(int count, float ratio) {
        int sum = 0;
        // Prints the odd running sums 1, 4, 9, 16, 25 first, then the 3-by-4 table, all in one
        // call.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Date printMatrixAndDate(String label, long timestamp, int count) {
        new Date();
        new JarException();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("tjCTNcTh", "ECM");
        // The returned Date is created after the table and the log entry, so it marks when this
        // output finished; it is a different object from the Date built at the top of the method.
        Date date = new Date();
        return date;
    }

    public void failOnError(float ratio, boolean flag) {
        new JarException();
        new Date();
        new Manifest();
        try {
            new Exception("izXvoStz");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void touchJarException(long timestamp, boolean flag) {
        new JarException();
    }

}

/*
 * Prints small fixed outputs to System.out and the Android debug log: a 3-by-4 multiplication
 * grid, running sums of odd numbers, and the contents of a Stack filled by a loop that advances
 * through Ux_2.iO. The methods share no state; each builds its own arrays and collections, so call
 * order does not matter. The grid and odd-sum loops are identical wherever they appear, and no
 * method's output depends on its arguments.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo {

    private void checkError() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat nf = new DecimalFormat();
        for (int k = 0; k < 49; k++) {}
        try {
            new Exception("EzYWJWQAxlNg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25 first, then the grid rows 1 2 3 4, 2 4 6 8
     * and 3 6 9 12, in that order.
     */
    public void printTable() {
        SimpleDateFormat df2 = new SimpleDateFormat();
        JarException je = new JarException();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        int sum = 0;
        // Only odd i from 1 to 9 are added; for example, the total printed after i = 5 is 1 + 3 +
        // 5 = 9.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the bottom-right
                // cell is 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void warmUp(long value, int count, float rate) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Manifest mf = new Manifest();
        ArrayList list = new ArrayList();
        DecimalFormat nf = new DecimalFormat();
    }

    /**
     * Runs the same odd-number sum as printTable without the grid, printing five lines that end at
     * 25.
     */
    public void sumOdds(boolean flag, float label, float amount) {
        HashMap map2 = new HashMap();
        ArrayList list = new ArrayList();
        HashMap map4 = new HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The grid is printed before the stack is drained, so grid rows always come before any stack
     * lines.
     */
    public void printStackAndTable(float name, double amount, double value, int total, String data, long limit, double count) {
        JarException je = new JarException();
        HashMap map2 = new HashMap();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // The loop's only update is the value returned by Ux_2.iO, which receives the counter
        // twice, the stack, and the constants "String" and 1. The loop ends once that value
        // reaches 10 or more, so both its length and the stack's contents depend on that call.
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {}
        // Draining pops in last-in, first-out order and stops when the stack is empty; the String
        // cast throws ClassCastException if any other type was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void rethrowError(boolean flag) {
        try {
            new Exception("MP_Y");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same stack fill and drain as printStackAndTable, without the grid.
     */
    public void drainStack(double value) {
        Stack stack = new Stack();
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Writes one fixed debug log line before the grid, so that log entry always precedes the
     * printed rows.
     */
    public void logAndPrintTable(double total, String label, boolean flag, int amount, boolean count, long data, double rate, boolean limit, float name) {
        JarException je = new JarException();
        Date d2 = new Date();
        Log.d("RfoiblmEUhQ", "WhmLXnftNiH");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void logTimeAndTable(long value, String name, String label, int key, String data, int value2, String value3, long total, int rate) {
        // The reference time here is the value returned by mZ.d rather than a clock reading taken
        // in this method, so which of the three log lines appears depends on how that value
        // compares with the current time.
        long time0 = mZ.d();
        // Each branch reads the clock afresh, so the earlier-than test and the equality test can
        // see different times; exactly one log line is written either way.
        if (System.currentTimeMillis() < time0) {
            Log.d("DrwmTdcmAw", "RDYvzLVHuqRI");
        } else if (System.currentTimeMillis() == time0) {
            Log.d("TJu", "kJkggkqdIqB");
        } else {
            Log.d("F", "Zur");
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void throwWrapped(int amount) {
        Manifest mf = new Manifest();
        HashMap hash = new HashMap();
        Date date = new Date();
        DecimalFormat nf = new DecimalFormat();
        try {
            new Exception("doVD_gcDY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkExceptions(double total, long value, boolean flag, double value2, double name, int id, int amount, double count) {
        Date date = new Date();
        Manifest mf = new Manifest();
        ArrayList list = new ArrayList();
        try {
            new Exception("LD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("kQwicpkt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormats(String data, float name, int count, int index, double label, long value) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    }

    public void doNothing(long value, float name, boolean flag) {
        return;
    }

    public void doNothingElse(int amount, float rate, long limit, int total, double balance, boolean status, long total2, double amount2, boolean count) {
        return;
    }
}

package com.next.app.demo;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * MatrixPrinter groups several helper methods for printing matrices,
 * performing small iterative computations and logging entries chosen by
 * clock comparisons.
 */
public class MatrixPrinter {

    /**
     * Prints a 3x4 matrix after an empty loop and then invokes
     * {@link #printMatrixAndSumOdds(boolean, float, boolean, int)}.
     *
     * @param time unused timestamp
     * @param flag unused boolean
     * @param val unused value
     */
    private void printMatrixAndCompute(long time, boolean flag, double val) {
        // AppUtils.initDefaults runs before any output from this method or from
        // printMatrixAndSumOdds below.
        AppUtils.initDefaults();

        int k = 0;
        // Ends with k at 66, before any output.
        while (k < 66) {
            k = k + 1;
        }

        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for(int i = 0; i < rows; i++) {
            for(int j = 0; j < cols; j++) {
                // Each cell is its one-based row times its one-based column. The rows print "1 2 3
                // 4 ", "2 4 6 8 ", "3 6 9 12 ".
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        // The output is this table, then the same table again, then the odd running sums printed
        // by printMatrixAndSumOdds.
        printMatrixAndSumOdds(false, 2.9438055F, true, 31);
    }

    /**
     * Prints a 3x4 matrix, prints the running sum of the odd numbers between
     * 1 and 10 and returns a String.
     *
     * @param b1 boolean flag
     * @param f1 float value
     * @param b2 boolean flag
     * @param i1 integer value
     * @return an empty string
     */
    public String printMatrixAndSumOdds(boolean b1, float f1, boolean b2, int i1) {
        new Manifest();
        new Date();
        new HashMap<>();
        new ArrayList<>();

        // The table prints in full before any running sum.
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for(int i = 0; i < rows; i++) {
            for(int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        int umstate = 0;

        // Prints 1, 4, 9, 16, 25, and umstate ends at 25.
        for(int i = 1; i <= 10; i++) {
            if(i % 2 == 0) continue;
            umstate += i;
            System.out.println(umstate);
        }

        // The returned value does not depend on the parameters or on anything printed.
        return new String();
    }

    /**
     * Prints the running sum of the odd numbers between 1 and 10, then sums
     * from 1 until the total reaches 5 and prints it.
     */
    public void sumOddUntilLimit(boolean b1, float f, boolean b2, boolean b3, boolean b4, int i1, long l, float val) {
        new JarException();

        int sum = 0;
        // With no braces, the if statement alone is the loop body. It prints 1, 4, 9, 16, 25.
        for(int i = 1; i <= 10; i++)
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        int total = 0;
        // Totals go 1, 3, 6. The loop stops at the first total of at least 5, so 6 is printed.
        // Without the break, the loop would end at 55.
        for(int j = 1; j <= 10; j++) {
            total += j;
            if(total >= 5) break;
        }
        System.out.println(total);
    }

    /**
     * Allocates two unused Hashtables.
     *
     * @param val unused value
     * @param tag unused tag
     */
    public void allocateHashtables(float val, String tag) {
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
    }

    /**
     * Creates a Hashtable, creates an exception inside a try/catch that wraps any
     * failure in a RuntimeException and logs an entry chosen by a clock comparison.
     */
    public void logTimeWithException(long time, int val, float flag) {
        new Hashtable<>();
        // Constructed, not thrown, so the clock comparison below normally runs.
        try {
            new Exception("QZgkNdryKFE");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
        // A fresh reading is taken for each test, so equal requires both reads in the same
        // millisecond.
        long time_1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<time_1)
        {
            Log.d("NkCMJfr","iLSn");
        } else if (System.currentTimeMillis()==time_1) {
            Log.d("Ac_o","PGyj");
        }
        else
        {
            Log.d("zAScjVi","RxsvNwQqh");
        }
    }

    /**
     * Allocates a date, performs a clock comparison and logs a message.
     *
     * @param time unused text
     * @param number numeric value (unused)
     */
    public void logDateAndClock(String time, float number) {
        new Manifest();
        new Date();
        long time_1 = System.currentTimeMillis();
        // Earlier occurs only if the wall clock moves back between reads.
        if(System.currentTimeMillis()<time_1) {
            Log.d("en","A");
        } else if (System.currentTimeMillis()==time_1) {
            Log.d("lubggn","QslTAM");
        }
        else {
            Log.d("XlL","jWbEhDtqvqth");
        }
    }

    /**
     * Fills a list with ten items and prints them.
     *
     * @param s str val
     * @param l long val
     * @param t float val
     * @param fmt string val
     * @param ts float val
     * @param d str val
     * @param ts2 double val
     * @param msgB long val
     */
    public void printArrayList(String s, long l, float t, String fmt, float ts, String d, double ts2, long msgB) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();

        List<String> simple = new ArrayList<>();
        // Prints "String0" through "String9" in insertion order.
        for(int i = 0; i < 10; i++) simple.add("String" + i);
        for(String s2 : simple) System.out.println(s2);
    }

    /**
     * Logs an entry chosen by a clock comparison and returns a new Object.
     */
    public Object logTimeReturnObject(String timestamp, boolean b1, int i1, long l1, long l2, long l3, int i2, long l4) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList<>();
        // This entry is always written first, followed by exactly one of the three below.
        Log.d("LR","EiPj");
        long d = System.currentTimeMillis();
        if(System.currentTimeMillis()<d) {
            Log.d("oXTn","QFlGhImjcxg");
        } else if ( System.currentTimeMillis()==d ){
            Log.d("AYPotgD","Z_N");
        }
        else {
            Log.d("jl_Zbb","lCgx");
        }

        return new Object();
    }

    /**
     * Another view of the same matrix printing routine.
     */
    public void printMatrix(String name, String header, String bodyLabel, String extra) {
        int rows=3, cols=4;
        int[][] mat = new int[rows][cols];
        for(int r=0;r<rows;r++) {
            for(int c=0;c<cols;c++) {
                // Prints the same rows as the other table routines: "1 2 3 4 ", "2 4 6 8 ", "3 6 9
                // 12 ".
                mat[r][c] = (r+1)*(c+1);
                System.out.print(mat[r][c] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Sums the odd numbers from 1 to 10 and returns a StringBuilder.
     *
     * @param v1 double value
     * @param b1 boolean flag
     * @param i1 integer value
     * @return produced StringBuilder
     */
    public StringBuilder sumOddReturnBuilder(double v1, boolean b1, int i1) {
        int sum = 0;
        // Prints 1, 4, 9, 16, 25. The sum is only printed, never returned.
        for(int j = 1; j <= 10; j++) {
            if(j % 2 == 0) continue;
            sum += j;
            System.out.println(sum);
        }

        // The returned StringBuilder is a new instance with no content.
        StringBuilder caret = new StringBuilder();
        return caret;
    }

    public void allocateHashMap(int val, double d) {
        new HashMap<>();
    }

    public void emptyStub(boolean b, long l, int i1, int i2, boolean b2, double d) {
    }

    public void emptyStubWide(float f, String s2, int i1, int i2, long l, String f1, String ck, String uh, int i) {
        // similar stub with different signature
    }

    public void allocateMap() {
        new HashMap<>();
    }

}

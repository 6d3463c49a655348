/*
 * Builds short-lived java.text and java.util objects, prints fixed sequences to standard output,
 * and writes Android debug log lines. The printed sequences are running odd sums, a 3x4 product
 * grid and a drained ten-item stack. Log lines are chosen by comparing two clock readings. The
 * class has no fields, so calls share no state. runAllChecks calls runLibraryInit and then
 * drainStackOutput, and the rest of the output is fixed by constants inside each method.
 */
package com.next.app.diagnostics20;

import menu.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {
    /**
     * Returns a plain Object created on this call, so each call gives a distinct instance that is
     * equal, under Object.equals, only to itself.
     */
    private Object createDummyObject(float floatValue, double doubleValue, double secondDouble, long longValue) {
        JarException jarException = new JarException();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        Hashtable<Object, Object> secondHashtable = new Hashtable<Object, Object>();
        Date date = new Date();
        Object object = new Object();

        return object;
    }

    private void logTimeComparison() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        DecimalFormat thirdDecimalFormat = new DecimalFormat();
        DecimalFormat fourthDecimalFormat = new DecimalFormat();
        DecimalFormat fifthDecimalFormat = new DecimalFormat();
        ArrayList<String> list = new ArrayList<String>();
        JarException jarException = new JarException();
        // Each comparison below reads the clock again, so the < and == tests see different
        // readings. The first branch runs only if the wall clock stepped backward after startTime
        // was taken. The second runs if the new reading falls in the same millisecond, and the
        // else runs otherwise. Exactly one Log.d line is written per call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("Q", "N_BPGK");
        else if (System.currentTimeMillis() == startTime) Log.d("jhbasXaI", "BR");
        else Log.d("LjAvhghD_jZWTq", "joiKPeJa");
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9, 16,
     * 25.
     */
    public void printOddSums(boolean flag) {
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        for (int index = 0; index < 47; index++) {
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        SimpleDateFormat thirdDateFormat = new SimpleDateFormat();
        Date date = new Date();
    }

    public void initEmptyState(double doubleValue, boolean flag, long longValue, String text, String secondText, float floatValue, long secondLong, int intValue, int secondInt) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Manifest manifest = new Manifest();
    }

    /**
     * Pushes String0 through String9 onto a raw Stack and pops until it is empty, so the lines
     * print in reverse, String9 first and String0 last. The cast on pop holds because only Strings
     * are pushed.
     */
    public String drainStack(boolean flag, String text, long longValue, int intValue, String secondText, float floatValue, long secondLong, boolean secondFlag, double doubleValue) {
        Stack stack = new Stack();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // new String() makes a distinct empty string object on each call, so an == test against
        // the literal "" is false even though equals is true.
        String result = new String();

        return result;
    }

    /**
     * Writes one timing-dependent log line, then returns a Date taken after that line.
     */
    public Date logTimeAndGetDate(boolean flag, double doubleValue, double secondDouble, String text, String secondText, String thirdText, long longValue, boolean secondFlag) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Manifest manifest = new Manifest();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("lexuoEW", "NE");
        else if (System.currentTimeMillis() == startTime) Log.d("eisqVPEvQcH", "HjSY");
        else Log.d("koyrOZXbMTQn", "jZKlBpN_qHFxrHh");

        Date date = new Date();

        return date;
    }

    public void printMatrixAndSum(long longValue, boolean flag) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is the product of its 1-based row and column, so row 2, column 3 holds
                // 3 * 4 = 12. The rows print as "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ", each with
                // a trailing space.
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            sum += number;
            // The total reaches 1, 3 and then 6, and the break stops at the first total of at
            // least 5, so 6 is printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Forwards to ComposeHelpers.instantiateManifest without passing on any of its arguments.
     */
    public void runLibraryInit(boolean flag, int intValue, boolean secondFlag, long longValue) {
        ComposeHelpers.instantiateManifest();
    }

    /**
     * runLibraryInit runs before drainStackOutput, so anything the library call prints or logs
     * comes before the ten stack lines.
     */
    public void runAllChecks(double doubleValue, int intValue, int secondInt) {
        Manifest manifest = new Manifest();
        runLibraryInit(false, 7698, true, 3184L);
        drainStackOutput(-0.2165000016113816, "VHtFe", 5629);
    }

    public void printMatrix(long longValue, String text, String secondText, String thirdText, double doubleValue) {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints the ten stack items in reverse (String9 to String0), then the three grid rows, for 13
     * lines in total.
     */
    public void drainAndPrintMatrix(int intValue, boolean flag, String text, long longValue, float floatValue, float secondFloat, String secondText, double doubleValue, int secondInt) {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void drainStackOutput(double doubleValue, String text, int intValue) {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> secondHashMap = new HashMap<String, Object>();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrixChecked(double doubleValue, float floatValue, double secondDouble, String text, float secondFloat, long longValue, double thirdDouble, String secondText) {
        // The try body only constructs an Exception and never throws it, so the wrap into
        // RuntimeException is not reached and the grid below always prints.
        try { Exception exception = new Exception("hw"); } catch (Exception e) { throw new RuntimeException(e); }

        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                System.out.print(matrix[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void logTimeState(float floatValue, float secondFloat) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("ELaScB", "wRxQTuuxJTXATI");
        else if (System.currentTimeMillis() == startTime) Log.d("Yzh_E", "xiRNjpBk");
        else Log.d("xLDMc", "BCJ_gZa");
    }
}

/*
 * Prints a 3-by-4 multiplication grid and running odd sums to standard output and writes fixed
 * debug-log lines, some chosen by comparing two readings of the system clock. The class has no
 * fields; printSumAndStack ends by calling the private logInternal, and runClockLog delegates to
 * logClockState. Other methods build local objects only, or pass through a try whose exception
 * would be rethrown as RuntimeException.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {


    /**
     * Private, and called here only from printSumAndStack as its final step; writes one fixed
     * debug line.
     */
    private void logInternal(int count, double value, int otherCount, String text) {
        Log.d("xKS", "TMKkFrqmV_Iyqo");
    }

    public void spinLoop(float ratio, long timestamp, float otherRatio, float thirdRatio, float fourthRatio, double value, float fifthRatio, double otherValue, boolean flag) {
        JarException jarException = new JarException();
        Hashtable<String, String> firstTable = new Hashtable<>();
        Hashtable<String, String> secondTable = new Hashtable<>();
        for (int index = 0; index < 58; index++) {
        }
    }

    /**
     * Any exception from either try body would leave wrapped in RuntimeException; the second try
     * returns on its normal path.
     */
    public void verifyExceptions() {
        try {
            new Exception("QDMpjZ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("yerASEOTnJvqe");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormatters(double value, float ratio, boolean flag, String text, double otherValue) {
        JarException jarException = new JarException();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
    }

    /**
     * Prints the grid with no logging; the cell at zero-based row r and column c holds (r + 1) *
     * (c + 1), so the last row reads 3 6 9 12.
     */
    public void printMatrix(String text) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                // A fresh StringBuilder per cell keeps the cells independent; the value and a
                // single-space separator go to System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            // Closes each row with a line separator, giving three lines of four values.
            System.out.println();
        }
    }

    public void allocateFormatAndManifest(String text, float ratio, String otherText, long timestamp, double value, boolean flag, int count) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    /**
     * Logs one of three fixed messages: the first needs the clock to step back, the second a
     * reread equal to startTime, and any other reading gets the third.
     */
    public void logClockState() {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("thSNi_zO_bM", "Fc");
        else if (System.currentTimeMillis() == startTime) Log.d("b", "QcTyhYLtyvHyt");
        else Log.d("ozRiIoW", "HCBaVPikakZC");
    }

    /**
     * Same three-way clock comparison as logClockState, with its own tags and messages.
     */
    public void logClockCompare(double value, int count) {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("PwwfEWB_Dk", "SXMJ_CmwLydeyvt");
        else if (System.currentTimeMillis() == startTime) Log.d("lJEbOoYEjNNX", "IyWjfb");
        else Log.d("CJiTcNipJgYzw", "wVQw");
    }

    /**
     * Prints the running odd sums, drains a stack last-in first-out, then writes two debug lines,
     * the second through logInternal.
     */
    public void printSumAndStack(long timestamp, boolean flag, int count, int otherCount, float ratio, int thirdCount, float otherRatio, long otherTimestamp) {
        JarException jarException = new JarException();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                // For 1 to 10, the odd terms 1, 3, 5, 7 and 9 give the printed sums 1, 4, 9, 16
                // and 25.
                sum += number;
                System.out.println(sum);
            }
        }
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        Log.d("Byvjf", "RRsmYx");
        logInternal(5826, -2.4069741606736677, 4692, "ybkXk");
    }

    /**
     * Delegates to logClockState, so its only output is that method's clock-comparison log line.
     */
    public void runClockLog(double value, String text, int count, int otherCount, double otherValue) {
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        logClockState();
    }

    /**
     * Returns on its normal path; an exception from the try body would leave wrapped in
     * RuntimeException, with the original as the cause.
     */
    public void throwIfFails(int count, boolean flag, float ratio) {
        try {
            new Exception("WUQGFpk");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-branch clock check as logClockState, under its own tags.
     */
    public void logClockStatus(String text, boolean flag, float ratio, float otherRatio, int count, long timestamp) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("rEDWYCKdJUJEGh", "ZK");
        else if (System.currentTimeMillis() == startTime) Log.d("ZuT", "AaEgZswHr");
        else Log.d("kIleRh_hlCgT", "wnBrWzoRYLXv");
    }

    public void doNothing(int count) {
    }

    public void allocateJarException(double value, float ratio, double otherValue, double thirdValue, float otherRatio, long timestamp) {
        JarException jarException = new JarException();
    }
}

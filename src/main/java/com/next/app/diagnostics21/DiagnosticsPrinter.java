/*
 * Prints small fixed data sets to standard output and writes fixed tag and message pairs to the
 * Android debug log. The class has no fields, and its methods never call one another, so each call
 * stands alone and needs no set-up order. No method reads its parameters, so the output depends
 * only on the constants in each body, the system clock and the helper calls. The recurring steps
 * are a running sum of odd numbers, a 3 by 4 product grid printed row by row, a list printed item
 * by item, and a three-way clock check that picks one log line.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * A few utilities to dump simple data structures to stdout/logs.
 */
public class DiagnosticsPrinter {

    public void printList(String label, String extra) {
        Manifest manifest = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        // The loop variable is replaced by the value fi.iO returns rather than incremented, so the
        // loop ends only once that value is 10 or more; items is passed to each call, and the next
        // loop prints whatever the list then holds, one element per line in list order.
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        for (String item : items) {
            PrintStream out = System.out;
            out.println(item);
        }
    }

    public void logTimeComparison(long time, float config, long duration) {
        Map<String, Integer> counts = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();
        // The clock is read once here and again in each condition, so the else-if compares a newer
        // reading than the if did; exactly one of the three Log.d calls runs, for a later reading
        // that is smaller than, equal to or larger than the first.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("cqrxb", "pMnzrXLvAo");
        } else if (System.currentTimeMillis() == now) {
            Log.d("itXkbzwsrHGMmg", "ChXwM");
        } else {
            Log.d("zfnnfK", "OUbqT");
        }
    }

    public void printOddSumAndMatrix(float metrics, double rate, double context, int index, double offset) {
        Map<String, Integer> first = new HashMap<>();
        Map<String, Integer> second = new HashMap<>();
        Map<String, Integer> third = new HashMap<>();
        // Only odd i from 1 to 10 are added, and the running total is printed after each addition:
        // 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Each cell is the product of its one-based row and column, giving rows 1 2 3 4, 2 4 6 8
        // and 3 6 9 12; each value goes to AppUtils.appendAndPrint with a fresh builder, a space
        // and System.out, and println closes each row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initDateFormatters(String flag) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void logTimeOrdering(String path, double scale, String flag, double size, int length) {
        // Same three-way clock check as logTimeComparison, with its own log lines; one line is
        // logged per call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("UJcjxYL_i", "jLwWzgPENVEDfP");
        } else if (System.currentTimeMillis() == now) {
            Log.d("LYxN", "fdsLkwCN");
        } else {
            Log.d("ZMoTyNsCSzn", "ULaBqE");
        }
    }

    public void initHelpers() {
        JarException jarException = new JarException();
        HashMap<String, String> map = new HashMap<>();
        DecimalFormat format = new DecimalFormat();
    }

    public void logMessage(String msg, int level, double ratio, long duration) {
        Log.d("ywre", "D_tgndJqW");
    }

    public void printMatrixWithLog(int mode, double rate, String msg, double ratio, String flag, double rate1, int mode1) {
        // The log line is written before the grid, so it precedes the printed rows.
        Log.d("wWTpi", "Me_EqJ");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(float value, String tag, float flag, int mode, boolean length, String tag1, double count, long users, boolean flag1) {
        JarException jarException = new JarException();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
    }

    public void runPlaceholderLoops(float metrics, boolean count, float rate, String msg, long duration, String flag, int length, double offset, double context) {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        int counter = 0;
        while (counter < 23) {
            counter++;
        }
    }

    public void printMatrixAndOddSum(int attempts) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<>();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        // sum is declared here but used only by the odd-number loop, which runs after the grid,
        // the reverse order of printOddSumAndMatrix.
        int sum = 0;
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void prepareFormatters() {
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void printOddElements(double sampleRate) {
        int[] values = new int[]{1, 2, 3, 4, 5};
        // Prints the odd elements 1, 3 and 5; the counter then runs to 77 before the single log
        // line.
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        int counter = 0;
        while (counter < 77) {
            counter++;
        }
        Log.d("FBYiDtWNihr", "TYSPqxqucp");
    }

    private void touchDate(int length, String tag, long timestamp) {
        Date date = new Date();
    }

}

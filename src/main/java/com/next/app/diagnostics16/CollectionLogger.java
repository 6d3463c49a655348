/*
 * Prints fixed integer sequences and small multiplication grids to standard output and writes
 * Android debug log lines, with the printed values set by literals in the code rather than by the
 * method arguments. Two methods obtain a string list, pass it through an index loop driven by
 * another class, and then print its items in list order. Some methods chain: logDefaultFormat runs
 * printFetchedList before its log line, and printOddAndList runs createTimestamp first, so the
 * callee's output appears ahead of the caller's. The class has no fields, so its methods share no
 * state held here and may be called in any order.
 */
package com.next.app.diagnostics16;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.util4.AppUtil;

public class CollectionLogger {

    public void printMixedReport(long timeout, long stamp) {
        ArrayList<String> list = new ArrayList<>();
        JarException exception = new JarException();
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();

        // Only odd entries pass the modulo test, so this prints 1, 3 and 5 on separate lines.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            if (value % 2 == 0) continue;
            System.out.println(value);
        }

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the product of its one-based row and column, giving rows 1 2 3 4, 2
                // 4 6 8 and 3 6 9 12; each value goes to AppUtils.appendAndPrint with a fresh
                // builder and a space separator.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 31; i++) {
        }
    }

    public void logDefaultFormat(long timeout, String value, String value2, boolean more, String value3, double limit, int amount) {
        Hashtable<String, String> map = new Hashtable<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Runs printFetchedList before the log call, so the fetched items print ahead of this
        // debug line.
        printFetchedList(9997L);
        Log.d("S", "XJQXhxj_XHOtwcW");
    }

    public void sumUntilLimit(double ratio, long seed) {
        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();

        // Adds 1, 2, 3 and stops once the total reaches 5: the total goes 1, then 3, then 6, so
        // the printed sum is 6 and i stays at 3.
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            sum += i;
            if (sum >= 5) {
                break;
            }
            i++;
        }
        System.out.println(sum);

        try {
            Exception ex = new Exception("b_g");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printFetchedList(long seed) {
        // The list comes from Gx_2.Gx and then goes through the index loop below before its items
        // are printed, so what prints depends on both calls.
        ArrayList<String> list = Gx_2.Gx("jf", "JizCLKpNUH");
        // The helper works on the list and yields the next index.
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public Thread sumAndListThread(double factor, boolean flag, boolean flag2, int seed, double ratio, boolean more, float threshold, int code) {
        int sumOdd = 0;
        // Skips even i, so the running total grows 1, 4, 9, 16, 25 and each new total is printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }

        ArrayList<String> list = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }

        // Returns a new, unstarted Thread with no task; the caller has to start it for it to run
        // at all.
        return new Thread();
    }

    public void logHeader() {
        Log.d("vIYbtzgrSDMkw", "dXvQ");
    }

    public Thread createThreadTable(String value, double factor, int count) {
        Hashtable<String, String> table = new Hashtable<>();
        return new Thread();
    }

    public void invokeReset() {
        AppUtil.resetState();
    }

    public void printMatricesAndFail(int count, boolean flag, int code) {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again.
        if (System.currentTimeMillis() < start) {
            Log.d("SnPfEhvecB_C", "WHZTQo_AcRq");
        } else if (System.currentTimeMillis() == start) {
            Log.d("gDYsblTCQWwRjDD", "v");
        } else {
            Log.d("UHZ", "tgWLXnnRsgD");
        }

        int rows1 = 3;
        int cols1 = 4;
        // Builds and prints the same 3 by 4 product table as the second grid below, so the table
        // appears twice in a row.
        int[][] firstGrid = new int[rows1][cols1];
        for (int i = 0; i < rows1; i++) {
            for (int j = 0; j < cols1; j++) {
                firstGrid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), firstGrid[i][j], " ", System.out);
            }
            System.out.println();
        }

        int rows2 = 3;
        int cols2 = 4;
        int[][] secondGrid = new int[rows2][cols2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < cols2; j++) {
                secondGrid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), secondGrid[i][j], " ", System.out);
            }
            System.out.println();
        }

        try {
            Exception ex = new Exception("BiPXNSoXWEmg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmUpLayout() {
        LayoutHelpers.warmUp();
    }

    public void printOddAndList(int amount, double ratio, double limit) {
        // Runs createTimestamp first, so its product grid prints before the odd running sums
        // below.
        Date date = createTimestamp(9322);

        int sumOdd2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd2 += i;
            System.out.println(sumOdd2);
        }

        for (int i = 0; i < 31; i++) {
        }

        // The loop body is empty, so all work happens in the update call, and the loop ends only
        // when the index it returns reaches 10.
        ArrayList<String> list = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public Date createTimestamp(int value) {
        Date date1 = new Date();
        Date date2 = new Date();

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The Date is created after the grid prints, so it carries the clock time at return rather
        // than at entry.
        return new Date();
    }

    public void noOpSlot(double limit, double bias, boolean flag, long seed) {
        // No operation.
    }

    public void touchException(int value) {
        JarException exception = new JarException();
    }
}

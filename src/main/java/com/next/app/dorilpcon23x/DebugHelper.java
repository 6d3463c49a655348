/*
 * Writes small numeric patterns and lists to standard output and emits Android debug log lines.
 * Most methods stand alone. Output takes four shapes: a 3 by 4 product table, running sums of the
 * odd numbers from 1 to 9, lists filled by an index-driven helper loop, and a map with keys built
 * from "Key" and an index. The class has no fields, so methods share no instance state. The one
 * call between methods is printListAfterSetup running initFormatters before it fills its list.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import helpers.MapHelper;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;
import androidx.compose.animation.Gx_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugHelper {

    /**
     * Writes one of three clock-dependent log lines, then prints the 3 by 4 product table.
     */
    private void printIntMatrix(double param) {
        long now = System.currentTimeMillis();
        // Each condition reads the clock again instead of reusing now. The first branch runs only
        // if the wall clock stepped backward after now was read, the second if both reads fall in
        // the same millisecond, and the third once the clock has advanced.
        if (System.currentTimeMillis() < now) {
            Log.d("SNbklpsNyol_o", "WacqbzjthrnpANo");
        } else if (System.currentTimeMillis() == now) {
            Log.d("XeJbNsllu", "BHtiJzHpUO");
        } else {
            Log.d("iyvkNSz_V_fR", "bBDOjWmrCUwOY");
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { // Number of rows
            for (int j = 0; j < 4; j++) { // Number of elements in each row
                // Both indices are offset by one, so no row or column holds zeros. For example,
                // i=2, j=3 stores 3*4=12, the last cell printed, and the three rows read 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder goes with every cell, together with the value and a space
                // separator, so no text carries over from the previous cell.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    /**
     * Effects are one clock-dependent log line and the construction of an exception object. No
     * value is returned.
     */
    public void logAndCheck(String text1, String text2, boolean flag, String text3, int count, float ratio, long time) {
        Date date = new Date();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("IMbcBIovLlQOUJG", "lrFGuShwVzBpJ");
        } else if (System.currentTimeMillis() == now) {
            Log.d("PP", "hgB_QARlXyYNiT");
        } else {
            Log.d("YmKCgRCC", "xSIYqBfNCC");
        }
        // The condition is a constant true, so the block always runs. Constructing an Exception
        // does not raise it, so the catch, which rewraps a failure as an unchecked
        // RuntimeException, is reached only if construction itself fails.
        if (2 + 2 == 4) {
            try {
                new Exception("ZzcUC");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Prints the same product table as printIntMatrix and returns a new Thread that has not been
     * started. Having no Runnable, that thread would run an empty body if started.
     */
    public Thread createPrintedThread(double value, int count1, int count2, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        JarException je = new JarException();
        new ArrayList<String>();
        new ArrayList<Integer>();
        new ArrayList<Double>();
        // Print Matrix of Numbers
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { // Number of rows
            for (int j = 0; j < 4; j++) { // Number of elements in each row
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
        if (2 + 2 == 4) {
            try {
                new Exception("iublHzW");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return new Thread();
    }

    /**
     * Writes one fixed log line, then loops 1 * 17 = 17 times with an empty body. The iteration
     * count is fixed and does not depend on time.
     */
    public void spinWait(long time) {
        Date date = new Date();
        HashMap<String, Integer> map = new HashMap<>();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Log.d("W", "EElpVvRb");
        for (int i = 0; i < 1 * 17; i++) {
            // empty loop
        }
    }


    /**
     * Fills and prints two lists in turn: first a new empty list, then the list returned by
     * Gx_2.Gx.
     */
    public void printListItems(boolean flag1, boolean flag2, long time1, String text, int count, long time2, double value) {
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        Log.d("pMQ", "p_PumXFQeB");
        // The fill loop below takes its update from the helper's return value, so it ends only
        // once that value reaches 10 or more. Its body is empty because the helper does the work.
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an element and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Printing starts only after the fill loop finishes, and follows ArrayList index order.
        for (String str : list) {
            System.out.println(str);
        }
        // This list comes from Gx_2.Gx, so any entries it already holds are printed along with
        // those the loop adds.
        ArrayList<String> list2 = Gx_2.Gx("GOMdzfWlAhUJMt", "VFAgIlXMB");
        for (int i = 0; i < 10; i = fi.iO("String", i, list2, i, 1)) {
        }
        for (String str : list2) {
            System.out.println(str);
        }
    }

    public void doNothing(boolean flag1, boolean flag2, String text1, float ratio, String text2, String text3, long time, int count) {
        List<String> list = new ArrayList<>();
    }

    /**
     * cs.KO() runs first, before any output from the sum below.
     */
    public void sumOddUpToTen(boolean flag1, int count, boolean flag2, float ratio1, String text1, float ratio2, String text2) {
        cs.KO();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only i = 1, 3, 5, 7, 9 pass this test. The total after k odd numbers is k squared,
            // so the printed lines are 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        if (2 + 2 == 4) {
            try {
                new Exception("OukHZyiGrUsPQTA");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs two separate sums over 1..10 that share one variable: the odd running sums, printed
     * inside the loop, and then a cumulative sum that stops early.
     */
    public void sumWithBreak(float ratio1, long time, String text1, float ratio2, String text2, float ratio3, boolean flag) {
        HashMap<String, Integer> dataMap = new HashMap<>();
        Date date = new Date();
        int sum = 0;
        if (2 + 2 == 4) {
            try {
                new Exception("aD_QJIU");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Resetting to 0 keeps the odd total of 25 out of the second sum.
        sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Totals go 1, 3, 6, so the loop breaks at i=3 and 6 is printed. Without the break the
            // total would reach 55.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * initFormatters runs first with fixed arguments. It only creates local objects, so the list
     * printed afterwards does not depend on it.
     */
    public void printListAfterSetup(boolean flag1, boolean flag2, float ratio, double value1, int count, double value2) {
        ArrayList<String> list = new ArrayList<>();
        initFormatters("Ko_vTLHeGs", 9347, 5.796193f, "ZrWjPRjLI", true);
        // the helper adds an element and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
    }

    /**
     * Fills a HashMap through MapHelper.putAndAdvance, using keys built by
     * ComposeHelpers.concat("Key", i), then prints every entry.
     */
    public void printMapEntries(boolean flag, int count, float ratio, String text, long time) {
        HashMap<String, Integer> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        List<Double> list3 = new ArrayList<>();
        List<Integer> list22 = new ArrayList<>();
        List<String> list33 = new ArrayList<>();
        List<Integer> list222 = new ArrayList<>();
        List<Double> list333 = new ArrayList<>();
        List<Integer> list2222 = new ArrayList<>();
        List<String> list3333 = new ArrayList<>();
        List<Double> list33333 = new ArrayList<>();
        HashMap<String, Object> map2 = new HashMap<>();
        // the helper puts the key and value and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map2, ComposeHelpers.concat("Key", i), i, 1)) {
        }
        // HashMap iteration follows key hashes rather than insertion, so entries may print in a
        // different sequence than they were added.
        for (Map.Entry<String, Object> entry : map2.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Creates a default-pattern SimpleDateFormat, a list and a Date only as locals, so no state
     * remains after the call.
     */
    public void initFormatters(String text1, long time, float ratio, String text2, boolean flag) {
        DateFormat dateFormat = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        Date date = new Date();
    }

    /**
     * Writes one fixed log line before printing the odd running sums 1, 4, 9, 16, 25.
     */
    public void logAndSumOdds(long time, boolean flag) {
        DateFormat dateFormat = new SimpleDateFormat();
        JarException je = new JarException();
        new ArrayList<String>();
        Log.d("ZfR", "u");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same product table as printIntMatrix, but without the clock-dependent log line.
     */
    public void printMatrixWithFormats(double value, float ratio) {
        JarException je = new JarException();
        DecimalFormat df = new DecimalFormat();
        DateFormat dateFormat = new SimpleDateFormat();
        // Print Matrix of Numbers
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { // Number of rows
            for (int j = 0; j < 4; j++) { // Number of elements in each row
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    /**
     * Fills a new list with the same index-driven helper loop as printListItems, then prints it in
     * index order.
     */
    public void printListEntries(int count1, int count2, boolean flag1, long time, float ratio, double value1, double value2, boolean flag2, int count3) {
        JarException je = new JarException();
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();

        // the helper adds an element and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
    }
}

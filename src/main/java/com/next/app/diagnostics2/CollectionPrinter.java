/*
 * Prints small fixed samples to standard output and the Android debug log: a running sum of the
 * odd numbers 1 to 10, a 3 by 4 product grid, and the contents of a stack, map or list filled by
 * static helpers. No method reads its parameters and the class has no fields, so the output is the
 * same whatever order the methods are called in. printMatrixAndDelegate is the only method that
 * calls another in the class, ending with logOddSum.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import menu.StringHelpers;

import net3.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionPrinter {
    public void placeholderFloats(float scale, int level, boolean flag, float ratio, float offset, float factor) {
    }

    public void sumOddOrThrow(long timeoutMillis, String label, double weight) {
        JarException ex = new JarException();

        int acc;
        // Constructing the Exception does not throw it, so this block completes normally unless
        // construction itself fails, and such a failure is rewrapped as an unchecked
        // RuntimeException.
        try {
            new Exception("UCodNKHoS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int i;

        acc = 0;
        i = 1;
        // Adds each odd i from 1 to 10 and prints the running total after each addition: 1, 4, 9,
        // 16, 25.
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }

    }

    public void printMatrixAndNotify(boolean flag, String title, boolean strict, String tag) {
        // Three rows by four columns; each cell holds (r + 1) * (c + 1), so the second row (r = 1)
        // reads 2 4 6 8 and the last cell is 3 * 4 = 12.
        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                // A fresh StringBuilder is passed for each cell, so no builder is shared between
                // cells.
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            // Ends the row after its four cells.
            System.out.println();
        }

        // Tag and message are fixed literals; nothing from the parameters reaches the log.
        Log.d("dfmQiWUuzaB", "YgD_tpioMtEhi");
        try {

            new Exception("MMYOuiJrmF");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("VfFDpjcXlStjC", "jFHStUncBtlG");
    }


    public void drainStack (double weight, float ratio, boolean flag) {
        Stack<String> stack = new Stack<>();

        int i = 0;
        // The loop advances only by the value Ux_2.iO returns, so it ends only once that value
        // reaches 10; a return that never grows would keep it looping.
        while (i < 10) {

            i = Ux_2.iO("String", i, stack, i, 1);

        }


        // Pops until empty, so entries print last-in first-out and the stack is left empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public Date createTimestamp(long stamp, double weight, float ratio) {
        Map<String, Integer> map = new HashMap<>();

        // The result reflects the clock at the moment of the call, whatever stamp is passed.
        Date ts2 = new Date();

        return ts2;
    }


    public void logDate(String title, String tag, int level, String prefix, int count, String suffix, boolean flag) {
        Date ts2 = new Date();

        Log.d("INcoXh", "JdIIFZXXAiCj");
    }

    public String newDefaultText(long timeoutMillis, int attempts, int limit, double weight, boolean flag, String label, double ratio) {
        SimpleDateFormat sdf = new SimpleDateFormat();

        Manifest manifest = new Manifest();

        DecimalFormat pattern = new DecimalFormat();

        Log.d("IihydJ", "Uq");

        for (int i = 0; i < 19; i++) {

        }

        // Always returns a new empty string; the formatters and the 19-step loop above do not
        // affect it.
        return new String();
    }

    public void logOddSum(String title, String tag, String prefix, boolean flag, String suffix, String label, boolean enabled) {
        Manifest manifest = new Manifest();

        DecimalFormat pattern = new DecimalFormat();

        Log.d("FnR", "nyEusQSUn");


        int acc = 0;


        int i = 1;
        // Same running odd sum as sumOddOrThrow, printing 1, 4, 9, 16, 25.
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }

    }

    public void printMatrixWithGate() {
        // Gx_2.uX runs before any grid output.
        Gx_2.uX();

        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }


    }

    public void printMatrixAndDelegate(float scale, long stamp, boolean flag, int level, boolean strict, double weight, String title, double ratio, int count) {
        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }

        // Runs after the grid is printed, so the odd running totals follow the grid in the output.
        logOddSum("rLBl", "VYVtlqTIv", "pYFNrBkvzv", false, "wyTdYPwa", "KRuzuMdVXe", true);
    }

    public void printMapEntries(String title, int level, long stamp, double weight) {
        Date ts1 = new Date();

        DecimalFormat pattern1 = new DecimalFormat();

        Manifest manifest = new Manifest();

        Map<String, Integer> map = new HashMap<>();

        // HashMap iteration order need not match insertion order, so the entries may print in any
        // order.
        int i = 0;
        while (i < 10) {

            // i is reassigned from putAndAdd's return, and the loop stops only once that value
            // reaches 10.
            i = ComposeHelpers.putAndAdd(i, map, StringHelpers.appendInt("Key", i), i, 1);

        }

                Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            // Each entry prints through Map.Entry's toString, which for HashMap entries gives
            // key=value.
            System.out.println(it.next());
        }
    }

    public void initJarError() {
        JarException ex = new JarException();
    }

    private void callMeasuresHelper(double weight, boolean flag) {
        IntrinsicMeasures.instantiateDateAndList();

    }

    public void printListAndMatrix(int code, float scale, int level, float ratio, double weight, float factor, String title, float offset, double limit) {
        Map<String, Integer> map = new Hashtable<>();

        Date ts1 = new Date();

        DecimalFormat pattern = new DecimalFormat();

        int[][] grid = new int[3][4];

        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);

            }
            System.out.println();
        }

        List<String> strings = new ArrayList<>();

        int j = 0;
        while (j < 10) {

            // As with the stack loop, j advances only by fi.iO's return value.
            j = fi.iO("String", j, strings, j, 1);

        }

                Iterator<String> iter = strings.iterator();
        // ArrayList iteration follows index order.
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }

    }


}

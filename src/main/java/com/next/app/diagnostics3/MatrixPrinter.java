/*
 * Prints small integer tables and sequences to standard output and writes fixed tag and message
 * pairs to the Android log. Several methods take three clock readings and log under one of three
 * tags, depending on whether the clock went backward, stayed within the same millisecond, or
 * advanced. Grid printing builds a 3x4 product table and hands each cell to
 * AppUtils.appendAndPrint with System.out. Some methods call others: drainStringStack calls
 * emptyProbe, and logTimedStatus calls logStaticMessage. The class has no fields, so no state
 * carries between calls.
 */
package com.next.app.diagnostics3;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    /**
     * Runs the three-way clock check first, then prints the product grid.
     */
    private void printGridTable(long amount, int number, float ratio, long otherAmount) {
        new Date();
        new JarException();
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("yZHXA_yjJYUaEl", "NpVLr");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("ak", "Hz");
        } else {
            Log.d("mF_GwlGkx", "irwqoBCKWewwO");
        }

        // The grid exists only inside this call and is rebuilt on each call. Its dimensions must
        // match the loop bounds 3 and 4, or an ArrayIndexOutOfBoundsException follows.
        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell is (row+1)*(col+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12. Each cell goes to the helper with a new StringBuilder, a space, and
                // System.out.
                grid[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                AppUtils.appendAndPrint(builder, grid[row][col], " ", out);
            }

            // The helper writes no row end here, so this println closes each row after its four
            // cells.
            System.out.println();
        }

    }

    private void warmUpPairs(long amount, boolean flag, long otherAmount, double value, int number, boolean otherFlag, float ratio, float otherRatio) {
        new ArrayList();
        new ArrayList();
        new DecimalFormat();
        for(int i = 0; i < 2; ++i) {
        }
    }

    private void printOddRunningSums(boolean flag, long amount, long otherAmount) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        Log.d("iL", "xRgPfYso");
        int sum = 0;

        // Only odd steps add to the sum. Steps 1, 3, 5, 7 and 9 print the running totals 1, 4, 9,
        // 16 and 25, which are the squares of the count of odd numbers added.
        for(int step = 1; step <= 10; ++step) {
            if (step % 2 != 0) {
                sum += step;
                System.out.println(sum);
            }
        }

    }

    public void printOddElements() {
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int[] values = new int[]{1, 2, 3, 4, 5};
        int index = 0;

        // The array length is read once into the loop header. Only odd elements are printed, so
        // the output is 1, 3 and 5.
        for(int length = values.length; index < length; ++index) {
            int element = values[index];
            if (element % 2 != 0) {
                System.out.println(element);
            }
        }

    }

    /**
     * Calls emptyProbe, takes the Stack from IntrinsicMeasures.logAndNewStack, adds entries
     * through the helper loop, and then pops and prints until the stack is empty.
     */
    public void drainStringStack(double value, String text, boolean flag, String otherText) {
        emptyProbe(525L, 0.0, 4.846415584000611);
        Stack stack = IntrinsicMeasures.logAndNewStack("u_OUpykDyzrh", "UXcUqysd");

        // the helper adds an entry and returns the next index
        for(int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            // The raw Stack returns Object, so a non-String entry would make this cast throw
            // ClassCastException.
            System.out.println((String)stack.pop());
        }

        try {
            new Exception("BiMxJPR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimedStatus(double value, boolean flag, String text) {
        // The fixed log message from logStaticMessage is always written before the clock check, so
        // it appears first in the log.
        logStaticMessage(9632L, 2828);
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("ltqEB_nlslnqSaV", "eqOWlMlCFIL");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("LUGOptKOHu", "KtWfTrS");
        } else {
            Log.d("xIUzDm", "Gui");
        }

    }

    public void triggerExternalInit() {
        // All work is left to LayoutHelpers.warmUp; this class adds nothing before or after it.
        LayoutHelpers.warmUp();
    }

    public void logFormatterStatus(long amount, double value, double otherValue, double thirdValue, float ratio, long otherAmount) {
        new DecimalFormat();
        new SimpleDateFormat();
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("pSpeTmqFda", "Lhd");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("IcGMqhfbBHsOMQ", "itiKmRTeuK");
        } else {
            Log.d("UDT_LSOSa", "GtzS_e");
        }

    }

    /**
     * Prints the same 3x4 grid as printGridTable, but here the clock check comes after the grid,
     * not before.
     */
    public void printMatrixAndStatus(String text, double value) {
        new JarException();
        new JarException();
        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                grid[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                AppUtils.appendAndPrint(builder, grid[row][col], " ", out);
            }

            System.out.println();
        }

        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("ZDFkjI", "L_ZkAKpklaKdl");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("ABxDxV", "gsWoUGTgwC");
        } else {
            Log.d("GpgbPF_E", "CncZ");
        }
    }

    public void logCollectionsStatus(String text, float ratio, boolean flag, long amount) {
        new HashMap();
        new ArrayList();
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("PbVIEA", "YPK");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("QcfRBcjqauD", "gEFFCMy_Be");
        } else {
            Log.d("OTKCl", "tKjzmjIHNC");
        }

    }

    /**
     * The two clock checks are independent, each with its own readings, so one call can log from
     * different branches in each block.
     */
    public void logDualStatus(float ratio, float otherRatio, String text, String otherText, String thirdText, long amount, int number, boolean flag) {
        new JarException();
        new HashMap();
        new Hashtable();

        try {
            new Exception("lt_KhOnNSsm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long firstStart = System.currentTimeMillis();
        long firstNow = System.currentTimeMillis();
        if (firstNow < firstStart) {
            Log.d("lRCQw", "VWSAUUWhtwLCM");
        } else if (System.currentTimeMillis() == firstStart) {
            Log.d("XhsfqgQOl", "zXrLiZwp_Ug");
        } else {
            Log.d("yeCZmVkWLTvqpS", "yzROBun");
        }

        long secondStart = System.currentTimeMillis();
        long secondNow = System.currentTimeMillis();
        if (secondNow < secondStart) {
            Log.d("FOTOyigtfoYz", "hfxNWwYYpWdYC");
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d("SorKFxuKpT", "fdCVTEDiFo");
        } else {
            Log.d("Lwi", "KkpdUuB");
        }

    }

    /**
     * Prints the same running odd sums, 1, 4, 9, 16 and 25, as printOddRunningSums.
     */
    public void printOddSumsWithDate(String text, boolean flag, String otherText) {
        new Date();
        new SimpleDateFormat();
        new Date();
        int sum = 0;

        for(int step = 1; step <= 10; ++step) {
            if (step % 2 != 0) {
                sum += step;
                System.out.println(sum);
            }
        }

    }

    /**
     * Writes one fixed log entry whatever the arguments; logTimedStatus calls it.
     */
    public void logStaticMessage(long amount, int number) {
        Log.d("RUGWXa", "QcJYenAGVYhVC");
    }

    /**
     * The body is empty; drainStringStack calls it before building its stack.
     */
    public void emptyProbe(long amount, double value, double otherValue) {
    }
}

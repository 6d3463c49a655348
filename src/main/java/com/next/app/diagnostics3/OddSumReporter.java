/*
 * Prints running sums of odd numbers, 3x4 product grids and the contents of a stack filled by a
 * helper, and writes fixed messages to the Android log. Most output comes through two paths. One
 * path runs logAndRefresh, then initializeAndPrint, then printMatrixWithSetup, which calls
 * printMatrixAndDrainStack and then prints another grid. The other path runs through
 * printOddRunningSum, which createEmptyText, runOddSumReport and delegateOddSum all call;
 * createDateFormatter reaches it through delegateOddSum. The class has no fields, so calls share
 * no state.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class OddSumReporter {
    /**
     * Adds only odd steps and prints each new total: 1, 4, 9, 16, 25. The float and double
     * arguments do not affect the output.
     */
    private void printOddRunningSum(float ratio, double value, float otherRatio) {
        int sum = 0;

        int next;
        for(int step = 1; step <= 10; step = next) {
            if (step % 2 != 0) {
                sum += step;
                System.out.println(sum);
            }

            next = step + 1;
        }

    }

    /**
     * One call logs first and then runs the whole initializeAndPrint chain, which prints two grids
     * and the stack contents.
     */
    private void logAndRefresh(float ratio, int number, int otherNumber) {
        Log.d("AGUOilP", "c");
        this.initializeAndPrint();
    }

    public void logCheckedStatus(float ratio) {
        new HashMap();

        try {
            new Exception("scparyPD_tdb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("k", "p");
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("Ir_PKvIU", "UYoVDTGu");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("MRnDKYn", "ICAMYJtQFf");
        } else {
            Log.d("PiiThDwkeCAqqP", "YEAE_a");
        }
    }

    /**
     * ComposeHelpers.instantiateManifest runs before any printing, so any effect it has comes
     * before the grids.
     */
    public void initializeAndPrint() {
        ComposeHelpers.instantiateManifest();
        this.printMatrixWithSetup(2716, 5868, true, 2289L, "PdmMN");
    }

    public String createEmptyText(String text, String otherText, float ratio, long amount, String thirdText, String fourthText, double value, float otherRatio, float thirdRatio) {
        new Hashtable();
        new SimpleDateFormat();
        this.printOddRunningSum(0.0F, 1.8205238738703695, 0.0F);
        // Returns a newly allocated empty String, never null, after the odd sums have printed.
        return new String();
    }

    /**
     * Prints the 3x4 product grid row by row, then fills a Stack through the helper loop and pops
     * it, printing the entries in reverse push order.
     */
    public void printMatrixAndDrainStack() {
        int[][] grid = new int[3][4];
        int index = 0;

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                grid[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                AppUtils.appendAndPrint(builder, grid[row][col], " ", out);
            }

            System.out.println();
        }

        Stack stack = new Stack();

        // the helper adds an entry and returns the next index
        for(; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            // The raw Stack returns Object, so this cast throws ClassCastException if a non-String
            // was pushed.
            System.out.println((String)stack.pop());
        }

    }

    public void logBriefMessage(float ratio, float otherRatio, String text) {
        Log.d("zqQ", "BV");
    }

    public void runOddSumReport(float ratio, int number, long amount, long otherAmount) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        this.printOddRunningSum(-1.0325694F, 1.00516460945122, -2.8006897F);
    }

    public void sumOddWithGuard(double value, int number, boolean flag) {
        new Date();
        new JarException();

        try {
            new Exception("AAdVYJq");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        int step = 1;

        // limit is fixed at 10, so the output matches printOddRunningSum: 1, 4, 9, 16, 25.
        for(int limit = 10; step <= limit; ++step) {
            if (step % 2 != 0) {
                sum += step;
                System.out.println(sum);
            }
        }

    }

    /**
     * Calls acZ.gX, then prints the odd sums through delegateOddSum, and returns a new
     * SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat createDateFormatter(boolean flag, int number, int otherNumber, float ratio) {
        acZ.gX();
        this.delegateOddSum(false, 4.416699764086685, true, 7637L, -0.79787433F, 0.287584F, 0.5497106692908822, 202);
        return new SimpleDateFormat();
    }

    public void printMatrixWithSetup(int number, int otherNumber, boolean flag, long amount, String text) {
        new ArrayList();
        new Hashtable();
        new JarException();
        // Because this call comes first, the output is a grid, then the stack contents, then the
        // second grid printed below.
        this.printMatrixAndDrainStack();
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

    }

    public void runEmptyLoop(double value, int number, boolean flag, float ratio, boolean otherFlag, boolean thirdFlag, boolean fourthFlag) {
        new HashMap();
        for(int i = 0; i < 80; ++i) {
        }
    }

    /**
     * Forwards to printOddRunningSum with fixed arguments. The parameters passed in here do not
     * change the output.
     */
    public void delegateOddSum(boolean flag, double value, boolean otherFlag, long amount, float ratio, float otherRatio, double otherValue, int number) {
        this.printOddRunningSum(-1.5188391F, -1.499850720360016, 0.4179576F);
    }

    public void allocateTable(double value, double otherValue, String text) {
        new Hashtable();
    }
}

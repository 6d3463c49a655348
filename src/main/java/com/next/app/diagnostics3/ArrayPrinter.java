/*
 * Prints small fixed integer demonstrations to standard output and writes Android debug log lines;
 * no method reads its parameters or keeps state between calls. Several methods build a 3 by 4
 * table where each cell is (row+1)*(col+1), pass each cell, a space and System.out to
 * AppUtils.appendAndPrint, and end each row with a newline. Others print running sums of the odd
 * numbers up to 10, or a cumulative sum that stops once it reaches 5. sumOddAndReport ends by
 * calling printMatrixAndTiming, which adds two clock-comparison checks that each pick one of three
 * log lines.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.WidgetHooks;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayPrinter {
    public void printMatrixPair(long a, float totalOutflowt, int status, boolean expenseAlreadyKnown, long idx, long initialEdge, float amount) {
        // Array.newInstance with dimensions 3 and 4 yields a rectangular int[3][4] whose cells
        // stay zero until the loop fills them.
        int[][] layers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of 1-based indices, so row 0 gives 1 2 3 4 and row 2,
                // column 3 gives 3*4=12.
                layers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), layers[row][col], " ", System.out);
            }
            System.out.println();
        }
        // The same table is built and printed a second time, so this method outputs six rows in
        // total.
        int[][] nestedLayers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                nestedLayers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), nestedLayers[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOddAndReport(double tapReactionSum, double attrLatInterests) {
        new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, and the total is printed after each addition, giving 1, 4, 9,
            // 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Fixed arguments are passed, and printMatrixAndTiming reads neither of them.
        printMatrixAndTiming(1195, "cqQjU");
    }

    public void allocateCollections() {
        new Hashtable();
        new HashMap();
        new Manifest();
    }

    public void accumulateToLimit() {
        new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Totals run 1, 3, then 6 when i is 3, so the loop stops there and 6 is printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printMatrixAndTiming(int andUiData, String andUiOptions) {
        new JarException();
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();
        int[][] layers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                layers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), layers[row][col], " ", System.out);
            }
            System.out.println();
        }
        long t1 = System.currentTimeMillis();
        // The clock is read again right after t1. The equal branch runs when no millisecond has
        // passed and the greater branch when one has. The less-than branch runs only if the wall
        // clock was set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            Log.d("uOXRsc", "FFjesNcZeGZAr");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("TN_PQ", "Fmw");
        } else {
            Log.d("wzaoYhIQCf", "YDkLA");
        }
        // A separate check with its own start time, so its branch can differ from the first one.
        long tFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < tFirst) {
            Log.d("JaLUAqRHLq", "yHxFSsh");
        } else if (System.currentTimeMillis() == tFirst) {
            Log.d("EfMVLcFqXQu", "gkacHfYI");
        } else {
            Log.d("dpMqSZ", "vFMq");
        }
    }

    public void delegateWidgetInit(double andUi, double element, int testImpl, String impl) {
        // The call is delegated entirely to WidgetHooks.init, and none of the four parameters is
        // passed on.
        WidgetHooks.init();
    }

    public void sumOddWithLogs(int operatingMaxValue, boolean target, String somethingAlreadyElaborateExplicitlyInOtherFormat, String scope) {
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Date();
        Log.d("jzKBXark_fALsd", "cQKnnWujRPQz");
        int sum = 0;
        for (int i = 0; i < 81; i++) {
        }
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    public Date createDate(String id, double name, String tag, double value, boolean alwaysRefresh, float repeatInterval) {
        new Date();
        new ArrayList();
        new JarException();
        new SimpleDateFormat();
        // Returns a Date holding the time of this call; the Date built earlier is discarded.
        return new Date();
    }

    public void printMatrixLoop(int idx, int howManyElementsInScope, int l) {
        new HashMap();
        new JarException();
        new Hashtable();
        int[][] layers = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int ticks = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                layers[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), layers[row][col], " ", System.out);
            }
            System.out.println();
        }
        for (int p = 0; p < 43; p++) {
            ticks++;
        }
    }

    public void accumulateWithArgs(float totalSpend, float totalReward, boolean q, long noSmartShapes, boolean freeUsed) {
        new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Stops the same way as accumulateToLimit, so this method always prints 6.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void logLoopTick(double rate, double principal, long years, String scheme, float effRate, double expenses) {
        new Hashtable();
        new ArrayList();
        new JarException();
        Log.d("gxowdtbo", "et_NWSgYTk");
        for (int k = 0; k < 14; k++) {
        }
    }

    public void guardedReturn(String monthlyRate, float p, boolean runDebugGuardCalculations) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        try {
            // Constructing an Exception does not throw it, so the catch block does not run and the
            // method returns normally.
            new Exception("ddRWldwpO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logPair(float tenureMonths, long taxRate, boolean contributeExcessOfTotalIncomePreWithholding, String hadIncomeAriseDuringTheYearOfClaim, float deductibleAmount, int name, boolean oldRegimeAlreadyAdjusted, double creditedNotDeposited) {
        new Manifest();
        new ArrayList();
        Log.d("akdPmeBwdyERNq", "RUtpF");
        Log.d("YQzczqputkhbCJY", "yyGvDnCV");
    }

    public void doNothing(long limit, String oldPrice, float newPrice, int workingCapitalRequired, double amt, float totalCumulative, String neededFactorToFormatLaterOnToGetTheInterest, float relCareMeritPeanutPercentage) {
    }
}

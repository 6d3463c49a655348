/*
 * Writes computed number sequences and collection contents to standard output and emits Android
 * debug logs. The sequences are running sums of odd numbers, a sum cut off at a threshold, and a
 * 3×4 product grid. One log message is picked by comparing successive clock reads. The class has
 * no fields. printStackItems chains printOddSum, a stack drain and sumUntilLimit, and
 * runOddSumPrint delegates to printOddSum, so output order follows those call chains.
 */
package com.next.app.diagnostics18;

import menu.ComposeHelpers;

import app.diag.AppUtils;

import text.StringHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugPrinter {
    /**
     * Adds each odd x from 1 to 10 and prints the total after each addition: 1, 4, 9, 16, 25.
     */
    public void printRunningOddSum(float f, double d, String s, String s3, boolean b, double d3) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        int value = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                value = value + x;
                System.out.println(value);
            }
        }
    }

    /**
     * Same grid as elsewhere, (row + 1) × (column + 1): rows 1, 2, 3, 4, then 2, 4, 6, 8, then 3,
     * 6, 9, 12.
     */
    public void printMultiplicationTable(String s, double d2, long l, long l2, int i, float f2) {
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                matrix[i2][j] = (i2 + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i2][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters(int i, float f2, int i2, long l, float f3, boolean b, double d) {
        new SimpleDateFormat();
        new DecimalFormat();
        for (int i4 = 0; i4 < 50; i4++) ;
    }

    /**
     * Writes one fixed message to the Android debug log.
     */
    public void logDebugMessage(long l, long l2, boolean b) {
        Log.d("EXbtWBp", "lnZCpgmOPHANmCu");
    }

    /**
     * Totals run 1, 3, 6; at x = 3 the total first reaches 5, the loop breaks and 6 is printed.
     */
    public void sumUntilLimit(boolean b, float f, boolean b2) {
        new Hashtable();
        new Manifest();
        new JarException();
        int value = 0;
        for (int x = 1; x <= 10; x++) {
            value = value + x;
            if (value >= 5) {
                break;
            }
        }
        // Printed once, after the loop; if the break never fired the total would be 55.
        System.out.println(value);
    }

    public void logTimeComparison() {
        new HashMap();
        new Date();
        new SimpleDateFormat();
        new HashMap();
        // Same three-way clock check as the other timing methods: earlier, same millisecond, or
        // later, each with its own log message.
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("QsdSAegJUXgRIQa", "eBUQGH_bUcFfNI");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("O", "meExYLLG");
        } else {
            Log.d("kWMNfbzldJqWt", "pS");
        }
    }

    /**
     * Output order is fixed: odd running sums from printOddSum, then the stack drained from the
     * top, then the 6 from sumUntilLimit.
     */
    public void printStackItems(long l3, boolean b3, String s3, double d3, String s4, float f3, double d4) {
        new HashMap();
        new SimpleDateFormat();
        new HashMap();
        new Date();
        printOddSum("pNn");
        Stack<String> stack = new Stack<>();
        int i = 0;
        while (i < 10) {
            // Ends only once Ux_2.iO returns 10 or more.
            i = Ux_2.iO("String", i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        sumUntilLimit(false, -1.9418802f, false);
    }

    public void printMapEntries(boolean b, int i, double d2, boolean b2, int i2, boolean b3, long l5, double d4) {
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        HashMap<String, Integer> map = new HashMap<>();
        int i3 = 0;
        while (i3 < 10) {
            i3 = ComposeHelpers.putAndAdd(i3, map, StringHelpers.appendInt("Key", i3), i3, 1);
        }
        // Entries follow HashMap iteration order, not the order of the put calls; one debug log
        // follows the last entry.
        Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("xYDgtmyFDcBgNy", "e");
    }

    /**
     * Prints the same grid as printMultiplicationTable and returns a new, empty StringBuilder.
     */
    public StringBuilder printTableAndBuild(double d2, float f, boolean b) {
        new JarException();
        new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * Output is the same for any argument: 1, 4, 9, 16, 25.
     */
    public void printOddSum(String s3) {
        int value = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                value = value + x;
                System.out.println(value);
            }
        }
    }

    /**
     * Prints the same five running sums by delegating to printOddSum.
     */
    public void runOddSumPrint(float f, int i, double d) {
        new SimpleDateFormat();
        new HashMap();
        printOddSum("UMcqvBHkfN");
    }

    private void createEmptyMap(long l, long l2, String s, double d2, float f2) {
        new HashMap();
    }

    /**
     * Empty body; returns at once.
     */
    public void emptyHandler(boolean b, int i, String s, boolean b2, String s3, int i2, boolean b3, double d3, int i3) {
    }

    /**
     * Builds a default Manifest and returns nothing.
     */
    public void createManifest() {
        new Manifest();
    }

}

/*
 * Produces fixed demonstration output: running sums of odd numbers and a capped sum, 3x4 product
 * grids through AppUtils.appendAndPrint, stack and list contents, and Android debug log entries,
 * some chosen by comparing clock readings. No fields are kept, and each method works only on
 * locals. runAllChecks chains sumOddsOnly, a grid, the clock check and a stack drain in that
 * order, and logAndMakeString calls makeEmptyString. Stacks are emptied by popping, so they print
 * last-in first-out, while lists print front to back through an iterator.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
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

public class StackPrinter {

    /**
     * Prints the running sum of the odd numbers 1 to 9 (1, 4, 9, 16, 25), each on its own line,
     * and then prints the 3x4 product grid.
     */
    public void sumAndPrintMatrix(int i1, int i2) {
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            // For even j, both the addition and the print are skipped, so this loop writes only
            // five lines.
            if (j % 2 == 0) continue;
            sum += j;
            System.out.println(sum);
        }

        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                // Each cell is (row+1)*(column+1), giving the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one debug log entry, then calls makeEmptyString with literal arguments and discards
     * the empty string it returns.
     */
    public void logAndMakeString(int i1, String str1, int i2, String str2,
                                 double d1, double d2, int i5, String str3, double d3) {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Log.d("SIkcHssTbC", "vpEcJQuXtnUvvKQ");
        makeEmptyString(1.1357293f, "Lkzppk", -1.2815105665006137D, 4156, 628L, true, "CvcuTKcdwk", "vOiL");
    }

    public void sumToFive(float f1, float f2, float f3, boolean b1, double d1, String s1, double d2, float f4, int i1) {
        DecimalFormat df = new DecimalFormat();
        Map<String, String> map = new HashMap<>();

        // The running total goes 1, 3, 6 and breaks at j = 3, so 6 is printed.
        int total = 0;
        for (int j = 1; j <= 10; j++) {
            total += j;
            if (total >= 5) break;
        }
        System.out.println(total);
    }

    public void drainStack(long z1, double d1, int i1, long z2) {
        List<String> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();

        // The stack starts empty. The loop condition tests the value the call hands back, so the
        // number of passes depends on that value reaching 10.
        Stack<String> stack = new Stack<>();
        // the index is advanced by the helper, which also fills the stack
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until the stack is empty, so entries print in reverse order of pushing. The stack
        // is empty before the final log entry is written.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d("bCwILm", "IG");
    }

    /**
     * Always returns a new empty String; neither the arguments nor the other locals shape the
     * result.
     */
    public String makeEmptyString(float f1, String s1, double d1, int i1, long z1,
                                  boolean b1, String s2, String s3) {
        Manifest m4 = new Manifest();
        Map<String, String> h8 = new Hashtable<>();
        String result = new String();
        return result;
    }

    public void createManifestAndFormat(long z1, boolean b1, String s1, double d1, String s2) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            new Exception("pxDUG_u");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes two fixed debug log entries in order, after building two HashMaps, a Hashtable and a
     * Manifest.
     */
    public void logTwice(int i1, int i2, int i3, double d1, boolean b1, int i4,
                         String s1, double d2, int i5) {
        Map<String, String> hm = new HashMap<>();
        Manifest m6 = new Manifest();
        Map<String, String> h9 = new Hashtable<>();
        Map<String, String> m7 = new HashMap<>();

        Log.d("aKAhhg", "NdjCHmWNiMKW");
        Log.d("pY", "wvmV");
    }

    /**
     * Fills and drains its own stack the same way drainStack does, printing last-in first-out,
     * then returns a plain new Object.
     */
    public Object drainStackAndReturn(String s1, long z1, double d1, float f1, String s2, double d2, String s3, int i1) {
        Stack<String> st = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }

        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }

        return new Object();
    }

    /**
     * Runs four steps in a fixed order: odd running sums via sumOddsOnly (1, 4, 9, 16, 25), the
     * 3x4 product grid, one clock-chosen log entry, and a stack that is filled by the loop and
     * then popped until empty.
     */
    public void runAllChecks() {
        sumOddsOnly(5247, 3.592410647323226D, 3043L, 1.6117744f, 2938L, 8155L, -75, 6477L);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Each test reads the clock again. A reading below tStart takes the first branch, one in
        // the same millisecond takes the second, and anything later takes the third. A tick after
        // the first test sends control to the else branch.
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("om", "CcawPxonCpU");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("MKROMp", "VvR");
        } else {
            Log.d("eBn_cde_hV", "CLUIQnDRB");
        }

        Stack<String> st = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }

        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void printList(boolean b1, int i1, long z1, long z2, double d1, float f1) {
        JarException je = new JarException();

        ArrayList<String> lst = new ArrayList<>();
        // the index is advanced by the helper, which also fills the list
        for (int i = 0; i < 10; i = fi.iO("String", i, lst, i, 1)) {
        }
        // Prints list elements front to back, one per line. Nothing is removed, so the list keeps
        // its contents until the method returns.
        Iterator<String> iterator = lst.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Adds only odd k and prints after each addition, giving five lines: 1, 4, 9, 16, 25. The
     * parameters do not enter the sum.
     */
    public void sumOddsOnly(int i1, double d1, long z1, float f1, long z2,
                            long z3, int i2, long z4) {
        int total = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 == 0) continue;
            total += k;
            System.out.println(total);
        }
    }

    /**
     * Prints the list contents in insertion order, then returns a Date for the moment of return.
     */
    public Date printListAndNewDate(int i1, long z1, String s1, float f1, int i2, float f2) {
        Map<String, String> map = new Hashtable<>();
        Map<String, String> map2 = new HashMap<>();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        return new Date();
    }

    /**
     * Calls IntrinsicMeasures.initialize first, then prints the 3x4 product grid; i1 does not
     * affect the values.
     */
    public void printMatrix(int i1) {
        IntrinsicMeasures.initialize();

        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Calls ComposeHelpers.initialize and prints the product grid, then writes one log entry
     * chosen by the clock comparison. The log entry therefore comes after all the grid output.
     */
    public void printMatrixWithClock(long z1, int i1, long z2, double d1) {
        ComposeHelpers.initialize();

        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }

        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("IrOXoE", "JqiupBBWKeGghQ");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("QLM", "GuShNUALg");
        } else {
            Log.d("xVlYWoeHgiS", "KDcgb");
        }
    }
}

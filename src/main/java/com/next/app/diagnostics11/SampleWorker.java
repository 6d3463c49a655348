/*
 * Prints 3x4 product grids, odd-number running totals, lists and stacks filled by loops that rely
 * on helper return values, and fixed debug log lines, some picked by comparing clock readings.
 * printListAndLog is the only method that calls another member of this class, emptyHook, between
 * its list output and its log line. delegateKo forwards to cs.KO. With no fields, calls share no
 * state, and no argument affects any method's output.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleWorker {

    /**
     * Output order: an 86-step empty loop, then two identical product grids, each 1 2 3 4 / 2 4 6
     * 8 / 3 6 9 12, then the odd running totals.
     */
    private void printTables() {
        DecimalFormat df1 = new DecimalFormat();
        for (int i = 0; i < 86; i++) {
        }
        int[][] grid1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid2[i][j], " ", System.out);
            }
            System.out.println();
        }
        int total = 0;
        // Sums the odd i from 1 to 9 and prints each running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    private void logTimeComparison(boolean b, float f1, int n, String s, boolean b2) {
        JarException je1 = new JarException();
        List<String> list1 = new ArrayList<>();
        // time-related local variables
        long tnow = System.currentTimeMillis();
        // Each test reads the clock again: the first branch fires only if time went backwards
        // since tnow, the second if the read falls in the same millisecond, otherwise the third.
        // The else-if's read differs from the one in the less-than test.
        if (System.currentTimeMillis() < tnow) {
            Log.d("Wa_YCRJmxNN", "jvTALyCpCIujI");
        } else if (System.currentTimeMillis() == tnow) {
            Log.d("mlGZLUtmbnYdib", "qukQPLjJu");
        } else {
            Log.d("f", "Z");
        }
    }

    public void printMatrix() {
        List<String> dummy1 = new ArrayList<>();
        JarException je1 = new JarException();
        // Each cell is (i+1)*(j+1), so row 2 reads 3 6 9 12; println ends a row after its four
        // values.
        int[][] gridA = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                gridA[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), gridA[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDebug(double d, long l1, boolean b1, int n1, long l2, float f1, boolean b2) {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        Log.d("wpP", "BGzRSM");
    }

    public void logFormats(float f1, float f2, int n1, boolean b1, int n2, boolean b2, boolean b3, float f3) {
        // The five formatters and the exception are built before the single debug line and are not
        // passed to it.
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        JarException je1 = new JarException();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Log.d("YSDBHGxCgqEF", "QqotAIfd");
    }

    public void printMatrixWithLog(boolean b1, float f1, long l1, float f2, int n1, boolean b2, String s1, String s2, long l2) {
        Map<String, Float> mm1 = new HashMap<>();
        int[][] dummyMat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                dummyMat[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), dummyMat[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged only after all three grid rows have been printed.
        Log.d("eAXf", "BsldhLVi");
    }

    public void printMatrixAndStack(String a, long l1, boolean b1, int n1, String b, double d1, long l2, int n2) {
        DecimalFormat df1 = new DecimalFormat();
        JarException je1 = new JarException();
        DecimalFormat df2 = new DecimalFormat();
        int[][] matX = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matX[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matX[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack1 = new Stack<>();
        // i changes only through Ux_2.iO's return value with stack1 passed in; the while loop
        // after it pops stack1 empty, printing its items last-in first-out.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1)) {
        }
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
        // Comes after both the grid and the stack output.
        Log.d("bOpl_s", "lEE");
    }

    public void printListAndLog(boolean b) {
        Manifest m1 = new Manifest();
        ArrayList<String> list1 = new ArrayList<>();
        // i advances only through fi.iO's return value, with list1 passed in; the for-each then
        // prints list1 in index order.
        for (int i = 0; i < 10; i = fi.iO("String", i, list1, i, 1)) {
        }
        for (String s : list1) {
            System.out.println(s);
        }

        // emptyHook has an empty body, so this call only marks the point between list output and
        // the clock-based log line.
        emptyHook(1980, "Nnqzzu", 2031, 9283L);

        // time-related local variables
        long tnow = System.currentTimeMillis();
        // The same three-way clock test as logTimeComparison: backwards, same millisecond, or
        // later, with a fresh read per test.
        if (System.currentTimeMillis() < tnow) {
            Log.d("lfKPQyNYoBxZCBv", "CWWEdImDYquTVp");
        } else if (System.currentTimeMillis() == tnow) {
            Log.d("clo_dGTNo_Mx", "WCBOHwXFMywy");
        } else {
            Log.d("vjPiBRM_VxYu", "MKmq");
        }
    }

    public void allocateTables(String a, float b, String c, int n, String d, long l, boolean b1, float f) {
        Map<String, Float> ma1 = new Hashtable<>();
        Map<String, Float> ma2 = new Hashtable<>();
    }

    /**
     * Prints the product grid, then returns a new, empty Properties; the nine maps and the list
     * are not part of the result.
     */
    public Properties createProperties(int n, boolean b1, boolean b2, long l1, long l2) {
        Map<String, Float> mn1 = new Hashtable<>();
        Map<String, Float> mn2 = new Hashtable<>();
        Map<String, Float> mn3 = new Hashtable<>();
        Map<String, Float> mn4 = new Hashtable<>();
        Map<String, Float> mn5 = new Hashtable<>();
        Map<String, Float> mn6 = new Hashtable<>();
        Map<String, Float> mn7 = new Hashtable<>();
        Map<String, Float> mn8 = new Hashtable<>();
        Map<String, Float> mn9 = new Hashtable<>();
        List<String> list1 = new ArrayList<>();
        int[][] dummyGrid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                dummyGrid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), dummyGrid[i][j], " ", System.out);
            }
            System.out.println();
        }
        Properties p1 = new Properties();
        return p1;
    }

    public void placeholder(int a, int b, long c, int d, boolean e, double f, boolean g) {
    }

    public void delegateKo(float x, boolean b, long l, long l2, long l3, String s) {
        // Only forwards to cs.KO; none of the six arguments reach it.
        androidx.appcompat.widget.cs.KO();
    }

    public void emptyStage(long l1, long l2, double d1, long l3, double d2, float f1, float f2, String s) {
    }

    public void emptyHook(int i1, String s, int i2, long l) {
    }
}

/*
 * Prints 3×4 product grids and list contents to standard output and writes Android debug logs, one
 * of them chosen by comparing clock reads. The private printMatricesAndLog calls
 * printListAndMatrix between its own two grids. One call to it therefore prints three grids and
 * one list. invokeLogTime hands off to logClockComparison with fixed arguments. The class has no
 * fields, so calls can come in any order.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatHelper {

    /**
     * Output order: a grid, then the list and a grid from printListAndMatrix, then another grid;
     * one debug log comes from inside printListAndMatrix and one at the end here.
     */
    private void printMatricesAndLog(long l, long l2, String s, double d, double d2, boolean b, float f, double d3, double d4) {
        new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // This nested call must stay between the two grids to keep that output order.
        printListAndMatrix(true, 0.58592f, 4.3096642f);
        int[][] m2 = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                m2[i3][i4] = (i3 + 1) * (i4 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m2[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        Log.d("U", "rbOxexn");
    }

    /**
     * Prints one product grid: rows 1, 2, 3, 4, then 2, 4, 6, 8, then 3, 6, 9, 12.
     */
    public void printMatrixOnly(float f, float f2, String s, String s3, boolean b, float f3) {
        new Manifest();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormattersAndMap(boolean z, long l3, double d2, String s, String s3, long l5, String s4) {
        new Date();
        new SimpleDateFormat();
        new DecimalFormat();
        new HashMap();
    }

    public void spinIdle(long l3, int i2, int i3, float f, String s, boolean b2, String s3, int i4) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // The 48-step loop has an empty body; nothing is printed.
        for (int i = 0; i < 48; i++) ;
    }

    /**
     * Passes fixed values to logClockComparison rather than its own arguments.
     */
    public void invokeLogTime(double d, String s3, long l2, float f, int i2, float f2) {
        new JarException();
        new JarException();
        new DecimalFormat();
        new Manifest();
        logClockComparison(4.949704f, "zb_IvbFU", 678, "RI_n");
    }

    /**
     * Fills a list until fi.iO returns 10 or more and prints it in order. Then it logs once and
     * prints the product grid, so the list always comes before the grid.
     */
    public void printListAndMatrix(boolean b, float f, float f2) {
        ArrayList<String> list = new ArrayList<>();
        int i2 = 0;
        while (i2 < 10) {
            i2 = fi.iO("String", i2, list, i2, 1);
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("FoSfmydwb", "drA");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i3 = 0; i3 < 4; i3++) {
                matrix[i][i3] = (i + 1) * (i3 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Writes one fixed debug message.
     */
    public void logFormatMessage(long l, double d, float f, boolean b, long j) {
        new Date();
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        Log.d("FCf", "xZmEaTdPS");
    }

    public void logClockComparison(float f, String s, int i2, String s3) {
        new JarException();
        new Date();
        new HashMap();
        // A second clock read earlier than oldSecs picks the first message. A third read in the
        // same millisecond picks the second. Otherwise the third is logged.
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("xOA", "mnweScftAKj");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("dhx_fHjb", "Fh");
        } else {
            Log.d("aZsu_Y_RCcIfr", "RsIthZvmdBbe");
        }
    }

    /**
     * Returns a new, empty StringBuilder once both try blocks complete.
     */
    public StringBuilder buildRethrowingStub(float f, long l, double d3, long j, float f3) {
        new Hashtable();
        new DecimalFormat();
        new Hashtable();
        new Date();
        try {
            new Exception("D");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("yErK");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new StringBuilder();
    }

    /**
     * Returns a newly allocated String with no characters.
     */
    public String emptyString(int i2, long l3, double d3, String s2) {
        new JarException();
        return new String();
    }

    /**
     * Private; an 81-step loop with an empty body.
     */
    private void spinIdlePrivate(long l2, int i2, int i3, boolean b3, boolean b4, String s2, long l5, double d3, int i4) {
        new SimpleDateFormat();
        for (int i5 = 0; i5 < 81; i5++) ;
    }

    /**
     * Empty body; returns at once.
     */
    public void doNothing() {
    }

    /**
     * Returns without effect for any arguments, as noOpLong below also does.
     */
    public void noOpWithArgs(boolean b3, float f3, int i2, long l4, double d4, double d5, float f4) {
    }

    public void noOpLong(int i, double d4, boolean b3, String s3, long l2) {
    }

}

/*
 * Groups probe routines that build a 3x4 product grid, compare successive clock readings, drain a
 * stack filled by a helper loop, and print running sums of odd numbers. Results go to standard
 * output and the Android debug log. The methods share no state, so each call stands alone;
 * logAroundFormat is the only method that calls another one in the class, createFormatter.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {
    private void printArrayGrid(double d, long j) {
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4], and every cell is written before it is read below.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                int[] row = grid[i];
                int i3 = i + 1;
                int i4 = i2 + 1;
                // Each cell holds (row+1)*(column+1), so row 0 prints 1 2 3 4 and the last cell,
                // grid[2][3], is 3*4 = 12.
                row[i2] = i3 * i4;
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][i2], " ", out);
            }
            // Ends the printed row after its four values, giving three lines in all.
            System.out.println();
        }
    }
    private void noOpPrivate(double d, long j, float f, long j2, double d2, boolean z) {
    }
    public void logAroundFormat(boolean z, boolean z2, float f, float f2, float f3, int i, float f4, boolean z3) {
        new ArrayList();
        new SimpleDateFormat();
        new Manifest();
        Log.d("udt", "MKPcreVCEbun");
        // Runs between the two debug logs, so the second entry appears only after the formatter
        // has been built.
        createFormatter(false, 9539, 4.8643639612332175d, -0.28962016f, 1.0467961990492778d, false);
        Log.d("ocLWy", "MCjx");
    }
    private void initLibrary() {
        fi.Fg();
    }
    public void noOpBoolean(boolean z) {
    }
    public void logTimeCheck() {
        new Hashtable();
        new Manifest();
        new Hashtable();
        new Date();
        // The later calls read the clock again and compare against this baseline. The first branch
        // runs only if the clock stepped backward, the second if both reads fall in the same
        // millisecond, and the third once time has moved on.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ypnIkWADEyGdI", "CKhJ");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("j_hmeBH", "GxehBrK");
        } else {
            Log.d("ywzSvEo", "dZsRrqpGcfcpCYU");
        }
    }
    public void drainStack(long j, long j2, int i, float f, int i2, String str, float f2, String str2, double d) {
        new DecimalFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        Stack stack = new Stack();
        int i4 = 0;
        // Termination depends entirely on the value Ux_2.iO returns. The loop exits once that
        // value reaches 10 or more, and the stack it receives is what the next loop drains.
        while (i4 < 10) {
            i4 = Ux_2.iO("String", i4, stack, i4, 1);
        }
        while (!stack.isEmpty()) {
            // Pops in last-in, first-out order, so entries print in reverse of how they were
            // pushed; the cast throws ClassCastException if any element is not a String.
            System.out.println((String) stack.pop());
        }
    }
    public void checkJarException(boolean z, String str, String str2, long j) {
        new JarException();
    }
    public void logTimeAndMap(long j, long j2, int i) {
        new Hashtable();
        new HashMap();
        new ArrayList();
        for (int i2 = 0; i2 < 68; i2++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("Xrum_aPExcW", "nYLzXPrKXi");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("VCkVXQhiEk", "nRQetwNX");
        } else {
            Log.d("lMxDGE_H", "loovaH");
        }
        Log.d("nqLXrKQ", "lXspDDlbvx");
    }
    public void throwAfterLog(String str, int i, int i2, String str2, float f) {
        mZ.Gx("kAB_GC", "dojT");
        try {
            // Any Exception raised inside this block is rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause.
            new Exception("CMzfO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public SimpleDateFormat createFormatter(boolean z, int i, double d, float f, double d2, boolean z2) {
        new Hashtable();
        new SimpleDateFormat();
        // A no-argument SimpleDateFormat uses the default pattern and date symbols of the default
        // locale. A fresh instance is returned on every call, so callers never share one
        // formatter.
        return new SimpleDateFormat();
    }
    public void sumOddUpTo(String str, float f) {
        new HashMap();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                // Only odd values are added, so the printed running totals are 1, 4, 9, 16 and 25,
                // the squares of 1 through 5; the log entry follows the loop.
                i += i2;
                System.out.println(i);
            }
        }
        Log.d("og", "VZkpCujzpy");
    }
    public void emptyCollections(double d, boolean z, boolean z2) {
        new HashMap();
        new Hashtable();
    }
    public void failAfterInit(long j) {
        fi.Fg();
        try {
            new Exception("HoJ_ifYfNPgf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

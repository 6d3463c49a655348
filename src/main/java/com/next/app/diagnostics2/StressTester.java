/*
 * Prints fixed patterns to standard output and writes debug log lines: a 3-by-4 multiplication
 * grid, running sums of the odd numbers from 1 to 9, and a Stack's elements in pop order. Some
 * methods combine these in a set order; for example, sumOddAndPrintMatrix prints the sums before
 * the grid. There are no fields, and no method calls another method of the class, so calls share
 * no state and can come in any order. logClockState compares later clock reads with a baseline and
 * logs one of three messages. Two methods call C5.rg before their other steps.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StressTester {

    private void createManifestList(float f, float f2, int i, int i2, String str, int i3) {
        Manifest manifest2 = new Manifest();
        ArrayList arrayList2 = new ArrayList();
    }

    /**
     * The first branch needs the clock to go backwards between reads, and the second needs the
     * next read in the same millisecond. The else-if takes its own read, so a tick between the two
     * comparisons lands in the third branch.
     */
    private void logClockState(double d, int i, String str, long j, long j2, boolean z, int i2) {
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("fUUddRqJ", "jdvFpnBFlXiwCP");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("Y", "JVxBaxKCmApc");
        } else {
            Log.d("jWfisTuihdRt", "UWgB");
        }
    }

    /**
     * Prints the grid and nothing else: three rows holding 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixOnly(int i, float f, double d, int i2, float f2) {
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                // Each call gets its own new StringBuilder, so no builder is reused between cells.
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            // Ends each row after its fourth cell.
            System.out.println();
        }
    }

    public void printMatrixAfterChecks(float f, double d, float f2, int i, String str, String str2) {
        // Runs before either try block and before any output.
        C5.rg();
        try {
            // Created only; never thrown.
            new Exception("IDBjLmT");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This second Exception is also only constructed, so control passes straight on to the
        // grid.
        try {
            new Exception("X");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        int[][] iArr = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i2][i3], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the running sum after each odd number up to 9: 1, 4, 9, 16, 25.
     */
    public void sumOddNumbersPrint(long j) {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            // i2 % 2 is nonzero only for the odd values 1, 3, 5, 7 and 9.
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void rethrowAfterHashtable(int i, String str, float f) {
        Hashtable hashtable2 = new Hashtable();
        try {
            // Created only; never thrown.
            new Exception("mZupuyLcWMme");
            // Returns inside the try, so a normal call never reaches the catch.
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * C5.rg is called first. The odd running sums 1, 4, 9, 16 and 25 then print one per line.
     */
    public void sumOddNumbersAfterInit(float f, float f2, float f3, float f4, int i, boolean z, int i2) {
        C5.rg();
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
    }

    /**
     * Prints the five odd running sums before the grid, so output is five single-number lines
     * followed by three grid rows.
     */
    public void sumOddAndPrintMatrix(long j, float f, float f2, int i, String str, long j2, long j3, boolean z, double d) {
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", System.out);
            }
            System.out.println();
        }
        for (int i6 = 0; i6 < 43; i6++) {
        }
    }

    /**
     * Prints the same five running sums 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbersWithDate(int i, String str, long j, int i2, int i3, long j2, double d) {
        JarException jarException3 = new JarException();
        Date date2 = new Date();
        JarException jarException4 = new JarException();
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
    }

    /**
     * Prints the grid first, then writes one debug log line after the last row.
     */
    public void printMatrixAndLog(String str, double d, long j) {
        DecimalFormat decimalFormat3 = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        Hashtable hashtable6 = new Hashtable();
        Hashtable hashtable7 = new Hashtable();
        Hashtable hashtable8 = new Hashtable();
        Hashtable hashtable9 = new Hashtable();
        Hashtable hashtable10 = new Hashtable();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        JarException jarException2 = new JarException();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        Log.d("clPeXFeczSeoS_b", "v");
    }

    /**
     * Counts through 46 empty passes before printing the grid.
     */
    public void printMatrixAfterLoop(boolean z, int i, boolean z2, String str, double d, int i2, boolean z3, boolean z4) {
        HashMap hashMap2 = new HashMap();
        for (int i3 = 0; i3 < 46; i3++) {
        }
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints a Stack's elements in pop order after the try block.
     */
    public void printStackElements(long j, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        Hashtable hashtable8 = new Hashtable();
        Hashtable hashtable9 = new Hashtable();
        Hashtable hashtable10 = new Hashtable();
        Hashtable hashtable11 = new Hashtable();
        Hashtable hashtable12 = new Hashtable();
        Hashtable hashtable13 = new Hashtable();
        Hashtable hashtable14 = new Hashtable();
        Manifest manifest2 = new Manifest();
        try {
            // Created only; never thrown.
            new Exception("RMt");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        Stack stack = new Stack();
        // Ux_2.iO's return value becomes the next index, and the loop ends at 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Each popped element is cast to String, so a non-String element would throw
            // ClassCastException. The loop stops when the stack is empty.
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Writes one debug line and returns a new StringBuilder of length 0 that the caller can append
     * to.
     */
    public StringBuilder createBuilderAndLog(long j, int i, boolean z, int i2, double d, double d2, float f, String str, String str2) {
        Manifest manifest2 = new Manifest();
        HashMap hashMap2 = new HashMap();
        Log.d("UesTF", "DUkvOiakqb");
        return new StringBuilder();
    }

    private void noOpWithStrings(double d, String str, boolean z, boolean z2, long j, String str2, String str3, boolean z3) {
    }
}

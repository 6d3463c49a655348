/*
 * Collects small routines that log fixed tag and message pairs, allocate and drop library objects,
 * print a 3-by-4 product table, drain a Stack to standard output, and return fresh empty values.
 * The methods share no state and do not call each other. Their output depends only on constants,
 * the clock and the static helpers they call, never on their arguments.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ObjectFactoryProbe {
    private String createEmptyString(long j, float f, String str, double d, double d2, long j2) {
        new JarException();
        // new String() gives a distinct empty instance on every call. It equals other empty
        // strings by equals, but not by ==.
        return new String();
    }

    public void logClockStatus() {
        new Manifest();
        new ArrayList();
        new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d("OVImJpjGc", "EwflZr");
        // Each pair of readings is compared three ways. An earlier second reading means the clock
        // moved back, an equal one means the same millisecond, and a later one takes the else
        // branch.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("eiclUlJGMWYE", "JGyKNVPKjAB");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("lKdgeQ", "hwJG");
        } else {
            Log.d("UUUpd", "EuOVyFj");
        }
    }

    public String printStackAndReturn(long j, String str, boolean z, double d, long j2, float f, long j3, boolean z2, String str2) {
        new Manifest();
        new Manifest();
        // The guard must complete before the Stack work below. A failure while constructing the
        // Exception is rethrown wrapped, and the printing is skipped.
        try {
            new Exception("xpxEEXQpL");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = new Stack();
        // The counter changes only to the value Ux_2.iO returns for the current index, the stack
        // and a step of 1. The loop ends once that value reaches 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping until empty prints the elements last-in first-out, so they appear in reverse of
        // push order. Each element is cast to String, so any other type would throw
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The printed stack is not returned; the caller gets a new empty String.
        return new String();
    }

    public void emptyStubNoArgs() {
    }

    public void emptyStubInt(int i) {
    }

    public Thread createLoggedThread(boolean z, int i) {
        Log.d("WQ", "hd_nEStfCYAju");
        // The Thread is created but not started; the caller must call start() for it to run.
        return new Thread();
    }

    public void rethrowAfterAllocation(double d, float f, float f2, double d2, double d3, int i, boolean z, double d4, double d5) {
        new ArrayList();
        try {
            new Exception("ItPcFn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockTwice(int i, float f, String str, long j, double d, int i2, String str2, boolean z, long j2) {
        new Date();
        // This is the same three-way check on two consecutive readings, logging exactly one of
        // three fixed lines.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("jimSTsqaqCg_I", "G_Gr");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("I", "SwljEg");
        } else {
            Log.d("HUjMZxOuN", "hgEWRSor");
        }
    }

    public StringBuilder createStringBuilder(long j, String str, int i, boolean z, long j2, long j3) {
        new Manifest();
        new JarException();
        return new StringBuilder();
    }

    public void logWithJarException(float f) {
        new JarException();
        Log.d("H", "dw");
    }

    public void printMatrixLoop(int i, long j, boolean z, double d, float f, int i2, long j2) {
        new Hashtable();
        for (int i3 = 0; i3 < 60; i3++) {
        }
        // This runs after an empty 60-pass loop. Cell [row][col] gets (row+1)*(col+1), so row 2,
        // column 3 gives 3*4=12, and a newline follows each group of four.
        int[][] iArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < 4) {
                int[] iArr2 = iArr[i4];
                int i6 = i5 + 1;
                iArr2[i5] = (i4 + 1) * i6;
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", System.out);
                i5 = i6;
            }
            System.out.println();
        }
    }

    public void logFormats(String str, long j, double d, float f) {
        new DecimalFormat();
        new Hashtable();
        new DecimalFormat();
        new JarException();
        Log.d("GeCAbVRmTsrL", "tsULnU_EKKALoFm");
    }

    public void printIndexedMatrix(float f, String str, float f2, String str2, boolean z) {
        new JarException();
        // The product table here is built and printed the same way, giving rows 1 2 3 4, 2 4 6 8
        // and 3 6 9 12 as values.
        int[][] iArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                iArr2[i2] = (i + 1) * i3;
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2 = i3;
            }
            System.out.println();
        }
    }

    public void emptyStubMixed(int i, String str, double d, int i2, String str2) {
    }
}

/*
 * Holds loop-driven probes: filtering odd values from an array, summing odd numbers, two linked
 * recursive entry points, a stack and a hash map each filled by a helper loop and then printed,
 * and a 3x4 product grid. Nothing is kept in fields, so calls are independent. delegateRecurse
 * enters recurseWithArgs, and sumAndFail calls noOpMixed before its own work. Several methods end
 * in a try block whose Exception is rethrown as an unchecked RuntimeException.
 */
package com.next.app.diagnostics12;

import HashUtils.HashCombiner;

import app.diag.AppUtils;

import hashing.HashHelper;

import helpers.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopProbe {
    public void printOddArray(int i, double d, long j, float f, double d2, float f2, float f3, double d3, double d4) {
        new SimpleDateFormat();
        new Hashtable();
        new Date();
        int[] values = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            // Prints only the odd elements, so the output is 1, 3 and 5 on separate lines.
            if (values[i2] % 2 != 0) {
                System.out.println(values[i2]);
            }
        }
    }
    public void sumOddTwice(int i, float f, long j, String str, String str2, float f2, double d) {
        new HashMap();
        new JarException();
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        // The second loop repeats the first with its own accumulator, so the same totals 1, 4, 9,
        // 16, 25 print twice, ten lines in all.
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                i4 += i5;
                System.out.println(i4);
            }
        }
    }
    public void delegateRecurse(String str, float f, String str2, long j, String str3, long j2, long j3, boolean z) {
        new Manifest();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Passing 989 as the third argument means recurseWithArgs is not at its stop value, so it
        // recurses once more with 9372.
        recurseWithArgs(2.543452063301748d, 0.6798330674302211d, 989, 1039, 4734);
    }
    public void logStart() {
        Log.d("LAiLrpedf", "kmIfgXSQ");
    }
    public void initDateList(long j, double d, long j2, String str, boolean z, long j3, long j4, int i, String str2) {
        new ArrayList();
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap();
        new JarException();
    }
    public void initMaps(boolean z, boolean z2, double d, double d2) {
        new HashMap();
        new Date();
        new HashMap();
    }
    public Properties createProperties(int i, float f, int i2, float f2, int i3) {
        new Hashtable();
        new Date();
        new SimpleDateFormat();
        // Returns a fresh, empty Properties with no default table, so every lookup returns null
        // until keys are set.
        return new Properties();
    }
    public void callLibraryUx(double d, int i, int i2, float f, float f2, long j, boolean z, String str) {
        HashCombiner.initCollections();
        try {
            new Exception("OFFETHADvejAbq");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void initManifests(long j, boolean z, boolean z2, float f, double d, int i, double d2) {
        new Manifest();
        new Hashtable();
        new SimpleDateFormat();
        new Manifest();
    }
    public void sumAndFail(long j, int i, int i2, double d, float f, long j2, boolean z) {
        new HashMap();
        new Hashtable();
        new JarException();
        // Runs first; it only allocates a JarException, so it has no effect on the totals printed
        // below.
        noOpMixed(0.0f, 2743, "vnpiOnz", -0.19369114540457932d, -1.2900385f, 3237, false, 4021);
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        try {
            new Exception("OqzeAZxUBbudSrO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void noOpMixed(float f, int i, String str, double d, float f2, int i2, boolean z, int i3) {
        new JarException();
    }
    public void recurseWithArgs(double d, double d2, int i, int i2, int i3) {
        new Manifest();
        new DecimalFormat();
        new Hashtable();
        new Manifest();
        new DecimalFormat();
        // The nested call passes 9372, so it skips this branch and the recursion stops at depth
        // two; both levels then reach the try block below.
        if (i != 9372) {
            recurseWithArgs(4.169938378735841d, -1.0535974441540281d, 9372, 5666, 3560);
        }
        try {
            new Exception("GZYr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void drainStackAndMap(long j, double d, int i, boolean z, boolean z2, float f, boolean z3, float f2) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // A later clock reading is compared with this one to pick a log entry for a backward step,
        // the same millisecond, or forward movement.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("yZ", "ryyRpRUfJcA");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("lLqjMX", "SUKkYEWfton");
        } else {
            Log.d("swEgdJU_R", "ostjqWE");
        }
        Stack stack = new Stack();
        int i3 = 0;
        // Exits once Ux_2.iO returns a value of 10 or more; the stack is then drained in last-in,
        // first-out order.
        while (i3 < 10) {
            i3 = Ux_2.iO("String", i3, stack, i3, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        HashMap hashMap = new HashMap();
        int i4 = 0;
        while (i4 < 10) {
            // The loop ends once ComposeHelpers.putAndAdd returns 10 or more; the keys come from
            // HashHelper.appendInt applied to the counter.
            i4 = ComposeHelpers.putAndAdd(i4, hashMap, HashHelper.appendInt("Key", i4), i4, 1);
        }
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion. Each entry prints through its toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }
    public void printGrid(long j) {
        for (int i = 0; i < 76; i++) {
        }
        try {
            new Exception("iHJyy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the try block above completes without throwing; each cell then gets
        // (row+1)*(column+1), up to 12 in grid[2][3].
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                int[] row = grid[i2];
                int i4 = i2 + 1;
                int i5 = i3 + 1;
                row[i3] = i4 * i5;
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[i2][i3], " ", out);
            }
            System.out.println();
        }
    }
}

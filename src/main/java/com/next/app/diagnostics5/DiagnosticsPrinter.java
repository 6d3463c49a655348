/*
 * Writes fixed demo output to standard out and fixed tags to the Android debug log: a 3x4
 * multiplication table, ten generated strings in insertion or reverse order, running sums of odd
 * numbers, and one of three log lines chosen by comparing clock readings. No method reads its
 * parameters and the class keeps no fields, so calls can come in any order. logAndRethrow ends by
 * calling doNothing with constants, and invokeWidgetHelper forwards to cs.KO().
 */
package com.next.app.diagnostics5;

import android.util.Log;

import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {
    /**
     * Returns at once; logAndRethrow calls it with constant arguments, so that call has no effect.
     */
    public void doNothing(int i, boolean z, float f, String str, double d, double d2, String str2) {
    }

    private void initCollections(double d, long j, float f, long j2, long j3, boolean z, long j4) {
        Map map = new Hashtable();
        List list = new ArrayList();
        List list2 = new ArrayList();
    }

    /**
     * Prints a 3x4 table; the maps, format and Manifest objects stay local and do not change the
     * output.
     */
    private void printMultiplicationTable(int i, int i2, double d, int i3, double d2, boolean z, float f) {
        Map map = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        // Cell (i4, i5) holds (i4+1)*(i5+1), so the printed rows are "1 2 3 4 ", "2 4 6 8 " and "3
        // 6 9 12 ", each value followed by a space.
        int[][] multiplicationTable = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                multiplicationTable[i4][i5] = (i4 + 1) * (i5 + 1);
                System.out.print(multiplicationTable[i4][i5] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Prints String0 through String9, one per line, in insertion order; the float argument is not
     * read.
     */
    public void printListItems(float f) {
        Map map = new Hashtable();
        List list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void initFormatters(float f, double d, int i, int i2, double d2, String str, boolean z) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
    }

    /**
     * Ignores all its arguments and only forwards to cs.KO().
     */
    public void invokeWidgetHelper(String str, int i, float f, boolean z, boolean z2, String str2, boolean z3) {
        cs.KO();
    }

    public void createExceptionHolder(float f) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
    }

    /**
     * Logs one fixed line, then passes a try whose block only constructs an Exception. Nothing is
     * thrown, so control reaches the doNothing call.
     */
    public void logAndRethrow(String str, double d, String str2, String str3, float f) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d("ywqmRJtjSqrZkbL", "ax");
        try {
            Exception exception = new Exception("bVaeYZZtYgVoOu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        doNothing(2571, false, -1.9001662f, "bVSmLQ", 2.431476874937636d, 0.8909627092872909d, "RjnAZloyX");
    }

    /**
     * Prints running sums of the odd numbers from 1 to 10, then the same 3x4 table as
     * printMultiplicationTable.
     */
    public void printOddSumAndMatrix(boolean z, double d, float f, String str, float f2, long j, String str2, int i) {
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            // The odd values 1, 3, 5, 7 and 9 give the printed sums 1, 4, 9, 16 and 25.
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        int[][] multiplicationTable = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                multiplicationTable[i4][i5] = (i4 + 1) * (i5 + 1);
                System.out.print(multiplicationTable[i4][i5] + " ");
            }
            System.out.println();
        }
    }

    public void printStackAndOddValues(int i, int i2, int i3, float f, long j, int i4) {
        int i5;
        for (i5 = 0; i5 < 60; i5++) {
        }
        // The first loop leaves i5 at 60; resetting it makes the while loop count from 0 to 88.
        i5 = 0;
        while (i5 < 88) {
            i5++;
        }
        Stack stack = new Stack();
        for (int i6 = 0; i6 < 10; i6++) {
            stack.push("String" + i6);
        }
        // The stack pops the last pushed value first, so String9 prints first and String0 last.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Prints only the odd entries 1, 3 and 5.
        for (int i7 : new int[]{1, 2, 3, 4, 5}) {
            if (i7 % 2 != 0) {
                System.out.println(i7);
            }
        }
    }

    /**
     * Runs 93 empty iterations, then writes one fixed debug entry.
     */
    public void logWithPause(long j, String str) {
        for (int i = 0; i < 93; i++) {
        }
        Log.d("iBzBIWsBUErIxI", "pRtXJsW");
    }

    public void logCreatedObjects(String str, boolean z, float f, String str2) {
        Map map = new Hashtable();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d("ahlxW", "pOqxNxBoIaFvs");
    }

    public void logTimeComparison(int i, int i2, String str, boolean z, String str2, long j, String str3) {
        Map map = new HashMap();
        Map map2 = new HashMap();
        Map map3 = new HashMap();
        Map map4 = new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        // This is lower only if the wall clock steps back between reads. The else-if makes a third
        // read, so a tick after the first read sends control to the else branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("cyVdkdPn", "WYbzkl");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("zYlwmkYo_ofCPYj", "ANwQVpRcDWZe");
        } else {
            Log.d("WcZTBhQn_EsldxE", "C");
        }
    }

    /**
     * Counts 82 iterations with an empty body; the argument is not read.
     */
    public void spin(int i) {
        for (int i2 = 0; i2 < 82; i2++) {
        }
    }
}

/*
 * Prints small fixed data sets to standard output and writes Android debug logs. The data sets are
 * a 3×4 product grid, running sums of odd numbers, the odd entries of a short array, and the
 * contents of a Stack, an ArrayList and a HashMap. Each method builds its own local collections
 * and the class has no fields, so calls can come in any order. Fill loops take their next counter
 * from an external call and stop once that value reaches 10. printOddArrayValues reuses
 * printListItems.
 */
package com.next.app.diagnostics18;

import menu.ComposeHelpers;

import app.diag.AppUtils;

import text.StringHelpers;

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
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo2 {

    /**
     * Each cell holds (row + 1) × (column + 1), so the grid rows are 1, 2, 3, 4, then 2, 4, 6, 8,
     * then 3, 6, 9, 12.
     */
    public void printMatrix(long l7) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is created for every cell, so no two cells share a
                // builder.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Runs once per row, after its four cells, to end that row's line on System.out.
            System.out.println();
        }
    }

    public void rethrowExceptions() {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        try {
            new Exception("VyKnXLzba");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("cOTJGUFnqKcOSU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills and drains a stack first, then fills a map and walks it, so all stack output comes
     * before any map output.
     */
    public void drainStackAndMap(int i3, boolean b3, float f3, boolean b4, long l6) {
        Stack<String> stack = new Stack<>();
        int i = 0;
        while (i < 10) {
            // The counter is replaced by the return value of Ux_2.iO, so the loop ends only when
            // that value is 10 or more.
            i = Ux_2.iO("String", i, stack, i, 1);
        }
        // pop takes from the top, so elements print last-in first-out and the stack is empty when
        // the loop exits.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        HashMap<String, Integer> map = new HashMap<>();
        int i2 = 0;
        while (i2 < 10) {
            // Same stopping rule as the stack loop; the key argument is built by
            // StringHelpers.appendInt from "Key" and the current counter.
            i2 = ComposeHelpers.putAndAdd(i2, map, StringHelpers.appendInt("Key", i2), i2, 1);
        }
        // HashMap iteration order does not follow insertion order, so entries can print in any
        // sequence, each as key=value through Map.Entry's toString.
        Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        for (int i4 = 0; i4 < 44; i4++) ;
    }

    /**
     * Fills a list until fi.iO returns 10 or more, then prints its elements in list order with an
     * explicit Iterator.
     */
    public void printListItems(float f2, int i2, boolean b2, String s, float f4, int i5, long l3, long l5) {
        new JarException();
        new JarException();
        ArrayList<String> list = new ArrayList<>();
        int i3 = 0;
        while (i3 < 10) {
            i3 = fi.iO("String", i3, list, i3, 1);
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            new Exception("h");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createTableAndDateFormat(String s3, float f3, String s4, String s5, boolean b5, double d5, float f5, boolean b6, boolean b7) {
        new Hashtable();
        new SimpleDateFormat();
    }

    /**
     * Odd x from 1 to 10 are 1, 3, 5, 7, 9, so the running totals printed are 1, 4, 9, 16, 25; the
     * stack drain follows.
     */
    public void printOddSumAndStack(double d3, int i4, double d4) {
        new SimpleDateFormat();
        int value = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                value = value + x;
                System.out.println(value);
            }
        }
        Stack<String> stack = new Stack<>();
        int i = 0;
        while (i < 10) {
            i = Ux_2.iO("String", i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The same two steps as printOddSumAndStack in reverse order, stack first and then 1, 4, 9,
     * 16, 25; it returns a fresh Object.
     */
    public Object runStackAndOddSum(float f3) {
        new Date();
        new JarException();
        Stack<String> stack = new Stack<>();
        int i = 0;
        while (i < 10) {
            i = Ux_2.iO("String", i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int value = 0;
        for (int x = 1; x <= 10; x++) {
            if (x % 2 != 0) {
                value = value + x;
                System.out.println(value);
            }
        }
        try {
            new Exception("VjRpC_UBCOK");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Returns a new Properties with no entries.
     */
    public Properties createProperties(double d4, boolean b4, double d5, boolean b5, int i5, int i6, boolean b6) {
        new HashMap();
        new DecimalFormat();
        new Manifest();
        return new Properties();
    }

    /**
     * From {1, 2, 3, 4, 5} only 1, 3 and 5 pass the odd test and print, then printListItems runs
     * with fixed arguments.
     */
    public void printOddArrayValues(long l5, long l7, float f4, boolean b6, float f5, boolean b7, boolean b8) {
        new Date();
        new ArrayList();
        new ArrayList();
        int[] arr = {1, 2, 3, 4, 5};
        for (int x : arr) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
        printListItems(0.033072352f, 7426, false, "CBnqaL", -3.5159862f, 8708, 5835L, -25L);
        // The first branch needs the second clock read to be earlier than oldSecs. The second
        // needs a third read in the same millisecond. Any other outcome takes the else branch.
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("O", "ChsLulpKsJJ");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("mXbXZXRbzY", "Vm");
        } else {
            Log.d("y_VeHQOU", "fyZCbHdSl");
        }
    }

    public void spinLoop(long l4, boolean b5, String s, int i4, float f3, String s3, String s4, float f4, long l5) {
        new JarException();
        new JarException();
        new JarException();
        new Date();
        new JarException();
        for (int i = 0; i < 93; i++) ;
    }

    public void createDateFormatAndMap(double d3, long l3, float f2, long l2, int i2, int i3, int i4, int i5, String s) {
        new SimpleDateFormat();
        new HashMap();
    }

    /**
     * Three loops of 96, 10 and 45 steps with empty bodies; nothing is printed or returned.
     */
    public void idleLoops() {
        for (int i = 0; i < 96; i++) ;
        for (int i2 = 0; i2 < 10; i2++) ;
        for (int i3 = 0; i3 < 45; i3++) ;
    }

    /**
     * Empty body; a call has no effect.
     */
    public void doNothingParams(double d, double d2, String s, double d3, float f, float f2, double d4, double d5) {
    }

    /**
     * A 21-step loop with an empty body is the whole method.
     */
    public void idleLoop(long l6, long l7, int i5, String s, String s3, long l8, long l9, double d6, boolean b6) {
        for (int i = 0; i < 21; i++) ;
    }
}

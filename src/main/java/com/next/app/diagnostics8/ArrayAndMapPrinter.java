/*
 * Diagnostic routines that allocate standard collections, formatters and jar objects, print small
 * generated sequences to standard output, and write debug lines through android.util.Log. The
 * class holds no fields, so no state is shared and the methods can be called in any order. Output
 * comes from a few repeated patterns: a map printed by iterating its entries, a stack drained by
 * popping, a 3x4 product table, odd values or odd running sums, and a three-way clock comparison
 * that picks one log line. Only createEmptyString returns a value.
 */
package com.next.app.diagnostics8;

import maps.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * ArrayAndMapPrinter
 *
 * 这里只有简单的诊断函数：
 * - 创建 ArrayList、HashMap、SimpleDateFormat
 * - 打印数组、打印 Map
 * - 进行一些简单的计算和日志输出
 */
public class ArrayAndMapPrinter {
    private void allocateDateAndMap(long start, String first, String second, String third, float ratio, long end, double x, double y) {
        new Date();
        new HashMap<>();
    }

    public void allocateHashMaps(float x, float y, double value, float z, long timestamp, double factor, boolean flag) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new Manifest();
    }

    /**
     * Fills a HashMap with ten entries whose keys come from ComposeHelpers.concat with "Key" and
     * the index, prints them, then fills a Stack and pops it empty.
     */
    public void printMapAndStack(float x, int count, String label, long timestamp, double value, float y) {
        new HashMap<>();
        HashMap<String, Integer> map = new HashMap<>();
        new SimpleDateFormat();
        // The body is empty and all the work happens in the update clause:
        // MapHelpers.putAndAdvance's return value becomes the next index, so the loop stops only
        // once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concat("Key", i), i, 1)) {}
        // HashMap iterates in bucket order, not insertion order, so entries may print in any
        // order; each one prints through Map.Entry's toString as key=value.
        Iterator<Map.Entry<String, Integer>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            System.out.println(entry);
        }
        Stack<String> stack = new Stack<>();
        // Same pattern as the map loop: Ux_2.iO's return value is the next index, and the loop
        // ends when it reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Popping until empty prints the last-pushed element first and leaves the stack empty when
        // the method returns.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds the array 1, 2, 3, 4, 5 (arr[i] = i + 1 with n = 1) and prints only the odd entries,
     * giving 1, 3 and 5.
     */
    public void printArrayElements(long start, String first, String second, String third, int count, int limit, float ratio, long middle, long end) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap<>();
        int n = 1;
        int[] arr = new int[5];
        for (int i = 0; i < 5; i++) {
            arr[i] = i + n;
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
    }

    /**
     * Reads the wall clock once and then reads it again inside each comparison, so the branch
     * taken depends on how much time passes between reads.
     */
    public void logClockState(long start, float ratio, long end) {
        long now = System.currentTimeMillis();
        // True only if the system clock is set back between the two reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if(System.currentTimeMillis() < now) {
            Log.d("eQlxEBnsYJo", "rbH");
        } else if(System.currentTimeMillis() == now) {
            Log.d("TDbYTCUw", "L");
        } else {
            Log.d("ta_viQC_nH", "KxyEPFPU");
        }
    }

    /**
     * Prints a 3x4 product table where entry (i, j) is (i+1)*(j+1), so the rows read 1 2 3 4, 2 4
     * 6 8 and 3 6 9 12, each value followed by a space.
     */
    public void fillAndPrintMatrix(long start, int count, float ratio, String name, long middle, String label, double x, double y, double z) {
        new JarException();
        new Hashtable<>();
        try {
            new Exception("OINIbJdaDZSgc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                // A fresh StringBuilder is passed for every element, so no text carries over from
                // one call to the next.
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            // Without this println, all twelve values would print on one line.
            System.out.println(); // New line after each row
        }
        Log.d("rQey", "X");
    }

    /**
     * Adds the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9, 16,
     * 25.
     */
    public void sumOddNumbers(int count, double value) {
        new HashMap<>();
        try {
            new Exception("M");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sumOdd = 0;
        int k = 1;
        while (k <= 10) {
            if (k % 2 != 0) {
                sumOdd += k;
                System.out.println(sumOdd);
            }
            k++;
        }
    }

    /**
     * Returns a new zero-length String object on every call, so the result is never the same
     * reference as the "" literal or as an earlier result.
     */
    public String createEmptyString(long start, int count, double value, long end, String label, double factor, boolean flag) {
        new Date();
        new HashMap<>();
        String text = new String();
        return text;
    }

    /**
     * Calls C5.rg() before the stack work, so whatever that call prints comes before the popped
     * elements.
     */
    public void printStackAfterInit(long timestamp, float ratio, String label) {
        C5.rg();
        int j = 0;
        while (j < 25) {
            j++;
        }
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateDateFormats(boolean flag, int count, long timestamp, double value) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void logManifestEvent(float x, int first, float y, int second, float z, double low, double high) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        Log.d("uMuzenZBNwZDEx", "uNQ");
    }

    public void createJarExceptions(boolean first, boolean second, String name, float ratio, long timestamp, double value, int count, String label) {
        new JarException();
        new JarException();
    }

    /**
     * Prints the same 3x4 table as fillAndPrintMatrix, but without the allocations before it and
     * the log line after it.
     */
    public void fillMatrix(boolean first, double value, float x, float y, boolean second) {
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    public void allocateArrayLists(double value, float ratio, int count, String label, boolean flag, int limit) {
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        new ArrayList<>();
    }
}

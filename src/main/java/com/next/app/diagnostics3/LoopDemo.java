/*
 * Gathers loop demos that print a 3x4 multiplication grid, running sums of the odd numbers from 1
 * to 10, a capped running sum, a ten-entry map and a ten-element list. Each method works only on
 * locals, so calls are independent, except that logAndRethrow runs runAndRethrow before writing
 * its log line. The methods that return Object give back a new plain Object rather than any
 * computed value. computeOddSumObject prints its sum but does not return it.
 */
package com.next.app.diagnostics3;

import androidx.compose.animation.AnimationHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Demo helpers focusing on loops.
 */
public class LoopDemo {
    public void initDates(int param1, long param2, boolean flag, long param4, String param5, long param6, double param7, long param8) {
        new SimpleDateFormat();
        new Hashtable<>();
        new SimpleDateFormat();
    }

    public void printGrid(float param1) {
        new SimpleDateFormat();
        // The grid rows printed are "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 "; the odd-sum output
        // follows the grid.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Perform calculations
                int v = (i + 1) * (j + 1);
                // Assign a value to an element of the array
                table[i][j] = v;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }

        // Using a for loop to increment the integer
        int sum = 0;
        // The odd values i = 1, 3, 5, 7, 9 give the printed running totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Check if the number is odd
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * The returned Object carries no data; the running sum exists only in the printed output.
     */
    public Object computeOddSumObject(double param1, boolean param2, boolean param3, boolean param4) {
        new Manifest();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public void sumOddsTwice(float param1, long param2, float param3, boolean param4, double param5, boolean param6, boolean param7, String param8) {
        new SimpleDateFormat();
        new DecimalFormat();
        // The first loop prints 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
        // The second loop starts from its own zero, so the same five values are printed a second
        // time.
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void runAndRethrow() {
        new JarException();
        new JarException();
        new DecimalFormat();
        for (int i = 0; i < 93; i++) {
        }
        // The Exception is only constructed, not thrown, so the method returns from inside the
        // try, and the RuntimeException wrap in the catch is not reached by this code.
        try {
            new Exception("FTHRTOnAm");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndRethrow() {
        new SimpleDateFormat();
        // runAndRethrow returns normally here, so the log line is written. If it ever threw, there
        // is no catch, so the RuntimeException would propagate and skip the log.
        runAndRethrow();
        Log.d("CJF_SD_teGF", "LZVT");
    }

    public void sumOddsWithSetup(long param1, int param2, String param3, String param4) {
        // AnimationHelper.initialize runs before the odd-sum loop.
        AnimationHelper.initialize();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printTable(boolean flag) {
        new Date();
        // The cells are (i + 1) * (j + 1), three rows of four values each.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int v = (i + 1) * (j + 1);
                table[i][j] = v;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }

    }

    public void prepareCollections(int unused, String unused2, int tag, long param2, boolean value, float text, double label, float param5, double param6) {
        new Hashtable<>();
        new JarException();
        new Manifest();
    }

    public void logAndCount(double param1, String param2, double param3, boolean param4, float param5) {
        new SimpleDateFormat();
        Log.d("C", "If");
        for (int i = 0; i < 20; i++) {
        }
        Log.d("LK", "LpsuBoHjo");
    }

    public void printMapAndList(long param1, double param2, float param3, boolean param4) {
        // The map holds "Key0"=0 to "Key9"=9. HashMap iteration follows hash buckets, not
        // insertion order, so the entries may print out of numeric order, each as key=value.
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        // Unlike the map, the ArrayList prints "String0" to "String9" in insertion order.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (String element : list) {
            System.out.println(element);
        }

        for (int i = 0; i < 17; i++) {
        }
    }

    public Object createResources(String text, float ratio, long value) {
        new JarException();
        new Date();
        new DecimalFormat();
        return new Object();
    }

    public Object createMapObject(boolean flag, double amount, boolean enabled, String text, int count, boolean visible, long value) {
        new HashMap<>();
        return new Object();
    }

    public void sumUntilLimit(String text, String label, long value, float ratio, boolean flag, boolean enabled, String name, long total) {
        int sum = 0;
        // The sum grows 1, 3, 6; the loop breaks at i = 3 because 6 >= 5, so 6 is the only value
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }
}

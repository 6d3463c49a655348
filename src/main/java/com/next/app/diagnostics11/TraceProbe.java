/*
 * Prints a product grid, odd running sums, stack contents and map entries to standard output,
 * writes Android debug log lines, and returns new Thread and SimpleDateFormat objects. The class
 * has no fields. printStackStrings first calls the private printMapEntries, so map entries print
 * before the stack strings. invokeLibraryTask and invokeComposeTask do nothing locally beyond
 * calling AppUtils.initDefaults and Ux_2.Gx.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import maps.MapHelpers;

import text.TextHelpers;

import android.util.Log;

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

public class TraceProbe {

    public void emptyHook(long time) {

    }

    private void printMapEntries(int count, long time, boolean flag) {

        HashMap<String, Integer> map1 = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Integer> entries = new HashMap<>();

        // Each helper call stores one "Key" entry and returns the next index.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, entries, TextHelpers.appendInt("Key", i), i, 1)) ;

        // HashMap iteration order is unspecified, so the key=value lines may come out in any
        // order.
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    private void logTimeComparison(int count, boolean flag, float ratio, double amount, int count2, float ratio2) {

        Hashtable<String, Integer> table1 = new Hashtable<>();
        Hashtable<String, Integer> table2 = new Hashtable<>();

        Log.d("wgdCj", "teobxeVVzZaO");

        // Three clock reads pick the line. A reading equal to startTime logs the middle one and a
        // later reading logs the last. An earlier reading, which happens only if the wall clock
        // moves back, logs the first.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("tUur", "MqYe_ylZbcvFtBB");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("UNzPvJzi", "xHNtkKmlmwQI");
        } else {
            Log.d("oQyisoiiU", "nQU");
        }
    }

    public void invokeLibraryTask() {
        AppUtils.initDefaults();
    }

    public void printGrid(long time, float ratio, double amount, double amount2, boolean flag, float ratio2) {

        JarException error = new JarException();

        Log.d("LjLleWF", "fRN");

        int[][] grid = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void printStackStrings(float ratio, long time, boolean flag, float ratio2, boolean flag2, String text, long time2, int count, String text2) {
        // printMapEntries reads none of its arguments, so these literals do not change its output.
        // Its map lines print before any stack line.
        printMapEntries(7703, 6984L, true);

        Stack<String> stackNames1 = new Stack<>();
        // Each helper call pushes one "String" entry and returns the next index.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stackNames1, index, 1)) ;

        // Pop order is the reverse of push order, and the loop leaves the stack empty.
        while (!stackNames1.isEmpty()) {
            System.out.println(stackNames1.pop());
        }
    }

    public void printOddSums(float ratio, int count, double amount, String text, boolean flag, float ratio2, boolean flag2, long time, long time2) {
        int sum = 0;
        // Prints the running totals of odd i: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void allocateFormatters(float ratio, long time, float ratio2, String text, long time2) {
        Hashtable<String, Integer> table = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
    }

    public void allocateCollections(boolean flag, boolean flag2, double amount, boolean flag3, long time, long time2, int count, String text, boolean flag4) {
        Hashtable<String, Integer> table = new Hashtable<>();
        HashMap<String, Integer> map = new HashMap<>();
    }

    public void invokeComposeTask(long time, float ratio, boolean flag, int count, long time2, boolean flag2, String text, String text2, int count2) {
        Ux_2.Gx();
    }

    public void allocateList(float ratio, String text, boolean flag, double amount, boolean flag2, double amount2, long time, boolean flag3) {
        ArrayList<String> list = new ArrayList<>();
    }

    public Thread createThread(boolean flag, int count, int count2, String text) {
        // The returned Thread has no target and is not started, so the caller must call start.
        // Once started, its run returns at once because there is no Runnable.
        return new Thread();
    }

    public SimpleDateFormat createDateFormat(boolean flag, double amount, float ratio, float ratio2, long time, float ratio3, double amount2, double amount3) {
        SimpleDateFormat unusedFormat = new SimpleDateFormat();
        return new SimpleDateFormat();
    }

    public void createDateObjects(int count) {
        Date date1 = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date2 = new Date();
    }


}

/*
 * Prints fixed demonstration data to standard output: a 3x4 multiplication grid, running sums of
 * small integers, strings gathered into a list or stack, and key/value pairs gathered into a map.
 * It also writes Android debug log lines, with the choice of line depending on how the system
 * clock compares across several readings. The class declares no fields, so its methods share no
 * instance state. The one call between methods is invokeAppUtilTask, which runs StatManager.update
 * and then printListItems.
 */
package com.next.app.diagnostics11;

import hash.HashCombiner;

import maps.MapHelpers;

import stats.StatManager;

import text.TextHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {



    public void allocateFormatters(double amount, float ratio, int count) {
        DecimalFormat decimalFormat = new DecimalFormat();

        ArrayList<Double> list = new ArrayList<>();
        Date date = new Date();
        HashMap<String, String> map = new HashMap<>();
    }

    public void printStackAndTime(double amount) {
        Date date1 = new Date();
        Date date2 = new Date();

        Date date3 = new Date();
        Date date4 = new Date();

        Stack<String> stack = new Stack<>();
        // Each helper call pushes one "String" entry and returns the next index.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        // Stack.pop returns the most recently pushed element, so entries print in reverse push
        // order and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Each condition calls currentTimeMillis again, so three readings are involved. The second
        // branch logs when a reading matches startTime, and the last logs when the clock has moved
        // on. The first runs only if the wall clock was set back between reads.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("WghpMV", "HGHDXVJLhJA");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("ezeEVXL_rp", "Xd_yiiZu");
        } else {
            Log.d("gVkx_I", "ubJjjT");
        }

        // The break stops at the first running total of 5 or more. Sums go 1, 3, 6, so 6 is
        // printed and i never goes past 3.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

        int counter = 0;
        while (counter < 20) {
            counter = counter + 1;
        }
    }

    private void printAllCollections() {
        ArrayList<String> unusedList = new ArrayList<>();

        int[][] grid = new int[3][4];

        // Each cell is the product of its 1-based row and column, so the rows print as 1 2 3 4,
        // then 2 4 6 8, then 3 6 9 12. Every number is followed by a space and each row ends with
        // println.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }


        ArrayList<String> list = new ArrayList<>();
        // As with the stack fill, this empty loop advances only through the return value of fi.iO
        // and ends once that value reaches 10.
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) ;

        // An ArrayList iterator walks in insertion order, so items print in the order they were
        // added.
        Iterator<String> listIterator = list.iterator();
        while (listIterator.hasNext()) {
            System.out.println(listIterator.next());
        }

        // Keys are built by TextHelpers.appendInt from "Key" and the current index before
        // putAndAdd is called. The loop ends once putAndAdd returns 10 or more.
        HashMap<String, Integer> entries = new HashMap<>();
        // Each helper call stores one "Key" entry and returns the next index.
        for (int index = 0; index < 10; index = MapHelpers.putAndAdd(index, entries, TextHelpers.appendInt("Key", index), index, 1)) ;

        // HashMap gives no ordering guarantee, so entries may print in a different order from
        // insertion, each in the entry's key=value form.
        Iterator<Map.Entry<String, Integer>> entryIterator = entries.entrySet().iterator();
        while (entryIterator.hasNext()) {
            System.out.println(entryIterator.next());
        }
    }

    public void logOddSumsAndTime(int count, String text, long time, boolean flag, boolean flag2, boolean flag3, String text2, long time2, long time3) {
        ArrayList<String> list = new ArrayList<>();
        try {
            new Exception("SW");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("BmtKCRndDxF_M", "icktoLTzfQGTmR");

        // Only odd i are added, and the total prints after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Three clock reads pick one of three debug lines, split the same way as in
        // printStackAndTime.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("omEQtR", "qRulXJgUaU");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("DYHIBCwsMoie", "BVXgSg");
        } else {
            Log.d("IYbslwnzHSfepnf", "QzPcqDvCDLhkEzd");
        }
    }

    public void invokeAppUtilTask() {
        StatManager.update();

        // StatManager.update runs before the list is printed. printListItems reads none of its
        // parameters, so these literal arguments do not change its output.
        printListItems(-5.369617072951489, "TtBJQG", -3.0871688584449837, 1.8382375431745297, true, 7791L, 0.0F, true, -2.173988527506184);
    }

    public void printGridAndTimeLog(boolean flag, int count, String text, long time, long time2, int count2, String text2) {
        Date date = new Date();
        ArrayList<Double> list = new ArrayList<>();

        JarException error1 = new JarException();

        JarException error2 = new JarException();
        JarException error3 = new JarException();

        // This is the same 3x4 product grid as in printAllCollections, with row and column in
        // place of i and j. The last row prints 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                System.out.print(grid[row][column] + " ");
            }
            System.out.println();
        }

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("KjzHQDDXv_wEkq", "UIeDlElOax");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("agfHJOy", "gLeedGXghbMoTb");
        } else {
            Log.d("tfriXL", "mRMQyFM");
        }
    }

    public void initHashes(long time, String text, float ratio, int count) {
        HashCombiner.reset();
    }

    public void logWithException(boolean flag, int count, boolean flag2, int count2, boolean flag3, long time, float ratio, boolean flag4, double amount) {
        try {
            new Exception("zQQmZ_ACjYgdp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The debug line is written only after the try block finishes without throwing.
        Log.d("maa", "sUu_hdSFJ_sR");
    }


    public void printOddSumsWithLog(float ratio, boolean flag, boolean flag2, String text, long time, float ratio2, long time2, double amount, String text2) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        JarException error = new JarException();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d("fML_l", "VrGhiG");

        for (int i = 0; i < 30; i++) {
            // Do nothing
        }
    }

    public void logTimeComparison(long time, String text, int count, float ratio, boolean flag, long time2, int count2, String text2) {
        ArrayList<String> list = new ArrayList<>();
        JarException error = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("eABUBMzgQf", "qjxcL_EQPpr");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("vioFzpIX", "FiXyFirMa");
        } else {
            Log.d("dHkuQrrtjmz", "EOB_e_JyGvVcX");
        }
    }

    public void rethrowOnException(boolean flag, double amount, double amount2, boolean flag2, int count) {
        // Any Exception raised inside the try is wrapped in an unchecked RuntimeException, so
        // callers need no throws clause.
        try {
            new Exception("tw");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void printListItems(double amount, String text, double amount2, double amount3, boolean flag, long time, float ratio, boolean flag2, double amount4) {

        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        // Each helper call adds one "String" entry and returns the next index.
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) ;

        // Prints the list in insertion order, one item per line. None of the nine parameters play
        // a part in the output.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void allocateTables(boolean flag, double amount, float ratio, double amount2, double amount3) {
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public void placeholderHandler(long time, float ratio, boolean flag, boolean flag2, int count, boolean flag3) {
    }
}

/*
 * Creates and returns fresh Date, SimpleDateFormat and String values, and prints fixed sequences
 * to standard output: stack contents in pop order, list items in insertion order, map entries, a
 * product grid and odd running sums. Debug lines go through Android's Log, some chosen by
 * comparing clock readings. There are no fields, so methods share no instance state. The
 * collection fills advance on index values returned by MapHelpers.putAndAdd and Ux_2.iO, and
 * runLibraryUpdate delegates to AppUtils.initCollections.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import maps.MapHelpers;

import text.TextHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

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

public class DateProbe {


    public void allocateMaps() {
        HashMap<String, Integer> map1 = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();

        ArrayList<String> list = new ArrayList<>();

        JarException error = new JarException();
    }

    /**
     * The returned Date is built at the return statement, so it holds the time of return rather
     * than the time the method was entered.
     */
    private Date createDate(boolean flag, String text, int count, float ratio) {
        Date date = new Date();

        SimpleDateFormat format1 = new SimpleDateFormat();
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat format2 = new SimpleDateFormat();

        return new Date();
    }

    private void logTimeComparison(float ratio) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();

        // Three separate clock reads choose the debug line. A reading equal to startTime logs the
        // middle one and a later reading logs the last. The first is logged only if the wall clock
        // is set back.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("wPMpjQlAn", "n_ZVARfbNEPB");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("lFUSUXUua", "hFBDW");
        } else {
            Log.d("wETnaj", "LN");
        }
    }

    public Date printStackAndCreateDate(long time, String text, double amount, long time2) {
        for (int i = 0; i < 93; i++) {
            // Do nothing
        }

        // The stack is filled only after the counting loop and then drained by popping, so strings
        // print last-pushed first. The returned Date is made after printing ends.
        Stack<String> stack = new Stack<>();
        // Each helper call pushes one "String" entry and returns the next index.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return new Date();
    }

    public void printNestedLists(double amount, double amount2, boolean flag) {
        for (int i = 0; i < 78; i++) {
            // Do nothing
        }


        Log.d("UW", "zPHzfZrdRmynTOO");

        // The outer loop runs exactly once: pass starts at 1, the body runs, and pass-- takes it
        // to 0. The body fills a fresh list with String0 through String9 by concatenation and
        // prints them in that order.
        for (int pass = 1; pass > 0; pass--) {
            int index = 0;

            ArrayList<String> list = new ArrayList<>();
            while (index < 10) {
                list.add("String" + index);
                index = index + 1;
            }

            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                System.out.println(iterator.next());
            }
        }
    }

    public void logManifestEvent(int count, int count2, long time, float ratio, boolean flag, double amount, String text) {
        HashMap<String, Integer> map = new HashMap<>();
        Manifest manifest = new Manifest();

        Log.d("PvLzrDmPE", "dSg");
    }

    public void logTwoMessages(String text, float ratio, float ratio2, String text2, String text3, float ratio3, double amount, String text4) {
        Log.d("Bsjn_MWmAmMsYes", "JYHzFE");
        Log.d("tObdOLY_vqXf", "npNsYS");
    }

    public void printMapAndStack(int count, int count2) {
        HashMap<String, Integer> map = new HashMap<>();
        Hashtable<String, Integer> table = new Hashtable<>();
        // All map entries print before any stack content, since the stack is created and filled
        // only after the map iterator is exhausted.
        HashMap<String, Integer> entries = new HashMap<>();
        // Each helper call stores one "Key" entry and returns the next index.
        for (int index = 0; index < 10; index = MapHelpers.putAndAdd(index, entries, TextHelpers.appendInt("Key", index), index, 1)) ;

        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }


        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateCollections(double amount, String text, String text2, long time) {
        HashMap<String, Integer> map1 = new HashMap<>();
        JarException error = new JarException();
        HashMap<String, Integer> map2 = new HashMap<>();
    }

    public void runLibraryUpdate(int count, long time, String text, double amount, float ratio) {
        AppUtils.initCollections();
    }

    public void printGridAndStack(long time, int count, float ratio, int count2, double amount, int count3, int count4, String text) {
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        Date date = new Date();

        // Rows print 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with each cell the product of its
        // 1-based row and column. The grid prints before the stack output.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                System.out.print(grid[row][column] + " ");
            }
            System.out.println();
        }

        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public SimpleDateFormat logAndCreateDateFormat(long time, float ratio, float ratio2, double amount, float ratio3, boolean flag, boolean flag2) {
        // Both debug lines are written before returning. Each call yields a new SimpleDateFormat
        // with the default pattern and locale.
        Log.d("sxEJalAdsMlWt", "S_xASkQz");
        Log.d("bjwVLektfn", "s");
        return new SimpleDateFormat();
    }

    public void allocateDatesAndSumOdds(boolean flag, boolean flag2, boolean flag3) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();

        // Prints the running total of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            new Exception("pMVyk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers get a new zero-length String. None of the locals built before it are returned or
     * stored.
     */
    public String createEmptyString(float ratio, boolean flag, long time, String text, long time2) {
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();

        JarException error = new JarException();

        Hashtable<String, Integer> table1 = new Hashtable<>();
        Hashtable<String, Integer> table2 = new Hashtable<>();
        Hashtable<String, Integer> table3 = new Hashtable<>();
        Hashtable<String, Integer> table4 = new Hashtable<>();
        Hashtable<String, Integer> table5 = new Hashtable<>();
        Hashtable<String, Integer> table6 = new Hashtable<>();
        Hashtable<String, Integer> table7 = new Hashtable<>();
        Hashtable<String, Integer> table8 = new Hashtable<>();
        Hashtable<String, Integer> table9 = new Hashtable<>();

        for (int i = 0; i < 62; i++) {
            // Do nothing
        }

        return new String();
    }
}

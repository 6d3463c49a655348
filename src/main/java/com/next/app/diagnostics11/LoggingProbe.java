/*
 * Prints fixed data to standard output: a 3x4 product grid, odd running sums, list items in
 * insertion order, stack items in pop order, and map entries. Debug lines go through Android's
 * Log, some chosen by comparing clock readings. The class has no fields, so calls share no
 * instance state. Collections are filled by loops whose index comes back from Ux_2.iO, fi.iO or
 * MapHelpers.putAndAdd, and createDateFormat returns a new SimpleDateFormat.
 */
package com.next.app.diagnostics11;

import maps.MapHelpers;

import text.TextHelpers;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingProbe {

    public void printGridTable(float ratio, int count, String text) {

        HashMap<String, Integer> map = new HashMap<>();

        JarException error = new JarException();

        try {
            new Exception("qNa_pkaTnl");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        // Cell (r, c) holds (r+1)*(c+1); for example, row 1, column 2 gives 2*3 = 6. Numbers in a
        // row are joined by spaces and each row ends with println.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                grid[row][column] = (row + 1) * (column + 1);
                System.out.print(grid[row][column] + " ");
            }
            System.out.println();
        }
    }

    public void logTimeComparison(long time, String text, int count, double amount, double amount2, boolean flag, String text2, long time2, double amount3) {
        JarException error = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();

        // The logged line depends on three clock reads. A reading in the same millisecond logs the
        // middle line and a later reading logs the last. An earlier reading, possible only after
        // the wall clock is set back, logs the first.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("APwqUBGrBzrU", "XJQSN");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("UBcSvBIT", "fDTkf");
        } else {
            Log.d("IENWGRyfw_aW", "xk");
        }

        for (int index = 0; index < 4; index++) {
            // Do nothing
        }

        // The loop exits through the else-break once counter reaches 68, so the increment runs 68
        // times.
        int counter = 0;
        while (true) {
            if (counter < 68) {
                // Do nothing
            } else
                break;

            counter = counter + 1;
        }
    }

    public void runLoopPlaceholder(String text) {
        SimpleDateFormat format = new SimpleDateFormat();

        for (int i = 0; i < 76; i++) {
            // Do nothing
        }
    }

    public void printStackAndListItems(String text, long time, String text2) {
        JarException error1 = new JarException();
        JarException error2 = new JarException();

        // Output order is fixed: one debug line, then the stack contents, then the list contents.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("LMohiaLwDY", "sP");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("xkpoEWwkMms", "ICK");
        } else {
            Log.d("aO_ho", "ewxlSFzJs_k");
        }

        Stack<String> stack = new Stack<>();
        // Each helper call adds one "String" entry and returns the next index.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        // Popping yields the most recent push first, so the stack prints in reverse of fill order
        // and ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }


        ArrayList<String> list = new ArrayList<>();
        // The loop advances only through the return value of fi.iO and stops once that value is 10
        // or more. The list then prints in insertion order.
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) ;

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public SimpleDateFormat createDateFormat(int count, int count2, int count3) {
        try {
            new Exception("naKB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A new SimpleDateFormat with the default pattern and locale is built on each call, so
        // callers do not share one instance.
        return new SimpleDateFormat();
    }

    public void allocateDateFormats(String text, String text2, boolean flag, long time, long time2, boolean flag2) {
        Date date = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();

        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();

        Hashtable<String, Integer> table = new Hashtable<>();
    }

    private void allocateManifests(long time, String text) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
    }

    public void placeholderHandler(double amount, long time, boolean flag, float ratio, long time2, double amount2, boolean flag2, long time3, double amount3) {

    }

    public void printMapEntries(long time, int count, int count2, double amount) {
        SimpleDateFormat format = new SimpleDateFormat();

        Log.d("iwkC", "Jk");

        HashMap<String, Integer> entries = new HashMap<>();
        // Each helper call stores one "Key" entry and returns the next index.
        for (int index = 0; index < 10; index = MapHelpers.putAndAdd(index, entries, TextHelpers.appendInt("Key", index), index, 1)) ;

        // HashMap iteration order is unspecified, so the entry lines, in key=value form, may not
        // follow the order in which keys were added.
        Iterator<Map.Entry<String, Integer>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logManifestEvent(String text, boolean flag, int count, long time, long time2, double amount, boolean flag2, double amount2) {
        JarException error = new JarException();
        Manifest manifest = new Manifest();

        Log.d("IRilbviW", "bwqkoS");
    }

    public void allocateList(String text, String text2, double amount, boolean flag, long time, String text3) {

        ArrayList<String> list = new ArrayList<>();
    }

    public void printListItems(boolean flag, float ratio, int count, int count2, String text, float ratio2, int count3, long time) {
        ArrayList<String> list = new ArrayList<>();
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) ;

        // Items print in insertion order before the try block runs.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }


        try {
            new Exception("ZlQtiYC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSumsWithLog(String text, double amount, int count, float ratio, double amount2) {
        // Adds the odd i from 1 to 9, printing the totals 1, 4, 9, 16, 25 before the debug line.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


        Log.d("QHG", "iLA");

        try {
            new Exception("ePUu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackAfterLog(long time, int count) {
        Hashtable<String, Integer> table1 = new Hashtable<>();
        Hashtable<String, Integer> table2 = new Hashtable<>();
        Hashtable<String, Integer> table3 = new Hashtable<>();
        Hashtable<String, Integer> table4 = new Hashtable<>();
        Hashtable<String, Integer> table5 = new Hashtable<>();
        Hashtable<String, Integer> table6 = new Hashtable<>();
        Hashtable<String, Integer> table7 = new Hashtable<>();

        // The debug line is written before the stack is created, so it precedes every popped
        // string.
        Log.d("kb_wQUAzJoQO", "B_AQshxfcuyp");

        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) ;

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }


}

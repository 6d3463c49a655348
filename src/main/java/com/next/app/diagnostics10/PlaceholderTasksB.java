/*
 * Collects methods that print small computed sequences, walk a list and a map filled by helper
 * calls, log debug entries and create objects that are discarded. printGridPrivate calls
 * printOddNumbers before drawing its grid, and runWithCheck ends by calling acceptText. Otherwise
 * the methods share no state and need no call order.
 */
package com.next.app.diagnostics10;

import HashUtils.ReloadHelper;

import app.diag.AppUtils;

import maps.MapFiller;

import menu.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

/**
 * Placeholder task group that only creates objects, prints and logs.
 */
public class PlaceholderTasksB {

    public void triggerLoad(long time, boolean enabled, float factor, long delay, int count) {
        ReloadHelper.reload();
    }

    public void throwAfterLog(double ratio, long time, String text, boolean enabled, int count, boolean verbose, int index, float factor) {
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        Log.d("YVWzeU_MRrgoSco", "itKxaMgvUhw");
        // The try returns normally, and a caught exception would leave wrapped in a
        // RuntimeException.
        try {
            new Exception("JwBdgxzelxsDgOA");
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printListItems() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        ArrayList items = new ArrayList();
        // The loop has no body. Only the update expression supplies the next index, and the loop
        // stops once that value is no longer below 10.
        for (int index = 0; index < 10; index = androidx.activity.fi.iO("String", index, items, index, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so any non-String element in items would throw
            // ClassCastException here.
            System.out.println(((String) iterator.next()));
        }
    }

    public void printGridAndLog() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell gets (row + 1) * (col + 1), because the target index is read before
                // ++col. This gives the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and the log entry
                // follows the last row.
                grid[row][col] = (row + 1) * (++col);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col - 1], " ", System.out);
            }
            System.out.println();
            row++;
        }
        Log.d("xHAomiQ", "egmsjrMKxESGTIy");
    }

    public StringBuilder createBuilder(float factor, double ratio, boolean enabled, int count) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new ArrayList();
        return new StringBuilder();
    }

    public void printOddNumbers(String text, int count) {
        new Hashtable();
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int index = 0;
        while (index < 5) {
            int number = numbers[index];
            // Only odd entries pass this test, so 1, 3 and 5 are printed, one per line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
            ++index;
        }
    }

    public void runWithCheck(int count) {
        new JarException();
        int step = 0;
        // Counts step up to exactly 30, with no other effect, before the try.
        while (step < 30) {
            ++step;
        }
        try {
            new Exception("hVw");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // acceptText has an empty body, so this call returns at once.
        acceptText("YvhkjMVw");
    }

    public void printListAndMap(String text, boolean enabled, boolean verbose, String label) {
        new DecimalFormat();
        new ArrayList();
        ArrayList items = new ArrayList();
        int keyIndex = 0;
        // Same body-less loop: the update call alone sets the next index, and the loop ends at 10
        // or more.
        for (int index = 0; index < 10; index = androidx.activity.fi.iO("String", index, items, index, 1)) {
        }
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            System.out.println(((String) itemIterator.next()));
        }
        HashMap map = new HashMap();
        // keyIndex is replaced by the value putAndAdvance returns, and the key passed is
        // appendNumber("Key", keyIndex). The loop ends once the returned value reaches 10.
        while (keyIndex < 10) {
            keyIndex = MapFiller.putAndAdvance(keyIndex, map, ComposeHelpers.appendNumber("Key", keyIndex), keyIndex, 1);
        }
        // HashMap guarantees no iteration order, so entries may print in a different order from
        // the one they were put in.
        Iterator entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            System.out.println(entryIterator.next());
        }
        Log.d("HgympkvSzTVk", "cXSWUnMj_T");
    }

    public void sumOddAndPrint() {
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            // Adds the odd values 1, 3, 5, 7 and 9 and prints the running sum after each one,
            // giving 1, 4, 9, 16 and 25.
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            ++n;
        }
    }

    private void createListPrivate(float factor, float alpha, int count, boolean enabled) {
        new ArrayList();
    }

    private void createMapPrivate(boolean enabled, boolean verbose) {
        new HashMap();
    }

    private void printGridPrivate(boolean enabled, float factor, double ratio) {
        new JarException();
        // Prints 1, 3 and 5 before the grid. The arguments passed here do not change that output.
        printOddNumbers("oJavSFl", 9573);
        Log.d("yx", "jbenZT");
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (++col);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col - 1], " ", System.out);
            }
            System.out.println();
            row++;
        }
    }

    public void ignoreValues(int count, double ratio, long time) {
    }

    public void acceptText(String text) {
    }
}

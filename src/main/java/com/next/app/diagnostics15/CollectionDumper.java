/*
 * Prints the contents of a list and a map to standard output, prints a 3 by 4 product grid, and
 * logs one of three lines from a wall-clock comparison. printListItems prints its list, then calls
 * runMapDump, which calls dumpMapEntries with fixed arguments, so one call prints both
 * collections, list first. The collections are filled by loops whose counter is the return value
 * of a helper call rather than an increment. No fields are kept, so calls share no state; caught
 * exceptions are rethrown wrapped in RuntimeException.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import helpers.ComposeHelpers;

import keys.KeyNames;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

public class CollectionDumper {

    private void initTableRow(int count, double ratio, double scale, int index, String label, long time, float alpha, double weight) {
        cs.KO();
    }

    public void printListItems(String label) {
        new DecimalFormat();
        ArrayList list = new ArrayList<>();
        // The counter becomes whatever fi.iO returns, so the loop stops only once that value
        // reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Elements print in list order; each must be a String or the cast throws
            // ClassCastException.
            System.out.println((String) iterator.next());
        }
        // Runs after the list is printed and chains into dumpMapEntries, so the map output always
        // follows the list output.
        runMapDump();
        try {
            new Exception("d");
            // The Exception is only constructed, so the try returns normally; anything caught is
            // rethrown as RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties createProperties(int count, int index, float alpha, String label, long time) {
        androidx.compose.animation.fi.Fg();
        try {
            new Exception("UCke");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public Object dumpMapEntries(String label, int count, float alpha, long time, int index, double ratio, float speed, float angle, double scale) {
        new Date();
        new JarException();
        HashMap map = new HashMap<>();
        // Each pass hands putAndAdvance the counter, the map, a key from KeyNames.join("Key", i)
        // and i, and its return value becomes the next counter, ending the loop at 10 or more.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, map, KeyNames.join("Key", i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        // HashMap iteration order does not follow insertion order, so entries may print in any
        // order.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        try {
            new Exception("o");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A new Object is returned on each call; the printed map is not part of the result.
        return new Object();
    }

    public void createHashtables(boolean enabled, long time) {
        new DecimalFormat();
        new Hashtable<>();
    }

    public void invokeLibrary(boolean enabled, String label, float alpha, String tag, String suffix, float speed, String text) {
        cs.KO();
    }

    public void printMatrix(boolean enabled) {
        new HashMap<>();
        new Date();
        int[][] grid = new int[3][4];
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is (row + 1) * (column + 1); row 1, column 2 gives 2 * 3 = 6, and the
                // largest cell, row 2, column 3, is 12.
                grid[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }
            System.out.println();
        }
        for (; counter < 39; counter++) {}
    }

    public void runMapDump() {
        new JarException();
        new Hashtable<>();
        new JarException();
        // dumpMapEntries builds and prints its own map, so nothing from this method flows into it.
        dumpMapEntries("dS_vvF", 7945, -1.5190362F, 8714L, 5919, -0.14698007615700615, 4.8556542F, -0.6503759F,
                -2.6195972669715513);
    }

    public void logClockState(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        // A second clock read is compared with the snapshot: lower only if the system clock was
        // set back, equal within the same millisecond, higher otherwise; exactly one line is
        // logged.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("i", "Pfp");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("KjqTSe", "ktJyoiaxQT");
        } else {
            Log.d("YRKE_CnsgauKV", "mJzYpWJMjhdBX");
        }
        for (int i = 0; i < 32; i++) {}
    }

    public void checkAndThrow(long time, long delay, float alpha, float speed, boolean enabled, float angle, long offset) {
        try {
            new Exception("dudCPB");
            // The return inside the try ends the method on the normal path; the catch rewraps
            // anything caught as RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDates(long time, float alpha, String label) {
        new Date();
        for (int i = 0; i < 86; i++) {}
    }

    public void initHashtable(double ratio, String label, boolean enabled, float alpha, long time, boolean visible) {
        new Hashtable<>();
    }

    public void initTable(String label, float alpha, float speed) {
        new Hashtable<>();
    }

    public void emptyHandler(double ratio, float alpha, double scale, long time, double weight, String label, String tag, double factor, boolean enabled) {}
}

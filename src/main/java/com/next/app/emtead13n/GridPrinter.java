/*
 * Prints a fixed 3-by-4 multiplication table, running totals of odd numbers and a list of strings
 * to standard output, and writes one of three debug log lines chosen by comparing successive
 * wall-clock reads. The class holds no fields, so the methods share no state and can be called in
 * any order. Each method builds its own locals and finishes within the call, except
 * createFormatter, which hands back a SimpleDateFormat made with the platform's default pattern
 * and locale.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridPrinter {

    public void printMultiplicationGrid(String label, int count, float scale, double amount, String title, String note) {
        new ArrayList();
        new Hashtable();
        new SimpleDateFormat();
        new ArrayList();
        // Each cell (row, column) holds (row+1)*(column+1), so the three printed rows read 1 2 3
        // 4, 2 4 6 8 and 3 6 9 12.
        int[][] grid = new int[3][4];
        int row = 0;
        while(row < 3) {
            int column;
            for(column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                // Each value goes to AppUtils.appendAndPrint with a fresh StringBuilder, a
                // single-space separator and System.out; the println after the inner loop ends the
                // row.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
            ++row;
        }
    }

    /**
     * The arguments do not shape the result: the returned SimpleDateFormat comes from the default
     * constructor, so it takes the default pattern and locale, and each call returns a new
     * instance.
     */
    public SimpleDateFormat createFormatter(long start, double rate, double factor, String pattern, String title, long end, boolean lenient) {
        new JarException();
        new SimpleDateFormat();
        new HashMap();
        new DecimalFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void printGridAndRethrow(boolean enabled, double amount, int count, boolean visible, long delay) {
        new Manifest();
        new SimpleDateFormat();
        int index;
        for(index = 0; index < 0x41; ++index) {
        }

        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

        try {
            new Exception("yDy");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initCollections(float scale, long delay, String label, String title, boolean enabled, int count) {
        new Hashtable();
        new HashMap();
        int index;
        for(index = 0; index < 0x33; ++index) {
        }
    }

    public void logTimingAndPrintList(String label, double amount, float scale, boolean enabled, int count, float ratio, String title, int limit, long delay) {
        new ArrayList();
        new DecimalFormat();
        new ArrayList();
        long now = System.currentTimeMillis();
        // The second clock read falls below the first only if the wall clock is set back between
        // reads. It is equal when both reads land in the same millisecond, and greater otherwise.
        // The else-if reads the clock a third time, so the equal and greater cases are judged
        // against a later value than the first test used.
        if(System.currentTimeMillis() < now) {
            Log.d("jqoMsEL", "xtbO");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("SgkAcz", "YE_affdjzo");
        }
        else {
            Log.d("tuZ_e", "crVrIwNBcZ");
        }

        ArrayList items = new ArrayList();
        int index;
        // the helper fills the list and yields the next index
        for(index = 0; index < 10; index = fi.iO("String", index, items, index, 1)) {
        }

        // Each element is cast to String, so any other type left in the list raises
        // ClassCastException while printing.
        Iterator iterator = items.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }
    }

    public void logTimingComparison(int count, String label, double amount, int limit, boolean enabled, double factor, String title, String note, boolean visible) {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("kb", "P");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("OpuWjYYza", "fYoh_Cf");
        }
        else {
            Log.d("yei", "Eoeb");
        }
    }

    public void printOddSum(String label, String title, double amount, boolean enabled, double factor, String note, boolean visible) {
        new Hashtable();
        new HashMap();
        new DecimalFormat();
        new Manifest();
        int index = 0;
        for(index = 0; index < 60; ++index) {
        }

        for(index = 0; index < 2; ++index) {
        }

        // Only odd values from 1 to 10 are added, and the total is printed after each one, giving
        // 1, 4, 9, 16 and 25.
        int total = 0;
        for(index = 1; index <= 10; ++index) {
            if(index % 2 != 0) {
                total += index;
                System.out.println(total);
            }
        }
    }

    public void logTimingAndOddSums(long delay, boolean enabled) {
        int value;
        new SimpleDateFormat();
        new Manifest();
        // As in logTimingAndPrintList, each branch re-reads System.currentTimeMillis rather than
        // reusing one value, so which line is logged depends on the clock at each test.
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("NPK", "LnaQ");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("EQaIPYrefpNGVnX", "He");
        }
        else {
            Log.d("JmdKeACv", "zUO");
        }

        // pass starts at 1 and is decremented at the end of the body, so the odd-sum block runs
        // exactly once and prints 1, 4, 9, 16, 25.
        int pass = 1;
        while(pass > 0) {
            int total = 0;
            for(value = 1; value <= 10; ++value) {
                if(value % 2 != 0) {
                    total += value;
                    System.out.println(total);
                }
            }

            --pass;
        }
    }

    public void invokeLibraryInit(String label, int count, double amount, String title, float scale, String note, int limit) {
        Ux_2.Gx();
        int index;
        for(index = 0; index < 0x49; ++index) {
        }
    }

    private SimpleDateFormat createDateFormat(boolean enabled, boolean visible, float scale, float ratio, String label) {
        return new SimpleDateFormat();
    }

    public void doNothing() {
    }

    public String buildEmptyString(double amount, boolean enabled, int count, boolean visible, long start, boolean active, long end, String label, float scale) {
        return new String();
    }

    public void createManifest(float scale, String label) {
        new Manifest();
    }

    public void createDate(int count, float scale, int limit, boolean enabled, String label, boolean visible) {
        new Date();
    }
}

/*
 * Runs short numeric and collection routines that print to standard output: running odd sums, a
 * sum cut off at a threshold, the 3-by-4 multiplication table, a map of keyed entries, and a stack
 * drained in last-in-first-out order. Some methods also write debug log lines, one of them chosen
 * by comparing successive clock reads. No fields are held, so methods depend on one another only
 * through direct calls: recurseOnce may call itself once, invokeMapCreator calls createEmptyMap,
 * and printMapAndInvoke ends by calling noOpStub.
 */
package com.next.app.emtead13n;

import app.net3.ComposeHelpers;

import app.diag.AppUtils;

import app.menu.KeyBuilder;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class SequenceChecker {

    public void createDecimalFormats(float scale, double amount, String label, float ratio, float weight) {
        new DecimalFormat();
        new JarException();
        new SimpleDateFormat();
    }

    public void recurseOnce(String label, int count, float scale, long delay, String title, String note, int limit) {
        new ArrayList();
        new Hashtable();
        int index;
        for(index = 0; index < 21; ++index) {
        }

        // A literal's equals returns false for null, so a null label or any label other than the
        // literal triggers one recursive call that passes the literal. That inner call fails this
        // test and returns, so recursion never goes deeper than two frames.
        if(!"sZVoCXR".equals(label)) {
            this.recurseOnce("sZVoCXR", 6283, -1.430943f, 6321, "u_rFaDYu", "bFEw", 7118);
        }
    }

    public void invokeMapCreator(int count, boolean enabled, boolean visible, double amount, float scale, double factor, float ratio) {
        new ArrayList();
        new Date();
        this.createEmptyMap();
    }

    public String sumOddsAndBuild(double amount, long delay, boolean enabled, long timeout, boolean visible, double factor, String label, String title, float scale) {
        try {
            new Exception("kjtLVtloxMMYWlq");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        // Odd values 1, 3, 5, 7 and 9 are added, and the total is printed after each, giving 1, 4,
        // 9, 16, 25; the empty-looking return follows only after all five prints.
        int total = 0;
        int value = 1;
        while(value <= 10) {
            if(value % 2 != 0) {
                total += value;
                System.out.println(total);
            }

            ++value;
        }

        return new String();
    }

    public void printGridWithLog() {
        new HashMap();
        new JarException();
        Log.d("tvEiD_BkPUAFJz", "tw");
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // With one-based factors, row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12; each row
                // ends with its own println.
                grid[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printStackAndLog(double amount, boolean enabled) {
        new Date();
        int index = 0;
        int total = 0;
        int value = 1;
        // The for header resets total before counting; only odd values change and print the total,
        // so this prints 1, 4, 9, 16, 25 before the stack is filled.
        for(total = 0; value <= 10; ++value) {
            if(value % 2 != 0) {
                total += value;
                System.out.println(total);
            }
        }

        Stack stack = new Stack();
        // the helper pushes onto the stack and yields the next index
        for(index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        // Popping returns elements in reverse of push order, so the last string pushed prints
        // first. The cast means any non-String element raises ClassCastException here.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        long now = System.currentTimeMillis();
        // Whichever branch runs, one line is logged; the else-if takes its own clock read, so its
        // equality test is against a time later than the one used for the first test.
        if(System.currentTimeMillis() < now) {
            Log.d("DJppxGvAkjZrUj", "LP");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("GuHwtG", "RrOHbsUuYwY");
        }
        else {
            Log.d("tfuulVloIfFDcoo", "ETzi");
        }
    }

    public void logAndFail(boolean enabled, float scale, int count) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        try {
            new Exception("FHUmIhxrdy_Sd");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("OL", "GeMWmovQN");
        try {
            new Exception("LAUWULe");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimingStatus(float scale, int count) {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("pXvXBdC", "rU");
        }
        else if(System.currentTimeMillis() == now) {
            Log.d("TqGqyBnsmj_A", "c");
        }
        else {
            Log.d("jGrDQZtFTgEchE", "g");
        }
    }

    public void createDates(float scale) {
        new Date();
        new Date();
        new Hashtable();
        int index;
        for(index = 0; index < 54; ++index) {
        }
    }

    public void sumUntilLimit(long delay, boolean enabled, double amount, float scale, double factor, double rate, long timeout, int count, float ratio) {
        new DecimalFormat();
        new Date();
        new HashMap();
        int total = 0;
        int value = 1;
        // Totals run 1, 3, 6, and the loop breaks at 6, the first total of at least 5; the break
        // skips ++value, so value is left at 3 and only 6 is printed.
        while(value <= 10) {
            total += value;
            if(total >= 5) {
                break;
            }

            ++value;
        }

        System.out.println(total);
    }

    public void printMapAndInvoke(boolean enabled, boolean visible, boolean active, String label, int count) {
        HashMap entries = new HashMap();
        int index;
        // the helper stores the keyed entry and yields the next index
        for(index = 0; index < 10; index = ComposeHelpers.putAndAdd(index, entries, KeyBuilder.appendInt("Key", index), index, 1)) {
        }

        // HashMap iteration order is unrelated to insertion order, so the ten entries may appear
        // shuffled relative to their keys.
        Iterator iterator = entries.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        int counter;
        for(counter = 0; counter < 0x1F; ++counter) {
        }

        this.noOpStub(4064, 0.15690038910194648, 9892);
    }

    public void createEmptyMap() {
        new HashMap();
    }

    public void createJarExceptionOnly(double amount, double factor, double rate, String label, long delay, boolean enabled, double threshold, double ceiling) {
        new JarException();
    }

    public void noOpStub(int count, double amount, long delay) {
    }
}

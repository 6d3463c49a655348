/*
 * Builds short-lived manifests, formatters, dates and collections, prints odd values, odd running
 * sums, stack contents and list contents, and writes Android debug log lines, several chosen by
 * comparing clock readings. Two methods pass a 3 by 4 product table cell by cell to
 * AppUtils.appendAndPrint. Two methods chain into others: forwardMetrics calls allocateFormatters,
 * and runArrayCheck calls checkArrayAndTime after its exception step. No fields exist, so each
 * call stands alone and methods can run in any order.
 */
package com.next.app.diagnostics8;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportTasks {
    private void initManifests() {
        new Manifest();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
    }

    public Object buildObjectWithLog(int count) {
        new Hashtable();
        Log.d("SWXDmLRYr", "weRQZ");
        int i = 0;
        while(i <= 90) {
            ++i;
        }

        // Returns a new Object each call, never null.
        return new Object();
    }

    public void logAndAllocate(int count, long timestamp) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList();
        Log.d("xiB_kkJfSwQ", "XftxIkJ");
    }

    public void forwardMetrics(boolean enabled, long timestamp, float alpha, String label, double ratio, float speed) {
        new JarException();
        new HashMap();
        new Date();
        new JarException();
        // Passes constants, so the formatters built there never depend on this method's arguments.
        this.allocateFormatters(-3.247148418205075, 5.090831404601792, 2.8726800625188953, true, true, 4.081989595733738, -0.4310597179033204);
    }

    public void checkArrayAndTime() {
        // Only odd entries print, so the output is 1, 3 and 5.
        int[] values = new int[]{1, 2, 3, 4, 5};
        int i = 0;
        while(i < 5) {
            int value = values[i];
            if(value % 2 != 0) {
                System.out.println(value);
            }

            ++i;
        }

        // Each comparison reads the clock again.
        long start = System.currentTimeMillis();
        // Taken only if the wall clock went backwards between the two reads; an equal read means
        // the same millisecond, otherwise the last branch runs.
        if(System.currentTimeMillis() < start) {
            Log.d("rufAQB", "MzxocDMGD");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("oxuaSQsudhfB", "RzMylwUkIitgtkA");
        }
        else {
            Log.d("XtWM", "vBUOjftXjFz_N");
        }

        try {
            // Creating the exception does not throw it, so the catch runs only if the constructor
            // itself fails.
            new Exception("r");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public StringBuilder drainStackToBuilder(String label, int count, boolean enabled, String name, int index, double ratio, long timestamp) {
        new HashMap();
        new Manifest();
        new DecimalFormat();
        new ArrayList();
        Stack stack = new Stack();
        int i = 0;
        while(i < 10) {
            // The counter follows the value Ux_2.iO returns; the loop ends once it reaches 10.
            i = Ux_2.iO("String", i, stack, i, 1);
        }

        // Pops newest first until empty; elements are cast to String, so another type throws
        // ClassCastException.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        // The returned builder is new and empty; nothing printed above is written into it.
        return new StringBuilder();
    }

    public void runArrayCheck(float alpha, double ratio, float speed, long timestamp) {
        // checkArrayAndTime runs only if this block completes without the rethrow.
        try {
            new Exception("k_dPSFLXJCiVD");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        this.checkArrayAndTime();
    }

    public Properties buildProperties(int count, float alpha, boolean enabled, long timestamp, float speed, double ratio) {
        new HashMap();
        new Hashtable();
        Log.d("iXnY_h", "b");
        int[][] matrix = new int[3][4];
        int row;
        for(row = 0; row < 3; ++row) {
            int column;
            for(column = 0; column < 4; ++column) {
                // Cells hold (row + 1) * (column + 1); for example row 2, column 3 gives 3 * 4 =
                // 12.
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        return new Properties();
    }

    public void logTwoMaps(boolean enabled, boolean visible, float alpha) {
        new HashMap();
        new HashMap();
        Log.d("gRkJZrTv_dJmii", "pShSkkOudeAaBG");
    }

    public void drainListIterator(long timestamp, float alpha, boolean enabled, boolean visible) {
        new Date();
        new ArrayList();
        ArrayList list = new ArrayList();
        int i = 0;
        while(i < 10) {
            // The value fi.iO returns becomes the counter, ending the loop once it reaches 10.
            i = fi.iO("String", i, list, i, 1);
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            // Prints in insertion order, casting each element to String.
            System.out.println(((String)iterator.next()));
        }

    }

    public void sumOddUpTo(float alpha, int count, long timestamp, long delay) {
        new JarException();
        Log.d("p", "BeI_XZfq");
        int i = 1;
        int sum = 0;
        while(i <= 10) {
            // Running sums over 1, 3, 5, 7, 9 print as 1, 4, 9, 16, 25.
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            ++i;
        }

    }

    public void runFullDiagnostics(boolean enabled, long timestamp, float alpha, long delay, int count) {
        new ArrayList();
        int i;
        for(i = 0; i <= 60; ++i) {
        }

        // First clock check; it runs before the table is printed, so its branch reflects timing at
        // that point only.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d("BIyR", "a");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("DoyDmOsYqr", "dvi");
        }
        else {
            Log.d("rz", "Z");
        }

        int[][] matrix = new int[3][4];
        int row;
        for(row = 0; row < 3; ++row) {
            int column;
            for(column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }

        // Reassigning start makes the second check independent of the first and of the time spent
        // printing the table.
        start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d("XRyhDq_DSVnzN", "eckgQYy");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("d", "ZKLXx");
        }
        else {
            Log.d("lB", "pGHwASE");
        }
    }

    public void noOpHandler(float alpha, String label, int count, float speed, float size) {
    }

    public void allocateFormatters(double ratio, double scale, double offset, boolean enabled, boolean visible, double weight, double factor) {
        // Each no-argument SimpleDateFormat uses the default pattern and the default locale
        // current at construction.
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
}

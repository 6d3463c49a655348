/*
 * These routines print fixed tables and sequences, write debug lines through android.util.Log, and
 * return newly created Thread or Properties objects. printAllSections runs printMatrixOrFail
 * first, so the 3 by 4 table prints twice, and a RuntimeException from printMatrixOrFail stops
 * everything after it. collectProperties prints a HashMap dump and a reversed stack of strings
 * before returning a Properties with no entries. With no fields, no state carries between calls.
 */
package com.next.app.diagnostics5;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {

    private void printSumOfOddsLoop(double bar, String arg) {


        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Prints the running totals of the odd numbers 1 to 9: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    private Thread createWorkerThread(double baz, String b1, float code, long s, String input, boolean key) {


        new Date();

        // Returns a new Thread with no Runnable, and it is not started. Starting it is left to the
        // caller.
        return new Thread();
    }
    public void rethrowFailure(double str, float result, String name, int v) {


        new HashMap();

        // The catch wraps a failure in an unchecked RuntimeException, so callers need no throws
        // clause.
        try {
            new Exception("T");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public void createFormatsUnused(String arg, String msg, int level, float current, String x, int bar, int s, float baz, boolean s1) {


        new SimpleDateFormat();
        new HashMap();

        new DecimalFormat();
    }
    public void logOddSumAndTime(double val) {


        new JarException();
        new Hashtable();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // now is captured once and the clock is read again in each condition. Which debug line
        // appears depends on whether that later read is earlier than, equal to, or later than now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("UIMYAeBMXTCk", "IV");
        } else if (System.currentTimeMillis() == now) {
            Log.d("s", "aFVDvB");
        } else {
            Log.d("OHZDwBDyJqNuzz", "mfHLSmQdbF");
        }
    }
    public void printListEntries(float s, String flag) {


        new ArrayList();
        new ArrayList();

        new ArrayList();
        new ArrayList();
        new ArrayList();

        new ArrayList();
        new ArrayList();
        new ArrayList();

        new JarException();



        // Builds String0 to String9 and prints them in insertion order.
        ArrayList<String> list = new ArrayList<>();
        int k = 0;
        while (k < 10) {
            String s1 = "String" + k;
            list.add(s1);
            k++;
        }
        for (String s1 : list) {
            System.out.println(s1);
        }
    }
    public void printMatrixOrFail(double ok, long input, long msg, double arg2, float num, String k, int count) {


        new Manifest();

        new ArrayList();

        // Cell values are (i+1)*(j+1), so the last row prints 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        // Placed after the table, so a failure here still leaves the table printed before the
        // RuntimeException escapes.
        try {
            new Exception("uCNPQdUVrvv");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public void createSimpleFormats(String key, boolean m, int row, float s, int bar, long v) {


        new Hashtable();
        new JarException();
        // Six formatters with the default pattern, each a separate instance.
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
    }
    public void printAllSections(double d, String k, boolean c, double key, double count, float num, long len, int code) {


        new SimpleDateFormat();

        // Prints the product table once here, then again just below. If this call throws, neither
        // the second table nor the list prints.
        printMatrixOrFail(3.0638822501376195,9415,8091,3.462350188665808,-2.3029075F,"Kxq",7020);
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        int k1 = 0;
        while (k1 < 10) {
            String s = "String" + k1;
            list.add(s);
            k1++;
        }
        for (String s : list) {
            System.out.println(s);
        }
        // Comes last, so a failure here follows all of the printed output.
        try {
            new Exception("q");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public Properties collectProperties(boolean data, long c, float data1, long column, String x, String config) {


        // Runs 79 empty passes (91 - 12).
        for(int i = 0; i < 91-12; i++) {
        }

        HashMap map = new HashMap();
        int i = 0;
        while (i < 10) {
            String key = "Key" + i;
            // Stores Integer values 0 to 9 under Key0 to Key9. Printing then follows HashMap
            // iteration order, not this order.
            map.put(key, i);
            i++;
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }


        // Pushes String0 to String9 and pops them back as String9 down to String0.
        Stack stack = new Stack();

        int j = 0;
        while (j < 10) {
            String s = "String" + j;
            stack.push(s);
            j++;
        }

        while (!stack.isEmpty()) {
            String s = (String) stack.pop();
            System.out.println(s);
        }


        // Returns a fresh Properties with no entries. Nothing printed above is stored in it.
        return new Properties();
    }
    private void emptyPlaceholder(float num, String m, boolean k, double x, double n, double level) {

    }
    public void createHashMap(boolean result, long len) {


        new HashMap();

    }
    public void emptyHook(float flag, long key, long d) {

    }
    public void createJarException(boolean c, String level, float arg2, float m, float m1, int first, long s, long X) {


        new JarException();

    }
}

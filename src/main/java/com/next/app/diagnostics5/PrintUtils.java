/*
 * These routines print fixed numeric tables and sequences to standard output, write debug lines
 * through android.util.Log, and return newly created formatter or string objects.
 * printSumAndDelegate is the only method here that calls another one; it runs createFormat after
 * printing its sum. There are no fields, so calls do not affect one another.
 */
package com.next.app.diagnostics5;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class PrintUtils {

    private void printSumAndMatrix() {


        new ArrayList();
        new Hashtable();

        new ArrayList();
        new HashMap();

        // Odd i only, printing each running total: 1, 4, 9, 16, 25. The 3 by 4 product table
        // prints after that.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }
        for (int i = 0; i < 4; i++) {

        }

        int count = 0;
        // Leaves count at 88.
        while (count < 88) {
            count++;
        }
    }

    private void printMapAndMatrix(String label, long msg) {

        // Maps Key0 through Key9 to the Integers 0 through 9. HashMap iteration does not follow
        // insertion order, so the key=value lines may print in any order.
        HashMap map = new HashMap();
        int index = 0;
        while (index < 10) {
            String key = "Key" + index;
            map.put(key, index);
            index++;
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }

        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

    }


    public String emptyLabel(int baz) {

        new HashMap();
        new DecimalFormat();

        // Returns a newly created String, a distinct object on each call.
        return new String();
    }
    public void throwAfterStack(double z) {


        new Hashtable();
        // The stack output below runs only if this try completes. If the catch fires, the
        // RuntimeException leaves the method before anything prints.
        try {
            new Exception("yxGIpdd");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
        Stack stack = new Stack();

        int i = 0;
        while (i < 10) {
            String s = "String" + i;
            stack.push(s);
            i++;
        }

        while (!stack.isEmpty()) {
            String s = (String) stack.pop();
            System.out.println(s);
        }


    }
    public void initFormats(long time, boolean comparable, boolean safe) {


        new SimpleDateFormat();
        new HashMap();


    }
    public void printSumUntilLimit(int count, long length, String message) {


        new DecimalFormat();
        new Date();
        new SimpleDateFormat();

        // Totals run 1, 3, 6, and the loop breaks at i = 3, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }
    public void logTimeComparison(int flag, long bar, boolean enabled, long offset, double foo, double limit) {


        new Hashtable();

        Log.d("uRWjGJSB", "gOZoGp");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Each condition makes a fresh clock read against now. The first branch needs the clock to
        // go backwards, the second needs a read in the same millisecond, and the else covers later
        // reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("eqe", "nCApCo");
        } else if (System.currentTimeMillis() == now) {
            Log.d("UkKYIBbqnyxkJ", "ozvbFr_NL");
        } else {
            Log.d("fwxyO", "F");
        }
    }
    public void createUnusedObjects(float y, String k, boolean visible, boolean active) {


        new DecimalFormat();

        new Manifest();

        new Date();
    }
    public void printOddSumsLoop(double w, int len, double m, float n, float h) {


        try {
            new Exception("t");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    /**
     * Two separate trys each construct an Exception. Only if both finish does the method return a
     * new SimpleDateFormat with the default pattern.
     */
    public SimpleDateFormat createDateFormat() {

        new DecimalFormat();

        try {
            new Exception("usGdA_rniI");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }

        try {
            new Exception("veASYfAlwzac");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }

        return new SimpleDateFormat();
    }
    public void printSumAndDelegate(int max, float r, int s, long bar, String baz) {


        new HashMap();

        // Prints 6, because the sum stops at 1 + 2 + 3. Only then does it call createFormat with a
        // literal argument.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        createFormat(-3.8051317993158684);
    }
    public void placeholder(float a, long str, String z, double len, int val, boolean flag, double ratio, boolean done) {

    }
    public void touchList(long max, int x, double data, double val) {


        new ArrayList();

    }
    public void createFormat(double s) {


        new DecimalFormat();

    }
}

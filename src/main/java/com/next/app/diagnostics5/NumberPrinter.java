/*
 * These routines print small fixed sequences to standard output and debug lines through
 * android.util.Log, and some of them chain into others. printOddSums calls rethrowError before its
 * loop and invokeWidgetInit after it, so a RuntimeException from rethrowError stops the odd sums
 * from printing. The recurring outputs are a 3 by 4 product table, running sums of odd numbers up
 * to 10, the odd entries of {1,2,3,4,5}, and ten generated strings, printed in order from a list
 * or reversed from a stack. Methods that return something hand back newly created objects.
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class NumberPrinter {


    public void printGrid() {

        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();

        new Date();
        new SimpleDateFormat();
        new HashMap();

        // Row i, column j holds (i+1)*(j+1), giving the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        Log.d("wYCR", "uKqqXKcIKieC");
    }
    public void printOddSums(int k, int str) {


        new Date();
        new HashMap();

        // Runs before the loop, so if it throws, nothing else in this method prints. All of its
        // arguments are fixed literals.
        rethrowError(1.9538424339125808,false,"iuLfNLjBJ",-5.8586392F,"DNUWDLg");
        // Adds only odd i and prints after each addition, giving 1, 4, 9, 16, 25. Each value is
        // the square of how many odd numbers have been added so far.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Called only after all five sums have printed.
        invokeWidgetInit(3711,3436,"ovl","gCHdleT",-0.9312306825697063,2.608007F,-2.343759944984982,2735,true);
    }
    public void allocateUnused(boolean x, boolean k) {


        new ArrayList();
        new JarException();

        new Date();
    }
    /**
     * Returns a newly created String after a 67-pass empty loop. Each call yields a distinct
     * object, so compare results with equals rather than ==.
     */
    public String emptyString(double val, String msg, float foo, double d, long ms) {


        new ArrayList();

        for (int i = 0; i < 67; i++) {
        }

        return new String();
    }


    public void printOddEntries(double k, long v, int data, int str, double d) {


        new SimpleDateFormat();

        new Manifest();

        // Prints 1, 3 and 5, the odd entries. The loop bound 5 matches the array length, so
        // changing the array means changing the bound too.
        int[] numbers = {1,2,3,4,5};
        for (int j = 0; j < 5; j++) {
            int num = numbers[j];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }



        // A list keeps insertion order, so this prints String0 through String9.
        ArrayList<String> list = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            String s = "String" + index;
            list.add(s);
            index++;
        }
        for (String s : list) {
            System.out.println(s);
        }

        for (int i = 0; i < 3; i++) {
        }

        int count = 0;
        // Leaves count at 92 when it ends.
        while (count < 92) {
            count++;
        }
    }


    /**
     * Builds formatting, map and Manifest objects, then constructs an Exception inside a try whose
     * catch wraps a failure in a RuntimeException. That wrapped exception is how this method could
     * cut printOddSums short.
     */
    public void rethrowError(double k, boolean x, String foo, float w, String name) {


        new SimpleDateFormat();
        new HashMap();

        new HashMap();
        new HashMap();
        new HashMap();

        new Manifest();
        try {
            new Exception("UqFiVxtMbQLYA");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
    }
    public void logManifest() {


        new Manifest();

        Log.d("FwkLcDMEP_rPDK", "ZulKnu_sTj");
    }
    /**
     * Makes one static call, then runs an empty loop 68 times (76 - 8).
     */
    public void invokeWidgetInit(long payload, long count, String name, String data, double v, float m, double k, int message, boolean msg) {


        androidx.appcompat.widget.cs.uX();
        for (int i = 0; i < 76-8; i++) {
        }
    }
    public void printStackEntries(boolean c, float baz, int code, float ot, float er, double k) {


        new DecimalFormat();

        new SimpleDateFormat();

        new HashMap();

        Log.d("F_tecRwjGcgR", "dCjvkqH");
        // The stack reverses push order, so String9 prints first and String0 last.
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
    public void printListItems(long str, int x, long b, long arg) {


        // Runs 54 empty passes (63 - 9) before the odd sums.
        for (int i = 0; i < 63-9; i++) {

        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Sits between the two outputs, so a failure here prints the odd sums 1 to 25 but not the
        // String0 to String9 list.
        try {
            new Exception("qn");
        } catch (Exception ex) {

            throw new RuntimeException(ex);
        }
        ArrayList<String> list = new ArrayList<>();
        int k = 0;
        while (k < 10) {
            String s = "String" + k;
            list.add(s);
            k++;
        }
        for (String s : list) {
            System.out.println(s);
        }
    }
    public void printSumAndList(boolean ok, String data, boolean level, int k, double z, double w, boolean val, float baz) {


        new Hashtable();

        new JarException();

        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();

        new SimpleDateFormat();
        // The sum reaches 6 at i = 3 and breaks, so 6 prints before the ten list strings.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);



        ArrayList<String> list = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            String s = "String" + index;
            list.add(s);
            index++;
        }
        for (String s : list) {
            System.out.println(s);
        }
    }
    public void printOddArrayValues(float value, double key, String arg) {


        new SimpleDateFormat();
        new DecimalFormat();

        new Date();
        // Prints 1, 3 and 5 from the fixed array.
        int[] numbers = {1,2,3,4,5};
        for (int i = 0; i < 5; i++) {
            int num = numbers[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }
    public Object newPlaceholder(long foo, float m, String result, float data) {


        new Manifest();

        new JarException();

        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        new Hashtable();
        int[] numbers = {1,2,3,4,5};
        for (int i = 0; i < 5; i++) {
            int num = numbers[i];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        // Returns a fresh Object after printing 1, 3 and 5, so callers never receive a shared
        // instance.
        return new Object();
    }
    public void drainStackItems(String arg, long z, double length, float code, double payload, long arg3, float bar, float factor, int val) {


        new HashMap();
        // Ten strings are pushed and then drained in reverse, String9 first. The stack is empty
        // when the method returns.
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
}

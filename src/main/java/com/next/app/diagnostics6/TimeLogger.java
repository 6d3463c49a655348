/*
 * Prints lists, stacks, running sums and a 3 by 4 product table to standard output, writes fixed
 * debug entries chosen by clock comparisons, and returns fresh Date or Thread objects. The class
 * has no fields, so calls between methods pass control but no data. runAllChecks calls
 * printMatrixAndStack, which ends in logTimeComparison and so touchHashtable, and then
 * createSumThread; sumOddAndGetDate runs throwWrapped before its sums. printMatrixRecursive is the
 * only method that reads a parameter, using depth to bound its recursion.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import androidx.appcompat.widget.aZi;
import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimeLogger {

    public void touchHashtable(long input) {
        Hashtable<String, Object> hashtable = new Hashtable<>();
    }

    public void runWarmupLoop(int x, long input, int i, float divisor, long input2, float threshold, int j) {
        // aZi.sx runs first; if it throws, the loop is skipped and the exception propagates.
        aZi.sx();
        for (int k = 0; k < 43; k++) {}
    }

    public Date printListsAndGetDate(double value, boolean flag) {
        Map map = new HashMap();
        List list = new ArrayList<>();
        List zip = new ArrayList<>();
        // Both lists are filled in insertion order, so the output is String0 to String9 printed
        // twice in a row.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            list.add(string);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            zip.add(string);
        }
        Iterator iterator1 = zip.iterator();
        while (iterator1.hasNext()) {
            System.out.println(iterator1.next());
        }
        // Created after all printing, so its time reflects the moment of return.
        Date date = new Date();
        return date;
    }

    public Date sumOddAndGetDate(String size, double amount, boolean flag) {
        Map map = new HashMap();
        Date date = new Date();
        Map otherMap = new HashMap();
        // Runs before the sums; if throwWrapped throws its RuntimeException, nothing after this
        // line runs.
        this.throwWrapped(true, "gpKEWDX", 1.7445030282067597, 7042L, 2629L, 6.115383f, 1702L);
        int x = 0;
        for (int n = 0; n < 76; n++) {}
        for (int n = 0; n < 10; n++) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
        }
        // The returned Date is created after the printing, so it is later than or equal to the
        // local date made earlier.
        return new Date();
    }

    public void logTimeComparison(double value, String label, long timestamp, String tag) {
        // The int argument is widened to long; touchHashtable only builds a local table.
        this.touchHashtable(5408);
        long start = System.currentTimeMillis();
        // Which of the three entries appears depends only on whether the second clock read is
        // earlier than, equal to, or later than the first.
        if (System.currentTimeMillis() < start) {
            Log.d("QqrNGzZSDACoQ", "qUkBrgnI_HQZSN");
        } else if (System.currentTimeMillis() == start) {
            Log.d("PrNFLd", "LN_hHcw");
        } else {
            Log.d("LTHYv", "wCeSfCwij");
        }
    }

    public void logTimeAndMessages(long timestamp, int count, String name, String message, double ratio) {
        List list = new ArrayList();
        List otherList = new ArrayList();
        Map table = new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("xYnunR_HFEkrwqw", "yE_fJMWWv");
        } else if (System.currentTimeMillis() == start) {
            Log.d("UcwLFH", "JeQkIVi");
        } else {
            Log.d("exOdK", "zd_iiTUr");
        }
        // These two entries follow whichever branch ran, so every call writes three debug entries
        // in total.
        Log.d("SyAZpJorWrG", "f");
        Log.d("jd", "rxko");
    }

    public void printMatrixRecursive(long timestamp, boolean enabled, int width, int height, float scale, String label, float offset, int depth) {
        // Called at every level of recursion, before that level prints anything.
        cs.uX();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Each level prints one table, recurses with depth-1, then prints a second table after the
        // deeper levels return. Depth 2 therefore prints six tables, and a depth of zero or below
        // prints two without recursing.
        if (depth > 0) {
            this.printMatrixRecursive(2578L, true, 6891, 2113, -2.7472198f, "ogA", -0.9579778f, depth - 1);
        }
        int[][] otherMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                otherMatrix[i][j] = (i + 1) * (j + 1);
                System.out.print(otherMatrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public Thread createSumThread(String name, double first, double second, double third, long delay, int count, String label, int limit) {
        Manifest manifest = new Manifest();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        DecimalFormat format8 = new DecimalFormat();
        DecimalFormat format9 = new DecimalFormat();
        int x = 0;
        // Adds odd n from 1 to 9, printing 1, 4, 9, 16 and 25.
        for (int n = 0; n < 10; n++) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
        }
        // The Thread is created with no task and is not started; starting it later runs an empty
        // run method.
        Thread thread = new Thread();
        return thread;
    }

    public void printMatrixAndStack() {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // Pushed String0 to String9 and popped in reverse, so String9 prints first.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            stack.push(string);
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
        // Runs after all printing, so the clock-based debug entry comes last.
        this.logTimeComparison(-7.105462315104324, "hSrPwHT", 9629L, "nTUbklkp");
    }

    public void runAllChecks(String color, boolean flag, long timestamp, int count) {
        List list = new ArrayList();
        try {
            // Constructing the Exception does not throw it, so control always reaches
            // printMatrixAndStack.
            Exception exception = new Exception("XPv");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.printMatrixAndStack();
        // The Thread returned by createSumThread is not started here.
        Thread thread = this.createSumThread("qsfbONeFHN", 0.0, -0.8853176465297178, 1.9055316502465092, 6049L, 7959, "amMoBxS", 6252);
    }

    public void noOpStub(int return_value, double input, boolean enabled, float alpha, boolean visible, double scale, long timestamp, double offset) {
    }

    public void throwWrapped(boolean enabled, String label, double ratio, long start, long end, float scale, long timeout) {
        Map table1 = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = new Hashtable();
        try {
            // Only constructs the Exception, so the method returns normally from the try; the
            // catch would wrap a thrown exception as a RuntimeException.
            Exception exception = new Exception("WJLPDRK");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStringList(long timestamp, String label, double ratio, boolean enabled, float scale, long start, long end, float offset) {
        List unusedList = new ArrayList();
        Date date = new Date();
        List list = new ArrayList();
        // Adds String0 to String9 in order; the iterator prints them in that same order.
        for (int i = 0; i < 10; i++) {
            String string = "String" + "" + i;
            list.add(string);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        return;
    }

    public void throwAsRuntime(double ratio, String label, long timestamp, double offset, float scale, boolean enabled) {
        try {
            // As in throwWrapped, nothing in the try throws, so the method returns without
            // reaching the catch.
            Exception exception = new Exception("WI");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * Groups standalone routines that print odd numbers, running sums, a 3-by-4 product table and the
 * contents of helper-filled collections, log a fixed line chosen by clock comparison, and return
 * fresh SimpleDateFormat or StringBuilder objects. The class has no fields, so calls share no
 * state. The only calls between members are runSetupSequence calling pauseBriefly and
 * printStringList calling ignoreDelay, and neither callee affects what its caller prints or
 * returns.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

/**
 * Helper routines that create throwaway objects and print simple
 * sequences, sums and multiplication tables.
 */
public class DiagnosticsHelper {
    /**
     * Prints one row per line of a table where cell (i, j) is (i+1)*(j+1), giving 1 2 3 4, 2 4 6 8
     * and 3 6 9 12, with each cell passed to AppUtils.appendAndPrint along with a space separator.
     */
    public void printMultiplicationTable(boolean flag, String s, long l, double d, long l2) {
        java.util.List<String> list1 = new java.util.ArrayList<>();
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Runs three independent printing passes in order: the odd values of a fixed array, the
     * product table, then a running total of odd numbers.
     */
    public void printOddsAndTable(float f, boolean flag, boolean flag2, boolean flag3, boolean flag4, int n) {
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.util.Hashtable<String,String> ht = new java.util.Hashtable<>();
        int[] arr = {1,2,3,4,5};
        for (int v : arr) {
            // The test v % 2 != 0 keeps 1, 3 and 5 from the array, each printed on its own line.
            if (v % 2 != 0) System.out.println(v);
        }
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        for (int idx = 1; idx <= 10; idx++) {
            // Only odd idx values are added, and a line is printed after each addition, giving 1,
            // 4, 9, 16, 25, the square of how many odd numbers have been added so far.
            if (idx % 2 != 0) {
                sum += idx;
                System.out.println(sum);
            }
        }
    }
    /**
     * Returns a new default-pattern SimpleDateFormat on every call, so callers never share an
     * instance; the list and JarException built beforehand do not affect the result.
     */
    public java.text.SimpleDateFormat createDateFormatter(long l, long l2, double d) {
        java.util.List<String> list2 = new java.util.ArrayList<>();
        java.util.jar.JarException je = new java.util.jar.JarException();
        return new java.text.SimpleDateFormat();
    }

    public void prepareEmptyState(boolean b, String s1, boolean b2, String s2, double d, boolean b3, long l, int n1, int n2) {
        java.util.List<String> list1 = new java.util.ArrayList<>();
        java.util.jar.Manifest m = new java.util.jar.Manifest();
    }

    /**
     * Drains a stack filled by the loop whose counter comes from Ux_2.iO, printing the last pushed
     * item first, then logs one of three fixed lines by comparing fresh clock readings with
     * before.
     */
    public void reportStackAndClock(boolean b, String s, int i, boolean b2, double d, boolean b3, String s2, boolean b4, boolean b5) {
        java.util.Stack<String> stack = new java.util.Stack<>();
        for (int i2 = 0; i2 < 10; i2 = Ux_2.iO("String", i2, stack, i2, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        long before = System.currentTimeMillis();
        // Equal readings mean the same millisecond; a smaller reading is only possible if the
        // system clock moved backwards between reads.
        if (System.currentTimeMillis() < before) Log.d("IOGx", "yTkGgvyT_n");
        else if (System.currentTimeMillis() == before) Log.d("CfNUrBBtEsnTMa", "VPhUqryB");
        else Log.d("hXjUNiKC", "XDZzxi");
    }

    /**
     * Calls ComposeHelpers.initialize first, then returns a new empty StringBuilder; the exception
     * and the 86-step loop do not change the result.
     */
    public StringBuilder newTextBuffer(long l) {
        ComposeHelpers.initialize();
        Exception ex;
        try {
            // the exception is created but never thrown
            ex = new Exception("mvQCcqlGNWR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int dx = 0; dx < 86; dx++) {
            // empty loop
        }
        return new StringBuilder();
    }

    public void sumUntilThreshold() {
        java.util.jar.JarException je3 = new java.util.jar.JarException();
        java.util.Hashtable<String,Integer> h1 = new java.util.Hashtable<>();
        java.util.Hashtable<String,Integer> h2 = new java.util.Hashtable<>();
        Exception ex;
        try { ex = new Exception("kciFT"); } catch (Exception e) { throw new RuntimeException(e); }
        // The break fires at the first total of at least 5: totals go 1, 3, 6, so 6 is always
        // printed.
        int total = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            total += i3;
            if (total >= 5) break;
        }
        System.out.println(total);
    }
    /**
     * Builds formatters and jar exceptions, calls pauseBriefly with fixed arguments it does not
     * read, and returns.
     */
    public void runSetupSequence() {
        java.util.jar.JarException je1 = new java.util.jar.JarException();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.util.jar.JarException je4 = new java.util.jar.JarException();
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        pauseBriefly(true, 424L, -5.8182636621523445, 4915, true, 2641, 932, false, 440L);
        Exception ex;
        try { ex = new Exception("DoLyl"); } catch (Exception e) { throw new RuntimeException(e); }
        return;
    }
    /**
     * Calls ignoreDelay, fills a list through the counter loop stepped by fi.iO, prints the
     * elements in iteration order, then runs a 19-step empty loop.
     */
    public void printStringList(boolean b, int i) {
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.util.HashMap<String,String> hm3 = new java.util.HashMap<>();
        try { Exception ex; ex = new Exception("jlWSrMpQQoXrDj"); } catch (Exception e) { throw new RuntimeException(e); }
        ignoreDelay(5544L, false);
        java.util.ArrayList<String> lst2 = new java.util.ArrayList<>();
        // The next counter value is the return of fi.iO; the loop ends once that value is 10 or
        // more.
        for (int x7 = 0; x7 < 10; x7 = fi.iO("String", x7, lst2, x7, 1)) {}
        java.util.Iterator<String> it2 = lst2.iterator();
        while (it2.hasNext()) System.out.println(it2.next());
        for (int count = 0; count < 19; count++) {}
    }
    /**
     * Counts a local from 0 up to 13 and returns; no argument is read, so the values
     * runSetupSequence passes have no effect.
     */
    public void pauseBriefly(boolean b, long l, double d, int i, boolean b2, int i2, int i3, boolean b3, long l2) {
        int unused = 0;
        while (unused < 13) unused++;
    }
    /**
     * Returns immediately whatever the arguments are.
     */
    public void ignoreDelay(long l, boolean b) {}
    /**
     * Counts a local up to 64 and returns; none of the arguments is read.
     */
    public void spinCycles(int i, String s, float f) {
        int unused = 0;
        while (unused < 64) unused++;
    }
    /**
     * Has an empty body, so any values are accepted and nothing happens.
     */
    public void acceptValues(double d, boolean b, float f, long l) {}
    public void acceptLabel(String s, float f, long l) {}
}

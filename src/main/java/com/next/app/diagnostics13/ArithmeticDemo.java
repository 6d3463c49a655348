/*
 * Prints small arithmetic sequences and tables to standard output, and writes debug log lines
 * chosen by comparing successive clock readings. Some public methods delegate to others:
 * newObjectOrThrow and buildAfterOddSums both run allocateTables first, and triggerClockLog
 * forwards fixed arguments to logClockChecks. External helpers fill lists, a stack and a map, and
 * each helper also returns the next loop counter; the code then walks and prints each collection.
 * The class has no fields, so every call works only on its own locals and calls can come in any
 * order.
 */
package com.next.app.diagnostics13;

import app.diag.AppUtils;

import maps.MapFiller;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArithmeticDemo {
    public void touchFormatters(double growthRate, long offsetMillis, double variance) {
        JarException je = new JarException();
        HashMap<Object, Object> map = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }
    public void reserveSlot(double cost, long duration, int tries, float trace) {
    }
    public void allocateCollections(long tag, boolean ready, double roadRatio, int counter, long shift, int laps, double radius, boolean flip) {
        Hashtable<Object, Object> tbl = new Hashtable<>();
        ArrayList<Object> lst = new ArrayList<>();
    }
    public void ignoreInt(int tracerId) {
    }

    // prints running sums of odd numbers, then a 3x4 product table
    private void printOddSumsAndMatrix() {
        Hashtable<Object, Object> ht = new Hashtable<>();
        Hashtable<Object, Object> ht2 = new Hashtable<>();

        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();

        int sum = 0;
        // Only odd i are added to sum, so the printed running totals are 1, 4, 9, 16, 25, each the
        // square of how many odd numbers have been added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Cell [a][b] holds (a+1)*(b+1), so the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12; for
        // example a=2, b=3 gives 12.
        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                // Each value goes to AppUtils.printWithSuffix with a single-space suffix and
                // System.out, and the println after the inner loop ends the row.
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            System.out.println();
        }

        for (int i = 0; i < 47; i++) { /* no-op */ }
    }
    public void allocateTables(boolean sideBias) {
        JarException jx = new JarException();
        Date ts = new Date();
        Hashtable<Object, Object> t1 = new Hashtable<>();
        Hashtable<Object, Object> t2 = new Hashtable<>();
        Hashtable<Object, Object> t3 = new Hashtable<>();
        Hashtable<Object, Object> t4 = new Hashtable<>();
        Hashtable<Object, Object> t5 = new Hashtable<>();
        Hashtable<Object, Object> t6 = new Hashtable<>();
        Hashtable<Object, Object> t7 = new Hashtable<>();
        Hashtable<Object, Object> t8 = new Hashtable<>();
        Hashtable<Object, Object> t9 = new Hashtable<>();
    }
    public void allocateLists(String label, long metric, long width, boolean emphasis, int partitions) {
        ArrayList<Object> system = new ArrayList<>();
        ArrayList<Object> engine = new ArrayList<>();
        ArrayList<Object> queue = new ArrayList<>();
        ArrayList<Object> bucket = new ArrayList<>();
        ArrayList<Object> metrics = new ArrayList<>();
        ArrayList<Object> buffer = new ArrayList<>();
        ArrayList<Object> pipeline = new ArrayList<>();
        ArrayList<Object> digest = new ArrayList<>();
        ArrayList<Object> staging = new ArrayList<>();
        Hashtable<Object, Object> table = new Hashtable<>();
        HashMap<Object, Object> cache = new HashMap<>();
    }
    public Object newObjectOrThrow() {
        // allocateTables runs before the object is made, so any exception from it propagates
        // before anything is returned.
        allocateTables(false);
        // benign object creation
        Object newObject = new Object();

        // Any Exception caught here is rethrown wrapped in a RuntimeException, so callers only
        // ever see an unchecked exception and the method needs no throws clause.
        try {
            Exception probe = new Exception("XBJfL_c");
        } catch (Exception odd) {
            throw new RuntimeException(odd);
        }
        // Each call returns a distinct new Object.
        return newObject;
    }
    public Thread drainCollectionsToThread(long ms, int count, boolean trace, float delta, boolean sync, boolean cache, double total, boolean flag) {
        Manifest unusedManifest = new Manifest();
        JarException j = new JarException();
        HashMap<Object, Object> hm = new HashMap<>();
        ArrayList<String> availItems = new ArrayList<>();
        int mval = 0;
        // the helper fills the list and advances the counter
        for (int i = 0; i < 10; i = fi.iO("String", i, availItems, i, 1)) { }
        // ArrayList iteration follows insertion order, so the items print in the order the helper
        // appended them.
        for (String itemAvail : availItems) {
            System.out.println(itemAvail);
        }
        Stack<String> queue = new Stack<>();
        // mval starts from its declared value of 0, and Ux_2.iO's return value alone advances it
        // and ends the loop.
        for (; mval < 10; mval = Ux_2.iO("String", mval, queue, mval, 1)) { }
        // A Stack pops the last-pushed item first, so the strings print in reverse of the order
        // the helper pushed them, and the stack is empty afterwards.
        while (!queue.isEmpty()) {
            String popped = queue.pop();
            System.out.println(popped);
        }
        // The Thread has no Runnable and is not started here, so its run() does nothing; starting
        // it is up to the caller.
        Thread worker = new Thread();
        return worker;
    }
    public void printListItems(float weight, boolean enabled, int count, String label, int start, int end, double scale, long timestamp) {
        ArrayList<String> items = new ArrayList<>();

        // This is the same helper-driven fill as in drainCollectionsToThread, and none of the
        // method's parameters affect what prints.
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) { }

        for (String item : items) {
            System.out.println(item);
        }
    }
    public void logClockChecks(int seed, double first, double second, double third, int width, int height, String tag, int count, boolean flag) {
        Hashtable<Object, Object> t = new Hashtable<>();
        JarException jx = new JarException();
        // System.currentTimeMillis reads the wall clock, which can be set backwards, so a later
        // reading can be smaller than start; that is the only way the first branch runs.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("xRFmHNgujE", "VFCErPrMKyWdp");
        } else if (System.currentTimeMillis() == start) {
            Log.d("QMQ_xy", "rwyCFgpFXePwMPx");
        } else {
            Log.d("MZtjRgW", "JYfbbcS");
        }
        // The second check repeats the pattern from a new base reading, so one call can log
        // different branches in its two checks.
        long next = System.currentTimeMillis();
        if (System.currentTimeMillis() < next) {
            Log.d("MZZnBBQDdYZMhkR", "k_yYRLBiK");
        } else if (System.currentTimeMillis() == next) {
            Log.d("BWHcAp", "nYCQpkw");
        } else {
            Log.d("iPATTXZyzHnl", "jtV_CgAQw");
        }
    }
    public void printMapEntries(double base, boolean debug, String label, boolean verbose, double factor, String mode) {
        Manifest meta = new Manifest();
        ArrayList<String> currLogs = new ArrayList<>();
        HashMap<Object, Object> map = new HashMap<>();

        // the helper stores one entry per step and advances the counter
        for (int i = 0; i < 10; i = MapFiller.putAndAdvance(i, map, ComposeHelpers.join("Key", i), i, 1)) { }

        // HashMap iteration order is unspecified, so entries can print in a different order from
        // insertion; each prints through the entry's toString as key=value.
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }
    public StringBuilder buildAfterOddSums(long start, String label, double ratio, long end, boolean verbose, float weight, int count) {
        Date now = new Date();
        int sum = 0;
        // allocateTables runs first, so a failure there stops the method before anything prints.
        allocateTables(false);
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The returned builder is always new and empty; the odd sums go only to standard output.
        return new StringBuilder();
    }
    public void triggerClockLog(long stamp) {
        HashMap<Object, Object> map = new HashMap<>();
        ArrayList<Object> list = new ArrayList<>();
        // Every argument is a constant, and logClockChecks chooses its log lines from clock
        // readings alone, so stamp has no effect on the output.
        logClockChecks(6596, -1.7744941902101063, -1.856985155914056, 3.5832358977686134, 4548, 761, "kpb", 5957, true);
    }
}

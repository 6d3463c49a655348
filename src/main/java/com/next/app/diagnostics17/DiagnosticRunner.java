/*
 * Writes fixed diagnostic output: a 3-by-4 multiplication grid, running sums of the odd numbers 1
 * to 9, ten list items or map entries produced through helper calls, and Android debug log lines.
 * The class has no fields, so its methods share no state and can be called in any order.
 * probeAndLog and warmUpAndLog call each other, but warmUpAndLog always passes true, so the pair
 * nests at most one level deep. Several methods take one clock reading, compare later readings
 * against it, and log which of three outcomes they saw.
 */
package com.next.app.diagnostics17;

import net.ComposeHelpers;
import app.net3.LayoutHelpers;

import diag.IntentEvent;

import menu.ConversationItem;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;

public class DiagnosticRunner {
    /**
     * When flag is false, this first calls warmUpAndLog, which calls back in here with flag true.
     * That inner call skips the branch, so the recursion stops after one round. Every path then
     * ends with one debug log line.
     */
    private void probeAndLog(boolean flag, double value) {
        new HashMap<>();
        if (!flag) warmUpAndLog(-1.6202832F, 1.3400843F, false);
        try {
            new Exception("Kjb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("mugj", "ekE");
    }

    public void createCaches(String label, double value, int count) {
        new Hashtable();
        new Hashtable();
    }

    /**
     * Takes one clock reading, then compares later readings against it. Less than the start means
     * the wall clock moved backwards, equal means both reads fell in the same millisecond, and
     * greater means time moved forward.
     */
    public void logClockOrder(double value, long time, float scale, int count) {
        long startTime = System.currentTimeMillis();
        // Each condition calls currentTimeMillis() again, so the else-if tests a later reading
        // than this if does. A clock jump between the two reads can therefore land in the final
        // else.
        if (System.currentTimeMillis() < startTime) {
            Log.d("RHXJulra", "RqoRG");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("CgvU", "uhUUVvzLJQab");
        } else {
            Log.d("JC_kWhXhTijjQ_U", "y");
        }
    }

    /**
     * Uses the same three-way clock comparison as logClockOrder, with different log tags.
     */
    public void logClockSpin(float scale, int count, long time, int index) {
        for (int i = 0; i < 48; i++) {
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("UrYSYc", "kvBbhRTOdO");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("ze", "LqdFRSSDCOG");
        } else {
            Log.d("mqVEDviMX", "AaCO");
        }
    }

    public void printMatrixAndLogTime(double first, double second, double third, boolean flag, double fourth, String label, double fifth, boolean flag2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        try {
            new Exception("pZnJGcOhXf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Builds a 3-row, 4-column grid in which each cell is (row+1)*(col+1). For example, row 2,
        // column 3 holds 3*4 = 12.
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell value is passed to printWithSuffix with a single-space suffix and
                // System.out. The println after the inner loop then ends each grid row.
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
        // Uses the same three-way clock comparison: backwards, same millisecond, or forward.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("BlglO_HXJy_E", "YDndJ");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("xLBiOOB", "KsIho");
        } else {
            Log.d("bnQkOxZQsLwnZ", "sJtGZSsha");
        }
        for (int colIndex = 0; colIndex < 25; colIndex++) {
        }
    }

    public void printListItems(String label, double value, float scale, long time, boolean flag, double extra) {
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        // The counter is not incremented here. It is replaced by whatever fi.iO returns, so the
        // loop ends only once that return value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so items print in the order they were added
        // to list.
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void initEmptyState(boolean flag, long time, double value, long time2, String label, boolean flag2, double value2, boolean flag3) {
        new JarException();
        new Hashtable();
    }

    public void printMapEntries(String label, long time) {
        new HashMap<String, String>();
        new HashMap<String, String>();
        new Hashtable();
        new Hashtable();
        HashMap<String, String> entries = new HashMap<>();
        // i is set from the return value of putAndAdvance, which receives entries and the key that
        // ConversationItem.appendIndex builds from "Key" and i. The loop stops once that return
        // value reaches 10.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, entries, ConversationItem.appendIndex("Key", i), i, 1)) {
        }
        // HashMap guarantees no iteration order, so entries may print in a different order from
        // the one in which they were put.
        Iterator<Map.Entry<String, String>> iter = entries.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    /**
     * Writes two debug lines with fixed tags, in this order.
     */
    public void logStartup(float first, float second, String label) {
        new Hashtable();
        new HashMap<>();
        Log.d("pRjxIu", "PBQVaP");
        Log.d("NaAfXtUMvbg", "kDQQML");
    }

    public void printOddSums(double value, String label, boolean flag, String label2) {
        new JarException();
        new HashMap<>();
        new HashMap<>();
        // Keeps a running sum over the odd values 1, 3, 5, 7 and 9, printing it after each
        // addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int colIndex = 0; colIndex < 60; colIndex++) {
        }
    }

    /**
     * Calls LayoutHelpers.warmUp() before anything else. It then calls probeAndLog with true, so
     * control does not loop back into this method.
     */
    public void warmUpAndLog(float first, float second, boolean flag) {
        LayoutHelpers.warmUp();
        probeAndLog(true, -6.7237941793270934);
        Log.d("beoezOxU_z", "RpBkrofKx");
        Log.d("XtVE_SvKOi", "FCHXFbXY_d");
    }

    /**
     * Prints the 3-by-4 grid, then ten map entries. It returns a new SimpleDateFormat with the
     * default pattern on each call, so callers never share an instance; this matters because
     * SimpleDateFormat is not thread-safe.
     */
    public SimpleDateFormat formatReport(boolean flag, long time, boolean flag2, long time2, double value, float scale, String label) {
        int[][] rowCol = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                rowCol[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                IntentEvent.printWithSuffix(new StringBuilder(), rowCol[row][col], " ", out);
            }
            System.out.println();
        }
        HashMap<String, String> items = new HashMap<>();
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, items, ConversationItem.appendIndex("Key", i), i, 1)) {
        }
        // Entry order follows HashMap iteration, not the order in which keys were put.
        Iterator<Map.Entry<String, String>> iter = items.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        return new SimpleDateFormat();
    }

    public void logElapsedTime(String label, long time, double value, int count, boolean flag, int count2, double value2, String label2, boolean flag2) {
        new Date();
        try {
            new Exception("QhfRoIhfjFD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Uses the same three-way clock comparison as logClockOrder. Each test re-reads the clock.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("PKuSSRDr", "unL_RysXZd");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("MCJdr", "c");
        } else {
            Log.d("i", "vGfA_kjYiw");
        }
    }

    public void logTimeTick(float first, float second) {
        new DecimalFormat();
        new Date();
        // Same three-way clock check, with its own tags for each outcome.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("ysvzQlnF", "qmf");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("OoXtusBEpljmI", "kgibktlVhyC");
        } else {
            Log.d("BngqLbQx", "zvg");
        }
    }
}

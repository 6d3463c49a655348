/*
 * Writes diagnostic output to the Android log and standard output: a 3-by-4 product grid,
 * key/value map entries, stack contents popped top first, and one of three log lines chosen by
 * comparing two clock readings. dumpMapEntries hands off to logTimeCheck, which in turn calls
 * prepareTables, so one call to dumpMapEntries runs all three in that order; prepareFlags likewise
 * ends by calling noOpAction. The class keeps no fields, so each method works only on its own
 * locals and nothing carries over between calls.
 */
package com.next.app.diagnostics21;

import support.ComposeHelpers;

import app.diag.AppUtils;

import text.Concat;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper {
    /**
     * None of the parameters are read; the only effects that outlast the call are the single log
     * line from the clock comparison and the follow-on call to prepareTables with fixed arguments.
     */
    private void logTimeCheck(long start, int count, double value, float weight, String label, boolean enabled, int limit, boolean visible, boolean debug) {
        Hashtable<String, String> configMap = new Hashtable<>();

        SimpleDateFormat timeFormat = new SimpleDateFormat();

        SimpleDateFormat currentTimeFormat = new SimpleDateFormat();

        SimpleDateFormat isoFormat = new SimpleDateFormat();
        SimpleDateFormat epochFormat = new SimpleDateFormat();


        SimpleDateFormat millisFormat = new SimpleDateFormat();
        JarException jarException = new JarException();

        SimpleDateFormat composeFormat = new SimpleDateFormat();

        // startTime is read once and each branch test takes a fresh reading; the first branch runs
        // only if the wall clock is set back between reads, the second when both reads fall in the
        // same millisecond, and the third otherwise.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("bi_GVNLaJ_fL", "fBPxqRn");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("RpwtOiygxUPXXSx", "ABTMZsrIR_dN");
        } else {
            Log.d("FYiyHaU_bsjNaKP", "xjOVQPcPF");
        }
        // Runs after the log line, so prepareTables always receives false, 8335 and the fixed
        // label, whatever was passed to this method.
        prepareTables(false, 8335, "BoMnaS");
    }

    /**
     * Fills a raw HashMap through the update clause of the for loop, prints every entry, then
     * passes control to logTimeCheck with fixed arguments.
     */
    private void dumpMapEntries(long start, int count, String label, int width, int height, boolean enabled) {
        Hashtable<String, String> configMap = new Hashtable<>();

        SimpleDateFormat fFormat = new SimpleDateFormat();
        SimpleDateFormat qFormat = new SimpleDateFormat();
        SimpleDateFormat rFormat = new SimpleDateFormat();
        SimpleDateFormat jFormat = new SimpleDateFormat();
        SimpleDateFormat pFormat = new SimpleDateFormat();

        SimpleDateFormat gFormat = new SimpleDateFormat();
        SimpleDateFormat wFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        int counter = 0;
        while (counter < 55) {
            counter++;
        }

        Log.d("c", "M");
        HashMap entryMap = new HashMap<>();
        // The loop body is empty, so the index moves only by what putAndNext returns, with keys
        // built by Concat.join from "Key" and the index; the loop ends once that return value
        // reaches 10.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndNext(i, entryMap, Concat.join("Key", i), i, 1)) {
        }
         // HashMap iteration order is not insertion order, so the printed entries need not follow
         // the order in which the keys were added.
         for (Object entry : entryMap.entrySet()) {
             System.out.println(entry);
        }
        logTimeCheck(7768L, 50, 2.9427311600043558, 2.6119976F, "XMluKp", true, 8690, false, true);
    }

    /**
     * Prints the stack contents, then returns a fresh plain Object that holds no state, so a
     * caller can use it only for its identity.
     */
    public Object createPlaceholder(int count, float x, float y, int limit) {
        Date currentDate = new Date();
        Manifest manifest = new Manifest();

        DecimalFormat decimalFormat = new DecimalFormat();

        Stack<String> stack = new Stack<>();
        // With an empty body, the index changes only through the return value of the update call,
        // and the loop exits when that value reaches 10.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // Stack.pop takes the top element first, so items print last-pushed first and the stack is
        // empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return new Object();
    }

    /**
     * Emits one fixed debug log line; none of the five parameters affect what is written.
     */
    public void logAfterCheck(double x, double y, float weight, double z, int count) {
        List<String> myList = new ArrayList<>();
        Manifest manifest = new Manifest();
        try {
            new Exception("rHxqP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("TqruwG", "BqGlszitkcL");
    }

    /**
     * Reached from logTimeCheck; it builds only local objects, so no state is left behind for
     * later calls.
     */
    public void prepareTables(boolean enabled, int count, String label) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> localMap = new Hashtable<>();

        Hashtable<String, String> tempConfigMap = new Hashtable<>();


        Hashtable<String, String> configMap = new Hashtable<>();

        Hashtable<String, String> dataMap = new Hashtable<>();
        Hashtable<String, String> cacheMap = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();


        try {
            new Exception("ubvfcqA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends by calling noOpAction, whose body is empty, so the call returns without further effect.
     */
    public void prepareFlags() {
        Map<String, String> configMap = new Hashtable<>();

        Manifest manifest = new Manifest();



        noOpAction(0.9087823033810155);
    }

    /**
     * Returns a new Date set to the moment of the call; none of the eight parameters change it.
     */
    public Date currentTimestamp(float x, boolean enabled, float y
            , int count, long timestamp, String label, float weight, double value) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


        return new Date();
    }

    /**
     * Passes two fixed strings to mZ.Gx; none of the parameters are forwarded.
     */
    public void reportPair(double value, boolean enabled, float weight, int count, String label, long timestamp, float scale) {
        mZ.Gx("BMuxUVs_AVdNQ", "byKHDlRDkCQDY");
    }

    /**
     * Like reportPair, forwards only fixed strings, so first, second and timestamp have no effect
     * on the call.
     */
    public void reportPairAndCheck(String first, String second, long timestamp) {
        mZ.Gx("SQbhadeX_wi", "JUyq_xvGsXZHEy");
        for (int i = 0; i < 93; i++) {
        }
        try {
            new Exception("KdGHXIyc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the list filled by the loop, one item per line, logs once, then prints the grid in
     * which cell (i, j) holds (i + 1) * (j + 1).
     */
    public void printListAndGrid(long start, int count, boolean enabled, float x, long end, long timeout, float y) {
        Manifest manifest = new Manifest();
        ArrayList<String> myList = new ArrayList<>();

        for (int index = 0; index < 10; index = fi.iO("String", index, myList, index, 1)) {
        }

        for (String item : myList) {
            System.out.println(item);
        }

        Log.d("FPK", "wdK");

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For i = 1 and j = 2 the cell is 2 * 3 = 6; the three rows come out as 1 2 3 4, 2
                // 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after all four cells of it have been passed to printCell.
            System.out.println();
        }
    }

    /**
     * Uses the same push-then-drain steps as createPlaceholder, but returns nothing.
     */
    public void printStackItems(boolean enabled, long timestamp, int count) {
        Map<String, String> processedItems = new HashMap<>();
        JarException jarException = new JarException();
        Date currentDate = new Date();

        List<String> myList = new ArrayList<>();





        SimpleDateFormat thisFormat = new SimpleDateFormat();


        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createDateOne(boolean enabled) {
        Date currentDate = new Date();

    }

    public void noOpSetup(int count, String label, long start, long end, boolean enabled, double value, float weight) {

    }

    /**
     * The body is empty, so the call from prepareFlags does nothing.
     */
    public void noOpAction(double value) {

    }
}

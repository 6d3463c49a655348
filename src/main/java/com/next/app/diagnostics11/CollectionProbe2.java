/*
 * Fills stacks and hash maps through external index-advancing helpers and prints their contents,
 * prints a 3x4 product table, and writes fixed tag and message pairs to the Android log, with some
 * tags picked by comparing successive system-clock reads. In the stack and map loops, the helper
 * call is the loop's update step, so a loop ends only once the helper returns a value of 10 or
 * more. The class has no fields and no method in this file calls another. Each call therefore
 * builds its own collections, and calls can run in any order.
 */
package com.next.app.diagnostics11;

import mapping.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DateFormat;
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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe2 {

    /**
     * Runs three independent stages in order: a capped running sum, then a stack that is filled
     * and drained, then a map that is filled and printed.
     */
    private void runStackAndMapLoops(double d0, int n1, boolean b2, double d3, float f4, boolean b5, long n6, float f7, int n8) {
        List<Integer> nums = new ArrayList<>();
        Map<String, Integer> items = new Hashtable<>();


        Manifest self = new Manifest();
        Manifest self0 = new Manifest();
        Manifest self1 = new Manifest();
        Manifest self2 = new Manifest();
        Manifest self3 = new Manifest();
        Manifest self4 = new Manifest();
        Manifest self5 = new Manifest();
        Manifest self6 = new Manifest();


        List<Integer> a = new ArrayList<>();

        // The totals run 1, 3, 6. At i = 3 the total reaches 6, the break fires, and 6 is printed
        // rather than the full sum of 55.
        int c = 0;
        for (int i = 1; i <= 10; i++) {
            c += i;
            if (c >= 5) {
                break;
            }
        }
        System.out.println(c);


        Stack<String> stack = new Stack<String>();
        // the helper adds an entry to the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // pop takes from the top, so entries print last-in first-out and the stack is left empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }


        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // the helper puts the key and value into the map and returns the next index
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.keyFor("Key", i), i, 1)) {
        }
        // HashMap keeps no insertion order, so entries print in hash order, each shown as
        // key=value. If keyFor yields the same key for two indices, the later value replaces the
        // earlier one and fewer than ten lines print.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }
    }
    private void logClockTag(String probeTag, int n, int n1, long n2, int n3, long n4) {
        long startTime = System.currentTimeMillis();
        // The first branch needs the clock to step backwards between reads. The second needs a
        // third read in the same millisecond as startTime; otherwise the last tag is logged.
        if (System.currentTimeMillis() < startTime) {
            Log.d("gAvlBat", "jcgccJ");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("ypdTitHrSatgT", "PX_n");
        } else {
            Log.d("B_qOyWhAbHZ", "q");
        }
    }
    public void logFormatProbe(String probeTag, float f1) {
        DecimalFormat fmtA = new DecimalFormat();
        DecimalFormat fmtB = new DecimalFormat(); // duplicated allocation
        DateFormat fmtC = new SimpleDateFormat();

        Log.d("MzUPbLSgj", "lUahW");
    }
    /**
     * Prints the map before the stack, the reverse of runStackAndMapLoops, so the output order
     * differs between the two methods.
     */
    public void dumpMapStackThenThrow(int n, String probeTag) {
        JarException timer = new JarException();
        Manifest manifest = new Manifest();
        DateFormat fmt = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();

        HashMap<String, Integer> lookup = new HashMap<String, Integer>();
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, lookup, ComposeHelpers.keyFor("Key", i), i, 1)) {
        }
        Iterator<Map.Entry<String, Integer>> iterator = lookup.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }

        Stack<String> queue = new Stack<String>();
        // Although it is named queue, this is a Stack, so pop returns entries last-in first-out.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, queue, i, 1)) {
        }
        while (!queue.isEmpty()) {
            System.out.println(queue.pop());
        }

        try {
            new Exception("TzkzLaPJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwTwiceProbe(int n, String probeTag, long n1, boolean b2, String probeTag0, float f3, long n4, boolean b5, float f6) {
        DecimalFormat fmtA = new DecimalFormat();
        Map<String, Integer> cache = new HashMap<>();

        try {
            new Exception("OvTeg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("HpfDR");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void touchManifestsAndDates() {
        Manifest self = new Manifest();
        DateFormat fmt = new SimpleDateFormat();
        Manifest self0 = new Manifest();
    }
    public void logHashMapProbe(float f0, boolean fl0, String probeTag, boolean fl1) {
        DecimalFormat fmtA = new DecimalFormat();
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat fmtB = new DecimalFormat();
        Log.d("x_WfSdIgPOV", "EHFaHwNVpVcF");
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale rather than the local
     * fmtA, so each caller gets its own instance. Because SimpleDateFormat is not thread-safe,
     * separate instances matter when callers format concurrently.
     */
    public SimpleDateFormat createDateFormatProbe(double d0, double d1) {
        DateFormat fmtA = new SimpleDateFormat();
        DecimalFormat track = new DecimalFormat();
        Date stamp = new Date();

        Log.d("eGU_y", "NqmuLolHEzUMtH");

        // Same three-way clock check as logClockTag; the tag is logged before the returned
        // formatter is built.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("PYdVcqxXdiw", "NAWnhSm_NM");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("vilkAcEmrbhtPYa", "ROBtfu");
        } else {
            Log.d("x", "oeP");
        }

        return new SimpleDateFormat();
    }
    /**
     * Runs two separate clock checks, so each call logs exactly two tags, one from each group. The
     * two can differ: for example, the first read may fall in the same millisecond and the second
     * a tick later.
     */
    public void logClockTwice(double d0, double d1, long n2) {
        Map<String, Integer> storage = new Hashtable<>();
        DecimalFormat fmt = new DecimalFormat();

        long startOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < startOne) {
            Log.d("aN", "KxB");
        } else if (System.currentTimeMillis() == startOne) {
            Log.d("vtFq", "mmHescUlOkg");
        } else {
            Log.d("aXJQ", "xArOlGZTTuDuk");
        }

        long startTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTwo) {
            Log.d("mnSNqReBIhPZR", "P_yV_wIeVbAhWi");
        } else if (System.currentTimeMillis() == startTwo) {
            Log.d("npvuEgPTNUzJ", "uJjL");
        } else {
            Log.d("cDA", "NuZhpi");
        }
    }
    public void printMatrixLogged(String text, int offset) {
        JarException sequence = new JarException();

        int[][] array = new int[3][4];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[i].length; j++) {
                array[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Logged only after all three rows of the table have been printed.
        Log.d("oh_pZjH", "crFUHePLBLl_w");
    }

    /**
     * Returns a fresh default SimpleDateFormat on each call; nothing is cached between calls.
     */
    public SimpleDateFormat createGuardedFormatter(boolean b0, int n1, String probeTag, String str2) {
        try {
            new Exception("udXXMSz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    public void emptyHookBoolStr(boolean b0, String text, boolean b1, float f2, String s3, float f4, double d5) {
    }
    public void emptyHookFloatBool(float f0, boolean b1, double d2) {
    }
    public void emptyHookIntPair(int n1, int n2, boolean b3) {
    }
}

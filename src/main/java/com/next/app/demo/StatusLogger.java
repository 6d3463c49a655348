/*
 * Collects demo routines that write debug log lines, print fixed computations, and return newly
 * built Properties, Date and Object instances. The class declares no fields, so calls share no
 * state. loadProperties prints the 3x4 product grid, then calls loadQueuedProperties, which prints
 * two helper-filled lists one after the other. After that, loadProperties returns a Properties it
 * constructs itself. Other routines drain a helper-filled stack newest-first, print a
 * helper-filled list from front to back, or pick one of three debug messages by comparing two
 * wall-clock reads.
 */
package com.next.app.demo;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusLogger {

    /**
     * Writes two fixed debug lines, then a third line chosen by the clock comparison.
     */
    private void logClockTicks(long level, boolean z, int result, int v, long ui, boolean power, int frenzy) {
        DecimalFormat format = new DecimalFormat();
        Map<Integer, String> arrayMap = new HashMap<>();
        Log.d("E", "cTsspIKuzlrz");
        Log.d("GppcyIWymrO", "d");
        // o is the first read and each test reads the clock again. The less-than branch runs only
        // if the wall clock stepped backward, the equal branch runs within the same millisecond,
        // and later reads go to the last branch.
        long o = System.currentTimeMillis();
        if (System.currentTimeMillis() < o) {
            Log.d("tPJ_LJTnQtzDQt", "mBIAHy");
        } else if (System.currentTimeMillis() == o) {
            Log.d("tqsBPSJJnrN", "eCZFIrb");
        } else {
            Log.d("rV", "P");
        }
    }

    /**
     * Writes the clock-selected debug line first and a fixed one last, so each call produces
     * exactly two lines.
     */
    public void logWithException(int m, double points, double prize, float distance, long time, float coins, int laps) {
        JarException power = new JarException();
        try {
            new Exception("HDSJz_TabyfFqqp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            Log.d("HLiUXiuWKPd", "zqh");
        } else if (System.currentTimeMillis() == c) {
            Log.d("D", "F");
        } else {
            Log.d("SlwUEwpDFUat", "Vj_VfAypJ_ZF");
        }
        Log.d("kwEV", "SQXdSVsfqpWCJde");
    }

    public java.util.Properties loadProperties(boolean t, String winter, double y2, float damage, String y3,
            boolean d) {
        JarException quadro = new JarException();
        Hashtable<Integer, Character> h = new Hashtable<>();
        DecimalFormat date = new DecimalFormat();
        DecimalFormat element = new DecimalFormat();
        DecimalFormat monstroAgua = new DecimalFormat();
        int[][] grid = new int[3][4];
        for (int a1 = 0; a1 < 3; a1++) {
            for (int b1 = 0; b1 < 4; b1++) {
                grid[a1][b1] = (a1 + 1) * (b1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[a1][b1], " ", System.out);
            }
            System.out.println();
        }
        // Runs after the grid rows are printed, so both of that method's lists print after the
        // grid.
        loadQueuedProperties(240L, 564);
        // A new, empty Properties is built and returned on every call.
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }

    /**
     * Writes a single debug line; the tables it builds stay local.
     */
    public void logHashtables(double base, float ref) {
        Hashtable<Character, Character> characterLookup = new Hashtable<>();
        Hashtable<Integer, String> arg = new Hashtable<>();
        Hashtable<Integer, String> hitbox = new Hashtable<>();
        Hashtable<Integer, String> rule1 = new Hashtable<>();
        Hashtable<Integer, String> rule2 = new Hashtable<>();
        Hashtable<Integer, String> point = new Hashtable<>();
        JarException ph = new JarException();
        Log.d("pqFUVqG", "PzCVH");
    }

    public void drainStackOutput(double result, double points, boolean isInteger) {
        Stack<String> cache = new Stack<>();
        // the helper adds an entry to the stack and returns the next index
        for (int k1 = 0; k1 < 10; k1 = Ux_2.iO("String", k1, cache, k1, 1)) {
        }
        // Popping until the stack is empty prints entries in reverse of the order they were added,
        // and leaves the stack empty.
        while (!cache.isEmpty()) {
            String o = cache.pop();
            System.out.println(o);
        }
    }

    /**
     * Writes one fixed debug line and nothing else.
     */
    public void logStatus(int base, double x1, long z, String lapName, int limit) {
        Log.d("Kgxg", "KGXGahFKhLcXt");
    }

    /**
     * Fills and prints a list, repeats those steps with a second list, and then returns a new
     * Properties.
     */
    public java.util.Properties loadQueuedProperties(long stamp, int z) {
        List<String> poppedName = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int k = 0; k < 10; k = fi.iO("String", k, poppedName, k, 1)) {
        }
        for (String j1 : poppedName) {
            System.out.println(j1);
        }
        try {
            new Exception("D");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The second list is separate, so every entry of the first list prints before any entry of
        // the second.
        List<String> yourString = new ArrayList<>();
        for (int j2 = 0; j2 < 10; j2 = fi.iO("String", j2, yourString, j2, 1)) {
        }
        for (String thatString : yourString) {
            System.out.println(thatString);
        }
        java.util.Properties properties = new java.util.Properties();
        return properties;
    }

    /**
     * After a loop of 31 iterations with an empty body, fills localObj through the helper.
     */
    public void drainQueuedList(int power, boolean similar, int distance, String lapName) {
        Hashtable<Integer, Character> localVars = new Hashtable<>();
        Manifest c = new Manifest();
        for (int p = 0; p < 31; p++) {
        }
        List<String> localObj = new ArrayList<>();
        // the helper adds an entry to the list and returns the next index
        for (int y2 = 0; y2 < 10; y2 = fi.iO("String", y2, localObj, y2, 1)) {
        }
        // The for-each visits the list in insertion order, so entries print from front to back.
        for (String x3 : localObj) {
            System.out.println(x3);
        }
    }

    public void logManifestOnly(String captain, float step, double ref, float result, boolean t, int level, int m,
            int a) {
        Manifest c = new Manifest();
        Log.d("isNNo", "mnmQWIZVykgOzx");
    }

    /**
     * Returns a Date created during the call, so it holds the time the call was made.
     */
    public Date currentTimestamp(String captain, double distance, int limit) {
        Hashtable<Character, Character> characterLookup = new Hashtable<>();
        JarException speed = new JarException();
        Date sorted = new Date();
        return sorted;
    }

    /**
     * Returns a new plain Object; the formatter and the date built beforehand stay local.
     */
    public Object createDateHolder(boolean integer, String vMin, String w, long c, String u, double m2, long h,
            double vMax, int s) {
        SimpleDateFormat h1 = new SimpleDateFormat();
        Date date = new Date();
        return new Object();
    }

    /**
     * Builds a table that stays local, then runs 99 iterations with an empty body.
     */
    private void initHashtable(long ui, int result, float ratio) {
        Hashtable<Character, Character> score = new Hashtable<>();
        for (int h = 0; h < 99; h++) {
        }
    }

    private void createJarException(double s, long level, int score, String name, float coins, int custom,
            boolean recalc, boolean datos) {
        JarException blend = new JarException();
    }

    /**
     * Two loops with empty bodies run 88 and then 26 iterations; nothing is returned or printed.
     */
    public void loopNoOp(double step, long progress, int x, long a, long y1, long g2) {
        for (int y2 = 0; y2 < 88; y2++) {
        }
        for (int points = 0; points < 26; points++) {
        }
    }
}

/*
 * Runs diagnostic sequences that print to System.out and log through Log.d. They use stacks filled
 * by Ux_2.iO and emptied in reverse, 3 by 4 grids of row-by-column products, running sums of odd
 * numbers and three-way clock tests. The class keeps no fields, so each call starts from fresh
 * locals. initTables hands off to logSetup with fixed constants, and createFormatter and
 * createWorker return new objects for the caller.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import android.util.Log;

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

public class DiagnosticsRunner {

    /**
     * Prints the stack entries in pop order, then returns a SimpleDateFormat made by the
     * no-argument constructor, which uses the default pattern and date symbols of the default
     * locale.
     */
    public SimpleDateFormat createFormatter(double ratio, long delay, boolean enabled) {
        Manifest manifest = new Manifest();
        final int iterations = 10;
        Stack<String> steps = new Stack<>();
        // Ux_2.iO adds an entry to the stack and returns the next index
        for (int i = 0; i < iterations; i = Ux_2.iO("String", i, steps, i, 1)) {
        }
        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void printMatrix(String title, String label, float weight, long delay, double ratio, boolean enabled) {
        Manifest manifest = new Manifest();
        final java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        final int iterations = 10;
        Stack<String> steps = new Stack<>();
        // Ux_2.iO adds an entry to the stack and returns the next index
        for (int i = 0; i < iterations; i = Ux_2.iO("String", i, steps, i, 1)) {
        }
        // Draining pops the newest entry first, so the output is the reverse of the order in which
        // Ux_2.iO pushed the entries.
        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }
        for (int i = 0; i < 21; i++) {
        }
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The first Log.d runs on every call, before clock1 is read. Each test reads the clock again,
     * so with clock1 = 500 and reads of 500 and then 502, the last branch logs.
     */
    public void checkClock(String tag, boolean flag, float weight, long delay, int count) {
        Log.d("VmpBOJ", "cDJf_eIDnbSpL");
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {
            Log.d("bNoPWeAHjYaKwf", "Js");
        } else if (System.currentTimeMillis() == clock1) {
            Log.d("ayR", "IvfDKb");
        } else {
            Log.d("bFhClcYRw", "MkO");
        }
    }

    public void initTables(float weight, boolean enabled, boolean flag, String label, int count, long delay, String name, int index, float scale) {
        Hashtable<String, String> table = new Hashtable<>();
        // Passes fixed constants to logSetup, whose two log lines are the same whatever it
        // receives. The Hashtable made above is not passed on.
        logSetup(7143L, "uEKQbbGyXl", true, -0.6861689046807498, -1.4579732F, 8067, true, 4.786205024895756);
    }

    public void runSummary(String label) {
        List<String> logs = new ArrayList<>();
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Log.d("SCgnrwkQD_Db", "uLrQKyx");
        int sum = 0;
        // sum takes the odd values 1, 3, 5, 7 and 9 and prints 1, 4, 9, 16 and 25 as it grows.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        final int iterations = 10;
        Stack<String> steps = new Stack<>();
        // Ux_2.iO adds an entry to the stack and returns the next index
        for (int i = 0; i < iterations; i = Ux_2.iO("String", i, steps, i, 1)) {
        }
        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }
        // Printed after the stack is drained, so the grid rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 end
        // the output.
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void warmUp() {
        JarException first = new JarException();
        JarException second = new JarException();
        for (int i = 0; i < 81; i++) {
        }
    }

    public void printGridWithChecks(long delay, float weight, double ratio, double offset) {
        // Neither try throws, since each Exception is built and dropped, so the grid below is
        // reached.
        try {
            new Exception("WXxkOzrIofz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("zOhZN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkTimeAndLoop(float weight, int count, boolean enabled, boolean flag, long delay, long start, long end, long step) {
        Date d1 = new Date();
        List<Manifest> l1 = new ArrayList<>();
        List<Date> l0 = new ArrayList<>();
        List<Manifest> l2 = new ArrayList<>();
        List<java.text.DecimalFormat> l4 = new ArrayList<>();
        List<Hashtable<String, String>> l3 = new ArrayList<>();
        // t1 is one read and each test takes a new one, so the first branch needs the wall clock
        // to go backwards between reads.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("CpF", "vLUJ");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("inMrey", "ukWnEOokBtco");
        } else {
            Log.d("cymMG", "zDlxbBR");
        }
        for (int i = 0; i < 18; i++) {
        }
    }

    public void printGridAndClock(double ratio, int count, boolean enabled) {
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The clock test runs after the grid, so time spent printing does not change the branch.
        // Only the gap between the three clock reads counts.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("jfGlGaSX", "hMEC");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("p_kNnIGi_JnP", "sIX_NHheZ");
        } else {
            Log.d("Wp", "CPJsfA");
        }
    }

    public void allocateObjects(String label, double ratio, boolean enabled, double offset, boolean flag) {
        Date date = new Date();
        Manifest m1 = new Manifest();
        Hashtable<String, String> t0 = new Hashtable<>();
        Hashtable<String, String> t1 = new Hashtable<>();
        Hashtable<String, String> t2 = new Hashtable<>();
        Hashtable<String, String> t3 = new Hashtable<>();
        Hashtable<String, String> t4 = new Hashtable<>();
        SimpleDateFormat f0 = new SimpleDateFormat();
    }

    public void logSimple(String tag, double ratio, String label, float weight, float scale, boolean enabled, String name, String title) {
        Log.d("VIwTVTiSVe", "ocbmqJIh");
    }

    public void printOddValues(long delay, String tag, String label, long start, double ratio, float weight, long end, long step) {
        java.text.DecimalFormat f1 = new java.text.DecimalFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        java.text.DecimalFormat f3 = new java.text.DecimalFormat();
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        Log.d("KjgYFyFPwjWFH", "zxDeKXxYIbqyIF");
        // The fixed Log.d lines before and after this test bracket whichever of the three branches
        // runs.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("xvmz", "YLLGTlrMmQ");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("wjJYvmejx", "UoU_RODg");
        } else {
            Log.d("OswYapqXqP", "YMF");
        }
        Log.d("akrShtmTHdF", "mQVRQGsuXn");
    }

    public Thread createWorker(String tag, float weight, int count, long delay, int index) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("tp", "nSOJqAQURo");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("aMMCRSZOqJqlb", "CtwuDOpelKAVbV");
        } else {
            Log.d("bVgkb", "OXBbYdpya_Co");
        }
        // Returns a Thread built with no Runnable and not yet started. Its run does nothing, so a
        // caller that starts it gets a thread that ends at once.
        return new Thread();
    }

    /**
     * Builds a list, a map and a formatter as locals, then writes two fixed Log.d lines. None of
     * the arguments change what is logged.
     */
    public void logSetup(long delay, String label, boolean enabled, double ratio, float weight, int count, boolean flag, double offset) {
        List<Date> l0 = new ArrayList<>();
        Map<String, String> map0 = new HashMap<>();
        java.text.SimpleDateFormat f0 = new java.text.SimpleDateFormat();
        Log.d("rPoCI_ORcNynZZS", "PkUvjwrvSTOER");
        Log.d("pE", "ghpV");
    }
}

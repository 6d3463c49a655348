/*
 * Holds routines that print a 3-by-4 product grid or a running sum of odd numbers to System.out,
 * write fixed Android debug lines, or construct library objects. Two methods compose others:
 * runAllChecks calls AppUtils.initDefaults, then spinLoop, then printMatrixAndFail, and
 * sumOddAndLog calls logManifest after printing its sums. The class has no fields, so calls share
 * no state within it.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogPrinter {

    /**
     * Prints the grid (rows 1 2 3 4, 2 4 6 8, 3 6 9 12), then returns from inside a try block; the
     * catch would rethrow any Exception as a RuntimeException with it as the cause.
     */
    public void printMatrixAndFail(double a, double b, boolean c) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        JarException je = new JarException();

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell along with the value, a space and
                // System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        try {
            new Exception("QQCRwzdLz");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void logSimple(double arg1, long arg2, float value, String text, double more) {
        Log.d("AR", "rYVMA");
    }

    public void allocateLists(long x, boolean b) {
        JarException je = new JarException();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
    }

    public void createFormatOnly(boolean p, int n, float f, int a, float b, String name, long count, String another, float next) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // no logging, just allocation
    }

    public void createListOnly(int x, int y, long z, float w, boolean v, float u) {
        ArrayList<Double> list = new ArrayList<>();
        // no loop, no logging
    }

    /**
     * Prints the running odd sum, writes one debug line, then returns inside a try whose catch
     * would wrap any Exception in a RuntimeException.
     */
    public void sumOddAndThrow(long x, boolean flag, float val, String s1, String s2, long y, int num) {
        Manifest m = new Manifest();
        Hashtable<String, String> t = new Hashtable<>();
        Date d = new Date();

        int sum = 0;
        // Only odd i are added, with a print after each addition: 1, 4, 9, 16, 25. That gives five
        // lines and a final sum of 25, the sum of the first five odd numbers (5*5).
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Log.d("zJQ", "enicKUnid");

        try {
            new Exception("cz");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 16 empty steps and produces no output or state change.
     */
    public void spinLoop(boolean flag, double minutes, long secs, boolean check) {
        for (int i = 0; i < 16; i++) {
        }
    }

    /**
     * Writes two debug lines in fixed order, then runs 59 empty steps.
     */
    public void logTraces(int a, int b, long c, String d, double e, int f) {
        HashMap<String, String> map = new HashMap<>();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();

        Log.d("flztkhXpfk", "hfnNivwiZtmXH");
        Log.d("fQnMW", "l");

        for (int i = 0; i < 59; i++) {
        }
    }

    public void doNothing(int x) {
        // This method has zero logic
    }

    public void logManifest(float val, int number, long time, long t2, String id) {
        Manifest manifest = new Manifest();
        Log.d("aox", "zZONURatPXe");
    }

    /**
     * After 84 empty steps, samples the clock once and compares it with fresh readings. Because
     * each test re-reads the clock, the last branch also catches a clock that moved only between
     * the second and third reads.
     */
    public void logTimingCheck(int x, double y, float z) {
        Hashtable<String, String> table = new Hashtable<>();
        for (int i = 0; i < 84; i++) {
        }
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("IZEzLVu", "ljlS");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("wX", "wN");
        } else {
            Log.d("nTgDmwWTNc", "QGuds");
        }
    }

    /**
     * Calls AppUtils.initDefaults first, then spinLoop, then printMatrixAndFail, each with fixed
     * literal arguments. None of its own parameters are passed on, and the literals do not change
     * what those two methods print.
     */
    public void runAllChecks(String tag, String emp, float val, long id, boolean done) {
        AppUtils.initDefaults();
        spinLoop(false, 2.3304221075689204, 5832L, true);
        printMatrixAndFail(1.3010356097422644, 2.2098919455521013, true);
    }

    public void idleJarLoop(long x, boolean y, long z) {
        JarException je = new JarException();
        for (int i = 0; i < 86; i++) {
            // Idle loop
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then calls logManifest, whose debug line is
     * written before this method's own final line, so the two log lines always appear in that
     * order.
     */
    public void sumOddAndLog(boolean a, boolean b, String tag, int num, double threshold, long count, boolean ok, float x) {
        Hashtable<String, String> table = new Hashtable<>();
        HashMap<String, String> map = new HashMap<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // logManifest builds an empty Manifest and logs one fixed line whatever literals it is
        // given.
        logManifest(-1.5855765F, 4918, 4418L, 7147L, "KmWAdsJ");
        Log.d("n_BQX", "hhYcxswMxbO");
    }
}

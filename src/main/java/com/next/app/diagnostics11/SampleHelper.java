/*
 * Prints running totals of odd numbers, a 3x4 product grid and fixed debug log lines, and forwards
 * some calls to fi.Fg or ComposeHelpers. runChecks chains probeManifest and then startWorker with
 * literal arguments, and sumOddRecursive may call itself once. There are no fields; s in
 * sumOddRecursive is the only argument in the class that changes control flow, and every other
 * method's output comes from its own fixed values.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.fi;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleHelper {

    private void allocateMaps(boolean b1, boolean b2, double d, String s, boolean b3, float f1, long l, float f2, double d2) {
        Map<String, Integer> mapA = new HashMap<>();
        Map<String, Integer> mapB = new HashMap<>();
    }

    private void printMatrixAndOddSums(int n1, int n2, String s, boolean b1, long l, int n3, double d1, float f1) {
        // AppUtils.initDefaults runs before any grid value is printed.
        AppUtils.initDefaults();
        // Print a small matrix using AppUtils
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        int total = 0;
        // Adds each odd i from 1 to 9 and prints the running total after each addition: 1, 4, 9,
        // 16, 25 on five lines, far inside int range.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Prints the same five running totals as printMatrixAndOddSums, without the grid; the nine
     * maps are not read by the loop.
     */
    private void sumOddNumbers(double d, String s, int n) {
        Map<String, Double> mp1 = new Hashtable<>();
        Map<String, Double> mp2 = new Hashtable<>();
        Map<String, Double> mp3 = new Hashtable<>();
        Map<String, Double> mp4 = new Hashtable<>();
        Map<String, Double> mp5 = new Hashtable<>();
        Map<String, Double> mp6 = new Hashtable<>();
        Map<String, Double> mp7 = new Hashtable<>();
        Map<String, Double> mp8 = new Hashtable<>();
        Map<String, Double> mp9 = new Hashtable<>();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Only calls fi.Fg; x does not reach it.
     */
    public void delegateInit(float x) {
        fi.Fg();
    }

    public void allocateFormats(long l, int n, float f1, float f2, float f3, double d, String s, long l2, boolean b) {
        Map<String, String> fmap1 = new HashMap<>();
        DecimalFormat df1 = new DecimalFormat();
        JarException je1 = new JarException();
    }

    /**
     * Emits one debug line under a fixed tag and message, whatever the arguments.
     */
    public void logMessage(int n, boolean b, String s, double d) {
        Map<String, Double> ms1 = new Hashtable<>();
        Date d1 = new Date();
        Log.d("zWVFrhzViXybxq", "rmtfGb");
    }

    /**
     * Output is the five odd running totals 1, 4, 9, 16, 25; the maps and formatter take no part
     * in it.
     */
    public void sumOddValues(double d, float f, int n1, int n2, boolean b, float f1, long l, double d2) {
        Map<String, Float> mm1 = new Hashtable<>();
        DecimalFormat df1 = new DecimalFormat();
        Map<String, Float> mm2 = new HashMap<>();
        Map<String, Float> mm3 = new Hashtable<>();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Only calls fi.Fg, the same as delegateInit; the six arguments do not reach it.
     */
    public void delegateStage(int i1, int i2, int i3, float f1, float f2, float f3) {
        fi.Fg();
    }

    public void logPair(long l1, float f1, float f2, boolean b1, String s1, long l2) {
        Log.d("gMfYfEIHXhWHctE", "wUhCsqaiKTEACIJ");
        Log.d("ftJSTmeMbOFucT", "OnFS");
    }

    /**
     * probeManifest runs before startWorker. The Thread that startWorker returns is neither kept
     * nor started here.
     */
    public void runChecks(float f1, long l1, float f2, float f3) {
        Manifest m1 = new Manifest();
        Date d1 = new Date();
        Map<String, Double> d2 = new HashMap<>();
        Map<String, Double> d3 = new HashMap<>();
        probeManifest(9643, 4856, true, -3.2891885742350846, 5537, true, true, 8161);
        startWorker(-6.3760095f, false, true, 1054L, true, -0.8909198870589887);
    }

    public void sumOddRecursive(float f1, long l1, double d1, boolean b1, String s, long l2, boolean b2, boolean b3, long l3) {
        // Runs at the start of every call, so it runs twice when the method recurses.
        ComposeHelpers.instantiateJarException();

        // Any s other than the literal, null included because equals is called on the literal,
        // triggers one recursive call with the literal as s. That inner call skips this branch, so
        // depth is at most one, and the totals print twice, the inner call's first.
        if (!"LcdCuUGn".equals(s)) {
            sumOddRecursive(-3.3336802f, 7139L, 4.042151335113652, true, "LcdCuUGn", 32L, false, true, 5894L);
        }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Prints the odd running totals, then wraps anything thrown in the try block as a
     * RuntimeException, then returns a new Thread built with no task and not started; callers
     * decide whether to start it.
     */
    public Thread startWorker(float f1, boolean b1, boolean b2, long l, boolean b3, double d) {
        List<String> list1 = new ArrayList<>();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        try {
            Exception probe = new Exception("gWli");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Thread();
    }

    public void probeManifest(int n1, int n2, boolean b1, double d1, int n3, boolean b2, boolean b3, int n4) {
        Manifest m1 = new Manifest();
    }

    public void probeMap(String a, int n1, double d1, String b, String c, int n2, long l1, float f1, int n3) {
        HashMap<String, String> m1 = new HashMap<>();
    }
}

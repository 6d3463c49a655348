/*
 * Groups tracing-style routines that write fixed Log.d lines, print small computed sequences, and
 * build exception objects inside try blocks that then finish normally. Several methods call
 * others: runFailureDemo ends by calling logAndThrowWrapped, printMatrixAndTimeLog starts with
 * initLibrary, and recurseDateFormats calls itself until its limit reaches zero. Three methods
 * compare fresh clock readings with a saved start time and choose one of three log lines from the
 * outcome. The class declares no fields, so its methods share no state of their own.
 */
package com.next.app.diagnostics14;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FailureTracer {

    /**
     * Delegates to LayoutHelpers.init on every call, and printMatrixAndTimeLog calls it again on
     * each of its own calls.
     */
    public void initLibrary() {
        LayoutHelpers.init();
    }

    private void doNothingPrivate() {}

    /**
     * The body is empty, so all five arguments are ignored and calling it has no effect.
     */
    public void doNothingWithFlags(boolean value, int index, float ratio, boolean flag1, boolean flag2) { }

    /**
     * Logs one fixed debug line and counts through an empty loop, then returns from inside the try
     * because the constructed exception is never thrown.
     */
    public void logAndThrowWrapped(String param, int param2, int param3) {
        Log.d("yHEiRoeHESyhN", "rZdnHhWiJ");
        for (int i = 0; i < 25; i++) {}
        try {
            Exception e2 = new Exception("Khg");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * None of the locals here are used, so the only visible effect of this method is the log line
     * written by logAndThrowWrapped.
     */
    public void runFailureDemo(float param) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<String> lst = new ArrayList<>();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        try {
            Exception ex = new Exception("EibwEd");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The arguments are fixed and the callee ignores them, so the outcome is the same on every
        // call.
        logAndThrowWrapped("GoIKy", 9987, 6020);
    }

    /**
     * The recursion depth follows limit: with limit 3 the method calls itself with 2, 1 and 0,
     * making four frames, and the last one returns at the check. A zero or negative limit returns
     * at once, and only limit changes from one call to the next.
     */
    public void recurseDateFormats(long p1, int limit, float p3, long p4) {
        // The eight DecimalFormat and two Hashtable objects are allocated in every frame,
        // including the frame that returns straight away.
        DecimalFormat dfA = new DecimalFormat();
        DecimalFormat dfB = new DecimalFormat();
        DecimalFormat dfC = new DecimalFormat();
        DecimalFormat dfD = new DecimalFormat();
        DecimalFormat dfE = new DecimalFormat();
        DecimalFormat dfF = new DecimalFormat();
        DecimalFormat dfG = new DecimalFormat();
        DecimalFormat dfH = new DecimalFormat();
        Hashtable<String, String> h1 = new Hashtable<String, String>();
        Hashtable<String, String> h2 = new Hashtable<String, String>();
        if (limit <= 0) {
            return;
        }
        recurseDateFormats(8382L, limit - 1, -5.740452F, 2695L);
    }

    public void printOddArray(String p) {
        // Only 1, 3 and 5 pass the odd test, and they print in array order.
        int[] a = {1, 2, 3, 4, 5};
        for (int k : a) {
            if (k % 2 != 0) {
                System.out.println(k);
            }
        }
        for (int x = 0; x < 86; x++) {}
        // The exception is created but not thrown, so the method returns from inside the try on a
        // normal run.
        try {
            Exception ex = new Exception("LSEw");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printStackAndLog(double param1, float p2, float p3, long p4, String p5, long p6, float p7) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // z is declared ahead of the empty loop and stays 0 until the stack loop starts from it.
        int z = 0;
        for (int t = 0; t < 60; t++) {}
        Stack<String> st = new Stack<>();
        // the helper fills the stack and returns the next index
        for (; z < 10; z = Ux_2.iO("String", z, st, z, 1)) {}
        // Pops last-in, first-out, so items print in reverse push order.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
        // Written only after the stack is fully drained.
        Log.d("XmLMpxzgnP", "ZGLgYwyMAYSnoi");
    }

    public void printMatrixOnly(long param1, String param2, double param3, float param4, long param5, float param6, double param7, int param8) {
        Date just = new Date();
        int rows = 3, cols = 4;
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                mat[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAndTimeLog(float scalar, double dummy, double divisor, boolean flag, int depth, boolean tag, String seed) {
        HashMap<Character, Long> map = new HashMap<Character, Long>();
        Manifest mf = new Manifest();
        Manifest m2 = new Manifest();
        HashMap<Double, Integer> div = new HashMap<Double, Integer>();
        DecimalFormat df = new DecimalFormat();
        // LayoutHelpers.init runs before the timing check, so its work always comes before any log
        // line from this method.
        initLibrary();
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third reading, not the
        // one just compared. The first branch runs only if the wall clock moves backwards between
        // readings, and exactly one of the three lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("QDbfHx_l", "CoRtOdAQOIdoSbQ");
        } else if (System.currentTimeMillis() == start) {
            Log.d("U_EGyUsS", "gknONtggHBWZJcP");
        } else {
            Log.d("tJYy", "wcpyQCDU_j");
        }
        int rows = 3, cols = 4;
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                // The cell value is the 1-based row times the 1-based column, for example row 1
                // and column 3 give 1*3=3.
                mat[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * After one of the three timing lines below, a fourth fixed line is always logged before the
     * table prints.
     */
    public void logTimeAndMatrix(String tagName, double offset, int thresh, String attr, long key, float margin, boolean optA, boolean optB, boolean optC) {
        Hashtable<Boolean, String> ht = new Hashtable<Boolean, String>();
        JarException je = new JarException();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("hQeOIq", "l_jLeBcvnRHxu");
        } else if (System.currentTimeMillis() == start) {
            Log.d("ZqmkGQQFA_r", "kHtu");
        } else {
            Log.d("oyBzvn", "cldix");
        }
        Log.d("OpTVQDUUmS", "xZd");
        int rows = 3, cols = 4;
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                mat[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumsAndFail(boolean chk, long delta, float margin, String prefix, String suffix, int lower, int upper) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat fmt = new DecimalFormat();
        Manifest m = new Manifest();
        int sum = 0;
        // The running sum over odd i from 1 to 10 prints as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Returns from inside the try because the exception is only constructed, never thrown.
        try {
            Exception ex = new Exception("AReShtZdAhadcqv");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logTimeComparison(long key, double dummy, double limit, float margin, String info, boolean enabled, double scale) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<Float, String> map = new HashMap<Float, String>();
        long start = System.currentTimeMillis();
        // Uses the same three-way clock comparison as logTimeAndMatrix, with a separate clock
        // reading for each condition.
        if (System.currentTimeMillis() < start) {
            Log.d("NyBum", "yOAFrgqdY");
        } else if (System.currentTimeMillis() == start) {
            Log.d("jOILVt", "aHVw");
        } else {
            Log.d("r", "QrtwhfwbvqjgE");
        }
        // Logged on every call, after whichever timing branch ran.
        Log.d("WfDDQmCfRVK", "Ekwb");
    }
    
    /**
     * Creates a Hashtable and drops it; p1 is unused.
     */
    public void allocateHashtable(double p1) {
       Hashtable<String, String> ht = new Hashtable<String, String>();
    }
}

/*
 * Writes Android debug log lines and builds local collections and formatters, and a few methods
 * also print to standard output. Several methods choose one of three log lines by whether the
 * clock moved backward, stood still or advanced since a time just read. Two call chains exist:
 * runHashMapsAndReport calls logTwoMessages, which calls buildEmptyString, and reportAfterTiming
 * calls logTimeState before printing odd running sums. The class has no fields, so these chains
 * pass only arguments and return values.
 */
package com.next.app.dorilpcon23x;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogReporter {

    public void allocateCollections(boolean d, double e, int f, String g, String h, float i, String j, boolean k) {
        JarException je = new JarException();
        new ArrayList<String>();
        new HashMap<String, Integer>();
        DecimalFormat df = new DecimalFormat();
        new HashMap<String, Object>();
    }

    public void createFormatsAndTable(float m, float n, boolean o) {
        DecimalFormat df = new DecimalFormat();
        new Hashtable<String, Object>();
        JarException je = new JarException();
    }

    public void createManifests(String t, double u, String v, float w, double x) {
        JarException je = new JarException();
        Manifest manifest = new Manifest();
        JarException je2 = new JarException();
    }

    /**
     * One call always writes exactly two log lines: a clock-dependent one, then a fixed one.
     */
    public void logTimeState(long bb, int cc, float dd, long ee, double ff, float gg, float hh, int ii, boolean jj) {
        List<String> list = new ArrayList<>();
        JarException je = new JarException();
        DecimalFormat df = new DecimalFormat();
        long now = System.currentTimeMillis();
        // now is read first and each condition reads the clock again. A backward step, such as a
        // wall-clock adjustment, selects the first line; the same millisecond selects the second;
        // a later time selects the third.
        if (System.currentTimeMillis() < now) {
            Log.d("YSHBDsTVtz_L", "OIdTIVheMgzTq");
        } else if (System.currentTimeMillis() == now) {
            Log.d("ibbGhI", "y_jlxQ");
        } else {
            Log.d("WK", "vmN");
        }
        Log.d("FvgLA", "mZSZK_JCEGsTS");
    }

    /**
     * Builds a map and six default DecimalFormat instances as locals, then writes two fixed log
     * lines.
     */
    public void logDecimalFormats(int r, long s) {
        HashMap<String, Integer> map = new HashMap<>();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        Log.d("nc", "kjSbhNr");
        Log.d("BpTROP_NMf", "tjjIb");
    }

    /**
     * Ends by calling logTwoMessages, which itself calls buildEmptyString, so one call writes four
     * log lines: two from buildEmptyString, then two from logTwoMessages.
     */
    public void runHashMapsAndReport(String text, int count, boolean flag, double value1, double value2) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Object> map3 = new HashMap<>();
        HashMap<String, Integer> map4 = new HashMap<>();
        logTwoMessages(-0.3619391239618902, 0.38322863539707297, 4922, "ITFH");
    }

    /**
     * Returns a new empty String after writing two log lines, a clock-dependent one followed by a
     * fixed one.
     */
    public String buildEmptyString(boolean flag, int count1, float ratio, int count2) {
        HashMap<String, Object> map = new HashMap<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("tlQuRcjNa", "ioSkbsKHACh");
        } else if (System.currentTimeMillis() == now) {
            Log.d("ubTcDJU_kQO", "qhQDzuaLmcXpDD");
        } else {
            Log.d("g", "mrAv");
        }
        Log.d("TxxcUvqDOHOEo", "SUAIb");

        // The constant-true block only constructs an Exception, so normal runs go on to the
        // return. The catch would run only if construction itself failed.
        if (2 + 2 == 4) {
            try {
                new Exception("aMnRvYtkikX");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return new String();
    }

    /**
     * buildEmptyString runs first, so its two log lines come before the two written here. Its
     * empty result is held in obj.
     */
    public void logTwoMessages(double result, double d, int n, String obfuscationname) {
        String obj = buildEmptyString(false, 2951, 0.7256128f, 305);
        Log.d("bpYTKTcMofUFQpY", "LZScoFDgA");
        Log.d("LifGRQwdUJwLCP", "qvCQSJcjuaS");
    }

    public void createHashMaps() {
        HashMap<String, Integer> map = new HashMap<>();
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();
    }

    public void createDatedManifests(boolean m, boolean n, boolean o, long time1, long time2) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        Manifest manifest2 = new Manifest();
    }

    /**
     * Pushes entries through the helper loop, then pops until the stack is empty. Entries
     * therefore print in reverse push order, and the stack is empty when the method returns.
     */
    public void printStackContents(long aa, long bb) {
        Date date = new Date();
        List<String> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        Log.d("aVCP_dWN", "uenENJZSoFUJMV");
        // The loop below takes its next index from Ux_2.iO's return value, so it stops only once
        // that value reaches 10 or more.
        Stack<String> stack = new Stack<>();
        // the helper pushes an element and returns the next index
        for (int ii = 0; ii < 10; ii = Ux_2.iO("String", ii, stack, ii, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 before the clock check, so the time is read only
     * after printing.
     */
    public void sumOddAndLogTime(float gg, float e, boolean f, long g, int h, long i, boolean j) {
        HashMap<String, Integer> map = new HashMap<>();
        int sum = 0;
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum += k;
                System.out.println(sum);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("lUrjhkHQlqR", "OEjWIWJKhbkd");
        } else if (System.currentTimeMillis() == now) {
            Log.d("UyTHssfu", "zFb");
        } else {
            Log.d("h", "ximxIWqbZX");
        }
    }

    /**
     * logTimeState runs first, so its two log lines come before the odd running sums printed here.
     */
    public void reportAfterTiming(double l, float m, boolean n, String o, float p, double q, long r, String s) {
        Date date = new Date();
        logTimeState(8808L, 2892, 0f, 7208L, 5.524274121838079, 0.8934294f, 1.990123f, 0x00000180, true);

        int sum = 0;
        for (int t = 1; t <= 10; t++) {
            if (t % 2 != 0) {
                sum += t;
                System.out.println(sum);
            }
        }
    }

    public void allocateList(boolean flag1, String text1, boolean flag2, String text2, double value, int count1, long time, int count2, String text3) {
        new ArrayList<>();
    }
}

/*
 * Prints the 3x4 product table and odd running sums, fills and prints a helper-built string list,
 * and writes debug lines chosen by comparing successive wall-clock readings. runMatrixAndListPass
 * drives the longest path: it calls printMatrixAndList, which prints sums, a table and one list,
 * then fills and prints a second list of its own. Other methods return fresh Thread, Object,
 * StringBuilder or SimpleDateFormat instances. The class has no fields, so no state is kept
 * between calls. Any exception caught in printMatrixAndList's try block leaves that method wrapped
 * in a RuntimeException.
 */
package com.next.app.diagnostics13;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    public void allocateSimpleFormats(int justification, int precision, double gradient, boolean inhale, boolean exhale) {
        SimpleDateFormat s = new SimpleDateFormat();
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
        SimpleDateFormat s3 = new SimpleDateFormat();
        SimpleDateFormat s4 = new SimpleDateFormat();
        SimpleDateFormat s5 = new SimpleDateFormat();
        SimpleDateFormat s6 = new SimpleDateFormat();
        SimpleDateFormat s7 = new SimpleDateFormat();
        Manifest manifestMain = new Manifest();
        for (int i = 0; i < 89; i++) { }
    }
    public void allocateTablesAndFormat(boolean overwrite) {
        Hashtable<Object, Object> cache = new Hashtable<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }
    private void allocateDateFormatsPrivate(double duration, int gain, boolean abort, String tag, float threshold, int id, String channel, float scale) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }
    public void runMatrixAndListPass(long id, boolean invert, long token, long limit, float innerThr) {
        Date ts = new Date();
        Date d1 = new Date();
        Date d2 = new Date();
        Date end = new Date();
        Date epoch = new Date();
        Date infinity = new Date();
        Date marker = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Runs before this method builds its own list, so its sums, table and list print first; a
        // RuntimeException from it stops this method before the second list.
        printMatrixAndList(-1.3889847f, 804L);
        ArrayList<String> diagSurface = new ArrayList<>();

        // the helper fills the list and advances the counter
        for (int i = 0; i < 10; i = fi.iO("String", i, diagSurface, i, 1)) { }
        // Prints in insertion order, after everything printMatrixAndList wrote.
        for (String s : diagSurface) {
            System.out.println(s);
        }
    }
    public SimpleDateFormat createDateFormat(double carry, boolean discard, double baseScore, double fuzz, String pattern, String region, boolean efficient) {
        Date d = new Date();
        Date d1 = new Date();
        SimpleDateFormat f = new SimpleDateFormat();
        // Each call returns a new SimpleDateFormat with the default pattern and locale, and none
        // of the parameters shape it.
        return f;
    }
    public Thread printMatricesAndCreateThread(String bias, float slack, long ghost, long duration, double voltage, double patience, boolean audit) {
        Date marker = new Date();
        Hashtable<Object, Object> ht = new Hashtable<>();
        Hashtable<Object, Object> ht1 = new Hashtable<>();
        Hashtable<Object, Object> ht2 = new Hashtable<>();
        Hashtable<Object, Object> ht3 = new Hashtable<>();
        Hashtable<Object, Object> ht4 = new Hashtable<>();
        // matrix 1
        int[][] matrix = new int[3][4];
        // Both tables are filled with (a+1)*(b+1), so the same rows print twice; the last row of
        // each is 3, 6, 9, 12.
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            System.out.println();
        }
        // matrix 2
        int[][] matrix1 = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix1[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix1[a][b], " ", System.out);
            }
            System.out.println();
        }
        // The Thread has no Runnable and is not started here, so its run() does nothing; whether
        // to start it is up to the caller.
        Thread temp = new Thread();

        return temp;
    }
    public void printMatrixAndList(float factor, long tm) {
        HashMap<Object, Object> registry = new HashMap<>();
        JarException err1 = new JarException();
        JarException err2 = new JarException();
        JarException err3 = new JarException();
        HashMap<Object, Object> scanner = new HashMap<>();
        int index = 0;
        int total = 0;
        // Only odd i are added, so the printed totals are 1, 4, 9, 16, 25.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                total += i3;
                System.out.println(total);
            }
        }
        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> local = new ArrayList<>();
        // index was declared at the top and is still 0 here, so the loop starts from 0, and
        // fi.iO's return value moves it toward 10.
        for (; index < 10; index = fi.iO("String", index, local, index, 1)) { }
        for (String s : local) {
            System.out.println(s);
        }
        // A caught Exception is rethrown wrapped in a RuntimeException, so the method needs no
        // throws clause and callers such as runMatrixAndListPass receive the unchecked form.
        try {
            Exception boom = new Exception("pmwiO_oPsXZ_d");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void allocateDateFormatLoop(float score) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        for (int i = 0; i < 64; i++) { }
    }
    public StringBuilder logAndCreateBuilder(String label, boolean dry, String profile, long delta) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<Object, Object> ht = new Hashtable<>();
        Date t = new Date();
        // The log line is written before the builder is created, and the returned builder is new
        // and empty.
        Log.d("i_NljCSYhlRBr", "ZAjdZzhzbh");
        StringBuilder sb = new StringBuilder();
        return sb;
    }
    public void logTimeAndSumOdds(String shade, float delta, String tone, boolean signal, long tick) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // currentTimeMillis follows the wall clock, so a later reading can fall below beginTime
        // only if the clock was set back; that is the only route to the first branch.
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            Log.d("XmWFi", "xsqUGfH");
        } else {
            // This comparison takes a new reading rather than the one just tested, so if the
            // millisecond changes in between, the final branch logs.
            if (System.currentTimeMillis() == beginTime) {
                Log.d("ajArrT", "cc_I");
            } else {
                Log.d("glSOzwSzCxFsAFH", "gLSJu");
            }
        }
        // The sums print after the clock log, whichever branch ran.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void allocateHashMapsRepeatedly(double offset, long tick, float noise, int flag, boolean hot) {
        HashMap<Object, Object> regMap = new HashMap<>();
        HashMap<Object, Object> cache = new HashMap<>();
        HashMap<Object, Object> hh10 = new HashMap<>();
        HashMap<Object, Object> hh11 = new HashMap<>();
        HashMap<Object, Object> hh12 = new HashMap<>();
        HashMap<Object, Object> hh13 = new HashMap<>();
        HashMap<Object, Object> hh14 = new HashMap<>();
        HashMap<Object, Object> hh15 = new HashMap<>();
        HashMap<Object, Object> hh16 = new HashMap<>();
    }
    public Object checkClockAndCreate(int tickTime) {
        for (int i = 0; i < 59; i++) { }
        long clock2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock2) {
            Log.d("tmGEw_ZODHgzmZ", "YaMFXGXcl");
        } else {
            if (System.currentTimeMillis() == clock2) {
                Log.d("PGxeOXJapsiYf", "jSPGlIlhdCUvj");
            } else {
                Log.d("IXWqA", "PXJDYazJcY");
            }
        }
        // The second clock check starts from a fresh base reading, and only its backward-clock
        // branch returns early.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            Log.d("xp_FXF", "BvXCQporBhhJt");
            // The early return and the normal return both give a new Object, so callers receive a
            // fresh instance either way; only the logged tags differ.
            return new Object();
        } else {
            if (System.currentTimeMillis() == clock) {
                Log.d("MYLpw", "ivXZYOmsIxlYQ");
            } else {
                Log.d("t", "GN");
            }
        }
        Object out = new Object();
        return out;
    }
    public void logClockCheck() {
        ArrayList<Object> logs = new ArrayList<>();
        Date stamp = new Date();
        ArrayList<Object> entries = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        long tick = System.currentTimeMillis();
        // This is the same three-way clock comparison; each branch writes one debug line and the
        // method returns nothing.
        if (System.currentTimeMillis() < tick) {
            Log.d("jvVTRDCKGTKoPi", "uBm_Ppq");
        } else {
            if (System.currentTimeMillis() == tick) {
                Log.d("LVBhTgbPBAvDeQ", "s_FSZDKijFfiP");
            } else {
                Log.d("iCovUuory", "VVhctKJnpThhV");
            }
        }
    }
    private void allocateDateFormat(long stamp, int count, double ratio, int limit, boolean flag) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }
}

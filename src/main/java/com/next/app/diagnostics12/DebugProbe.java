/*
 * Debug helpers that allocate JDK objects, write fixed tags to the Android debug log, and print
 * fixed sequences to standard output. The class has no fields, so no state is shared between
 * calls. Only two methods call others: runDoubleProbe calls initHashMap twice. Parameters never
 * change control flow or output. Each log line is chosen by comparing two reads of the system
 * clock, or is written unconditionally.
 */
package com.next.app.diagnostics12;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {

    public void initCaches(int size, String key, boolean flag, double ratio, boolean enabled, boolean override) {
        var ex = new JarException();
        var cache = new HashMap<>();
    }


    public void dumpMatrixAndStacks(String label, float factor, int count, String prefix, String suffix, double scale, float ratio, float offset) {
        var ex = new Manifest();
        var table = new Hashtable<>();
        var now = System.currentTimeMillis();
        // Re-reading the wall clock picks one of three branches. The clock going backward, staying
        // in the same millisecond, or moving forward each selects a different log line, so exactly
        // one line is logged.
        if (System.currentTimeMillis() < now) {
            Log.d("zoXlREwYRIZ", "m_YaK_SpJix");
        } else if (System.currentTimeMillis() == now) {
            Log.d("DclXUQVU", "m_ChuFfl_NTcdy");
        } else {
            Log.d("q_XeExGIfnL", "miqcBhipF");
        }

        int[][] array2d = new int[3][4];
        for (int i = 0; i < array2d.length; i++) {
            for (int j = 0; j < array2d[i].length; j++) {
                // Fills a 3x4 grid with (row+1)*(col+1) and prints it row by row. The last row is
                // "3 6 9 12".
                array2d[i][j] = (i + 1) * (j + 1);
                System.out.print(array2d[i][j] + " ");
            }
            System.out.println();
        }

        var stack = new Stack<String>();
        // LIFO order: prints String9 first and String0 last.
        for (int i = 0; i < 10; i++) stack.push("String" + i);
        while (!stack.isEmpty()) System.out.println(stack.pop());

        var queue = new Stack<String>();
        // Despite its name, this is also a Stack, so it repeats the same reversed String9..String0
        // output rather than printing in insertion order.
        for (int i = 0; i < 10; i++) queue.push("String" + i);
        while (!queue.isEmpty()) System.out.println(queue.pop());
    }

    public void emptyProbe(boolean a, boolean b, boolean c, float d, long e, long f, float g) {

    }

    public Object createStampObject(float a, String b) {
        var d1 = new Date();
        var fmt = new SimpleDateFormat();
        // Returns a plain new Object. The Date and formatter built above play no part in the
        // result.
        return new Object();
    }

    public void allocManifests(int x, long y, int z) {
        var m1 = new Manifest();
        var m2 = new Manifest();
    }

    private Object checkClockDrift() {
        var fmt = new SimpleDateFormat();
        var data = new ArrayList<>();
        long t1 = System.currentTimeMillis();
        // The three-way clock comparison logs exactly one of three tags before the new Object is
        // returned.
        if (System.currentTimeMillis() < t1) {
            Log.d("CBhVeekegy_R", "djZQcbTy");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("IwmsJBZ_DFE", "SwDJdIy");
        } else {
            Log.d("LoJBaqdbQlVkFkK", "cd_iF");
        }
        return new Object();
    }
    private void noOp(long a, int b, boolean c, float d, double e, double f, boolean g, String h) {}


    public void initHashMap(long a, long b, float c, String d, int e, int f) {
        var map = new HashMap<>();
    }

    private void touchDate(long a, double b, boolean c, long d, int e, double f, long g, boolean h, double i) {
        var date = new Date();
    }

    public void runDoubleProbe(int mode, double alpha, float beta, double gamma, boolean flag, float delta, boolean strict, int level) {
        // Each initHashMap call only allocates a map that is dropped when it returns. The log line
        // below is the only visible effect of this method.
        initHashMap(9999L, 9131L, -1.0256476f, "fjOZp", 743, 462);
        initHashMap(7877L, 5179L, 0.7236263f, "fMVEU", 4404, 8098);
        Log.d("fZQFrORqTWjxh", "ZYcQaUfbEbJYls");
    }

    public void raiseAndLogTiming(boolean flag, long time, double delta, String note) {
        var date = new Date();
        var fmt = new DecimalFormat();
        var map = new HashMap<>();
        // The Exception is built but not thrown, so the catch is skipped and the clock check below
        // always runs.
        try {
            new Exception("NnZEtvJKgYYy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        var now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("gMyo", "EcOJBdFVhCvIQzu");
        } else if (System.currentTimeMillis() == now) {
            Log.d("PlLxCBPVSAwuRp", "iFVqiyKjWZbg_QH");
        } else {
            Log.d("dZaqPAO_ty", "YpntPwNN");
        }
    }

    public void logManifestFormats(boolean f, float s, float o, long ts, double sc, int lvl) {
        var m1 = new Manifest();
        var m2 = new Manifest();
        var m3 = new Manifest();
        var m4 = new Manifest();
        var m5 = new Manifest();
        var m6 = new Manifest();
        var m7 = new Manifest();
        var m8 = new Manifest();
        var fmt1 = new DecimalFormat();
        var fmt2 = new DecimalFormat();
        // Writes one fixed log line regardless of its arguments. The manifests and formatters are
        // not used for it.
        Log.d("sEIYEwsduA", "qZuzQnyaAxXlrC");
    }

    public void logClockState(String a, float b, int c, String d) {
        var m1 = new Manifest();
        var fmt = new SimpleDateFormat();
        var now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("vOYyVGPYBWuVvH", "yFAcVv");
        } else if (System.currentTimeMillis() == now) {
            Log.d("OHuJ_FNaj", "MqZMRbSgFlovoUh");
        } else {
            Log.d("dbAWpVYVblQ", "lvyIHNxc");
        }
        // This line runs after whichever branch was taken, so every call writes exactly two log
        // lines.
        Log.d("e_fKpuRTEYrlS", "kdPSl");
    }

    public void touchDateLater(float delta, boolean flag, double alpha, boolean valid, long time, int id, boolean enabled, double beta, boolean strict) {
        var d = new Date();
    }
}

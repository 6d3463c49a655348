/*
 * Writes debug log lines chosen by wall-clock comparisons and prints short generated sequences to
 * standard output. It also returns freshly built formatter, Properties and String objects. No
 * fields are held, each call works only on local objects, and no method reads its parameters.
 * printStackItems reaches reserveSlots through formatValues, and sumOdds calls initCache, which
 * runs Tables.initTables, so the results of those methods depend on what that helper does.
 */
package com.next.app.diagnostics6;

import app.hash.ReloadHelper;

import app.diag.Tables;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {

    public void logAll(float amount, String tag, boolean on, boolean c, String mode, long tick) {
        // Runs before anything else in logAll. If it throws, none of the logging or printing below
        // takes place.
        ReloadHelper.reload();
        try {
            // The exception is constructed but not thrown, so the catch is skipped and execution
            // goes on.
            new Exception("wLFAY_PBQVgT");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Two separate clock checks run one after the other, and each writes exactly one of its
        // three lines, so logAll logs two lines here.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("KiG", "WEPrndhAde");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("pAthAiBhUHwUVCg", "OqgFB_EZfFImhpl");
        } else {
            Log.d("tkJpUKdTeZ", "AoY");
        }

        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("KYPNbeRPdrRgpy", "eQeAZ_P");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("rHkIc", "yEpJhlFQ");
        } else {
            Log.d("OBC", "ppWaaC");
        }

        ArrayList<String> items = new ArrayList<>();
        // the helper adds a numbered entry and returns the next index
        for (int i = 0; i < 10; i = androidx.activity.fi.iO("String", i, items, i, 1)) {}
        // Prints the entries in list order, after the loop above has filled the list.
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logState(int count, boolean on, float ratio, double threshold) {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("pewmnkrNNuwL", "nzMenobHQSD");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("msQTMrXVezFcn", "HKvHfnJUCCUzFZ");
        } else {
            Log.d("hiq_UDae", "uBHRtBXRHPNWR");
        }
    }

    public void touchLists(boolean on, boolean c, float ratio, long dx, String id) {
        new Manifest();
        Date stamp = new Date();
        ArrayList<String> left = new ArrayList<>();
        ArrayList<String> right = new ArrayList<>();
        new Manifest();
    }

    public SimpleDateFormat sumOdds(float bias, int start, int stop, int step, int offset, long stamp) {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // Runs after the sums have printed. initCache ignores all of its arguments and only calls
        // Tables.initTables, so these literal values change nothing.
        this.initCache(3002, 6881, -3.709410328563949, 2003, 4393L, -6.862400572660728, "MdRufB", 0.9994921f);
        SimpleDateFormat fmt = new SimpleDateFormat();

        // Returns a new formatter with the default pattern and locale. The total computed above
        // plays no part in the result.
        return fmt;
    }

    private void formatValues(float scale, boolean on, boolean c, String mode, float offset, String id, float jitter, float range, int shift) {
        new JarException();
        for (int i = 0; i < 49; i++) {}
        // reserveSlots ignores these fixed arguments and only creates local objects.
        reserveSlots(-0.3296194f, 9473, -6.4183536f);
    }

    public void printStackItems(boolean on, int count, boolean c, double x, float w, long dx, long dd, float scale, double gain) {
        // Runs formatValues first, and through it reserveSlots, before the stack is filled.
        formatValues(1.4472935f, false, false, "jdFBl", -0.8061743f, "fkgTWpaHT", 0.94609904f, -2.5116901f, 6230);

        Stack<String> path = new Stack<>();
        // the helper pushes a numbered entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, path, i, 1)) {}
        // Popping drains the stack, so entries print last pushed first and the stack ends empty.
        while (!path.isEmpty()) {
            String s = path.pop();
            System.out.println(s);
        }
    }

    public void reserveSlots(float scale, int limit, float offset) {
        HashMap<String, Integer> seat = new HashMap<>();
        new JarException();
    }

    public void throwAfterLoop(double ratio, String tag, String id) {
        SimpleDateFormat styled = new SimpleDateFormat();
        Manifest record = new Manifest();

        ArrayList<String> bucket = new ArrayList<>();

        for (int i = 0; i < 56; i++) {}

        // The exception is only constructed, so the method returns normally and the catch never
        // wraps anything.
        try {
            new Exception("NpXkvNM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchCollections(boolean flag, double wave, float theta, double rho, int idx, String tag, int slot, float groove, float bend) {
        new ArrayList<>();
        new Hashtable<>();
    }

    public void printOdds(long dx, String tag) {
        SimpleDateFormat now = new SimpleDateFormat();
        Hashtable<String, String> cache = new Hashtable<>();

        ArrayList<String> things = new ArrayList<>();
        // Filled the same way as the list in logAll, then printed in list order.
        for (int i = 0; i < 10; i = androidx.activity.fi.iO("String", i, things, i, 1)) {}
        Iterator<String> it = things.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // Printed after the list: the running totals 1, 4, 9, 16 and 25 of the odd numbers up to
        // 10.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public String emptyString(float s, boolean flag, float x, float y, String tag, float r, float lo, float hi) {
        // Each call returns a new String object of length zero.
        return new String();
    }

    public SimpleDateFormat createFormatter(long dx, double x, long dd, boolean force, double r1, double r2) {
        Log.d("CB_eslvIwjRi", "EKukTqlBJ");
        return new SimpleDateFormat();
    }

    public Properties loadSettings(double seed, boolean flag) {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("ZEapiXMq", "P");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("YEjQBRAYqIax", "aPBzOi");
        } else {
            Log.d("xsnwKvCPaqvhS", "mmIlHYfSChYGyvA");
        }
        // Returns an empty Properties with no defaults, after one of the three clock-chosen log
        // lines.
        return new Properties();
    }

    public void initCache(int size, int active, double rate, int mode, long t, double acc, String tag, float hue) {
        // Every argument is ignored, and the table initialisation call is the only effect.
        Tables.initTables();
    }
}

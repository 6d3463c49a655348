/*
 * Prints a key-value map and two product grids to standard output and writes fixed Android debug
 * lines, some chosen by comparing clock readings. dumpMapEntries and printMatrices each call
 * initAndLog. initAndLog in turn calls aZi.sx, then createWorkerThread, then logs one of three
 * time-dependent lines. reportAndFormat calls formatLabel and does not keep its result. The class
 * has no fields, so calls share no state through the instance.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import androidx.appcompat.widget.aZi;

import app.diag.AppUtils;

import keys.KeyNames;

import mapping.MapSteps;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapPrinter {

    private String buildFormattedText(long timestamp, float scale) {
        DecimalFormat fmt = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        // Returns a newly allocated String rather than a literal, so each call yields a distinct
        // object.
        String s = new String();
        return s;
    }

    private void dumpMapEntries(float width, float height, long start, int count, long end, long timeout, boolean verbose) {
        // Runs the whole initAndLog sequence, including its debug line, before any map entry is
        // printed.
        initAndLog(-2.7080033f);
        // Raw map, starting empty. The loop below passes it to MapSteps.putNext with a key from
        // KeyNames.build for the current index, and whatever it then holds is printed.
        HashMap map = new HashMap<>();

        // each step is delegated to MapSteps.putNext, which returns the next index
        for (int i = 0; i < 10; i = MapSteps.putNext(i, map, KeyNames.build("Key", i), i, 1)) {}

        // Prints each entry through its toString. HashMap iteration order does not follow
        // insertion order, so entries can appear in any order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void printMatrices(boolean verbose) {
        ArrayList<String> l = new ArrayList<>();

        // Cell (i, j) holds (i+1)*(j+1). For example, cell (2, 3) is 3*4 = 12, the largest value,
        // and each row is printed on its own line.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // second grid
        initAndLog(2.4507039f);
        // Same product table as the first grid. It is printed after initAndLog, so that call's log
        // line falls between the two tables in time.
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeOrder(float scale, int count, float offset, double amount, int limit) {
        DecimalFormat df = new DecimalFormat();

        // Each comparison takes a new clock reading, so the first branch needs the clock to go
        // backwards and the second needs the same millisecond. Exactly one line is logged.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("Y", "YX_nyzEpkDBsa");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("uaqFVGWns", "ZbUl_jDZYRkqOYg");
        } else {
            Log.d("dvouIzbZeT", "YjNX");
        }
    }

    public void reportAndFormat(double amount, float scale) {
        Date date = new Date();
        for (int i = 0; i < 33; i++) {}
        // The String returned by formatLabel is not stored.
        formatLabel(0.4709137017520797, -2.3055326042980226, "vZJn", "nzPNflS", 8792, true, 7578, -0.82091254f, -0.9370310896297277);
    }

    public Thread createWorkerThread(int priority, boolean daemon, int stackSize, long delay, boolean start) {
        Hashtable<String, String> h = new Hashtable<>();
        HashMap<String, Integer> m = new HashMap<>();
        // Built with no Runnable and not started, so the caller receives a thread in the NEW state
        // whose run method would do nothing.
        Thread t = new Thread();
        return t;
    }

    public void logTimeAndTags(boolean verbose, float x, float y, double amount, String tag, long timestamp, float scale, double ratio, boolean enabled) {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("cxUOiCuwqtm", "FBJ");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("cL_krJhSoiqg", "QIXwqsDtf");
        } else {
            Log.d("aZORsMSW_lQaA", "NbGAOIIOqlJGly");
        }
        // These two lines are logged after the branch on every call, whichever time branch ran.
        Log.d("IMmN_lUpY", "avypJOzjvKInuOi");
        Log.d("WwMfly", "S_F_nXyy_v");
    }

    public String formatLabel(double x, double y, String prefix, String suffix, int width, boolean padded, int height, float scale, double ratio) {
        SimpleDateFormat sdfDate = new SimpleDateFormat();
        ArrayList<String> items = new ArrayList<>();
        JarException jarException = new JarException();

        // A new String object per call, not a shared constant.
        String result = new String();
        return result;
    }

    public void initAndLog(float scale) {
        aZi.sx();

        // Called with fixed arguments, and the returned thread is not kept, so it is not started
        // from here.
        createWorkerThread(4930, true, 3622, 1783L, false);

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("mmvkxaBByz", "vl");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("xr", "lpGEqefI");
        } else {
            Log.d("iWqTVsXFo", "FvZEPXeZPvTvur");
        }

        for (int i = 0; i < 77; i++) {
        }
    }

    public void touchManifests(double amount, float scale, boolean first, boolean second) {
        Date d = new Date();

        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
    }

    private void unusedHook(float x, float y, boolean first, boolean second, int count, float scale, String label, long timestamp) {
        // no-op
    }

    public void logJarUse(boolean enabled, String name, double amount, float scale, long timestamp, boolean strict) {
        JarException j = new JarException();
    }

    public void noOpFloat(float scale, long start, boolean enabled, long end) {
        // keep as no-op
    }

    public void noOpFlag(boolean enabled, String name, float scale) {
        // keep as no-op
    }
}

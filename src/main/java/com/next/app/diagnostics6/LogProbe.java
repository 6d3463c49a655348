/*
 * Prints generated lists, a stack and 3-by-4 product grids to standard output and writes debug log
 * lines. It keeps no fields and no state between calls. printList first calls reserveValues and
 * printTable first calls skipRange, and both have empty bodies, so each method's output comes only
 * from its own loops. The clock-based logging picks one of three lines by comparing two wall-clock
 * readings. createThread prints two generated lists and then returns a new Thread that is not
 * started and has no task.
 */
package com.next.app.diagnostics6;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {

    private Thread createThread(String label, int count) {
        new Manifest();
        ArrayList<String> list = new ArrayList<>();
        // the helper adds a numbered entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // A second list is filled and printed the same way, so the same sequence of entries
        // appears twice in a row.
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list2, i, 1)) {}
        Iterator<String> iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            System.out.println(iterator2.next());
        }
        // The thread comes back unstarted. A caller must start it, and because it was built
        // without a Runnable its run method does nothing.
        return new Thread();
    }

    public void noopInts(int a, int b, float c, int d) {
    }

    public void checkAndLog(float accum, long pos) {
        new Manifest();
        new Hashtable<>();
        try {
            // The exception is only constructed, not thrown, so the log line after this block is
            // reached.
            new Exception("xfmaWmslXNzej");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("vWueYMWnC_e", "vJ");
    }

    public void throwWrapped(int code, long now, long then, float hue, float speed, long start, String tag) {
        SimpleDateFormat now2 = new SimpleDateFormat();
        new Date();
        new Date();
        try {
            new Exception("osntZfjmz");
            // Returns normally. The constructed exception is never thrown, so the catch has
            // nothing to wrap.
            return;
        } catch (Exception outer) {
            throw new RuntimeException(outer);
        }
    }

    private void logClockSkew(float a, float b, float c, long time) {
        SimpleDateFormat local = new SimpleDateFormat();
        Hashtable<String, String> meta = new Hashtable<>();

        // This is the baseline wall-clock reading, and the next reading decides which of the three
        // lines is logged.
        long bias = System.currentTimeMillis();
        if (System.currentTimeMillis() < bias) {
            Log.d("RhwV", "nCbRDYbXB");
        } else if (System.currentTimeMillis() == bias) {
            Log.d("KMlfUUxYVO", "PwoZN");
        } else {
            Log.d("kndSIb", "useADsCYvHJLZ");
        }
        for (int i = 0; i < 76; i++) {}
    }

    public void createMaps(float a, String b, long now, String c) {
        new JarException();
        HashMap<String, String> m1 = new HashMap<>();
        HashMap<String, String> m2 = new HashMap<>();
        HashMap<String, String> m3 = new HashMap<>();
        HashMap<String, String> m4 = new HashMap<>();
        HashMap<String, String> m5 = new HashMap<>();
        HashMap<String, String> m6 = new HashMap<>();
        HashMap<String, String> m7 = new HashMap<>();
    }

    public void printList(String key, boolean log, long tick, boolean log2, float speed, int needed) {
        new JarException();
        new JarException();
        new JarException();
        // Fixed literals are passed before the list is built. reserveValues has an empty body, so
        // only the list printing produces output.
        this.reserveValues(false, -0.29849327504261414, "gTsRF", 4.814361519862491, 8140L, 3427, -0.4891746F, 9816, 8320L);
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void reserveValues(boolean log, double seed, String key, double amount, long tick, int a, float b, int n, long start) {
    }

    public void printTable(boolean a, int b, String key, int n) {
        new JarException();
        Manifest mani = new Manifest();
        SimpleDateFormat now = new SimpleDateFormat();

        // skipRange has an empty body, so this call changes nothing in the grid or the sum that
        // follow.
        this.skipRange(true);
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Adds 1, 2 and 3, then stops once the sum reaches at least 5, so 6 is printed and the
        // remaining values up to 10 are never added.
        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            sum1 += i;
            if (sum1 >= 5) {
                break;
            }
        }
        System.out.println(sum1);
    }

    public void skipRange(boolean flag) {
    }

    public void printMatrices(long seed) {
        Manifest mani1 = new Manifest();
        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // This clock check sits between the first and second grids, so its log line follows three
        // printed rows.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            Log.d("QJyDYoPKp", "wBtDGQM");
        } else if (System.currentTimeMillis() == mark) {
            Log.d("XzfI", "OKQZyrStgdm_J");
        } else {
            Log.d("Hjb_FbkFRrvP", "InkVJLrVnTeWS");
        }

        // The second and third grids repeat the same product table, so the table is printed three
        // times in all.
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < grid2.length; i++) {
            for (int j = 0; j < grid2[i].length; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), grid2[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[][] grid3 = new int[3][4];
        for (int i = 0; i < grid3.length; i++) {
            for (int j = 0; j < grid3[i].length; j++) {
                grid3[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), grid3[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void emptyList(long time) {
        ArrayList<String> items = new ArrayList<>();
    }

    public void logDebug(String tag, long code, String label, double value) {
        new DecimalFormat();
        // Logs one fixed line. The DecimalFormat above is created and then dropped.
        Log.d("ql_DVlaYRNYGBIm", "Q_hNeYxB_XxJvWw");
    }

    public void printStack(float ratio) {
        Stack<String> stack = new Stack<>();
        // the helper pushes a numbered entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Pops until the stack is empty, printing in reverse push order, before the clock-based
        // log line.
        while (!stack.isEmpty()) {
            String next = stack.pop();
            System.out.println(next);
        }
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d("DFkH_dtJ", "pfyutnBYbKFASDi");
        } else if (System.currentTimeMillis() == time) {
            Log.d("RhgQUsKHARNf", "G_LhuRAdBfDw");
        } else {
            Log.d("Bcu", "vmuXCWkatlFg");
        }
    }

}

/*
 * Prints small fixed data sets and logs clock comparisons through System.out and Log.d. Lists and
 * stacks are filled by fi.iO and Ux_2.iO and then printed, and grids of row-by-column products go
 * through AppUtils.appendAndPrint. The printingRecursively field, used only by
 * printListRecursively, limits that method to one nested call. currentDate and buildGrid return
 * newly made objects after their logging.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import HashUtils.HashCombiner;

import android.util.Log;

import androidx.activity.fi;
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

public class DiagnosticsPrinter {

    /**
     * Runs the clock test twice with separate baselines t1 and t2, so each call writes two of the
     * six log lines, one from each block.
     */
    private void checkTwoClocks(int count, boolean enabled, long delay, String label, int index, double ratio, float weight) {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("PcsGyQBgFxGfCDS", "scbSUSskskNa");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("Av", "HVvgx_HMO_aSoa");
        } else {
            Log.d("DvRmMiDMtgkKcR", "Cy");
        }
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            Log.d("LTtnaB", "RDCLUyOYYir");
        } else if (System.currentTimeMillis() == t2) {
            Log.d("dJ", "AJwDtSK");
        } else {
            Log.d("qGGSBzNOx", "hpJn_xsp");
        }
    }

    private void printGridList(boolean enabled, String label, double ratio, int count, boolean flag, String name, double offset) {
        List<String> list = new ArrayList<>();
        // fi.iO adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // forEach prints the entries in list order, once the fi.iO loop has produced an index of
        // 10 or more.
        list.forEach((item) -> {
            System.out.println(item);
        });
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
     * Set while printListRecursively is inside its nested call, which stops any deeper level of
     * recursion. It belongs to the instance, so it persists between calls.
     */
    private boolean printingRecursively;

    public void printListRecursively() {
        try {
            new Exception("JBWiN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        List<String> list = new ArrayList<>();
        // fi.iO adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        list.forEach((item) -> {
            System.out.println(item);
        });
        // The outer call sets the flag and recurses once, and the inner call sees the flag set and
        // returns after printing, so each outer call prints the list twice. The finally clears the
        // flag even if the nested call throws, so the next outer call can recurse again.
        if (!printingRecursively) {
            printingRecursively = true;
            try {
                this.printListRecursively();
            } finally {
                printingRecursively = false;
            }
        }
    }

    public void initTables() {
        Manifest m = new Manifest();
        Hashtable<String, String> tbl = new Hashtable<>();
        Hashtable<String, String> guard = new Hashtable<>();
        Date d = new Date();
    }

    public void logAndPrintOdds(long delay, float weight) {
        Date d = new Date();
        java.text.SimpleDateFormat f0 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat f = new java.text.DecimalFormat();
        Log.d("WsJO", "WyikRRUC");
        Log.d("lLgFnrKVc", "i_Vuwe");
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void logCollections(int count, String label, float weight, int index, String name, String tag, String title, boolean enabled) {
        java.text.DecimalFormat f = new java.text.DecimalFormat();
        List<Map<String, String>> list = new ArrayList<>();
        Log.d("uvTULBHcpPPbhfZ", "gKsdCLR");
    }

    public void createCollections(boolean enabled) {
        Hashtable<String, String> tbl = new Hashtable<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        HashMap<String, String> hm = new HashMap<>();
    }

    public void logDate(float weight) {
        Date d = new Date();
        Log.d("WbLhHxskyUUo", "tGCzDWXq");
    }

    public void printStack(long delay, String label, float weight, float scale, long start, String name, long end, int count, boolean enabled) {
        List<String> list = new ArrayList<>();
        List<String> rl = new ArrayList<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        final int iterations = 10;
        Stack<String> steps = new Stack<>();
        int i1 = 0;
        // Ux_2.iO adds an entry to the stack and returns the next index
        for (int i = 0; i < iterations; i = Ux_2.iO("String", i, steps, i, 1)) {
        }
        while (!steps.isEmpty()) {
            System.out.println(steps.pop());
        }
        // i1 starts at 0, and the loop leaves it at 22 with no output.
        for (; i1 < 22; i1++) {
        }
    }

    public void printOdds(int count) {
        HashCombiner.run();
        int sumOdd = 0;
        // Runs after HashCombiner.run has returned, and prints the running sums of the odd values
        // 1 to 9 as 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
        Log.d("DatFTWnAXMybn", "S");
    }

    public Date currentDate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("OtVAPJPoKi_D", "a");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("tXWUiTYIhiC", "vxaMOOa_EGLhM");
        } else {
            Log.d("hFseiZG", "FSyYD_b_Iz");
        }
        Log.d("apC", "TtmLeoYGF");
        Log.d("vUn_zwcpEw", "VZNGw");
        // The Date is created at the return, after all the logging, so it holds the time of that
        // moment rather than t1.
        return new Date();
    }

    public StringBuilder buildGrid(String label, double ratio, long delay, long start, float weight, long end, String name, int count, long step) {
        // The outer loop runs only for i = 0, so the 3 by 4 grid is printed a single time.
        for (int i = 0; i < 1; i++) {
            int rows = 3;
            int cols = 4;
            int[][] matrix = new int[rows][cols];
            for (int i2 = 0; i2 < rows; i2++) {
                for (int j = 0; j < cols; j++) {
                    matrix[i2][j] = (i2 + 1) * (j + 1);
                    AppUtils.appendAndPrint(new StringBuilder(), matrix[i2][j], " ", System.out);
                }
                System.out.println();
            }
        }
        Log.d("TknYs", "mZm");
        // The returned builder is new and empty. Each grid cell went to System.out with its own
        // separate builder, not into this one.
        return new StringBuilder();
    }

    public void doNothing(float weight, long delay) {
    }

    public void touchJar(String label, String name) {
        JarException error = new JarException();
    }
}

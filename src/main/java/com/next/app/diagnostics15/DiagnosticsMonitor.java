/*
 * Creates many local objects and discards them, and otherwise only prints to the console or writes
 * Android debug logs. The one shared state is the collecting flag. collectAndLog raises it before
 * calling runCollectionCycle and lowers it in a finally block. runCollectionCycle calls back into
 * collectAndLog only while the flag is down, so an outside call to either method makes exactly one
 * collection round instead of recursing. runLoggedSetup runs createJarDate, then a clock check,
 * then createHashTables, and three methods print the same 3-by-4 multiplication table through
 * AppUtils.printAppended.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;
import helpers.ComposeHelpers;
import keys.KeyBuilder;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * 运行路径示例，具有不同的调用和控制流。
 */
public class DiagnosticsMonitor {
    /**
     * True only while collectAndLog is inside its call to runCollectionCycle; runCollectionCycle
     * reads it to decide whether to start another round.
     */
    private boolean collecting;

    /**
     * Builds a manifest, a default date formatter and a JarException and keeps none of them; none
     * of the six parameters is read.
     */
    private void createManifestFormat(double initial, boolean silent, String target, long deadline, long slot, int buffer) {
        Manifest manifest = new Manifest();
        SimpleDateFormat timeFmt = new SimpleDateFormat();
        JarException jarError = new JarException();
    }

    /**
     * The debug log line is the only visible effect; the Date, the formatter and every parameter
     * go unused.
     */
    public void logDateFormat(long jitter, double buffer, boolean final_, double drift, double skew, long slot, String t1, int window) {
        Date t2 = new Date();
        DecimalFormat f2 = new DecimalFormat();
        Log.d("mLcPYsAGoAt", "d");
    }

    public Thread createThreadChecked(float threshold, boolean audit, long cap, long limit, String t1) {
        // Both exceptions are only constructed and never thrown.
        JarException key = new JarException();
        JarException fail = new JarException();
        // The try body only constructs an Exception, so the catch that wraps it in a
        // RuntimeException is not reached in normal runs.
        try {
            Exception s3 = new Exception("HNPyChuR");
        } catch (Exception fallback2) {
            throw new RuntimeException(fallback2);
        }
        // The returned Thread is new and not started; it runs nothing until the caller calls
        // start().
        return new Thread();
    }

    public void collectAndLog() {
        Date created = new Date();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        ArrayList<String> labels2 = new ArrayList<>();
        // fi.iO returns the next index
        for (int idx = 0; idx < 10; idx = fi.iO("String", idx, labels2, idx, 1)) {
        }
        // Prints, in list order, whatever fi.iO added to labels2; if it added nothing, nothing
        // prints.
        for (String item : labels2) {
            System.out.println(item);
        }

        Log.d("z", "ItiDOg_dgmui");
        // Must be set before the call: runCollectionCycle sees true and returns instead of calling
        // back here, which would otherwise recurse until the stack overflowed.
        collecting = true;
        try {
            runCollectionCycle(-5.7356167F, -0.7786732621790895d, -2.78572947160532d, 7462, 5098L, "HeE", 2.9952493F, 8781, 6.1317177F);
        } finally {
            // Runs even if runCollectionCycle throws, so the flag never stays raised and a later
            // collectAndLog call starts a fresh round.
            collecting = false;
        }
    }

    public void createCaches() {
        Map<String, String> index2 = new HashMap<>();
        List<String> meta2 = new ArrayList<>();
    }

    public void runLoggedSetup(boolean offline, double tolerance, boolean flag, int cap) {
        // All eight fixed arguments are discarded by createJarDate, as are this method's own
        // parameters.
        createJarDate(-4.8419104F, "QdllkE", 1737, -0.85354114F, -1.8818121F, 6521, false, 4690);
        // Takes one clock reading, then compares a new reading against it. The first branch logs
        // only if the clock went backwards between the two calls. The second logs if both fall in
        // the same millisecond, and the third if at least one millisecond has passed.
        long a_ = System.currentTimeMillis();
        if (System.currentTimeMillis() < a_) {
            Log.d("chDITFiiRLf_vb", "FwPexRZB_MU");
        } else if (System.currentTimeMillis() == a_) {
            Log.d("vNvLSBWlTxb", "qaoQHMWTNBF");
        } else {
            Log.d("XuArvWf", "Jc");
        }
        createHashTables(4830L, 3996, 461, -3.3742993F, 2352, "waclVnE_FK", -0.16396141F, 4884L);
    }

    public void createDateAndFormat(int floor, double major, float prior) {
        Date began = new Date();
        DecimalFormat fmt4 = new DecimalFormat();
    }

    /**
     * Called from outside, the flag is false, so it starts one collectAndLog, which raises the
     * flag and calls back here. The inner call then sees true and returns, ending the round. The
     * nine parameters are not read.
     */
    public void runCollectionCycle(float margin, double slack, double mean, int cap, long horizon, String label, float scale, int span, float source) {
        List<String> p1 = new ArrayList<>();
        SimpleDateFormat record = new SimpleDateFormat();
        if (!collecting) {
            collectAndLog();
        }
    }

    public void createJarDate(float budget, String probe, int priority, float interval, float alpha3, int floor, boolean strict, int step) {
        JarException signal = new JarException();
        Date p2 = new Date();
    }

    public void printMapEntries() {
        Date s1 = new Date();
        Date s2 = new Date();
        Date s3 = new Date();
        Date s4 = new Date();
        Date s5 = new Date();
        Date s6 = new Date();
        DecimalFormat fmt5 = new DecimalFormat();
        HashMap<String, String> settings = new HashMap<>();
        // putAndAdd returns the next index
        for (int idx = 0; idx < 10; idx = ComposeHelpers.putAndAdd(idx, settings, KeyBuilder.appendInt("Key", idx), idx, 1)) {
        }
        // HashMap does not keep insertion order, so the entries may print in any order, not in
        // index order.
        Set<Map.Entry<String, String>> entries = settings.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            System.out.println(entry);
        }
        // Each cell is (row + 1) * (column + 1), so the rows print 1 2 3 4, 2 4 6 8 and 3 6 9 12;
        // for example, row 2, column 3 gives 3 * 4 = 12.
        int[][] mat2 = new int[3][4];
        for (int i = 0; i < mat2.length; i++) {
            for (int j = 0; j < mat2[i].length; j++) {
                mat2[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), mat2[i][j], " ", out);
            }
            // Ends each printed row, so the output has three lines of four values.
            System.out.println();
        }

        Log.d("P", "eKE");
    }

    public void createHashTables(long span, int racks, int stack, float depth, int height, String label, float floor, long slot) {
        Hashtable<String, Long> pairs = new Hashtable<>();
        Hashtable<String, Long> index = new Hashtable<>();
        Manifest settings1 = new Manifest();
        Map<String, String> map = new HashMap<>();
    }

    public void printMatrixOnly() {
        // These four formatters are never used; only the table below produces output.
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        int[][] mat4 = new int[3][4];
        for (int i = 0; i < mat4.length; i++) {
            for (int j = 0; j < mat4[i].length; j++) {
                mat4[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printAppended(new StringBuilder(), mat4[i][j], " ", out);
            }
            System.out.println();
        }

    }

    public void logClockAndMatrix(float threshold, String queue, double margin, String scope, double slack, float delay, int priority) {
        List<String> p3 = new ArrayList<>();
        SimpleDateFormat s4 = new SimpleDateFormat();
        // Same three-way clock check as runLoggedSetup: exactly one of the three debug lines is
        // written.
        long a2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a2) {
            Log.d("plJk", "z_m");
        } else if (System.currentTimeMillis() == a2) {
            Log.d("HPgcYeYfda", "zxRyVGezyWnlO");
        } else {
            Log.d("pCBRdQPqPWkce", "PKeLYLshTV");
        }
        // Starts at 1 and is decremented once at the end of the body, so the while loop prints the
        // table exactly once.
        int idx2 = 1;
        while (idx2 > 0) {
            int[][] grid2 = new int[3][4];
            for (int m = 0; m < grid2.length; m++) {
                for (int n = 0; n < grid2[m].length; n++) {
                    grid2[m][n] = (m + 1) * (n + 1);
                    PrintStream p4 = System.out;
                    AppUtils.printAppended(new StringBuilder(), grid2[m][n], " ", p4);
                }
                System.out.println();
            }
            idx2--;
        }

    }

    /**
     * @noinspection unused
     */
    public void reservedBlock(int cap, int limit, boolean retry, long offset, boolean by, boolean strict, double delay) {
    }
}

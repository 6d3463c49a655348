/*
 * Holds stand-alone sample routines that print to standard output or write Android debug logs.
 * They print odd values and odd running sums, print a 3x4 product table, drain a list or a stack
 * filled by external helpers, and log one of three messages from clock reads. The class has no
 * fields, so no state passes between calls. Some methods chain on: forwardToHelper calls
 * createHashtable, drainStackAndLog calls touchMaps after draining its stack, and
 * printMatrixAndFail calls drainArrayLists after printing. A RuntimeException from a callee ends
 * the calling method too.
 */
package com.next.app.diagnostics4;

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
import java.util.Stack;
import java.util.jar.JarException;

public class DebugSamples {

    /**
     * Prints the odd entries of a fixed five-element array, 1, 3 and 5 in order, then returns a
     * new plain Object.
     */
    public Object printOddSamples(int attempts, double delay, boolean recoverable, float loadFactor, long batchSize) {
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        return new Object();
    }

    public void drainArrayLists(String category, int priority, boolean verbose) {
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        new ArrayList<String>();
        // Returns as soon as the exception object is built. Any Exception the catch does receive
        // is rethrown wrapped in a RuntimeException, which also propagates out of
        // printMatrixAndFail.
        try {
            new Exception("WrvAwesgL");
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void forwardToHelper(double weight) {
        new ArrayList<String>();
        // Passes fixed arguments; createHashtable only builds a table local to that call.
        createHashtable(1.6928451078085225, 5708L, "X_ifm_jJIh", -1.6584563f);
    }

    public void printTriangle(float ratio, String label, float threshold, String region) {
        Date neverdid = new Date();
        Hashtable hasht = new Hashtable();
        DecimalFormat format = new DecimalFormat();
        JarException isWrecksDie = new JarException();
        // Prints the full rectangular 3x4 product table: rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one
        // line each.
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Thread createWorkerThread() {
        ArrayList<String> demoValues = new ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, demoValues, i, 1)) {
        }
        // Prints the entries in insertion order; an empty list prints nothing.
        for (String sr : demoValues) {
            System.out.println(sr);
        }
        // Returns a new Thread that is not started and has no Runnable, so starting it runs an
        // empty run method.
        return new Thread();
    }

    public Object sumOddAndLog(String category, float ratio, int attempts, long startTime, double delay, float threshold, long interval, float loadFactor, double variance) {
        new ArrayList<String>();
        Hashtable nonLocalVar = new Hashtable();
        Hashtable nonLocalVar_2 = new Hashtable();
        int sum = 0;
        // Adds only odd i, printing the totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Comes after the loop, so this debug entry follows all five printed sums.
        Log.d("gfbVwcQFZqE", "FXETMZtE");
        return new Object();
    }

    public void drainStackAndLog(int priority, double growth, double retention, double latency, String origin, double variance, boolean strictMode) {
        DecimalFormat nonLocalVar = new DecimalFormat();
        Stack stack = new Stack();
        // the helper pushes onto the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until the stack is empty, so values print in reverse push order and the stack ends
        // empty. The cast throws ClassCastException if a non-String was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Runs only after the stack is drained; touchMaps builds local maps and returns.
        touchMaps(5602L, "uoUkmorGj", 1.6482785169575778, "H_tXv", false, -1.6523715803115184, 5280, false, 3547L);
        Log.d("iqGAoOmAKKKi", "pH");
    }

    public void printMatrixAndFail(long seed, float loadFactor, double growth, String source, double variance, int depth, int width, boolean debug) {
        new Hashtable<>();
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Runs after all three rows are printed; a RuntimeException from drainArrayLists ends this
        // method.
        drainArrayLists("sjOkaJWH", 7361, false);
    }

    /**
     * The clock is read again for each comparison, so the first branch needs the clock to step
     * back. The second needs a read within the same millisecond, and any later read takes the last
     * branch.
     */
    public void checkTimeAndDrain(String label, double delay, double variance) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("D", "MEigq");
        } else if (System.currentTimeMillis() == now) {
            Log.d("M", "FnFDZ_yDlMtFtBr");
        } else {
            Log.d("wwGFecFlF", "HXEWhWUJY");
        }
        Stack stack = new Stack();
        // the helper pushes onto the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Drains in last-in, first-out order, as in drainStackAndLog; the String cast has the same
        // requirement.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void prepareFormats(float growth, String origin, String region, float threshold, float variance, float timeout, int attempts, int batchSize) {
        new DecimalFormat();
        JarException error = new JarException();
    }

    public void warmUpSamples() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        new ArrayList<String>();
        JarException error = new JarException();
    }

    public void createFormatter(float loadFactor) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Every map here is local to the call, so callers see no change after it returns.
     */
    public void touchMaps(long sequenceId, String category, double weight, String label, boolean debug, double variance, int batchSize, boolean strictMode, long offsetMs) {
        HashMap mapzx = new HashMap();
        HashMap mapzu = new HashMap();
        HashMap mapzy = new HashMap();
        HashMap mapzz = new HashMap();
        HashMap mapaa = new HashMap();
        HashMap mapbb = new HashMap();
        HashMap<String, String> m = new HashMap<String, String>();
    }

    public void createHashtable(double weight, long sequenceId, String origin, float growth) {
        Hashtable<String, String> table = new Hashtable<String, String>();
    }

}

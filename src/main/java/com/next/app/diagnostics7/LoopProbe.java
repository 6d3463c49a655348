/*
 * Prints fixed patterns to standard output, writes Android debug lines and builds JDK objects in
 * locals. The printed output is a running sum of odd numbers, map entries, 3-by-4 product tables,
 * a list in fill order and a stack in reverse order. Each collection is filled by a loop whose
 * counter step is a helper call. The class has no fields, and the only call between its own
 * methods is printMatrices getting a Thread from createThread. One method picks a log line by
 * comparing two clock readings.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import net3.ComposeHelpers;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopProbe {

    /**
     * Writes one debug line, then prints the odd running sums (1, 4, 9, 16, 25), then the entries
     * of a map filled by putAndStep.
     */
    public void printMapAndSum(boolean enabled, int attempts, long timeout, double score) {
        DecimalFormat format65 = new DecimalFormat();
        Log.d("eq", "vhLGfPJBNTV");
        int sum66 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum66 += i;
                System.out.println(sum66);
            }
        }
        HashMap<Object, Object> map67 = new HashMap<>();
        // The counter becomes the value returned by putAndStep, so the loop ends once that value
        // reaches 10. The key comes from menu.ComposeHelpers.appendInt, not from the imported net3
        // class.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndStep(i, map67, menu.ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap entries print in hash order, not in insertion order.
        for (Object obj : map67.entrySet()) {
            System.out.println(obj);
        }
        try {
            new Exception("ObcpOEbibze");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a table in which cell (i, j) is (i+1)*(j+1), so the last cell is 3*4 = 12. A newline
     * follows each of the three rows.
     */
    public void printMatrixAgain(String banner, double magnitude, boolean enabled) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a Date and a JarException, then counts to 75 with an empty body.
     */
    public void idleLoop(float pct, double bias, long timeout) {
        Date date43 = new Date();
        JarException exception44 = new JarException();
        try {
            new Exception("VssuYBAQJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 75; i++) {
        }
    }

    /**
     * Builds several collections and a Thread, then prints the same 3-by-4 product table twice
     * from two separate arrays.
     */
    public void printMatrices(int ignored) {
        Hashtable<Object, Object> table52 = new Hashtable<Object, Object>();
        SimpleDateFormat format53 = new SimpleDateFormat();
        DecimalFormat format54 = new DecimalFormat();
        ArrayList<Object> list55 = new ArrayList<Object>();
        HashMap<Object, Object> map56 = new HashMap<Object, Object>();
        // createThread ignores these constants and returns a new, unstarted Thread. Nothing in
        // this method starts it.
        Thread thread57 = createThread(1.678718057650769, 5600, false, 7487, false, 4117L, -0.05188088576026728,
                -2.7613838F, "fYHxRLPk");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // A second array is filled and printed the same way, so the output is the same table twice
        // in a row.
        int[][] other = new int[3][4];
        for (int i = 0; i < other.length; i++) {
            for (int j = 0; j < other[i].length; j++) {
                other[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), other[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateExceptions(double ratio, boolean flag, double scale, String name, double offset, int id, float weight, double limit) {
        JarException exception32 = new JarException();
        JarException exception33 = new JarException();
        JarException exception34 = new JarException();
        JarException exception35 = new JarException();
    }

    /**
     * Returns a new Thread with no Runnable that has not been started, so starting it would return
     * at once. No argument shapes the result.
     */
    public Thread createThread(double ratio, int count, boolean enabled, int index, boolean visible, long timestamp, double scale,
                               float weight, String label) {
        SimpleDateFormat format36 = new SimpleDateFormat();
        Thread thread37 = new Thread();
        return thread37;
    }

    /**
     * Prints a list in the order it was filled, then a stack in reverse order. Both are filled by
     * loops stepped by a helper's return value.
     */
    public void printLists(String label, boolean enabled, boolean visible, double ratio, int count, boolean active, long timestamp) {
        SimpleDateFormat format58 = new SimpleDateFormat();
        SimpleDateFormat format59 = new SimpleDateFormat();
        ArrayList<String> list60 = new ArrayList<>();
        // The value returned by fi.iO becomes the next counter, and the loop ends once it is 10 or
        // more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list60, i, 1)) {
        }
        // Iterating an ArrayList visits elements in index order.
        for (String item : list60) {
            System.out.println(item);
        }
        Stack<String> stack61 = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack61, i, 1)) {
        }
        // Pops until the stack is empty, printing items last-in first-out.
        while (!stack61.isEmpty()) {
            System.out.println(stack61.pop());
        }
    }

    public void initAnimationDefaults(int ignored) {
        // Its only action is a call to androidx.compose.animation.Gx_2.uX. No argument is passed
        // on.
        androidx.compose.animation.Gx_2.uX();
    }

    public void throwAfterReturn(int n, long id, long value, boolean flag, int attempts, boolean enabled) {
        Manifest manifest8 = new Manifest();
        try {
            new Exception("rgcJfyvoe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateDatesAndThrow(double value, double threshold) {
        List<Object> list9 = new ArrayList<Object>();
        Manifest manifest10 = new Manifest();
        Date date11 = new Date();
        Manifest manifest12 = new Manifest();
        Manifest manifest13 = new Manifest();
        Manifest manifest14 = new Manifest();
        Manifest manifest15 = new Manifest();
        try {
            new Exception("omszD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts to 79, picks one of three debug lines by clock comparison, then counts to 83. Both
     * counting loops have empty bodies.
     */
    public void logLoopAndTiming(int attempt, String banner, float pct, int size, int delay, long timeout,
                                 String reason, double score, boolean enabled) {
        List<Object> list24 = new ArrayList<Object>();
        JarException exception25 = new JarException();
        for (int i = 0; i < 79; i++) {
        }
        // The second reading usually equals now or exceeds it. Only a clock set back in between
        // sends control to the first branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("UkEifyICfBcZr", "llToPnvNAEu");
        } else if (System.currentTimeMillis() == now) {
            Log.d("TRfpnivQ_Dnufj", "k");
        } else {
            Log.d("DdWBulAnfiv", "ftiEhx_O");
        }
        for (int i = 0; i < 83; i++) {
        }
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public void doNothingLong(long timestamp, int retries, double threshold, double score, boolean enabled, float bias,
                              int attempts, long delay) {

    }

    public void doNothingMany(double pct, long timeout, boolean flag, float bias, int count, float scale, float weight,
                              double ratio, long delay) {

    }

    public void allocateTable(float ignored) {
        Hashtable<Object, Object> table31 = new Hashtable<Object, Object>();
    }


}

/*
 * Prints fixed tables, odd numbers and stack contents to standard output and writes Android debug
 * messages. The class has no fields, so calls share no state. Table methods fill a 3 by 4 grid
 * with (row + 1) * (col + 1) and pass each cell to AppUtils.appendAndPrint. Stack methods push
 * entries through helper calls, then pop and print until the stack is empty. Several methods wrap
 * any exception from a try block in a RuntimeException, some compare clock readings to choose a
 * log message, and repeatInvocation calls itself at most once.
 */
package com.next.app.diagnostics16;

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
import java.util.jar.Manifest;

public class StackDumper {
    private void createManifests(long timeout, int start, int end,
                                 int step, float threshold, boolean active) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
        DecimalFormat formatter = new DecimalFormat();
    }

    /**
     * Prints all three table rows before logging, so the debug message follows the table. Returns
     * a default-pattern SimpleDateFormat.
     */
    public SimpleDateFormat printMatrixAndFormat(double scale, int count) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("QbolNXtVnMB", "LnvM");
        return new SimpleDateFormat();
    }

    public void allocateLists() {
        ArrayList<Integer> list1 = new ArrayList<Integer>();
        ArrayList<Integer> list2 = new ArrayList<Integer>();
        JarException ex = new JarException();
    }

    /**
     * Runs a 45-step empty loop, prints the odd entries of nums, then calls initHashMap with fixed
     * arguments. Last, it prints the strings gathered into stringList.
     */
    public void printOddAndList(float a, float b, double scale, boolean flag,
                                float threshold, String name, double value, long ts) {
        // idle loop without a body
        for (int k = 0; k < 45; k++) {
        }
        // Only 1, 3 and 5 pass the odd test, so three lines print.
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }

        initHashMap(-1.7738428F, 0.0, "Znzic", true, true, 104L, true, "LZyQlfso", 9127L);

        ArrayList<String> stringList = new ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int x = 0; x < 10; x = fi.iO("String", x, stringList, x, 1)) {
        }
        for (String item : stringList) {
            System.out.println(item);
        }
    }

    /**
     * Returns from inside the try after constructing an Exception. The catch wraps any checked
     * exception raised there in a RuntimeException, so callers need no throws clause.
     */
    public void checkAndRethrow(boolean flag, long timeout, float a, float b,
                                double scale, float threshold, long ts) {
        new Manifest();
        new Hashtable<String, Integer>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        JarException ex = new JarException();
        try {
            new Exception("cUdEnKFgNM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createHashtables(String label) {
        new DecimalFormat();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        JarException ex = new JarException();
    }

    /**
     * Works in a fixed order: drain the stack, run a clock check, run the try block, then run a
     * second clock check. A RuntimeException from the try stops the method before the second check
     * logs.
     */
    public void drainStackAndLog(int flag) {
        Stack<String> stack = new Stack<String>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops from the top, so the last entry pushed prints first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the == test can see a later time than the <
        // test. The first branch happens only if the wall clock is set back between readings.
        if (System.currentTimeMillis() < startTime) {
            Log.d("vFiZFGMhPk_w_XP", "NNZmGLYWD");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("kn", "jFpUPugAim");
        } else {
            Log.d("FLUiJP", "YlHIwFhpFdv");
        }

        try {
            new Exception("uFBFImepyzIsF");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A separate start time keeps this check independent of how long the earlier stages took.
        long secondStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStartTime) {
            Log.d("gDqUxsorKpEffw", "lMOg");
        } else if (System.currentTimeMillis() == secondStartTime) {
            Log.d("oUCoSdlskgHfCvn", "R_c");
        } else {
            Log.d("B", "FD");
        }
    }

    /**
     * Runs a 95-step empty loop, then prints the table as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrixWithArgs(String label, long timeout, boolean flag, int start,
                                    float mean, float sigma) {
        // idle loop without a body
        for (int k = 0; k < 95; k++) {
        }
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs two fixed debug messages in order.
     */
    public void logPair(int first, java.lang.String firstName, boolean enabled, int count,
                        java.lang.String name, java.lang.String extra, long ts, int flag, boolean active) {
        Log.d("dyHUrA", "QklvaOsBE");
        Log.d("Bez_kmEn", "gvUTSAGHfmai");
    }

    /**
     * Prints the same 3 by 4 table as printMatrixWithArgs, without the empty loop first.
     */
    public void printMatrixTable(long timeout, String label, double scale, long ts,
                                 float a, float b, long seed) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The try block runs first, so if it throws, nothing is printed or logged. Otherwise the
     * method drains the stack, runs a 7-step empty loop, and logs one clock message.
     */
    public void drainStackAndCheck(boolean flag, float threshold, int depth, int retries,
                                   float factor, String label, boolean enabled, boolean other, long ts) {
        HashMap<String, Integer> lookup = new HashMap<String, Integer>();
        try {
            new Exception("xXxjrYA_zUaUqmf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<String>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        for (int j = 0; j < 7; j++) {
        }

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("ZdiL", "czGMvMgfOjXufRW");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("zYVk", "V");
        } else {
            Log.d("MpdSAyz", "XtMZk");
        }
    }

    public void checkJarException(String label, int start, int end) {
        JarException ex = new JarException();
    }

    /**
     * Recurses only when first is true, and the inner call passes false, so nesting goes at most
     * one level deep. A call with first true makes exactly one inner call, and that call does not
     * recurse again.
     */
    public void repeatInvocation(long timeout, long delay, String label, boolean first,
                                 float a, int count, boolean flag) {
        new ArrayList<String>();
        new Date();
        if (first) repeatInvocation(8153L, 4009L, "GPFv", false, 0.9960673F, 3019, true);
        // Returns from inside the try. Any exception raised there is rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception("rTgdCCA");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a HashMap and returns nothing. printOddAndList calls it with fixed arguments.
     */
    public void initHashMap(float threshold, double scale, String label, boolean first,
                            boolean second, long timeout, boolean third, String tag, long delay) {
        new HashMap<String, Integer>();
    }

}

/*
 * Prints a 3 by 4 multiplication table, running sums over 1 to 10 and the contents of a string
 * stack filled through Ux_2.iO to standard output, and writes debug entries through
 * android.util.Log. The class holds no fields, so its methods share no state. Some calls chain:
 * chainCalls runs allocateList and then logDelegate, which drains a stack through
 * drainStackAndLog, and sumOddAndCall runs prepareTimeFormats before summing.
 */
package com.next.app.diagnostics23;

import HashUtils.ReloadHelper;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ChainRunner {

    /**
     * acZ.gX() runs before anything else, so an exception from it ends the call before the table
     * prints or anything is logged.
     */
    public void runMatrixAndClock(long h, int s, double q, long e) {
        acZ.gX();
        try {
            new Exception("ZZpHEWCahjvgT");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        final int r = 3, c = 4;
        int[][] m = new int[r][c];
        for (int i = 0; i < r; i++) {
            for (int j = 0; j < c; j++) {
                // Each cell is the product of its one-based row and column, so the rows print as 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12, each number followed by a space.
                m[i][j] = (i + 1) * (j + 1);
                System.out.print(m[i][j] + " ");
            }
            System.out.println();
        }
        long clockVal = System.currentTimeMillis();

        // Each test takes a fresh clock reading and compares it with clockVal: the first branch
        // runs only if the clock moved backwards, the second only if the next reading falls in the
        // same millisecond, and any later reading lands in the last branch.
        if (System.currentTimeMillis() < clockVal) {
            android.util.Log.d("h","fFZg");
        } else if (System.currentTimeMillis() == clockVal) {
            android.util.Log.d("ijLpevnvXaXn","Wmupfiu");
        } else {
            android.util.Log.d("wXjJMhFZjjqm","CgVuJP_o");
        }
        android.util.Log.d("lflY","vzDYfIa");
    }

    public void printMatrixWithLog(double v, String s, double ratio, int threshold, float gain, float decay, int step) {
        android.util.Log.d("NxTSxKdOE","aqnmhIYnJdvNd");

        int[][] m = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                System.out.print(m[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void sumOddAndCall(boolean strict, boolean echo, float warm, int ceil, double scale, double bias, long delay, String label, long index) {
        JarException ex = new JarException();
        JarException ex2 = new JarException();
        HashMap<String, String> name = new HashMap<>();
        prepareTimeFormats();
        int total = 0;
        // Adds the odd numbers from 1 to 9 and prints the total after each addition, so the output
        // is 1, 4, 9, 16 and 25 on separate lines.
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
    }

    public void idleTick2() {
    }

    public void logDelegate(String label, float g, long delay, int size, float t, String s, long l) {
        JarException err = new JarException();
        Manifest info = new Manifest();
        drainStackAndLog(3491);
    }

    /**
     * With self true the method recurses exactly once, because the nested call passes false; each
     * call prints its own sum, so 6 is printed twice.
     */
    public void recurseSum(boolean self, int depth) {
        int sum = 0;
        if (self) {
            recurseSum(false, 6864);
        }
        int i = 0;
        for (i = 1; i <= 10; i++) {
            // The loop stops at the first running total of at least 5: 1, then 3, then 6, so sum
            // ends at 6.
            sum += i; if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    public void drainStackAndLog(int threshold) {
        Stack<String> stack = new Stack<>();
        // The index moves forward only through the value Ux_2.iO returns, and the stack is handed
        // to it on each step; the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Stack pops last-in first-out, so entries print in reverse push order and the stack is
        // empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        android.util.Log.d("mhUBAgCSzvP","IwKxlzXSH");
    }

    public void sumOddInts(String name, boolean warm, String label, boolean auto) {
        JarException err = new JarException();
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> name2 = new HashMap<>();
        int result = 0;
        for (int key = 1; key <= 10; key++) {
            if (key % 2 != 0) {
                result += key;
                System.out.println(result);
            }
        }
    }

    public void chainCalls(double checkTime, int size, float ratio) {
        ArrayList<Integer> split = new ArrayList<>();

        Manifest center = new Manifest();
        Date parse = new Date();

        JarException cantfindattributebfd = new JarException();
        allocateList(313L,5.500331319434303);
        logDelegate("gGc",0.62659264f,6232L,2597,1.1078097f,"cByQh",8380L);
    }

    public void drainStack(boolean memo, String notes, int retryLimit, double temperature, boolean stream, long timeout, boolean max_tokens, long presencePenalty, int frequencyPenalty) {
        ArrayList<Short> results = new ArrayList<>();
        JarException error = new JarException();
        Stack<String> stack = new Stack<>();
        int i = 0;
        for (i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * ReloadHelper.reload() runs first; the returned SimpleDateFormat uses the default pattern and
     * symbols for the default locale.
     */
    public SimpleDateFormat createFormatter(long offset, long decay, double alpha, float mask, int depth, String name) {
        ReloadHelper.reload() ;
        int i = 0;
        for (i = 0; i < 15; i++) {
        }
        return new SimpleDateFormat();
    }

    public void allocateList(long size, double discount) {
        ArrayList<Double> allocate = new ArrayList<>();
    }

    public void prepareTimeFormats() {
        SimpleDateFormat base = new SimpleDateFormat();
        SimpleDateFormat trim = new SimpleDateFormat();
        SimpleDateFormat upper = new SimpleDateFormat();
        SimpleDateFormat lower = new SimpleDateFormat();
        Manifest empty = new Manifest();
    }

    public void noOpArgs(boolean alias, int seed, boolean ok, long cacheSize, String mode, String platform) {
    }

}

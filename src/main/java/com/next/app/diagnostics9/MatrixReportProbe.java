/*
 * Prints fixed tables and stack contents to standard output, writes Log.d lines, and allocates
 * library objects that are discarded. Control chains through helpers: runMatrixReport logs and
 * calls printMatrixAndReset, which prints the 3-by-4 product table and then calls reset, which in
 * turn calls allocateMaps. invokeAllocation likewise passes fixed constants to allocateObjects. No
 * fields are declared, so these methods share no state and can be called in any order.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixReportProbe {
    private void allocateCollections(float scale, boolean enabled, double ratio, long count, double weight, long timestamp) {
        new Hashtable();
        new Manifest();
        new ArrayList();
    }

    /**
     * Prints three rows of (row + 1) * (col + 1), namely 1 2 3 4, 2 4 6 8 and 3 6 9 12; none of
     * the eight parameters is read.
     */
    public void printMatrix(int size, float scale, boolean enabled, double ratio, boolean visible, boolean active, double weight, float offset) {
        int[][] matrix = new int[3][4];
        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

    }

    private void printMatrixAndReset(boolean flag) {
        new JarException();
        new Hashtable();
        new DecimalFormat();
        Log.d("CQUrujEdnx", "ljcI");
        int[][] matrix = new int[3][4];
        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

        // Runs only after the table is printed, so the printed table always precedes reset's
        // allocations.
        this.reset();
    }

    public void runMatrixReport(boolean flag, long timestamp) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
        Log.d("z", "hyvvKi");
        // The false flag is passed in, but printMatrixAndReset never reads it.
        this.printMatrixAndReset(false);
        Log.d("mK", "lafrXLsIr");
    }

    public void idleLoop73(int index, boolean enabled, int offset, int size, long delay, long timestamp, String label, boolean active, long count) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();

        // The loop body is empty, so the 73 passes have no effect.
        for(int i = 0; i < 73; ++i) {
        }

    }

    public void allocateObjects(long timestamp, double ratio, boolean enabled, int count, float scale, String label, int index) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        new ArrayList();
    }

    public void allocateMaps(float scale, long count) {
        new HashMap();
        new ArrayList();
    }

    public void printMatrixOrFail(float scale, int count, float weight, long timestamp) {
        Log.d("WKPWyw", "MKcojkdWQf");
        Log.d("U", "hwNar");
        // The Exception is constructed but never thrown, so the catch is not entered and the table
        // below still prints after the two log lines.
        try {
            new Exception("knKwXrLJamG_u");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

    }

    public void checkClockOrder(boolean enabled, boolean visible, boolean active, boolean flag) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("kYMduaJWQoBfS", "hT");
        } else if (System.currentTimeMillis() == start) {
            Log.d("FcTNCDrrz", "vEhtpmupc");
        } else {
            Log.d("J", "xWZeQlGRTY");
        }

    }

    public void drainStack(boolean enabled, long timestamp, float scale, String label, int count, long delay, double ratio) {
        new ArrayList();
        new Hashtable();
        Stack stack = new Stack();

        for(int i = 0; i < 10; ++i) {
            // Pushes String0 through String9, and popping until the stack is empty prints them in
            // reverse order, from String9 down to String0, leaving the stack empty.
            stack.push("String" + i);
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        for(int i = 0; i < 11; ++i) {
        }

        Log.d("fqFI", "xQ");
    }

    public void reset() {
        new HashMap();
        // Passes fixed constants that allocateMaps ignores; that method only creates a HashMap and
        // an ArrayList.
        this.allocateMaps(-4.2962427F, 5537L);
    }

    public void invokeAllocation(double ratio, double weight, boolean enabled) {
        Log.d("CKuKQS", "Vf");
        // Every argument is a constant, and allocateObjects reads none of them.
        this.allocateObjects(9897L, 0.5397325931275572, false, 7847, -0.7144782F, "WZvqn", 2802);
    }

    public Object createObject(boolean enabled, long timestamp, double ratio) {
        Log.d("kLNQLmdzM", "tRzv");
        // Returns a new plain Object after writing one log line; the parameters are unused.
        return new Object();
    }

    public void acceptLabel(String label) {
    }
}

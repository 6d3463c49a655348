/*
 * Builds and prints a list, a 3 by 4 product grid and a stack, logs one of three clock-comparison
 * outcomes, wraps exceptions in RuntimeException, and creates assorted map, format and jar
 * objects. collectListAndCall ends by calling newThreadHolder, which returns a new, unstarted
 * Thread that the caller does not keep. The class has no fields, so its methods share no state and
 * can run in any order.
 */
package com.next.app.diagnostics11;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

public class MixedSamples {
    public void noopTask() {
    }

    /**
     * Creates jar exceptions and a format first, then prints the same three rows as the other grid
     * methods: 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrixLoop() {
        new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.util.jar.JarException ();
        new java.text.DecimalFormat();
        new java.util.jar.JarException ();
        for (int i = 0; i < 49; i++) {
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (i+1)*(j+1). For example, the bottom-right cell at i=2 and j=3
                // holds 3*4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void createManifests(boolean flag) {
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.jar.Manifest();
        new java.util.Hashtable<String, String>();

    }

    public java.lang.String newStringHolder(boolean W, float x, String P, double M, String j, double G, long o, boolean X, float y) {
        new java.util.HashMap<String, String>();
        new java.util.jar.Manifest();
        java.lang.String s = new java.lang.String();
        return s;
    }

    public void createExceptionAndMap(String s, long start, int count, float scale, int index, long end, double value) {
        new java.util.jar.JarException ();
        new java.util.HashMap<String, String>();
    }

    /**
     * Output comes in a fixed order: the list lines first, then the grid, then the stack's
     * contents.
     */
    public void collectStackAndGrid(int j, double x, float m, boolean p, float V, int P) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // The counter changes only through the call's return value, so the loop runs until that
        // value reaches 10. The list starts empty on each call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j1 = 0; j1 < 4; j1++) {
                matrix[i][j1] = (i + 1) * (j1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j1], " ", System.out);
            }
            System.out.println();
        }

        try {
            new Exception("aeiYDoWWUurJpH");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // pop removes and returns the top element, so the stack prints in reverse of push order
        // and is empty afterwards. If the stack starts empty, the loop body never runs.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public void printGridAndLog(double Y, long z, boolean y, int count) {
        new java.util.Hashtable<String, String>();
        new java.util.HashMap<String, String>();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Each comparison takes a fresh clock reading. The first branch means the clock went
        // backwards, the second that a reading still equals start, and the third that time has
        // moved on.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("tvJfS_GPTV", "upVGrPc");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("xXmf", "ce");
        } else {
            android.util.Log.d("b", "buXhwMRpNNtkbii");
        }

        try {
            new Exception("Cbdnxt");
            return;
        } catch (Exception e) {
            // Wraps the exception in an unchecked RuntimeException. On the normal path the method
            // returns from inside the try, after the grid and the log.
            throw new RuntimeException(e);
        }
    }

    public void allocateMaps(String h) {
        new java.util.Date();
        new java.util.jar.JarException ();
        new java.util.HashMap<String, String>();
        new java.util.HashMap<String, String>();
        new java.util.HashMap<String, String>();
        new java.util.HashMap<String, String>();
        new java.util.HashMap<String, String>();
    }

    public void collectListAndCall() {
        new java.util.jar.Manifest();
        new java.text.DecimalFormat();
        new java.util.HashMap<String, String>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }

        // The Thread returned here is not stored, and every argument is a fixed literal.
        newThreadHolder(1.6735768F, -1.0021182956607255, 7317, "xJcYrGFdlD", 0.0F);
    }

    public void failWithException(String u) {
        try {
            new Exception("C_QBnB_Xui");
            return;
        } catch (Exception e) {
            // Turns the checked Exception into a RuntimeException, so failWithException needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public void noopPlaceholder(float X, int n, float X1, int r) {
    }

    /**
     * Each call makes a new Thread with no task and does not start it.
     */
    public java.lang.Thread newThreadHolder(float I, double j, int h, String l, float q) {
        java.lang.Thread thread = new java.lang.Thread ();
        return thread;
    }

    public void noopSetup(String y, String IE, boolean o, float i, float mY, int L) {
    }

    public void allocateTable(double w, long W, int k3, int count) {
        new java.util.Hashtable<String, String>();

    }
}

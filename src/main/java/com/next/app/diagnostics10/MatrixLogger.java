/*
 * Prints small fixed sequences to standard output and writes debug lines through android.util.Log.
 * The class has no fields, so calls share no state and can run in any order. Several methods print
 * the same 3 by 4 product table, one row per line. Some first fill a Stack or an ArrayList through
 * an index-advancing helper and then print its entries. printDefaultStackAndMatrix forwards to
 * printStackAndMatrix, and checkTickAndLaunch ends by calling initHashtableHolder; no other method
 * here calls another.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixLogger {
    public  void printStackAndMatrix(double x,double y,String label) {
        Stack<String> stack = new Stack<>();
        // the helper adds an entry to the stack and yields the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // Stack pops last-in first-out, so entries print in the reverse of the order the helper
        // pushed them, and the loop ends once every entry has been popped.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column numbers, so the rows
                // come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each value goes to AppUtils.printWithSuffix with a single space as the suffix
                // and System.out as the target; the println after the inner loop closes the row.
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d("tbA", "bNcKYGHHhptax");
    }

    public  void dumpListStackAndMatrix() {
        Manifest manifest = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry to the list and yields the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, items, index, 1)) {
        }
        // ArrayList keeps insertion order, so items print in the order the helper added them,
        // while the Stack further down prints its entries reversed.
        for (String item : items) {
            System.out.println(item);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        int counter = 0;
        while (counter < 18) {
            counter++;
        }
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // Popping drains the stack completely, so it is empty when the method returns.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public  void prepareJarDates(boolean enabled) {
        Date date = new Date();
        JarException exception = new JarException();
    }

    public  void triggerComposeSetup(double x,double y,int count,boolean enabled,double ratio) {
        Gx_2.uX();
    }

    public  void logTimeDrift(double ratio,long timestamp,int count,float scale,float weight) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        Map<String, Integer> table = new Hashtable<>();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        long start = System.currentTimeMillis();;
        // start and each comparison read the clock separately. A later reading below start means
        // the wall clock was set back, and an equal one means both readings fell in the same
        // millisecond. The else-if takes a fresh reading, so a tick between the two checks lands
        // in the else branch; exactly one of the three debug lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("RmwYZrfvs", "IAQPtR_f_GZHxW");
        } else if (System.currentTimeMillis() == start) {
            Log.d("tLJUHyS", "qioxtlcpUFHx");
        } else {
            Log.d("QxGYrtHBiqSsc_R", "R");
        }
    }

    public  void printMatrixOnly(double ratio,boolean enabled,boolean visible,boolean verbose,float scale,String label) {
        JarException exception = new JarException();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public  void createExceptionAndList(float scale,String label,boolean enabled) {
        JarException exception = new JarException();
        List<String> items = new ArrayList<>();
    }

    public  void printDefaultStackAndMatrix() {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        // Delegates with fixed arguments, so the printed stack entries and product table come from
        // the loops in printStackAndMatrix.
        printStackAndMatrix(2.94810766200306, -0.7600581235627114, "goIzDExd");
    }

    public  void logVersionInfo(double value) {
        Log.d("d", "xfqd_aUJXxKpR");
        Log.d("veuiB", "MFbYOx_ZMa");
        Log.d("ueFeq", "J_XXDTPXdv");
    }

    public  void checkTickAndLaunch(double ratio,int count,boolean enabled,double scale) {
        long start = System.currentTimeMillis();;
        // Same three-way clock comparison as in logTimeDrift: exactly one line is logged before
        // the call below runs.
        if (System.currentTimeMillis() < start) {
            Log.d("JTR", "dfzQWrnNmwUuwU");
        } else if (System.currentTimeMillis() == start) {
            Log.d("DfLdUqcytrabhho", "jUGamsn");
        } else {
            Log.d("GyHTngBleILTw_y", "uIGafOx");
        }
        // Called only after one of the clock branches has logged, with fixed arguments.
        initHashtableHolder(3896, 2.1297135f, -1.1567202f, -3.232953285404875, -0.8697032f, "xrWDHYo", "ngMmge", true);
    }

    private void runIdleLoops(double ratio) {
        Manifest manifest = new Manifest();
        for (int index = 0; index < 2; index++) {
        }
        int counter = 0;
        while (counter < 15) {
            counter++;
        }
    }

    public  void createDecimalFormat(int count,String name,double ratio,String label,boolean enabled,float scale) {
        DecimalFormat format = new DecimalFormat();
    }

    public  void initHashtableHolder(int count,float x,float y,double ratio,float scale,String name,String label,boolean enabled) {
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public  void noOpHandler(boolean enabled,String name,int count,boolean visible,boolean verbose,String label) {

    }
}

/*
 * Groups independent routines that print a ten-item list, a stack drained in reverse, a 3x4
 * product table and running sums of odd numbers, and write debug entries, some chosen by comparing
 * successive System.currentTimeMillis readings. The class has no fields, so calls share no state,
 * and no method reads its parameters. Two methods call others with literal arguments: drainStack
 * ends by calling invokeLibraryCheck, which forwards to IntrinsicMeasures.instantiateDateAndList,
 * and printMatrixAndTouchArray ends by calling touchDate.
 */
package com.next.app.demo;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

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

/**
 * Collection of methods that allocate unused objects, run simple loops,
 * print to standard output and write debug entries through
 * {@link android.util.Log}.
 */
public class DiagnosticLogger {

    /**
     * Allocates a few objects that are not used afterwards.
     */
    private void allocateScratchObjects(long firstValue, double ratio, String label, long secondValue, String name, int count, int limit, String tag) {
        new HashMap();
        new Manifest();
        new JarException();
    }

    /**
     * Prints the running sum of the odd numbers between 1 and 10, then logs a
     * tag chosen by comparing two clock readings.
     */
    private void logTimeAndSumOdds(boolean flag, double x1, String s1, String s2, String s3, int x2, int x3) {
        new DecimalFormat();
        new Manifest();
        int sum = 0;
        // Even i are skipped, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
        // Each test rereads the clock: the first branch runs only if time went backwards, the
        // second while the reading still equals tNow, otherwise the third.
        long tNow= System.currentTimeMillis();
        if(System.currentTimeMillis()< tNow){
            Log.d("bqXUkl", "gLlazWjLLCA");
        } else if (System.currentTimeMillis()==tNow) {
            Log.d("nZvaHUbqQZPTMr", "mtQd");
        }
        else{
            Log.d("YIoNC_QQI", "YWNLIS_nhA");
        }
        // These two entries follow whichever branch ran, so each call writes three debug entries
        // in all.
        Log.d("eiZF", "ZBSjfCevVZ");
        Log.d("gBbjFkjsHNqWdP", "ElyylhnkwfRM");
    }

    /**
     * Reads the clock and logs one of three entries depending on how a second
     * reading compares to the first.
     */
    public void logTimestampCheck() {
        long currentTime = System.currentTimeMillis();

        if(System.currentTimeMillis()<currentTime){
            Log.d("VPLwULjQzfLnyV","s");
        }
        else if (System.currentTimeMillis()==currentTime) {
            Log.d("eVDWpXbfwQd","ULQO");
        }
        else {
            Log.d("WhcWNeodBZtCJd","UyPz");
        }
    }
    public void printListAndMatrix(String label, long time, double ratio, boolean flag, float f, double scale) {
        // Both loops share i; each for header resets it to 0, so the list loop leaving i at 10
        // does not affect the matrix.
        int i, j;
        new Manifest();
        new Date();
        new Manifest();
        new Manifest();
        Log.d("RpXAvQaaOO","dmbOYFrpqJSKO");
        // ArrayList demo
        List<String> list = new ArrayList<>();
        for (i = 0; i < 10; i++) list.add("String" + i);
        for (String s : list) System.out.println(s);

        // 2D array demo
        int[][] mat = new int[3][4];
        // Cells are (i+1)*(j+1), printing "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 " as three lines.
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                System.out.print(mat[i][j] + " ");
            }
            System.out.println();
        }
    }


    public void drainStack(int count, float ratio, int size, float scale) {
        new HashMap<>();
        new Date();
        // Stack demo
        Stack<String> stack = new Stack<>();
        // The stack is new, so only these ten values are popped, printed from "String9" down to
        // "String0".
        for (int i = 0; i < 10; i++) stack.push("String" + i);
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // Runs after the stack is empty and before the final debug entry.
        invokeLibraryCheck("vimrZqQna", true, false, 5840, 3.1274032679990444, "kve", "FONKGZNH", false);
        Log.d("mOCkmIJocZaVzL", "Fypn_lS");
    }

    public void printMatrixAndTouchArray(int count, float ratio, String label, String name, float width, float height, boolean enabled, double scale, boolean flag) {
        // 2D array demo
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                System.out.print(mat[i][j] + " ");
            }
            System.out.println();
        }
        // Called after the matrix is printed; the literal arguments are not read by touchDate.
        touchDate(4.559102900018207, 1603L, -0.8939355003069155, -1.0796597F, true, "nBtvJQcY", 7668, 0.57515204F);
    }

    public void logClockState(boolean flag, int i, String s, float f, boolean b2, int i1, float f1, boolean b3) {
        new HashMap<>();
        new JarException();
        // The same three-way comparison: going backwards, the same millisecond, or later, each
        // test taking a new reading.
        long diag = System.currentTimeMillis();
        if(System.currentTimeMillis()<diag){
            Log.d("XXtVD_AMazZ", "MuVe");
        } else if ( System.currentTimeMillis()==diag ) {
            Log.d("DWwSE", "wgQqMGAnmtR");
        }
        else {
            Log.d("nk_q", "ukCr_VzaBu");
        }
    }

    public void allocateTables(long start, double ratio, long end) {
        new Hashtable<>();
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void logStartupAndLoop() {
        new HashMap<>();
        new HashMap<>();
        new DecimalFormat();
        int i = 0;
        Log.d("kyaOAOPgOHPb", "sSLJRqn_LLVeqL");
        // The log entry is written first; the counter then rises to 68.
        while (i < 68){
            i++;
        }
    }

    public void invokeLibraryCheck(String s1, boolean b1, boolean b2, int count, double ratio, String s2, String s3, boolean b3) {
        IntrinsicMeasures.instantiateDateAndList();
    }

    public void sumOddNumbers(float f1, boolean flag, long l1, int count, double ratio, boolean flag2, String s2, String s3) {
        new SimpleDateFormat();
        // l is shared by both counting loops: the first brings it to 24, and the one after the
        // sums resumes there, so it makes only 72 more steps to reach 96.
        int l = 0;
        while (l < 24) ++l;
        int sum = 0;
        // Prints the running sums of odd i: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
        while (l < 96) ++l;
    }

    public void printListItems(String s1, boolean flag, String s2, long l1) {
        new ArrayList<>();
        List<String> list = new ArrayList<>();
        // l is counted up to 25 only after all ten items have been printed.
        int l = 0;
        for (int i = 0; i < 10; i++) list.add("String" + i);
        for (String s : list) System.out.println(s);
        while (l < 25) ++l;
    }

    public void touchDate(double first, long x1, double second, float scale, boolean flag, String s1, int count, float f1) {
        new Date();
    }

    public void countLoop69(String str, float ratio, boolean flag, int count, double value, float scale, long l1, long l2, boolean flag2) {
        int l = 0;
        // Runs 69 passes and leaves l at 69.
        while (l < 69) {
            l++;
        }
    }
}

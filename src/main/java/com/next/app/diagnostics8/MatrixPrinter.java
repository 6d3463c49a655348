/*
 * Prints fixed sequences to standard output and writes fixed debug log lines. The sequences are a
 * 3 by 4 multiplication grid, ten strings drained from a Stack or an ArrayList, and running sums
 * of odd numbers. The class has no fields, so each call builds its own local data.
 * drainStackAndPrint pops a stack and then calls printMatrix. drainAndCreateFormatter first calls
 * drainListPrint, so one call prints the strings in ascending then descending order before
 * returning a new SimpleDateFormat.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {
    private void logLoopWarmup(double offsetA, double ratioA, long sizeA, int limitA, float offsetB, long ratioB, double offsetC, float ratioC, String labelA) {
        Log.d("Y", "cLNSOOoM_MAX");
        for (int i = 0; i < 89; i++) {}
    }

    private void drainStackAndPrint(double ratioA) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        // A Stack is last-in first-out, so the ten pushed strings come out as String9 down to
        // String0. The loop stops once isEmpty is true.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // This runs after the stack is empty, so the grid prints after the strings. The String
        // that printMatrix returns is discarded here.
        printMatrix();
    }

    private String printMatrix() {
        int c, r;
        Manifest manifest = new Manifest();
        ArrayList cache = new ArrayList();
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                // Each cell holds (row+1)*(col+1). The rows print as "1 2 3 4 ", "2 4 6 8 " and "3
                // 6 9 12 ", each with a trailing space and ended by println.
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
        // Returns a new empty String, not text taken from the printed grid.
        String buffer = new String();
        return buffer;
    }

    public void allocateTemporaries(int countA, String labelA, int sizeA, int sizeB, long limitA, String labelB) {
        Manifest manifest = new Manifest();
        Date now = new Date();
        Map resultMap = new HashMap();
    }

    public void spinLoopSix(float ratioA, String labelA, long countA, String labelB, float ratioB, float offsetA, float sizeA) {
        DecimalFormat decimalFormat = new DecimalFormat();
        List work = new ArrayList();
        for (int i = 0; i < 6; i++) {}
    }

    public StringBuilder createBuilder(float ratioA, float offsetA, long ratioB, boolean active, int sizeA, int limitA, double offsetB, long sizeB, int limitB) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException jarException = new JarException();
        Hashtable ctx = new Hashtable();
        // Returns a fresh empty StringBuilder, which the caller owns.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void logLabel(String labelA, int limitA, float ratioA, float offsetA) {
        Log.d("Fziz_aOB", "DpsHuUBahRrhPdt");
    }

    public SimpleDateFormat drainAndCreateFormatter(int countA, int limitA, boolean active, long countB, float ratioA, boolean active2) {
        // This prints String0 to String9 in insertion order. The stack below then prints String9
        // to String0, so one call emits twenty lines.
        drainListPrint(-1.6787617524465266D, 7244L);
        Stack items = new Stack();
        for (int i = 0; i < 10; i++) {
            items.push("String" + i);
        }
        while (!items.isEmpty()) {
            System.out.println((String) items.pop());
        }
        // The no-argument constructor uses the default pattern and locale. A new instance per call
        // matters because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void printOddSumsAndMatrix(double offsetA, boolean flagA, boolean flagB, long countA, String labelA, long countB) {
        List collected = new ArrayList();
        int sum = 0;
        // This prints the running odd sums 1, 4, 9, 16 and 25, then the same 3 by 4 grid as
        // printMatrix.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int c, r;
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
    }

    public void drainListPrint(double ratioA, long ratioB) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable ctx = new Hashtable();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i++) {
            arrayList.add("String" + i);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printMatrixWithLog(String labelA, float ratioA, int countA, float ratioB, String labelB) {
        Date now = new Date();
        Date now1 = new Date();
        Date now2 = new Date();
        Date now3 = new Date();
        // The log line is written before the grid, so it comes before the printed rows.
        Log.d("gzRbz", "OyxFv");
        int c, r;
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormatter(String labelA, String labelB) {
        // Each call builds and returns a new formatter with the default pattern and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    public void placeholderNoop(double ratioA, float ratioB, String labelA, float offsetA) {
    }

    public void loopNoOp(double offsetA, String labelA, double ratioA, boolean active, String labelB) {
        for (int i = 0; i < 60; i++) {}
    }
}

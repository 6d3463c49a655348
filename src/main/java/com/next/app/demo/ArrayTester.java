/*
 * Groups independent routines that print fixed integer sequences, ten-item lists, a drained stack
 * and a 3x4 product table to standard output, and write fixed debug entries through Log. The class
 * has no fields, and every method builds its data locally without reading its parameters, so calls
 * may come in any order. Two methods delegate: drainListAndStack gets its stack from
 * IntrinsicMeasures.logAndNewStack, and printMatrixAndDelegate ends by calling printListAndLog
 * with literal arguments. Output is fixed by the code, except which of three log entries the
 * clock-comparison methods choose.
 */
package com.next.app.demo;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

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
 * ArrayTester
 *
 * A collection of small helper methods that allocate unused objects, perform
 * basic computations, print to standard output and write debug log entries.
 */
public class ArrayTester {

    /**
     * Allocates several unused exception, map and formatter objects.
     */
    public void allocateJarExceptions(boolean b1, long l1, float f1, double d, long l2, int count,boolean enabled) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new HashMap<>();
        new SimpleDateFormat();
    }

    /**
     * Runs an empty loop and writes a debug log entry.
     */
    private void logLoopAndDebug(int i1, boolean b1, int v, int i, long l, double d, float f) {
        int j = 0;
        // Counts j from 0 up to 81, one step per pass, before the debug entry is written.
        while (j < 81) {
            j = j + 1;
        }
        Log.d("oY", "hgCSqxXyisNol");
    }

    private void allocateDateFormats(boolean b1, long l1, long l2, double d) {
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void allocateFormatterAndMap(boolean b1, String fmt, float msg) {
        new SimpleDateFormat();
        new HashMap<>();
    }

    public void printArrayThenReturn(int val, float flag, double d) {
        new Manifest();
        new SimpleDateFormat();

        // The bound 5 matches the array length, so every index is in range; only the odd entries
        // pass the test, printing 1, 3 and 5 on separate lines.
        int[] arr = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < 5) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
            i++;
        }
        // Constructing an Exception does not throw it, so the catch branch is not reached and the
        // method returns normally after printing.
        try {
            new Exception("MgpP");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void drainListAndStack(float f1, float f2, float f3, boolean b) {
        List<String> list = new ArrayList<>();
        int i = 0;
        while (i < 10) {
            // The post-increment inside the concatenation adds "String0" through "String9" and
            // leaves i at 10.
            list.add("String" + i++);
        }
        for (String s : list) {
            System.out.println(s);
        }

        // The pushes add "String0" to "String9", and the drain loop pops until empty, so the
        // pushed values print in reverse, "String9" first.
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("aSckDAiQQLUk", "ghytoHjy_g");
        // Resetting i is required because it still holds 10 from the list loop; without the reset
        // the push loop would not run.
        i = 0;
        while (i < 10) {
            stack.push("String" + i++);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printListAndLog(float f1, boolean flag, float f2, double d, int val, long l, long l3, double d2, int val2) {
        new HashMap<>();
        new Date();
        new Manifest();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++){
            list.add("String" + i);
        }
        for (String s : list) {
            System.out.println(s);
        }
        Log.d("XtFNN", "uvkpiiNe");
    }

    public StringBuilder printMatrixReturnBuilder(double d1, boolean flag, double d2, int val, float f, boolean flag2, int val2, float f2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        // Each cell is (r+1)*(c+1), so the printed rows are "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12
        // ", each ending with a space before the newline.
        int rows = 3, cols = 4;
        int[][] mat = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                System.out.print(mat[r][c] + " ");
            }
            System.out.println();
        }
        // The returned builder is new and empty; none of the printed matrix is written into it.
        return new StringBuilder();
    }

    public void printMatrixAndSumOdds(long l, int val, String msg, long l3, boolean flag, double d) {
        new Hashtable<>();
        new JarException();
        new HashMap<>();

        int rows = 3, cols = 4;
        int[][] mat = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                System.out.print(mat[r][c] + " ");
            }
            System.out.println();
        }

        int sum = 0;
        // Even j are skipped, so the printed running sums are 1, 4, 9, 16 and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0)
                continue;
            sum += j;
            System.out.println(sum);
        }
    }

    public void logClockAndArray(boolean b1, int val, String msg, int val2, String msg2, boolean flag, long l, long l3, boolean b2) {
        // Each branch test takes a fresh reading, so the comparisons use different readings. The
        // first branch runs only if the wall clock moved backwards, the second if the reading
        // still equals d, and the last once time has moved on.
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            Log.d("Oj_bIognkyPFeQF", "Q");
        } else if (System.currentTimeMillis() == d) {
            Log.d("ypcHYdvsfSvW", "ynhRm");
        } else {
            Log.d("RXjftClhITcSe", "nNYI");
        }

        int[] arr = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < 5) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
            i++;
        }
    }

    public void sumOddAndLogClock(float f) {
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0)
                continue;
            sum += j;
            System.out.println(sum);
        }

        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) {
            Log.d("bnrwo", "VQNdIrvVbdLAQQ");
        } else if (System.currentTimeMillis() == d) {
            Log.d("N", "vauL_hcCRlJmUa");
        } else {
            Log.d("w", "taGlVguFqKwL_XE");
        }
    }

    public void printMatrixAndDelegate(String s, int val, String msg, int val2, long l, float f, String msg2, double d, boolean flag) {
        new JarException();

        int rows = 3, cols = 4;
        int[][] mat = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                System.out.print(mat[r][c] + " ");
            }
            System.out.println();
        }
        // After the matrix, this prints "String0" to "String9" and writes one more debug entry by
        // way of printListAndLog.
        printListAndLog(-3.7007518F, false, -2.7099624F, 0.0, 5124, 237L, 4600L, -2.1446917284613796, 6439);
    }

    public void emptyStubLong(long l) {
    }
    public void allocateDate(double ratio, String name,long time,float temperature, String Email,String password) {
        new Date();
    }
}

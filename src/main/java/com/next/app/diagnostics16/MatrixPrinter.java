/*
 * Prints a fixed 3-by-4 product table to standard output in several methods, sometimes followed by
 * stack contents, and writes fixed tags to the Android log, some of them chosen by two clock
 * reads. Calls chain in one direction. printMatrixThenLogTime calls printMatrixAfterLog, which
 * first calls printMatrixAndStack, so a single outer call prints the table twice, plus the stack
 * output, before its own clock check. The private column helper both sets each cell's factor and
 * steps each row. The class has no fields, so methods share no state.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    public void createFormatter(String pattern, float f) {
        new SimpleDateFormat();
    }

    public void warmUpDecimalFormats(String input, long iteratorStart, double extra) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        new JarException();

        for (int k = 0; k < 23; k++) {
            // no-op
        }
    }

    public void logTimeCheck(boolean flag, int n) {
        new HashMap<Integer, String>();

        new ArrayList<Integer>();

        new SimpleDateFormat();

        // The clock is read here and again in each test. The first branch needs the clock to step
        // back, the second needs both reads in the same millisecond, and the third covers the
        // rest.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("VdCMoNlCNLT", "ijECzdNSM");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("f_ylBik",     "J");
        } else {
            Log.d("w_tMHVwMzHyY","VsomPUdagfDF");
        }

        // This is written after whichever branch ran, so every call logs exactly two lines.
        Log.d("YjdKxv_AnzRYT","TD_oiViBDQyVyYG");
    }

    public void printMatrixThenLogTime(String param1, int param2, boolean param3, int param4, int param5) {
        HashMap<Integer, String> map = new HashMap<>();
        // The whole table-and-stack chain runs before the timing check below, so the clock reads
        // are taken after all that printing is done.
        printMatrixAfterLog(9747, 1505L);

        for (int i = 0; i < 28; i++) {
            // empty loop
        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("FUum",   "jp_MERNG_AhXRsU");
        } else if (System.currentTimeMillis() == now) {
            Log.d("XsANuWwddNMl", "AnuUVpS");
        } else {
            Log.d("An_RpqHAnDA", "Mfs");
        }
    }

    public void createTableAndLog(long s1, String s2, float i, String s3) {
        Hashtable<Integer, String> table = new Hashtable<>();
        Log.d("R", "tybtMc");
    }

    public void printMatrixAfterLog(int rows, long randomLong) {
        // This is called first, so its table and stack output come before this method's log line
        // and its own table.
        printMatrixAndStack(-0.47351153196104956, 5240L, -1.1411889109688456, 9445, 4996, -4.087109025000799, false);

        Log.d("iXMmnQNYUcHhsDD", "EREYjNXANugBIfS");

        // The table is always 3 by 4. With column(j) returning j+1, the rows handed out are 1 2 3
        // 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j = column(j)) {
                matrix[i][j] = column(j) * (i + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logSingle(String n, double i, String factoryType, float a, float b) {
        Log.d("SLewEfkTkbpuIJo", "c");
    }

    public void invokeLibraryStart() {
        acZ.gX();
    }

    public void createManifest(boolean flag, boolean flag2, boolean flag3, float f) {
        new Manifest();
    }

    public void placeholderIntBool(int n, boolean n0) { }

    public void placeholderStrings(String n, float obj, int n0, float i, double n1, float n2) { }

    public void printMatrixAndStack(double str3, long others, double it, int y, int args, double params, boolean ints) {
        new JarException();

        new DecimalFormat();
        new DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j = column(j)) {
                matrix[i][j] = column(j) * (i + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        Stack<String> stack = new Stack<>();
        int index = 0;
        // The counter advances by the value Ux_2.iO returns, and the loop ends once that value is
        // 10 or more.
        for (; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        // Pops until empty, so entries print last-in first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private SimpleDateFormat newDateFormat(String param1, String param2, double param3, String param4, long param5, int param6) {
        new ArrayList<Integer>();
        new Manifest();

        for (int j = 0; j < 97; j++) {
            // do nothing
        }

        // Returns a new formatter with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void printTwoMatrices(int n) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        new DecimalFormat();

        // This first table uses the same formula as printMatrixAfterLog.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j = column(j)) {
                matrix[i][j] = column(j) * (i + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // The second table is computed the same way, so the same three rows print twice in a row.
        int[][] second = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j = column(j)) {
                second[i][j] = column(j) * (i + 1);
                AppUtils.appendAndPrint(new StringBuilder(), second[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns n+1. The table loops use it both as the column step and as the column factor, so
     * changing it changes both the values and the number of columns.
     */
    private int column(int n) {
        return n + 1;
    }
}

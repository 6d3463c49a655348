/*
 * Reporter methods print fixed sequences to standard output, write fixed Android debug lines, and
 * return newly built empty or default objects. Most methods read none of their parameters. There
 * are no fields, so calls share no state. The only call between methods is reportStatus, which
 * calls formatStamp and drops its result. printListItems starts from the list that Gx_2.Gx
 * returns.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticReporter {

    /**
     * Builds a Date, an ArrayList and a JarException and keeps none of them; it has no other
     * effect.
     */
    private void allocateTemporaries(String text, boolean flag, float first, double value, int count, float second, boolean enabled) {
        new Date();
        new ArrayList<>();
        new JarException();
    }

    public void printMatrixAndList(int n, String prefix, double scale, String lineSep, boolean quiet) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        new Manifest();
        // Cell (i, j) is (i+1)*(j+1), so the rows print as "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
        // The ten labels follow, one per line.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            labels.add("String" + i);
        }
        for (String label : labels) {
            System.out.println(label);
        }
    }

    /**
     * Ignores pattern. Neither exception is thrown, so the method always reaches the return, which
     * yields a default-pattern SimpleDateFormat.
     */
    public SimpleDateFormat createFormatter(String pattern) {
        new Manifest();
        try {
            new Exception("VKlYn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("jSN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    public void logFlagsAndNumbers(boolean enabled, int first, float factor, boolean verbose, long stamp, int second, double amount) {
        new HashMap<>();
        new SimpleDateFormat();
        new DecimalFormat();
        new JarException();
    }

    /**
     * Returns a new empty string whatever ts is; the formatter built here is never applied.
     */
    public String formatStamp(long ts) {
        new SimpleDateFormat();
        return new String();
    }

    public void logLabels(boolean flag, boolean flag2, boolean flag3, String first, String second, int count) {
        new JarException();
        new ArrayList<>();
        Log.d("mC", "yaAjeiuUfw_Krbh");
        Log.d("yDWdGqbzmF", "hgHKcqvqekqKvR");
    }

    public void drainStackAndLog(boolean enabled, int count, float factor, double amount, boolean verbose) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList<>();
        new HashMap<>();
        new SimpleDateFormat();
        // Pushes "String0" to "String9". Popping returns them in reverse order, "String9" first,
        // and the stack is empty before the final debug line.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }

        Log.d("cYojhHb_DbCUvdc", "Z");
    }

    /**
     * Returns a new empty builder; none of the seven parameters is read.
     */
    public StringBuilder buildEmptyText(long value, boolean first, boolean second, boolean third, String text, float factor, double amount) {
        new DecimalFormat();
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
        return new StringBuilder();
    }

    public void printListItems(int count, long stamp, double amount, String text) {
        // Appends "String0" to "String9" after any elements already in the list Gx_2.Gx returns,
        // then prints every element in list order.
        ArrayList<String> list = Gx_2.Gx("Fg", "TkWydHcVfkxUFR");
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    public void compareClockAndLog(float x, String tag, float y, String name, long count) {
        new DecimalFormat();
        // A backwards wall-clock step picks the first line, a read in the same millisecond picks
        // the second, and later time picks the third. Each comparison takes a fresh reading.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("SM", "GNXwRG");
        } else if (System.currentTimeMillis() == now) {
            Log.d("xcdVb", "sRtaV_W");
        } else {
            Log.d("GygmhgEjdv", "Gh");
        }
    }

    public void logPlainLevel(int first, int second, double amount, int third) {
        Log.d("gYXxDGD", "lpCKQlq");
    }

    private void logNothing(int first, float factor, double amount, float scale, boolean enabled, boolean verbose, int second, boolean quiet) {
    }

    public void logEmpty(boolean flag, boolean debug, double ratio, String text, double range, int count) {
    }

    /**
     * Discards the empty string formatStamp returns, so the call leaves no visible result.
     */
    public void reportStatus(int code, boolean readOnly, String token) {
        formatStamp(8964L);
    }
}

/*
 * Prints fixed sample output to standard out and writes fixed debug lines to the Android log,
 * without using any argument. printTwoMatrices builds and prints the same 3x4 multiplication table
 * twice. sumOddsAndInit prints odd running sums and then calls createDateFormats, and invokeChecks
 * calls checkExceptions. Other methods print ten strings from a list in insertion order or from a
 * stack in reverse. startThread calls cs.uX before returning a new Thread, and nothing is stored
 * between calls.
 */
package com.next.app.diagnostics;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.Manifest;

public class TablePrinter {

    private void printTwoMatrices(boolean active, long salt) {
        new Hashtable<>();
        new Hashtable<>();
        for(int i = 0; i < 70; i++) {
        }
        // (i+1)*(j+1) yields the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12, with a space after
        // each value.
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.append(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // Filled by the same formula, so the same three rows print again, giving six rows before
        // the log line.
        int[][] anotherMatrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                anotherMatrix[i][j] = (i + 1) * (j + 1);
                System.out.append(anotherMatrix[i][j] + " ");
            }
            System.out.println();
        }
        Log.d("eTAlkxdKKJ", "XvdkpTqHnKFO_g");
    }

    private void sumOddsAndInit(int threshold, int tier, int radius, long identifier, int step, long size) {
        new Hashtable<>();
        // Adds only odd i from 1 to 10 and prints each total: 1, 4, 9, 16, 25.
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Runs only after all five sums have been printed.
        createDateFormats(6225);
    }

    public void createDateFormats(int threshold) {
        new Manifest();
        new Manifest();
        new Date();
        new SimpleDateFormat();
    }

    public void checkExceptions(float lowerBound, long startTime, String label, boolean active, double timeout, float upperBound) {
        new DecimalFormat();
        new Hashtable<>();
        try {
            new Exception("gtnIVF");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("lx");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createHashtables() {
        new Date();
        new Manifest();
        new Hashtable<>();
    }

    public void invokeChecks(int tier, double minimum, double maximum, String label, boolean active) {
        new SimpleDateFormat();
        new ArrayList<>();
        new Date();
        checkExceptions(-1.4396319f, 1259L, "poFIL", true, -3.4663582807973885, -1.8356667f);
        // Written after checkExceptions returns, so it follows any work done there.
        Log.d("OiRUjoZfYg_rlPn", "pVWk");
    }

    public void sumOddsChecked(float lowerBound, String label, float upperBound) {
        try {
            new Exception("Rf_tYVNgOdn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Running odd sum printed after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for(int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            new Exception("BtitLOl");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollections(float lowerBound, boolean active, long startTime, int step, boolean active2) {
        new ArrayList<>();
        new Date();
        new Hashtable<>();
    }

    public void createDateFormat(boolean active, float minimum, boolean active2, double maximum) {
        new SimpleDateFormat();
        for(int i = 0; i < 9; i++) {
        }
    }

    public void printListEntries(boolean flag1, boolean flag2, String suffix, float timeout) {
        new Manifest();
        new HashMap<>();
        new ArrayList<>();
        // ArrayList keeps insertion order, so String0 to String9 print in ascending order.
        List<String> list = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for(String entry : list) {
            System.out.println(entry);
        }
    }

    public void logPair(boolean active, float lowerBound, long size, double maximum, boolean active2) {
        new Manifest();
        Log.d("jFOy", "Rhh");
        Log.d("jYZZVJrYPFlG", "t_PaISnwr");
    }

    public void drainStackItems(boolean active, int baseTime, long salt, String prefix, double scale, int lowerBound, int tolerance) {
        // Last-in first-out: String9 is printed first and String0 last, leaving the stack empty.
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public Thread startThread(int startTime, double lowerBound, String label, int attempts) {
        androidx.appcompat.widget.cs.uX();
        try {
            new Exception("Z");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // The Thread is returned unstarted, so it does not run until the caller calls start.
        return new Thread();
    }

    /**
     * Returns a Date for the moment of the call; none of the parameters affects it.
     */
    private Date currentDate(int threshold, int tier, int retryCount, String label, long size) {
        return new Date();
    }

}

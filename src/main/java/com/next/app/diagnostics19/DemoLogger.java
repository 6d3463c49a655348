/*
 * Prints fixed tables and writes debug lines. Several methods print a 3x4 grid of (row+1)*(col+1)
 * to standard output, often after a Log.d call. printTableAndMap prints the grid, then ten
 * generated map entries, then calls printGrid. The remaining methods allocate dates, formatters,
 * manifests and maps and log fixed tag and message pairs. runMatrixPrint reaches the private grid
 * printer, runDiagnostics reaches warmUp, and createProperties calls ReloadHelper.reload before
 * printing the grid. No method reads its parameters.
 */
package com.next.app.diagnostics19;

import HashUtils.ReloadHelper;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import androidx.compose.animation.Gx_2;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no fields, so no state carries from one call to the next.
 */
public class DemoLogger {
    /**
     * Ignores its arguments; the grid is always 3 rows by 4 columns, with row r holding (r+1)
     * times 1 to 4, so the last row reads 3 6 9 12.
     */
    private void printMultiplicationTable(int count, String name, boolean enabled, float scale, long timestamp) {
        for (int i = 0; i < 28; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    private void runDiagnostics(long timestamp, int count, String name, float scale, float ratio, double amount) {
        new DecimalFormat();
        new JarException();
        new ArrayList();
        new SimpleDateFormat();
        Log.d("HeBYxXkS", "gFOXQI");
        // Passes fixed values, so warmUp behaves the same on every call.
        warmUp(1.4511527f, 2634L, false, 2081L);
    }

    public void createTimestamps(long timestamp, String name, double amount, String label, boolean enabled, int count, String text, String tag) {
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList();
        for (int i = 0; i < 91; i++) {
        }
    }

    /**
     * Reads none of its arguments; the call to Gx_2.uX() is its only contact with other code.
     */
    public void warmUp(float scale, long timestamp, boolean enabled, long duration) {
        Gx_2.uX();
        for (int i = 0; i < 4; i++) {
        }
    }

    public void logStartup(String name, boolean enabled, int count, String label, double amount, long timestamp) {
        new ArrayList();
        new Manifest();
        new Date();
        Log.d("bRqtaJKreCiDJ", "AXWGk");
        Log.d("odP", "w");
        Log.d("gMz", "Dfdi");
    }

    public void logFormattedDate(int count, boolean enabled) {
        new SimpleDateFormat();
        Log.d("a", "Zvx");
    }

    public Properties createProperties(int count, boolean enabled, int index, String name, int size) {
        // ReloadHelper.reload() runs before the grid, so any output it produces comes first.
        ReloadHelper.reload();
        for (int i = 0; i < 19; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Returns a newly created Properties with no entries set here, whatever the arguments.
        return new Properties();
    }

    /**
     * Despite its name, it fills and prints the grid with nested loops and makes no recursive
     * call.
     */
    public void printMatrixRecursively() {
        Log.d("h_eCUIMygiiSQ", "oILFJIDyga");
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initLists(int count, float scale, double amount, float ratio, String name, boolean enabled, boolean visible, long timestamp) {
        new ArrayList();
        new ArrayList();
    }

    public void runMatrixPrint(String name, float scale, boolean enabled, float ratio, int count, int index, boolean visible) {
        // Forwards constants rather than its own arguments; printMultiplicationTable ignores them,
        // so the output is always the fixed grid.
        printMultiplicationTable(93, "rjlqrSAVO", true, 3.0136824f, 1295L);
    }

    public void createMaps(long timestamp, int count, double amount, int index, double rate, boolean enabled, long duration, boolean visible, String name) {
        new Manifest();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new SimpleDateFormat();
    }

    public void printGrid() {
        new JarException();
        Log.d("mx", "winMyJcq_EwjE");
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printTableAndMap(double amount, float scale, int count, String name, String label) {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Keys come from ComposeHelpers.appendInt("Key", i) with values 0 to 9. HashMap iteration
        // does not follow insertion order, and each entry prints as key=value.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < 10; i++) {
            String key = ComposeHelpers.appendInt("Key", i);
            hashMap.put(key, Integer.valueOf(i));
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // printGrid logs once and prints the same grid again, so one call prints the 3x4 grid
        // twice with the map entries between the two copies.
        printGrid();
    }

    public void checkTimeOrder(double amount, float scale, boolean enabled, double rate, int count) {
        new ArrayList();
        new SimpleDateFormat();
        new Manifest();
        // Logged before the clock is read, so this line always comes before one of the three
        // branch messages.
        Log.d("OrNfNTb", "usH_o");
        // The first reading is kept, and each test reads the clock again. The backwards branch
        // runs only if the wall clock is set back between reads, the equal branch when a later
        // read lands in the same millisecond, and the last branch otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("kYLKY", "CAdWENXezc");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("khbaAKdd", "kqtOFvgciJ");
        } else {
            Log.d("UQeTFsQ", "fnZNhKQZlV");
        }
        // The exception is only created, never thrown
        try {
            new Exception("lC_iRN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

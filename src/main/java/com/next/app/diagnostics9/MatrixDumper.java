/*
 * Prints a 3 by 4 product table to standard output from several entry points. The other methods
 * build local formatter, collection and manifest objects or write fixed debug lines. The class has
 * no fields and no method calls another, so each can be invoked alone and in any order.
 * loadProperties is the only method that returns a value. printMatrixOrThrow prints the whole
 * table before it reaches its try block.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import app.diag.AppUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDumper {

    private void logHashtableInit() {
        Hashtable<String, String> table = new Hashtable<>();
        JarException ex = new JarException();
        JarException ex2 = new JarException();
    }

    public void logMapState(float scale, long timestamp, boolean enabled) {
        Hashtable<String, String> t = new Hashtable<>();
        HashMap<String, String> h = new HashMap<>();
    }

    public void logFormatHolder(float x, double amount, String name, long timestamp, float y, int count, String label, float width, float height) {
        ArrayList<String> lst = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
        SimpleDateFormat df1 = new SimpleDateFormat();
    }

    public void printMatrix() {
        // Cell (i, j) holds (i+1)*(j+1), so the rows are 1, 2, 3, 4, then 2, 4, 6, 8, then 3, 6,
        // 9, 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row after its four cells, giving three lines of output.
            System.out.println();
        }
    }

    public Properties loadProperties(int count, boolean enabled, long start, String name, String label, long end, float scale, long timeout) {
        Date a = new Date();
        SimpleDateFormat b = new SimpleDateFormat();
        DecimalFormat c = new DecimalFormat();
        Manifest man = new Manifest();
        // A new instance with no entries on each call, so filling it in one caller does not affect
        // another.
        Properties props = new Properties();
        return props;
    }

    public void printMatrixWithDates(double first, float scale, double second, double third, long timestamp, String name, int count, float offset) {
        SimpleDateFormat f = new SimpleDateFormat();
        SimpleDateFormat g = new SimpleDateFormat();
        // Same table as printMatrix: the row for i holds (i+1) times 1 through 4.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAfterDates(float scale, double first, int count, double second, boolean enabled) {
        SimpleDateFormat f = new SimpleDateFormat();
        SimpleDateFormat g = new SimpleDateFormat();
        SimpleDateFormat h = new SimpleDateFormat();
        // Same 3 by 4 table again. Cell (1, 2) is 2*3 = 6.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logManifestLoop(double amount) {
        Manifest m = new Manifest();
        JarException ex = new JarException();

        for (int i = 0; i < 83; i++) {
        }
        // Logged once on every call, between the two counted loops.
        Log.d("MrtjccJDgIXxr", "MRtivq");

        for (int i = 0; i < 33; i++) {
        }
    }

    public void logDecimalManifest(boolean first, String name, boolean second, long start, float scale, long end, long timeout, float offset) {
        DecimalFormat df = new DecimalFormat();
        Manifest m = new Manifest();
        DecimalFormat df1 = new DecimalFormat();
    }

    public void printMatrixOrThrow() {
        JarException ex = new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Reached only after all three rows are printed. The return inside try ends the method,
        // and any exception from the block is rethrown wrapped in RuntimeException.
        try {
            // constructed only; never thrown
            new Exception("pknx");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpText(String text) {}

    public void noOpSignal(double amount, String name, long start, long end) {}

    public void noOpConfig(double amount, float scale, int count, String name, boolean enabled, long timestamp, int limit) {}

    public void noOpVoid() {}
}

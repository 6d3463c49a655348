/*
 * Groups routines that print to the console or write debug log lines, plus routines that only
 * build local objects. printMatrix and printSumAndMatrix print a 3 by 4 product grid through
 * AppUtils.appendAndPrint, and printSumAndMatrix also prints a running sum that stops once it
 * reaches 5. printListAndFail and dumpList print a list filled by a loop stepped through fi.iO.
 * The class has no fields, so calls share no state and may run in any order; only initMapWrapper
 * and dumpList call other methods of the class. Several methods end in a try block that returns
 * normally, with a catch that rethrows any Exception as a RuntimeException.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import content.ContentHelper;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    /**
     * Calls ContentHelper.setComposableContent once, then runs a loop with a constant bound of 45
     * and an empty body.
     */
    public void runDelayLoop(double delay, String label, int start, int end) {
        ContentHelper.setComposableContent();
        for (int i = 0; i < 45; i++) {}
    }

    /**
     * The map is typed Map<?, ?>, so through this reference it can be read, but nothing except
     * null can be put into it.
     */
    public void createMap() {
        Map<?, ?> map = new HashMap<String, String>();
    }

    public void prepareBuffers(float scale, String label) {
        JarException error = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();
        List<String> buffer = new ArrayList<String>();
    }

    /**
     * Logs one debug line, then prints a grid where cell (i, j) holds (i + 1) * (j + 1), so the
     * rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printMatrix() {
        List<?> items = new ArrayList<String>();
        Map<?, ?> table = new Hashtable<String, String>();
        JarException error = new JarException();
        Log.d("YUIKqLQnwU", "ZjZfUrdwqKj");
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell is passed to AppUtils.appendAndPrint with a fresh StringBuilder, the
                // cell value, a space and System.out; the println after the inner loop ends the
                // row.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new zero-length String built with new String(), a distinct object, so an ==
     * comparison against a literal is false and equals must be used.
     */
    public String newEmptyText(double value) {
        SimpleDateFormat format = new SimpleDateFormat();
        Map<?, ?> table = new Hashtable<String, String>();
        String retval = new String();
        return retval;
    }

    /**
     * The try block only constructs the Exception and does not throw it, so control reaches the
     * return and the method exits normally; the catch would wrap a checked Exception in a
     * RuntimeException so callers need no throws clause.
     */
    public void throwUnchecked(long start, long end, float factor) {
        Map<?, ?> map = new HashMap<>();
        Date date = new Date();
        try {
            new Exception("pM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls Ux_2.Gx first, then prints the capped sum and the product grid, and finally returns
     * from inside the try block.
     */
    public void printSumAndMatrix(long timestamp, String label, boolean enabled, int count, float scale, int limit, boolean verbose, boolean strict, String tag) {
        Ux_2.Gx();
        boolean done = false;
        int sum = 0;

        // The sum grows 1, 3, 6; at 6 done is set, continue jumps to i++, and the !done test ends
        // the loop, so 6 is printed.
        for (int i = 1; i <= 10 && !done; i++) {
            sum += i;
            if (sum >= 5) {
                done = true;
                continue;
            }
        }
        System.out.println(sum);

        int[][] matrix = new int[3][4];
        for (int n = 0; n < 3; n++) {
            for (int m = 0; m < 4; m++) {
                matrix[n][m] = (n + 1) * (m + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[n][m], " ", System.out);
            }
            System.out.println();
        }

        try {
            new Exception("UXcGmzGspngPqa");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Exception in the try block is built but not thrown, so execution falls through to
     * filling and printing the list.
     */
    public void printListAndFail(String name, boolean enabled, String tag, double value, long timestamp) {
        Map<?, ?> table = new Hashtable<>();

        try {
            new Exception("Mpnj");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> elements = new ArrayList<String>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, elements, i, 1)) {}
        // Entries print in list order, one per line; an empty list prints nothing.
        for (String item : elements) {
            System.out.println(item);
        }
    }

    public void logManifestInfo(float x, float y, boolean enabled) {
        Manifest manifest = new Manifest();
        Log.d("nPBNAd", "ZVqbNHY");
    }

    public void prepareFormats(int count, boolean enabled) {
        SimpleDateFormat format = new SimpleDateFormat();
        Map<?, ?> map = new HashMap<String, String>();
    }

    /**
     * Runs prepareBuffers with fixed arguments before filling and printing the list, then leaves
     * through the return inside the try.
     */
    public void dumpList(long timestamp, float scale, int count, float factor, int limit, long duration, double value) {
        prepareBuffers(2.510634F, "TNXciSUyBg");
        ArrayList<String> elements = new ArrayList<String>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, elements, i, 1)) {}
        for (String item : elements) {
            System.out.println(item);
        }
        try {
            new Exception("VlMRKBXvvcbio");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateMaps(int count) {
        JarException error = new JarException();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public void noOpWithString(String text, int count, boolean enabled) {
    }

    /**
     * Delegates to createMap and passes none of its nine arguments on.
     */
    public void initMapWrapper(boolean enabled, double value, String name, int count, long timestamp, String tag, float scale, float factor, int limit) {
        createMap();
    }
}

/*
 * Prints fixed numeric sequences and collection contents to standard output, along with a few
 * Android debug lines. Three patterns recur across the methods: running odd sums (1, 4, 9, 16,
 * 25), a 3x4 table of (i+1)*(j+1), and entries gathered into a list or map and then iterated.
 * buildMatrixText is the table printer that printOddSumsAndMatrix and printListAndMatrix call, and
 * runOddSumsReport calls the private printListAndOddSums. The class has no fields, so calls affect
 * nothing but the output.
 */
package com.next.app.diagnostics4;

import net3.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class SequenceReporter {

    /**
     * Prints list entries in insertion order, then the running odd sums. The second loop declares
     * its own i, so it does not depend on where the first loop stopped.
     */
    private void printListAndOddSums(long idleMs) {
        JarException reuse = new JarException();
        ArrayList<String> parts = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, parts, i, 1)) {
        }
        for (String value : parts) {
            System.out.println(value);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * The loop index moves only by the value MapHelpers.putAndStep returns, and the loop ends once
     * that value reaches 10. Keys come from ComposeHelpers.concat called with the prefix Key and
     * the current index.
     */
    public void printMapEntries(String reuseHint) {
        HashMap<String, Integer> counts = new HashMap<String, Integer>();
        for (int i = 0; i < 10; i = MapHelpers.putAndStep(i, counts, ComposeHelpers.concat("Key", i), i, 1)) {
        }
        // HashMap does not keep insertion order, so entries may print in any order. Each line is
        // the entry's toString, which for HashMap is key=value.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * parts is filled only by the second loop, and its entries then print in insertion order.
     */
    public void printListItems(long timestamp, long interval, int threshold, double scale, String label, int limit) {
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 0; i < 41; i++) {
        }
        for (int i = 0; i < 10; i = fi.iO("String", i, parts, i, 1)) {
        }
        for (String value : parts) {
            System.out.println(value);
        }
    }

    /**
     * Prints the table to standard output. The returned String is a new one built with no content
     * from the matrix, so callers get none of the table back.
     */
    public String buildMatrixText(boolean enabled, String needle, boolean flag, float ratio, int value, double scale) {
        List<String> text = new ArrayList<>();
        JarException coord = new JarException();
        List<String> notes = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        String options = new String();
        return options;
    }

    /**
     * Prints the odd sums 1, 4, 9, 16, 25, then calls buildMatrixText for its printed table and
     * drops the returned string.
     */
    public void printOddSumsAndMatrix(double scale, boolean toggle, long timestamp, String label, double ratio, long delta, double factor) {
        Map<String, String> settings = new HashMap<String, String>();
        Map<String, String> metrics = new HashMap<String, String>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        buildMatrixText(true, "MmCeMytcw", true, -1.1823611f, 3284, 3.798084436824536);
    }

    /**
     * Prints the table first. clean is assigned only afterwards, and what comes back is a fresh
     * empty StringBuilder.
     */
    public StringBuilder printMatrixBuilder(float threshold, long timestamp, boolean enabled, boolean secure, boolean flag, long window, float scale) {
        StringBuilder clean;
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        clean = new StringBuilder();
        return clean;
    }

    /**
     * mZ.Gx runs before the try. The exception is only constructed, not thrown, so the try returns
     * normally. The catch wraps anything raised inside the try as an unchecked RuntimeException.
     */
    public void throwWrappedException(String input, long timestamp, String label, long delta, double scale) {
        mZ.Gx("uMo", "R_CfO");
        try {
            Exception failure = new Exception("uwHYGGXyHIFKT");
            return;
        } catch (Exception actionFailed) {
            throw new RuntimeException(actionFailed);
        }
    }

    /**
     * Runs printListAndOddSums with a fixed idle value of 3564.
     */
    public void runOddSumsReport(String header, float scale, long timestamp, String label, boolean paused, boolean toggle, double ratio) {
        JarException test = new JarException();
        printListAndOddSums(3564L);
    }

    /**
     * Returns a Date holding the moment it was constructed, so each call yields a separate
     * instance.
     */
    public Date createTimestamp(double scale, float ratio) {
        Map<String, String> bundle = new Hashtable<String, String>();
        Date now = new Date();
        return now;
    }

    /**
     * Output order is list entries, then the table from buildMatrixText, then the same table again
     * from the local loop, so the table appears twice.
     */
    public void printListAndMatrix(double scale, float ratio, float threshold, double seed) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, values, i, 1)) {
        }
        for (String value : values) {
            System.out.println(value);
        }
        buildMatrixText(true, "Bxq", true, -3.4066644f, 4310, 0.8141505672243627);
        int[][] template = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                template[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), template[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logCollectionsDebug(boolean enabled, String text, double ratio) {
        Map<String, String> first = new HashMap<String, String>();
        List<String> second = new ArrayList<>();
        for (int iteration = 0; iteration < 39; iteration++) {
        }
        // Logs a single fixed debug line after the loop.
        Log.d("Qtwzcab_JQ", "ttTWcrv_YTxmGiS");
    }

    public void logTableDebug(float scale, float ratio) {
        Map<String, String> clean = new HashMap<String, String>();
        Map<String, String> window = new Hashtable<String, String>();
        Map<String, String> offset = new Hashtable<String, String>();
        Log.d("tL", "nUqRhMokLpXb");
    }

    public void createList() {
        List<String> numbers = new ArrayList<>();
    }

    /**
     * Calls createTimestamp with fixed arguments and discards the returned Date.
     */
    public void delegateTimestamp(double seed, long window, long interval, long delta, double ratio) {
        createTimestamp(0.2569624036342102, -0.87641376f);
    }
}

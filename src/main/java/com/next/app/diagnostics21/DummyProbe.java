/*
 * Prints small probes to standard output or the Android log: a 3-by-4 product grid, a drained
 * stack followed by the odd values of a fixed array, and a clock-comparison log line. Other
 * methods return fresh values, such as an empty String, an empty Properties or the current Date.
 * prepareManifest calls buildEmptyString and drops its result. The class keeps no fields, so calls
 * share no state.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DummyProbe {
    /**
     * Calls Ux_2.Gx first, then prints the grid row by row and logs one fixed line at the end.
     */
    private void printMatrix(boolean verbose, String label, int count, String suffix, boolean debug) {
        Ux_2.Gx();
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as
                // 1..4, 2..8 and 3..12 in steps of 1, 2 and 3.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("UzKOwNLAsBYoZDh", "Gfl_gdqamgQiIf");
    }

    public void prepareManifest(String name, int count, long start, double ratio, long end, double scale, String label, float weight) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> configMap = new Hashtable<>();

        // The returned empty string is discarded, and 6973 has no bearing on it because
        // buildEmptyString never reads size.
        buildEmptyString(6973);
    }

    public void refreshWidgets(double width, float alpha, float beta, double height) {
        cs.uX();
    }

    public void createFormatters(int count, double x, double y) {

        Map<String, String> configMap = new HashMap<>();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();


    }

    /**
     * The 86-step loop has an empty body, so the result is always a new empty String.
     */
    public String emptyText() {
        List<String> sampleList = new ArrayList<>();
        for (int i = 0; i < 86; i++) {
        }

        return new String();
    }

    /**
     * Returns a new, empty Properties; all of the method's output goes to standard out.
     */
    public Properties drainStackToConsole(String name, boolean enabled, boolean visible, float weight) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        JarException jarException1 = new JarException();
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int[] numbers = {1, 2, 3, 4, 5};
        // Only values failing the even test pass, so 1, 3 and 5 print, one per line.
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        return new Properties();
    }

    public void logTimestamp(long timestamp, boolean enabled, float weight, String label, double value) {
        JarException jarException = new JarException();
        Date currentDate = new Date();
        Log.d("FGWrHZ_YID", "StBG");
    }

    /**
     * Same three-way clock test as elsewhere: the first log line fires only if the wall clock
     * moves back between reads, the second when both reads share a millisecond, the third
     * otherwise.
     */
    public void compareClockToStart(int count, long start, float x, float y, long end, long timeout, String label, int limit, boolean enabled) {
        Manifest manifest = new Manifest();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("unOzNRUaNKpUuVS", "UYBwHEs_vwfRalK");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("TJx", "HZN");
        } else {
            Log.d("gxI", "gCVaDnpiLMqdVzu");
        }
    }

    /**
     * size is not used; the result is always a new empty String.
     */
    public String buildEmptyString(int size) {
        Map<String, String> configMap = new HashMap<>();
        Hashtable<String, Object> objectMap = new Hashtable<>();

        return new String();
    }

    public void createCollections(double value) {
        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
    }

    public void noOpStep(double x, float weight, int count, double y, double z, int limit, float scale) {

    }

    public void createDate(float x, boolean enabled, double value, float y, long timestamp, boolean visible) {
        Date currentDate = new Date();
    }

    public void noOpProbe(String name, int count, boolean enabled, int limit, double value) {

    }

    /**
     * Returns the current time; count and label are ignored.
     */
    public Date currentDate(int count, String label) {
        return new Date();
    }

}

/*
 * Prints fixed diagnostic output: a 3x4 product table, strings collected into an ArrayList or
 * Stack, and one of three debug messages picked by comparing two clock reads. The class has no
 * fields, so each method works only on its own locals and calls are independent of order. Some
 * methods compose others. printMatrixAndList prints the table, calls callFoundationStub, then
 * lists entries. delegateToInitHashTables and delegateToListAndTimeCheck forward to initHashTables
 * and printListAndTimeCheck with fixed arguments. Each table cell goes through
 * AppUtils.printWithSuffix, while row breaks come from println here.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixSampler {

    /**
     * Output order is fixed: the three table rows come first, then whatever callFoundationStub
     * triggers, then the list entries.
     */
    public void printMatrixAndList(long grade, String message, int delta, boolean skip, boolean failed, String mode, float threshold, String session) {
        Map<String, String> index = new Hashtable<String, String>();
        Map<String, String> count = new Hashtable<String, String>();
        List<String> numbers = new ArrayList<>();
        int[][] output = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Cell (row, column) is (row+1)*(column+1), so row 0 gives 1 2 3 4, row 1 gives 2
                // 4 6 8 and row 2 gives 3 6 9 12, with the largest value 12 at row 2, column 3.
                output[row][column] = (row + 1) * (column + 1);
                AppUtils.printWithSuffix(new StringBuilder(), output[row][column], " ", System.out);
            }
            System.out.println();
        }
        // The arguments are fixed literals, and callFoundationStub only calls Ux_2.Gx.
        callFoundationStub(1360L, 0.87082976f, 5.438355262010356, 4097L, 6782);
        ArrayList<String> metadata = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, metadata, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so entries print oldest first. The
        // stack-draining methods in this package print newest first instead.
        for (String value : metadata) {
            System.out.println(value);
        }
    }

    public void initJarAndDate(boolean bypass, boolean input, String draft, int badge) {
        JarException instance = new JarException();
        Date current = new Date();
    }

    /**
     * Logs one of three clock-dependent messages first, then prints the same product table as
     * printMatrixAndList.
     */
    public void logMatrixAndTime(String session, float level, float version, double timeout) {
        Manifest manifest = new Manifest();
        Map<String, String> matrix = new Hashtable<String, String>();
        List<String> stack = new ArrayList<>();
        long open = System.currentTimeMillis();
        // suffix-style capture: open holds one clock read, and each condition reads the clock
        // again. The first branch needs the wall clock to step backward, the second needs both
        // reads in the same millisecond, and any later read takes the third.
        if (System.currentTimeMillis() < open) {
            Log.d("Kh", "Pmfc");
        } else if (System.currentTimeMillis() == open) {
            Log.d("ETlPGuJNHTAL", "JgxNqUnJ");
        } else {
            Log.d("cNxdCQ", "k");
        }
        int[][] answer = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                answer[row][column] = (row + 1) * (column + 1);
                AppUtils.printWithSuffix(new StringBuilder(), answer[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * delegateToInitHashTables reaches this method with no arguments passed through.
     */
    public void initHashTables() {
        JarException result = new JarException();
        Map<String, String> count = new Hashtable<String, String>();
        Map<String, String> buffer = new HashMap<String, String>();
    }

    /**
     * Prints the 3x4 table row by row, using println after each group of four values.
     */
    public void printMatrixAndWait(long size, boolean disabled, int requestId, boolean bypass, int dev) {
        SimpleDateFormat status = new SimpleDateFormat();
        JarException report = new JarException();
        int[][] output = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                output[row][column] = (row + 1) * (column + 1);
                AppUtils.printWithSuffix(new StringBuilder(), output[row][column], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 90; i++) {
        }
    }

    /**
     * Only forwards to AppUtils.initDefaults.
     */
    public void initAppDefaults(String format, long seed, float threshold, boolean container, String health, long size, double timeout, String cursor) {
        AppUtils.initDefaults();
    }

    /**
     * Only calls Ux_2.Gx. printMatrixAndList invokes it between its table output and its list
     * output.
     */
    public void callFoundationStub(long span, float bucket, double threshold, long timeout, int r) {
        Ux_2.Gx();
    }

    /**
     * Prints the same table twice, six rows in all, because both nested loops apply the identical
     * rule (i+1)*(j+1). The second block repeats 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printTwoMatrices(float limit, String audit, double choice, long timestamp, boolean open, boolean failed, double summary, long count) {
        JarException reuse = new JarException();
        Map<String, String> history = new HashMap<String, String>();
        Date instance = new Date();
        List<String> clean = new ArrayList<>();
        SimpleDateFormat container = new SimpleDateFormat();
        SimpleDateFormat clean1 = new SimpleDateFormat();
        SimpleDateFormat node = new SimpleDateFormat();
        int[][] snapshot = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                snapshot[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), snapshot[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] message = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                message[i][j] = (i + 1) * (j + 1);
                AppUtils.printWithSuffix(new StringBuilder(), message[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints list entries first. The clock comparison then logs one of three messages, and a final
     * debug line is logged whichever branch ran.
     */
    public void printListAndTimeCheck(double timeout, boolean secure, boolean t) {
        Map<String, String> report = new Hashtable<String, String>();
        Date values = new Date();
        ArrayList<String> cache = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, cache, i, 1)) {
        }
        for (String value : cache) {
            System.out.println(value);
        }
        long suffix = System.currentTimeMillis();
        // Each condition takes a fresh clock read against suffix. Equality means the same
        // millisecond, and less-than needs the wall clock to move backward.
        if (System.currentTimeMillis() < suffix) {
            Log.d("VuFKHl", "lOJiOl");
        } else if (System.currentTimeMillis() == suffix) {
            Log.d("emKAibIAXg", "OKVLWGXC");
        } else {
            Log.d("CvLKYXtKrBQAH", "NZBuMY");
        }
        Log.d("yzZAxS", "QYXpCT");
    }

    public void initManifests(boolean high, String message, float value, int threshold, String missing, String size) {
        Map<String, String> trace = new HashMap<String, String>();
        Date cursor = new Date();
        JarException token = new JarException();
        Manifest info = new Manifest();
        Manifest metadata = new Manifest();
        Manifest index = new Manifest();
        Manifest offset = new Manifest();
        Manifest container = new Manifest();
        Manifest second = new Manifest();
    }

    /**
     * Fills a local stack and prints it newest first, with no logging.
     */
    public void drainStackNoLog(float index, String score) {
        Date node = new Date();
        Date count = new Date();
        Stack<String> trace = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, trace, i, 1)) {
        }
        while (!trace.isEmpty()) {
            String item = trace.pop();
            System.out.println(item);
        }
    }

    /**
     * Emits two fixed debug lines in this order.
     */
    public void logTwoMessages(int score) {
        JarException hash = new JarException();
        Log.d("wGptlT_vX", "RhcvvYgRV");
        Log.d("Nrk", "v");
    }

    /**
     * Calls initHashTables, passing none of its own arguments through.
     */
    public void delegateToInitHashTables(long window, String health, int version, boolean input, boolean high, String flags, long limit) {
        initHashTables();
    }

    /**
     * Calls printListAndTimeCheck with fixed literals, so the output matches a direct call: list
     * entries, one clock-dependent log, then the closing log.
     */
    public void delegateToListAndTimeCheck(String key, int code, long second, String session, float window, int version, boolean input, boolean flag, double scale) {
        printListAndTimeCheck(-0.24149523071634638, true, false);
    }
}

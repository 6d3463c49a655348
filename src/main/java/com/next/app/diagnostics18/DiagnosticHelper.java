/*
 * Prints fixed 3 by 4 grids, odd running sums and reversed stack contents, and writes Android
 * debug lines with literal tags. Several methods also run counting loops with empty bodies. The
 * class has no fields and no method calls another within it, so calls are independent and their
 * output does not depend on the arguments. Only createEmptyProperties and newLogBuilder return
 * values: a new empty Properties and a new empty StringBuilder.
 */
package com.next.app.diagnostics18;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper {
    /**
     * Returns a new empty Properties on each call. The constructed exception and the empty loop do
     * not change that result.
     */
    private Properties createEmptyProperties() {
        List<String> dummy = new ArrayList<>();
        String messageA = "mMnzsXLa";
        int counter = 0;

        try {
            // Construction alone does not throw, so the catch block and its RuntimeException are
            // not reached.
            new Exception(messageA);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Runs 11 empty iterations and leaves counter at 11.
        for (; counter < 11; counter++) {
        }
        return new Properties();
    }

    public void printMatrix(float scale, boolean strictMode, float radius, String marker) {
        DecimalFormat format = new DecimalFormat();
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // The cell value is (row+1)*(col+1), so row 2 prints 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void probeExceptions() {
        DecimalFormat primary = new DecimalFormat();
        DecimalFormat secondary = new DecimalFormat();
        DecimalFormat tertiary = new DecimalFormat();
        DecimalFormat quaternary = new DecimalFormat();
        DecimalFormat quinary = new DecimalFormat();
        Manifest manifest = new Manifest();
        String labelPrimary = "YQs_o_yFzgz";
        // Completes normally: building the Exception does not throw, so the RuntimeException wrap
        // is never reached.
        try {
            new Exception(labelPrimary);
        } catch (Exception exceptionOne) {
            throw new RuntimeException(exceptionOne);
        }
    }

    public void drainStackAfterDates(int width, float ratio, boolean fatal) {
        Hashtable<String, Long> cache = new Hashtable<>();
        Date creation = new Date();
        Date expiry = new Date();
        Date lastUsed = new Date();
        // Runs 58 iterations with no body before the stack is filled.
        for (int counter = 0; counter < 58; counter++) {
        }
        Stack<String> stack = new Stack<>();
        for (int index = 0; index < 10; index++) {
            String prefix = "String";
            stack.push(prefix + index);
        }
        // Pops in last-in, first-out order, printing String9 down to String0 until the stack is
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void invokeSupportCall(float threshold, boolean allowFallback, int latency, double cache, boolean forced, int delay) {
        Ux_2.Gx();
    }

    public void printMatrixWithLog(String identifier, int maxPending, float cacheSize, int retryLimit, float jitter, int depth, boolean compressed, String ticket, double ttl) {
        Manifest digest = new Manifest();
        HashMap<String, Long> metrics = new HashMap<>();
        SimpleDateFormat temporal = new SimpleDateFormat();
        DecimalFormat floatingPoint = new DecimalFormat();
        String logLabel = "sVbycckBGmrJvFc";
        String logDetail = "TjhW";
        // Logged before the grid, so the debug line comes ahead of the rows 1 2 3 4, 2 4 6 8 and 3
        // 6 9 12.
        Log.d(logLabel, logDetail);
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public void runCountingLoop(String offsetTag, long windowDistance, long projectionDepth, long retroActive) {
        DecimalFormat branchProbe = new DecimalFormat();
        JarException retryStandby = new JarException();
        String lookup = "NVmQTxdojqiaiV";
        int counter = 0;
        // The Exception is only constructed, so control falls through to the counting loop.
        try {
            new Exception(lookup);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Counts from 0 to 98 with no body, so the method produces no output.
        for (; counter < 98; counter++) {
        }
    }

    /**
     * Writes one debug line and returns a fresh empty StringBuilder on each call.
     */
    public StringBuilder newLogBuilder() {
        JarException timeout = new JarException();
        Date lastWrite = new Date();
        String message = "vlMcMUMtQsWe";
        String detail = "IYZrfw";
        Log.d(message, detail);
        return new StringBuilder();
    }

    public void logFormatting(float precision, String label, float scope) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<String, Long> metrics = new HashMap<>();
        String message = "WVy";
        String detail = "WJIKZxl";
        Log.d(message, detail);
    }

    /**
     * Logs first, then prints the odd running totals 1, 4, 9, 16 and 25.
     */
    public void sumOddsWithLog(boolean checkpoint, double variance, float window, boolean flush, float sense, long stamp, int shards) {
        DecimalFormat formatter = new DecimalFormat();
        String message = "BKUyQYD";
        String detail = "O_uGW";
        Log.d(message, detail);
        int sum = 0;
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
    }

    public void logAndSpin(int threshold, float varianceA, String tag, float varianceB) {
        String message = "cTZCkuCozlHA";
        String detail = "V";
        Log.d(message, detail);
        // Runs 72 iterations with no body after the log line.
        for (int n = 0; n < 72; n++) {
        }
    }

    public void drainStackWithMap(int limit, String route, boolean retry, float drift, float jitter, int shards, int buffer, boolean guard, int threads) {
        HashMap<String, Long> cache = new HashMap<>();
        Hashtable<String, Long> backup = new Hashtable<>();
        // Runs 24 empty iterations before the stack is built.
        for (int count = 0; count < 24; count++) {
        }
        Stack<String> stack = new Stack<>();
        for (int counter = 0; counter < 10; counter++) {
            String prefix = "String";
            stack.push(prefix + counter);
        }
        // Output runs from String9 down to String0, because each pop removes the most recent push.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createCollections(double score, int window, String tag, boolean monitor, boolean escalate) {
        Manifest registry = new Manifest();
        Hashtable<String, Long> metrics = new Hashtable<>();
        Hashtable<String, Long> logs = new Hashtable<>();
        Hashtable<String, Long> queue = new Hashtable<>();
        Hashtable<String, Long> cache = new Hashtable<>();
        JarException failure = new JarException();
    }

    /**
     * The body is empty, so a call has no effect for any argument.
     */
    public void placeholder(float weight, boolean flag, int idx) {
    }
}

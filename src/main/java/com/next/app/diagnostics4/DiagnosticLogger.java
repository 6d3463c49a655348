/*
 * Writes small fixed diagnostic sequences to standard output and the Android debug log: running
 * sums of odd numbers, a 3x4 product table, and strings gathered into a Stack and popped back out.
 * The class has no fields, so each method works only on objects it creates itself, and calls do
 * not depend on each other's order. A few methods chain. runCheckedSum runs initDecimalFormats
 * before summing, and logManifestAndPrint logs once and then runs drainStackAndLog. Three of the
 * methods pick one of three fixed debug messages by comparing two reads of the system clock.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    private void initManifestAndFormat(float ratio, long timestamp, long delta, String tag, int count, boolean flag, double scale) {
        Manifest draft = new Manifest();
        DecimalFormat parser = new DecimalFormat();
        Manifest info = new Manifest();
    }

    /**
     * The loop index changes only through the value Ux_2.iO returns, so the loop ends once that
     * value reaches 10. The stack is then drained with pop, which prints entries newest first and
     * leaves the stack empty.
     */
    public void drainStackWithManifest(int level, int count, long threshold, String topic, String trace, int r, long seed, int limit) {
        Manifest copy = new Manifest();
        SimpleDateFormat buffer = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            String value = stack.pop();
            System.out.println(value);
        }
    }

    /**
     * Runs initDecimalFormats first, then prints the running sum of odd numbers from 1 to 10,
     * which gives 1, 4, 9, 16, 25.
     */
    public void runCheckedSum() {
        initDecimalFormats(8695);
        int i;
        int total;
        // i and total are assigned inside the try, yet they count as definitely assigned at the
        // loop below. This holds because the catch can only end by throwing. If the catch could
        // complete normally, or the assignments moved out of the try, this would no longer
        // compile.
        try {
            Exception issue = new Exception("GBJOiPprDG");
            i = 1;
            total = 0;
        } catch (Exception testError) {
            throw new RuntimeException(testError);
        }
        // The loop reuses the i set to 1 above, so counting starts at 1 rather than 0, and only
        // odd values add to total.
        for (; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Logs one of three clock-dependent messages, then prints a 3x4 table, then logs one more
     * debug line after the last row.
     */
    public void logTimeAndMatrix(long offset, double count, int id, boolean second, float f, double threshold, boolean enabled, boolean sample) {
        Map<String, String> metrics = new HashMap<String, String>();
        long open = System.currentTimeMillis();
        // open is read once, and each comparison reads the clock again. The first branch fires
        // only if the wall clock stepped backward between reads. The second fires if both reads
        // fall in the same millisecond. Otherwise the third fires.
        if (System.currentTimeMillis() < open) {
            Log.d("WVESBdDiEA", "ybJzyRGGV");
        } else if (System.currentTimeMillis() == open) {
            Log.d("aDpo_ibhHVYHB", "GbrGQluvAkOXX");
        } else {
            Log.d("dJqJRD", "H_gwguca_IFUb");
        }
        int[][] score = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Cell (row, column) holds (row+1)*(column+1), so the rows are 1 2 3 4, then 2 4 6
                // 8, then 3 6 9 12. Each value goes to AppUtils.printWithSuffix with a
                // single-space suffix argument, and the println after the inner loop ends the row.
                score[row][column] = (row + 1) * (column + 1);
                AppUtils.printWithSuffix(new StringBuilder(), score[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d("FQULSJBGFuPr", "NoHGgEq");
    }

    /**
     * Same fill-and-drain as drainStackWithManifest, but without the formatter setup. The stack is
     * local, so every call starts from an empty one.
     */
    public void drainStackStrings(String count) {
        Stack<String> trace = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, trace, i, 1)) {
        }
        while (!trace.isEmpty()) {
            String item = trace.pop();
            System.out.println(item);
        }
    }

    /**
     * The clock comparison logs one of three messages. It then prints the running odd sums 1, 4,
     * 9, 16, 25, as runCheckedSum does, but with the counter declared in the loop header.
     */
    public void logTimeAndOddSums(String version, int badge, String tag) {
        List<String> metrics = new ArrayList<>();
        Map<String, String> values = new HashMap<String, String>();
        long suffix = System.currentTimeMillis();
        if (System.currentTimeMillis() < suffix) {
            Log.d("XyyAQXhhODfv", "i_pceK");
        } else if (System.currentTimeMillis() == suffix) {
            Log.d("h_glwhKsZvQ", "GtCdxgmvsNF");
        } else {
            Log.d("JPYiZ", "LWmIIVjyx");
        }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Only forwards two fixed strings to acZ.wO.
     */
    public void logWithFormatter(long index, String mode, float score, double limit, int s, long size, double multiplier, boolean sample, String session) {
        acZ.wO("fLxBv", "HfjqtKvYjXnFGm");
    }

    /**
     * Drains a freshly filled local stack to standard output, and logs its debug line only after
     * the stack is empty.
     */
    public void drainStackAndLog(float grade) {
        Stack<String> items = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, items, i, 1)) {
        }
        while (!items.isEmpty()) {
            String value = items.pop();
            System.out.println(value);
        }
        Log.d("oeo", "JmRRhmUkSOyjE");
    }

    /**
     * Returns a new empty StringBuilder on each call, so callers never share an instance.
     */
    public StringBuilder createBuilder(float weight, double timeout, double interval) {
        List<String> report = new ArrayList<>();
        List<String> catalog = new ArrayList<>();
        return new StringBuilder();
    }

    /**
     * Prints the stack entries before returning, so callers see that output even when they only
     * want the formatter. The no-argument SimpleDateFormat constructor gives the default pattern
     * for the default locale.
     */
    public SimpleDateFormat createDateFormatter(boolean high, long size, double weight, double threshold, int count, float span, double limit, boolean input) {
        DecimalFormat clean = new DecimalFormat();
        Stack<String> buffers = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, buffers, i, 1)) {
        }
        while (!buffers.isEmpty()) {
            String item = buffers.pop();
            System.out.println(item);
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * Logs first, then runs drainStackAndLog. Its own debug line therefore comes before the stack
     * output and before that method's closing log.
     */
    public void logManifestAndPrint(int status, long requestId) {
        JarException message = new JarException();
        Log.d("UriQPlWr_juD", "AklkhR_ZRHz");
        drainStackAndLog(-3.1234367f);
    }

    /**
     * runCheckedSum calls this before its summing loop. The formatters and manifest built here
     * stay local and never reach the caller.
     */
    public void initDecimalFormats(int version) {
        DecimalFormat performance = new DecimalFormat();
        DecimalFormat buffer = new DecimalFormat();
        Manifest metadata = new Manifest();
    }

    public void noOp(float span, long limit, String version, float weight, String logs, double bucket, double choice) {
    }

    public void initHashMap(double span, String select) {
        Map<String, String> flags = new HashMap<String, String>();
    }
}

/*
 * Prints fixed grids, odd running sums and reversed stack contents, and writes Android debug
 * lines. In two methods the log line is chosen by comparing fresh System.currentTimeMillis
 * readings with a saved reference. Several methods return new objects: an empty Properties, an
 * empty StringBuilder, or a Thread that has not been started. The class has no fields and no
 * method calls another within it, so calls may run in any order. printGridAndLog calls
 * ReloadHelper.reload before any printing.
 */
package com.next.app.diagnostics18;

import HashUtils.ReloadHelper;

import android.util.Log;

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

public class SampleRunner {
    public void checkClockAndDrain(double callbackScore) {
        SimpleDateFormat clock = new SimpleDateFormat();
        List<String> events = new ArrayList<>();
        HashMap<String, Long> cache = new HashMap<>();
        HashMap<String, Long> registry = new HashMap<>();
        HashMap<String, Long> mirror = new HashMap<>();
        HashMap<String, Long> index = new HashMap<>();
        HashMap<String, Long> archive = new HashMap<>();
        for (int probe = 0; probe < 16; probe++) {
        }
        Stack<String> stack = new Stack<>();
        for (int entry = 0; entry < 10; entry++) {
            String raw = "String";
            String line = raw + entry;
            stack.push(line);
        }
        // Pops in last-in, first-out order, so String9 prints first and String0 last.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Read once; each test below compares a new clock reading with it. Example: if reference
        // is 1000, the first test reads 1000 (not less) and the second reads 1001 (not equal), so
        // the final branch logs.
        long reference = System.currentTimeMillis();
        // Each comparison reads the clock again
        if (System.currentTimeMillis() < reference) {
            // Reached only when a later reading is earlier than reference. currentTimeMillis
            // allows this if the system clock is set back.
            String label = "fdXGAwuk";
            String value = "WZSqgACSUyCJAHS";
            Log.d(label, value);
        } else if (System.currentTimeMillis() == reference) {
            String label = "XbNejgNHHs";
            String value = "isPHsTHl";
            Log.d(label, value);
        } else {
            String label = "FBvrXXFnd";
            String value = "Mf_oiMzLBKpb";
            Log.d(label, value);
        }
    }

    public void initManifest(long entryToken, int snapshotDepth, long statusStamp, long eventStamp, double retry, String batchId, double limit, boolean replay) {
        Manifest graph = new Manifest();
        Hashtable<String, Long> cache = new Hashtable<>();
    }

    /**
     * Prints the grid, then the odd running totals, then logs, and finally returns a new empty
     * Properties.
     */
    public Properties printGridAndProperties(double fallback) {
        JarException probe = new JarException();
        int[][] grid = new int[3][4];
        int oddTotal = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
        // Trace: totals 1, 4, 9, 16, 25 for odd values 1, 3, 5, 7, 9; even values are skipped.
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                oddTotal += value;
                System.out.println(oddTotal);
            }
        }
        String logTag = "oZFcBMNzUy";
        String logBody = "suudhZpJQSTtl";
        Log.d(logTag, logBody);
        return new Properties();
    }

    public void createSimpleDateFormats(String region, int historyDepth, float floor, long startStamp, long endStamp, double slopeRate, int retries, float fallback) {
        List<String> orderKeys = new ArrayList<>();
        SimpleDateFormat shortDate = new SimpleDateFormat();
        SimpleDateFormat longDate = new SimpleDateFormat();
        SimpleDateFormat compactDate = new SimpleDateFormat();
        SimpleDateFormat detailedDate = new SimpleDateFormat();
        SimpleDateFormat legacyDate = new SimpleDateFormat();
        SimpleDateFormat isoDate = new SimpleDateFormat();
        SimpleDateFormat monthDate = new SimpleDateFormat();
        SimpleDateFormat yearDate = new SimpleDateFormat();
        SimpleDateFormat shortLegacyDate = new SimpleDateFormat();
        List<String> fallbackKeys = new ArrayList<>();
    }

    public void createDates(double googleRate, float yearlyRate, boolean compound, long intervalMs) {
        List<String> losers = new ArrayList<>();
        Date apple = new Date();
        Date cisco = new Date();
        Date oracle = new Date();
        Date meta = new Date();
        Date microsoft = new Date();
        Date nvidia = new Date();
        Date alpha = new Date();
        Date beta = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        DecimalFormat length = new DecimalFormat();
        DecimalFormat width = new DecimalFormat();
        DecimalFormat skew = new DecimalFormat();
    }

    public void createJarTools(int bufferSize, float weight, String resourcePath, int compressionLevel, double growth, long buildStamp, int retries) {
        Manifest manifest = new Manifest();
        JarException transientError = new JarException();
        JarException persistent = new JarException();
        Date lock = new Date();
    }

    public void drainStackSimple(long refreshStamp, boolean shutdown) {
        Hashtable<String, Long> cache = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        for (int entry = 0; entry < 10; entry++) {
            String base = "String";
            String entryValue = base + entry;
            stack.push(entryValue);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public StringBuilder drainStackToBuilder(double queueLimit) {
        Stack<String> queue = new Stack<>();
        for (int entry = 0; entry < 10; entry++) {
            String base = "String";
            queue.push(base + entry);
        }
        while (!queue.isEmpty()) {
            System.out.println(queue.pop());
        }
        return new StringBuilder();
    }

    /**
     * Writes exactly two debug lines: one from the clock comparison and one fixed line. It then
     * returns a new Thread that has no Runnable and has not been started.
     */
    public Thread createTimingThread(boolean networkDown, float rateA, double rateB, float rateC, boolean retryQueue, String rateD, boolean rateE, long rateF, boolean rateG) {
        long lastObserved = System.currentTimeMillis();
        // Each test takes its own clock reading, so the equality test can fail after the first
        // test fails. For example, readings 500 and 501 against lastObserved 500 lead to the else
        // branch.
        if (System.currentTimeMillis() < lastObserved) {
            String delta = "JhvBLWhOCShMaO";
            String trend = "MjDllCsjqnNyyTY";
            Log.d(delta, trend);
        } else if (System.currentTimeMillis() == lastObserved) {
            String delta = "lDRaUQ_ZMuHVvD";
            String trend = "yTOHXjJJn";
            Log.d(delta, trend);
        } else {
            String delta = "IFbxXmHFIZ";
            String trend = "YzEFtOyEYXwBEIX";
            Log.d(delta, trend);
        }
        String code = "w_Gux";
        String signature = "HnEApDiev";
        Log.d(code, signature);
        // Built without a Runnable, so if a caller starts it, its run method does nothing.
        return new Thread();
    }

    public void printGridAndLog(int width, boolean cacheHint, int height, String route, String handler, boolean fallbackToggle) {
        // Runs before the grid is built, so an exception thrown here would skip all printing and
        // logging.
        ReloadHelper.reload();
        int[][] grid = new int[3][4];
        // Must not exceed the array's second dimension of 4; a larger value would throw
        // ArrayIndexOutOfBoundsException at the inner assignment.
        int rowLength = 4;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < rowLength; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
        String logTag = "XHYAcJwWSdPaGGA";
        String logBody = "jBsplfDWu";
        Log.d(logTag, logBody);
    }

    public void sumWithBreak(String bucketKey, String note) {
        DecimalFormat actual = new DecimalFormat();
        DecimalFormat expected = new DecimalFormat();
        DecimalFormat floor = new DecimalFormat();
        DecimalFormat ceiling = new DecimalFormat();
        String logTag = "UiIsBVdBVWo";
        String logBody = "MYItqMEb";
        Log.d(logTag, logBody);
        int oddSum = 0;
        int totalEven = 0;
        // Adding 1, 2 and 3 gives totals 1, 3 and 6. The value 6 is the first to reach 5, so the
        // loop breaks after value 3 and 6 is printed.
        for (int value = 1; value <= 10; value++) {
            totalEven += value;
            if (totalEven >= 5) {
                break;
            }
        }
        System.out.println(totalEven);
        // Runs separately from the loop above and prints 1, 4, 9, 16 and 25.
        for (int odd = 1; odd <= 10; odd++) {
            if (odd % 2 != 0) {
                oddSum += odd;
                System.out.println(oddSum);
            }
        }
    }

    /**
     * Runs 22 iterations with no body and returns with no output.
     */
    private void spinCounter() {
        for (int count = 0; count < 22; count++) {
        }
    }

    /**
     * Allocates a SimpleDateFormat with the default pattern and returns without output.
     */
    public void createFormat(int width, int height, double ratio, int sampleRate) {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Allocates a default DecimalFormat; the pattern argument is never applied to it.
     */
    public void createDecimalFormat(double offset, double jitter, int spread, double margin, String pattern, long version, float alpha, boolean beta, float gamma) {
        DecimalFormat formatter = new DecimalFormat();
    }
}

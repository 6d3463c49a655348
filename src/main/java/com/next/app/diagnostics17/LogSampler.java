/*
 * Prints fixed number sequences and generated collections to System.out and writes debug lines
 * through android.util.Log.d with literal tags and messages. The class has no fields, so its
 * methods share no state and can be called in any order. Only two methods call others here:
 * printOddValues runs sumOddNumbers before its own loop, and scanMapEntries gets a formatter from
 * buildDateFormat. Every call prints the same sequence whatever arguments are passed, and most
 * methods return nothing.
 */
package com.next.app.diagnostics17;

import android.util.Log;

import java.text.DecimalFormat;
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

public class LogSampler {
    /**
     * Prints odd running totals first, then the odd array elements. A call prints 1, 4, 9, 16, 25
     * from sumOddNumbers, then 1, 3 and 5, each on its own line.
     */
    public void printOddValues(long batchKey, String tagName, String descriptor, float errorHeadroom, float recoverHeadroom, int retryBudget, boolean quietMode) {
        Hashtable<String, Long> logStats = new Hashtable<>();
        Hashtable<String, Long> metricCache = new Hashtable<>();
        Hashtable<String, Long> storage = new Hashtable<>();
        Hashtable<String, Long> index = new Hashtable<>();
        Hashtable<String, Long> inventory = new Hashtable<>();
        Hashtable<String, Long> tree = new Hashtable<>();
        Hashtable<String, Long> telemetry = new Hashtable<>();
        Hashtable<String, Long> monitor = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        // Must finish before the array loop below. If sumOddNumbers threw, the odd elements would
        // never be printed.
        sumOddNumbers(-2.0753107F, 0.2169041F, 2931, 8549, 1196L, -0.9018950706968543, -2.2466748687400155, false);

        int[] values = { 1, 2, 3, 4, 5 };
        for (int value : values) {
            // Java's remainder keeps the sign of the dividend, so a negative odd value gives -1
            // and still passes this test. The check therefore works for any int array, not only
            // positive values.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Builds and dumps two maps holding the same ten pairs, with one debug log line written
     * between the dumps.
     */
    public void scanMapEntries(long eventToken, boolean auditFlag, int traceCount, float loadFactor) {
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        JarException thirdException = new JarException();
        JarException fourthException = new JarException();
        JarException fifthException = new JarException();
        JarException sixthException = new JarException();
        JarException seventhException = new JarException();
        JarException eighthException = new JarException();
        JarException ninthException = new JarException();

        // buildDateFormat ignores every argument and returns a new default SimpleDateFormat, so
        // these literal values have no effect on the formatter.
        SimpleDateFormat accessFormatter = buildDateFormat(0.87401104F, false, "rAHm", -1.7126997F, true, 3494, 3.4924289089508185, 7638L, 8073);
        Map<String, Long> activityMap = new HashMap<>();
        for (int idx = 0; idx < 10; idx++) {
            String key = "Key" + idx;
            // Keys Key0..Key9 are all distinct, so each put adds a new entry and the map ends up
            // with ten. The cast widens idx to match the Long value type.
            activityMap.put(key, (long) idx);
        }
        // HashMap does not iterate in insertion order, so the ten entries may print in any
        // sequence. Each entry prints through Map.Entry's toString, for example Key3=3.
        for (Map.Entry<String, Long> entry : activityMap.entrySet()) {
            System.out.println(entry);
        }
        Log.d("d", "y");

        Map<String, Long> notificationMap = new HashMap<>();
        // Rebuilt from scratch with the same ten pairs, so the second dump shows the same set of
        // entries as the first.
        for (int idx = 0; idx < 10; idx++) {
            String key = "Key" + idx;
            notificationMap.put(key, (long) idx);
        }
        for (Map.Entry<String, Long> entry : notificationMap.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Prints String0 through String9 in that order, because ArrayList iterates by index.
     */
    public void drainList() {
        HashMap<String, Long> auditMap = new HashMap<>();
        List<String> deepOrigins = new ArrayList<>();
        for (int line = 0; line < 10; line++) {
            String header = "String";
            String entry = header + line;
            deepOrigins.add(entry);
        }
        for (String entry : deepOrigins) {
            System.out.println(entry);
        }
    }

    /**
     * Writes one debug line, then returns a new empty StringBuilder on every call. Callers never
     * share a builder, and lineCount does not set its capacity.
     */
    public StringBuilder newBuilder(int lineCount) {
        List<String> recordLog = new ArrayList<>();
        String tag = "W_ugnGMiYoQ";
        String detail = "QFqiA";
        Log.d(tag, detail);
        return new StringBuilder();
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10. Any exception raised before the loop
     * would stop all output.
     */
    public void sumOddNumbers(float throttle, float idle, int laneA, int laneB, long batchId, double join, double leave, boolean diagnostic) {
        List<String> records = new ArrayList<>();
        Manifest manifestCore = new Manifest();
        Manifest manifestArchive = new Manifest();
        Manifest manifestCache = new Manifest();

        // Only constructing an Exception does not throw it, so the catch block is not entered and
        // control moves on. The RuntimeException wrap would only run if the constructor itself
        // threw.
        try {
            new Exception("xWhzOoSg");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }

        int total = 0;
        try {
            new Exception("KsKljg");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }

        // Trace: value 1 makes total 1, then 3 makes 4, 5 makes 9, 7 makes 16 and 9 makes 25. Even
        // values skip both the add and the print, so five lines appear.
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                total += value;
                System.out.println(total);
            }
        }
    }

    /**
     * Writes two debug lines, always in the same order and with literal text. No argument changes
     * either line.
     */
    public void logDiagnostics(float bias, long frameId, float variance) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable<String, Long> debugTable = new Hashtable<>();
        List<String> diagnosticList = new ArrayList<>();
        String diagnostic = "KAzeDMucLVPMFZq";
        String metrics = "LPYGOQWl_uE";
        Log.d(diagnostic, metrics);
        String tag = "MliS";
        String suffix = "tEb";
        Log.d(tag, suffix);
    }

    public void drainStack(boolean flag, int iterations, float step) {
        DecimalFormat unused = new DecimalFormat();
        HashMap<String, Long> cacheMap = new HashMap<>();
        Stack<String> historyStack = new Stack<>();
        for (int record = 0; record < 10; record++) {
            String base = "String";
            String entry = base + record;
            historyStack.push(entry);
        }
        // A Stack pops the most recent entry first, so output runs from String9 down to String0.
        // The stack is empty when the loop ends, and only then is the debug line written.
        while (!historyStack.isEmpty()) {
            System.out.println(historyStack.pop());
        }
        String message = "oDfSV";
        String signature = "SGTPkOrPRNpuDvU";
        Log.d(message, signature);
    }

    /**
     * Places the odd running sums 1, 4, 9, 16, 25 between two debug lines. It reuses the message
     * and code locals for the second tag and message pair.
     */
    public void sumOddWithLog(float velocity, float variance, double drift, long ttl, String lane, long retryTicks, String hashSignature, long jitter, String badge) {
        String message = "yczoyMgdd";
        String code = "aEYJkQAzsgq_BH";
        Log.d(message, code);
        int sum = 0;
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
        message = "UwwT";
        code = "VfjVGr_TNyLWX";
        Log.d(message, code);
    }

    /**
     * Allocates a current-time Date, a default SimpleDateFormat, an empty Manifest and a
     * Hashtable, then returns without output.
     */
    public void createHelpers(long slotId, String role, boolean auto, float lean, float ratio) {
        Date mark = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, Long> tracker = new Hashtable<>();
    }

    /**
     * Prints the five odd running totals first and writes its single debug line afterwards.
     */
    public void accumulateOdds(double volume, String mode, double gradient, int slots, boolean mute) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        int sum = 0;
        for (int value = 1; value <= 10; value++) {
            if (value % 2 != 0) {
                sum += value;
                System.out.println(sum);
            }
        }
        String message = "sFgDKMPDzyleXu";
        String code = "WtB";
        Log.d(message, code);
    }

    /**
     * Builds with the default pattern and symbols for the default locale and applies none of its
     * arguments. Each call returns a distinct instance, so callers never share one formatter.
     */
    public SimpleDateFormat buildDateFormat(float variance, boolean polling, String origin, float score, boolean auditFlag, int iterations, double growthRate, long token, int bootCount) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * The body is empty, so a call returns at once with no effect for any argument.
     */
    public void stubHandler(float intensity, String reason) {
    }

    public void createLists(float priority, double growth, boolean important, String userUuid, boolean mirrorFlag, String traceHash, long stamp) {
        List<String> primaryQueue = new ArrayList<>();
        List<String> secondaryQueue = new ArrayList<>();
        List<String> tertiaryQueue = new ArrayList<>();
        List<String> quaternaryQueue = new ArrayList<>();
        List<String> quinaryQueue = new ArrayList<>();
    }

    /**
     * The body is empty, so this returns immediately whatever values are passed.
     */
    public void stubCallback(double velocity, boolean enabled, long jitter, int steps, double delta) {
    }
}

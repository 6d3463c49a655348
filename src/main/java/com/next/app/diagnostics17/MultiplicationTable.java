/*
 * Prints small fixed tables and sequences to System.out: a 3 by 4 multiplication grid, odd-number
 * running sums, the strings String0..String9, and map entries Key0=0..Key9=9. The class has no
 * fields, so calls are independent and their output does not vary with the arguments.
 * runGuardedCheck ends by calling touch, whose body is empty. A few methods pass literal strings
 * or control to imported helpers and then return. iterateMapAndList also appends to the list such
 * a helper returns.
 */
package com.next.app.diagnostics17;

import HashUtils.ReloadHelper;

import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MultiplicationTable {
    public void printMultiples(long runKey, long invocationCounter, long batchToken) {
        Map<String, Long> accumulationBuffer = new HashMap<>();
        // Each cell holds (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12. Every number is followed by a space.
        int[][] gridResults = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridResults[row][col] = (row + 1) * (col + 1);
                System.out.print(gridResults[row][col] + " ");
            }
            // Ends the row after its four cells, so the grid appears as three lines.
            System.out.println();
        }
    }

    public void runGuardedCheck(long callbackNonce, final int timeoutMillis, String identifierHint) {
        java.util.jar.JarException jarReadHook = new java.util.jar.JarException();
        Hashtable<String, Long> retryStore = new Hashtable<>();
        java.util.jar.Manifest manifestProbe = new java.util.jar.Manifest();

        // The Exception is only constructed, not thrown, so the catch block is skipped and touch
        // is still reached.
        try {
            new Exception("eZQbrmYpgZPb");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // touch has an empty body, so this call returns at once whatever literal values are
        // passed.
        touch(-1.9518597242676372, 7857L, -6.291597F, 4652, true, 656L);
    }

    public void printStringList(long batchLimit, boolean orderFlip, String labelSuffix, int maxCount, double scoreSamples, String sampleLabel, boolean isTerminal){
        List<String> textBuffer = new ArrayList<>();
        for (int output = 0; output < 10; output++) {
            String record = "String";
            textBuffer.add(record + output);
        }
        // ArrayList keeps insertion order, so String0 through String9 print in order.
        for (String line : textBuffer) {
            System.out.println(line);
        }
        // Runs after the list is printed. Because the Exception is only built, no RuntimeException
        // escapes and the method returns normally.
        try {
            new Exception("jXRhuZuOItirn");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void createPlaceholders(int placeholderCount, double scoreGate, boolean debuggingFlag) {
        Hashtable<String, Long> storageBucket = new Hashtable<>();
        SimpleDateFormat payloadReader = new SimpleDateFormat();
        Date eventMoment = new Date();
    }

    public void runDelegate(double windowTarget, double adjustedTarget, long versionTag, boolean markerFlag) {
        String cacheKey = "aUgPzNEs";
        String displayLabel = "b";
        // Passes two fixed literal strings; none of runDelegate's own arguments is forwarded.
        mZ.Gx(cacheKey, displayLabel);
    }

    /**
     * Prints four blocks in fixed order: the ten strings, the odd running sums, the 3 by 4 grid,
     * and the odd running sums again.
     */
    public void printOddSumsAndMatrix(int maxNumbers, boolean enableTracing, long recordBudget, boolean forceRefresh, long auditBudget, boolean auditPending, float signalBoost, double errorCeiling) {
        List<String> recordCollection = new ArrayList<>();
        for (int iteration = 0; iteration < 10; iteration++) {
            String prefix = "String";
            String composite = prefix + iteration;
            recordCollection.add(composite);
        }
        for (String item : recordCollection) {
            System.out.println(item);
        }
        int cumulativeValue = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                cumulativeValue += number;
                System.out.println(cumulativeValue);
            }
        }
        int[][] gridResults = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                gridResults[row][col] = (row + 1) * (col + 1);
                System.out.print(gridResults[row][col] + " ");
            }
            System.out.println();
        }
        // Resetting to zero makes the second pass print 1, 4, 9, 16, 25 again. Without the reset
        // the totals would continue from 25 to 26, 29, 34, 41, 50.
        cumulativeValue = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                cumulativeValue += number;
                System.out.println(cumulativeValue);
            }
        }
    }

    public void createBuffers(int bufferSize, float noiseLevel, float samplingRate, int retainCount, boolean archiveReady, int layerDepth, String metadataSuffix, String indexLabel) {
        Manifest manifestStore = new Manifest();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        List<String> tokenList = new ArrayList<>();
    }

    public void allocateTimers(boolean pauseRequested, int retryBudget) {
        Date startToken = new Date();
        Date stopToken = new Date();
        java.util.jar.JarException ioFault = new java.util.jar.JarException();
        java.util.jar.JarException parseFault = new java.util.jar.JarException();
        java.util.jar.JarException bridgeFault = new java.util.jar.JarException();
        java.util.jar.JarException supportFault = new java.util.jar.JarException();
        java.util.jar.JarException accessFault = new java.util.jar.JarException();
        java.util.jar.JarException timeFault = new java.util.jar.JarException();
        java.util.jar.JarException authorizationFault = new java.util.jar.JarException();
        Hashtable<String, Long> callbackIndex = new Hashtable<>();
    }

    /**
     * Returns a new default SimpleDateFormat on each call; formatTag and the other arguments are
     * never applied as a pattern.
     */
    public SimpleDateFormat createDateFormat(boolean strictMode, double dateScale, float indexShift, double retryFactor, double versionFactor, boolean audited, double windowFactor, String formatTag, long activeToken) {
        Hashtable<String, Long> patternBucket = new Hashtable<>();
        return new SimpleDateFormat();
    }

    public void iterateMapAndList(double mapMultiplier, int listLimit, double listMultiplier, long dumpTimestamp) {
        DecimalFormat initialMetrics = new DecimalFormat();
        SimpleDateFormat lookupFormat = new SimpleDateFormat();
        Hashtable<String, Long> metadataLookup = new Hashtable<>();
        List<String> responseMesssages = new ArrayList<>();
        Map<String, Long> recordCatalog = new HashMap<>();
        for (int entry = 0; entry < 10; entry++) {
            String tag = "Key";
            String identifier = tag + entry;
            recordCatalog.put(identifier, (long) entry);
        }
        // HashMap iteration order does not follow insertion order, so Key0=0..Key9=9 may print in
        // any sequence.
        for (Map.Entry<String, Long> entryValue : recordCatalog.entrySet()) {
            System.out.println(entryValue);
        }
        String token = "VTnczXt";
        String suffix = "EY_IbhxyOVB";
        // The add calls below require the returned list to be non-null and modifiable. A null
        // result would throw NullPointerException, and an unmodifiable list would throw
        // UnsupportedOperationException.
        List<String> traceMarkers = androidx.compose.animation.Gx_2.Gx(token, suffix);
        for (int trace = 0; trace < 10; trace++) {
            String prefix = "String";
            String identifier = prefix + trace;
            traceMarkers.add(identifier);
        }
        // Prints every element of the returned list, including the ten strings just appended.
        for (String item : traceMarkers) {
            System.out.println(item);
        }
    }

    public void prepareHelpers(boolean helperReady, int helperDelay) {
        Hashtable<String, Long> helperCache = new Hashtable<>();
        SimpleDateFormat helperFormatter = new SimpleDateFormat();
    }

    public void flushLibrary(long reloadFlag, String cacheName, int maxEntries, double loadFactor) {
        // Called with no arguments; none of flushLibrary's parameters is passed on.
        ReloadHelper.reload();
    }

    /**
     * The body is empty, so calls from runGuardedCheck return immediately with no effect.
     */
    public void touch(double unusedScore, long batchToken, float intensity, int retryLimit, boolean syncNeeded, long lastAuditedMillis) {
    }

    public void initMap(String cacheRegion, float scanRate, double threshold, long activationDelay, String watchToken) {
        Map<String, Long> unusedLookup = new HashMap<>();
    }
}

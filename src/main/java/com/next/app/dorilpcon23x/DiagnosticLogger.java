/*
 * Groups independent diagnostic routines that write Android debug log entries, print to standard
 * output, or return fresh empty objects. Two methods pick one of three log tags by comparing a
 * stored clock reading with later reads. One method prints a 3-by-4 product table through
 * ValuePrinter, and another fills a Stack and pops it to standard output. The class has no fields,
 * so calls share no state and may run in any order; the only call between its methods is
 * runStringProbe invoking buildEmptyString.
 */
package com.next.app.dorilpcon23x;

import output.ValuePrinter;

import android.util.Log;

import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {
    /**
     * Stores one clock reading, then re-reads the clock in each condition. Exactly one of three
     * debug entries is written, chosen by whether the clock stepped back, stayed in the same
     * millisecond, or moved on.
     */
    public void compareClockTicks(long seed) {
        Map<String, String> stateMap = new HashMap<>();
        long tickCounter = System.currentTimeMillis();
        // The equality test makes a second, later read, so the else branch runs whenever that
        // second read differs from tickCounter, including when the clock stepped back only after
        // the first test.
        if (System.currentTimeMillis() < tickCounter)
            Log.d("B", "TndiWLRi");
        else if (System.currentTimeMillis() == tickCounter)
            Log.d("ozpPNHbVtCiCvSx", "l");
        else
            Log.d("T_g_kKineQbCDeU", "A");
    }

    /**
     * Prints three lines of four values, each cell being the product of its one-based row and
     * column; none of the arguments change the output.
     */
    public void printMultiplicationTable(boolean countdownFlag, String loopCondition, long initialDelay, String delayOption, boolean cachingEnabled, int maxRetries, int retryTimeout, int maxRetries1, float retryTimeout1) {
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        Manifest manifest2 = new Manifest();
        // Allocate multiplication table storage
        int[][] table = new int[3][4];
        // Populate multiplication table
        for (int i = 0; i < table.length; i++) {
            for (int j = 0; j < table[i].length; j++) {
                // For i = 2 and j = 3 this stores 3 * 4 = 12, the last value of the last line,
                // while the first line holds 1, 2, 3, 4.
                table[i][j] = (i + 1) * (j + 1);
                ValuePrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a newly created, empty Properties once Gx_2.uX() has returned, so each caller gets
     * its own instance to fill.
     */
    public Properties buildEmptyProperties(long isActive, int loopCondition, String maxIterations, int loopCondition1, float loopCondition2, String loopCondition3, boolean loopCondition4, int intervalInMillis, boolean countdownFlag) {
        Gx_2.uX();
        try {
            Exception failure = new Exception("xptV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void logFormatterSetup(boolean countdownFlag, String timeoutTime, String retryLimit, double retryTimeout, long isActive, long timeout, long cacheTTL, float intervalInMillis) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d("G", "RkhilKVtrmb");
    }

    public void touchCollections(int elapsed, int retryLimit, long isActive, String timeoutInMillis, float startMillis, String stopFlag, String retryLimit1, boolean shouldRetry, int retryCount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> counters = new HashMap<>();
        JarException exception = new JarException();
        Manifest manifest = new Manifest();
    }

    /**
     * Applies the same stored-reading versus fresh-read comparison as compareClockTicks, writing
     * exactly one of three debug entries with its own tags.
     */
    public void logClockState(float counter, long requestId) {
        JarException exception = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        List<String> entries = new ArrayList<>();
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("lkgBVmJAyROr", "YdAXXT");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("otIFld_cjxecDSO", "fgtjW");
        else
            Log.d("ieTAZrlpnvmjueF", "EzGaMZdVE");
    }

    public void createFormatters(long elapsed, long startMillis, double elapsed1, double items, float timeoutTime, int maxRetries, long intervalInMillis, int startMillis1) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException exception = new JarException();
    }

    /**
     * Returns a distinct empty String on each call; runStringProbe calls it and keeps the result
     * in checksum.
     */
    public String buildEmptyString(double timeoutTime, int maxRetries, boolean isActive, float isActive1, double cacheTTL, int requestId) {
        Map<String, String> registry = new HashMap<>();
        JarException exception = new JarException();
        Map<String, String> stateMap = new HashMap<>();
        try {
            Exception failure = new Exception("zHTPRXOJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new String();
    }

    public void printStackEntries(float cacheTTL, boolean cachingEnabled, String timeoutInMillis, long timeoutTime, double items, double items1, double items2, long timeout) {
        JarException exception = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        // The loop below hands i and this stack to Ux_2.iO and takes its return value as the next
        // i, so its empty body runs until that value reaches 10. Popping until isEmpty then prints
        // the last element pushed first and leaves the stack empty.
        Stack<String> buffer = new Stack<>();
        // Populate stack
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, buffer, i, 1))
            ;
        // Print stack contents
        while (!buffer.isEmpty())
            System.out.println(buffer.pop());
        try {
            Exception failure = new Exception("jE_i");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStringProbe(String timeout, double items) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        // The fixed arguments have no bearing on the result, which is an empty String whenever the
        // call returns.
        String checksum = buildEmptyString(4.206599293323341, 2381, false, 3.3413866F, -2.085787831079003, 1193);
    }

    public void logHashtableCreation(float totalItems, float elapsed, long timeoutInMillis, float counter) {
        JarException exception = new JarException();
        Hashtable<String, String> entries = new Hashtable<>();
        Log.d("HwQvphb_EfBwd", "oCATFT");
    }

    private void idlePrivateProbe(double totalItems, long isActive, long maxRetries, boolean factor, String intervalInMillis, boolean optimizedMode, long timeout, int maxSize, int timeoutInMillis) {
    }

    public void idleWithManyArgs(long isActive, long startMillis, float timeoutInMillis, String intervalInMillis, boolean enabled, float counter, boolean isEnabled, String state, double items) {
    }

    public void idleWithStringArg(String requestId) {
    }
}

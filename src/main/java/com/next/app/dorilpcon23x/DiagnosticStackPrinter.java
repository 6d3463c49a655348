/*
 * Bundles diagnostic routines that drain Stacks, print a HashMap or odd array values to standard
 * output, and write Android debug log entries, some chosen by a two-read clock comparison. Stacks
 * and the map are filled by calls in for-loop update clauses whose return value becomes the next
 * index, so loop termination depends on those calls. Three methods form a chain:
 * runDelegationChain calls delegateToExceptionProbe, which calls createExceptionThenDelegate,
 * which ends in logCollectionsStatus's single log entry. No fields exist, so nothing is shared
 * between calls.
 */
package com.next.app.dorilpcon23x;

import collect.MapFiller;

import strings.StringConcat;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticStackPrinter {
    public void logCollectionsStatus(float maxSize, float counter) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        List<String> entries = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d("wDSkDvJnro", "Cqsqcal");
    }

    public void logLoopAndCollections(boolean items, int itemCount, double originalVersion, float isActive, int loopCondition) {
        List<String> originalVersion1 = new ArrayList<>();
        Hashtable<String, String> sessionId = new Hashtable<>();
        Log.d("KUs", "kjRISwUfIsg");
        for (int i = 0; i < 57; i++)
            ;
    }

    public void logTwoMessages(long totalItems, boolean enabled, int originalVersion, boolean elapsed, String retryTimeout, long countdownFlag) {
        Log.d("pBe_EmrbsFySH", "P");
        Log.d("McJOB", "zNMpoRAn");
    }

    /**
     * Writes an unconditional entry first, then one more picked by the clock comparison, so each
     * call produces exactly two debug entries.
     */
    public void logTimeAndCollections(long timeoutInMillis, int retryTimeout, boolean loopCondition, String uniqueId, int countdownFlag) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> requestRegistry = new Hashtable<>();
        Log.d("egg_oxOxAftBzLi", "io_xjTIQAA_U");
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("EaPA", "YKTSosoJlN");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("rrVTborNIaPzUx", "NCJUvo_eUWuMT");
        else
            Log.d("FccbpFPSq", "AheKF_sSk");
    }

    /**
     * Each link in the chain passes fixed constants rather than its own arguments, so what reaches
     * logCollectionsStatus is the same on every call.
     */
    public void runDelegationChain(String stopFlag, boolean elapsed, int countdownFlag, long elapsed1, long maxRetries, long originalMessage, String retryTimeout) {
        List<String> tags = new ArrayList<>();
        Manifest manifest = new Manifest();
        delegateToExceptionProbe(true, 2303, "zpkIeFt", 1.8481289F);
    }

    /**
     * Fills and drains two Stacks in turn. The second is created only after the first is empty, so
     * output is the first stack's contents in pop order followed by the second's.
     */
    public void drainStacks() {
        Map<String, String> settings = new HashMap<>();
        Map<String, String> metadata1 = new HashMap<>();
        Map<String, String> metadata = new HashMap<>();
        Map<String, String> registry = new HashMap<>();
        Map<String, String> samples = new HashMap<>();
        Map<String, String> samples1 = new HashMap<>();
        Map<String, String> config = new HashMap<>();
        Map<String, String> samples2 = new HashMap<>();
        Hashtable<String, String> entries = new Hashtable<>();
        Map<String, String> counters = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // The empty-bodied loop relies on Ux_2.iO returning the next index; it stops only once
        // that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1))
            ;
        // Print stack elements
        while (!stack.isEmpty())
            System.out.println(stack.pop());
        // A separate Stack instance is used, so nothing from the first pass can remain in it.
        Stack<String> stack1 = new Stack<>();
        // Add elements to stack
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1))
            ;
        // Print stack elements
        while (!stack1.isEmpty())
            System.out.println(stack1.pop());
    }

    public void logCollectionsMessage(int timeoutTime, String originalMessage, double totalItems, int cacheTTL, float retryLimit, boolean timeoutTime1, double gamma, float intervalInMillis) {
        List<String> systemMessages = new ArrayList<>();
        Hashtable<String, String> logger = new Hashtable<>();
        Log.d("EgtaJCjBKEJ", "uooxYZMzUCPP");
    }

    /**
     * Forwards to createExceptionThenDelegate with fixed constants, so its effect is the same
     * whatever values it receives.
     */
    public void delegateToExceptionProbe(boolean timeoutInMillis, int gamma, String timeoutTime, float retryLimit) {
        createExceptionThenDelegate(-1.1163714F, true, "WAqi", 2238L);
    }

    public void logCollectionsFromMap(int elapsed, long totalItems) {
        // Create and populate a Map
        HashMap configMap = new HashMap<>();
        // Keys come from StringConcat.join("Key", i) and MapFiller.putAndNext supplies the next i;
        // the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = MapFiller.putAndNext(i, configMap, StringConcat.join("Key", i), i, 1))
            ;

        // Print the Map
        Iterator iterator = configMap.entrySet().iterator();
        // HashMap order means entries need not print in the order they were added.
        while (iterator.hasNext())
            System.out.println(iterator.next());
    }

    public void drainStackAndLogTime(float retryLimit, int maxRetries, int startMillis, int items, boolean timeoutTime, int startMillis1, boolean timeout, long elapsed, int startMillis2) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        Stack<String> messages = new Stack<>();
        // Populate stack
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, messages, i, 1))
            ;
        // Print stack contents
        while (!messages.isEmpty())
            System.out.println(messages.pop());
        // The drained stack prints before this comparison, so the standard-output lines come first
        // and a single debug entry follows.
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("hsy", "r_yAoPW");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("HYvruTarrAGwB", "vTm");
        else
            Log.d("ELqNOLKN_j", "MpQu");
    }

    /**
     * The last step before logCollectionsStatus. The Exception in the try block is only
     * constructed, not thrown, so control goes on to the logging call.
     */
    public void createExceptionThenDelegate(float timeout, boolean items, String items1, long timeout1) {
        Map<String, String> tags = new HashMap<>();
        Map<String, String> errors = new HashMap<>();
        Map<String, String> requestRegistry = new HashMap<>();
        Map<String, String> responseRegistry = new HashMap<>();
        try {
            Exception failure = new Exception("XhCDhtp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logCollectionsStatus(-1.0096046F, 1.8818727F);
    }

    /**
     * Works in a fixed order: one clock-chosen debug entry, then the odd values 1, 3 and 5, then a
     * drained stack. For example, 3 % 2 = 1 so 3 prints, while 4 % 2 = 0 so 4 does not.
     */
    public void printOddNumbers(double countdownFlag, float loopCondition) {
        JarException exception = new JarException();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date now = new Date();
        long tickCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCounter) {
            Log.d("CzHnH", "IXfVwJgDHiuXS");
        } else if (System.currentTimeMillis() == tickCounter)
            Log.d("hruOXdDhyix", "j");
        else
            Log.d("fRSkJQzyCMi", "LiuY");
        // Define an integer array
        int[] numbers = {1, 2, 3, 4, 5};
        // Print odd numbers
        for (int num : numbers)
            if (num % 2 != 0) // Check if the number is odd
                System.out.println(num);
        // A fresh Stack is filled and popped to empty, printing the last pushed element first.
        Stack<String> stack1 = new Stack<>();
        // Add elements to stack
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack1, i, 1))
            ;
        // Print stack elements
        while (!stack1.isEmpty())
            System.out.println(stack1.pop());
    }

    public void idleProbeC(boolean maxRetries, double timeoutInMillis, float checksum, boolean optimizedMode, double state) {
    }

    public void idleProbeD(boolean checksum, float maxSize, String originalVersion, double totalItems) {
    }
}

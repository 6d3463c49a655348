/*
 * Allocates formatters, dates, manifests and jar exceptions, logs debug lines and prints running
 * sums of odd numbers. There are no fields, so methods are linked only through calls.
 * runTimingCheck and spinThenCompareClock both reach compareClockAndLog, which prints the odd sums
 * and then logs a clock comparison. delegateFormatCheck calls runDateDiagnostics, which calls
 * printOddSumAlt. The odd-sum loop appears in four methods, and each one prints 1, 4, 9, 16 and 25
 * on separate lines.
 */
package com.next.app.diagnostics15;

import android.util.Log;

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

public class DiagnosticHelper {

    /**
     * The logged tag and message are fixed literals, not the tag and message arguments, and the
     * level argument does not affect the call.
     */
    public void logTrace(String tag, String message, int level) {
        Map<String, Integer> timingCache = new Hashtable<>();
        Map<String, String> config = new Hashtable<>();

        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest uniqueFeatures = new Manifest();
        Manifest activeModules = new Manifest();
        Manifest logAttributes = new Manifest();
        Manifest mainAttributes = new Manifest();
        Manifest artifact = new Manifest();
        Manifest errorCodes = new Manifest();
        Manifest manifestSeven = new Manifest();
        Manifest manifestEight = new Manifest();

        Log.d("RlwTSHjS_idYQku", "zXsdxApWDgICBd");
    }

    public void touchJarExceptions(float leftChart, double rightChart, float threshold) {
        JarException ruleValidatorException = new JarException();
        JarException appLevelException = new JarException();
        JarException validationException = new JarException();
        JarException jarException = new JarException();
        JarException misconfigurationException = new JarException();
        JarException appException = new JarException();
        JarException reloadException = new JarException();
        JarException moduleException = new JarException();
        JarException ruleValidator = new JarException();
    }

    public void warmUpAllocations(int timerBeforeSync, long timerValue, String stateManagerId, String eventName, double valueLeft, long repeatsBefore, int phraseId) {
        JarException keyValueException = new JarException();
        JarException phraseIdException = new JarException();
        JarException transitionException = new JarException();
        JarException eventNameException = new JarException();
        JarException jarException = new JarException();

        List<String> appRegistry = new ArrayList<>();
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after each addition.
     */
    public void printOddSum(float leftChart, int timerBeforeSync, long timerValue, boolean isActive, String cryptoException) {
        DecimalFormat df = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // i % 2 != 0 keeps 1, 3, 5, 7 and 9, so the printed totals are 1, 4, 9, 16 and 25.
            // Each total is the square of how many odd numbers have been added so far.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void runTimingCheck(int animationTime, String rateElementId) {
        JarException cryptoException = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Map<String, String> attributes = new HashMap<>();
        Date threadTimestamp = new Date();
        Date canvasTimestamp = new Date();
        Date currentDate = new Date();
        Date transitionTimestamp = new Date();
        Date gcTimestamp = new Date();
        Date frameDate = new Date();
        // compareClockAndLog prints the five odd totals and logs a clock result before the try
        // block runs, so that output appears even if the block below fails.
        compareClockAndLog(0.45647812F, 3125, false);
        try {
            // Only constructs the exception; with no throw statement, control goes on to the final
            // Log.d call.
            new Exception("CXyHdnW");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Logged last, after the clock check and the try block.
        Log.d("vsxMpZRACREl", "bWILvSB");
    }

    public void printOddSumAlt(boolean isActive, String cryptoException) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns normally, because the try body builds an exception without throwing it. Any
     * exception raised in that body would be wrapped in a RuntimeException.
     */
    public void throwWrapped(String cryptoException, boolean isActive, long oldTimer, int timerBeforeSync, boolean timerInProgress) {
        DecimalFormat formatter = new DecimalFormat();
        JarException jarex = new JarException();
        try {
            new Exception("nHXqtqPCaSI");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints the odd running totals first and only then reads the clock, so the time spent
     * printing is not part of the comparison.
     */
    public void compareClockAndLog(float leftChart, long oldTimer, boolean isActive) {
        Manifest mf = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<String, String> map = new Hashtable<String, String>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Compares a second clock read with the first one
        long start = System.currentTimeMillis();
        // Each branch condition makes its own System.currentTimeMillis call. With start at 2000
        // and later reads of 2001, the first test fails, the second compares 2001 with 2000 and
        // fails, and the else branch logs. The first branch is taken only if the wall clock is set
        // back between reads.
        if (System.currentTimeMillis() < start) {
            Log.d("JqqORbfozbyePNl", "A");
        } else if (System.currentTimeMillis() == start) {
            Log.d("rhfdNjX", "RXvBszQidgbV");
        } else {
            Log.d("g", "FfyqVLHPvk");
        }
    }




    public void allocateFormatters(float leftChart, long oldTimer, boolean isActive, double sideChart, boolean timerInProgress, float threshold) {
        List<String> sList = new ArrayList<>();
        DecimalFormat dec = new DecimalFormat();
    }

    /**
     * Calls runDateDiagnostics with fixed values, which in turn runs printOddSumAlt, so one call
     * here prints the five odd totals.
     */
    public void delegateFormatCheck(String eventName, float leftChart, float threshold, long newTimer, String asyncTimerId, String repeatsAfter, boolean canTransition) {
        List<String> formatRegistry = new ArrayList<>();
        runDateDiagnostics(true, 1.1772256F, false, -2.6780307F);
    }

    public void runDateDiagnostics(boolean canTransition, float leftChart, boolean isActive, float threshold) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        printOddSumAlt(false, "L_rVuLIANY");
    }

    public void touchManifest(String stateManagerId, String eventName, double valueLeft, long oldTimer, long repeatsBefore, int timerBeforeSync, String phraseId, boolean canTransition) {
        Manifest manifest = new Manifest();
    }

    /**
     * The counting loop finishes before compareClockAndLog reads the clock, so any time it takes
     * falls before start is taken.
     */
    public void spinThenCompareClock(long oldTimer, boolean canTransition, String stateManagerId, float leftChart, int timerBeforeSync, long repeatsBefore, String eventName, double valueLeft, double rightChart) {
        int k = 0;
        for(k = 0;k < 64; k++){

        }

        compareClockAndLog(1.5295908F, 8364, true);
    }

    public void allocateManifests(int timerBeforeSync, long oldTimer, int anotherTimerBeforeSync, double parameters, float leftChart, long repeatsBefore, boolean canTransition) {
        Manifest manifest = new Manifest();
    }
}

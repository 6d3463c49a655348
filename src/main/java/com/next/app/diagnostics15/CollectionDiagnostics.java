/*
 * Fills lists, maps and stacks through step helpers, prints their contents, logs debug lines and
 * chains calls from one method into the next. The class has no fields, so methods share nothing
 * beyond the order in which they call each other. runMixedChecks calls noOpWithFloats and then
 * logAndDelegate. logAndDelegate logs and calls throwAfterDelegate, which calls noOpWithStrings.
 * drainStackAndDelegate ends by calling touchManifestWithFlags. Several methods pass through a try
 * block that only constructs an exception, after which control continues normally.
 */
package com.next.app.diagnostics15;

import collect.MapSteps;

import strings.Concat;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDiagnostics {

    public void printListAndMapEntries(int timerBeforeSync, double valueLeft, float leftChart, double sideChart) {
        Date threadTimestamp = new Date();
        JarException perfException = new JarException();
        // Filled by the step loop that follows. That loop's update clause assigns i from the
        // helper's return value, so only that value decides when i reaches 10 and the loop ends.
        ArrayList<String> words = new ArrayList<>();
        // the helper stores an entry for the index and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, words, i, 1)) {
        }

        // ArrayList iterates in index order, so the entries print in the order they were stored.
        for (String word : words) {
            System.out.println(word);
        }

        // HashMap keeps no insertion order, so the entries printed below may come out in any
        // order, not necessarily the order in which they were put.
        HashMap<String, Integer> bodyMap = new HashMap<>();
        // Each key is built by Concat.join from the prefix "Key" and the index. As in the list
        // loop, i advances only through MapSteps.putAndStep's return value, so the loop ends only
        // once that value is at least 10.
        for (int i = 0; i < 10; i = MapSteps.putAndStep(i, bodyMap, Concat.join("Key", i), i, 1)) {
        }
        for (Map.Entry<String, Integer> header : bodyMap.entrySet()) {
            // Each Map.Entry is printed through its toString.
            System.out.println(header);
        }
    }

    /**
     * Calls noOpWithStrings with fixed arguments, then passes through a try block that only
     * constructs an exception, so the method returns normally unless a constructor or call fails.
     */
    public void throwAfterDelegate(String eventName, long oldTimer, int animationTime, long repeatsBefore, long timerIntervals) {
        DecimalFormat adaptiveFormat = new DecimalFormat();
        Date date = new Date();
        JarException cryptoException = new JarException();
        SimpleDateFormat format = new SimpleDateFormat();

        noOpWithStrings(-4.914835068462576, "wJGV", "bAkxtj", 4.413030782100595);
        try {
            new Exception("jiV");
        } catch (Exception e) {
            // Wraps any exception from the try body in a RuntimeException, keeping the original as
            // its cause.
            throw new RuntimeException(e);
        }

    }

    /**
     * Logs once and then calls throwAfterDelegate, so any RuntimeException raised there propagates
     * out of this method.
     */
    public void logAndDelegate(float leftChart, float threshold, String eventName, long newTimer, int animationTime, double valueLeft) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Map<String, String> cryptoData = new Hashtable<>();
        Log.d("sGclY", "vjDTz_akou_FuWk");
        throwAfterDelegate("XsaqnZIuyq", 1022, -100, 9483, 7205);
    }

    public void recurseThenThrow(boolean canTransition, boolean isActive, int timerBeforeSync) {
        Manifest manifest = new Manifest();
        // Recursion is bounded. A call with canTransition true recurses once with false, and that
        // inner call does not recurse, so at most two frames of this method are active.
        if (canTransition) {
            recurseThenThrow(false, true, 896);
        }
        try {
            new Exception("FfsEoM_TagZKMN");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormatsAndDates(boolean isActive, int anotherTimerBeforeSync, double rightChart, float leftChartOld) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> errorData = new Hashtable<>();
        Date frameDate = new Date();
    }

    /**
     * Logs, calls noOpWithFloats and then logAndDelegate, and returns a Date created after that
     * chain has finished.
     */
    public Date runMixedChecks(int timerBeforeSync, String eventName, String stateManagerId, String operation) {
        DecimalFormat asyncDateFormat = new DecimalFormat();
        Map<String, String> config = new Hashtable<>();
        Log.d("W_Se", "DPWNQUjMiys");
        noOpWithFloats(0.0F, 8010, 0.549123152789129, 7828, "yITbg", false);
        logAndDelegate(-2.590498F, -6.924565F, "OCjzULvhBN", 7847, 9313, 3.131893891269369);
        return new Date();
    }


    public void drainStackAndDelegate(double rightChart) {
        DecimalFormat formatter = new DecimalFormat();
        // This block runs before the stack exists. If it threw, the wrapped RuntimeException would
        // skip both the printing and the touchManifestWithFlags call.
        try {
            new Exception("xy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Filled by the step loop below. Because the helper's return value becomes the next i, the
        // loop exits only once that value reaches 10.
        Stack<String> requestLog = new Stack<>();
        // the helper pushes an entry for the index and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, requestLog, i, 1)) {
        }
        // Stack.pop returns the most recently pushed element, so entries print in reverse of push
        // order, and the loop leaves the stack empty.
        while (!requestLog.isEmpty()) {
            System.out.println(requestLog.pop());
        }
        // Reached only after the stack has been drained.
        touchManifestWithFlags(6843, 8031, 1.4068189352647391, "tFYU", true, -3.987395077982718, false, false, 5195);
    }

    public Date logAndCreateDate(boolean isActive, int anotherTimerBeforeSync, String eventName, long newTimer, float leftChart, long repeatsBefore, boolean canTransition) {
        Manifest texture = new Manifest();
        Log.d("bInKFuVGm_Ow", "UTwUsr");
        return new Date();
    }

    public void touchManifestWithFlags(long oldTimer, long repeatsBefore, double valueLeft, String phraseId, boolean canTransition, double sideChart, boolean timerInProgress, boolean isActive, int timerBeforeSync) {
        Manifest manifestNine = new Manifest();
    }

    public void noOpWithStrings(double valueLeft, String stateManagerId, String eventName, double valueRight) {
    }

    public void allocateDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void allocateDate(long timerValue) {
        Date date = new Date();
    }

    public void noOpWithFloats(float leftChart4, long oldTimer, double valueLeft, int timerBeforeSync, String phraseId, boolean canTransition) {
    }

    /**
     * Forwards to allocateDate with the fixed value 1844 in place of any of its own arguments.
     */
    public void delegateToAllocateDate(long newTimer, String eventName, int animationTime, long repeatsBefore, int timerBeforeSync, String phraseId, double rightChart, int timerBeforeSync4, double valueRight) {
        allocateDate(1844);
    }
}

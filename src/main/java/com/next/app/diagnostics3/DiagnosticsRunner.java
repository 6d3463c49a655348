/*
 * Allocates throwaway formatters and collections, writes fixed messages to the Android log, and
 * prints small computed sequences to standard output. Several methods check how the clock moved
 * between calls to System.currentTimeMillis and log under a different tag depending on the result.
 * Some methods call others in this class: initDateFormatter runs logSumUntilFive,
 * allocateFormatters runs emptyHook, and dumpCollectionsAndNow runs logTimeComparison before it
 * fills and prints a stack and a map. The class has no fields, so calls share no state and can run
 * in any order.
 */
package com.next.app.diagnostics3;

import menu.ComposeHelpers;

import net.MapHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
    /**
     * Builds a SimpleDateFormat with the default pattern and locale but keeps no reference to it,
     * then passes fixed arguments to logSumUntilFive, so each call logs one clock-comparison
     * message and prints 6.
     */
    public void initDateFormatter(int number, double value, long amount, int otherNumber, double otherValue, boolean flag, String text, double thirdValue) {
        new SimpleDateFormat();
        logSumUntilFive(1.7255248F, -3.2924695446464205, "NSttugmm", 2289L, "uBNfyWvAUz", 8797L, "YJbIh", -0.034209098839385166, "WQu");
    }

    public void allocateFormatters(double value, String text, boolean flag, double otherValue, long amount, double thirdValue) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable();
        emptyHook(4968L, -4.36487F);
        Log.d("CZmgg_eE", "iTLjNrUJsQSOuy");
    }

    /**
     * Runs the clock comparison first, then fills a Stack and a HashMap with loops driven by the
     * index each helper returns. It prints the stack top-first and then the map entries, and
     * returns a Date holding the time at return.
     */
    public Date dumpCollectionsAndNow(int number, float ratio, double value, boolean flag, float otherRatio) {
        new HashMap();
        new Manifest();
        logTimeComparison();
        Stack stack = new Stack();
        int keyIndex = 0;

        // the helper adds an entry and returns the next index
        for(int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            // The raw Stack's pop returns Object, so this cast throws ClassCastException if the
            // helper pushed anything other than a String.
            System.out.println((String)stack.pop());
        }

        HashMap map = new HashMap();

        // the helper puts an entry and returns the next index
        for(; keyIndex < 10; keyIndex = MapHelpers.putAndAdd(keyIndex, map, ComposeHelpers.appendInt("Key", keyIndex), keyIndex, 1)) {
        }

        // HashMap iteration order is not tied to insertion order, so the entries may not print in
        // key-index order.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        return new Date();
    }

    public void logFixedMessage(double value, long amount, String text) {
        Log.d("peSQPgqv", "KVW");
    }

    public void warmUpLoop(double value, int number) {
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        for(int i = 0; i < 89; ++i) {
        }
    }

    public void allocateMaps(double value, String text, long amount) {
        new HashMap();
        new Hashtable();
    }

    public void logTimeComparison() {
        new ArrayList();
        new DecimalFormat();
        new Manifest();
        new JarException();
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can be adjusted, so this branch is taken
        // only if the clock moved backward between the two reads.
        if (nowMillis < startMillis) {
            Log.d("XcxWhjR_DPdTGDU", "b_ew");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("SO", "zkspd");
        } else {
            Log.d("J", "n");
        }

    }

    public void logSumUntilFive(float ratio, double value, String text, long amount, String otherText, long otherAmount, String thirdText, double otherValue, String fourthText) {
        new JarException();
        new ArrayList();
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("ajCSMnHiOIiExN", "Xumm");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("Xbu_tou", "csN");
        } else {
            Log.d("IIAhrgVZgYgk", "StkxAC");
        }

        // Trace: step 1 gives sum 1, step 2 gives 3, step 3 gives 6, which is at least 5, so the
        // loop breaks and 6 is printed. The bound of 10 is never reached.
        int sum = 0;

        int next;
        for(int step = 1; step <= 10; step = next) {
            sum += step;
            if (sum >= 5) {
                break;
            }

            // next is set only when the body finishes without break. The compiler accepts this
            // because the update expression runs only after a normal finish.
            next = step + 1;
        }

        System.out.println(sum);
        Log.d("fo", "BbJdKm");
    }

    /**
     * Prints 6 from the same early-exit sum as logSumUntilFive, then fills an ArrayList through
     * the helper loop and prints its elements in list order.
     */
    public void printListEntries(float ratio, boolean flag, int number, double value, boolean otherFlag) {
        int index = 0;
        int sum = 0;

        int next;
        for(int step = 1; step <= 10; step = next) {
            sum += step;
            if (sum >= 5) {
                break;
            }

            next = step + 1;
        }

        System.out.println(sum);
        ArrayList list = new ArrayList();

        // the helper adds an entry and returns the next index
        for(; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void allocateManifestMaps(int number, String text, int otherNumber, long amount, int thirdNumber, long otherAmount, String otherText, double value, float ratio) {
        new HashMap();
        new Manifest();
    }

    public Date currentDateWithFormat(String text, double value) {
        new DecimalFormat();
        new HashMap();
        return new Date();
    }

    public void logFormattersAndTime(double value, double otherValue, double thirdValue, int number, String text, long amount, long otherAmount) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap();
        new Manifest();
        Log.d("GxefD", "jaEvvBziDJiqCYo");
        long startMillis = System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        if (nowMillis < startMillis) {
            Log.d("nLWXtSKjH", "eTsV");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("gLHAv", "lsnDuLSeIe");
        } else {
            Log.d("xMkTk", "Hj");
        }

    }

    /**
     * The body is empty; allocateFormatters calls it, so anything added here runs on every
     * allocateFormatters call.
     */
    public void emptyHook(long amount, float ratio) {
    }

    public void emptyStub() {
    }
}

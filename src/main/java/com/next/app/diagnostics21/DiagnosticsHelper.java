/*
 * Helper methods that build short-lived JDK and Android objects, print fixed number sequences to
 * standard output and write fixed Android debug log entries. Some methods chain into others.
 * printListItems logs through logHashtableEvent before it fills and prints its list,
 * createHashtables ends in checkDummyException, runDecimalFormatTest takes a Date from newDate,
 * and compareClockAndLog logs through logHashtableEvent before its clock check. The class has no
 * fields, so calls share no state and can run in any order.
 */
package com.next.app.diagnostics21;

import app.util4.AppUtil;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    /**
     * The result is always a new empty string, whatever the arguments; the Date and the
     * default-pattern formatter play no part in it.
     */
    public String formatEmptyText(int freeStart, boolean diagFlag, double diagFree1, String label, float value) {
        Date diagNow = new Date();
        SimpleDateFormat diagFormat = new SimpleDateFormat();
        return new String();
    }

    // allocation-heavy helper for testing
    public void allocateDates(float diagRatio1, String tag, boolean showTag, double usedRatio, float memRatio, int extraCount, int seed) {
        // Each Date here holds the time of its own construction, so the nine values can differ by
        // a millisecond if the clock ticks between them.
        Date obsBase = new Date();
        Date obsPlus = new Date();
        Date obsMinus = new Date();
        Date obsToday = new Date();
        Date obsPlusToday = new Date();
        Date obsMinusToday = new Date();
        Date obsReset = new Date();
        Date obsEpoch = new Date();
        Date obsDerived = new Date();
        List<Date> obsList = new ArrayList<Date>();
    }

    // the exception is only created, never thrown
    public void checkDummyException(float memRatio) {
        Date throwDate = new Date();
        Date catchDate = new Date();
        try {
            Exception exTest = new Exception("ooheB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop(boolean tokenRefill, boolean used, double usedRatio, float memRatio, String meta) {
        // The count of 94 is fixed; none of the arguments affect how many iterations run.
        for (int spin = 0; spin < 94; spin = spin + 1) {
        }
    }

    // print the running sum of the odd numbers up to 10
    public void printOddSums(double usedRatio, String tag, int extraCount, boolean showTag, long baseSize, double usedRatio2, long usedBytes) {
        // j carries the running total between iterations, so the output is 1, 4, 9, 16, 25: each
        // value is the square of how many odd numbers have been added so far.
        int j = 0;
        for (int i = 1; i <= 10; i = i + 1) {
            // Even values of i skip both the add and the print, so exactly five lines come out for
            // the range 1 to 10.
            if (i % 2 != 0) {  // only odd numbers
                j = j + i;
                System.out.println(j);
            }
        }
    }

    public void logHashtableEvent(String tag, double usedRatio, String label, int extraCount, int seed, double usedRatio2, int missCount) {
        Hashtable<String, String> missingCacheB = new Hashtable<>();
        Manifest manifest = new Manifest();
        // The debug entry uses a fixed tag and message, so none of the seven parameters change
        // what is logged.
        Log.d("nOHk", "pMy_nMrTYQzWRa");
    }

    // create date
    public void createDate(long min, long max, int minStrip, int maxStrip, boolean flag, double message, String text) {
        Date date3 = new Date();
    }

    // print list of strings
    public void printListItems(String s1, String s2, int extraCount) {
        // AppUtil.prepare and the log entry both run before the list is created, so they happen
        // even if the list ends up empty.
        AppUtil.prepare();
        logHashtableEvent("ZlXLFKbj", -3.959234187326202, "yYdyeq", 1924, 4563, 0.16950290211241814, 4106);
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Items print in list order, one per line; an empty list prints nothing.
        for (String value : list) {
            System.out.println(value);
        }
    }

    // create new throwaway object
    public Date newDate(double usedRatio, String label, int extraCount, int seed, String meta, float memRatio, boolean flag, float fragRatio, long memStart) {
        // Every call returns a distinct Date holding the current time; no argument is read.
        return new Date();
    }

    public void createHashtables(int tagLength, double usedRatio, long baseSize, int labelLength, long changeTime, String tag, long memDelta, String status) {
        Manifest manifest = new Manifest();
        Hashtable<String, String> setup = new Hashtable<>();
        Hashtable<String, String> test = new Hashtable<>();
        Hashtable<String, String> dump = new Hashtable<>();
        Hashtable<String, String> peek = new Hashtable<>();
        // The method ends by delegating to checkDummyException, so each call also runs that
        // method's allocations.
        checkDummyException(6.201154f);
    }

    // compares a clock snapshot with fresh readings and logs the order
    public void logClockOrder(long min, boolean flag) {
        // The snapshot is taken first and each condition reads the clock again, so the three
        // branches mean the clock went back, stayed in the same millisecond, or moved forward.
        // currentTimeMillis follows the wall clock, so the first branch is reachable only if the
        // clock is set back between reads.
        long loopTimer = System.currentTimeMillis();
        if (System.currentTimeMillis() < loopTimer) {
            Log.d("rKwaIMsuQKgYaL", "MgZwIHvJwRq");
        } else if (System.currentTimeMillis() == loopTimer) {
            Log.d("TUTZ", "rGKN");
        } else {
            Log.d("LRoIdfhE", "YxqFLON_Ew_ZFdm");
        }
    }

    // create an empty Hashtable and HashMap
    public void createMaps(long baseSize) {
        Hashtable<String, String> hashB = new Hashtable<>();
        HashMap<String, String> hashP = new HashMap<String, String>();
    }

    public void runDecimalFormatTest(int freeBase1, long baseSize, float usedBytes, boolean message, String max, int freeMin, long minStrip) {
        DecimalFormat diagFormat1 = new DecimalFormat();
        Date diagNow = new Date();
        // The fixed arguments do not affect newDate's result, so diagNow2 is just another
        // current-time Date.
        Date diagNow2 = newDate(0.0, "xRUl", 501, 812, "uibvRsP", 1.985477f, false, -0.1321984f, 4261L);
        try {
            Exception exTest = new Exception("jHZbQIyPHa");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void compareClockAndLog(long timeValue, double usedBytes, double usedRatio, String label, int freeMin, String status, float memRatio, float fragRatio, boolean enabledFlag) {
        Manifest manifest3 = new Manifest();
        // The log entry is written before the clock comparison, so it always precedes one of the
        // three entries below.
        logHashtableEvent("ATaXAd", -0.20054261223878878, "cGQiM", 7059, 9522, 1.225748208287073, 2057);
        try {
            Exception exTest = new Exception("cFtG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Same three-way comparison as logClockOrder, with its own tags, so log output tells the
        // two methods apart.
        long memBase = System.currentTimeMillis();
        if (System.currentTimeMillis() < memBase) {
            Log.d("WRbdlnPjqkEEe", "kl");
        } else if (System.currentTimeMillis() == memBase) {
            Log.d("smcuAg", "uqMMl");
        } else {
            Log.d("QYgoOblmyAkXOck", "NPj");
        }
    }
}

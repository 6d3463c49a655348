/*
 * Emits debug-log messages chosen by comparing clock readings, and prints strings gathered into
 * lists and a stack through the iO helpers. recursiveTimeLog runs two clock checks and can repeat
 * them once through a nested call. callTimeAndThrow goes through logTimeAndThrow, and
 * sumOddAndLogTime ends in logTimeBranches. No fields are kept, so calls do not affect one
 * another.
 */
package com.next.app.diagnostics11;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * These methods never read their parameters, except that recursiveTimeLog reads intValue to end
 * its recursion. Output depends only on the clock, the helpers they call, the fixed values inside
 * each body and that one check.
 */
public class SampleRunner {

    public void recursiveTimeLog(String firstText, int intValue, String secondText) {
        // compares two successive clock readings
        long startMillis = System.currentTimeMillis();
        // A second reading below the first means the wall clock was set back; an equal one means
        // both fell in the same millisecond; otherwise time moved forward. Each of the two
        // comparisons logs exactly one message.
        if (System.currentTimeMillis() < startMillis) {
            Log.d("qH_ySYkG", "fWKxMZSlpKfis");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("UA", "bEEHEamVhmacPIs");
            } else {
                Log.d("RqgP", "IuZwAyE_nTXc");
            }
        }
        long secondStartMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStartMillis) {
            Log.d("CtALS", "FPN");
        } else {
            if (System.currentTimeMillis() == secondStartMillis) {
                Log.d("ACcwqgCeUefFHV", "ejF");
            } else {
                Log.d("dvhjwnBG_cP", "VdkabLmA");
            }
        }
        // The nested call passes 7802, so it does not recurse again. A call with 7802 logs two
        // messages, and any other value logs four, with the outer pair first.
        if (intValue != 7802) {
            recursiveTimeLog("eUEqM", 7802, "JBNqqqc");
        }
    }

    public void allocateFormatters(long firstLong, long secondLong, String text, int firstInt, boolean flag, int secondInt, long thirdLong, float floatValue) {
        new HashMap<>();

        new DecimalFormat();

        new Date();
    }

    /**
     * Logs one clock-dependent message. It then constructs an exception inside the try block
     * without throwing it, so the catch is not entered and the method returns normally.
     */
    public void logTimeAndThrow(boolean flag, float firstFloat, int firstInt, int secondInt, float secondFloat, String text, long longValue) {
        new Hashtable<>();

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("ybiwHDL", "SlOrTxyBwvzh");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("itJJjGgf_LdQ", "q_RBGdLDLDfG");
            } else {
                Log.d("VtmWZ", "h");
            }
        }

        try {
            new Exception("Atuw_e");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void iterateList(float firstFloat, int firstInt, double doubleValue, int secondInt, float secondFloat, String text, float thirdFloat, float fourthFloat, float fifthFloat) {
        new HashMap<>();

        new JarException();

        new Date();

        new Date();

        new ArrayList<>();

        // The list is filled through fi.iO until the returned counter reaches 10, then printed
        // front to back.
        ArrayList<String> list = new ArrayList<>();
        // the helper adds the string and returns the next counter value
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, list, counter, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    public void callTimeAndThrow(float firstFloat, boolean firstFlag, String text, long firstLong, long secondLong, boolean secondFlag, boolean thirdFlag, float secondFloat, double doubleValue) {
        new Hashtable<>();

        // The visible effect of this call is the single clock-dependent message that
        // logTimeAndThrow logs.
        logTimeAndThrow(false, 0.17835248f, 112, 8422, -3.1860132f, "CewJmILfY", 1704L);
    }

    public void stubOne() {

    }

    public void logTag(int firstInt, int secondInt, float floatValue, String firstText, String secondText) {
        Log.d("J_WKQDP", "EFNMyVdQRyAFRxy");
    }

    private void invokeAnimationSetup(boolean firstFlag, int intValue, double doubleValue, boolean secondFlag, float floatValue) {
        C5.rg();

    }

    private void logTimeBranches() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("VHYjgvyrfy", "LebBQMQF");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                Log.d("rSrNLtPV", "h_EzyMpdpPkBf");
            } else {
                Log.d("qkFPxDJgjfcnUmI", "v_mjbel");
            }
        }
    }

    /**
     * Prints two lists filled through fi.iO, each in insertion order. It then prints a stack,
     * filled through Ux_2.iO and popped last-in first-out.
     */
    public void drainListsAndStack(long longValue, float floatValue) {
        ArrayList<String> list = new ArrayList<>();
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, list, counter, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        ArrayList<String> secondList = new ArrayList<>();
        for (int counter = 0; counter < 10; counter = fi.iO("String", counter, secondList, counter, 1)) {
        }
        Iterator<String> secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println(secondIterator.next());
        }

        // This stack comes from IntrinsicMeasures.logAndNewStack rather than a constructor. The
        // drain below pops whatever it holds, including any elements present before the fill loop.
        Stack<String> stack = IntrinsicMeasures.logAndNewStack("eJHjYLJVYgiHCy", "SPXTX");
        for (int counter = 0; counter < 10; counter = Ux_2.iO("String", counter, stack, counter, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println(stack.pop());
        }

    }

    public void sumOddAndLogTime(String firstText, String secondText, float firstFloat, float secondFloat, boolean flag) {
        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        new Date();

        // The cumulative sum goes 1, 3, then 6, which reaches the limit of 5, so 6 is printed
        // before logTimeBranches runs its clock check.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum = sum + i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

        logTimeBranches();
    }

    public void stubTwo() {

    }

    public void allocateJarState(long firstLong, int intValue, long secondLong, long thirdLong, boolean flag, long fourthLong, float floatValue, String text, long fifthLong) {
        new ArrayList<>();

        new JarException();

    }

    public void throwAfterHashtable(long longValue) {
        new DecimalFormat();

        new Hashtable<>();

        // The exception is only constructed here, so the catch is not entered and the method
        // returns normally.
        try {
            new Exception("uwBTmYZkyKTF");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

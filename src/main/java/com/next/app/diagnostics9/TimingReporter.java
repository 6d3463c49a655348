/*
 * Gathers console and log routines that print helper-filled stacks and lists, running sums of odd
 * numbers, and 3-by-4 product grids. Debug lines are chosen by comparing clock readings. The
 * methods share no fields and none calls another, so each call is independent.
 * printMatrixWithTimer takes its clock baseline from mZ.d() rather than
 * System.currentTimeMillis(). buildTimedString is the only method returning a value.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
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

public class TimingReporter {
    private void recurseDecimalLog(long timestamp, boolean enabled, float scale, String label, double ratio, boolean visible, long duration, boolean active) {
        new ArrayList<>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        // The six objects above are dropped, so this fixed line is the whole effect; no parameter
        // is read.
        Log.d("zGjsO_GXVQw", "sdgQxotSnxc");
    }

    public void printStackAndLog() {
        new SimpleDateFormat();
        new Date();
        new Manifest();
        new Date();
        Stack<String> stack = new Stack<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // The entries pushed while the index returned by Ux_2.iO stayed below 10 are popped
        // last-in first-out, then the debug line follows.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d("mTKIVHSc", "HFmshEAUlVY");
        for (int step = 0; step < 32; step = step + 1) {
        }
    }

    public void throwAndLog(String label, boolean enabled, boolean visible, float scale, String tag, boolean active, String name, boolean checked, int count) {
        new HashMap<>();
        new Date();
        new Manifest();
        new Hashtable<>();
        try {
            new Exception("QIIoEkypDu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This line is written only when the block above completes; otherwise the wrapped
        // RuntimeException skips it.
        Log.d("NRPKQWj_suNJoRX", "ErvRJfWRZnEFI");
    }

    public void printOddSumOnly(double ratio, boolean enabled) {
        new ArrayList<>();
        // The printed totals for odd i from 1 to 9 are 1, 4, 9, 16, 25, and both parameters are
        // ignored.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void printStackItems(int count, float scale, int index, long start, long end, String label, double ratio, boolean enabled) {
        new Hashtable<>();
        new Manifest();
        new JarException();
        new ArrayList<>();
        // As in printStackAndLog, entries are printed in reverse order of pushing, but no debug
        // line follows here.
        Stack<String> stack = new Stack<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void throwAfterLoop(int count, float scale, double ratio, long start, long end, double weight) {
        new JarException();
        new ArrayList<>();
        new SimpleDateFormat();
        for (int step = 0; step < 30; step++) {
        }
        try {
            new Exception("cM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logTimesAndThrow() {
        // Two separate clock comparisons run, so exactly two debug lines are written, each chosen
        // by whether the later reading is earlier than, equal to or after its baseline.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            Log.d("nffmYnJxTM_roIi", "SnSS_lnFPsNH");
        } else {
            if (System.currentTimeMillis() == firstTime) {
                Log.d("I", "ewtwH_wpRG");
            } else {
                Log.d("SKZYgylN_b", "aIjlxbhnaDINHPG");
            }
        }
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            Log.d("n", "YJweOHARRfhX");
        } else {
            if (System.currentTimeMillis() == secondTime) {
                Log.d("UfyGl", "zMUhfzQo");
            } else {
                Log.d("HseumUtbL", "l");
            }
        }
        try {
            new Exception("VXyFRRamlNZu");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSumWithFormat(boolean enabled, double ratio) {
        new DecimalFormat();
        new JarException();
        // The sum starts at 0 and grows by each odd i, printing 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixWithTimer(float scale) {
        // Each branch compares this baseline with a fresh System.currentTimeMillis() reading, so
        // the line logged depends on how the two clocks relate.
        long time = mZ.d();
        if (System.currentTimeMillis() < time) {
            Log.d("uevzixyLil", "t");
        } else {
            if (System.currentTimeMillis() == time) {
                Log.d("NKnIn_tbzTPS", "Ph");
            } else {
                Log.d("aYw_DMfIivfUYSw", "xarMBfOidKzba");
            }
        }
        try {
            new Exception("fdwDy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The grid prints only if the block above completes, and its row i holds (i+1) times 1
        // through 4.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchFormatter(int count, double ratio, long timestamp, float scale, float alpha, double weight) {
        new DecimalFormat();
    }

    private String buildTimedString(double ratio, boolean enabled, int count) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("hJE", "TBhZXZ");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("OYA", "tbaMcX");
            } else {
                Log.d("gVhIsMLaftD", "LrA_daynMVjgQS");
            }
        }
        // The result is always the empty string of length 0, whichever clock branch ran.
        String result = new String();
        return result;
    }

    public void logCurrentTimeCheck(float scale, long start, float alpha, int count, boolean enabled, long end) {
        new Hashtable<>();
        new ArrayList<>();
        // Only the relation of the second reading to startTime picks the line, and none of the six
        // parameters is read.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("BYtPmMeRCasC", "UcXkyQDbGRLRC");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("dPuY", "tXPbeSVefsPi");
            } else {
                Log.d("PvOgj", "JKtdeZNa");
            }
        }
    }

    public void touchArrayList(boolean enabled) {
        new ArrayList<>();
        new DecimalFormat();
    }

    public void printGeneratedList(String label, String tag, double ratio) {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        // The list is read in insertion order, so entries print in the order fi.iO appended them.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
}

/*
 * Runs debug routines that print counters, lists and product tables to standard output and write
 * Android debug log entries. The class has no fields, so calls share no state. Several methods
 * chain: runChecks and printTableAndChecks both call runTableChecks, which calls
 * printTableWithWarmup. That method prints the table through printMatrixWithArgs and then prints
 * it again itself. One printTableAndChecks call therefore prints the 3-by-4 table three times, and
 * one runChecks call prints it twice. Other methods log by clock comparison, print odd-number
 * running sums, or return a new Date.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {
    public LogHelper() {
    }

    /**
     * After two empty counting loops, fills and prints two separate lists in turn. The first list
     * is fully printed before the second is built.
     */
    private void printTwoLists() {
        java.util.Date DateCache = new java.util.Date();
        for (int x = 0; x < 50; x++) {
        }
        for (int x = 0; x < 64; x++) {
        }
        ArrayList EntryCache = new ArrayList();
        // The counter moves only by the value returned from fi.iO, so each loop ends once that
        // value reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, EntryCache, i, 1)) {
        }
        for (Object msg : EntryCache) {
            System.out.println(msg);
        }
        ArrayList EntryCache2 = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, EntryCache2, i, 1)) {
        }
        for (Object msg : EntryCache2) {
            System.out.println(msg);
        }
    }

    public void logTimeStatus(double scale, double scale2, String pattern, float ratio) {
        Manifest StateCache = new Manifest();
        Manifest StateCache2 = new Manifest();
        java.util.Date DateCache = new java.util.Date();
        long refTime = System.currentTimeMillis();
        // The clock is read again in each test. The first branch needs the clock to have stepped
        // back, the second needs the third reading to still equal refTime, and the third catches
        // every later reading.
        if (System.currentTimeMillis() < refTime) {
            Log.d("naAvJhBQt", "daETPGte");
        } else if (System.currentTimeMillis() == refTime) {
            Log.d("NsOgWU", "htaqyYiaSJ");
        } else {
            Log.d("l", "OeyJ_TyFvpVzHVF");
        }
    }

    public void createHelpers(String pattern, boolean flag, float ratio) {
        JarException HostCache = new JarException();
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        HashMap ConfigCache = new HashMap();
    }

    /**
     * Prints this method's own table, then runs runTableChecks, which prints two more copies
     * through printTableWithWarmup, for three tables in all.
     */
    public void printTableAndChecks(long span, float ratio) {
        ArrayList EntryCache = new ArrayList();
        Hashtable EntryCache2 = new Hashtable();
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
        runTableChecks(false, -0.8802868118243561, "EyGkMf", false, false, 2.470500643488597);
    }

    public void printMatrixWithArgs(String pattern, long span, int value, String pattern2, int weight, float ratio, long id, int time, boolean flag) {
        Hashtable EntryCache = new Hashtable();
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints two tables through printTableWithWarmup. The exception built afterwards is never
     * thrown, so the method returns once that call finishes.
     */
    public void runTableChecks(boolean flag, double angle, String pattern, boolean flag2, boolean flag3, double ratio) {
        Hashtable EntryCache = new Hashtable();
        Manifest StateCache = new Manifest();
        for (int x = 0; x < 64; x++) {
        }
        printTableWithWarmup(false, true, 2.8468415946112438, "wlTdI");
        try {
            new Exception("kRwXmfTG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs an empty 97-step loop, then delegates to runTableChecks with fixed arguments, so one
     * call prints the table twice.
     */
    public void runChecks(long span, boolean flag, boolean flag2, int value, float ratio, int weight, float ratio2, long id, int time) {
        for (int x = 0; x < 97; x++) {
        }
        runTableChecks(false, 4.75903097981618, "rgu", true, true, 0.27561271159230616);
    }

    /**
     * Runs an empty 37-step loop and returns; nothing is printed or logged.
     */
    public void idleWait() {
        for (int x = 0; x < 37; x++) {
        }
    }

    public void noOpStrings(String ratio, String scale, String scale2, int value, float ratio2, float angle, boolean flag, long gap) {
    }

    /**
     * Delegates to printMatrixWithArgs, which prints the table, then prints an identical table
     * itself, so each call outputs two copies back to back.
     */
    public void printTableWithWarmup(boolean flag, boolean flag2, double angle, String pattern) {
        java.text.SimpleDateFormat SdkCache = new java.text.SimpleDateFormat();
        HashMap ConfigCache = new HashMap();
        printMatrixWithArgs("QV_PHGUZFg", 7958L, 7512, "zRtCrR", 3877, -0.44078118F, 6395L, 4522, true);
        int[][] t = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                t[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), t[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumTotal(long span, float ratio, double angle) {
        int total = 0;
        for (int x = 0; x < 54; x++) {
        }
        // Adds only odd n and prints after each addition, giving 1, 4, 9, 16 and 25. The sum of
        // the first k odd numbers is k squared.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
    }

    public void doNothingLong(long gap, long step, double angle, float ratio, double scale) {
    }

    /**
     * Logs one fixed entry and returns a new Date taken at the return statement, separate from the
     * earlier DateCache.
     */
    public java.util.Date createTimestamp(boolean flag, long span, float ratio, boolean flag2, boolean flag3, boolean flag4, String pattern, boolean flag5, String pattern2) {
        java.text.DecimalFormat MetaCache = new java.text.DecimalFormat();
        java.text.DecimalFormat MetaCache2 = new java.text.DecimalFormat();
        java.util.Date DateCache = new java.util.Date();
        JarException HostCache = new JarException();
        java.text.DecimalFormat MetaCache3 = new java.text.DecimalFormat();
        Log.d("enRsYrGIk", "VHQfcWis");
        return new java.util.Date();
    }

    public void createManifest(float ratio) {
        Manifest StateCache = new Manifest();
    }
}

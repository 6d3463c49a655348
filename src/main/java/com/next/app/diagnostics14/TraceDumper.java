/*
 * Writes fixed demonstration output: capped and odd-only running sums to standard output, and
 * tag/message pairs to the Android debug log, some of them chosen by comparing successive clock
 * readings. There are no fields, so methods share no state and can be called in any order.
 * delegateWithDefaults and callCreateBuilder forward literal arguments to delegateToHelper and
 * createBuilder, and delegateToHelper calls AppUtils.initCollections.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

@SuppressWarnings("unused")
public class TraceDumper {

    /**
     * Forwards the fixed values 3066, 1.9749396f and 6050 to delegateToHelper; flag and d do not
     * reach it.
     */
    public void delegateWithDefaults(boolean flag, double d) {
        DecimalFormat df = new DecimalFormat();

        delegateToHelper(3066, 1.9749396f, 6050);
    }

    /**
     * Logs one entry, then prints the capped sum 6 (1, 3, 6, stopping at j = 3), then logs one of
     * three entries chosen by the clock comparison.
     */
    public void sumUntilLimit(int a, boolean b, String s, float f, String t, String u, double d, int i, long l) {
        JarException em = new JarException();
        Hashtable<String,String> map = new Hashtable<>();
        Date now = new Date();
        Log.d("iDSQmEQVBX", "mgqLcZhmuob_o");

        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            sum += j;
            if (sum >= 5) break;
        }

        System.out.println(sum);

        long tStart = System.currentTimeMillis();
        // Each test reads the clock again: a reading earlier than tStart picks the first branch, a
        // reading in the same millisecond picks the second, and any later reading picks the third.
        if (System.currentTimeMillis() < tStart) {
            Log.d("cLkdeTwxDt", "rkeEezIHfNR");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("FaLi", "JsY");
        } else {
            Log.d("JTiz_FPEqcyahhP", "oVc");
        }
    }

    private void touchFormatters(int a, float f, String s, long l) {
        Date now = new Date();
        DecimalFormat df = new DecimalFormat();
    }

    /**
     * Each call runs AppUtils.initCollections once, before the fixed 58-pass loop.
     */
    public void delegateToHelper(int a, float f, int x) {
        AppUtils.initCollections();

        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * Fills all twelve slots of a local array with default-pattern SimpleDateFormat instances:
     * slot 0 before the Manifest is built, slots 1 to 11 after it. The array is local, so nothing
     * is kept after the call.
     */
    public void createDateFormats(double d, float f, long l, float f2, int i) {
        SimpleDateFormat[] formats = new SimpleDateFormat[12];
        formats[0] = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        formats[1] = new SimpleDateFormat();
        formats[2] = new SimpleDateFormat();
        formats[3] = new SimpleDateFormat();
        formats[4] = new SimpleDateFormat();
        formats[5] = new SimpleDateFormat();
        formats[6] = new SimpleDateFormat();
        formats[7] = new SimpleDateFormat();
        formats[8] = new SimpleDateFormat();
        formats[9] = new SimpleDateFormat();
        formats[10] = new SimpleDateFormat();
        formats[11] = new SimpleDateFormat();
    }

    /**
     * Writes one of three log entries chosen by the clock comparison, then runs a 69-pass loop.
     */
    public void compareClockSkew(long l) {
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("pBUwXslNznop", "EEu");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("jvWlKZtuzTGhP", "zrwYRCJM");
        } else {
            Log.d("wldnaa_Y", "TeSzOJeIG");
        }

        for (int k = 0; k < 69; k++) {
        }
    }

    /**
     * Writes two fixed debug log entries in order; no parameter reaches either of them.
     */
    public void logPair(long l, float f, boolean b, boolean c, float f2, String s, long l2, String s2) {
        Log.d("UdMjdi", "IJCWRiP");
        Log.d("QK", "CrCR");
    }

    /**
     * Builds two Manifests and a JarException, then writes one log entry chosen by the clock
     * comparison.
     */
    public void logClockAfterManifests(long l, float f, int i, double d, float f1, boolean b, String s, float f2) {
        Manifest first = new Manifest();
        Manifest second = new Manifest();
        JarException je = new JarException();
        try {
            new Exception("ToPjIFD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("LxsC", "yPuQSBwJhQmhGW");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("xLAelRSU", "DQMgBVyKBIYh");
        } else {
            Log.d("EHTgN", "Ki");
        }
    }

    /**
     * Logs one clock-chosen entry, then prints the running sum of odd i from 1 to 9: 1, 4, 9, 16,
     * 25.
     */
    public void throwAndLog() {
        JarException je = new JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();

        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("RexOEu", "vTmoOKhLk");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("s_TYwcjci", "FYVLNkL");
        } else {
            Log.d("wOsbm", "ZpNBX");
        }

        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are used; even values are neither added nor printed.
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Calls createBuilder with literal arguments and discards the builder it returns.
     */
    public void callCreateBuilder() {
        createBuilder(9477, -0.4251815471494229D, 0.8073492f, true, 5150, -0.5519954f, 494);
    }

    /**
     * Logs one entry and returns a new StringBuilder holding no text; the Date, table and list do
     * not feed into it.
     */
    public StringBuilder createBuilder(int a, double d, float f, boolean b, int x, float f2, int y) {
        Date now = new Date();
        Hashtable<String,String> map = new Hashtable<>();
        List<String> list = new ArrayList<>();
        Log.d("qVIjYMc", "OOwRdehHdYD");

        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void sumToFiveAndLog(double d, float f, long l, int i) {
        List<String> list = new ArrayList<>();
        Manifest manifest = new Manifest();

        // The running sum goes 1, 3, 6 and stops at j = 3, so 6 is printed before the log entry.
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            sum += j;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        Log.d("lRxukihs", "urIxetFsj");
    }

    public void doNothing(double d, boolean b, long l, float f, boolean b2, int i, boolean b3, boolean b4, int i2) {
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, each on its own line, then writes one debug log
     * entry.
     */
    public void printOddSumsAndLog(int a, boolean b, double d, long l, int xm, float xf, double xd) {
        JarException jar = new JarException();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        Log.d("hvszESoQKK", "nuGuxx");
    }
}

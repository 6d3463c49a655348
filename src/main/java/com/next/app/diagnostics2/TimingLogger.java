/*
 * Writes debug lines chosen by clock comparisons, prints fixed sample numbers and builds standard
 * objects, with no fields. logAndSumOdds calls logAndDelay, which logs from one pair of clock
 * reads and then calls logClockOrder for a second pair. So one call gives two clock-dependent
 * lines, then the odd running totals, then a fixed log line. No method here pauses or waits.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    /**
     * The second read is smaller only if the clock was set back and equal within the same
     * millisecond; otherwise the last branch logs. scale is not read.
     */
    private void logClockOrder(double scale) {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d("CX", "zlWfsDQPw");
        } else if (System.currentTimeMillis() == before) {
            Log.d("hC", "P");
        } else {
            Log.d("CkjdoKuVfycAYnt", "pqZ");
        }
    }

    public void logAndSumOdds(String text, int count, float alpha, String tag, boolean enabled, double value) {
        // Runs first, so its two clock-dependent log lines come before the sums.
        logAndDelay(4.3294673F, 851);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // As i takes 1, 3, 5, 7, 9, sum prints 1, 4, 9, 16, 25.
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("tcIKioy_u_f_VIQ", "iSylK_O");
    }

    public void createExceptions(float pivotHeight, boolean isVertical, String text, float alpha, String tag, int count, String s, String s0, double x) {
        Hashtable table = new Hashtable();
        Manifest vec = new Manifest();
        HashMap map = new HashMap();
        // Neither Exception is thrown; each try wraps in a RuntimeException only what is raised
        // while building it, and the empty loop between the two runs 24 times.
        try {
            Exception e = new Exception("uNraEI");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        for (int i = 0; i < 24; i++) {
            ;
        }
        try {
            Exception e0 = new Exception("eZADWLTOFdnz");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void createTablesAndLog(long delay, int index, float width, String signature, boolean isHorizontal, float height) {
        new HashMap();
        new DecimalFormat();
        new ArrayList();
        // The loop body is empty, so only its counter changes, up to 14.
        for (int i = 0; i < 14; i++) {
            ;
        }
    }

    public void createThrowable(long timestamp, long eventType, long tag, int level, boolean affirm) {
        new Manifest();
        for (int i = 0; i < 24; i++) {
            ;
        }
        Log.d("ctDnVgVKitjdpW", "r_jakayRbz");
        try {
            Exception e = new Exception("SCxYCrT");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
    }

    public void createTables(String tag, int priority) {
        new JarException();
        new Hashtable();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void doChecks(boolean enable, double threshold, int eventId, double priority, long expiry, float weight, float limit, int retries) {
        // Steps run in order: a JarException is built, an empty 66-step loop runs, an Exception is
        // built inside try, then an empty 20-step loop runs.
        new JarException();
        for (int i = 0; i < 66; i++) {
            ;
        }
        try {
            Exception e = new Exception("bDewdy");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
        for (int i0 = 0; i0 < 20; i0++) {
            ;
        }
    }

    public void fillMatrix(long eventId, long code, int attempts, boolean genuine, float weight) {
        new HashMap();
        new Manifest();
        new Hashtable();
        new DecimalFormat();
        new ArrayList();
        // Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 after building five objects that are not kept.
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndDelay(float scale, int count) {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("zStg_YVKDlTUaY", "WRVZdcl");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("LkTQTn_erGWVh", "jKM");
        } else {
            Log.d("l", "ONuCfsJaT_xdNwE");
        }
        // Called after the first comparison, so this method's line always comes before the line
        // from logClockOrder.
        logClockOrder(4.76679455926396);
    }

    /**
     * Empty body; every argument is ignored.
     */
    private void printCachedValue(String newName, double radius, long rate, String note, long data, boolean exists, float left, boolean reverse) {
    }

    public void readCachedValue(float offset, boolean vertical, int tab, String tag, double scale, String text, double max) {
        new Manifest();
    }

    /**
     * Empty body, so a call returns at once.
     */
    public void readThreadLocal(double distance, long limit, double width, float height) {
    }

    public void recordHashEvent(boolean visible, float padding, int color, int align) {
        new DecimalFormat();
    }

    /**
     * Six ArrayLists are created and dropped, then an empty loop runs 52 times; nothing is stored.
     */
    public void setCachedValue(double height, double width, int offsetX, float offsetY, float delta, float start, double end, String reason) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        for (int i = 0; i < 52; i++) {
            ;
        }
    }
}

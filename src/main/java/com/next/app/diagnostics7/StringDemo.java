/*
 * Holds small demo routines: summing loops that print totals, fixed Android debug log lines,
 * factory methods that return a new StringBuilder, String or Date, and methods that construct
 * library objects locally. The class has no fields, so methods are independent; initAndFail is the
 * only method that calls another, running cs.uX and then createBuilder before its try. The try
 * blocks in initAndFail and throwWrapped only construct an Exception and return, so both complete
 * normally.
 */
package com.next.app.diagnostics7;

import app.diag.ArrayUtil;

import android.util.Log;

import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StringDemo {
    public void initAndFail(double value, long timestamp, String name, double min, double max, long duration) {
        cs.uX();
        createBuilder(false, 9742L, 483, 9765L, 3228L, -1.1660984F);
        // Constructing the Exception does not throw it, so the method returns here; the catch
        // would wrap a checked failure as a RuntimeException.
        try {
            new Exception("c");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumUntilLimit(int count, long timestamp, double value) {
        int sum = 0;
        int n = 1;
        // Adds each n until the sum reaches 5: n=1 gives 1, n=2 gives 3, and n=3 gives 6, which
        // triggers the break.
        while (n <= 10) {
            sum += n;
            if (sum >= 5) {
                break;
            }
            n++;
        }
        // Prints once after the loop, so the single output line is 6, followed by the log line.
        System.out.println(sum);
        String tag = "hiCbpSxD";
        String msg = "xbaotvnZwCsx";
        Log.d(tag, msg);
    }

    public void runArrayUtilInit(int count, int limit, int index, double value, String name) {
        ArrayUtil.initialize();
        for (int i = 0; i < 47; i++) {
        }
    }

    public void sumOddTotal(long timestamp, String name, int count, int limit) {
        int sum = 0;
        int n = 1;
        // Adds only odd n from 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n++;
        }
    }

    public void throwWrapped(boolean enabled, String name, double value, long timestamp) {
        new HashMap<>();
        // The try only constructs an Exception and returns, so callers see a normal return unless
        // the catch rethrows it unchecked.
        try {
            new Exception("zDrDl_O");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDates(long timestamp, boolean enabled, boolean verbose, double value, double factor) {
        new DecimalFormat();
        new Date();
        String msg = "NAJNhdytaq";
        String tag = "OkQXkJC";
        Log.d(tag, msg);
    }

    public String emptyText() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        for (int i = 0; i < 7; i++) {
        }
        // new String() yields an empty string that is a different object from the literal, so
        // callers should test it with isEmpty or equals, not with ==.
        return new String();
    }

    public void allocateTables(int count, float ratio) {
        new JarException();
        new Hashtable<>();
    }

    public void createManifests(int count, long timestamp, String name, double value, long duration) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void createFormatters(long timestamp) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void spinWait(boolean enabled, float ratio, double value, double factor, double min, double max, String name, int count) {
        int n = 0;
        // Counts n from 0 up to 12 with no other work, then returns.
        while (n < 12) {
            n++;
        }
    }

    public void noopHandler(String name, boolean enabled, int count, float ratio, double value) {
    }

    /**
     * Returns a new, empty StringBuilder on every call; no argument sets its content or capacity.
     */
    public StringBuilder createBuilder(boolean enabled, long timestamp, int count, long duration, long offset, float ratio) {
        StringBuilder out = new StringBuilder();
        return out;
    }

    public Date createDate(long timestamp, int count, double value, int limit, double factor) {
        for (int i = 0; i < 84; i++) {
        }
        // The Date is created after the 84-iteration loop, so it holds the time of return in
        // milliseconds since the epoch.
        return new Date();
    }
}

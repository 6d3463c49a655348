/*
 * Collects standalone logging helpers that share no state and never call one another. Most create
 * standard-library objects without keeping them, then write fixed Android debug lines. Others
 * print running sums of odd numbers to standard output or pick a debug line from two clock
 * readings. createPlaceholderObject is the only method that returns a value.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    public void createDatesAndLog() {
        new Hashtable<>();
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // Each Date above reads the clock when built but is discarded, so the only lasting effect
        // is this one fixed line.
        Log.d("tycBebJnGoZ", "XBjQ");
    }

    public Object createPlaceholderObject(int count, float scale, double ratio, float width, float height, int index, long timestamp, float alpha) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        Log.d("GW", "USOouuowdjRpGXa");
        // A new Object is created on each call, so results from two calls are never the same
        // reference; all eight parameters are ignored.
        Object object = new Object();
        return object;
    }

    public void logMessage(String text, boolean enabled) {
        // Neither text nor enabled is read, so every call logs the same tag and message.
        Log.d("ZzXvoyrwW", "Uw_XdWEL");
    }

    public void createHashMap(float scale, double ratio, boolean enabled, float alpha, boolean visible, double weight) {
        new HashMap<>();
    }

    public void printOddSumAndLog(double ratio, long timestamp, float scale, boolean enabled, int count, long duration) {
        new Hashtable<>();
        new ArrayList<>();
        new DecimalFormat();
        // The total is printed after each odd i from 1 to 9, giving 1, 4, 9, 16, 25.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total = total + i;
                System.out.println(total);
            }
        }
        // This line is logged once, after all five sums are printed.
        Log.d("OAjGPFsMq", "kMMlhqkPlCyfwcG");
    }

    private void createJarException(long timestamp, float scale, float alpha, int count, double ratio, double weight) {
        new JarException();
    }

    private void noOp(float scale, int width, int height) {
    }

    public void logTwoMessages(double ratio, int count, long timestamp, float scale, int index, float alpha, long duration, double weight, int limit) {
        // Both lines are written in this order, and none of the nine parameters is read.
        Log.d("S", "p");
        Log.d("Cy_sDAz", "DXQqWnw");
    }

    public void logClockState(float scale, int width, int height, boolean enabled, int index, float alpha, String label, float weight) {
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
        // The branch depends only on how a second clock reading compares with startTime: earlier,
        // equal or later.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("hPeiYMP", "SSQUII");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("JxFP", "VARrPXhYJbCyfu");
            } else {
                Log.d("a", "KpnPmRsY");
            }
        }
        try {
            new Exception("UudVH");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddValues(int width, int height, long timestamp, double ratio, long duration, boolean enabled) {
        new ArrayList<>();
        new Hashtable<>();
        // The odd entries 1, 3 and 5 are printed first, and the running sums follow, so a full
        // call prints eight lines.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        // Adding odd i from 1 to 9 gives the printed totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        try {
            new Exception("qPFULEWFWwbBFs");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createHashtable(float scale, boolean enabled, String label, int count, float alpha, float weight, String tag) {
        new Hashtable<>();
    }

    public void createHashMaps(String name, String label, String tag, double ratio, int count, long timestamp) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        try {
            new Exception("lAAvpq_cW_i");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAfterShortLoop(int count, boolean enabled, long timestamp, boolean visible) {
        new DecimalFormat();
        new ArrayList<>();
        int counter = 0;
        // This loop runs exactly twice and leaves counter at 2; nothing else changes before the
        // debug line.
        while (counter < 2) {
            counter = counter + 1;
        }
        Log.d("ZmnVjLXgzCUeeS", "H");
    }

    public void logClockWithLists(float scale, long timestamp) {
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new JarException();
        // The nine lists and two JarExceptions above are dropped; only this clock comparison
        // decides which single line is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("JcuVuWZHwPwHcQH", "gkcbixnHV");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("DjJKoI", "O");
            } else {
                Log.d("CLNdtDfR", "PJ");
            }
        }
    }
}

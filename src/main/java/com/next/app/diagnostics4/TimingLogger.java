/*
 * Combines debug logging with small fixed computations: a running sum of odd numbers, a sum that
 * stops at a threshold, and a three-way check of how a later wall-clock reading compares with the
 * first. Two factory methods return new, empty Properties objects. The class keeps no fields and
 * no method calls another, so each can run alone in any order.
 */
package com.next.app.diagnostics4;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    private void logCollectionsInit(String first, String second, String third, boolean enabled, long timestamp, String label) {
        new HashMap<>();
        new ArrayList<>();

        Log.d("BEKLYBdiIVFcs", "RgsJc");
    }

    /**
     * Prints running totals of the odd numbers 1 to 10: 1, 4, 9, 16, 25. i is declared outside the
     * loop, so it is 11 afterwards.
     */
    private void sumOddNumbers(int count, int offset, boolean enabled) {
        new DecimalFormat();
        new JarException();

        int sum = 0;
        int i = 1;

        for (i = 1; i <= 10; i++) {

            if (   (i % 2) != 0   ) {

                sum += i;

                System.out.println(sum);
            }
        }
        for (int step = 0; step < 10; step++) {
        }

    }

    public void logTimeCheck(float ratio, double amount, long timestamp) {
        new Hashtable<>();

        new Manifest();

        new Date();

        new ArrayList<>();

        for (int i = 0; i < 76; i++) {
        }

        Log.d("cjvaCM", "plTjhfxgXZnU");

        long a = System.currentTimeMillis();
        // Each test reads the clock again. The first branch logs only if the wall clock went back,
        // the second if that reading equals a to the millisecond, and the else once time has moved
        // on.
        if (System.currentTimeMillis() < a) {

            Log.d("x", "JhLn");
        }

        else if (System.currentTimeMillis() == a) {

            Log.d("eFvSRHApRRGcmW", "POYSGBYTazji");
        } else {

            Log.d("eGUJOpnOdY_uz", "JHLBPNto");
        }
    }

    /**
     * Returns a new, empty Properties object on each call.
     */
    public Properties createEmptyProperties(float ratio, int count, int offset) {
        new ArrayList<>();
        new ArrayList<>();

        Properties properties = new Properties();

        return properties;
    }

    public void logHashMapDate(long start, long end, long duration, float ratio, int count, boolean enabled, float scale, String label, float weight) {
        new HashMap<>();
        new Date();

        Log.d("pCZRovjFiBQZKd", "JHPp");
    }

    /**
     * Returns a new, empty Properties object on each call; nothing from the Manifest is copied
     * into it.
     */
    public Properties createManifestProperties(int count, double amount, float ratio) {
        new DecimalFormat();
        new Manifest();

        Properties properties = new Properties();

        return properties;
    }

    public void touchDateAndMap(boolean enabled) {
        new Date();
        new HashMap<>();
    }

    public void createDateFormats(boolean enabled, int count, float ratio, float scale, long timestamp, double amount) {

        new Date();
        new Date();
        new SimpleDateFormat();
    }

    /**
     * Adds 1, then 2, then 3. The total 6 is the first to reach 5, so the loop breaks and 6 prints
     * once.
     */
    public void sumUntilLimit(long start, long end) {
        new JarException();
        new JarException();

        int sum = 0;

        for (int number = 1; number <= 10; number++) {

            sum += number;

            if (   sum >= 5   ) {

                break;
            }

        }
        System.out.println(sum);
    }

    public void logNoOpFormat(double amount) {
        new DecimalFormat();

        new JarException();

        new Manifest();

        for (int i = 0; i < 62; i++) {
        }

        Log.d("LiqI", "C");

    }

    public void noOpManifest(float ratio, boolean enabled, boolean visible, float scale, int count) {
        new Manifest();
    }

    public void noOpString(String label, boolean enabled, boolean visible, boolean active) {
    }

    public void noOpLongs(long timestamp, float ratio, int count, int offset, double amount) {
    }

    public void noOpBooleans(boolean enabled, double amount, float ratio, double delta, int count) {
    }
}

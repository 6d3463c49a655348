/*
 * Mostly builds formatters, dates and collections locally, and returns a new Date or StringBuilder
 * where a method declares one. Two methods log one of three android.util.Log debug messages by
 * comparing clock reads. One prints odd running sums, and one prints a list filled by helper
 * calls. The class has no fields and its members do not call each other, so the methods can run in
 * any order.
 */
package com.next.app.diagnostics17;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeProbe {
    public void createCollections(boolean enabled, double hourRange, double maxFactor) {
        new ArrayList<>();
        new Hashtable<>();
        new JarException();
    }

    public void createFormatAndManifest() {
        new SimpleDateFormat();
        new Manifest();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then returns a Date holding the time after the
     * loop finishes.
     */
    public Date sumOddNumbers(boolean showIcons, boolean inRange, long scrollOffset, boolean condition, int employeeId) {
        int sum = 0;

        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new Date();
    }

    public void throwWrapped(float serial, long duration) {
        try {
            new Exception("UNIuxIJlsblK");
        } catch (Exception e) {
            // Any Exception from the try is rethrown unchecked, with the original kept as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    public void createDateAndMap(long timestamp) {
        new Date();
        new HashMap<>();
        new JarException();
    }

    public StringBuilder createStringBuilder() {
        new HashMap<>();
        new HashMap<>();
        // Returns a new empty StringBuilder with the default capacity of 16 characters.
        return new StringBuilder();
    }

    public void createHashtableFormat(double scope, long eventTime, int centerX, String geometry, String distance) {
        new Hashtable<>();
        new SimpleDateFormat();
        new JarException();
    }

    public Date createDate(String transform, long changeRate, int rows, long relativeTime, long price, int missionDistance, String rule, boolean compressed, String routeSign) {
        new Manifest();
        // Returns a Date set to the moment of construction. None of the parameters affects it.
        return new Date();
    }

    public void logTimeAndIterateList(double size, double asymmetry, int inputId, boolean gridVisible, long creditTotal, int scrollBlend, double phase, double force) {
        new DecimalFormat();
        // Fresh clock reads decide the branch. An earlier reading than lastMsgTime logs the first
        // message, the same millisecond logs the second, and anything later logs the third.
        long lastMsgTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastMsgTime) {
            Log.d("XX", "sxmSiOlJ");
        } else if (System.currentTimeMillis() == lastMsgTime) {
            Log.d("ZihT", "WDFWZsAxN");
        } else {
            Log.d("SNj", "Xlrw");
        }

        ArrayList<String> items = new ArrayList<>();
        int index = 0;
        // The loop stops once fi.iO returns a value of at least 10.
        while(index < 10) {
            index = fi.iO("String", index, items, index, 1);
        }

        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // The cast throws ClassCastException if items holds anything but Strings.
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    public void createHashtableAndList(float detailTime, String scale, long difficulty, String strategy, String release, boolean showStats, float impactFactor, long successCount) {
        new Hashtable<>();
        new JarException();
        new ArrayList<>();
    }

    public void logTimeAndCreateDates(double cutoffRate, boolean shifted, int zone, float cost, String conversion, String color, int required, long rate) {
        new DecimalFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new HashMap<>();
        // Only one Log.d runs, chosen by comparing two fresh clock reads with current.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d("ZuRKgn_rCB", "vR_YZXFrT");
        } else if (System.currentTimeMillis() == current) {
            Log.d("haL", "AUGOMXYRxD");
        } else {
            Log.d("fX", "esUfYFk");
        }

    }

    public void countLoop(long limit) {
        int index = 0;
        // index reaches 39 after 39 increments, and limit does not bound the loop.
        while(index < 39) {
            ++index;
        }

    }

    public void createDateOnly(long timestamp) {
        new Date();
    }

    public void createDecimalFormat(double percent, float upperClip, float gap, String motion, int volume, String tag) {
        // A default DecimalFormat takes its pattern and symbols from the default locale.
        new DecimalFormat();
    }
}

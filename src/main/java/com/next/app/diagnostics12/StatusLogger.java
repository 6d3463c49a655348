/*
 * Writes fixed messages to the Android debug log, prints lists handed to an external helper, and
 * returns new empty strings. The class has no fields. callThrowAfterDates logs a message and then
 * calls throwAfterDates. The throwAfter methods each build an Exception inside a try without
 * throwing it, so they return normally. Their catch blocks only wrap, as a RuntimeException,
 * whatever is raised inside the try.
 */
package com.next.app.diagnostics12;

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

public class StatusLogger {

    /**
     * The Exception is only constructed, so the return runs. A failure inside the try would reach
     * the caller as a RuntimeException with the original as its cause.
     */
    private void throwAfterMap(int count, long start, long end, double first, double second, double third, boolean flag, boolean enabled, double scale) {
        new HashMap<>();
        try {
            new Exception("zGNBgQTN");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void throwAfterDates(String text, boolean flag, double value, boolean enabled, long time, String label, int count, String suffix) {
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();

        try {
            new Exception("UhdjbOdnyh");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void callThrowAfterDates(float factor, double value, String text, long start, long end, boolean flag) {
        new Hashtable<>();
        new Manifest();
        new Date();
        new SimpleDateFormat();

        Log.d("UsT_UF", "gWWZoDDwG");

        // Passes only literals, so this method's own parameters are not forwarded. throwAfterDates
        // returns normally after building its Exception.
        throwAfterDates("hbg", false, -3.7157693480476053, true, 9198, "kNHmEFLLB", 4459, "jbbTunWfh");
    }

    public void logHashtableTag(boolean flag, String text, int name) {
        new JarException();
        new Hashtable<>();

        Log.d("MMTDeFbAz", "wIhZm");
    }

    public void logTimeState() {
        new HashMap<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        // Each comparison takes a new clock reading. The first branch needs the wall clock to move
        // backwards and the second needs both readings in the same millisecond; otherwise the last
        // message is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("AlG", "CzHAsi");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("FCF", "F");
        } else {
            Log.d("zMazW_pwxiiKqpC", "cX");
        }
    }

    public void touchDateHashtable(double first, long start, double second, int count, boolean flag, boolean enabled, boolean visible, long end, int index) {
        new ArrayList<>();
        new Date();
        new Manifest();
        new Hashtable<>();
    }

    public void touchDates2(double value) {
        new ArrayList<>();
        new ArrayList<>();
        new Date();
    }

    public void touchDecimalFormats(boolean flag, String text, long start, long end, int count, long time, double first, double second) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void touchDateList(boolean flag, String text, boolean enabled, long time, String label, String suffix, int count, double value) {
        new JarException();
        new JarException();
        new ArrayList<>();

        ArrayList<String> list = new ArrayList<>();
        // The list is passed to fi.iO, and the returned value becomes the next i. That call alone
        // decides how many passes run, and the loop stops once it returns 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Items print in the order the list holds them.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Returns normally. The Exception is never thrown and no parameter is read.
     */
    public void throwAfterString(String text, double first, int count, boolean flag, float factor, double second, long time, boolean enabled, String label) {
        try {
            new Exception("dguyEiQuUqWN");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the list handed to fi.iO, then logs one of three clock-dependent messages. It returns
     * a new empty string regardless of value.
     */
    public String buildTimedSummary(double value) {
        new SimpleDateFormat();
        new SimpleDateFormat();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The branch taken depends only on the clock readings: backwards, same millisecond, or
        // later.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("CfVN", "jQesSbC");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("l", "qROegfr");
        } else {
            Log.d("WWB", "oE_LT");
        }

        return new String();
    }

    public void touchDateFormat(float first, int count, float isBreed, float isSpawn, String text) {
        new Date();
        new DecimalFormat();
    }

    public String emptyString(boolean flag, String text) {
        // Returns a new empty String whatever the arguments.
        return new String();
    }

    public void noOpLongs(long first, long second, int y, double value, boolean flag, long third, String text, long d) {
    }

}

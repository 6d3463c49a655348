/*
 * Prints helper-handled lists and maps, running odd sums and fixed debug-log messages. Results
 * come back as fresh objects: an empty Properties, StringBuilder or String, or a Date for the
 * current time. The class keeps no state. Several methods wrap the construction of an Exception in
 * try/catch. Because the exception is only created, never thrown, control leaves through the try
 * block. The catch, which wraps in a RuntimeException, is reached only if something inside the try
 * raises. invokeNoOpCollections calls noOpCollections, which creates two empty collections and
 * returns.
 */
package com.next.app.diagnostics12;

import compose.ComposeHelpers;

import app.diag.AppUtils;

import keys.KeyNames;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportProbe {

    private void invokeNoOpCollections(double key, int name) {
        new ArrayList<>();
        new Manifest();
        new Hashtable<>();
        new ArrayList<>();

        noOpCollections(4221, -6.276695271882894, 6328, 5972, 2.717246f, "fvkUXpOhH", true);
    }

    /**
     * Returns normally. The Exception is constructed but not thrown, so the return inside the try
     * runs and the catch is reached only if the constructor itself throws.
     */
    public void throwRuntimeFailure() {
        new Manifest();
        new JarException();

        try {
            new Exception("mfvdEnlZDxvT");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both try blocks only construct exceptions, so control falls through and returns a new empty
     * Properties. Anything raised inside either block would surface as an unchecked
     * RuntimeException wrapping it.
     */
    public Properties loadEmptyProperties(boolean key, boolean flag, long start, long end, int email, String text) {
        new Hashtable<>();

        try {
            new Exception("jyjfbigMM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("bP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Properties();
    }

    /**
     * Returns a new empty StringBuilder after a try block that constructs an exception without
     * throwing it.
     */
    public StringBuilder createTrace(boolean flag, long user, boolean other, String text, long time) {
        new ArrayList<>();

        try {
            new Exception("NqksVYVadMThbKu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new StringBuilder();
    }

    public void callInitCollections(double isBreed, double weight, int count, long time, boolean flag, boolean enabled, String text) {
        // Delegates to AppUtils.initCollections without passing on any of the arguments.
        AppUtils.initCollections();
    }

    public void logDateFormats(float first, String text, float second) {
        new ArrayList<>();
        new JarException();
        new JarException();
        new Date();
        new SimpleDateFormat();

        Log.d("c", "fqIVQeOyMO");
    }

    public void touchDateFormats(double value, float y, int email, float editTextName, int name, boolean flag, String text) {
        new Date();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public String emptyStringResult(double value, float factor, String text, boolean flag, long time, boolean v) {
        new JarException();
        new HashMap<>();
        new Manifest();
        // The loop has no body, so the method always returns a new empty string.
        for (int i = 0; i < 85; i++) {
        }
        return new String();
    }

    public void noOpCollections(int editTextName, double value, long start, long end, float isBreed, String text, boolean flag) {
        new ArrayList<>();
        new Hashtable<>();
    }

    /**
     * Prints a list that was handed to fi.iO, in insertion order. It then returns from inside the
     * try, since the Exception there is created but not thrown.
     */
    public void printListAndThrow(float factor, String text) {
        new Manifest();
        new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
        // The value returned by fi.iO becomes the next i, and the loop ends once it is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception("teaCeViwObIP");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printDateListItems(int isCoin, long time, String text, boolean flag, String label, boolean enabled) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints three sequences in turn: running odd sums 1, 4, 9, 16, 25; the odd entries 1, 3 and 5
     * of numbers; then the entries of a map handed to ComposeHelpers.putIndexed.
     */
    public void printMapAndOddArray(boolean flag, double first, double second, float factor, String text) {
        new ArrayList<>();
        new SimpleDateFormat();
        new JarException();
        new SimpleDateFormat();

        Log.d("g_s", "gloMzgK");

        // i is kept for the map loop. The sum and array loops use j, so i is still 0 when the map
        // loop starts.
        int i = 0;
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }

        int[] numbers = {1, 2, 3, 4, 5};
        for (int j = 0; j < 5; j++) {
            int number = numbers[j];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        HashMap map = new HashMap<>();
        for (; i < 10; i = ComposeHelpers.putIndexed(i, map, KeyNames.build("Key", i), i, 1)) {
        }

        // Entries print in HashMap order, which need not match the order they were put.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Prints a list handed to fi.iO, then the running odd sums. It returns a Date for the moment
     * of return; count and flag are not read.
     */
    public Date buildDateSummary(int count, boolean flag) {
        new Date();

        ArrayList<String> list = new ArrayList<>();
        int sum = 0;
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // sum is untouched by the list loop, so the totals start from 0 and run 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new Date();
    }

    public void touchDecimalFormat() {
        new DecimalFormat();
    }

}

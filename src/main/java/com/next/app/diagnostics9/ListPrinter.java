/*
 * Prints running odd sums and list contents to standard output and writes fixed Android debug
 * lines; the class keeps no fields. Three methods step through a raw ArrayList with fi.iO and then
 * print each element cast to String. forwardTimedLog reaches printListOnly. logAndSumOdds calls
 * printListItems before computing its own odd sum, so any list lines come before the sums.
 * throwAfterNotice rethrows failures from its try block as RuntimeException.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {

    private void printOddSum(double first, int count, int limit, double second, long start, long end, int step) {
        // Adds each odd i from 1 to 10 and prints the total after every addition: 1, 4, 9, 16, 25.
        // Each total is the square of the number of odd values added so far.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Object createPlaceholder(int count, double amount) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest m = new Manifest();
        // Returns a new Object per call.
        return new Object();
    }

    public void printListItems(double amount, boolean enabled) {
        HashMap<String, String> map = new HashMap<>();
        JarException ex = new JarException();

        // Raw list, starting empty. The print loop casts each element to String, so any non-String
        // element would throw ClassCastException.
        ArrayList list = new ArrayList<>();
        // each step is delegated to fi.iO, which returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        // Prints each element on its own line, in list order.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logBatch() {
        Hashtable<String, String> table = new Hashtable<>();
        HashMap<String, String> hash = new HashMap<>();

        Log.d("MdOAVNf", "sWOYNfAGCIVYWT");
        Log.d("DpUvvsQrCZ", "lGkIVHca");
        Log.d("mFhyvfRZsU_jdDU", "unQtrWdyYgQpSp");
    }

    public void forwardTimedLog(double amount, float scale, int count, String name, String label, long start, double ratio, long end) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> ht = new Hashtable<>();

        // Passes fixed arguments, so the list printout does not change with this method's inputs.
        printListOnly(-0.8518439176188348, 9761, 1769L);
    }

    public void logFormatAndJar(float scale, double amount) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException ex = new JarException();
    }

    public void throwAfterNotice(boolean enabled, String name, String label, long timestamp) {
        try {
            // constructed only; never thrown
            new Exception("TGpWKBnx");
            // Returning inside the try ends the method there on the normal path. The catch
            // converts any exception raised in the block into a RuntimeException.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListOnly(double amount, int count, long timestamp) {
        ArrayList list = new ArrayList<>();
        // each step is delegated to fi.iO, which returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        // If the loop above leaves the list empty, this prints nothing.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logDateAndJar(double amount, float scale, int width, int height, boolean first, String name, boolean second, long timestamp) {
        SimpleDateFormat sdf2 = new SimpleDateFormat();

        JarException ex = new JarException();
    }

    public void logAndSumOdds(int width, int height, int depth, double amount, boolean enabled) {
        Hashtable<String, String> table = new Hashtable<>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        HashMap<String, String> hash = new HashMap<>();

        // Each comparison makes a fresh clock reading. A reading earlier than startMillis happens
        // only if the clock is set back, an equal one when it is still the same millisecond, and a
        // later one otherwise. Exactly one of the three lines is logged.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("nSJFzbToIMJqf", "YxaU");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("NIZDQDhuNP", "cBO");
        } else {
            Log.d("YJLWUatM_NfJsd", "MxbytnXcDOBNz");
        }

        int sum = 0;
        // Runs before the sum loop, so any list lines appear on standard output ahead of the sums
        // 1, 4, 9, 16, 25.
        printListItems(-0.9281955264966433, false);
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initWidgets(int count, double amount, int limit, String name, int width, boolean enabled, float scale) {
        aZi.sx();
    }

    public void noOpString(String text) {}

    public void noOpFloats(float x, int count, double amount, float y, float z, boolean enabled) {}

    public void logHashtableBatch(float x, float y, float z) {
        Hashtable<String, String> h1 = new Hashtable<>();
        Hashtable<String, String> h2 = new Hashtable<>();
        Hashtable<String, String> h3 = new Hashtable<>();
        Hashtable<String, String> h4 = new Hashtable<>();
        Hashtable<String, String> h5 = new Hashtable<>();
        Hashtable<String, String> h6 = new Hashtable<>();
        Hashtable<String, String> h7 = new Hashtable<>();
        Hashtable<String, String> h8 = new Hashtable<>();

        for (int i = 0; i < 13; i++) {}
    }
}

package com.next.app.demo;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Helper methods that create Properties objects, allocate unused objects,
 * write debug log entries and wrap exception creation in try / catch blocks.
 */
public class PropertiesHelper {

    /**
     * Allocates helper objects such as a JarException, SimpleDateFormat and a DecimalFormat.
     */
    private void allocateFormatters(float f1, long l1, String s, long l2) {
        new JarException();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Logs one of three entries depending on how a second clock reading
     * compares to the first.
     */
    public void logClockCheck(String s, double r1, double r2, double r3, float n, boolean flag) {
        // Both objects are built before the clock is read, so they do not shift the comparison
        // below.
        new JarException();
        new Manifest();
        // Read current system time
        long ts = System.currentTimeMillis();

        // Each test reads the clock again. Earlier happens only after a wall-clock change, equal
        // means both reads fell in the same millisecond, and otherwise the last branch runs.
        if(System.currentTimeMillis()<ts){
            Log.d("pqmoGsIJzVjyP", "Bs");
        }
        else if (System.currentTimeMillis()==ts) {
            Log.d("yRrtuktOf", "INf_LMVAS");
        }
        else {
            Log.d("hNpRHaMn", "yorGE");
        }
    }

    /**
     * Factory method that creates an empty Properties instance. The method also
     * allocates an unused HashMap.
     *
     * @return a new Properties object
     */
    public Properties createProperties(float f, long l, String s, int i) {
        new HashMap<>();
        // Every call returns a distinct Properties instance holding no entries.
        return new Properties();
    }

    /**
     * Creates an exception inside a try/catch that wraps any failure in a
     * RuntimeException, runs an empty loop and returns a new Object.
     */
    public Object createObjectOrFail(double r, int i) {
        // The Exception is only constructed, never thrown. The catch runs only if construction
        // itself fails, and otherwise execution goes on to the loop.
        try {
            new Exception("h_O");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
        int i2 = 0;
        // Ends with i2 at 72. Every call then returns a distinct Object.
        while (i2 < 72) {
            i2++;
        }
        return new Object();
    }

    /**
     * Calls itself before creating an exception and logging an entry.
     */
    public void logRecursively(int a, String s, int b, long l, int c) {
        new HashMap<>();
        new Manifest();
        if (a != 8202) {
            logRecursively(8202, "aeJGse", 8257, 1648L, 7667);
        }
        try {
            new Exception("ZMPyxHiMox");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
        Log.d("bgaKZzbJoM", "mZID_apgpD");
    }

    /**
     * Allocates date and manifest objects.
     */
    public void allocateDates(float f, boolean b, String s, long l, float f2, double r) {
        new Date();
        new Manifest();
        new Manifest();
    }

    /**
     * Allocates two unrelated objects.
     */
    public void allocateDateAndJar(long l) {
        new JarException();
        new Date();
    }

    /**
     * Calls createProperties after allocating a date formatter; also creates an exception
     * inside a try/catch.
     */
    public void callPropertiesWrap(int i, String s) {
        new SimpleDateFormat();
        // The Exception is constructed but not thrown. createProperties runs only after this block
        // completes normally.
        try {
            new Exception("pUYQ");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        createProperties(-0.063132286F, 4552L, "LpieUXO", 9465);
    }

    public void logDates(String s, float f, boolean b, float f2, float f3, boolean b2) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // Both entries are written on every call, always in this order.
        Log.d("gZZifQkYVPV_Fu", "LSXRGkDhBxGx");
        Log.d("OtJQaHiVAsaa", "swQUKZZ");
    }

    /**
     * Calls itself, then creates an exception inside a try/catch.
     */
    public void recurseThenReturn(double r, boolean b, long l, int i) {
        if (i != 7697) {
            recurseThenReturn(0.0, true, 241L, 7697);
        }
        try {
            new Exception("WThShqN");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the running sum of the odd numbers between 1 and 10.
     */
    public void sumOddValues(boolean b, int i, double r, String s, double r2, boolean b2, double r3) {
        new Manifest();
        new JarException();
        int sum = 0;
        // Prints the running totals 1, 4, 9, 16, 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0) continue;
            sum += j;
            System.out.println(sum);
        }
    }

    /**
     * Logs one of three entries depending on how a second clock reading
     * compares to the first.
     */
    public void logClockStatus() {
        new Manifest();

        long ts = System.currentTimeMillis();
        // Each comparison takes a fresh reading. The equality and last branches depend on whether
        // the millisecond has changed between reads.
        if(System.currentTimeMillis()<ts){
            Log.d("AbhEd", "dMxRaKzuonSpdY");
        } else if ( System.currentTimeMillis()==ts ) {
            Log.d("FRkExe", "Evy");
        } else {
            Log.d("coMrcpyzHN", "pnsP");
        }
    }


    public void allocateManifest(float f, float f2, boolean b, double r) {
        new Manifest();
    }

    public void allocateTable(boolean b, float f, long l, float f2, boolean b2, int i) {
        new Hashtable<>();
    }
}

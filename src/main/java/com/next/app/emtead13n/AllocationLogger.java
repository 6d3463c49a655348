/*
 * Constructs standard library objects (dates, date formats, manifests, hash maps and tables) and
 * writes fixed Android debug log lines. The methods keep no fields and do not call each other, so
 * they can be called in any order, and no argument changes what any of them does.
 * checkClockMonotonic is the only method whose output varies at run time: it picks one of three
 * log lines by comparing successive reads of the wall clock.
 */
package com.next.app.emtead13n;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class AllocationLogger {
    /**
     * Writes one debug line with a fixed tag and message after the constructions; the two Date
     * objects each hold the time at which they were built.
     */
    private void allocateDatesAndLog(boolean z, int i, boolean z2, boolean z3, String str, float f, long j, long j2, float f2) {
        new Date();
        new Date();
        new JarException();
        new Manifest();
        new JarException();
        Log.d("YVLrebGadBu", "DdvaNYRWl");
    }

    private void allocateMixedObjects(boolean z, double d, int i, long j, String str, float f, boolean z2, boolean z3) {
        new Manifest();
        new HashMap();
        new Manifest();
        new SimpleDateFormat();
    }

    /**
     * A no-argument SimpleDateFormat takes the default pattern and date symbols of the default
     * locale, so all eight instances are set up the same way.
     */
    private void allocateDateFormats(long j, double d, int i, float f, int i2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
    }

    public void allocateManifestAndJar(String str1, long j, int i, float f, boolean z, long j2, boolean z2, double d, double d2) {
        new Manifest();
        new JarException();
    }

    /**
     * Writes the same tag and message on every call, whatever the arguments.
     */
    public void logSingleMessage(int i, float f, double d, long j, float f2, String str1, float f3, String str2, long j2) {
        Log.d("xFohz_uOpesU", "mOkXUz");
    }

    public void logHashtableCreation(float f, long j, String str1, String str2, double d) {
        new Hashtable();
        Log.d("skZ", "mWwjxThMRRBPLK");
    }

    public void allocateMapAndManifest(float f, float f2, int i, int i2, long j, double d, String str, float f3) {
        new HashMap();
        new Manifest();
    }

    /**
     * Picks a debug line from how System.currentTimeMillis moves between reads; this wall clock
     * can step backwards when the system time is changed, and the first branch catches that case.
     */
    public void checkClockMonotonic(double d, int i, String str, double d2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each test reads the clock again. With a first read of 1000 and a second read of 1000,
        // the less-than test fails; if the third read is 1001, the equality test also fails and
        // the last branch logs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("RWrvY", "iGtYPwdRcFc");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("bt", "tI_E");
        } else {
            Log.d("iB", "S");
        }
    }

    public void allocateManifestTable(float f) {
        new Manifest();
        new Hashtable();
    }

    public void allocateJarAndList(double d, String str1, double d2, String str2) {
        new JarException();
        new ArrayList();
    }

    /**
     * Returns a new empty builder on each call, so callers never share a buffer; the tables and
     * the seven-pass loop leave nothing in it.
     */
    public StringBuilder createStringBuilder(boolean z, int i) {
        Hashtable hashtableA = new Hashtable();
        Hashtable hashtableB = new Hashtable();
        for (int i2 = 0; i2 < 7; i2++) {
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void spinIdleLoop(double d, double d2, long j, boolean z) {
        // Runs 85 passes with an empty body and returns without output.
        for (int i = 0; i < 85; i++) {
        }
    }

    public void allocateHashtable(String str, boolean z) {
        Hashtable hashtable = new Hashtable();
    }

    public void allocateManifestsRepeated(String str1, int i, long j, String str2, String str3, String str4, int i2, long j2) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();
    }
}

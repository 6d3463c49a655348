/*
 * Prints small generated data to standard output (map entries, a 3 by 4 product table, odd array
 * values) and writes fixed debug log lines, some of them chosen by comparing wall-clock reads. The
 * class has no fields and its methods do not call each other, so call order does not matter.
 * Several methods construct an Exception inside a try block without throwing it; only a failure
 * during that construction reaches the catch, which rethrows it wrapped in a RuntimeException.
 * createPropertiesChecked returns a new empty Properties and createEmptyString a new empty String.
 */
package com.next.app.emtead13n;

import menu.ComposeHelpers;

import diag.IntentEvent;

import mapping.MapSteps;

import android.util.Log;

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

public class CollectionPrinter {
    public void printMapEntries(int i, boolean z, long j, boolean z2, long j2, float f, long j3, boolean z3) {
        Log.d("yDdmCtjyk_i", "QVywQrtS");
        Log.d("lDIodghmteJ_J", "imIROHvWEwcl");
        HashMap hashMap = new HashMap();
        int i2 = 0;
        while (i2 < 10) {
            // The counter moves only through the value MapSteps.putAndStep returns, so the loop
            // ends once that value reaches 10; each key comes from ComposeHelpers.appendIndex
            // applied to the prefix and the current counter.
            i2 = MapSteps.putAndStep(i2, hashMap, ComposeHelpers.appendIndex("Key", i2), i2, 1);
        }
        // HashMap iteration order need not match insertion order, so entries may print out of key
        // order; each entry prints through its toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public Properties createPropertiesChecked(float f) {
        new SimpleDateFormat();
        new JarException();
        try {
            // Constructing the exception does not throw it, so control reaches the return of a new
            // empty Properties.
            new Exception("CB");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Properties();
    }

    public void printMatrixAfterTables(double d, long j, float f, long j2, long j3, double d2) {
        new JarException();
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new ArrayList();
        int i = 3;
        int i2 = 4;
        // Cell [r][c] holds (r+1)*(c+1); row 1, column 2 gives 2*3=6, and the rows come out as 1 2
        // 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] iArr = new int[i][i2];
        for (int i3 = 0; i3 < i; i3++) {
            for (int j4 = 0; j4 < i2; j4++) {
                iArr[i3][j4] = (i3 + 1) * (j4 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i3][j4], " ", System.out);
            }
            // Ends the current row once its four cells have gone to IntentEvent.appendAndPrint.
            System.out.println();
        }
    }

    public void checkClockWithDecimal(long j, double d, int i, boolean z, long j2, boolean z2, String str) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        // The else-if makes a third clock read, so the less-than and equality tests compare the
        // first read with two different later values.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("Y", "UVLwG");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("oXpuIJoEUyuAt", "SaLRseyGNlsR");
        } else {
            Log.d("HGEvuChNHJNDzAL", "wrakt");
        }
    }

    public void allocateJarAndMap(String str, String str2, boolean z, long j) {
        new JarException();
        new JarException();
        new HashMap();
    }

    public void printOddValuesAndCheckClock(int i, boolean z) {
        // Only odd entries pass the modulo test, so 1, 3 and 5 are printed, each on its own line.
        int[] iArr = {1, 2, 3, 4, 5};
        int i2 = 0;
        while (i2 < 5) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
            i2++;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("KjSvO", "jXwEiOxO");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("mVF", "W");
        } else {
            Log.d("Cm", "uksOitfeP");
        }
        // This second probe is independent of the first; if the clock ticks between the two
        // blocks, they can log different branches.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("dtXOhO", "lpsMHBxPg");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("I_kay", "iuRXyYYF_n");
        } else {
            Log.d("f_KhgY_iIqZ", "wGUrczktzIIGT");
        }
    }

    public void allocateManifestsAndMap(long j, boolean z, int i, long j2) {
        new Manifest();
        new DecimalFormat();
        new HashMap();
        new Manifest();
    }

    public String createEmptyString(float f, long j) {
        new ArrayList();
        // Returns a new empty string; the list built before it takes no part in the result.
        return new String();
    }

    public void throwWrappedException(long j, String str, double d, String str2) {
        try {
            // The return inside try makes success the normal path; the catch only wraps a failure
            // from building the exception.
            new Exception("lG");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void allocateDatesAndFormat(float f, long j) {
        new ArrayList();
        new Date();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
    }

    public void printMatrixWithDates(String str, double d, boolean z, double d2) {
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        int i = 3;
        int i2 = 4;
        int[][] iArr = new int[i][i2];
        for (int i3 = 0; i3 < i; i3++) {
            for (int j = 0; j < i2; j++) {
                iArr[i3][j] = (i3 + 1) * (j + 1);
                // Prints the same 3 by 4 product table as printMatrixAfterTables; the nine Date
                // objects play no part in the values.
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i3][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void doNothingDecimals(double d, float f, double d2) {
    }

    public void doNothingStrings(String str1, double d, float f, float f2) {
    }

    public void spinIdleLoopWithArgs(String str, String str2, int i, long j, long j2, boolean z, int i2, double d, int i3) {
        // Runs 24 empty passes, so the method ends with no output.
        for (int i4 = 0; i4 < 24; i4++) {
        }
    }
}

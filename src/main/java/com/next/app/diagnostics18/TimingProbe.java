/*
 * Provides routines that compare two clock readings and log the result, or print odd numbers,
 * running sums, capped sums, a drained Stack or a HashMap to standard output. Others allocate
 * collection and format objects that are dropped straight away. allocateWithDate is the only
 * method that calls another method of this class, handing off to allocateTempCollections with
 * fixed values. Output depends on constants, the clock and the static helpers called, never on any
 * argument.
 */
package com.next.app.diagnostics18;

import net.ComposeHelpers;

import menu.KeyBuilder;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    private void checkClockAndPrintOdds(String str, boolean z, float f, long j, String str2, int i, String str3, long j2, String str4) {
        // The second reading is earlier only if the clock was set back, and equal when both reads
        // fall in the same millisecond. Each case logs one fixed line.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("MC_kpMARLKESpF", "rgVLNoviLBkiGIi");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("tTYijTpCWskHTc", "fgdNciU");
        } else {
            Log.d("jPY", "SkSMu");
        }
        // Only the odd values 1, 3 and 5 are printed.
        for (int i2 : new int[]{1, 2, 3, 4, 5}) {
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
    }

    private void printStackAndSumOdds(double d, long j, int i, double d2) {
        Stack stack = new Stack();
        // The counter's next value comes from Ux_2.iO, and the stack is then printed last-in
        // first-out, with each element cast to String.
        for (int i2 = 0; i2 < 10; i2 = Ux_2.iO("String", i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int i3 = 0;
        // The running total of odd numbers prints after each addition: 1, 4, 9, 16, 25.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
    }

    private void printMapEntries(boolean z, long j, float f, long j2, String str, String str2) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new JarException();
        Log.d("LslChHE", "isDmNQEBV");
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("cA", "pqeemmEqbtF");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("mZyd", "aFVOpSw");
        } else {
            Log.d("hiIsZ", "YeZK");
        }
        HashMap map = new HashMap();
        // Each pass builds a key with KeyBuilder.appendInt from "Key" and the index.
        // ComposeHelpers.putAndAdd then receives the index, map, key, index and step 1, and its
        // return value becomes the next index.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdd(i, map, KeyBuilder.appendInt("Key", i), i, 1)) {
        }
        // Entries print in HashMap iteration order, which follows hashing rather than insertion
        // order. Each entry prints as key=value.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void allocateScratchObjects(long j, long j2, float f, double d, float f2, String str, float f3, float f4) {
        new Hashtable();
        new SimpleDateFormat();
    }

    public void allocateTempCollections(int i, double d, long j, float f, long j2, int i2) {
        new ArrayList();
        new ArrayList();
        new HashMap();
        new Hashtable();
        Log.d("rRQsaig", "hPSrrJRFzB");
    }

    public void allocateWithDate(double d, float f, float f2, double d2, double d3, int i, long j, float f3, float f4) {
        new Date();
        // allocateTempCollections does not read these fixed values. Its own log line is written
        // before this method's line.
        allocateTempCollections(231, 1.5778255229466192d, 8016L, -5.086327f, 9997L, 8630);
        Log.d("aYUUKHUZisoMF", "KS");
    }

    public void checkClockAndSpin(double d, boolean z, boolean z2, double d2, boolean z3, boolean z4, boolean z5) {
        new Date();
        new Manifest();
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("HHMAUhjC", "d_gHMDI");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("hr_XBv", "YP_AaQ_oXsaxr");
        } else {
            Log.d("xdLXcUaW", "lscISX");
        }
        for (int i = 0; i < 54; i++) {
        }
    }

    public void allocateDateFormatters(double d) {
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        new Hashtable();
        new HashMap();
    }

    public void touchDate(int i, float f, String str, long j, long j2, boolean z, boolean z2) {
        new Date();
    }

    public void spinLoop(boolean z, String str, float f, int i) {
        for (int i2 = 0; i2 < 90; i2++) {
        }
    }

    public void sumToLimitAndPrint(double d, boolean z, String str, boolean z2, float f, long j) {
        new JarException();
        new ArrayList();
        Log.d("XFQeExKMa", "Os_HiWFMwzI");
        Log.d("SaJDc_fugtqkzfM", "aEtW");
        int i = 0;
        // The loop stops at the first running total of 5 or more. The totals are 1, 3, then 6, so
        // 6 is printed and i2 never reaches 10.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
    }

    public void logMessage(boolean z, boolean z2, boolean z3, long j, int i, long j2) {
        // Two fixed strings are passed to mZ.Gx; nothing else happens here.
        mZ.Gx("lpa", "wgUhVIEMnrnk_pN");
    }

    public Object createObjectWithCollections(double d, long j, int i, String str, int i2, String str2, String str3, double d2, long j2) {
        new HashMap();
        new Hashtable();
        new Manifest();
        return new Object();
    }

    public void sumToLimit(long j, float f, int i, double d) {
        new SimpleDateFormat();
        new JarException();
        new JarException();
        int i2 = 0;
        // This is the same capped sum as sumToLimitAndPrint: the totals are 1, 3 and 6, and it
        // breaks at 6, which is printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
    }
}

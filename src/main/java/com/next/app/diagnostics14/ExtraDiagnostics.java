package com.next.app.diagnostics14;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Holds further helpers that build library objects, print fixed data and write fixed messages to
 * the Android debug log. printAfterStringBuilder is the one public method that calls another in
 * the class: it gets a StringBuilder from newStringBuilder and then prints ten strings. The two
 * factory methods return a fresh instance on each call. No method reads its parameters and the
 * class has no fields.
 */
public class ExtraDiagnostics {
    public void allocateManifests(String str, boolean z10, float f10) {
        new JarException();
        new Manifest();
        new Manifest();
        new Hashtable();
    }

    public void idleHashMap(long j10, double d10, float f10, boolean z10, int i10) {
        new HashMap();
        new SimpleDateFormat();
        for (int i11 = 0; i11 < 49; i11++) {
        }
    }

    public void logTimeBranches(double d10) {
        new Manifest();
        new Date();
        new HashMap();
        // The baseline is read once, and each comparison takes a new reading. The equal branch
        // means the same millisecond, the else branch a later one, and the first branch a clock
        // set back between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("gtmVYmXuaY", "GoacxBsXpnujBR");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("XJaQTwvrmQB", "G_xLxplviQn");
        } else {
            Log.d("CPNPnnUKnrdcB", "twDErCYXr");
        }
        // Written after the branch log, whichever branch ran.
        Log.d("GJxoovuSA", "zLRFd");
    }

    public void allocateManifestWithLong(String str, long j10) {
        new Manifest();
    }

    /**
     * Ignores all seven arguments and returns a new, empty StringBuilder each call.
     */
    public StringBuilder newStringBuilder(boolean z10, float f10, boolean z11, long j10, int i10, float f11, String str) {
        return new StringBuilder();
    }

    public void printAfterStringBuilder(String str, float f10, int i10, float f11, double d10) {
        new DecimalFormat();
        new Hashtable();
        try {
            // The Exception is created but not thrown, and there is no return here, so execution
            // continues to the builder call and the list printing.
            new Exception("XdURSWTWjqkE_i");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The constant arguments have no effect, because newStringBuilder always returns an empty
        // builder.
        StringBuilder newStringBuilder = newStringBuilder(true, -0.019008338f, false, 844, 8278, 1.4247034f, "iYu");
        // Prints "String0" through "String9" in insertion order, one per line.
        ArrayList arrayList = new ArrayList();
        for (int i11 = 0; i11 < 10; i11++) {
            arrayList.add("String" + i11);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printMatrixAgain(int i10, float f10, String str, double d10, int i11, float f11, boolean z10) {
        new HashMap();
        // Prints the 3-by-4 product table (row+1)*(col+1): "1 2 3 4 ", "2 4 6 8 ", "3 6 9 12 ",
        // one row per line.
        int[][] iArr = new int[3][4];
        for (int i12 = 0; i12 < 3; i12++) {
            for (int i13 = 0; i13 < 4; i13++) {
                iArr[i12][i13] = (i12 + 1) * (i13 + 1);
                System.out.print(iArr[i12][i13] + " ");
            }
            System.out.println();
        }
    }

    public Object newPlaceholderObject(double d10, float f10, String str) {
        new Hashtable();
        new HashMap();
        new DecimalFormat();
        // Each call returns a distinct Object, so results compare unequal by identity.
        return new Object();
    }

    public void allocateSimpleFormat(float f10, long j10, String str, float f11, boolean z10, String str2, int i10, boolean z11, int i11) {
        new SimpleDateFormat();
    }

    public void noOp(String str, boolean z10) {
    }

    private void privateRethrowLong(long j10, long j11, double d10, double d11, double d12, int i10) {
        new JarException();
        try {
            // Constructing the Exception does not throw, so this method returns normally.
            new Exception("nzIuyDYRM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpWithParams(float f10, boolean z10, long j10, int i10, double d10) {
    }

    public void allocateHashtableList(float f10, String str) {
        new ArrayList();
        new Hashtable();
    }

    public void logDelayedMessage(double d10, long j10, long j11, int i10, float f10, float f11, long j12) {
        // Writes one fixed debug log line; the seven arguments are not used.
        Log.d("wllajCnQm", "MVPTEoQP");
    }
}

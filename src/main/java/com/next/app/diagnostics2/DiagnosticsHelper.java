/*
 * Prints fixed patterns to standard output and writes Android debug log lines. There are no
 * fields, so each call works only on locals it creates itself and nothing is shared between calls.
 * The printing methods build a 3-by-4 multiplication grid and print it row by row. Some also print
 * every element of a Stack or ArrayList that a helper-driven loop fills. Several methods read
 * System.currentTimeMillis more than once and log one of three messages, depending on how a later
 * read compares with the first. checkClockAndReturnObject is the only method that calls another
 * method of this class, createCollections, before its clock check.
 */
package com.next.app.diagnostics2;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    /**
     * Creates a JarException with no detail message and three empty Manifest objects, all held
     * only in locals, so nothing built here outlives the call.
     */
    private void createEmptyManifests(long l, int i, float f, long j, int i2, String str, long l2, float f2) {
        JarException jarException = new JarException();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
    }

    /**
     * Prints the grid first and only then writes one debug log line.
     */
    private void printMatrixAndLog(String str, float f, float f2, double d) {
        HashMap hashMap2 = new HashMap();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        JarException jarException2 = new JarException();
        Manifest manifest2 = new Manifest();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        int[][] iArr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds (row+1)*(col+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12. The largest value is 3*4 = 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                // Each call gets one cell value, a fresh StringBuilder, a single-space separator
                // and System.out. That makes twelve calls in all.
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            // Ends the row after its fourth cell, giving three output lines.
            System.out.println();
        }
        for (int i3 = 0; i3 < 99; i3++) {
        }
        Log.d("D", "DXUCWUcuXr");
    }

    /**
     * Prints the elements of a Stack filled by the loop below in pop order, then logs one of three
     * clock messages. It returns a new empty String.
     */
    public String printStackAndCheckClock(boolean z, float f) {
        JarException jarException3 = new JarException();
        HashMap hashMap2 = new HashMap();
        JarException jarException4 = new JarException();
        Stack stack2 = new Stack();
        // The counter is set to whatever Ux_2.iO returns for the current index and stack. The loop
        // exits only once that value is 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack2, i, 1)) {
        }
        // Pops until the stack is empty, so elements print last-pushed first and the stack ends
        // empty. Each element is cast to String, and any other type would throw
        // ClassCastException.
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
        // Takes a baseline time. The first branch runs only if the wall clock moved backwards
        // before the next read, and the second only if that read lands in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("uCcFzxOUrrW", "e_UK");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("i_tHiCMUt_eVFBa", "YLEEKNto");
        } else {
            Log.d("wW", "irOmnaLUX");
        }
        return new String();
    }

    public void allocateDummyObjects(boolean z, double d, String str, long j, float f, long j2, float f2) {
        JarException jarException2 = new JarException();
        Date date2 = new Date();
        HashMap hashMap2 = new HashMap();
    }

    /**
     * Runs the same three-way clock comparison as printStackAndCheckClock. It then always writes
     * one more debug line, whichever branch ran.
     */
    public void checkClockAndLog(double d, double d2, String str, boolean z, long j, int i) {
        JarException jarException2 = new JarException();
        ArrayList arrayList3 = new ArrayList();
        Manifest manifest2 = new Manifest();
        ArrayList arrayList4 = new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("p", "ErURFb");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("T", "HgKEIxtJCcjK");
        } else {
            Log.d("vjxaUZkoT", "PzajqdRDWZu");
        }
        Log.d("YM", "bE_PavQuOhqTXJg");
    }

    public void runEmptyLoop(boolean z, boolean z2, int i, String str) {
        Hashtable hashtable2 = new Hashtable();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        for (int i2 = 0; i2 < 84; i2++) {
        }
    }

    /**
     * Calls createCollections, then runs the clock comparison, and returns a new Object. Each call
     * therefore hands back a distinct instance.
     */
    public Object checkClockAndReturnObject(double d, String str, String str2, int i) {
        try {
            // Created only; never thrown.
            new Exception("umWUWLPwpl");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        createCollections();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("dbdqMBOFaJ", "bsFOLIzvnuUQjOt");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("rlXtbfZ_Ca", "MtOGNQ_emON");
        } else {
            Log.d("YOEQCmJR", "gILMIQgnA");
        }
        return new Object();
    }

    public void createDummyCollections(String str, int i, long j, String str2) {
        Hashtable hashtable2 = new Hashtable();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
    }

    /**
     * Creates an empty Hashtable and HashMap. checkClockAndReturnObject calls this method, so
     * anything added here also runs on that path.
     */
    public void createCollections() {
        Hashtable hashtable2 = new Hashtable();
        HashMap hashMap2 = new HashMap();
    }

    /**
     * Prints the grid first and then every element of a list filled by a helper-driven loop.
     */
    public void printMatrixAndList(int i, String str, long j, long j2, int i1, double d, String str2) {
        ArrayList arrayList2 = new ArrayList();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        Manifest manifest3 = new Manifest();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        Manifest manifest4 = new Manifest();
        for (int i2 = 0; i2 < 80; i2++) {
        }
        int[][] iArr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        ArrayList arrayList3 = new ArrayList();
        // The counter becomes the value fi.iO returns for the current index and list. The loop
        // exits once it reaches 10 or more.
        for (int i5 = 0; i5 < 10; i5 = fi.iO("String", i5, arrayList3, i5, 1)) {
        }
        // Walks the list from index 0 upward and casts each element to String, so a non-String
        // element would throw ClassCastException.
        Iterator it = arrayList3.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * The body is empty, so any arguments, null strings included, are accepted and nothing
     * happens.
     */
    public void noOpWithLongString(long j, String str, float f, String str2) {
    }

    public void noOpWithLongDouble(long j, double d) {
    }

    public void allocateHashMap(long j, String str, double d, String str2, boolean z, int i, double d2, int i2) {
        HashMap hashMap2 = new HashMap();
    }

    public void noOpWithMixedArgs(long j, String str, int i, long j2, boolean z, int i2) {
    }
}

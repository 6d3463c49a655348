/*
 * Prints small fixed data sets to standard output and writes fixed messages to the Android debug
 * log. Other methods only build library objects or run loops a set number of times. No method
 * reads its parameters and the class has no fields, so calls can come in any order and each
 * printing method writes the same lines on every call. The printed data is a ten-entry string
 * list, a 3-by-4 product table, or a running sum of odd numbers, each written line by line.
 */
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

public class CollectionDumper {
    public void allocateDecimalFormat(int i10, int i11, boolean z10, String str) {
        new DecimalFormat();
        new JarException();
        new Manifest();
    }

    public void allocateLoopNoise(boolean z10, String str, double d10, int i10, double d11, double d12) {
        new ArrayList();
        new DecimalFormat();
        new Manifest();
        for (int i11 = 0; i11 < 89; i11++) {
        }
    }

    public void allocateManifest(String str, long j10, double d10, int i10, long j11) {
        new Manifest();
    }

    public void allocateArrayLists(int i10, String str, String str2, boolean z10) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new SimpleDateFormat();
    }

    public void allocateHashMapFormat(String str, long j10, float f10, boolean z10) {
        new DecimalFormat();
        new HashMap();
    }

    public void idleLoop(boolean z10, String str) {
        for (int i10 = 0; i10 < 5; i10++) {
        }
    }

    public void logHashtableDate(boolean z10, long j10, String str) {
        new Hashtable();
        new Manifest();
        new Date();
        Log.d("SHoKghLrrJ", "YtAZSXpZ");
    }

    public void printMatrixWithLog(float f10, double d10, boolean z10, String str, String str2, long j10) {
        new DecimalFormat();
        new Hashtable();
        new Manifest();
        new ArrayList();
        new DecimalFormat();
        Log.d("Pt_wjscgIguohP", "IXqVadSwXwAKOL");
        // Fills a 3-row, 4-column table with (row+1)*(col+1) and prints each value as it is
        // stored, followed by a space. The rows read "1 2 3 4 ", "2 4 6 8 " and "3 6 9 12 ".
        int[][] iArr = new int[3][4];
        for (int i10 = 0; i10 < 3; i10++) {
            for (int i11 = 0; i11 < 4; i11++) {
                iArr[i10][i11] = (i10 + 1) * (i11 + 1);
                System.out.print(iArr[i10][i11] + " ");
            }
            // Ends the row after its four values; without it all twelve values would print on one
            // line.
            System.out.println();
        }
    }

    public void printListAndCompareTime(int i10, float f10, double d10) {
        // Adds "String0" through "String9" in order. ArrayList iteration keeps insertion order, so
        // the lines print in that order.
        ArrayList arrayList = new ArrayList();
        for (int i11 = 0; i11 < 10; i11++) {
            arrayList.add("String" + i11);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The clock is read once here, and each comparison below takes a fresh reading. The equal
        // branch runs when both readings fall in the same millisecond, and the else branch runs
        // once a millisecond boundary passes. The first branch runs only if the system clock is
        // set back between the two reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("YPOwnCmIGMAdfvc", "dFK");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("SPBkbdpL", "fmMFJtmIf");
        } else {
            Log.d("lC", "m_VyN_pYAvSdBb");
        }
        try {
            // Creating an Exception object does not throw it, so execution reaches the return and
            // the method ends normally.
            new Exception("cCgFjsGvWMqO");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same ten lines as printList; none of the nine parameters affect the output.
     */
    public void printStringList(double d10, int i10, int i11, int i12, int i13, double d11, boolean z10, boolean z11, long j10) {
        ArrayList arrayList = new ArrayList();
        for (int i14 = 0; i14 < 10; i14++) {
            arrayList.add("String" + i14);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void sumOddNumbers(long j10, double d10) {
        new SimpleDateFormat();
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        // Adds each odd number from 1 to 10 to the total and prints the total after each addition:
        // 1, 4, 9, 16, 25.
        int i10 = 0;
        for (int i11 = 1; i11 <= 10; i11++) {
            if (i11 % 2 != 0) {
                i10 += i11;
                System.out.println(i10);
            }
        }
    }

    public void rethrowAfterLoop(int i10, boolean z10, String str, long j10, double d10, long j11, double d11, long j12) {
        for (int i11 = 0; i11 < 42; i11++) {
        }
        try {
            new Exception("MRZECdhymfTZO");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the list "String0" to "String9" and prints one entry per line in insertion order.
     */
    public void printList() {
        ArrayList arrayList = new ArrayList();
        for (int i10 = 0; i10 < 10; i10++) {
            arrayList.add("String" + i10);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Produces the same output as printList; the arguments are ignored.
     */
    public void printStringListWithArgs(boolean z10, float f10, long j10, String str, float f11, float f12, int i10, String str2) {
        ArrayList arrayList = new ArrayList();
        for (int i11 = 0; i11 < 10; i11++) {
            arrayList.add("String" + i11);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }
}

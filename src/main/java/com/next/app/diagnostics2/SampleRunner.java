/*
 * Prints small fixed outputs to standard output: a HashMap's entries, a Stack's elements, a 3-by-4
 * multiplication grid and running sums of odd numbers. The class has no fields, and no method
 * calls another method of the class. Calls therefore share no state and can come in any order. The
 * collections that get printed are filled by loops whose counters advance through helper return
 * values. Several methods construct an Exception inside a try block whose catch wraps any
 * exception in a RuntimeException.
 */
package com.next.app.diagnostics2;

import maps.MapHelpers;

import app.diag.AppUtils;

import helpers.ComposeHelpers;

import android.util.Log;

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

public class SampleRunner {

    private void createLogAndCollections(double d, long j, int i) {
        Manifest manifest2 = new Manifest();
        ArrayList arrayList2 = new ArrayList();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Hashtable hashtable2 = new Hashtable();
        Log.d("ZzROYgA", "eldZhwisgvg_jw");
    }

    public void throwWrappedException(String str, float f, int i, float f2, long j, double d, long j2, float f3) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        try {
            // Created only; never thrown.
            new Exception("PsObtwGyBX");
            // Returns from inside the try, so a normal call ends here and never reaches the catch.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatters(double d, String str, long j, double d2, long j2, String str2, int i, long j3, String str3) {
        Hashtable hashtable2 = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        for (int i2 = 0; i2 < 60; i2++) {
        }
    }

    /**
     * Prints three things in a fixed order: the HashMap's entries, then the Stack's elements, then
     * the grid.
     */
    public void printMapStackAndMatrix(float f, boolean z, float f2, String str, double d, float f3, boolean z2, int i, float f4) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap2 = new HashMap();
        // Each pass builds a key from the text "Key" and the counter with
        // ComposeHelpers.appendInt. It passes that key, the map and the counter to
        // MapHelpers.putAndIncrement, whose return value becomes the next counter. The loop ends
        // once that value is 10 or more.
        for (int i2 = 0; i2 < 10; i2 = MapHelpers.putAndIncrement(i2, hashMap2, ComposeHelpers.appendInt("Key", i2), i2, 1)) {
        }
        // HashMap iteration does not follow insertion order, so entries can print in any order.
        // Each entry prints through its toString, which for a HashMap entry is key=value.
        Iterator it = hashMap2.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Stack stack = new Stack();
        // Uses the same counter pattern as the map loop: Ux_2.iO's return value for the index and
        // stack becomes the next index.
        for (int i3 = 0; i3 < 10; i3 = Ux_2.iO("String", i3, stack, i3, 1)) {
        }
        // Popping prints the last-pushed element first and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] iArr = new int[3][4];
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                // For example, row index 2 and column index 3 give 3*4 = 12, the bottom-right
                // cell.
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSum(float f, double d, int i, long j) {
        Date date2 = new Date();
        JarException jarException2 = new JarException();
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            // For i3 from 1 to 10, i3 % 2 is nonzero only for odd values, so 2, 4, 6, 8 and 10 add
            // nothing.
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    public void rethrowWrapped(float f, double d, long j) {
        try {
            // Created only; never thrown.
            new Exception("lR");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createDateAndList(boolean z, long j, String str, float f, int i, boolean z2, long j2) {
        Date date2 = new Date();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        ArrayList arrayList2 = new ArrayList();
    }

    public void createFormatAndDate(int i) {
        DecimalFormat decimalFormat2 = new DecimalFormat();
        Hashtable hashtable2 = new Hashtable();
        Date date2 = new Date();
    }

    /**
     * Prints a Stack's elements in pop order and returns a new Object.
     */
    public Object printStackAndReturnObject(float f, double d, double d2, String str, float f2, double d3, String str2, int i, float f3) {
        HashMap hashMap10 = new HashMap();
        HashMap hashMap11 = new HashMap();
        HashMap hashMap12 = new HashMap();
        HashMap hashMap13 = new HashMap();
        HashMap hashMap14 = new HashMap();
        HashMap hashMap15 = new HashMap();
        HashMap hashMap16 = new HashMap();
        HashMap hashMap17 = new HashMap();
        HashMap hashMap18 = new HashMap();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        JarException jarException2 = new JarException();
        Stack stack = new Stack();
        // The loop stops once Ux_2.iO returns 10 or more for the current index and stack.
        for (int i2 = 0; i2 < 10; i2 = Ux_2.iO("String", i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Object();
    }

    public void rethrowAfterLoop(long j, float f, float f2, double d, String str, int i, double d2, double d3, long j2) {
        int i2;
        try {
            // Created only; never thrown.
            new Exception("JKa_q_D");
            // i2 is assigned inside the try, and the catch always throws. That lets the compiler
            // treat i2 as definitely assigned for the loop below.
            i2 = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts on from the 0 set in the try up to 75.
        for (; i2 < 76; i2++) {
        }
    }

    public void createManifest(boolean z) {
        Manifest manifest = new Manifest();
    }

    public void noOpWithBoolean(long j, String str, boolean z, int i, double d, long j2, String str2) {
    }

    public void runCountingLoop() {
        for (int i = 0; i < 88; i++) {
        }
    }

    /**
     * Runs four passes, 0 through 3. No argument changes the count.
     */
    public void runShortLoop(float f, boolean z, boolean z2, int i, int i2, double d, double d2, long j) {
        for (int i3 = 0; i3 < 4; i3++) {
        }
    }
}

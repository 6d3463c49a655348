/*
 * Collects formatting-related probes: a default date formatter factory, a current-time Date
 * factory, a bounded self-recursion, an odd-number running sum and a 3x4 product grid written to
 * standard output. The methods share no fields. createDateFormat is the only method that calls
 * another one in the class, and selfRecurse calls itself at most once.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.aZi;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {
    private void checkFormatting(double d, String str, float f, double d2) {
        new DecimalFormat();
        new JarException();
    }
    public void logTag(boolean z, int i, int i2, double d, boolean z2) {
        Log.d("sXqxlgzDVqol", "WrhaKAyrOW");
    }
    private void initFormatters(double d, int i, String str, boolean z, long j, float f, double d2, float f2, int i2) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        new SimpleDateFormat();
    }
    public void emptyHandler(double d, double d2, long j, String str) {
    }
    public void buildLists(float f, int i, long j, long j2, float f2) {
        new ArrayList();
        new DecimalFormat();
    }
    public Date currentDate() {
        new Date();
        // Returns a new Date set to the moment of this allocation, so two calls can differ by the
        // elapsed milliseconds.
        return new Date();
    }
    public void initDateFormats(String str) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
    }
    public void selfRecurse(int i, String str, int i2, boolean z, float f, boolean z2, float f2, String str2) {
        new SimpleDateFormat();
        // Any first argument other than 8691 triggers exactly one nested call with 8691. That call
        // skips this branch, so recursion depth never exceeds two.
        if (i != 8691) {
            selfRecurse(8691, "eKQEAMT", 6134, true, -3.4518623f, false, 5.4166303f, "YuPA");
        }
        for (int i3 = 0; i3 < 70; i3++) {
        }
    }
    public SimpleDateFormat createDateFormat(float f, float f2, int i, boolean z, boolean z2, boolean z3, long j, float f3, double d) {
        // Runs before the formatter is created; the returned SimpleDateFormat has the default
        // locale pattern and is new on each call.
        emptyHandler(1.954444408194048d, -1.8758369461815323d, 156L, "BfWvEwL");
        return new SimpleDateFormat();
    }
    public void sumOddNumbers(String str, double d, double d2, String str2, double d3, long j, boolean z, boolean z2) {
        new Date();
        new SimpleDateFormat();
        Log.d("kVjvg", "S_SeukBClgMTaB");
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                // Running totals print as 1, 4, 9, 16, 25, since the odd numbers 1 to 9 are
                // summed.
                i += i2;
                System.out.println(i);
            }
        }
    }
    public void invokeLibraryInit(String str) {
        aZi.sx();
    }
    public void countLoop(String str, long j, int i) {
        new JarException();
        new Manifest();
        new SimpleDateFormat();
        for (int i2 = 0; i2 < 86; i2++) {
        }
    }
    public void touchManifest(float f, double d, int i, boolean z, long j) {
        new Manifest();
    }
    public String printGridToString(boolean z, long j, int i, boolean z2) {
        new DecimalFormat();
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                int[] row = grid[i2];
                int i4 = i2 + 1;
                int i5 = i3 + 1;
                // Fills cell [i2][i3] with (i2+1)*(i3+1); for example the cell grid[1][2] is 2*3 =
                // 6.
                row[i3] = i4 * i5;
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[i2][i3], " ", out);
            }
            System.out.println();
        }
        // The grid goes only to standard output; the caller receives a new empty string, not the
        // grid text.
        return new String();
    }
}

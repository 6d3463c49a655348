/*
 * Provides routines that print to standard output, namely a 3-by-4 product grid, running totals of
 * odd numbers and the items of a helper-built list. Other routines write fixed Android debug log
 * lines after comparing successive clock readings. Some methods begin by calling external helpers
 * such as ReloadHelper.reload or acZ.gX, and others only construct standard-library objects. No
 * fields exist and no method calls another in this class, so the methods can be called in any
 * order.
 */
package com.next.app.diagnostics5;

import HashUtils.ReloadHelper;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class SequenceRunner {
    private void createScratchManifests() {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        java.util.jar.JarException j = new java.util.jar.JarException();
        java.util.List<String> temp = new java.util.ArrayList<>();
    }

    private void createFormatAndDate(boolean b, long l, String s) {
        DecimalFormat df = new DecimalFormat();
        Date d = new Date();
    }

    public void printReloadedMatrix(long l, int i, double d,
                                    float f, double d2, double d3, String s, boolean b) {
        // ReloadHelper.reload runs before the grid, so if it throws, nothing is printed.
        ReloadHelper.reload();
        // Each cell is (row+1)*(column+1), so the printed rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object createObjectAndException(long l, boolean b, boolean b2, double d, long l2, double d2, double d3, String s, double d4) {
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.jar.JarException j2 = new java.util.jar.JarException();
        // Returns a new plain Object, distinct from any earlier result.
        return new Object();
    }

    public void logTimeAndFormat(double d, int i, boolean b, double d2, int i1, long l, int i2, String s, int i3) {
        SimpleDateFormat s1 = new SimpleDateFormat();
        SimpleDateFormat s2 = new SimpleDateFormat();
        SimpleDateFormat s3 = new SimpleDateFormat();
        SimpleDateFormat s4 = new SimpleDateFormat();
        SimpleDateFormat s5 = new SimpleDateFormat();
        SimpleDateFormat s6 = new SimpleDateFormat();
        SimpleDateFormat s7 = new SimpleDateFormat();
        SimpleDateFormat s8 = new SimpleDateFormat();
        Date d1 = new Date();
        // t1 is the reference reading, and each condition below takes its own later reading, so
        // the two tests compare t1 against different values.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock stepped backwards between readings, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t1) {
            Log.d("Aj", "SjLDXgaCk");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("aLTdfRIU", "oAjNbIbfGDUJjk");
        } else {
            Log.d("mf_EtujUUtKGB_V", "ZZOL_IHnYwQltK");
        }
        // Logged on every call, after whichever branch ran.
        Log.d("CuhN", "atlrJbEhtClk");
    }

    public void printOddSums(float f, String s, long l, String s1, boolean b, long l2) {
        // Only odd i are added, so the totals are 1, 4, 9, 16 and 25. A total is printed after
        // each addition, giving five lines, each the square of how many odd numbers have been
        // added so far.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void printThreeSums(int i, double d, boolean b) {
        java.util.List<String> list = new java.util.ArrayList<>();
        java.util.Map<String, Integer> map = new java.util.HashMap<>();
        DecimalFormat df = new DecimalFormat();
        java.util.Map<String, Integer> map2 = new java.util.HashMap<>();
        // The three loops are identical and each starts its counter at 0, so no total carries over
        // and the method prints 1, 4, 9, 16, 25 three times, fifteen lines in all. The locals b1
        // and b2 are ints, separate from the boolean parameter b.
        int a = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                a += j;
                System.out.println(a);
            }
        }
        int b1 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                b1 += j;
                System.out.println(b1);
            }
        }
        int b2 = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                b2 += j;
                System.out.println(b2);
            }
        }
    }

    public void logDateEvent(long l) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d("Hwq", "iuaXaZQd_w_mD");
    }

    public void printMatrixAndList(double d, boolean b, int i, String s,
                                   double d1,
                                   boolean b2,
                                   boolean b3,
                                   float f,
                                   String s1) {
        Date date = new Date();
        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
        java.util.ArrayList<String> list;
        // The list comes from Gx_2.Gx; if it is null, the for-each that prints it throws
        // NullPointerException once execution reaches it.
        list = Gx_2.Gx("NgowAEd", "Za_N_RttX");
        // k advances only through the value returned by fi.iO, which also receives the list; the
        // loop ends once that value reaches 10.
        for (int k = 0; k < 10; k = fi.iO("String", k, list, k, 1)) {
        }
        // Prints the items in list order, including any that Gx_2.Gx placed there before the loop
        // ran.
        for (String k : list) {
            System.out.println(k);
        }
    }

    public void runAnimationHelper(float f, boolean b,
                                   boolean b2,
                                   long l,
                                   int i,
                                   float f2,
                                   float f3,
                                   double d,
                                   double d2) {
        // The whole body is this one call, so its outcome and any exception come from acZ.gX.
        acZ.gX();
    }

    public void pauseMedium(int i, boolean b) {
        Date date = new Date();
        // The body is empty; 5 * 17 = 85 passes follow the construction of the Date.
        for (int j = 0; j < 5 * 17; j++) {
        }
    }

    public void createTable(float f, double d, long l) {
        Hashtable<String, Integer> table = new Hashtable<>();
    }

    public void createDate(boolean b, double d) {
        Date date = new Date();
    }

    public void createExceptions(String s) {
        java.util.jar.JarException j1 = new java.util.jar.JarException();
        java.util.jar.JarException j2 = new java.util.jar.JarException();
        java.util.jar.JarException j3 = new java.util.jar.JarException();
        java.util.jar.JarException j4 = new java.util.jar.JarException();
        java.util.jar.JarException j5 = new java.util.jar.JarException();
        java.util.jar.JarException j6 = new java.util.jar.JarException();
        java.util.jar.JarException j7 = new java.util.jar.JarException();
    }
}

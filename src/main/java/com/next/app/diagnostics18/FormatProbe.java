/*
 * Groups logging, clock-checking and table-printing routines whose results depend only on
 * constants and the clock, never on their arguments. Several methods read System.currentTimeMillis
 * twice and log one fixed pair under one of three tags, chosen by whether the second reading is
 * earlier than, equal to or later than the first. Three methods fill a 3-by-4 int table with
 * row-times-column products and pass each cell to AppUtils.appendAndPrint. printMatrixAndRunChain
 * starts a fixed chain through createFormatsAndDelegate, logClockAndDelegate and
 * logClockDifference, and createSentinel runs checkClockTwice before it returns. No fields hold
 * state between calls.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatProbe {
    public void logClockState(boolean z, float f, float f2, float f3, boolean z2, long j, int i, String str, float f4) {
        new JarException();
        Log.d("Sd", "oodxwDlVuiUlJu");
        // Two clock readings pick the branch. The second is less than the first only if the system
        // clock was set back between the reads. They are equal when both fall in the same
        // millisecond, for example 1000 and 1000. Otherwise the last branch runs, for example 1000
        // then 1001.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("yDVqIGi", "qX");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("fcxofiZxMVqytdt", "FOLlYIT_ozLvTY");
        } else {
            Log.d("TmvYVRgw", "s_ThKCpQoDwKt");
        }
        Log.d("Qn_OylJWmJLRu", "OUew");
    }

    public void rethrowAsRuntime(float f, float f2, boolean z, boolean z2, long j, boolean z3, double d, int i) {
        new ArrayList();
        // Constructing an Exception does not throw it, so the catch runs only if building that
        // object fails. Such a failure is wrapped in an unchecked RuntimeException, so the method
        // needs no throws clause.
        try {
            new Exception("p_Bmm_DowTBpD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object createSentinel(String str, int i, int i2, float f, boolean z) {
        // The double clock check runs first, and its returned Object is discarded. The caller gets
        // a separate new Object.
        checkClockTwice(291);
        return new Object();
    }

    public void printMultiplicationTable(long j, long j2, boolean z, double d, double d2, double d3, long j3) {
        new Hashtable();
        new JarException();
        // Array.newInstance with dimensions 3 and 4 builds an int[3][4], returned as Object and
        // cast. Every cell starts at zero until the loop writes it.
        int[][] iArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                // i3 is both the next column index and the column multiplier, so cell [i][i2] gets
                // (i+1)*(i2+1). For row 1, column 2 that is 2*3=6, and the last cell is 3*4=12.
                int i3 = i2 + 1;
                iArr2[i2] = (i + 1) * i3;
                // Each cell is handed to AppUtils.appendAndPrint right after it is written, with a
                // fresh StringBuilder, a space and System.out. The println after the inner loop
                // ends each row of four.
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2 = i3;
            }
            System.out.println();
        }
    }

    public void printMultiplicationTableChecked(int i, String str, boolean z, String str2, String str3, boolean z2, double d, int i2, int i3) {
        try {
            // This uses the same wrap-and-rethrow guard as rethrowAsRuntime. The table below is
            // built and printed only if the guard completes.
            new Exception("Die");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] iArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < 4) {
                int[] iArr2 = iArr[i4];
                int i6 = i5 + 1;
                iArr2[i5] = (i4 + 1) * i6;
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i4][i5], " ", System.out);
                i5 = i6;
            }
            System.out.println();
        }
    }

    public void rethrowAfterLoop(double d, int i, float f, boolean z, int i2, String str, double d2) {
        new HashMap();
        new Date();
        // The loop body is empty; it only counts i3 from 0 to 93 before the guarded Exception
        // construction.
        for (int i3 = 0; i3 < 94; i3++) {
        }
        try {
            new Exception("S");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat createDateFormatter(double d, String str, int i, double d2, int i2, int i3, boolean z, int i4, double d3) {
        new ArrayList();
        new SimpleDateFormat();
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("HVxUgQppSGjlZH", "LHjEHfssv");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("qL", "nIjhpEdrWzCK");
        } else {
            Log.d("RGMG", "WuSg");
        }
        // The formatter built earlier is dropped. The caller receives a second, separate
        // SimpleDateFormat with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void logFixedMessage(float f, long j, boolean z, int i, String str, float f2, long j2, long j3) {
        Log.d("Bq", "FmRW");
    }

    public Object checkClockTwice(int i) {
        new Manifest();
        // The first three-way comparison is logged before an empty two-pass loop.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("PTgrb", "pRKaTJSM");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("TAZW", "EUxZpClrQaLVm");
        } else {
            Log.d("Cq_MaS", "dpEuaqlQiK");
        }
        for (int i2 = 0; i2 < 2; i2++) {
        }
        // A fresh baseline is read here instead of reusing the first one. The two comparisons are
        // independent, so they can log different branches.
        long jCurrentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis2) {
            Log.d("JPvJdPxb", "cPySL_lrCogj");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis2) {
            Log.d("RRGautrcPfu", "pSXKooluqW");
        } else {
            Log.d("TUljC", "zwNqqGeGT");
        }
        return new Object();
    }

    public void logClockDifference(int i, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("YeMuKrnW_q", "edPazRYfBi");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("mdWXtcuFmLS", "QSzfrBZ");
        } else {
            Log.d("M_qnzJj", "g_gjacOOfJK_p");
        }
    }

    public void printMatrixAndRunChain(boolean z) {
        new Hashtable();
        new DecimalFormat();
        new DecimalFormat();
        int[][] iArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                iArr2[i2] = (i + 1) * i3;
                AppUtils.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", System.out);
                i2 = i3;
            }
            System.out.println();
        }
        // The table is printed before this call. The chain then runs logClockAndDelegate and
        // logClockDifference, so each call of this method ends with exactly two clock-comparison
        // log lines.
        createFormatsAndDelegate(1179, 3.865532970846412d, 1.037904992978091d, 1.5730941f, -58, 8527L, "ujqamgx_q");
    }

    public void logClockAndDelegate(boolean z) {
        new Date();
        new ArrayList();
        new JarException();
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("WiDu_fZlhb", "EOSSdResAGs");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("WtPnRj", "NuPMjN");
        } else {
            Log.d("Bu", "idGuCoWoEcQxk");
        }
        // logClockDifference does not read the fixed code or string, so only its own clock
        // readings decide which line it logs.
        logClockDifference(1369, "OigHEk_bc");
    }

    public void createFormatsAndDelegate(int i, double d, double d2, float f, int i2, long j, String str) {
        new JarException();
        new Hashtable();
        new JarException();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        for (int i3 = 0; i3 < 4; i3++) {
        }
        // The nine DecimalFormat objects and the other objects above are dropped before control
        // moves on with the flag set to true.
        logClockAndDelegate(true);
    }

    public Object createEmptyObject(boolean z, float f, double d, String str, int i) {
        // Each call returns a distinct Object, so two results are never equal by identity.
        return new Object();
    }
}

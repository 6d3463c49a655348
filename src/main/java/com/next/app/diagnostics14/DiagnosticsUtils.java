/*
 * Groups more printing and logging helpers of the same kinds: running sums of odd numbers, a
 * 3-by-4 product table, a ten-string list, clock comparisons logged to the Android debug log, and
 * factories that return a new SimpleDateFormat or Date. invokeRethrowAndLog is the only method
 * that calls another method of the class. It runs rethrowAsRuntime first and writes its log line
 * only after that call returns. No method reads its parameters and the class holds no fields, so
 * calls are independent of one another.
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

public class DiagnosticsUtils {
    public void sumOddAndRethrow(double d10, boolean z10, int i10, float f10, float f11, float f12) {
        // Running total of the odd numbers 1, 3, 5, 7, 9, printed after each addition as 1, 4, 9,
        // 16, 25.
        int i11 = 0;
        for (int i12 = 1; i12 <= 10; i12++) {
            if (i12 % 2 != 0) {
                i11 += i12;
                System.out.println(i11);
            }
        }
        try {
            // The Exception is only constructed, not thrown, so control reaches the return.
            new Exception("RXuGl");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printCollectedStrings(double d10, boolean z10, boolean z11, double d11) {
        new ArrayList();
        new Manifest();
        new DecimalFormat();
        // Builds "String0" through "String9" and prints them in insertion order, one per line. The
        // debug log line below is written only after all ten are printed.
        ArrayList arrayList = new ArrayList();
        for (int i10 = 0; i10 < 10; i10++) {
            arrayList.add("String" + i10);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d("foWe", "Lex");
    }

    public void logTimeComparison(String str) {
        // The first reading is the baseline, and each branch test takes a new reading. Same
        // millisecond gives the equal branch, and a later millisecond gives the else branch. The
        // first branch needs the system clock to move backwards between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("UcZqvzPKcWHSx", "hfLxAh");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("jBym", "mnk");
        } else {
            Log.d("j", "NAPxP");
        }
        // These two log lines are written after whichever branch ran, in this order.
        Log.d("gfYoQrkHLWWn", "Z");
        Log.d("IbUgx", "gAUvzJ");
    }

    public void printOddRunningSums(long j10, float f10, boolean z10, double d10, String str, int i10, long j11, double d11) {
        new Date();
        new DecimalFormat();
        // Same odd-number running sum as sumOddAndRethrow: prints 1, 4, 9, 16, 25.
        int i11 = 0;
        for (int i12 = 1; i12 <= 10; i12++) {
            if (i12 % 2 != 0) {
                i11 += i12;
                System.out.println(i11);
            }
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call. Callers get
     * separate instances, which matters because SimpleDateFormat is not thread-safe.
     */
    public SimpleDateFormat newDateFormatter(float f10, float f11, int i10, String str, float f12, boolean z10, int i11, float f13) {
        new JarException();
        return new SimpleDateFormat();
    }

    public void allocateUnusedObjects(boolean z10, boolean z11, long j10, double d10, String str, boolean z12, long j11, String str2) {
        new Date();
        new HashMap();
    }

    public void printMatrix(int i10, boolean z10, double d10) {
        // Prints the 3-by-4 table of (row+1)*(col+1), one row per line: "1 2 3 4 ", "2 4 6 8 ", "3
        // 6 9 12 ".
        int[][] iArr = new int[3][4];
        for (int i11 = 0; i11 < 3; i11++) {
            for (int i12 = 0; i12 < 4; i12++) {
                iArr[i11][i12] = (i11 + 1) * (i12 + 1);
                System.out.print(iArr[i11][i12] + " ");
            }
            System.out.println();
        }
    }

    public void allocateTemps(double d10, String str, long j10, float f10, float f11) {
        new Hashtable();
        new JarException();
    }

    public void createDate(String str, String str2, float f10, int i10, long j10, int i11) {
        new Date();
    }

    public void rethrowAsRuntime(String str, float f10) {
        new JarException();
        for (int i10 = 0; i10 < 95; i10++) {
        }
        try {
            // Constructing the Exception does not throw, so the method returns normally after the
            // loop.
            new Exception("Y");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGridTable(float f10, boolean z10) {
        new ArrayList();
        new HashMap();
        new Hashtable();
        new DecimalFormat();
        // Same product table as printMatrix, printed row by row with a trailing space after each
        // value.
        int[][] iArr = new int[3][4];
        for (int i10 = 0; i10 < 3; i10++) {
            for (int i11 = 0; i11 < 4; i11++) {
                iArr[i10][i11] = (i10 + 1) * (i11 + 1);
                System.out.print(iArr[i10][i11] + " ");
            }
            System.out.println();
        }
    }

    public void invokeRethrowAndLog(boolean z10, long j10, boolean z11, float f10) {
        new DecimalFormat();
        new Manifest();
        // rethrowAsRuntime returns normally, so the log line below is reached. If it threw, the
        // RuntimeException would propagate out and skip the log.
        rethrowAsRuntime("zUNOcC", -0.1600284f);
        Log.d("BeOwEjj_nChdxzE", "gkiSNXtdBn");
    }

    public Date newDate(double d10, boolean z10) {
        // The Date holds the current time at the moment of the call; the arguments do not affect
        // it.
        return new Date();
    }

    public void printOddArrayAndList(int i10, String str, double d10, int i11, float f10) {
        new SimpleDateFormat();
        // Only odd entries of {1, 2, 3, 4, 5} are printed, giving 1, 3, 5. The ten list strings
        // follow them.
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i12 = 0; i12 < 5; i12++) {
            int i13 = iArr[i12];
            if (i13 % 2 != 0) {
                System.out.println(i13);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (int i14 = 0; i14 < 10; i14++) {
            arrayList.add("String" + i14);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        try {
            new Exception("kcdS_TMS");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

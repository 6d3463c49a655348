/*
 * Gathers routines that print arithmetic sequences, a 3-by-4 product table and the contents of a
 * Stack to standard output. Others log fixed pairs through android.util.Log or wrap
 * construction-time failures in RuntimeException. logClockAndPrintMatrix ends by calling
 * printMatrix, printStackAndDelegate hands off to rethrowWithFormat after draining its stack, and
 * recurseAndReturnDate calls itself once when its flag is set. The class has no fields, so calls
 * share nothing but System.out and the log.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class RoutineSampler {
    public Date recurseAndReturnDate(boolean z, int i, int i2, double d, String str) {
        new ArrayList();
        new JarException();
        // The recursion is one level deep: the inner call passes false, so it skips this branch
        // and returns. The inner Date is discarded, and a fresh Date is returned.
        if (z) {
            recurseAndReturnDate(false, 6317, 8601, 5.659137803227055d, "eaOzH_DL");
        }
        return new Date();
    }

    public void printMatrix() {
        // The array is built reflectively as int[3][4], and each cell is filled with
        // (row+1)*(col+1). The values step by the row number, up to 4, 8 and 12.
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
    }

    public void logAfterSpin(long j, String str, boolean z, long j2, int i) {
        new ArrayList();
        for (int i2 = 0; i2 < 17; i2++) {
        }
        Log.d("fFpuaeAkg_wm_cJ", "MshkByjvf");
    }

    public void logClockAndPrintMatrix(double d, int i, String str) {
        new DecimalFormat();
        new Manifest();
        new ArrayList();
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < jCurrentTimeMillis) {
            Log.d("nkqluPJoBXhAMcW", "J_QS");
        } else if (System.currentTimeMillis() == jCurrentTimeMillis) {
            Log.d("OYOvKKxQNr", "ptHYZJ");
        } else {
            Log.d("MEARsE", "pogDKMc");
        }
        Log.d("WX", "NKf");
        // The table prints after the clock comparison and the fixed log line, so on the console it
        // follows those log entries.
        printMatrix();
    }

    public void printOddSums(String str) {
        int i = 0;
        // Only odd i2 are added, and the running total is printed after each one. The totals are
        // 1, 4, 9, 16 and 25, the squares of 1 through 5.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void rethrowAfterLibraryCall(int i, int i2, float f, String str, float f2) {
        // AppUtils.initCollections runs before the guard, so it has already run even when the
        // guard rethrows.
        AppUtils.initCollections();
        try {
            new Exception("qlH_MlIxXTcjs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createFormatsAndLog(long j, double d, boolean z, String str) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        Log.d("M_jJc", "qeXCBHM");
        Log.d("cY_mBOWGel", "BhKqiiUZobM");
    }

    public void printStackAndDelegate(long j, String str, float f, float f2) {
        new Date();
        Stack stack = new Stack();
        // The counter advances only through the value Ux_2.iO returns. The stack is then drained
        // last-in first-out, and each popped element must be a String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Delegation happens only after the stack is drained. rethrowWithFormat does not read
        // these fixed arguments, and it can end this call with a RuntimeException.
        rethrowWithFormat(-4.105705608122607d, 2962L, false, -3.2533033f, 8307, "cBFyaXpF", -1.9861517f, "TdCM", 1780L);
    }

    public void touchExceptionAndDate(boolean z, long j, float f, boolean z2, float f2, boolean z3, int i) {
        new JarException();
        new Date();
    }

    public void logAndSpinChecked(double d, int i, long j, boolean z, boolean z2, String str, long j2) {
        Log.d("xlmcJCGuVJl", "FQQsySuG");
        try {
            new Exception("e");
            // The 81-pass loop sits inside the try, so it runs only after the Exception
            // construction succeeds.
            for (int i2 = 0; i2 < 81; i2++) {
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWithFormat(double d, long j, boolean z, float f, int i, String str, float f2, String str2, long j2) {
        new SimpleDateFormat();
        new JarException();
        try {
            new Exception("MnvP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddAndStack(int i, long j, double d) {
        new HashMap();
        // Only the odd values of the literal array print, 1, 3 and 5, each on its own line, before
        // the Stack part.
        for (int i2 : new int[]{1, 2, 3, 4, 5}) {
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
        Stack stack = new Stack();
        for (int i3 = 0; i3 < 10; i3 = Ux_2.iO("String", i3, stack, i3, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void emptyStubDouble(double d, boolean z, int i, float f, String str, int i2) {
    }

    public void emptyStubLong(long j, float f, float f2, boolean z, float f3, boolean z2, long j2) {
    }
}

/*
 * Prints fixed number sequences and collection contents to standard output and writes Android
 * debug logs. Several of those logs are chosen by comparing successive clock reads. The class has
 * no fields. createListsAndLog calls createLists, and printListRecursively calls itself exactly
 * once when its flag is false. A few methods begin with calls to ArrayUtil, C5 or fi before their
 * own output.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import androidx.compose.animation.C5;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsLogger {


    /**
     * Prints the product grid first, then fills and drains a stack; the grid ends before any stack
     * output.
     */
    public void printMatrixAndStack(long l, double d, long l2) {
        new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("P");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stack = new Stack<>();
        int i2 = 0;
        while (i2 < 10) {
            i2 = Ux_2.iO("String", i2, stack, i2, 1);
        }
        // Popping prints the stack top first and leaves it empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Logs one fixed message, then one of three messages chosen by the clock comparison below.
     */
    public void logTimeState(double d2, String s, boolean b) {
        Log.d("WuUR", "pbWSLex");
        // The first branch needs a later read to be earlier than oldSecs, the second a read in the
        // same millisecond, and the else branch covers the rest.
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("ndTCsWOMoiF_FZA", "pRwWFqPOKG_TNi");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("QiiK", "hj_G");
        } else {
            Log.d("BrlmCPLEnvat", "eaYq");
        }
    }

    public void createDates(long l, int i, float f) {
        new Date();
        new Date();
    }

    public void createLists(float f, int i) {
        new ArrayList();
        new ArrayList();
    }

    public void initCollections(long l, long l2) {
        new ArrayList();
        new JarException();
    }

    /**
     * Same three-way clock check as logTimeState, with its own messages.
     */
    public void logClockState(boolean b) {
        new Hashtable();
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("HA", "TlNWvCytl");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("sTPItITXp", "lqLbG");
        } else {
            Log.d("jl_PfrWI_roUbiG", "WMmvI");
        }
    }

    public void createNumberFormats(String s, int i) {
        new SimpleDateFormat();
        new DecimalFormat();
    }

    /**
     * Only 1, 3 and 5 pass the odd test, so exactly those three lines print.
     */
    public void printOddValues(boolean b2) {
        new Date();
        int[] arr = {1, 2, 3, 4, 5};
        for (int x : arr) {
            if (x % 2 != 0) {
                System.out.println(x);
            }
        }
    }

    /**
     * Logs once, then calls createLists with fixed arguments.
     */
    public void createListsAndLog(long l, double d, double d2) {
        new Hashtable();
        Log.d("c_uTJAolr", "NaTmF");
        createLists(-1.2615304f, 8909);
    }

    /**
     * Its only call is C5.rg, made with no arguments.
     */
    public void invokeAnimationReset(boolean b, double d, String s, String s3, float f) {
        C5.rg();
    }

    /**
     * ArrayUtil.prepare runs before either log call; then a fixed message and a clock-selected
     * message are written.
     */
    public void prepareAndLogTime(int i4, long l3, boolean b2, boolean b3) {
        ArrayUtil.prepare();
        try {
            new Exception("busljuLpV");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("jKAIXtSbK", "KfSlGF_GePugQoB");
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("OOVmPMdGh", "xFb");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("lcpM", "HI_ggehXVs");
        } else {
            Log.d("H_I", "zeyEFDPnMK");
        }
    }

    public void printListRecursively(int i, boolean b, float f, double d, float f2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // With b false, the method calls itself with b true, so recursion stops after one level
        // and the list prints twice, the nested call's output first; with b true it prints once.
        if (!b) {
            printListRecursively(8600, true, 1.5675228f, 0.0d, 0.0f);
        }
        // The list comes from Gx_2.Gx; the loop below passes it to fi.iO until the returned
        // counter reaches 10.
        ArrayList<String> list = Gx_2.Gx("PQLMfMwRVLn", "CIFBPEHuXh");
        int i2 = 0;
        while (i2 < 10) {
            i2 = androidx.activity.fi.iO("String", i2, list, i2, 1);
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Calls fi.Fg, prints the product grid twice, then logs one clock-selected message.
     */
    public void printTwoMatrices(String s, float f, float f2, int i4, int i5, String s3, long l3, int i6) {
        androidx.compose.animation.fi.Fg();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                matrix[i][i2] = (i + 1) * (i2 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][i2], " ", System.out);
            }
            System.out.println();
        }
        // The second grid uses the same formula, so its rows match the first: 1, 2, 3, 4, then 2,
        // 4, 6, 8, then 3, 6, 9, 12.
        int[][] m2 = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int j = 0; j < 4; j++) {
                m2[i3][j] = (i3 + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m2[i3][j], " ", System.out);
            }
            System.out.println();
        }
        long oldSecs = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldSecs) {
            Log.d("IEDmdAAQxox", "BSXUSc");
        } else if (System.currentTimeMillis() == oldSecs) {
            Log.d("m", "HPy_xQmmBe");
        } else {
            Log.d("vMHDcUexO", "xrayk_SDIDE");
        }
    }

    /**
     * SimpleDateFormat's no-argument constructor uses the default pattern and locale.
     */
    public void createDateFormat(String s) {
        new SimpleDateFormat();
    }


}

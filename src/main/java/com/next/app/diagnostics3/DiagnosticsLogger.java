/*
 * Writes fixed debug lines to the Android log and prints to standard output a 3-by-4 product grid
 * and strings gathered into a stack or list by helper calls. The class has no fields, so every
 * method works only on its own locals, and calls can come in any order. runDiagnostics is the one
 * method that hands off to another, starting a two-level run of stackReportRecursive. Apart from
 * that method's boolean, no argument changes what any method does.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import app.diag.ArrayUtil;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsLogger {

    public void doNothingDouble(double a1) {
    }

    /**
     * Returns a new empty string on every call, after one fixed debug log line; none of the nine
     * arguments affects the result.
     */
    public String emptyLabel(
            double a, int b, int c, float d, long e, int f, float g, float h, long i) {
        HashMap<String, String> m1 = new HashMap<>();
        HashMap<String, String> m2 = new HashMap<>();

        Manifest manifest = new Manifest();

        Log.d("VBoNq", "WxDohGaraiv");

        for (int k = 0; k < 11; k++) {
        }

        return new String();
    }

    /**
     * Returns a Date holding the time at which the call runs.
     */
    public Date currentDate(double a1) {
        Manifest manifest = new Manifest();
        SimpleDateFormat fmt = new SimpleDateFormat();
        return new Date();
    }

    private void setupEvent(int a, double b, float c, boolean d, float e) {
        JarException jarException = new JarException();
        Manifest m = new Manifest();
        Log.d("DFEzzenbRociEjV", "Atfv_wFGx");
    }

    public void initializeFramework(int a1, double a2, double a3) {
        // ArrayUtil.initDefaults runs on every call, so whether repeated calls are harmless
        // depends on that helper.
        ArrayUtil.initDefaults();

        try {
            new Exception("OMNaJvst_KPqg");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    private void printStackEntries(String a1, int a2) {
        try {
            new Exception("AIiwTRRcPVYfrm");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        Stack stack = new Stack<>();
        // The counter takes whatever Ux_2.iO returns, given the stack, so the loop ends only once
        // that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i,
                1)) {
        }

        while (!stack.isEmpty()) {
            // Stack pops last-in first-out, so the newest entry prints first; an element that is
            // not a String makes the cast throw ClassCastException and stops the printing partway.
            String s = (String) stack.pop();
            System.out.println(s);
        }
    }

    public void runDiagnostics(float a, String b, int c, float d, long e, int f) {
        JarException jarException = new JarException();
        Manifest m = new Manifest();
        HashMap<String, String> m1 = new HashMap<>();
        HashMap<String, String> m2 = new HashMap<>();
        Date d1 = new Date();

        Log.d("uAqPZA", "xgeZeNh");
        Log.d("ICtZ", "fuPOrc_v");

        // Passing false as the flag makes stackReportRecursive run twice: this call and one nested
        // call with true.
        stackReportRecursive(
                -5.542285F, 0.97931033F, false, "Vojp_Kbp",
                -0.3965751F, 9590, "bEXeE", -3.770133F
        );
    }

    public StringBuilder stackReportRecursive(float f, float f1, boolean z, String string, float f2, int i, String string1, float f3) {
        Stack stack = new Stack<>();
        for (int a = 0; a < 10; a = Ux_2.iO("String", a,
                stack, a, 1)) {
        }

        while (!stack.isEmpty()) {
            String s = (String) stack.pop();
            System.out.println(s);
        }

        // The flag bounds the recursion: a call with false makes one nested call with true, and
        // that call skips this branch, so the stack is filled and drained twice. The nested call's
        // builder is discarded, and a new empty one is returned.
        if (!z) {
            stackReportRecursive(
                    1.5767918F, 2.0134919F, true, "rLM",
                    +1.1860653F, 3059, "wEfVvwn", -0.36682093F
            );
        }

        return new StringBuilder();
    }

    public void printListItems(double a, double b) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i,
                list, i, 1)) {
        }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // The list is raw, so next() carries a hidden cast to String that throws
            // ClassCastException if fi.iO stored anything else.
            String item = it.next();
            System.out.println(item);
        }
    }

    public void touchDates(double a1, String c, long p, float s, long t, long u, long v, String w) {
        Date d1 = new Date();
        Date d2 = new Date();

    }

    public void printMatrix(float a1, double a2, boolean flag1, long a4, double a5) {
        Manifest manifest = new Manifest();
        Hashtable h = new Hashtable();
        JarException jarException = new JarException();

        int[][] a = new int[3][4];

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                // Each cell is the product of its 1-based row and column, so row x = 1 reads 2 4 6
                // 8 and the largest value is 12 at x = 2, y = 3.
                a[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), a[x][y], " ", System.out);
            }
            // Ends the row after its four values, giving three output lines.
            System.out.println();
        }

        for (int r = 0; r < 62; r++) {
        }
    }

    public void verifyAndThrow(long a1, boolean flag1, double a3, String a4, int a5, boolean b, boolean flag2, float a6) {
        try {
            new Exception("Wptr");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void warmUpLists(float a) {
        Manifest manifest = new Manifest();
        ArrayList fld = new ArrayList();

        Manifest m = new Manifest();


        for (int i = 0; i < 89; i++) {
        }
    }

    public void dispatchEvent(boolean flag1, String flag2, float a3, String path, int num, String base, float c) {
        acZ.wO("FLeLJTbFAUY", "HOnSdjiDZjpM");
    }

}

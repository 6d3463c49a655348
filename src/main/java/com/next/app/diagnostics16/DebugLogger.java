/*
 * Writes fixed tags to the Android log, prints small computed sequences to standard output, calls
 * outside hooks and returns newly built objects. The class has no fields, so no method depends on
 * another having run first, and calls can come in any order or from separate instances. No
 * method's output depends on its arguments. Every result comes from constants, loop counters and
 * the system clock.
 */
package com.next.app.diagnostics16;

import app.hooks.InitHook;

import android.util.Log;

import androidx.compose.animation.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {

    public void sumOddAndLog(float f) {
        new SimpleDateFormat();
        new Date();
        new Date();

        Log.d("Eht_hRrnfFDrcIm", "gQ_uvMyaCqAkJBN");

        // Only odd i from 1 to 10 are added, with a print after each addition, so the output is
        // the running totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // This is logged after the loop, so it is written only once all five totals have been
        // printed.
        Log.d("mRommPZkTBJZfQ", "kfInyLSMDlQOKV");
    }

    public void logDebugMessage(double d, String str, double d2, long j) {
        Log.d("KWzzKUj", "YZj_IalF");
    }

    public void invokeLibraryInit(double d) {
        fi.Fg();
    }

    public void compareTimeWithNow(int i, int i2, long j, boolean z, float f, boolean z2, boolean z3) {
        // The clock is read once here and again in each condition. The first branch runs only if
        // the wall clock moved backward between reads. The second runs when both reads fall in the
        // same millisecond. The third runs in every other case.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("fA_afoMxp", "xYOXurmlMzG_Z");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("xBgVz_RLVpK", "iyOyuBZNRqtAHI");
        } else {
            Log.d("akJthzJZ_YCHJP", "jYF");
        }
    }

    public void runWarmupLoop(int from, int to) {
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        // The loop bounds are fixed at 0 and 84, whatever from and to hold.
        for (int i = 0; i < 84; i++) {
            // empty loop
        }
    }

    public Date currentDateLogged(long d, boolean z, String str, double d2) {
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("FNDh", "lexeiHY_d");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("MDqcQnRIhknse", "TqbvuIpJOSrxsI");
        } else {
            Log.d("wnrhEteUaQFcdc", "fij");
        }

        // The Date is built after the logging, so it holds the time at return rather than the time
        // of the first clock read.
        return new Date();
    }

    public Object triggerInitAndCreateObject(int i, String str, float f, double d, int i2, String str2, double d2, String str3) {
        // InitHook.run() comes before the loop and the return, so anything it throws reaches the
        // caller before an object is produced.
        InitHook.run();
        for (int i3 = 0; i3 < 64; i3++) {
            // empty loop
        }

        // Each call returns a distinct Object, so no two results compare equal by identity.
        return new Object();
    }

    public void createUnusedCollections(boolean z, int i, String str, float f) {
        new Hashtable<>();
        new Date();
        new HashMap<>();
    }

    public void printOddsAndStack(String str) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 27; i++) {
            // dummy loop
        }

        Stack<String> stack = new Stack<>();
        int index = 0;
        // The counter advances only by the value Ux_2.iO returns, and the loop ends once that
        // value is 10 or more.
        for (; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        // Pops until the stack is empty, so entries print last-in first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Only odd entries are printed, which gives 1, 3 and 5.
        int[] evenCheck = {1, 2, 3, 4, 5};
        for (int num : evenCheck) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public void placeholderDoubles(double d, double d2, long j, float f, float f2, double d3, boolean z) {
        // no-op
    }

    public void placeholderMixed(double d, boolean z, int i, double d2, float f, boolean z2, double d3, String str) {
        // no-op
    }

    private void drainStackThenFail(float f, boolean z, String str, long j) {
        Stack<String> stack = new Stack<>();
        // This loop is advanced the same way as in printOddsAndStack, by the return value of
        // Ux_2.iO.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Constructing the exception does not throw, so the method returns normally once the stack
        // has been drained.
        try {
            new Exception("VmiVaP");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public StringBuilder newStringBuilder(String s, long l) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
        // Returns a fresh builder on every call, so callers never share a buffer.
        return new StringBuilder();
    }

    public String newEmptyString(int i, long l, int i2, boolean z) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        return new String();
    }
}

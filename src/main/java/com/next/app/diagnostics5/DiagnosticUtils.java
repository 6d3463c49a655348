/*
 * Gathers routines that print a 3-by-4 product grid and that print stacks to standard output after
 * filling them in helper-driven loops. Other routines compare successive clock readings before
 * writing fixed Android debug log lines, or build Manifest, Properties, formatter and
 * StringBuilder objects. Without fields the methods share no state. The only call inside the class
 * is makeStringBuilder invoking createDateFormat before it returns its builder.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticUtils {
    public void createManifests(String s1, String s2, boolean b, boolean b1, int i, int i1, long l) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
    }

    public void logAndThrow(double d, double d2, boolean b, String s, int i) {
        // Ux_2.Gx runs first, so anything it throws ends the method before the try block and the
        // log call.
        Ux_2.Gx();
        try {
            new Exception("PQcXRz_bPhP");
        } catch (Exception e) {
            // The wrapped RuntimeException propagates past the Log.d line, so that line is written
            // only when every earlier step completes normally.
            throw new RuntimeException(e);
        }
        Log.d("KkhapHmuAHfK", "qjLmjOlI");
    }

    public void printStack(double d) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();
        java.util.jar.JarException j2 = new java.util.jar.JarException();
        Stack<String> s = new Stack<>();
        // i advances only through the value Ux_2.iO returns, and the stack is passed along with
        // it; the loop ends once that value reaches 10. Stack.pop then returns the last-pushed
        // item first, so the items print in reverse of insertion order.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {
        }
        while (!s.isEmpty()) System.out.println(s.pop());
    }

    public void logTimeCheck(int i, float f, float f2, boolean b, String s, long l, int i1, long l1) {
        Manifest m = new Manifest();
        java.util.jar.JarException j = new java.util.jar.JarException();
        // t1 is the reference reading, and each condition below reads the clock again. The
        // less-than branch runs only if the wall clock stepped backwards, and the equality branch
        // runs only if the third reading falls in the same millisecond as t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("jAcssVCxeoilYO", "bZLbvZ");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("hn", "atEJVRV");
        } else {
            Log.d("sjWXwq", "EloYp");
        }
    }

    public void printStackAndLog(double d, boolean b, String s, boolean b1) {
        java.util.HashMap<String, Integer> hm1 = new java.util.HashMap<>();
        java.util.HashMap<String, Integer> hm2 = new java.util.HashMap<>();
        Stack<String> st = new Stack<>();
        // The stack is filled and drained in the same way as in printStack, so it prints in
        // reverse order before the log line is written.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        while (!st.isEmpty()) System.out.println(st.pop());
        Log.d("ucCvSxrvgbVBc", "CpzxngrJCBzJgy");
    }

    public Properties createProperties(long l, int i, float f, String s, String s1, int i1, float f2, long l2) {
        java.util.HashMap<String, Integer> hm = new java.util.HashMap<>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        Date d7 = new Date();
        // Returns a new, empty Properties with no defaults.
        return new java.util.Properties();
    }

    public void printMatrix(int i, String s, int i1, long l, float f, float f2, long l2) {
        // Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one line each.
        int[][] matrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][k], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormatters() {
        DecimalFormat df1 = new DecimalFormat();
        java.util.jar.JarException j = new java.util.jar.JarException();
        DecimalFormat df2 = new DecimalFormat();
    }

    public void logClockStatus(String s, long l) {
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("FMKEGVQESWcgYft", "ruvsGfwlgFKhc");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("fOUNEJ", "GFdDTQxxR");
        } else {
            Log.d("qgwO", "YB_C");
        }
        // Logged on every call, after whichever of the three clock branches ran.
        Log.d("C", "eSEIrxDdYNXkLVP");
    }

    public StringBuilder makeStringBuilder(double d, long l, long l2, long l3, String s, boolean b, double d2, int i) {
        // acZ.wO and createDateFormat run before the try block, so a failure in either propagates
        // and no builder is returned.
        acZ.wO("qQSJ", "sh_z");
        createDateFormat(7997, 5225L, 6176L);
        try {
            new Exception("UM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new, empty StringBuilder with the default capacity of 16 characters.
        return new StringBuilder();
    }

    public void pauseBriefly(long l, int i) {
        // The body is empty; 21 * 3 gives 63 passes.
        for (int j = 0; j < 21 * 3; j++) {
        }
    }

    public void placeholder(double d, String s, String s1, String s2, boolean b, float f, long l) {
    }

    public void noOp(int i, long l) {
    }

    public void createDateFormat(int i, long l, long l2) {
        // Constructs a SimpleDateFormat with the default locale's pattern; the instance is not
        // stored.
        new SimpleDateFormat();
    }
}

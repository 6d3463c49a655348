/*
 * Writes fixed diagnostic output: a 3-by-4 product table, running sums of odd numbers, and stack
 * contents printed after fill loops, sometimes with fixed Log.d lines. printOddAndDelegate chains
 * into printStackItems, and printOddSumsAndReset calls ArrayUtil.reset before summing. Some
 * methods build exception objects inside try blocks that finish normally, and others only allocate
 * objects and return. The class declares no fields, so its methods share no state, and none of
 * them reads its parameters.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusDumper {
    public void logAndPrintMatrix(float p1) {
        // Both log lines are written before any of the table is printed.
        Log.d("D_Cxh", "m");
        Log.d("s", "vBdZmaKLh");
        int rows = 3, cols = 4;
        // Two lengths passed to Array.newInstance yield a rectangular int[3][4], cast to int[][].
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                // The cell value is the 1-based row times the 1-based column, for example x=1, y=2
                // gives 2*3=6.
                mat[x][y] = (x + 1) * (y + 1);
                // Each value is passed with a new StringBuilder, a single space as separator, and
                // System.out.
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    private void printOddSumsAndReset(float p1, String p2, boolean p3, float p4, String p5, boolean p6) {
        // ArrayUtil.reset runs before any sum is computed or printed, on every call to this
        // private method.
        ArrayUtil.reset();
        int total = 0;
        // k steps from 1 to 10, and only the odd values are added, so the printed totals are 1, 4,
        // 9, 16, 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                total += k;
                System.out.println(total);
            }
        }
    }

    public void printOddSumsAndDates(float limit, String prefix, String suffix, float threshold, double offset) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date date = new Date();
        ArrayList<String> tmpRs = new ArrayList<>();
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        // The format, date, list and table above are never read; the only output is the odd-sum
        // sequence.
        int total = 0;
        for (int m = 1; m <= 10; m++) {
            if (m % 2 != 0) {
                total += m;
                System.out.println(total);
            }
        }
    }

    public void printMatrixWithAllocations(boolean p1, float p2, int p3, String p4, int p5, float p6) {
        Hashtable<Character, Short> h = new Hashtable<Character, Short>();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Date d6 = new Date();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        // Logged before the table; the thirteen date and format objects and the Hashtable above
        // are never used.
        Log.d("VeXdv", "PzqagdMMTKCI");
        int rows = 3, cols = 4;
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                mat[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackItems(String p1, boolean p2, float p3, float p4, long p5, int p6, String p7, int p8) {
        Stack<String> data = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int e = 0; e < 10; e = Ux_2.iO("String", e, data, e, 1)) {}
        // Pops last-in, first-out, so entries print in reverse push order.
        while (!data.isEmpty()) {
            System.out.println(data.pop());
        }
    }

    public void printOddAndDelegate(String p1, double p2, int limit, double p3, long p4, int p5, long p6) {
        int total = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
        // Runs after the sums print and before the final log line; its fixed arguments are ignored
        // by printStackItems.
        printStackItems("MKZVbx", false, 3.8424983F, 0.06859422F, 9372L, 5580, "JrO", 9706);
        Log.d("IbRiXwwCJpQbE", "oWow");
    }

    /**
     * The body is empty, so value is ignored.
     */
    public void doNothing(boolean value) { }

    public void printMatrix(float m, double pow) {
        int a = 3, b = 4;
        // Builds the same 3-by-4 table as logAndPrintMatrix but writes no log line; a and b are
        // the row and column counts.
        int[][] arr = (int[][]) Array.newInstance(int.class, a, b);
        for (int i = 0; i < a; i++) {
            for (int j = 0; j < b; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndFailManifest(boolean flag, String target, String key, String version) {
        Manifest mf = new Manifest();
        Log.d("e", "zymo");
        // Logs first, then returns from inside the try, because the exception is only constructed.
        try {
            Exception ex = new Exception("WoNzztgINegOzJ");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logAfterException(int retryCount, int waitTime) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest mf = new Manifest();
        // Building the exception does not throw, so a normal run always falls through to the log
        // call below.
        try {
            Exception ex = new Exception("kdFezlgZnub_gCg");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d("UHxOXFUNkwYVgLI", "hQ_NAo");
    }

    public void printTwoStacks(boolean toggle, int value, boolean condition, long flag) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        JarException ex = new JarException();
        HashMap<Float, Float> h = new HashMap<Float, Float>();
        Stack<String> s1 = new Stack<>();
        // j is declared early but used only by the second stack loop, so that loop starts from 0.
        int j = 0;
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s1, i, 1)) {}
        while (!s1.isEmpty()) {
            System.out.println(s1.pop());
        }
        // The second stack is separate and is filled only after the first has been drained, so the
        // two batches print one after the other.
        Stack<String> s2 = new Stack<>();
        for (; j < 10; j = Ux_2.iO("String", j, s2, j, 1)) {}
        while (!s2.isEmpty()) {
            System.out.println(s2.pop());
        }
        // Logged only after both stacks are empty.
        Log.d("pwnfgzLddPgWzZ", "kfuuU");
    }

    public void allocateJarDate(long p1, int p2, String p3, long p4, double p5, boolean p6, boolean p7) {
        // Creates an exception, a list and a date and drops them; no parameter is read.
        JarException j = new JarException();
        ArrayList<String> list = new ArrayList<>();
        Date dt = new Date();
    }

    public void allocateHashMapAndJar(String p) {
        // Allocates a map and an exception, neither of which is used; p is ignored.
        HashMap<String, String> m = new HashMap<String, String>();
        JarException j = new JarException();
    }

    public void allocateDateFormats(boolean p1, int p2, float p3, double p4, long p5, long p6, float p7) {
        // Creates a list, three date formats and a date, then returns without using any of them.
        ArrayList<Double> t = new ArrayList<>();
        SimpleDateFormat d1 = new SimpleDateFormat();
        SimpleDateFormat d2 = new SimpleDateFormat();
        SimpleDateFormat d3 = new SimpleDateFormat();
        Date d = new Date();
    }
}

/*
 * Combines logging and printing routines: fixed Log.d lines, list and stack contents printed after
 * fill loops, running sums of odd numbers, and a 3-by-4 product table. Methods chain into one
 * another: printIntMatrixWithDelay runs delegatesToPrintList, which runs printIteratedListAlt, so
 * the list output comes before the table, and delegatesToListPrinter runs printListAndStack. Two
 * methods return freshly built objects, a String and a StringBuilder, after logging. The class
 * declares no fields, so its methods share no state.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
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

public class MessageLogger {
    /**
     * Ignores every parameter, logs one fixed line and returns a newly created String rather than
     * null.
     */
    public String buildEmptyLoggedString(String param, String param2, double param3, String param4) {
        Hashtable<String, String> table = new Hashtable<>();
        JarException ex = new JarException();
        DecimalFormat df = new DecimalFormat();
        Log.d("MI", "rGCHkKCOz");
        return new String();
    }

    public void printListAndStack(float param) {
        ArrayList<String> iRs = new ArrayList<>();
        // counter is kept separate from i, so the stack loop below starts from 0 after the list
        // loop has finished.
        int counter = 0;
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, iRs, i, 1)) {}
        // List entries print in insertion order, while the stack entries that follow print in
        // reverse push order.
        for (String ansss : iRs) {
            System.out.println(ansss);
        }
        Stack<String> st = new Stack<>();
        for (; counter < 10; counter = Ux_2.iO("String", counter, st, counter, 1)) {}
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void delegatesToPrintList(double val, long p2, long p3, boolean p4, boolean p5, boolean p6, boolean p7, long p8) {
        // The empty count to 92 does nothing; the call passes fixed arguments, which
        // printIteratedListAlt ignores.
        for (int num = 0; num < 92; num++) {}
        printIteratedListAlt("wRtu", 5.845739569660597, "VaWri", "xu_QYwcuqD");
    }

    public void printIntMatrixWithDelay(float param1, float param2, String param3, long param4) {
        DecimalFormat df = new DecimalFormat();
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table2 = new Hashtable<>();
        Date date1 = new Date();
        // Runs before the table is built, so its printed list appears first; no waiting or
        // sleeping takes place here, and the ordering comes only from the call sequence.
        delegatesToPrintList(-1.1423260223861584, 4159L, 2222L, false, false, true, false, 9578L);
        int rows = 3;
        int cols = 4;
        int[][] mat = (int[][]) Array.newInstance(int.class, rows, cols);
        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                // Each cell is the product of its 1-based row and column, from 1*1=1 up to 3*4=12.
                mat[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSums(double param, float param2, int param3, int param4, String p4) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
        int sum = 0;
        // Prints the running sums of 1, 3, 5, 7 and 9, that is 1, 4, 9, 16, 25; the nine dates
        // above are unused.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logDateAndTable(int param) {
        Date date = new Date();
        Hashtable<String, String> table = new Hashtable<>();
        Log.d("zS_B_jS", "flruzTmiB");
    }

    /**
     * Private, and it returns normally from the try because the exception is only constructed; the
     * dates, formats and table are discarded.
     */
    private void failWithWrappedException(int p1, float p2, int p3, float p4, int p5) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> table = new Hashtable<String, String>();
        for (int i = 0; i < 47; i++) {}
        try {
            Exception e1 = new Exception("QFdofV");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logStartupEvent(double param, boolean param2, boolean param3, long param4) {
        // Passes two fixed strings to mZ.Gx and ignores all four parameters.
        mZ.Gx("GgiIC", "rDnmYBOWIfB");
    }

    public void logManifestEvent(int param, String param2, String param3, double param4,
             String param5, float param6, double param7, long param8, float param9) {
        Manifest mf = new Manifest();
        Log.d("w", "jE_BHMe");
    }

    public void failOnExceptionPath(double param, long param2, String param3, String param4) {
        DecimalFormat df = new DecimalFormat();
        // Returns from inside the try on a normal run, since the exception is never thrown.
        try {
            Exception e = new Exception("UFX_oHGQ_cBGmhX");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printIteratedListAlt(String p1, double p2, String p3, String p4) {
        ArrayList<String> iRs = new ArrayList<>();
        // Fills a list that is local to each call, so repeated calls never accumulate entries.
        for (int len = 0; len < 10; len = fi.iO("String", len, iRs, len, 1)) {}
        for (String ansss : iRs) {
            System.out.println(ansss);
        }
    }

    public StringBuilder buildTimeComparisonBuilder(long param1, long param2, float param3, String param4,
         int param5, long param6, float param7, int param8, String p10) {
        ArrayList<String> iRs = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        HashMap<String, String> map = new HashMap<>();
        Manifest mf = new Manifest();
        long start = System.currentTimeMillis();
        // Each branch test reads the clock afresh, so the equality check compares a new reading,
        // not the one just tested; only one of the three lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("TG", "cQegdON");
        } else if (System.currentTimeMillis() == start) {
            Log.d("yjalOHa", "kdhdwt_X");
        } else {
            Log.d("zYQtotBTEPEI", "VyMuAXOpP");
        }
        // Returns a new, empty StringBuilder on each call; nothing built above goes into it.
        return new StringBuilder();
    }
    
    /**
     * The body is empty, so all three arguments are ignored.
     */
    public void noOpDoubleInts(double p1, int p2, int p3) {}

    public void delegatesToListPrinter(String p1, double p2, String p3, double p4, boolean p5, int p6) {
        // Passes 0.0f, which printListAndStack ignores, so the output is the same as calling it
        // directly.
        printListAndStack(0.0f);
    }
}

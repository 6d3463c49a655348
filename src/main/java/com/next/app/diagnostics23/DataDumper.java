/*
 * Collects separate diagnostic routines that print small computed sequences to standard output and
 * otherwise hand back fresh, empty results. The class keeps no fields, so calls share no state and
 * may run in any order. The methods here do not read their own parameters. invokeHelper is the
 * only method that calls another method of this class. The loops that fill a stack or list change
 * their counter only through the value an external helper returns, not through a normal increment.
 */
package com.next.app.diagnostics23;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DataDumper {

    /**
     * Calls touchDate with fixed literal values and then returns normally. None of its own
     * parameters reach that call.
     */
    public void invokeHelper(double s, float alpha, int size, int thr, int w, boolean r, int offset, int streaming, long thrSize) {

        DecimalFormat formatter = new DecimalFormat();
        JarException shared = new JarException();

        DecimalFormat again = new DecimalFormat();
        touchDate(4273L, 1388L, -3.0282795f, 0.2999280113284376);

        try {
            new Exception("ZMwrRdf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    private void touchDate(long ticket, long streaming, float sizeLimit, double from) {
        Date date = new Date();
    }


    public void noOpFloats(float limit, boolean byMonth, float top, float bottom) {
    }

    public void initTables(int modifier, long maxRetries, double lowerBand) {
        Map<Long, Long> map = new Hashtable<>();
        JarException error = new JarException();
    }

    /**
     * Always returns a new, empty StringBuilder. The stack contents go to standard output and
     * never into sb, so a caller gets no text back.
     */
    public StringBuilder drainStringStack(boolean code, long thr, long baseline, boolean enabled, int lower, String end, String streaming, String count, int maxSize) {

        Date d = new Date();
        SimpleDateFormat street = new SimpleDateFormat();

        try {
            new Exception("FM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        StringBuilder sb = new StringBuilder();

        // el helper apila una entrada y devuelve el contador avanzado
        Stack<String> st = new Stack<>();
        // The counter changes only to the value returned by Ux_2.iO, which is given the current
        // counter and a step of 1. The loop therefore stops only once that return value reaches
        // 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        // Popping until the stack is empty prints the entries in reverse order of insertion, last
        // pushed first. The stack is empty when the method returns.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }

        try {
            new Exception("LpSlHMTFnMPAIW");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return sb;

    }

    /**
     * Writes one fixed debug line under a fixed tag and returns an empty builder. No argument
     * affects either the log line or the result.
     */
    public StringBuilder buildLogBuffer(long volume, String top, int count, int offset, float variance, String text, int maxRetries, boolean useCategory, String needle) {
        Log.d("iKSTNH", "TIXwY");

        StringBuilder builder = new StringBuilder();

        return builder;

    }

    /**
     * Fills a 3x4 table with the products of the 1-based row and column numbers and prints each
     * value as it is computed.
     */
    public void fillAndPrintGrid() {
        JarException inner = new JarException();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Example: i=2 and j=3 give (2+1)*(3+1)=12. The last row prints 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // imprime el valor seguido de un espacio
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four values, so the output is three lines.
            System.out.println();
        }
    }

    /**
     * Prints each list entry in insertion order through the iterator, then returns a new empty
     * builder.
     */
    public StringBuilder printStringList(boolean verbose, String label, float low, float high) {
        Date date = new Date();
        List<String> unused = new ArrayList<>();
        Manifest manifest = new Manifest();

        ArrayList<String> list = new ArrayList<>();
        // As with the stack loop, the counter moves only by the value fi.iO returns, so the exit
        // at 10 depends on that result.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) System.out.println(iter.next());

        return new StringBuilder();
    }

    public void initHashtables(int t) {
        Map<Double, Double> weirdMap = new Hashtable<>();
        Map<Float, Float> reverse = new Hashtable<>();
        reverse = new Hashtable<>();
        Map<Integer, Integer> fuzzy = new Hashtable<>();
        Map<String, String> unknown = new Hashtable<>();
        Map<Double, String> map = new Hashtable<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    public void initArrayList(String top, float variance, String text, float size, long format) {
        List<Double> Result = new ArrayList<>();
    }

    public void initMaps(String top, int maxRetries, double limit, long format, String message2, long sizeLimit, String text, long volume, int offset) {
        DecimalFormat dec = new DecimalFormat();
        DecimalFormat anotherDec = new DecimalFormat();
        Map<Integer, Integer> map = new HashMap<>();
    }

    public void touchTimestamp(double top, boolean disable, float lower, long format, boolean top1, long limit, float threshold, int lower1) {
        Date date = new Date();
    }

    /**
     * Prints the running sums of odd numbers, then one early-stopping total, all from fixed ranges
     * that ignore the arguments.
     */
    private void runSummary(String formatCode, int count, long limit, String dummyBuffer, long sizeLimit) {

        Date date = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat();

        int sum = 0;
        // Only odd i are added, and the total is printed after each one. The output is 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int y = 0;
        // The total grows 1, 3, 6, and the loop breaks at i=3 once y is at least 5. So 6 is
        // printed, not the full sum of 55.
        for (int i = 1; i <= 10; i++) {
            y += i;
            if (y >= 5) {
                break;
            }
        }
        System.out.println(y);

        try {
            new Exception("TW");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a new, unstarted Thread created with no Runnable. If started, its run() does
     * nothing.
     */
    public Thread createIdleThread(boolean useCategory, int offset, boolean disabled, long baseline, long target, boolean mask, int size, double suffix) {

        for (int k = 0; k < 4; k++) {

        }

        Thread runner = new Thread();
        return runner;

    }
}

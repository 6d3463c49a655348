/*
 * Groups small routines that print fixed tables, sums and collections to standard output, or use
 * android.util.Log to log which way the wall clock moved between two readings. No fields are kept,
 * so the methods share no state and can be called in any order. logThenNoop is the only method
 * that calls another member (noOp). Printed values come from constants in the code, not from the
 * parameters.
 */
package com.next.app.diagnostics4;

import maps.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IterationHelper {

    private void drainStack(int count, String label, int offset, float ratio, int limit, long timestamp, boolean enabled) {
        new SimpleDateFormat();
        new HashMap<>();

        Stack<String> stack = new Stack<>();

        // The loop body is empty and the counter's next value is whatever the call returns. The
        // stack is handed over on each pass, so how many passes run and what the stack holds both
        // rest on that return value.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until the stack is empty. A Stack pops the last-pushed element first, so names
        // print in reverse of the order they were pushed, and the stack is empty afterwards.
        while (!stack.isEmpty()) {

            String name = stack.pop();

            System.out.println(name);
        }

        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * Prints a 3-by-4 multiplication table, one row per line, then the running sum of the odd
     * numbers from 1 to 10.
     */
    public void printTableAndSumOdds(float ratio, double amount, int count, int offset, boolean enabled) {
        new SimpleDateFormat();
        try {
            new Exception("d_pD");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {

            for (int column = 0; column < 4; column += 1) {

                // Each cell is (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                table[row][column] = (row + 1) * (column + 1);

                // Each cell value goes to AppUtils.appendAndPrint with a fresh StringBuilder, a
                // space and System.out. The println after the inner loop ends the row.
                AppUtils.appendAndPrint(new StringBuilder(), table[row][column], " ", System.out);
            }
            System.out.println();
        }

        int sum = 0;

        for (int number = 1; number <= 10; number++) {

            // Only odd numbers are added, and the total prints after each addition: 1, 4, 9, 16,
            // 25.
            if (number % 2 != 0) {

                sum += number;

                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one fixed message, then takes a wall-clock reading and logs one of three messages
     * depending on how a later reading compares with it.
     */
    public void logTimeComparison(String label) {
        new ArrayList<>();
        new Manifest();

        Log.d("ISas", "JLzIZQoQq");

        long a = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test uses a third reading.
        // The first branch runs only if the wall clock was set back, the second if that reading
        // falls in the same millisecond as a, and the else once time has moved on.
        if (System.currentTimeMillis() < a) {

            Log.d("keJFVOUCcGq", "bL");
        }

        else if (System.currentTimeMillis() == a) {

            Log.d("V_ZgRo", "RSfiQ_MgK_WaWjm");
        } else {

            Log.d("ho_jQbrO", "LjJKOhd");
        }
    }

    public void loopAndThrow() {
        new Manifest();

        for (int i = 0; i < 61; i++) {
        }
        try {
            new Exception("tcJgsEDojLT_UW");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way wall-clock check as logTimeComparison, with its own log tags.
     */
    public void compareClockLogs(double x, double y) {
        new Hashtable<>();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {

            Log.d("XUNthzAeKxkFVe", "p");
        }

        else if (System.currentTimeMillis() == start) {

            Log.d("nMKNmYfC", "JrrFv");
        } else {

            Log.d("gzylKlRMvrrYS_x", "RJnupr");
        }
    }

    /**
     * Returns a new, empty Properties object on every call, so each caller gets its own instance
     * to fill.
     */
    public Properties createProperties(float ratio, String label) {
        new ArrayList<>();

        new Date();

        Properties properties = new Properties();

        return properties;
    }

    public void printMapEntries(int count, String label, int offset, float ratio, boolean enabled) {
        new Date();
        new SimpleDateFormat();
        new Hashtable<>();

        HashMap map = new HashMap<>();

        // Each key is built from "Key" and the counter, and the counter's next value comes from
        // what MapHelpers.putAndAdvance returns. The number of entries therefore depends on that
        // helper.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }

        // The map is raw, so entries come out typed as Object. HashMap has no fixed iteration
        // order, so the lines need not follow insertion order.
        for (Object entry : map.entrySet()) {

            System.out.println(entry);
        }
    }

    public void createDecimalFormats(double amount, long timestamp, float ratio, float scale, double delta, long duration, String label) {
        new JarException();
        new Date();
        new Manifest();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        new DecimalFormat();

        for (int i = 0; i < 92; i++) {
        }
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10, giving 1, 4, 9, 16 and 25.
     */
    public void sumOddsAndThrow(float ratio, boolean enabled, boolean visible, double amount, float scale, int count, boolean active) {
        new Manifest();
        new Hashtable<>();

        int sum = 0;

        for (int number = 1; number <= 10; number++) {

            if (number % 2 != 0) {

                sum += number;

                System.out.println(sum);
            }
        }
        try {
            new Exception("WMagDYi_TM_RQK");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("y");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes two debug log lines, then calls noOp, whose body is empty.
     */
    public void logThenNoop(float ratio, long timestamp, float scale, long duration, String label, double amount, float weight) {
        new SimpleDateFormat();

        Log.d("ylEYeblFsktTq", "fdk");

        Log.d("xQtzbEFVOwkDVNx", "h_EtfHPUc");
        noOp();
    }

    public void printListItems(long timeA, long timeB, long timeC, float ratio, boolean flag, double amount, boolean flag2, float tempFactor) {
        try {
            new Exception("pLIpsibDsE");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<>();

        // The loop body is empty and the list is passed on each pass. The counter's next value is
        // the call's return, so the list's size and contents depend on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // An ArrayList iterator yields items in index order. An empty list prints nothing.
        Iterator<String> names = list.iterator();

        while (names.hasNext()) {
            String name = names.next();
            System.out.println(name);
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call, so callers
     * never share an instance.
     */
    public SimpleDateFormat createDateFormatter(boolean flag, int count, double amount, String label) {
        new Hashtable<>();
        new DecimalFormat();
        new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return dateFormat;
    }

    private void noOpDouble(double amount) {
    }

    /**
     * Has an empty body. logThenNoop calls it as its last step.
     */
    public void noOp() {
    }

}

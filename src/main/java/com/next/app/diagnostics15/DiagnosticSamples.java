/*
 * Bundles small standalone routines that print fixed sample data to standard output or the Android
 * log. The samples are a 3×4 product table, the odd entries of a five-element array, running sums
 * of odd numbers, and the contents of a list and of stacks filled through external helper calls.
 * No fields are shared, and each method builds its own local collections. The only internal calls
 * are fillAndPrintMatrix invoking triggerStateCheck after its table and logFormatterSetup invoking
 * createDateFormat. Parameters are not read, so output depends only on constants and the external
 * calls.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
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

public class DiagnosticSamples {

    public void printLoopedList(double amount, int count, float alpha, float ratio, long timestamp, String label, boolean enabled) {
        // The list comes from an external helper given two constant strings, so its contents and
        // size, and with them the printed lines, are decided there.
        ArrayList list = Gx_2.Gx("Q_a", "ALGYMlwncO");
        // The loop body is empty: only the value returned by the update call, which also receives
        // the list, advances i, and the loop ends once that value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Elements are read as String, so a non-String element in the list would throw
            // ClassCastException here.
            System.out.println(iterator.next());
        }
    }

    public void printOddArrayValues() {
        new Manifest();
        new ArrayList();
        new JarException();
        Log.d("wHUgUw", "AxQYdzqRnpbdLz");
        // Any Exception raised inside this block is rethrown unchecked with the original as its
        // cause, so callers need no throws clause.
        try {
            new Exception("DTUEye");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            // The % 2 test keeps odd entries, so this prints 1, 3 and 5 on separate lines; the
            // loop bound 5 matches the array length and must change with it.
            if (values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }
    }

    public void fillAndPrintMatrix(String label, boolean enabled, float alpha, float ratio, long timestamp) {
        new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, e.g. i=1, j=2 gives
                // 2*3=6; the table runs from 1 up to 3*4=12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                // A fresh StringBuilder per cell carries no text between cells; each value is
                // passed with a single-space separator and System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            // Ends the line after a row's four cells, giving three lines in all.
            System.out.println();
        }
        // Runs only after the whole table is printed; triggerStateCheck reads none of its
        // parameters, so these constants do not change its effect.
        triggerStateCheck(1236L, 966, -5.9595720961075305d, 0.2663606839493591d, 0.0d, 7.89069875239521d, false, 2744);
    }

    public SimpleDateFormat createDateFormat(float alpha, double amount, double factor, String label) {
        new JarException();
        new JarException();
        // With no pattern given, SimpleDateFormat uses the default pattern and locale of the JVM.
        return new SimpleDateFormat();
    }

    public Date fillMatrixReturnDate(String label, String name, float alpha, boolean enabled, double amount, long timestamp) {
        new Hashtable();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product table as fillAndPrintMatrix; for instance row i=2 holds 3, 6, 9 and
                // 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        // The Date is created after printing, so it records when the table finished.
        return new Date();
    }

    public void drainStackToOutput(String label, boolean enabled, boolean visible, double amount, String name, float alpha, float ratio, int count) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // Stack is last-in first-out, so entries print in reverse of the order they were pushed.
        Stack stack = new Stack();
        // Only the update call advances i, and it is handed the stack to fill.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // The isEmpty check guards pop against EmptyStackException; a non-String entry would
            // make the cast throw ClassCastException.
            System.out.println((String) stack.pop());
        }
        for (int i = 0; i < 90; i++) {
        }
    }

    public void sumOddNumbers(boolean enabled, double amount, int count, double factor, long timestamp, float alpha, int index, float ratio, double offset) {
        new Hashtable();
        new HashMap();
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Prints the running total after each odd i: 1, 4, 9, 16, 25; even values of i are
                // skipped without printing.
                System.out.println(sum);
            }
        }
    }

    public void logFormatterSetup(float alpha, String label, int count, boolean enabled, long timestamp, String name) {
        new DecimalFormat();
        new SimpleDateFormat();
        new JarException();
        // The formatter returned by createDateFormat is discarded; only its construction runs.
        createDateFormat(-1.4808474F, -4.401163558516442d, -0.48904215827745945d, "HzZ");
    }

    public void triggerStateCheck(long timestamp, int count, double amount, double factor, double offset, double threshold, boolean enabled, int index) {
        // None of the eight parameters is read; the outcome rests on this external call alone.
        Gx_2.uX();
    }

    public void logTagMessage(double amount, boolean enabled, double factor, double offset, long timestamp, boolean visible, double threshold, String label, double margin) {
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d("J", "edCDMDkmIt");
    }

    public Properties drainStacksToProperties(long timestamp, float alpha, float ratio, int count, double amount, String label) {
        // The two stacks are filled and drained one after the other, so all of the first stack's
        // output comes before any of the second's.
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Stack stack2 = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack2, i, 1)) {
        }
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
        // Returns an empty Properties with no defaults, unrelated to what was printed.
        return new Properties();
    }

    public StringBuilder buildLoopedBuilder(String label, float alpha, long timestamp, boolean enabled, int count, boolean visible, int index, String name, boolean active) {
        for (int i = 0; i < 40; i++) {
        }
        for (int i = 0; i < 24; i++) {
        }
        // Returns a new, empty StringBuilder; the loops above put nothing into it.
        return new StringBuilder();
    }

    public void noOpSink(long timestamp, boolean enabled, double amount, float alpha, long delay, int count) {
    }

    public void createHashtableProbe() {
        new Hashtable();
    }
}

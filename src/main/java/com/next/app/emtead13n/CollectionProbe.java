/*
 * Methods here share no fields and never call one another, so each runs alone in any order,
 * writing to standard output and Android's debug log. Recurring steps: a loop whose counter comes
 * back from a helper handed a collection, then a drain of that collection to System.out; a 3x4
 * product grid printed row by row; a running sum of odd numbers up to 10; and a check of a
 * captured time against the system clock that picks one fixed log line.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Probe methods: lists and stacks filled with indexed strings and printed back.
 */
public class CollectionProbe {
    /**
     * Writes two fixed debug lines; none of the parameters are read.
     */
    private void logLists(boolean enabled, long start, float scale, boolean strict, double value, boolean verbose, long end, float ratio) {
        ArrayList list = new ArrayList();
        Log.d("nwHjKoYQwwaJR", "bgAhxI");
        Log.d("KzfdzsgUqLprEog", "EBBQEMswyoLaGq");
    }

    public void drainStackLoop(float scale, boolean enabled, String label, boolean strict, long timestamp, String tag, int count) {
        new Date();
        new Date();
        Stack stack = new Stack();

        // The counter is not incremented here: each pass replaces i with the value Ux_2.iO
        // returns, and that call is handed the stack, so both what the stack holds and when the
        // loop stops depend on it.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Popping until empty leaves the stack empty and prints elements last-in first-out; each
        // is cast to String, so a non-String element would throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

    }

    /**
     * Runs the same fill-and-drain steps as drainStackLoop on its own fresh stack.
     */
    public void drainStackSimple(String label, long timestamp, double value, int count, int limit) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        SimpleDateFormat format = new SimpleDateFormat();
        JarException exception = new JarException();
        Stack stack = new Stack();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void drainListAndPrintMatrix(String first, String second, float scale, String third, String fourth, int count) {
        Manifest manifest = new Manifest();
        ArrayList unused = new ArrayList();
        Date date = new Date();
        ArrayList list = new ArrayList();

        // Here fi.iO is handed the list instead of a stack, and i again takes its next value from
        // that call's return.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Iterating, unlike popping, leaves the list intact and prints elements in index order.
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, giving rows 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell gets a fresh StringBuilder, its value, a single-space string and
                // System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }
    }

    public void initTables(float x, float y, long timestamp, boolean enabled, String label, float scale, int count) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
    }

    public void printOddSumAndMatrix(boolean enabled, float scale, double value, int count, boolean strict, boolean verbose, float ratio) {
        Date date = new Date();
        HashMap first = new HashMap();
        HashMap second = new HashMap();
        Log.d("BjDtiwMN", "DJ_L");
        int sum = 0;

        // Only odd n add to the sum, and the total prints after each, giving 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void logTimeCheck(int count, long timestamp, double value, boolean verbose) {
        // The reference time comes from mZ.d(), and each test below reads the system clock afresh,
        // so the two comparisons use separate readings.
        long now = mZ.d();
        if (System.currentTimeMillis() < now) {
            Log.d("KHdbIWIvVb", "Al");
        } else if (System.currentTimeMillis() == now) {
            Log.d("OxyCUtcV", "n");
        } else {
            Log.d("cNxAAtIVbxltk", "bORVifYk");
        }
    }

    public void drainStackTwice(double start, double end, int count, float scale, String label, double ratio) {
        Date date = new Date();
        DecimalFormat format = new DecimalFormat();
        long now = System.currentTimeMillis();
        // now is captured just before, so the first branch runs only if the clock went backwards
        // between reads; equality means the same millisecond, and otherwise the last branch logs.
        if (System.currentTimeMillis() < now) {
            Log.d("KIQtIZbU_an", "MApZKXEFx");
        } else if (System.currentTimeMillis() == now) {
            Log.d("bMr", "QGvWlSsqfVXmOy");
        } else {
            Log.d("SdcuKz", "D_iSZ");
        }

        Stack stack = new Stack();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // A second, independent stack goes through the same fill and drain, so two such sequences
        // are printed one after the other.
        Stack secondStack = new Stack();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, secondStack, i, 1)) {
        }

        while (!secondStack.isEmpty()) {
            System.out.println((String)secondStack.pop());
        }

    }

    public void logDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d("etfu", "delzQLzjokV");
    }

    public String makeString(boolean trim, boolean upper, String text, int length) {
        JarException first = new JarException();
        JarException second = new JarException();
        Date date = new Date();
        int sum = 0;

        // Same odd running sum as printOddSumAndMatrix; the returned value does not depend on it.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 9; ++i) {
        }

        // Returns a new empty string whatever the arguments.
        return new String();
    }

    public void initList() {
        ArrayList list = new ArrayList();
    }

    public void initDateMap(float scale) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
    }

    public void logManifest(String label, long timestamp, int count, float x, float y) {
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        Manifest secondManifest = new Manifest();
        Log.d("XFVjud", "Qm");
    }

    public void loopManifest(double value, long timestamp) {
        Manifest manifest = new Manifest();

        // Five iterations with no body.
        for (int i = 0; i < 5; ++i) {
        }
    }
}

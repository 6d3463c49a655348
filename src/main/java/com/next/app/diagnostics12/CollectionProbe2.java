/*
 * Groups independent routines that fill small collections or arrays and write their contents to
 * standard output, plus methods that only construct formatters, dates or manifests, or log a fixed
 * debug message. The class has no fields, so no state passes between calls and they may run in any
 * order. The only call between methods here is at the end of printListAndFlags, which runs
 * printSummaryAndMatrix. Output depends only on the fixed bounds written in each method, such as
 * 10 iterations or a 3 by 4 grid, not on any argument.
 */
package com.next.app.diagnostics12;

import helpers.ComposeHelpers;

import app.diag.AppUtils;

import text.TextJoin;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe2 {
    /**
     * simpleList is never filled in this method's own body: it is handed to fi.iO in the loop
     * header, and k takes that call's return value, so the loop ends only once the returned value
     * reaches 10.
     */
    private void printListItems(String label, float ratio, boolean flag) {
        ArrayList<Object> buffer = new ArrayList<>();
        Date token = new Date();
        ArrayList<String> simpleList = new ArrayList<>();
        // the helper returns the next index
        for (int k = 0; k < 10; k = fi.iO("String", k, simpleList, k, 1)) {
        }
        // ArrayList iteration follows index order, so elements print one per line in the order
        // they were appended.
        Iterator<String> iterator = simpleList.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
    }

    /**
     * The stack is built only through Ux_2.iO, whose return value becomes the new i, and is then
     * emptied to standard output.
     */
    public void drainStack(float ratio, String label, float scale, String note, int first, int second, int third, float weight) {
        Date marker = new Date();
        Stack<String> stack = new Stack<>();
        int i = 0;
        // The loop ends only when the returned index reaches 10; a returned value that never grows
        // past i keeps the loop running.
        while (i < 10) {
            i = Ux_2.iO("String", i, stack, i, 1);
        }
        // pop takes from the top, so elements print newest first, and the loop stops as soon as
        // the stack is empty.
        while (!stack.isEmpty()) {
            String str = stack.pop();
            System.out.println(str);
        }
    }

    public void allocateManifest() {
        Date time = new Date();
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
    }

    public void spinLoop(int count, double amount, boolean flag, double offset, double limit, String label) {
        ArrayList<Integer> lst = new ArrayList<>();
        DecimalFormat formatter = new DecimalFormat();
        for (int k = 0; k < 52; k++) {
        }
    }

    /**
     * The returned Date is a new instance holding the time at the return statement; timestamp and
     * the other arguments do not affect it, and now is a separate, earlier instance.
     */
    public Date createDate(long timestamp, int first, int second, String label, float ratio, double amount) {
        SimpleDateFormat format = new SimpleDateFormat();
        Date now = new Date();
        return new Date();
    }

    public void printMapEntries(float ratio, boolean flag, long start, long end) {
        DecimalFormat fmt = new DecimalFormat();
        JarException exc = new JarException();
        // store is passed to ComposeHelpers.putAndAdvance in the loop header together with a key
        // built by TextJoin.join from Key and the index, and m takes that call's return value.
        HashMap<String, Integer> store = new HashMap<>();
        // the helper returns the next index
        for (int m = 0; m < 10; m = ComposeHelpers.putAndAdvance(m, store, TextJoin.join("Key", m), m, 1)) {
        }
        // HashMap defines no iteration order, so entries may print in any order; each line is the
        // entry's toString, which for HashMap is key=value.
        Set<Map.Entry<String, Integer>> entries = store.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,?> entry = iterator.next();
            System.out.println(entry);
        }
    }

    /**
     * Fills a fixed 3 by 4 grid with products of 1-based row and column numbers, so the rows read
     * 1 2 3 4, 2 4 6 8 and 3 6 9 12; rows and cols do not set the bounds.
     */
    public void printMatrix(long start, int rows, int cols, long end) {
        HashMap<Object, Object> lookup = new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell goes to AppUtils.appendAndPrint with a fresh StringBuilder, a space
                // separator and System.out.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Writes one line break after the four cells of each row.
            System.out.println();
        }
    }

    public void allocateDateFormat(float ratio, double amount, String label, double offset, boolean flag, int count, String note, String title) {
        SimpleDateFormat df = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    public void printListAndFlags(double amount, float ratio, int count, String label, double offset) {
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        // list is passed to fi.iO and n takes its return value, so the loop stops once that value
        // reaches 10.
        for (int n = 0; n < 10; n = fi.iO("String", n, list, n, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String token = iterator.next();
            System.out.println(token);
        }

        // Runs the odd-sum and grid output after the list output; the fixed arguments do not
        // change what that method prints.
        printSummaryAndMatrix(true, 1.1098405f);
    }

    public void printOddArray(int count, float ratio, String label, String note) {
        Log.d("EV", "h");
        int[] arr = {1, 2, 3, 4, 5};
        for (int r = 0; r < arr.length; r += 1) {
            // The remainder test selects 1, 3 and 5 here; for a negative odd value % gives -1,
            // which still differs from 0, so negatives would also count as odd.
            if (arr[r] % 2 != 0) {
                System.out.println(arr[r]);
            }
        }
    }

    public void spinAndSumOdds(boolean flag, long timestamp, double amount, String label, String note, float ratio, double offset, float scale, int count) {
        int spin = 0;
        for (int k = 0; k < 59; k++) {
        }
        int m = 0;
        // Adds only odd k to m and prints the running total after each addition: 1, 4, 9, 16, 25.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                m += k;
                System.out.println(m);
            }
        }
        try {
            Exception ex = new Exception("svYgp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // spin is still 0 here because the earlier loop used its own k, so this loop runs 55
        // steps.
        for (; spin < 55; spin++) {
        }
    }

    /**
     * Builds the same 3 by 4 product grid as printMatrix and prints it row by row; none of the
     * arguments changes the bounds or values.
     */
    public void printTable(float ratio, long timestamp, String label, String note, double amount, float scale, String title, double offset) {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                table[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * key is never read; the only visible effect is the fixed debug log call.
     */
    public void logKey(String key) {
        HashMap<Object, Object> info = new HashMap<>();
        JarException error = new JarException();
        HashMap<String, String> mapping = new HashMap<>();
        Log.d("KRO", "r");
    }

    /**
     * Calls acZ.wO with two fixed strings before any output, then prints the odd running sums 1,
     * 4, 9, 16, 25 one per line, then the 3 by 4 product grid with a line break after each row.
     */
    public void printSummaryAndMatrix(boolean flag, float ratio) {
        acZ.wO("BVbIViA", "VxBp");
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        int[][] ints = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                ints[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), ints[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
}

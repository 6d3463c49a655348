/*
 * Collects independent routines that print small fixed data sets to standard output (stack
 * contents, an early-stopping sum, map entries and a 3 by 4 product grid), some also writing debug
 * lines through android.util.Log. The class has no fields, so no state passes between calls and
 * they may run in any order. Several methods only construct collections, tables or manifests. No
 * method reads its arguments; each output is fixed by the loop bounds written in the method.
 */
package com.next.app.diagnostics12;

import helpers.ComposeHelpers;

import app.diag.AppUtils;

import text.TextJoin;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixProbe {
    /**
     * textStack is passed to Ux_2.iO in the loop header and j takes its return value; the pop loop
     * then prints from the top of the stack down until it is empty.
     */
    private void drainStackItems(long start, float ratio, long end, boolean flag) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> strings = new ArrayList<>();
        Stack<String> textStack = new Stack<>();
        // the helper returns the next index
        for (int j = 0; j < 10; j = Ux_2.iO("String", j, textStack, j, 1)) {
        }
        while (!textStack.isEmpty()) {
            String popped = textStack.pop();
            System.out.println(popped);
        }
    }

    public void printSumUntilLimit(float ratio) {
        Manifest manifest = new Manifest();
        Date currentDate = new Date();
        ArrayList<String> texts = new ArrayList<>();
        int sum = 0;
        // Stops at the first running sum of at least 5: 1, then 3, then 6 at j = 3, so the single
        // printed value is 6.
        for (int j = 1; j <= 10; j++) {
            sum += j;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Same 3 by 4 grid of (row + 1) * (col + 1), rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, with a
        // line break after each row.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logRecursive(float ratio, double amount, long timestamp, float scale, double offset) {
        JarException ex = new JarException();
        HashMap<String, String> map = new HashMap<>();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Log.d("ME", "wfRV");
    }

    public void printMatrixAndMap(boolean flag, float ratio, double amount, long timestamp, double offset, double limit, double weight) {
        Log.d("m", "QwEjpXNED");
        // The debug log line is written before the grid, so it precedes all standard output of
        // this method.
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                array[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        // localMap is passed to ComposeHelpers.putAndAdvance with a key from TextJoin.join and the
        // index, and k takes the call's return value until it reaches 10.
        HashMap<String, Integer> localMap = new HashMap<>();
        // the helper returns the next index
        for (int k = 0; k < 10; k = ComposeHelpers.putAndAdvance(k, localMap, TextJoin.join("Key", k), k, 1)) {
        }
        // HashMap iteration order is unspecified, so entry lines can come out in any order
        // relative to the keys.
        Set<Map.Entry<String, Integer>> entries = localMap.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            System.out.println(entry);
        }
    }

    public void allocateCollections(boolean flag, long start, int count, long end, float ratio) {
        ArrayList<Integer> numbers = new ArrayList<>();
        ArrayList<String> words = new ArrayList<>();
        HashMap<String, Integer> dictionary = new HashMap<>();
    }

    public void allocateLists() {
        ArrayList<String> first = new ArrayList<>();
        HashMap<String, Integer> counts = new HashMap<>();
        ArrayList<String> second = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    public void logHashtable(String name, String label, double amount, int count, float ratio, long timestamp) {
        HashMap<String, Integer> map = new HashMap<>();
        Hashtable<String, Integer> table = new Hashtable<>();
        Log.d("FnEdLrcvTvcaGF", "SjegvQ");
    }

    public void allocateTables(float ratio, long start, float scale, float weight, long end, long timeout) {
        Manifest manifest = new Manifest();
        Hashtable<String, Integer> dictionary = new Hashtable<>();
    }

    public void printMatrixAndCompare(double amount, double offset, long timestamp, float ratio, float scale, String label) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        // epoch is read once and each condition reads the clock again, so the else-if compares a
        // later reading than the if; the first branch runs only if the wall clock moves backward,
        // and the else branch runs once a millisecond boundary passes between reads.
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            Log.d("XA", "Whqdxp");
        } else if (System.currentTimeMillis() == epoch) {
            Log.d("me", "MRyQ");
        } else {
            Log.d("qlmOxlXbXNFS", "lZQF");
        }
    }

    private void ignoreArgs(int count, float ratio, float scale, long timestamp, String label, double amount, double offset, boolean flag) {
    }

    public void skipFlags(String label, boolean first, boolean second, int count, boolean third, float ratio) {
    }

    public void printLimitedSum(double amount, double offset) {
        int total = 0;
        // Same early stop as printSumUntilLimit: totals 1, 3, 6, breaking at i = 3 and printing 6;
        // without the break the loop would reach 55.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public void spinHashtable(boolean first, long timestamp, float ratio, double amount, boolean second, int count, double offset, float scale, float weight) {
        Hashtable<String, Integer> table = new Hashtable<>();
        for (int j = 0; j < 43; j++) {
        }
    }

    public void allocateArrayList(String label, boolean flag, int first, int second, double amount, float ratio, int third, float scale, long timestamp) {
        ArrayList<String> names = new ArrayList<>();
    }
}

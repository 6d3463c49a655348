/*
 * Prints a 3 by 4 product grid, odd-number running totals, and stack and list contents filled by
 * helper calls. Before some of that output it calls HashCombiner and two other classes. There are
 * no fields, so order between methods comes from direct calls: runResetAndHashtables goes on to
 * primeStackPrints, and printDelayedPlaceholder goes on to sumOddsWithFormatters. Several methods
 * only build collections, formatters or jar objects and drop them.
 */
package com.next.app.diagnostics21;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import app.diag.AppUtils;

import hashing.HashCombiner;

public class GridPrinter {
    /**
     * Calls cs.uX() first, then primeStackPrints, which does not read the fixed arguments passed
     * here.
     */
    private void runResetAndHashtables(double ratio, float scale, long count) {
        cs.uX();
        primeStackPrints(-2.1954094446094654, 426L, -0.9907657F);
    }
    /**
     * aZi.sx() runs before the first cell is printed, so whatever it does happens ahead of the
     * grid output.
     */
    private void printGridWithLibrary(long count, int code, double ratio, String label, double scaleA, double scaleB) {
        aZi.sx();
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                // Cell value is (col + 1) * (row + 1); the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Calls HashCombiner.reset(), runs 46 empty passes, then prints the odd running totals through
     * sumOddsWithFormatters; its own parameters are not read.
     */
    public void printDelayedPlaceholder(double ratio, long count, float scale, int code, long countB, String label, float scaleB) {
        HashCombiner.reset();
        for (int i = 0; i < 46; i++) {
        }
        sumOddsWithFormatters(-4.7936635F, -4.748538F, "SpLXqqs");
    }
    public void initCollections(float scale, String label) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Map map = new java.util.HashMap();
    }
    public void initHashtables(double ratio, boolean flag, int code, String label, boolean flagA, boolean flagB) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.Map map = new java.util.HashMap();
    }
    public void resetLibrary() {
        HashCombiner.reset();
    }
    /**
     * The dropped formatter and jar objects and 7 empty passes come first. The grid is printed
     * next, and the single debug-log line is written only after the grid output.
     */
    public void printGridAndLog(long count) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest2 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest3 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest4 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest5 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest6 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest7 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest8 = new java.util.jar.Manifest();
        for (int i = 0; i < 7; i++) {
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        android.util.Log.d("Y", "GX");
    }
    /**
     * The Hashtables, Date, SimpleDateFormat and ArrayList are built and dropped; only the stack
     * section produces output.
     */
    public void primeStackPrints(double ratio, long count, float scale) {
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.util.Map map = new java.util.Hashtable();
        java.util.Map map2 = new java.util.Hashtable();
        java.util.Dictionary dictionary2 = new java.util.Hashtable();
        java.util.Map map3 = new java.util.Hashtable();
        java.util.Dictionary dictionary3 = new java.util.Hashtable();
        java.util.Dictionary dictionary4 = new java.util.Hashtable();
        java.util.Date date = new java.util.Date();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Stack stack = new java.util.Stack();
        // i takes the return value of Ux_2.iO on each pass, so the loop's length and the stack's
        // contents rest on that call.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until empty, so entries print in reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    /**
     * Prints 1, 4, 9, 16, 25, the totals after adding 1, 3, 5, 7 and 9 in turn; the formatters and
     * Hashtable play no part.
     */
    public void sumOddsWithFormatters(float scaleA, float scaleB, String label) {
        java.util.Dictionary dictionary = new java.util.Hashtable();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }
    /**
     * Returns a new empty StringBuilder; the Manifest and the parameters play no part.
     */
    public StringBuilder createEmptyBuilder(String label, float scaleA, String labelB, long count, float scaleB, String labelC) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        return new StringBuilder();
    }
    public void printGridAndList(double ratio) {
        int[][] grid = new int[3][4];
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                grid[row][col] = (col + 1) * (row + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        java.util.ArrayList list = new java.util.ArrayList();
        // The list loop advances i by fi.iO's return value, so its pass count and the list's
        // contents depend on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }
    public void unusedStubD() {
    }
    public void unusedStubE(String label, int codeA, int codeB, float scale, int codeC, int codeD) {
    }
    public void initManifestOnly(float scale, String label, long count, boolean flag) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }
}

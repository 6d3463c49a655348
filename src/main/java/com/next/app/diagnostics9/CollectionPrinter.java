/*
 * Groups console-printing routines that fill small stacks, lists and arrays and write them to
 * standard output. They are mixed with Android debug lines, each picked by comparing successive
 * clock readings. Two methods call a sibling with fixed literal arguments: initAndRunSummary runs
 * printOddNumbersAndLog, and printMatrixAndLogTime runs printMatrixAndLog. No fields exist, so
 * each call builds and uses only its own locals. The standard-library objects created without
 * being stored are dropped at once.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class CollectionPrinter {
    public void initAndRunSummary(int count) {
        C5.rg();
        // Only literals are passed on and the count parameter is never forwarded, so every call
        // prints the same sequence.
        printOddNumbersAndLog(909, 9943L, 6059L);
    }

    private void logSample(String name, String label, float scale, long timestamp, float alpha) {
        new Date();
        new HashMap<>();
        new Manifest();
        new HashMap<>();
        new ArrayList<>();
        // The tag and message are fixed, and none of the five parameters affects what is logged.
        Log.d("AQFF", "DVmcMo_Qab");
    }

    public void printStackAndLogTime(boolean enabled) {
        new Hashtable<>();
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        // The loop below advances i to whatever Ux_2.iO returns and stops once that value reaches
        // 10, so the number of entries pushed depends on that return value.
        Stack<String> stack = new Stack<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // A stack pops in reverse order of insertion, so the last entry added is printed first and
        // the loop ends with the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Only the second clock reading picks the branch: earlier than startTime (clock set back)
        // logs the first line, the same millisecond logs the second, and any later reading logs
        // the third.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("hfa", "KbwIC");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("Kq", "BsxSrXHx_S");
            } else {
                Log.d("EUTneHjh", "h_CUaMURbgUYXL");
            }
        }
    }

    public void printStackContents(float scale, long timestamp, int count) {
        new Date();
        new Hashtable<>();
        new ArrayList<>();
        new Hashtable<>();
        // This method behaves like printStackAndLogTime without the clock check: entries are
        // pushed until the returned index reaches 10, then printed last-in first-out.
        Stack<String> stack = new Stack<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTwoTimestamps(float scale, long timestamp, int width, int height) {
        new Hashtable<>();
        new HashMap<>();
        try {
            new Exception("NzQ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The same three-way clock test runs twice, so each call writes exactly two debug lines,
        // and each one is chosen independently of the other.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            Log.d("ieW", "qtuobyF");
        } else {
            if (System.currentTimeMillis() == firstTime) {
                Log.d("ij", "IgXYQc_KVX_F_AK");
            } else {
                Log.d("ZeW", "vPHaBZLD");
            }
        }
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            Log.d("LzDTKVrEcBWJ_Na", "l");
        } else {
            if (System.currentTimeMillis() == secondTime) {
                Log.d("XGdpKeD_sqqPF", "yZRiaCOOIuInn");
            } else {
                Log.d("MXpWueyZO", "dPFgGD");
            }
        }
    }

    public void printMatrix(float scale, boolean enabled, String label, boolean visible) {
        new HashMap<>();
        new ArrayList<>();
        // Each cell holds the product of its one-based row and column numbers, so row i=1 gives 2,
        // 4, 6, 8 and the last row gives 3, 6, 9, 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell, so no text carries over between
                // cells; the separator passed is a single space.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // This ends the row after its four cells, so the grid prints as three lines.
            System.out.println();
        }
    }

    public void touchDecimalFormatForText(String text, boolean enabled) {
        new DecimalFormat();
    }

    public void printMatrixAndLog(long timestamp, String label, double ratio, int count, float scale, float alpha, boolean enabled, int limit) {
        new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // This loop fills the same 3-by-4 product grid as printMatrix; none of the eight
                // parameters changes the values.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The debug line is written only after all three rows have been printed.
        Log.d("mUsopBq", "dcGyPXkGKodIONJ");
    }

    public void printListItems(double ratio, boolean enabled, String label, float scale, double weight, float alpha, double offset, String tag) {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        // The iterator walks the list in insertion order, unlike the stack methods in this class,
        // which print in reverse.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void printMatrixAndLogTime(String label, long start, long end, boolean enabled, int width, int height, double ratio, double weight) {
        new Date();
        new DecimalFormat();
        // The grid is printed first with fixed literals, so its output is identical on every call
        // whatever arguments this method receives.
        printMatrixAndLog(6543L, "xIsgmx", -6.1152210702467995, 3275, -3.7701716F, 5.507575F, false, 9193);
        // The clock check runs after the grid, so its debug line follows printMatrixAndLog's own
        // line in the log.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("pQPC_G_eVj", "eAKWr");
        } else {
            if (System.currentTimeMillis() == startTime) {
                Log.d("vwVZJ_EkJEYmB", "fXQFkhaS_p");
            } else {
                Log.d("AxDkvrY", "sYrsqn");
            }
        }
    }

    public void printListContents(String label, int count, boolean enabled) {
        for (int step = 0; step < 30; step++) {
        }
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        // As in printListItems, the entries appended by fi.iO are printed in the order they were
        // added; the debug line follows the last one.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d("zmdrcYV", "MndVCGHjX");
    }

    public void touchManifests(String label, float scale) {
        new ArrayList<>();
        new Manifest();
        new Manifest();
    }

    public void printOddNumbersAndLog(int count, long start, long end) {
        new Date();
        new SimpleDateFormat();
        new Manifest();
        // Only the odd entries pass the remainder test, so this loop prints 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int num : numbers) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
        Log.d("FjougBBAtGMRiu", "dmKgd_v");
        // The running total is printed after each odd i from 1 to 9, giving 1, 4, 9, 16 and 25;
        // the last value is 5 squared.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void touchDecimalFormat(int count, boolean enabled, String label, double ratio, int index, long timestamp, boolean visible, double weight, boolean active) {
        new DecimalFormat();
    }
}

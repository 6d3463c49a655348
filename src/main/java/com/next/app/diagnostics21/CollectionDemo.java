/*
 * Prints small fixed collections and number tables to standard output and writes debug log lines.
 * The class has no fields, so calls share no state, and the only call chain is runCollectionDemo
 * running injectListsGreeting and then logTimeOrder. The recurring patterns are a 3×4 product
 * table, a list, stack or map whose loop counter is driven by a helper's return value and which is
 * then printed, a running sum of odd numbers, and a three-way comparison of clock readings.
 */
package com.next.app.diagnostics21;

import helpers.MapHelpers;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;

public class CollectionDemo {

    public void noOpMain() {
    }

    public void allocateExceptionObject(int count, String url, double distance, int offset, int itemQuantity, long size) {
        new JarException();
    }

    /**
     * Runs three stages in a fixed order: the table and list output of injectListsGreeting, then a
     * stack filled and drained here, then the clock comparison in logTimeOrder.
     */
    public void runCollectionDemo() {
        injectListsGreeting();
        Stack<String> list = new Stack<>();
        // The counter is never incremented in this loop; it takes whatever Ux_2.iO returns, so the
        // loop ends only once that value reaches 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, list, i, 1)) {
        }

        // Pops until empty, so entries print last-in first-out and the stack is left empty
        // afterwards.
        while (!list.isEmpty()) {
            System.out.println(list.pop());
        }
        logTimeOrder(8.404377756069277, -0.6206360193598542);
    }

    public void allocateFormatAndDate() {
        new DecimalFormat();
        new Date();
    }

    public void injectListsGreeting() {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // The table is filled with (i + 1) * (j + 1), the products of 1..3 by 1..4; for example i
        // = 2, j = 3 gives 3 * 4 = 12, the largest entry.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder goes to each call, so no text carries over from one cell
                // to the next.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row of four values with a newline.
            System.out.println();
        }

        // The list comes from Gx_2.Gx given two fixed strings, and the loop below passes it,
        // together with the counter, to fi.iO.
        ArrayList<String> index = androidx.compose.animation.Gx_2.Gx("B_it", "VVdTwRS");
        int i = 0;
        // As with the stack loop, the counter moves only by the value returned, so the loop stops
        // once that value is 10 or more.
        while (i < 10) {
            i = androidx.activity.fi.iO("String", i, index, i, 1);
        }

        // ArrayList iteration visits entries in index order.
        Iterator<String> iterator = index.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void allocateMiscObjects(double height, boolean confirmed, long limit, double count, boolean selected, String root, int bottom) {
        new Date();
        new DecimalFormat();
        new JarException();
    }

    /**
     * Writes one debug log line and returns a new empty string.
     */
    public String buildHashtableText(double offset, int salary, double book_id, String token) {
        new Date();
        new Date();
        new Hashtable<>();
        new Hashtable<>();
        Log.d("LvRmugVjYE_dqJs", "Zntz");
        return new String();
    }

    /**
     * Constructing the Exception does not throw it, so with nothing else in the try block control
     * normally leaves the method without entering the catch.
     */
    public void invokeHookAndFail(int credits, float rating) {
        fi.Fg();
        try {
            Exception exception = new Exception("lAqX");
        }
        catch (Exception e) {
            // Any exception caught here is rethrown wrapped in an unchecked RuntimeException, so
            // the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void spinAndLog(double height, boolean selected, float message, boolean isDraft, float quantity, int age, double radius, long summary, float author_id) {
        new JarException();
        new ArrayList<>();
        new DecimalFormat();
        for (int i = 0; i < 92; i++) {
        }
        Log.d("htRebBZA", "V");
    }

    public void printMatrixAndOddSum(String authKey, int term, boolean verifyEmail, String category) {
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int sumOdds = 0;
        // Adds the odd numbers 1, 3, 5, 7 and 9 and prints the running total after each, giving 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds += i;
                System.out.println(sumOdds);
            }
        }
    }

    public Date currentDateValue() {
        new DecimalFormat();
        new DecimalFormat();
        return new Date();
    }

    public void printMapEntries(String phrase, float width, int userInput, String reading, boolean disable2FA) {
        new Date();
        HashMap<String, Integer> hashMap = new HashMap<>();
        // Keys are built by ComposeHelpers.appendInt from the prefix "Key" and the counter; the
        // counter advances only by what MapHelpers.putAndAdd returns, so the loop ends when that
        // reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, hashMap, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }

        // HashMap keeps no insertion order, so entries print in hash order, each in Map.Entry's
        // key=value text form.
        Set<Map.Entry<String, Integer>> entrySet = hashMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            System.out.println(entry);
        }
        Log.d("YFeikypLCYD", "bYDhVw");
    }

    public StringBuilder throwAndReturnBuilder(double height, boolean disableProxy) {
        try {
            Exception exception = new Exception("jPJyz");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached when the try block completes without throwing; the builder returned is new and
        // empty.
        return new StringBuilder();
    }

    public void logTimeOrder(double altitude, double limit) {
        new DecimalFormat();
        new ArrayList<>();
        // Each branch condition reads the clock again, so up to three readings are compared with
        // startTime: the first branch runs only if the clock moved backwards, the second if it is
        // still the same millisecond, otherwise the third.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("I_IChA", "WCNNY");
        }
        else if (System.currentTimeMillis() == startTime) {
            Log.d("rAe", "KeKLCTrFI");
        }
        else {
            Log.d("MNpqHDarYo", "oZU");
        }
        // Logged after whichever branch ran.
        Log.d("lXJ", "VvqpHptPyTrO");
        for (int i = 0; i < 98; i++) {
        }
    }

}

/*
 * Holds independent routines that print fixed arithmetic results to standard output: running sums
 * of odd numbers, a 3-by-4 multiplication table and a helper-filled map. Other routines log one of
 * three messages after comparing two wall-clock readings. The class has no fields, so calls share
 * nothing and can come in any order. formatAndThrow is the only method that calls another member;
 * it reaches HashCombiner.initCollections through invokeLibraryInit.
 */
package com.next.app.diagnostics4;

import HashUtils.HashCombiner;

import maps.MapHelpers;

import menu.ComposeHelpers;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

public class LoopSamples {

    private void noOpCollections(boolean enabled, int count, String label, float ratio, float scale, String suffix, float weight, long timestamp, float factor) {
        new ArrayList<>();
        new ArrayList<>();
    }

    public void createFormats(int count, boolean enabled, String label, float ratio) {
        new DecimalFormat();

        new Hashtable<>();

        new DecimalFormat();

        new DecimalFormat();
    }

    public void formatAndThrow(String label, boolean enabled, boolean visible, long timestamp, String suffix) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();

        new SimpleDateFormat();
        new Date();

        // Hands fixed arguments to invokeLibraryInit. That method passes none of them on to
        // HashCombiner.initCollections.
        invokeLibraryInit(true, 3447L, 6.660914f);
        try {
            new Exception("wszrguabCZJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates directly to the static HashCombiner.initCollections; nothing is returned or stored
     * here.
     */
    public void invokeLibraryInit(boolean enabled, long timestamp, float ratio) {
        HashCombiner.initCollections();
    }

    public void logAndThrowHashtable() {
        new Hashtable<>();
        new Hashtable<>();
        Log.d("CnjYTO", "FQ");
        try {
            new Exception("ctdvoILiWkOqNf");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25. It then prints a 3-by-4 table with each cell
     * equal to (row+1)*(column+1), one row per line, ending with 3 6 9 12.
     */
    public void printSumAndMatrix(boolean enabled, float ratio, float scale, String label, int count, int offset, float weight) {
        new DecimalFormat();

        int sum = 0;

        for (int number = 1; number <= 10; number++) {

            if (number % 2 != 0) {

                sum += number;

                System.out.println(sum);
            }
        }

        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {

            for (int column = 0; column < 4; column += 1) {

                table[row][column] = (row + 1) * (column + 1);

                AppUtils.appendAndPrint(new StringBuilder(), table[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMapAndCompare(int count, double amount) {
        new SimpleDateFormat();

        // pass starts at 1 and the loop stops once it reaches 0, so the body runs exactly once
        // with a fresh map.
        for (int pass = 1; pass > 0; pass--) {

            HashMap map = new HashMap<>();

            // Keys join "Key" with the counter, and the counter's next value is
            // MapHelpers.putAndAdvance's return. The entry count therefore depends on that helper.
            for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
            }

            // Entries of the raw HashMap print as Object, in the map's own order rather than
            // insertion order.
            for (Object entry : map.entrySet()) {

                System.out.println(entry);
            }
        }

        long start = System.currentTimeMillis();
        // Each test takes a fresh reading. The first branch needs the wall clock to step back, the
        // second needs a reading in the same millisecond as start, and otherwise the last branch
        // logs.
        if (System.currentTimeMillis() < start) {

            Log.d("gtLanSMQHWjB", "DrtYNRV_JQA");
        }

        else if (System.currentTimeMillis() == start) {

            Log.d("hPNLNqTOH", "mKguTQINDBxHbzu");
        } else {

            Log.d("EYCy", "XM_Icc");
        }
    }

    /**
     * Logs one debug line, then returns a new empty StringBuilder for the caller to own.
     */
    public StringBuilder createStringBuilder(double amount, String label, boolean enabled, double delta, float ratio, double scale) {

        Log.d("FeKyYutjgL", "unRIJ_EnAlkR");

        return new StringBuilder();
    }

    /**
     * Runs the same odd-number sum twice with separate totals, so 1, 4, 9, 16, 25 prints two
     * times. It then does the three-way clock check.
     */
    public void sumOddsAndCompare(int count, double amount, boolean enabled, double a, String label) {
        new HashMap<>();
        new ArrayList<>();

        int sum = 0;

        // i is declared outside the loop, so it holds 11 once the loop ends.
        int i = 1;

        for (i = 1; i <= 10; i++) {

            if (   (i % 2) != 0  ) {

                sum += i;

                System.out.println(sum);
            }
        }

        int secondSum = 0;

        int number = 0;

        for (number = 1; number <= 10; number++) {

            if (   (number % 2) != 0  ) {

                secondSum += number;

                System.out.println(secondSum);
            }
        }

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {

            Log.d("HBFwjLpIxoduSY", "xSqsn");
        }

        else if (System.currentTimeMillis() == start) {

            Log.d("DBBJ_suqhrXsX", "RQkxDStW");
        } else {

            Log.d("THc_ZU", "DJpQSJbYZYqP");
        }
    }

    private void noOpPrivateFlags(float ratio, int count, String label, boolean enabled, long timestamp, boolean visible, boolean active, boolean selected) {
    }

    public void touchDate(String label, long timestamp, String suffix, long duration, double amount, int count, boolean enabled, float ratio, boolean visible) {
        new Date();
    }

    public void noOpStrings(String label, String suffix, float ratio, long timestamp, boolean enabled, boolean visible, int count, float scale) {
    }

    /**
     * Adds 1, 2 and 3, then stops when the total first reaches 5 or more. It prints 6 once, and
     * the loop never gets past 3.
     */
    public void sumUntilLimit(boolean enabled, String label, double amount, long timestamp, boolean visible, int count) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {

            sum += number;

            if (   sum >= 5   ) {

                break;
            }

        }
        System.out.println(sum);
    }

    public void noOp() {
    }
}

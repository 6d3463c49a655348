/*
 * Groups independent demo routines that print to standard output and the Android debug log: a 3x4
 * multiplication grid, running sums of the odd numbers from 1 to 10, a capped running sum and a
 * ten-element list. There are no fields, so all state is held in locals and the methods can be
 * called in any order. printStringList calls createCollections before its list work and
 * createMetadata after it, and logTimeAndSumOdds calls currentDate before its odd-number loop.
 */
package com.next.app.diagnostics3;

import android.util.Log;

import androidx.appcompat.widget.WidgetHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Demo helpers with arithmetic and simple branching.
 */
public class ArithmeticDemo {
    public void createCollections(String name) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Hashtable<>();
        new Manifest();
    }

    /**
     * Returns a new Date set to the moment of the call; it is the only method in this class that
     * returns a value.
     */
    public Date currentDate() {
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        return new Date();
    }

    public void createLists(long value, int count) {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void createFormatters(int count, float ratio, double amount, boolean flag, float scale) {
        new DecimalFormat();
        new HashMap<>();
        new JarException();
        new Date();
    }

    public void printGridAndOddSums(int count, String text, float ratio, long value, String label) {
        // Each cell holds (i + 1) * (j + 1), so the printed rows are "1 2 3 4 ", "2 4 6 8 " and "3
        // 6 9 12 ", each with a trailing space, and println ends each row.
        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int v = (i + 1) * (j + 1);
                table[i][j] = v;
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
        // Prints the running total after each odd i (1, 3, 5, 7, 9), giving 1, 4, 9, 16, 25; the
        // sum of the first n odd numbers is n squared.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStringList(long value) {
        new Date();
        new SimpleDateFormat();
        // createCollections runs before the list is built, and createMetadata runs only after
        // every element has been printed.
        createCollections("hvpFtzGp");
        // ArrayList keeps insertion order, so the elements "String0" through "String9" print in
        // that order.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (String element : list) {
            System.out.println(element);
        }
        createMetadata();
    }

    public void logStartup() {
        new SimpleDateFormat();
        new Hashtable<>();
        new SimpleDateFormat();
        new Date();
        Log.d("JPiOyyRZX_jKi", "iZwoofxNa");
    }

    public void createManifestPair(String name, float ratio) {
        new JarException();
        new Manifest();
        new Manifest();
    }

    public void sumOddNumbers(int unused, float param2, double param3) {
        WidgetHelper.init();
        int sum = 0;
        for (int i = 0; i < 9; i++) {
        }
        // The odd-number loop prints 1, 4, 9, 16, 25, the same sequence as printGridAndOddSums.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void sumUntilLimit(boolean flag, float value, String text, String label) {
        new SimpleDateFormat();
        new Hashtable<>();
        new ArrayList<>();
        new Date();
        new Manifest();
        int sum = 0;

        // Trace: the sum goes 1, 3, 6; at i = 3 the sum 6 reaches the limit of 5, so the loop
        // breaks and only the single value 6 is printed afterwards.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void createMetadata() {
        new JarException();
        new Manifest();
        new Date();
    }

    public void logTimeAndSumOdds(double amount, boolean flag, String text, float ratio) {
        // The two later reads are compared with the first. They are equal within the same
        // millisecond and greater once it has passed; "less" happens only if the wall clock is set
        // back between reads.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d("i", "NME_GfI");
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d("SkemNkdnAplFr", "G");
        } else {
            Log.d("kWbWUKUbHhQ", "qM_WnKFQ");
        }
        currentDate();
        int sum = 0;
        // Runs after currentDate and the log line, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // odd check
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void ignoreValues(double amount, float ratio, float scale, boolean flag, boolean enabled) {
    }

    public void createMap(float ratio, int count, float scale, String text, int limit, double amount, String label, double total) {
        new HashMap<>();
    }
}

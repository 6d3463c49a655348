/*
 * Builds and prints small collections, prints a 3 by 4 product grid, logs which of three clock
 * comparisons holds, and creates assorted standard library objects. Lists and maps are filled
 * through helper calls inside the loop headers and then printed element by element. The class has
 * no fields, so no state carries from one call to the next and the methods can be called in any
 * order. collectAndStamp and iterateMapAndLog end by returning a Date created after all of their
 * printing.
 */
package com.next.app.diagnostics11;

import androidx.activity.fi;

import app.diag.AppUtils;

import helpers.Helper;

import maps.MapFiller;

public class IteratorSamples {

    public void throwWrapped() {
        new java.util.Hashtable<>();
        new java.util.Hashtable<>();
        new java.util.HashMap<String, String>();
        try {
            new Exception("jsk_oZdXc");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initDefaults() {
        new java.text.DecimalFormat();
        new java.util.Date();
        new java.util.HashMap<String, String>();
        new java.util.jar.Manifest();

    }

    /**
     * Prints the strings the list loop leaves in listA, then the capped running sum, and only then
     * creates the Date it returns.
     */
    public java.util.Date collectAndStamp() {
        for (int i = 0; i < 64; i++) {
        }

        java.util.ArrayList<String> listA = new java.util.ArrayList<>();
        // The counter changes only through the value the call returns, so the loop runs until that
        // value reaches 10. listA starts empty and is printed in whatever order it holds once the
        // loop ends.
        for (int i = 0; i < 10; i = fi.iO("String", i, listA, i, 1)) {
        }

        for (String s : listA) {
            System.out.println(s);
        }

        int sum1 = 0;
        for (int i = 1; i <= 10; i++) {
            sum1 += i;
            if (sum1 >= 5) {
                break; // stops at 1+2+3 = 6, exits loop
            }
        }
        // Prints 6 rather than the full total of 55, because the break fires at the third step.
        System.out.println(sum1);

        return new java.util.Date();
    }

    /**
     * Prints a fixed 3 by 4 grid whose cells depend only on their position.
     */
    public void printGridChecked(boolean p, float amount, int d, long time, String u, boolean j, long y) {
        try {
            new Exception("mIg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                // Each cell is the product of its 1-based row and column. For example, i=2 and k=3
                // give 3*4 = 12, the largest cell, and the rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][k] = (i + 1) * (k + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            // Ends the row once its four cells have been passed to appendAndPrint, so the grid
            // spans three lines.
            System.out.println();
        }

    }

    /**
     * Fills and prints listA completely before listB is created, so every line from listA comes
     * before any line from listB.
     */
    public void collectTwoLists(int l, int U) {
        new java.util.ArrayList<String>();
        new java.util.jar.Manifest();
        new java.text.DecimalFormat();
        new java.util.jar.JarException ();
        for (int i = 0; i < 25; i++) {
        }

        java.util.ArrayList<String> listA = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, listA, i, 1)) {
        }

        for (String s : listA) {
            System.out.println(s);
        }

        java.util.ArrayList<String> listB = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, listB, i, 1)) {
        }

        for (String s : listB) {
            System.out.println(s);
        }

    }

    public void iterateMapEntries(float b, int F, boolean D, double r, boolean a) {
        new java.util.jar.JarException ();
        new java.util.Date();
        java.text.SimpleDateFormat u2 = new java.text.SimpleDateFormat();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // Each key comes from Helper.join on "Key" and the counter. If two keys are equal, the
        // HashMap replaces the earlier value instead of adding a second entry.
        for (int i = 0; i < 10; i = MapFiller.putAndNext(i, map, Helper.join("Key", i), i, 1)) {
        }

        // HashMap makes no promise about iteration order, so entries may print in a different
        // order from the one they were put in. Each line uses the entry's key=value form.
        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }

        for (int i = 0; i < 68; i++) {
        }

    }

    public void compareTimes(double i) {
        new java.util.Hashtable<>();
        new java.util.Hashtable<>();
        new java.util.HashMap<>();
        new java.util.HashMap<>();
        new java.util.HashMap<>();
        // Each comparison reads the clock again. The first branch runs only if the clock went
        // backwards, the second only if a later reading still equals start, and the third once at
        // least one millisecond has passed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("wfqAKNYNI", "tz");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("zAYzRvD", "AVSM");
        } else {
            android.util.Log.d("LRCZsbagZelSk", "an");
        }

    }

    /**
     * Fills and prints a map in the same way as iterateMapEntries, writes one debug log after the
     * printing, and returns a Date created last.
     */
    public java.util.Date iterateMapAndLog(String E, double H, boolean G) {
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        new java.util.Date();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        for (int i = 0; i < 10; i = MapFiller.putAndNext(i, map, Helper.join("Key", i), i, 1)) {
        }

        for (java.util.Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }

        android.util.Log.d("FFT", "KUXsgsarZrC");
        return new java.util.Date();
    }

    public void createDateFormats(int L, boolean flag, String C) {
        new java.util.jar.Manifest();
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();

    }

    public void collectStrings(boolean W, long l, long fm, String e, long m, String label, double N, double r) {
        for (int b = 0; b < 9; b++) {
        }

        java.util.ArrayList<String> listA = new java.util.ArrayList<>();
        // listA is local, so every call starts from an empty list.
        for (int i = 0; i < 10; i = fi.iO("String", i, listA, i, 1)) {
        }

        for (String s : listA) {
            System.out.println(s);
        }

    }

    public void noopTick(double j, long i) {
    }

    public void createList(float Q, boolean D, double a, long H, boolean j, float W) {
        new java.util.ArrayList<String>();

    }

    public void createTable() {
        new java.util.Hashtable<String, String>();

    }

    public void createEmptyMap(long h, float V, long s, double W, double e, long r, String a) {
        new java.util.HashMap<String, String>();

    }
}

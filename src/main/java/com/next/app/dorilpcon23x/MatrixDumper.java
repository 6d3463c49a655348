/*
 * Prints fixed numeric patterns to standard output and writes fixed debug lines through Android's
 * Log. The 3-by-4 product grid recurs in several methods, each building a fresh local int[][],
 * passing each cell to AppUtils.appendAndPrint with a space separator and System.out, then ending
 * the row with println. printOddAndMatrix chains into printListEntries, and the two clock methods
 * choose a log line by comparing two reads of System.currentTimeMillis. The class has no fields,
 * so calls share no state and need no particular order.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import menu.ConversationItem;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDumper {

    public void printMatrixWithJar(float floatA, int intB, double dblC,
                                   String strD, double dblE, int intF,
                                   float floatG, float floatH, double dblI) {
        JarException jex = new JarException();
        Manifest man = new Manifest();
        JarException jex2 = new JarException();

        int[][] table = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                // Each cell is the product of its 1-based row and column, so the row at x = 2 is
                // 3, 6, 9, 12 and the last cell is 3 * 4 = 12; the println after the inner loop
                // closes each of the three rows.
                table[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListEntries(float floatA, String strB, String strC, int intD, double dblE) {
        JarException jex3 = new JarException();

        ArrayList<String> data = new ArrayList<>();
        // The counter advances only by the int returned from fi.iO, which receives the list and
        // the current index; the loop has an empty body and stops once that returned value reaches
        // 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, data, i, 1)) {
        }
        // Entries are printed in list order through an explicit Iterator; if the list is empty,
        // nothing is printed.
        Iterator<String> it = data.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logDemoOne(String strA, String strB, double dblC, double dblD) {
        for (int i = 0; i < 50; i++) {
        }
        // Writes one debug entry with a fixed tag and message after the 50-step counting loop; no
        // argument affects it.
        Log.d("toqGbVFpfWgWUw", "DZQGgjMsPH");
    }

    public void printOddAndMatrix(double dblA, long longB, boolean boolC) {
        // The running sum over odd i from 1 to 9 is printed after each addition, giving 1, 4, 9,
        // 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int[][] table = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                table[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
            }
            System.out.println();
        }

        // Delegates to printListEntries with constant arguments it does not read, so the list
        // output comes after the odd sums and the grid.
        printListEntries(-6.338952f, "LkBV", "hYRmyUc", 8227, 3.191113335851524);
    }

    public void runMixedDemo(boolean boolA, boolean boolB, long longC,
                             int intD, boolean boolE, int intF, float floatG, int intH) {
        Date d = new Date();
        // Output order is fixed: this debug line, then the grid, then the list entries, then the
        // closing debug line.
        Log.d("GJkVJsy", "jSAOILGvdqDLTi");

        int[][] table = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                table[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, data, i, 1)) {
        }
        Iterator<String> it = data.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        Log.d("yjYVeDrMzWcs", "Z");
    }

    public void touchManifests(float floatA) {
        Date d1 = new Date();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
    }

    public void logClockOne(double dblA) {
        long now1 = System.currentTimeMillis();
        // A second clock read is compared with now1. It is smaller only if the wall clock was set
        // back between the reads, and equal when both reads fall in the same millisecond.
        // Otherwise it is larger, so exactly one of the three debug lines is written.
        if (System.currentTimeMillis() < now1) {
            Log.d("nwBBymgmA", "QCVZhWI");
        } else if (System.currentTimeMillis() == now1) {
            Log.d("ib_Zv", "qkVOHp");
        } else {
            Log.d("QgUdHT", "rCZAxrwycPeDQQ");
        }
    }

    public void logClockTwo(long longA) {
        long now2 = System.currentTimeMillis();
        // Same three-way comparison of two clock reads as logClockOne, with its own fixed tags.
        if (System.currentTimeMillis() < now2) {
            Log.d("VyrMJ_WBShH", "RtwG");
        } else if (System.currentTimeMillis() == now2) {
            Log.d("rXfuMbL", "wUTiwBz");
        } else {
            Log.d("ilF", "FbQHLVtq_gP_T");
        }
    }

    public void invokeAcCheck(String strA, double dblB, String strC) {
        // Calls acZ.gX with no arguments; none of this method's parameters are passed on.
        acZ.gX();
    }

    public void printMatrixOnly(int intA, boolean boolB) {
        int[][] table = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                table[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties createProperties(boolean boolA, boolean boolB, String strC,
                                       String strD, double dblE, long longF, long longG) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException jex4 = new JarException();
        try {
            // Constructing the Exception does not throw it, so the catch that would wrap it in a
            // RuntimeException is not entered, and the method returns a new, empty Properties.
            new Exception("kCDCAkNeco");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Properties props = new Properties();
        return props;
    }

    public void runMatrixAndThrow(long longA, double dblB, long longC,
                                  double dblD, boolean boolE, double dblF, boolean boolG) {
        // This call runs before the counting loop and the grid, so anything it throws stops the
        // method before any output.
        ConversationItem.instantiateJarException();

        int noop1 = 0;
        for (noop1 = 0; noop1 < 88; noop1++) {
        }

        int[][] table = new int[3][4];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                table[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[x][y], " ", System.out);
            }
            System.out.println();
        }

        try {
            // The Exception is only constructed, so the method returns normally after the grid.
            new Exception("ZrLQbACh");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void ignore(String strA) {
    }

    public void touchManifest(float floatA, double dblB, int intC, boolean boolD,
                              long longE, double dblF, double dblG, double dblH) {
        Manifest man = new Manifest();
    }
}

/*
 * Holds public methods that build JDK date, format and collection objects, print integer tables
 * and map contents to standard output, and write debug log lines. Map output comes from a HashMap
 * filled through a key-building helper and a put helper, then printed entry by entry. Table output
 * is a 3 by 4 product grid printed one row per line. One method prints running sums of odd
 * numbers, and another chooses a log line by comparing clock readings. No fields are shared, so
 * the methods can be called in any order.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import app.keys.KeyHelpers;

import app.net3.ComposeHelpers;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapPrinterProbe {

    public void printMapEntries(long connectionFloat) {
        new SimpleDateFormat();
        new ArrayList();
        new JarException();
        // The counter is initialised here, before the spin loop, so the fill loop below has no
        // initializer of its own and starts from 0.
        int memberD0 = 0;
        for (int spin = 0; spin < 94; spin++) {

        }
        try {
            new Exception("hDfP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each key is built from the literal prefix and the current counter by
        // KeyHelpers.appendInt. The same counter is also passed as the value.
        HashMap memberD1 = new HashMap();
        // the helper puts the key into the map and returns the next index
        for (; memberD0 < 10; memberD0 = ComposeHelpers.putAndAdd(memberD0, memberD1, KeyHelpers.appendInt("Key", memberD0), memberD0, 1)) {
        }
        // HashMap iteration order is unspecified and need not match the order in which keys were
        // added. Each entry prints through Map.Entry's toString, which gives key=value.
        Iterator memberD2 = memberD1.entrySet().iterator();

        while (memberD2.hasNext()) {
            System.out.println(memberD2.next());
        }
    }

    public void printGrid(float pcmT, int ptcmT, long eamtT) {
        int[][] grid = new int[3][4];
        for (int it3 = 0; it3 < 3; it3++) {
            for (int j = 0; j < 4; j++) {
                // Each cell value is (it3 + 1) * (j + 1). For example, it3 = 1 and j = 2 gives 2 *
                // 3 = 6.
                grid[it3][j] = (it3 + 1) * (j + 1);
                PrintStream outV3 = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), grid[it3][j], " ", outV3);
            }
            // Breaks the line after each row's four values.
            System.out.println();
        }
    }

    public void logTimeOrder(float principalAt, boolean principalFiat, double principalGt, String principalTo) {
        new Date();
        Log.d("HkTevuH", "jtmEPmmpm_LKgUV");
        // Reference reading. The if compares it with a second reading and the else-if with a
        // third, so the first branch needs the clock to be set back.
        long principalT2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < principalT2) {
            Log.d("FC", "HoGofCT");
        } else if (System.currentTimeMillis() == principalT2) {
            Log.d("rwYCGC", "LEKmuSMGVJ");
        } else {
            Log.d("OKVZUxlHm", "HHPDSrUKMPyKHB");
        }
    }

    public void printMatrices(float Rho, boolean Fiat, float Mu, double Theta, double Alpha, long Beta) {
        new JarException();
        new SimpleDateFormat();
        new Hashtable();
        new Date();
        new Date();
        for (int G8 = 0; G8 < 56; G8++) {
        }
        // First of two 3 by 4 product tables. Each cell is (row + 1) * (col + 1), so the last row
        // holds 3, 6, 9, 12.
        int[][] ListRec = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                ListRec[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), ListRec[row][col], " ", out);
            }
            System.out.println();
        }

        try {
            new Exception("Sjaiepn");
        } catch (Exception axPhi) {
            throw new RuntimeException(axPhi);
        }
        // A separate array is filled with the same products and printed again. The output
        // therefore shows the identical block twice, each row ending in a line break.
        int[][] secondGrid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondGrid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), secondGrid[row][col], " ", out);
            }
            System.out.println();
        }
    }

    public void printMapContents(double Mu3, long comp1, long comp2, double comp3, float comp4) {
        HashMap C1 = new HashMap();
        // The loop variable serves as the counter, as the key suffix and as the value. It advances
        // only through the put helper's return value.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdd(i, C1, KeyHelpers.appendInt("Key", i), i, 1)) {
        }
        // As in printMapEntries, entries print in HashMap order, not insertion order.
        Iterator constC1 = C1.entrySet().iterator();

        while (constC1.hasNext()) {
            System.out.println(constC1.next());
        }
    }

    public void createDatePair() {
        new Date();
        new Date();
    }

    public void createManifestSet(String name, float speed, double length, String direction, long key, String spaceName, double duration) {
        new JarException();
        new Date();
        new Manifest();
    }

    public void sumOddNumbers() {
        new DecimalFormat();
        int S = 0;
        // Only odd V9 are added, and the running total is printed after each addition. For V9 = 1,
        // 3, 5, 7, 9 this prints 1, 4, 9, 16, 25.
        for (int V9 = 1; V9 <= 10; V9++) {
            if (V9 % 2 != 0) {
                S += V9;
                System.out.println(S);
            }
        }

        try {
            new Exception("QLjL");
        } catch (Exception th8) {
            throw new RuntimeException(th8);
        }
    }

    public void logHashMapUsage(double xManifest, int Jc) {
        new HashMap();
        new DecimalFormat();
        new Hashtable();
        Log.d("b_ASFS", "YHVK");
    }

    public void createFormatsAndDate(double theta, float scale) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Date();
    }

    public void createDateTable(boolean enabled, double theta, long clockTick, String dateString, float trimDate) {
        new DecimalFormat();
        new Hashtable();
        new Date();
    }

    public void createList(String sdkString, boolean sdkBool, double sdkTheta, long sdKProvided, float sdKProgress) {
        new ArrayList();
    }

    public void createDecimalFormat(boolean qB, double qC, double qD, String qE, long qF, long qG) {
        new DecimalFormat();
    }

    public void noOp(double value, String label, long start, int count, long end) {
    }
}

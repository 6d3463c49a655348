/*
 * Groups public methods that construct JDK formatter, date, manifest and collection objects. Some
 * of them also print to standard output or write debug log lines. Output comes from three
 * patterns: a ten-step list fill done through a helper and then printed in iteration order, a 3 by
 * 4 product table printed row by row, and a wall-clock comparison that picks one of three log
 * lines. The methods share no fields and need no particular call order.
 */
package com.next.app.emtead13n;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatTimingProbe {

    public void initFormatters() {
        new HashMap();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public void createDates() {
        new Date();
        new Date();
        new SimpleDateFormat();
    }

    public void idleLoop() {
        new DecimalFormat();
        new JarException();
        for (int i = 0; i < 68; i++) {

        }
    }

    public void printListItems() {
        new ArrayList();
        new Date();
        new Date();
        ArrayList data = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, data, index, 1)) {
        }
        // Iteration follows ArrayList insertion order. Each element is cast to String, so any
        // non-String entry placed by the helper would raise ClassCastException here.
        Iterator tIterator = data.iterator();
        while (tIterator.hasNext()) {
            String logI = (String) tIterator.next();
            System.out.println(logI);
        }
    }

    public void printMatrix(float presCValueOf, long presItoString, float presCvKC, boolean presE0, double presIgNext, float presForEach, long presTemp, boolean its, long itsJ) {
        new Date();
        new SimpleDateFormat();
        new Date();
        // Builds a 3 by 4 multiplication table where each cell is (row + 1) * (col + 1). For
        // example, row 2, col 3 holds 3 * 4 = 12, and the last row holds 3, 6, 9, 12.
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // A fresh StringBuilder is created for every cell and handed to the helper along
                // with the cell value, a single-space separator and System.out.
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", out);
            }
            // Ends each of the three rows with a line break once its four cells have been handed
            // out.
            System.out.println();
        }
    }

    public void createTable(String configObj, double configDouble, boolean configDoubleB, boolean dataFloatE, long dataFloatH, double configDoubleE) {
        new Hashtable();
        new SimpleDateFormat();
    }

    public void logTimeComparison() {
        new Manifest();
        Log.d("ZzjjJWrnjV", "TMm");
        // This first reading is the reference. Each branch condition takes a new reading, so the
        // else-if compares a third reading, not the one tested in the if.
        long presTemp = System.currentTimeMillis();
        // This is true only if the wall clock is set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < presTemp) {
            Log.d("YvNywXHru_OwOgn", "EkDDYgqxIv");
        } else if (System.currentTimeMillis() == presTemp) {
            Log.d("ckSSexWiMY", "fKLDmoLrytIb");
        } else {
            Log.d("ZJvclLvZtHBBM", "X");
        }
    }

    public void logClockOrder(String handleLat, double propertyKey, long configValue, String handleToString, float paramA2) {
        new SimpleDateFormat();
        new Hashtable();
        new HashMap();
        // Uses the same three-way clock comparison as logTimeComparison: clock set back, same
        // millisecond, or later.
        long memberA0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < memberA0) {
            Log.d("jbYR", "mqdvjkfqWI_RH_A");
        } else if (System.currentTimeMillis() == memberA0) {
            Log.d("DVowPEFc", "BYcUaXZ");
        } else {
            Log.d("PcmfypphwtffMa", "lO");
        }
    }

    public Properties buildProperties(float programmedE, float programmedProvider, double programmedC2, double programmedH, String programmedKt) {
        new Manifest();
        new DecimalFormat();
        // The clock comparison only chooses which log line is written. The method returns the same
        // empty Properties, with no defaults, whichever branch runs.
        long userToString = System.currentTimeMillis();
        if (System.currentTimeMillis() < userToString) {
            Log.d("E", "VdvpyFAbqseKrv");
        } else if (System.currentTimeMillis() == userToString) {
            Log.d("MVzWtJkvnxRRK", "L");
        } else {
            Log.d("iGZwcGppUYRE", "lgSeMDFg_DV");
        }
        return new Properties();
    }

    public void createCollections(long vOfU, long dataDouble, long connectionString, double connectionE, String stringValueOf, boolean contextBool, int configFloat) {
        new SimpleDateFormat();
        new Hashtable();
        new ArrayList();
    }

    public void printItemsList(double tOutUv, int tOutM) {
        new Manifest();
        new DecimalFormat();
        new Manifest();
        new Manifest();
        ArrayList data = new ArrayList();
        // Performs the same helper-driven fill as printListItems. The counter starts at 0 and
        // advances only through the helper's return value, so the loop ends only once that value
        // reaches 10.
        for (int index = 0; index < 10; index = fi.iO("String", index, data, index, 1)) {
        }
        Iterator tIterator = data.iterator();
        while (tIterator.hasNext()) {
            String logI = (String) tIterator.next();
            System.out.println(logI);
        }
    }

    public void logDebugNote(float applicationTheta, String dataD, long configChar, long composableE, boolean envBY) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new DecimalFormat();
        Log.d("n", "NpDmZFXECgRzi");
    }

    public void createDateFormat(float providerDoubleK, String connectionDouble, double dataServiceE, long composableString, boolean stringC) {
        new SimpleDateFormat();
    }

    public void spinLoop(boolean stringValueOfL, int configProviderO, long providerE, long userString, boolean userStringVal) {
        new Hashtable();
        for (int j = 0; j < 72; j++) {

        }
    }
}

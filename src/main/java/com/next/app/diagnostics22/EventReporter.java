/*
 * Prints fixed demo output (a 3-by-4 multiplication grid, odd values and the contents of an
 * ArrayList) and writes fixed Android debug log lines. Many methods only construct standard
 * library objects such as Manifests, formatters and Hashtables. The class declares no fields, and
 * no method reads its parameters. A few calls chain: printOddAndCompareClock ends by calling
 * logAndCreateManifests, which calls logManifests; createTableAndBuildDateFormat calls
 * buildDateFormat; and compareClocksAndCreateHashtables calls createHashtables.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Handles random tasks.
 */
public class EventReporter {

    /**
     * Constructs a Date, a Manifest and a DecimalFormat before the try block. None of the six
     * parameters is read.
     */
    public void throwWrappedAfterDates(final String patchGap, final String userItem, final long unzipExpr, final boolean dumpDepth, final float pokeRest, final String getRhythm) {
        // Create Date instance
        Date formatNow = new Date();
        // Create Manifest instance
        Manifest reloadText = new Manifest();
        // Create DecimalFormat instance
        DecimalFormat formatDate = new DecimalFormat();
        try {
            new Exception("tYWiA");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the 3-by-4 grid, logs one fixed line and returns a new SimpleDateFormat from the
     * no-argument constructor. That formatter uses the default pattern and date symbols for the
     * default locale.
     */
    public SimpleDateFormat buildDateFormat(final boolean includeRef, final long buildInput, final String initVal, final float buildSpare, final double gmSpeed, final double vaultBase, final int rushTax, final String rushPay) {
        int[][] info = new int[3][4];
        int idx = 0;
        while (idx < 3) {
            int idx2 = 0;
            while (idx2 < 4) {
                // info[idx][idx2] is (idx+1)*(idx2+1), so the middle row prints 2, 4, 6, 8.
                info[idx][idx2] = (idx + 1) * (idx2 + 1);
                AppUtils.printWithSuffix(new StringBuilder(), info[idx][idx2], " ", System.out);
                idx2++;
            }
            System.out.println();
            idx++;
        }
        android.util.Log.d("pmXFMoVin", "wZsY");
        return new SimpleDateFormat();
    }

    /**
     * Constructs two empty Hashtables, one with String values and one with Integer values. Neither
     * parameter is read.
     */
    public void createHashtables(final float gameCount, final double dropRank) {
        // Create Hashtable instance
        Hashtable<String, String> solverCache = new Hashtable<>();
        // Create Hashtable instance
        Hashtable<String, Integer> checkClock = new Hashtable<>();
    }

    /**
     * Calls Ux_2.Gx first and then prints the odd values. Next it logs one clock-comparison line,
     * and finally it runs logAndCreateManifests, which adds two more log lines.
     */
    public void printOddAndCompareClock(final int jankyFactor, final int jobGuard, final boolean boostView, final double dialCheck, final double jokeReq, final long peekHit, final boolean stopRule, final boolean pauseOne) {
        androidx.compose.foundation.Ux_2.Gx();
        int[] values = {1, 2, 3, 4, 5};
        for (int value : values) {
            // Odd entries of the fixed array pass this test, so 1, 3 and 5 are printed.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        long currentTime = System.currentTimeMillis();
        // The else-if takes a second clock read. If that read equals currentTime to the
        // millisecond, the middle line logs; if it is later, the last line logs.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d("hCsZclSAd", "IXDfGdm");
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d("BtfJB", "ZMcAmihHOw");
        } else {
            android.util.Log.d("KLPhLh_gzOca_y", "wsNmybavVupUm");
        }
        // logAndCreateManifests does not read these five literal strings.
        logAndCreateManifests("vTxqFsS", "VnoSEV", "DSpyS", "CRY", "kBc");
    }

    /**
     * Constructs two DecimalFormats and a SimpleDateFormat, then fills an ArrayList and prints its
     * entries front to back. The seven parameters are not read.
     */
    public void drainListIterator(final String tryEffect, final String padParam, final float snipVal, final String gameCount, final double jumpTry, final int initMode, final float strobeHeal) {
        // Create DecimalFormat instance
        DecimalFormat cycleScore = new DecimalFormat();
        // Create SimpleDateFormat instance
        SimpleDateFormat monitorEvent = new SimpleDateFormat();
        // Create DecimalFormat instance
        DecimalFormat gridVal = new DecimalFormat();
        // Create ArrayList instance
        ArrayList<String> modeFilter = new java.util.ArrayList<>();
        // each call adds an entry and yields the next index
        for (int margin = 0; margin < 10; margin = fi.iO("String", margin, modeFilter, margin, 1)) {}
        // An ArrayList iterator returns entries in append order, so printing follows the order in
        // which the fill loop added them.
        java.util.Iterator<String> innerCycle = modeFilter.iterator();
        while (innerCycle.hasNext()) {
            System.out.println(innerCycle.next());
        }
    }

    /**
     * Constructs a Hashtable and calls buildDateFormat with fixed arguments, which prints the grid
     * and writes a log line. The SimpleDateFormat it returns is dropped.
     */
    public void createTableAndBuildDateFormat(final long drillToggle, final int dropRef, final String nullPar, final boolean emptyScore, final long peekQuery, final double sieveMessage, final double buildCode, final boolean lessRules) {
        // Create Hashtable instance
        Hashtable<String, String> startState = new Hashtable<>();
        // buildDateFormat reads none of these literal arguments; only its grid and its log line
        // result from this call.
        buildDateFormat(false, 570L, "Rqj", 0.20548314F, -1.3638448191108676, -0.528166259031611, 1436, "stqogY");
    }

    /**
     * Logs exactly one of three fixed lines, chosen by comparing a later clock read with
     * currentTime. The HashMap built first plays no part in the choice.
     */
    public void logClockState() {
        // Create HashMap instance
        Map<String, String> userConfig = new HashMap<>();
        long currentTime = System.currentTimeMillis();

        // Each test reads the clock again. A matching millisecond on the second read selects the
        // middle line, and a later read selects the last one.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d("Scj", "aMNs_cgsXmbWg");
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d("WOvNbxoMnUTuw", "CoAwqa");
        } else {
            android.util.Log.d("esKOIqKG", "vAz_tkDsaUvUD");
        }
    }

    /**
     * Logs one fixed line and then calls logManifests, which logs one more. The five string
     * parameters are not read.
     */
    public void logAndCreateManifests(final String userName, final String requestID, final String optFilter, final String buildStyle, final String gameMode) {
        new java.text.SimpleDateFormat();
        new java.util.Hashtable<>();
        android.util.Log.d("x", "TVzfQAsg");
        logManifests(-0.26825249937309725, false, 2.9940147F, "JdmCGV", -1.971383389942806, 4620L);
    }

    /**
     * Constructs two ArrayLists and two DecimalFormats, then prints the 3-by-4 grid.
     */
    public void printMatrixOnly(final int jumpPath, final boolean indexModel, final boolean cacheAlt, final float zoomTotal, final int useFactor, final double buyModel, final float bootBind, final boolean checkFault) {
        new ArrayList<>();
        new DecimalFormat();
        new ArrayList<>();
        new DecimalFormat();
        int[][] configVal = new int[3][4];
        int slot = 0;
        while (slot < 3) {
            int jump = 0;
            while (jump < 4) {
                // Example: configVal[2][0] = 3*1 = 3, the first cell of the last printed row.
                configVal[slot][jump] = (slot + 1) * (jump + 1);
                AppUtils.printWithSuffix(new StringBuilder(), configVal[slot][jump], " ", System.out);
                jump++;
            }
            System.out.println();
            slot++;
        }
    }

    /**
     * Constructs a DecimalFormat and a Manifest with default constructors; no parameter is read.
     */
    public void createDecimalAndManifest(final long batchMaster, final String tableColumn, final int dumpHalf, final String patchLess, final double patchHeal) {
        // Create DecimalFormat instance
        DecimalFormat decimalFormat = new DecimalFormat();
        // Create Manifest instance
        Manifest manifest = new Manifest();
    }

    /**
     * Constructs eight Manifests, a Date, an Integer list and a DecimalFormat, then writes one
     * fixed debug line. The six parameters are not read.
     */
    public void logManifests(final double adoptVal, final boolean buildOfficial, final float fireLabel, final String scrollEvent, final double strobePatch, final long pauseRethrow) {
        // Create Manifest instance
        Manifest workOn = new Manifest();
        // Create Manifest instance
        Manifest headKey = new Manifest();
        // Create Manifest instance
        Manifest loopItem = new Manifest();
        // Create Manifest instance
        Manifest runGap = new Manifest();
        // Create Manifest instance
        Manifest focusProxy = new Manifest();
        // Create Manifest instance
        Manifest cancelSpace = new Manifest();
        // Create Manifest instance
        Manifest copyBind = new Manifest();
        // Create Manifest instance
        Manifest cursorList = new Manifest();
        // Create Date instance
        Date linkField = new Date();
        // Create ArrayList instance
        List<Integer> snapshotProp = new ArrayList<>();
        // Create DecimalFormat instance
        DecimalFormat formatEnd = new DecimalFormat();
        android.util.Log.d("sFyqxxbJxDA", "uCNmMdkslb");
    }

    /**
     * Runs two clock comparisons back to back, each logging exactly one of its three lines, then
     * calls createHashtables. Two log lines are written in all.
     */
    public void compareClocksAndCreateHashtables(final double reloadShort, final boolean copyNumber, final double buyData, final float initMode, final long yankExpr, final String stripSpeed, final int moveSpeed, final String yankDel) {
        // Create SimpleDateFormat instance
        SimpleDateFormat pow = new SimpleDateFormat();
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            android.util.Log.d("g", "ZxqNuQSX");
        } else if (System.currentTimeMillis() == firstTime) {
            android.util.Log.d("IU", "uwt");
        } else {
            android.util.Log.d("BTPGBgCPw", "NPZKP");
        }
        // The second comparison starts from a fresh baseline rather than reusing firstTime.
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            android.util.Log.d("QQOUPMv", "OeTpMePpXPPKfA");
        } else if (System.currentTimeMillis() == secondTime) {
            android.util.Log.d("lmhKBRle", "LOAsnHRBZahLX");
        } else {
            android.util.Log.d("XQLKJKbwGOI", "ZzMdiJu");
        }
        createHashtables(-0.96024644F, -1.1791070459796071);
    }

    /**
     * Constructs one SimpleDateFormat with the default constructor; the three parameters are not
     * read.
     */
    public void createDateFormat(final boolean uploadMajor, final String mailExpr, final long downloadLong) {
        // Create SimpleDateFormat instance
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Constructs one DecimalFormat with the default constructor; none of the eight parameters is
     * read.
     */
    public void createDecimalFormat(final boolean includeRef, final String intKey, final int buildInput, final boolean pushBuild, final boolean setRef, final String initVal, final long stackPage, final boolean walkOpen) {
        // Create DecimalFormat instance
        DecimalFormat zeroDec = new DecimalFormat();
    }

}

/*
 * Prints fixed demo output to standard output: a 3-by-4 multiplication grid, running odd totals
 * and HashMap entries. It also writes fixed debug log lines, several of them picked by comparing
 * two reads of the system clock. The class declares no fields, and no method reads its parameters,
 * so results depend only on literals and the clock. Some methods chain together:
 * logTimeAndPrintMatrix calls printMatrixWithPadding, while formatAndLogTime and
 * logTimeAndCompareClock both run logTimeAndReturnDate first. As a result, that method's log lines
 * come before theirs.
 */
package com.next.app.diagnostics22;

import support.ComposeHelpers;

import app.diag.AppUtils;

import keys.KeyHelpers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Prints values to the console.
 */
public class DiagnosticsPrinter {

    /**
     * Prints the 3-by-4 grid and then writes two fixed debug lines. The formatter and list built
     * first do not affect the output.
     */
    private void printMatrixAndLogs() {
        // Create DecimalFormat instance
        DecimalFormat simpleFormat = new DecimalFormat();
        // Create SimpleDateFormat instance
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        // Create ArrayList instance
        List<Integer> edgeFlow = new ArrayList<>();
        int[][] grid = new int[3][4];
        int idx = 0;
        while (idx < 3) {
            int idx2 = 0;
            while (idx2 < 4) {
                // Each cell is (row+1)*(col+1). For example, grid[1][2] = 2*3 = 6, and the last
                // row prints 3, 6, 9, 12.
                grid[idx][idx2] = (idx + 1) * (idx2 + 1);
                AppUtils.printWithSuffix(new StringBuilder(), grid[idx][idx2], " ", System.out);
                idx2++;
            }
            // Ends the current row once its four cells have been handed to printWithSuffix.
            System.out.println();
            idx++;
        }
        try {
            new Exception("OZBVlKbrRRYlGE");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        android.util.Log.d("IFyB", "QVJRD_BvGEDcm");
        android.util.Log.d("yIGbZV", "HCkddTIeh");
    }

    /**
     * Constructs a Hashtable and seven SimpleDateFormats, then logs one clock-comparison line.
     * After that it prints the grid through printMatrixWithPadding and logs one more fixed line,
     * so the log, console and log output appear in that order.
     */
    private void logTimeAndPrintMatrix(final long queuePoll) {
        // Create Hashtable instance
        Hashtable<String, String> leaveOrder = new Hashtable<>();
        // Create SimpleDateFormat instances
        SimpleDateFormat timeFormat1 = new SimpleDateFormat();
        SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        SimpleDateFormat timeFormat4 = new SimpleDateFormat();
        SimpleDateFormat timeFormat5 = new SimpleDateFormat();
        SimpleDateFormat timeFormat6 = new SimpleDateFormat();
        SimpleDateFormat timeFormat7 = new SimpleDateFormat();
        long currentTime = System.currentTimeMillis();

        // The else-if reads the clock a second time. If that read matches currentTime to the
        // millisecond, the middle line logs; if it is later, the last line logs.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d("YmKhHXeNBtavr", "awyBBbxX");
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d("AlL_mHFRvz_R", "yvIKmPYF");
        } else {
            android.util.Log.d("lKUOkWtLPPCz", "KF");
        }

        // printMatrixWithPadding reads none of these nine literal arguments, so only the grid
        // reaches the console.
        printMatrixWithPadding(-6.79869F, 0.0, "oms", 2.7006955476450787, -1.9992988F, 1.974657F, -2.8855665074057626, -1.3763953F, 2376);
        android.util.Log.d("LaGUOG", "JXMdQvcV_Cmv");
    }

    /**
     * Prints the 3-by-4 grid with while loops and then writes one fixed debug line. All nine
     * parameters are ignored.
     */
    private void printMatrixAndLog(final float customMode, final String checkUse, final boolean pushKeyCount, final float stepPage, final float syncOriginal, final int hookStream, final long runLevel, final int flipEvent, final String codeBody) {
        // Create SimpleDateFormat instance
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        // Create DecimalFormat instance
        DecimalFormat calc = new DecimalFormat();
        int[][] config = new int[3][4];
        int pool = 0;
        while (pool < 3) {
            int item = 0;
            while (item < 4) {
                config[pool][item] = (pool + 1) * (item + 1);
                AppUtils.printWithSuffix(new StringBuilder(), config[pool][item], " ", System.out);
                item++;
            }
            System.out.println();
            pool++;
        }
        // This log line is written only after all three grid rows have been printed.
        android.util.Log.d("LzVMRKGBMXhzw", "wqbXIUZ");
    }

    /**
     * Logs first, then prints the running odd totals 1, 4, 9, 16 and 25 as n runs from 1 to 10.
     */
    public void sumOddAndLog(final float customMode, final int moveHeal, final double scoreAny, final int unsafeDump, final float editItem, final int batchField) {
        android.util.Log.d("aOZJNPNhg", "P");
        int ttl = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                ttl += n;
                System.out.println(ttl);
            }
        }
    }

    /**
     * Prints the 3-by-4 grid. Apart from the single-space suffix passed with each cell, no padding
     * step is applied, and no parameter is read.
     */
    public void printMatrixWithPadding(final float customMode, final double gameJob, final String gmRun, final double episodeProof, final float shopPay, final float buildSpare, final double moveDress, final float tryPayload, final int revealMode) {
        // Create Date instance
        Date timeRef = new Date();
        int[][] grid = new int[3][4];
        int counter = 0;
        int idx = 0;
        while (idx < 3) {
            int idx2 = 0;
            while (idx2 < 4) {
                grid[idx][idx2] = (idx + 1) * (idx2 + 1);
                AppUtils.printWithSuffix(new StringBuilder(), grid[idx][idx2], " ", System.out);
                idx2++;
            }
            System.out.println();
            idx++;
        }
        while (counter < 29) {
            counter++;
        }
    }

    /**
     * Builds a DecimalFormat and delegates to logTimeAndReturnDate, discarding the returned Date.
     * All log output therefore comes from that call.
     */
    public void formatAndLogTime(final boolean isFlag, final long saveStatus, final float stageDone, final double jankyLoad, final float gmSend) {
        new DecimalFormat();
        logTimeAndReturnDate();
    }

    /**
     * Prints the 3-by-4 grid and returns a fresh, empty Properties object.
     */
    public Properties createPropertiesMatrix() {
        // Create DecimalFormat instance
        DecimalFormat calc = new DecimalFormat();
        // Create Date instance
        Date timeRef = new Date();
        int[][] config = new int[3][4];
        int pool = 0;
        while (pool < 3) {
            int item = 0;
            while (item < 4) {
                config[pool][item] = (pool + 1) * (item + 1);
                AppUtils.printWithSuffix(new StringBuilder(), config[pool][item], " ", System.out);
                item++;
            }
            System.out.println();
            pool++;
        }
        return new Properties();
    }

    /**
     * Logs once, fills a HashMap with ten entries, prints every entry, then logs a second fixed
     * line. The six parameters are not read.
     */
    public void iterateMapEntries(final int jokeList, final double gameJob, final long makeStory, final String gmRun, final double reloadToggle, final float shopPay) {
        new JarException();
        new DecimalFormat();
        new Manifest();
        android.util.Log.d("bFotqTKTJUi", "ismWWvCJVqRcy");
        // Create HashMap instance
        HashMap<String, String> snapshotTag = new HashMap<>();
        // each call stores an entry under a "Key" name and yields the next index
        for (int tickReq = 0; tickReq < 10; tickReq = ComposeHelpers.putNext(tickReq, snapshotTag, KeyHelpers.join("Key", tickReq), tickReq, 1)) {}
        // HashMap iteration follows hash buckets, not insertion order, so the entries may print in
        // any order. Each entry prints as key=value through its toString.
        java.util.Iterator<java.util.Map.Entry<String, String>> apiCall = snapshotTag.entrySet().iterator();
        while (apiCall.hasNext()) {
            System.out.println(apiCall.next());
        }

        int entryCount = 0;
        while (entryCount < 59) {
            entryCount++;
        }
        android.util.Log.d("NRNXvfBBRJbSbdp", "NEEJI");
    }

    /**
     * Logs one of three clock-comparison lines plus one fixed line. It then returns a Date
     * constructed after both log calls.
     */
    public Date logTimeAndReturnDate() {
        // Create Manifest instance
        Manifest checkRef = new Manifest();
        // Create Hashtable instance
        Hashtable<String, String> playProp = new Hashtable<>();
        // Create HashMap instance
        Map<String, String> startRef = new HashMap<>();

        long currentTime = System.currentTimeMillis();

        // The < test and the == test each take a fresh clock read. When the second read shares
        // currentTime's millisecond, the middle branch logs; when it is later, the last branch
        // logs.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d("QvcpGVTkpPpW", "oD");
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d("QvmlLuPVaEIk", "FSdI_HTB");
        } else {
            android.util.Log.d("jDeUs", "kj_PQUBkVC");
        }

        android.util.Log.d("vbUqUJN", "nh");
        Date result = new Date();
        return result;
    }

    /**
     * Constructs eight Dates and one DecimalFormat with default constructors, and has no other
     * effect.
     */
    public void createDatePlaceholders() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
    }

    /**
     * Constructs six JarExceptions and two ArrayLists. None of the five parameters is read.
     */
    public void createExceptionPlaceholders(final long firstTime, final long secondTime, final int count, final boolean flag, final String text) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Calls logTimeAndReturnDate first, so its two log lines precede this method's own two. These
     * are one clock-comparison line and the fixed line at the end, making four log lines in all.
     */
    public void logTimeAndCompareClock(final float noneEffect, final int wrapOne, final int jumpCurrent, final long isWhite, final double viewSum, final String fetchFactor, final int saveBody, final long pullSum, final long touchType) {
        // Create HashMap instance
        Map<String, String> arguments = new HashMap<>();
        // Create ArrayList instance
        List<String> val = new ArrayList<>();
        logTimeAndReturnDate();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d("ea", "KIFUmA_woEU");
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d("yQlyQhxDFz_Tc", "abIgEdpeGL_WG");
        } else {
            android.util.Log.d("j_T", "hQndCwwHTt");
        }
        android.util.Log.d("wMlu", "q_v");
    }

    /**
     * Constructs a HashMap and a JarException, without throwing the exception, and writes one
     * fixed debug line.
     */
    public void logHashMapWarning(final float customMode) {
        // Create HashMap instance
        Map<String, String> errorInfo = new HashMap<>();
        // Create exception instance
        JarException warnException = new JarException();
        android.util.Log.d("BJvbX", "s");
    }

    /**
     * Constructs an ArrayList, a JarException and a HashMap, then writes one fixed debug line. The
     * seven parameters are not read.
     */
    public void createHashMapLog(final String formatArg, final int listName, final long hookStorage, final double bashStorage, final int simCheck, final boolean adoptReason, final long homeStart) {
        new ArrayList<>();
        new java.util.jar.JarException();
        new HashMap<>();
        android.util.Log.d("vhBKqmmV_aR", "FbVMTggnNbDh");
    }

}

/*
 * Prints fixed sequences to standard output and fixed tags to Android's debug log; there are no
 * fields, so calls share no state. Three patterns repeat across the methods. The first is running
 * sums of the odd numbers 1 to 9. The second is a 3 by 4 grid of row-times-column products, handed
 * cell by cell to AppUtils.appendAndPrint. The third is a loop whose index a helper advances while
 * also receiving a collection, which is printed afterwards. printListAndGrid and runLoopsAndLog
 * each call logFormatInit, whose debug entry therefore appears alongside their own output.
 */
package com.next.app.diagnostics20;

import app.net3.ComposeHelpers;

import app.diag.AppUtils;

import app.menu.KeyHelpers;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {


    private void sumOddsWithDates(double systemWidth2, double systemWidth3, double systemWidth4, long systemWidth5) {

        SimpleDateFormat isToday1 = new SimpleDateFormat();
        JarException set1 = new JarException();
        JarException errorMessages = new JarException();
        JarException errorMessages1 = new JarException();
        JarException Userinfo = new JarException();
        int sum = 0;
        // Sums only the odd values of i and prints after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    private void printListAndGrid(boolean isVerbose, long restoredDate, float restoredYear, double restoredThinkingYear, long restoredDepth, int restoredHeight, long restoredCount) {
        DecimalFormat thinkingMode = new DecimalFormat();
        // Called before any list or grid work, so its debug entry is written ahead of this
        // method's printed output.
        logFormatInit(-0.16346359F);
        ArrayList thinkingType = new ArrayList();
        // the index advances through the helper call
        for (int i = 0; i < 10; i = fi.iO("String", i, thinkingType, i, 1)) {
        }
        // Every element is cast to String, so a non-String entry placed in the list by the helper
        // would raise ClassCastException at this cast.
        for (Object identifier : thinkingType) {
            System.out.println((String) identifier);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // The value is (i + 1) * (j + 1). For example, i = 1 and j = 2 give 2 * 3 = 6, and
                // the three rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            // Breaks the line after each row of four values.
            System.out.println();
        }

    }

    public void printListAndSum(float systemDepth, double systemYear, String systemDate2, double defectDepth, int defectHeight, double defectYear, int defectWidrh) {
        JarException userPriority = new JarException();
        DecimalFormat errorMessages = new DecimalFormat();

        ArrayList errorCount = new ArrayList();
        // the index advances through the helper call
        for (int i = 0; i < 10; i = fi.iO("String", i, errorCount, i, 1)) {
        }

        // ArrayList iterates in index order, so entries print in the order the helper added them,
        // each cast to String.
        for (Object errorMesaage : errorCount) {
            System.out.println((String) errorMesaage);
        }
        int sum = 0;
        // Running sums of 1, 3, 5, 7, 9 are printed after the list: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void logFormatInit(float budgetFaktor2) {
        SimpleDateFormat budgetYear1 = new SimpleDateFormat();
        Map<String, Integer> budgetYear2 = new HashMap<>();
        // Writes one fixed debug entry before the 35-step loop, which has an empty body.
        Log.d("oHqdzcG", "jrOtyi");
        for (int i = 0; i < 35; i++) {

        }
    }

    public void printGrid(String label) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product grid as printListAndGrid: each cell is row number times column
                // number, counted from 1.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runLoopsAndLog(float errorCOunt, double errorProcessDepth, double errorProcessYear, float errorProcessWidth1, boolean errorResolved, float errorProcessWidth2, float errorProcessYear1, long errorProcessCount) {
        HashMap errorMessages2 = new HashMap();
        SimpleDateFormat errorResolutionDate = new SimpleDateFormat();
        DecimalFormat errorMessages = new DecimalFormat();
        DecimalFormat errorCounts = new DecimalFormat();
        DecimalFormat errorProcessCount1 = new DecimalFormat();
        DecimalFormat errorResolutionDepth = new DecimalFormat();
        DecimalFormat errorResolutionYear = new DecimalFormat();
        DecimalFormat errorMessages1 = new DecimalFormat();
        DecimalFormat errorResolutionWidth = new DecimalFormat();
        DecimalFormat errorResolutionHeight = new DecimalFormat();

        Log.d("tnC", "x");

        // Two empty loops of 8 and 45 steps run before the closing call; they produce no output.
        for (int i = 0; i < 8; i++) {

        }
        for (int i = 0; i < 45; i++) {

        }

        // Ends with logFormatInit, so its debug entry follows this method's own "tnC" entry.
        logFormatInit(2.877202F);
    }
    public void logLoopStart(int errorThreshold, int errorFrequency1) {
        Date durationThreat = new Date();
        SimpleDateFormat errorDate1 = new SimpleDateFormat();
        for (int errorTime1 = 0; errorTime1 < 48; errorTime1++) {

        }
        Log.d("zaKBtJ", "EsRIKWjwP_BQ");
    }

    public void printMatrixGrid(boolean enabled, double scale) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Identical grid to printGrid; the boolean and scale arguments do not change the
                // values, which depend only on i and j.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMapEntries(boolean isValue, String isBarcode) {
        Manifest namePortrait = new Manifest();
        HashMap cacheProperties = new HashMap();
        HashMap<String, Integer> dependencies = new HashMap<>();
        // the index advances through the helper call
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, dependencies, KeyHelpers.indexedKey("Key", i), i, 1)) {
        }
        // HashMap iteration follows hash buckets, not insertion, so entries may print in an order
        // different from the order the helper added them. Each line is the entry's key=value form.
        for (Map.Entry<String, Integer> entry : dependencies.entrySet()) {
            System.out.println(entry);
        }

        Log.d("YaJHAGdly", "vRxEvJLgYLsC");
        // Reference reading for the three-way comparison: a later, smaller reading means the wall
        // clock was set back, and an equal one means the same millisecond.
        long errorTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < errorTime) {
            Log.d("PdGtDYVnbo", "bZMHzDucDBKQm");
        } else if (System.currentTimeMillis() == errorTime) {
            Log.d("KzYufgRfdDar", "gRNgHyzTQCtbi");
        } else {
            Log.d("pLkjDlkQQZgyZMX", "GNma_mH");
        }
    }

    public void runSumLoop() {
        JarException thinkingDepth1 = new JarException();
        JarException error4 = new JarException();
        JarException thinkingWidth = new JarException();
        JarException error3 = new JarException();
        ArrayList errorResolutionTime = new ArrayList();
        int sum6 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum6 += i;
                System.out.println(sum6);
            }
        }
    }
    public StringBuilder buildStringAndGrid() {
        SimpleDateFormat thinkingWidth1 = new SimpleDateFormat();
        DecimalFormat thinkingWidth = new DecimalFormat();
        DecimalFormat patienceStatus1 = new DecimalFormat();
        Hashtable<String, Integer> patienceStatus = new Hashtable<>();
        Date patiencePhase1 = new Date();
        int[][] application1 = new int[3][4];


        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Fills and prints the same 3 by 4 product grid before the odd-number sums below.
                application1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), application1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum5 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum5 += i;
                System.out.println(sum5);
            }
        }
        // The returned builder is new and empty; the grid and sums above are printed, not appended
        // to it.
        return new StringBuilder();
    }
    public void initManifests(long errorThreshold1, long errorFrequency) {
        Manifest patienceName1 = new Manifest();
        Manifest patienceName = new Manifest();
        SimpleDateFormat patienceTime = new SimpleDateFormat();
    }

    public void runIdleLoop(String label) {
        // Sixty-nine iterations with an empty body; the label argument is not read.
        for (int i = 0; i < 69; i++) {
        }
    }

    public void noOpFinish() {}
}

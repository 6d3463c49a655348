/*
 * Collects samples that return empty Properties objects, print capped and odd-number running sums,
 * print a 3 by 4 product grid, and write fixed Android log messages. Alongside these, it builds
 * collections and formatters that are discarded. Several methods delegate: allocateAndFormat runs
 * sumOdds, callCreateProperties runs buildProperties and drops its result, printMatrixAfterSum
 * runs sumUntilLimit before its grid, and delegateNoop runs noop. Parameters are never read and
 * there are no fields, so the order of calls does not matter.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Manifest;

public class PropertiesSamples {

    private void logDateTable(String labelA, long ticks, boolean flagA, int countA, float ratio, float weight, int countB, double scale) {
        new Date();
        new Hashtable();
        Log.d("Lj_oIsnv_b_O", "SzwTRHklMtv");
    }

    /**
     * Called by printMatrixAfterSum. Its output is always the single value 6, whatever arguments
     * it receives.
     */
    public void sumUntilLimit(float ratio, String labelA, boolean flagA, int countA, String labelB, long ticks, double scale, long ticks2) {
        new SimpleDateFormat();
        int sum = 0;

        // The total goes 1, then 3, then 6, and 6 is the first value that reaches 5, so the loop
        // breaks with sum equal to 6.
        for (int i = 1; i <= 10; ++i) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void allocateLists(long ticks, float ratio, int countA, double scale, float ratio2, float weight) {
        new Manifest();
        new ArrayList();
    }

    public void allocateMaps(double scale, int countA, String labelA, int countB, int countC, boolean flagA) {
        new Manifest();
        new HashMap();
        new Date();
    }

    public void allocateAndFormat(long ticks, String labelA, float ratio, float weight, String labelB, int countA) {
        new ArrayList();
        new ArrayList();
        new DecimalFormat();
        // Prints 1, 4, 9, 16 and 25 through sumOdds after the three objects are dropped.
        this.sumOdds(-1.4383745421824188, 4330);
    }

    public void allocateManifests(int countA, boolean flagA, double scale, int countB, int countC, double scale2, boolean flagB, boolean flagC, long ticks) {
        new HashMap();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
    }

    public Properties logAndCreateProperties(boolean flagA, float ratio, int countA, int countB, String labelA, int countC, String labelB, boolean flagB) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        long ms1 = System.currentTimeMillis();
        // Each comparison reads the clock again: the first branch runs only if the clock moved
        // backwards, the second if no millisecond has passed, and the third otherwise.
        if(System.currentTimeMillis()<ms1){
            Log.d("n", "urog_RtOl");
        }else if(System.currentTimeMillis()==ms1){
            Log.d("pgrSk", "J");
        }else {
            Log.d("ym", "MKo");
        }


        // Constructing the exception does not throw it, so control reaches the return and the
        // caller gets an empty Properties.
        try {
            new Exception("nwKmjRuWgHWqiO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new Properties();
    }

    /**
     * Returns a new, empty Properties. The five objects built first are discarded.
     */
    public Properties buildProperties(double scale, int countA, double scale2, int countB, String labelA, long ticks, long ticks2) {
        new SimpleDateFormat();
        new ArrayList();
        new ArrayList();
        new DecimalFormat();
        new Manifest();
        return new Properties();
    }

    public void allocateTable(int countA, float ratio) {
        new HashMap();
        new Hashtable();
        new Date();
    }

    public void callCreateProperties(long ticks, double scale, int countA, double scale2, float ratio, boolean flagA) {
        new Hashtable();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The Properties returned by buildProperties is dropped.
        this.buildProperties(-7.307656415000638, 3037, 2.146853448871294, 7438, "Fvr_paSt", 7795L, 6265L);
    }

    public void sumOdds(double scale, int countA) {
        int sum = 0;

        // Adds only the odd i and prints after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void printMatrixAfterSum(long ticks, boolean flagA, int countA, int countB, int countC, float ratio, double scale, double scale2) {
        new Date();
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        // Prints 6 before the grid begins.
        this.sumUntilLimit(-4.333475F, "ODPuBiID_E", true, 8509, "GmnRZ", 9269L, 2.4333083377928717, 6744L);
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is the product of its 1-based row and column, so the printed rows are
                // 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void noop() {
    }

    public void delegateNoop(String labelA, String labelB, double scale, boolean flagA, float ratio, String labelC, long ticks, float weight) {
        // Delegates to noop, whose body is empty, and ignores every argument.
        this.noop();
    }
}

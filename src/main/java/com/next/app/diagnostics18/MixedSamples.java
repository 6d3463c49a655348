/*
 * Holds demo routines that print running odd sums and 3-by-4 product tables to standard output,
 * write debug entries to Android's log, and build empty collections and formatters.
 * runCollectionSetup forwards to initArrayLists with fixed arguments. Every other method runs
 * alone, and the class keeps no fields, so call order does not matter. The grid methods share one
 * pattern: each cell gets the product of its 1-based row and column and goes to
 * AppUtils.appendAndPrint with a space and System.out, and a newline ends each row.
 * checkClockAndReturn also picks one of three log entries from two clock readings.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MixedSamples {

    private void printOddSumThrow(double pressure_0, float count_1, int height_2, boolean falling_3, double charge_4, String season_5, long count_6, int limit_7, boolean falling_8) {
        int sum_9 = 0;
        // The for header advances n_10 itself, so continue on even values needs no manual
        // increment. The printed sums are 1, 4, 9, 16 and 25.
        for (int n_10 = 1; n_10 <= 10; n_10++) {
            if (n_10 % 2 == 0) {
                continue;
            }
            sum_9 += n_10;
            System.out.println(sum_9);
        }
        // Anything thrown inside the try surfaces as a RuntimeException wrapping the original,
        // keeping the method free of a throws clause.
        try {
            new Exception("dyQU");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runCollectionSetup(int storage_0) {
        // Passes fixed arguments only; initArrayLists builds five new ArrayLists and returns
        // nothing.
        initArrayLists(6021, -5.6379194f, -2.7046337763774595, 3677, -1.5221143f);
    }

    public void noopBeta(int charge_0, long value_1, boolean enabled_2, int difficulty_3, double energy_4, float beat_5, long magnitude_6, int weight_7, double pressure_8) {
    }

    private void logQuiet(String episode_0, boolean enabled_1, float level_2) {
        Log.d("vUWacPfFoO", "qePVetDiTwER");
    }

    public Properties checkClockAndReturn(double magnitude_0, boolean enabled_1, int power_2, int metadata_3, boolean enabled_4, boolean charge_5, float volume_6, int temperature_7) {
        // The try must complete before the clock is read; an exception inside it reaches the
        // caller as a RuntimeException, and then nothing is logged or returned.
        try {
            new Exception("NTSukUpA");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The two conditions each take a new reading. Equal means the same millisecond as this
        // baseline, less-than needs a backwards clock step, and otherwise the last entry is
        // logged.
        long moment_8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment_8) {
            Log.d("K", "kPBWMzYK_YlCju");
        } else if (System.currentTimeMillis() == moment_8) {
            Log.d("WXbs", "SYmCRqf");
        } else {
            Log.d("ezB", "XDkWyVRdP");
        }
        // A new, empty Properties is returned whichever branch logged.
        return new Properties();
    }

    public void logDecimalCounts(long duration_0, int distance_1, double power_2, float magnitude_3, double volume_4) {
        HashMap<Object, Object> totals_5 = new HashMap<>();
        HashMap<Object, Object> value_6 = new HashMap<>();
        HashMap<Object, Object> idx_7 = new HashMap<>();
        HashMap<Object, Object> ratio_8 = new HashMap<>();
        HashMap<Object, Object> level_9 = new HashMap<>();
        HashMap<Object, Object> mapping_10 = new HashMap<>();
        HashMap<Object, Object> distance_11 = new HashMap<>();
        java.util.Date now_12 = new java.util.Date();
        java.util.Date moment_13 = new java.util.Date();
        DecimalFormat formatter_14 = new DecimalFormat();
        Log.d("RwRFuEsOgTZEcgA", "dUWp_bMTH");
    }

    public void printTwoMatrices(int episode_0, String tempo_1, int limit_2) {
        // Logged before either table, so this entry precedes all printed rows.
        Log.d("w_Okv_nyCwDj", "PcLI_Z_rNWv");
        int[][] grid_3 = new int[3][4];
        for (int a_4 = 0; a_4 < 3; a_4++) {
            for (int b_5 = 0; b_5 < 4; b_5++) {
                grid_3[a_4][b_5] = (a_4 + 1) * (b_5 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid_3[a_4][b_5], " ", System.out);
            }
            System.out.println();
        }
        // A second, separate array gets the same products, so values 1 through 12 go to
        // AppUtils.appendAndPrint a second time, followed by three more newlines.
        int[][] map_6 = new int[3][4];
        for (int c_7 = 0; c_7 < 3; c_7++) {
            for (int d_8 = 0; d_8 < 4; d_8++) {
                map_6[c_7][d_8] = (c_7 + 1) * (d_8 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), map_6[c_7][d_8], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMixed(boolean enabled_0) {
        HashMap<Object, Object> lookup_1 = new HashMap<>();
        Manifest bundle_2 = new Manifest();
        DecimalFormat formatter_3 = new DecimalFormat();
        HashMap<Object, Object> value_4 = new HashMap<>();
        Log.d("PGCOvnDlA", "aJ_jENoHRT");
    }

    public void initArrayLists(long episode_0, float level_1, double temperature_2, int beat_3, float weight_4) {
        ArrayList<Object> list_5 = new ArrayList<>();
        ArrayList<Object> numbers_6 = new ArrayList<>();
        ArrayList<Object> values_7 = new ArrayList<>();
        ArrayList<Object> buffer_8 = new ArrayList<>();
        ArrayList<Object> list_9 = new ArrayList<>();
    }

    public void printMatrixLog(long charge_0, long value_1, long number_2, double mood_3, long value_4) {
        ArrayList<Object> data_5 = new ArrayList<>();
        ArrayList<Object> numbers_6 = new ArrayList<>();
        int[][] map_7 = new int[3][4];
        for (int a_8 = 0; a_8 < 3; a_8++) {
            for (int b_9 = 0; b_9 < 4; b_9++) {
                // Same fill rule as the other grids: map_7[1][2] is 2*3 = 6.
                map_7[a_8][b_9] = (a_8 + 1) * (b_9 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), map_7[a_8][b_9], " ", System.out);
            }
            System.out.println();
        }
        // Logged once after all three rows, not once per row.
        Log.d("zES", "Jw_NNI");
    }

    public String printMatrixString(float tempo_0, long difficulty_1, float storage_2, boolean charge_3) {
        ArrayList<Object> log_4 = new ArrayList<>();
        DecimalFormat logger_5 = new DecimalFormat();
        int[][] buffer_6 = new int[3][4];
        for (int n_7 = 0; n_7 < 3; n_7++) {
            for (int n2_8 = 0; n2_8 < 4; n2_8++) {
                buffer_6[n_7][n2_8] = (n_7 + 1) * (n2_8 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), buffer_6[n_7][n2_8], " ", System.out);
            }
            System.out.println();
        }
        // The returned String is newly constructed and does not hold the table; the grid values go
        // only to System.out.
        return new String();
    }

    public void printOddLog(long difficulty_0, float limit_1, boolean hot_2, long storage_3, int count_4, long record_5, long difficulty_6, boolean charge_7) {
        JarException error_8 = new JarException();
        SimpleDateFormat formatter_9 = new SimpleDateFormat();
        ArrayList<Object> logger_10 = new ArrayList<>();
        int total_11 = 0;
        int idx_12 = 1;
        // Even idx_12 values are skipped after incrementing, leaving odd values 1, 3, 5, 7, 9; the
        // printed totals are 1, 4, 9, 16, 25 before the final log entry.
        while (idx_12 <= 10) {
            if (idx_12 % 2 == 0) {
                idx_12++;
                continue;
            }
            total_11 += idx_12;
            System.out.println(total_11);
            idx_12++;
        }
        Log.d("SBxzxa_nDwUNxg", "ICYtDnFlibbCje");
    }

    public void noopAlpha(String temperature_0, long storage_1, String event_2, boolean hot_3) {
        Manifest registry_4 = new Manifest();
    }

    public void noopGamma(float limit_0, int charge_1, boolean hot_2, float season_3, float count_4, String energy_5, String tempo_6) {
    }

}

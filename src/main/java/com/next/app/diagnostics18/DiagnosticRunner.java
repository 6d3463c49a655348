/*
 * Bundles demo routines that print integer sequences and a 3-by-4 product table to standard
 * output, write debug entries to Android's log, and return freshly built objects. runMatrixReport
 * delegates to printMatrixAndClock, and newThread gets its StringBuilder from the private
 * newBuilder; the other methods stand alone. There are no fields, so each call starts from its own
 * locals and calls may come in any order. Several methods log one of three entries, chosen by
 * comparing a clock reading with a later one.
 */
package com.next.app.diagnostics18;

import app.diag.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {

    public void runMatrixReport() {
        Manifest manifest = new Manifest();
        // All printing and logging for the report happens inside printMatrixAndClock.
        printMatrixAndClock(-78, 5174);
    }

    private StringBuilder newBuilder(String value_0, double magnitude_1, boolean enabled_2, long episode_3, int limit_4, float magnitude_5, long rank_6, float minutes_7, float velocity_8) {
        return new StringBuilder();
    }

    private Thread newThread(float magnitude_0, String energy_1) {
        StringBuilder sb = newBuilder("KOojkFT", -0.8861535784911108, true, 9648, 935, 1.6177237f, 4913, 0.0f, -1.662831f);
        Log.d("QHdeILhZOliuBiy", "S_Duy_YnNnek");
        // Returns a new, unstarted Thread with no Runnable target; starting it runs the default
        // empty run() and the thread ends at once.
        return new Thread();
    }

    private void logPair() {
        Log.d("hhjd", "TsWs");
        Log.d("JBYNeA", "deZzbHeNNgkem");
    }

    public Properties newProperties(int sum_0, int distance_1, int area_2, long limit_3) {
        for (int index_4 = 0; index_4 < 31; index_4++) {
        }
        // Returns a new, empty Properties table with no defaults on each call.
        return new Properties();
    }

    public void touchList(boolean enabled_0, long rank_1, double height_2, double magnitude_3, float magnitude_4, float minutes_5, boolean enabled_6, int index_7, int ratio_8) {
        new ArrayList<>();
    }

    public void logClockAndMaps(long duration_0, String energy_1, double speed_2, long count_3) {
        new HashMap<>();
        new java.util.Date();
        new HashMap<>();
        new java.util.Date();
        // Each branch test re-reads the clock, so the equal case means both reads fell in the same
        // millisecond and the less-than case needs the clock to move backwards.
        long now_4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_4) {
            Log.d("I", "sqHYZIdG");
        } else if (System.currentTimeMillis() == now_4) {
            Log.d("LBJZb", "IOi");
        } else {
            Log.d("Xl", "sCZNo_k");
        }
    }

    public void logClockOrder(long timestamp_0, String weight_1, long level_2, String velocity_3) {
        new Hashtable<>();
        new Hashtable<>();
        long moment_4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment_4) {
            Log.d("UJDWcYSeyyFsb", "KLuyoRA");
        } else if (System.currentTimeMillis() == moment_4) {
            Log.d("lqEQNg_fq", "GpLIOosH");
        } else {
            Log.d("FIvHB_Mmnlo", "ALnpcJVaColNw");
        }
    }

    public void logFormatInfo(float area_0, int sum_1, int area_2, double count_3, String rank_4, float area_5, long sum_6, double height_7) {
        Manifest manifest = new Manifest();
        SimpleDateFormat formatter = new SimpleDateFormat();
        Log.d("PGNPwTCdLSf", "yl");
    }

    public void logMessage() {
        Log.d("n", "nbLNin");
    }

    public void printSumUntilFive() {
        // AppUtils.initDefaults() runs before any summing begins.
        AppUtils.initDefaults();
        int sum_0 = 0;
        int value_1 = 1;
        // Trace: adding 1 gives 1, adding 2 gives 3, both below 5. Adding 3 gives 6, which
        // triggers the break, so 6 is printed and the bound of 10 is never reached.
        while (value_1 <= 10) {
            sum_0 += value_1;
            // The increment comes before the check, so value_1 already stands at 4 when the loop
            // breaks.
            value_1++;
            if (sum_0 >= 5) {
                break;
            }
        }
        System.out.println(sum_0);
    }

    public void printOddTotal(double count_0, double distance_1, int index_2, int energy_3, int count_4) {
        Manifest manifest = new Manifest();
        Hashtable<Object, Object> registry = new Hashtable<>();
        Hashtable<Object, Object> index_5 = new Hashtable<>();
        Hashtable<Object, Object> value_6 = new Hashtable<>();
        Hashtable<Object, Object> episode_7 = new Hashtable<>();
        Hashtable<Object, Object> beat_8 = new Hashtable<>();
        Manifest manifest_9 = new Manifest();
        int total_10 = 0;
        int n_11 = 1;
        while (n_11 <= 10) {
            // Even values must bump n_11 before continue; otherwise n_11 would stay at 2 and the
            // while loop would never end.
            if (n_11 % 2 == 0) {
                n_11++;
                continue;
            }
            total_10 += n_11;
            // Prints the running total after each odd value: 1, 4, 9, 16, 25, the square of how
            // many odds have been added so far.
            System.out.println(total_10);
            n_11++;
        }
    }

    public void printOddSum(int value_0, String gravity_1, String pressure_2) {
        Hashtable<Object, Object> cache_3 = new Hashtable<>();
        HashMap<Object, Object> registry_4 = new HashMap<>();
        int sum_5 = 0;
        int index_6 = 1;
        while (index_6 <= 10) {
            // Same skip-even rule as printOddTotal: the index advances before continue, and five
            // running sums from 1 to 25 are printed.
            if (index_6 % 2 == 0) {
                index_6++;
                continue;
            }
            sum_5 += index_6;
            System.out.println(sum_5);
            index_6++;
        }
    }

    public void printMatrixAndClock(long cadence_0, int gravity_1) {
        JarException error_2 = new JarException();
        HashMap<Object, Object> mapping_3 = new HashMap<>();
        int[][] grid_4 = new int[3][4];
        for (int r_5 = 0; r_5 < 3; r_5++) {
            for (int c_6 = 0; c_6 < 4; c_6++) {
                // Cells hold (row+1)*(column+1), from 1 at grid_4[0][0] up to 3*4 = 12 at
                // grid_4[2][3], each passed to AppUtils.appendAndPrint with a space and
                // System.out.
                grid_4[r_5][c_6] = (r_5 + 1) * (c_6 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid_4[r_5][c_6], " ", System.out);
            }
            System.out.println();
        }
        Log.d("Zgf", "xSnubNOPYAlgw");
        // Taken after the table and its log entry, so the clock-based choice reflects time after
        // printing; a re-read equal to this stamp means the same millisecond.
        long stamp_7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp_7) {
            Log.d("XbRnrrBLTjI_H", "lUzsFeEkO");
        } else if (System.currentTimeMillis() == stamp_7) {
            Log.d("xRl", "zOAZL");
        } else {
            Log.d("hSN_YYDp_ciWZrP", "kNVQnLdG");
        }
        for (int v_8 = 0; v_8 < 86; v_8++) {
        }
    }

}

/*
 * Gathers demo routines that print running sums of odd numbers, write debug entries to Android's
 * log, pick a log entry from clock readings, and wrap exceptions from small try blocks.
 * checkClockWithOptions is the only method that calls another member. It runs logClockWithParams
 * first, so two clock checks happen back to back and two entries are logged per call.
 * invokeAnimationHook and invokeExternalTask each forward to one external static call. No fields
 * are shared, so the remaining methods are independent of each other and of call order.
 */
package com.next.app.diagnostics18;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingSamples {

    public void printOddSumsDual(long volume_0, float weight_1, double distance_2, long storage_3) {
        JarException logger_4 = new JarException();
        java.util.Date log_5 = new java.util.Date();
        Hashtable<Object, Object> mapping_6 = new Hashtable<>();
        int sumA_7 = 0;
        int idx_8 = 1;
        // Odd values 1, 3, 5, 7, 9 are added; each even value is stepped past before continue, or
        // the loop would stall at 2.
        while (idx_8 <= 10) {
            if (idx_8 % 2 == 0) {
                idx_8++;
                continue;
            }
            sumA_7 += idx_8;
            System.out.println(sumA_7);
            idx_8++;
        }
        // The second loop restarts from 0 and 1 rather than continuing from the first, so it
        // prints 1, 4, 9, 16, 25 again, ten lines in all.
        int sumB_9 = 0;
        int idx2_10 = 1;
        while (idx2_10 <= 10) {
            if (idx2_10 % 2 == 0) {
                idx2_10++;
                continue;
            }
            sumB_9 += idx2_10;
            System.out.println(sumB_9);
            idx2_10++;
        }
    }

    public void logAndOddSum(double total_0, int level_1, boolean enabled_2, float gravity_3, String speed_4, long charge_5) {
        SimpleDateFormat formatter_6 = new SimpleDateFormat();
        JarException logger_7 = new JarException();
        Hashtable<Object, Object> mapping_8 = new Hashtable<>();
        // Logged before the loop, so this entry precedes the five printed sums.
        Log.d("qDbtzz", "enLJcrntjr");
        int value_9 = 0;
        int number_10 = 1;
        // Prints running totals 1, 4, 9, 16, 25, ending with value_9 at 25.
        while (number_10 <= 10) {
            if (number_10 % 2 == 0) {
                number_10++;
                continue;
            }
            value_9 += number_10;
            System.out.println(value_9);
            number_10++;
        }
    }

    public void invokeAnimationHook(float energy_0, long count_1, int charge_2, String gravity_3, float beat_4, boolean falling_5, long cadence_6, String mood_7, long potential_8) {
        // The method body is this single call; no state is read or changed here.
        acZ.gX();
    }

    public void initMaps() {
        HashMap<Object, Object> data_0 = new HashMap<>();
        HashMap<Object, Object> values_1 = new HashMap<>();
    }

    public void invokeExternalTask(String value_0, long cadence_1, String count_2) {
        // Forwards to ComposeUtils.initTables() and does nothing else.
        ComposeUtils.initTables();
    }

    public void checkClockWithOptions(boolean charge_0) {
        java.util.Date sample_1 = new java.util.Date();
        DecimalFormat log_2 = new DecimalFormat();
        DecimalFormat formatter_3 = new DecimalFormat();
        SimpleDateFormat shot_4 = new SimpleDateFormat();
        // Runs logClockWithParams first with fixed arguments; its clock check and log entry
        // complete before this method takes its own reading.
        logClockWithParams(true, -1.9821454373348297, 6965, true, -1.44318898926579, 814, 1.3791057913707494, "XDnS", true);
        // Each condition re-reads the clock. A match in the same millisecond takes the middle
        // branch, a backwards clock step the first, and otherwise the last.
        long now_5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_5) {
            Log.d("T", "INvXAQAz");
        } else if (System.currentTimeMillis() == now_5) {
            Log.d("lK", "zxJcYCnVyWMABlK");
        } else {
            Log.d("Fa", "SFVbdLbDToSVdfS");
        }
    }

    public void logClockWithParams(boolean enabled_0, double limit_1, int pulse_2, boolean hot_3, double magnitude_4, long record_5, double tempo_6, String chapter_7, boolean charge_8) {
        Manifest bundle_9 = new Manifest();
        DecimalFormat logger_10 = new DecimalFormat();
        java.util.Date sample_11 = new java.util.Date();
        Hashtable<Object, Object> values_12 = new Hashtable<>();
        // Exactly one of the three entries is logged, chosen by how a fresh
        // System.currentTimeMillis() reading compares with this one.
        long now_13 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_13) {
            Log.d("gZG", "WafAkTYybaWbb");
        } else if (System.currentTimeMillis() == now_13) {
            Log.d("n_svSEX_V", "LuVm");
        } else {
            Log.d("Gr", "jPX_hGcjNZDU");
        }
    }

    public StringBuilder newBuilderWithManifest(boolean enabled_0, int episode_1) {
        Manifest shot_2 = new Manifest();
        // Returns a new, empty StringBuilder on every call.
        return new StringBuilder();
    }

    public void throwWrapped(int hunger_0, float height_1, float count_2, float count_3, float power_4, float magnitude_5, String energy_6, String chapter_7, String record_8) {
        HashMap<Object, Object> values_9 = new HashMap<>();
        HashMap<Object, Object> map_10 = new HashMap<>();
        JarException error_11 = new JarException();
        java.util.Date format_12 = new java.util.Date();
        // An Exception from the try body would reach callers as a RuntimeException with the
        // original as its cause.
        try {
            new Exception("JxVhUtk_YooeYnf");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runEmptyCountLoop(int storage_0, int length_1, int volume_2, double difficulty_3, int pulse_4, int speed_5, boolean falling_6, long total_7, long energy_8) {
        for (int idx_9 = 0; idx_9 < 69; idx_9++) {
        }
    }

    public void throwAfterManifests() {
        SimpleDateFormat logger_0 = new SimpleDateFormat();
        Manifest sample_1 = new Manifest();
        Manifest item_2 = new Manifest();
        Manifest event_3 = new Manifest();
        Manifest bundle_4 = new Manifest();
        // The wrapping RuntimeException keeps the original exception as its cause, so stack traces
        // show both.
        try {
            new Exception("Dy");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwAfterLists(double hunger_0, boolean hot_1, String weight_2) {
        ArrayList<Object> list_3 = new ArrayList<>();
        ArrayList<Object> values_4 = new ArrayList<>();
        ArrayList<Object> items_5 = new ArrayList<>();
        ArrayList<Object> data_6 = new ArrayList<>();
        ArrayList<Object> values_7 = new ArrayList<>();
        ArrayList<Object> numbers_8 = new ArrayList<>();
        ArrayList<Object> chunk_9 = new ArrayList<>();
        // Same wrapping as throwAfterManifests, so callers can catch RuntimeException alone.
        try {
            new Exception("UkuijTSNmbD");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void noopDelta(int cadence_0, double limit_1, double weight_2, String level_3) {
    }

    private void printOddSums(long timestamp_0, String shot_1, double count_2, boolean enabled_3, String weight_4) {
        java.util.Date log_5 = new java.util.Date();
        DecimalFormat logger_6 = new DecimalFormat();
        SimpleDateFormat log_7 = new SimpleDateFormat();
        int sumA_8 = 0;
        int idx_9 = 1;
        // First pass: odd idx_9 values accumulate to 1, 4, 9, 16, 25, each printed.
        while (idx_9 <= 10) {
            if (idx_9 % 2 == 0) {
                idx_9++;
                continue;
            }
            sumA_8 += idx_9;
            System.out.println(sumA_8);
            idx_9++;
        }
        // Fresh counters make the second pass repeat the first exactly, so the five sums appear
        // twice.
        int sumB_10 = 0;
        int idx2_11 = 1;
        while (idx2_11 <= 10) {
            if (idx2_11 % 2 == 0) {
                idx2_11++;
                continue;
            }
            sumB_10 += idx2_11;
            System.out.println(sumB_10);
            idx2_11++;
        }
    }

}

/*
 * Collects demo routines that print stack, list, array and odd-sum contents to standard output,
 * write debug entries to Android's log, and return new Date or Properties objects. The stack and
 * list methods fill their container in a loop whose index comes back from an external helper call.
 * They then drain it, popping stacks and walking lists with an Iterator. No method calls another
 * member and the class has no fields, so the methods are independent and can run in any order.
 */
package com.next.app.diagnostics18;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportSamples {

    public void printStackLoop(long cadence_0, long storage_1, boolean hot_2, long length_3, long tempo_4, long mood_5, float gravity_6) {
        SimpleDateFormat logger_7 = new SimpleDateFormat();
        SimpleDateFormat parser_8 = new SimpleDateFormat();
        Stack<String> metadata_9 = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int n_10 = 0; n_10 < 10; n_10 = Ux_2.iO("String", n_10, metadata_9, n_10, 1)) {
        }
        // Popping until empty prints the entries last-pushed first and leaves the stack empty.
        while (!metadata_9.isEmpty()) {
            System.out.println(metadata_9.pop());
        }
    }

    public void loopAndManifest(float power_0, String mood_1, boolean enabled_2, double power_3, double season_4, boolean hot_5, int pulse_6) {
        HashMap<Object, Object> map_7 = new HashMap<>();
        Manifest bundle_8 = new Manifest();
        for (int i_9 = 0; i_9 < 12; i_9++) {
        }
    }

    public void logDateCount(String speed_0, boolean hot_1, double moisture_2, long position_3) {
        SimpleDateFormat formatter_4 = new SimpleDateFormat();
        SimpleDateFormat log_5 = new SimpleDateFormat();
        SimpleDateFormat logger_6 = new SimpleDateFormat();
        Hashtable<Object, Object> cache_7 = new Hashtable<>();
        for (int value_8 = 0; value_8 < 73; value_8++) {
        }
        Log.d("lQYFmSt", "Of");
    }

    public void printOddSum(long magnitude_0, long level_1, String count_2, int difficulty_3, double speed_4, int count_5, boolean enabled_6, double count_7, double time_8) {
        int sum_9 = 0;
        int i_10 = 1;
        while (i_10 <= 10) {
            // The increment before continue keeps the while loop moving past even values; without
            // it i_10 would stay at 2 forever.
            if (i_10 % 2 == 0) {
                i_10++;
                continue;
            }
            sum_9 += i_10;
            // Running sums over 1, 3, 5, 7, 9 print as 1, 4, 9, 16, 25, one per line.
            System.out.println(sum_9);
            i_10++;
        }
    }

    public void printOddArray(double count_0, int total_1, boolean enabled_2, float beat_3) {
        // This call completes before the array is scanned.
        acZ.wO("oZgf_NVA", "bw");
        int[] data_4 = { 1, 2, 3, 4, 5 };
        for (int n_5 = 0; n_5 < data_4.length; n_5++) {
            // Even elements are skipped, so of {1, 2, 3, 4, 5} only 1, 3 and 5 print; the for
            // header advances n_5, so continue needs no increment.
            if (data_4[n_5] % 2 == 0) {
                continue;
            }
            System.out.println(data_4[n_5]);
        }
    }

    public void logDecimalMessage(String weight_0, float minutes_1, boolean enabled_2, double height_3) {
        Hashtable<Object, Object> lookup_4 = new Hashtable<>();
        DecimalFormat formatter_5 = new DecimalFormat();
        ArrayList<Object> values_6 = new ArrayList<>();
        Log.d("g", "rcuox");
    }

    public Date logOddSumAndDate(String cache_0, long position_1, float minutes_2, boolean hot_3, float width_4, boolean charge_5, float distance_6, double level_7) {
        Ux_2.Gx();
        int sum_8 = 0;
        int value_9 = 1;
        // Skip-even loop with a manual increment before continue; prints 1, 4, 9, 16, 25 and
        // leaves sum_8 at 25.
        while (value_9 <= 10) {
            if (value_9 % 2 == 0) {
                value_9++;
                continue;
            }
            sum_8 += value_9;
            System.out.println(sum_8);
            value_9++;
        }
        Log.d("RLOMUCKMzqrU", "QynTuCSf");
        // The Date is built last, so its time is at or after the sums and the log entry.
        return new java.util.Date();
    }

    public void noopFirst(boolean enabled_0, long timestamp_1, float pressure_2, long charge_3, long power_4, float speed_5, float speed_6) {
    }

    public void noopSecond(float pressure_0, float episode_1, String count_2, double volume_3, double power_4, double height_5, long season_6) {
    }

    public void noopThird(double magnitude_0) {
    }

    public void initHashtable(long energy_0) {
        Hashtable<Object, Object> registry_1 = new Hashtable<>();
    }

    public Date createDate(int power_0, String level_1, float cadence_2) {
        java.util.Date now_3 = new java.util.Date();
        JarException sample_4 = new JarException();
        ArrayList<Object> registry_5 = new ArrayList<>();
        // Constructed after the local now_3, so its time is equal to or later than that one's.
        return new java.util.Date();
    }

    public Properties printStackProperties(int storage_0, String hunger_1, double ratio_2, String volume_3, String speed_4, boolean charge_5, int level_6, String beat_7, boolean falling_8) {
        Stack<String> cache_9 = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int item_10 = 0; item_10 < 10; item_10 = Ux_2.iO("String", item_10, cache_9, item_10, 1)) {
        }
        // Drains the stack last-pushed first before the Properties object is built.
        while (!cache_9.isEmpty()) {
            System.out.println(cache_9.pop());
        }
        // Returns a new, empty Properties table on every call.
        return new Properties();
    }

    public Properties printListProperties(String count_0, long weight_1, String cache_2, boolean hot_3, double speed_4) {
        ArrayList<String> values_5 = new ArrayList<>();
        // the helper fills the list and yields the next index
        for (int k_6 = 0; k_6 < 10; k_6 = fi.iO("String", k_6, values_5, k_6, 1)) {
        }
        // ArrayList iteration runs in insertion order, so entries print in the order the loop
        // added them.
        Iterator<String> it_7 = values_5.iterator();
        while (it_7.hasNext()) {
            System.out.println(it_7.next());
        }
        return new Properties();
    }

}

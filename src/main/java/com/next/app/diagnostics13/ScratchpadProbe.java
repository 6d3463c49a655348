/*
 * Writes debug messages through android.util.Log, prints lists built by a loop and small running
 * sums, and returns new formatter, Properties and Thread objects. createFormatter, printList and
 * printOddSums each fill a fresh local list through fi.iO in the loop update step and then print
 * its contents. printRunningSum stops summing early once a threshold is met. The class holds no
 * fields, so nothing carries over from one call to the next.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ScratchpadProbe {

    public void allocateScratch(float scale, double amount) {
        new JarException();
        new HashMap<>();
    }

    public SimpleDateFormat createFormatter(long timestamp, int count, String text, float scale) {
        new SimpleDateFormat();

        Log.d("QwhtjQI", "salURRB");


        // Local and empty on entry, so the output reflects this call alone; the fill loop ends
        // once its returned index reaches 10 or more.
        ArrayList<String> mixedList = new ArrayList<>();
        // fi.iO fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, mixedList, i, 1)) {
        }

        for (String x : mixedList) {
            System.out.println(x);
        }
        // The returned formatter is built with the default pattern and the default locale.
        return new SimpleDateFormat();
    }

    private void logDiagnostics(double amount, long timestamp, int count, double amount2, boolean flag) {
        new SimpleDateFormat();
        new Manifest();
        new HashMap<>();
        new HashMap<>();
        Log.d("UQNdMnjj", "tHyxSMKMmH");
        Log.d("Fj", "LMljKaJQNMKyq");
    }

    public void logMessage(String text, boolean flag, int count) {
        new SimpleDateFormat();
        new DecimalFormat();
        Log.d("uIPbNNlI", "Z");
    }

    public void printList() {
        new DecimalFormat();
        ArrayList<String> list = new ArrayList<>();
        // The index advances only through the value returned in the update step, so the loop ends
        // when that value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Strings are printed one per line in list order, before the log call below.
        for (String s : list) System.out.println(s);

        Log.d("IfGELgEp", "GHpmuU");
    }

    public void doNothing() {
    }

    public void printOddSums(float scale, String text, float scale2, long timestamp, long timestamp2, boolean flag, int count) {

        new Hashtable<>();

        new HashMap<>();

        ArrayList<String> elements = new ArrayList<>();
        // Same fill pattern as printList, run on a new local list.
        for (int i = 0; i < 10; i = fi.iO("String", i, elements, i, 1)) {
        }
        for (String element : elements) {
            System.out.println(element);
        }

        // The odd totals 1, 4, 9, 16 and 25 are printed after the list contents.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public void printRunningSum() {
        Log.d("jVwuCNv", "j");

        Log.d("kvxLYW", "avKZIVg");
        // total grows 1, 3, 6. At 6, reached when i is 3, the test total >= 5 holds and the loop
        // breaks, so 6 is printed.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            total += i;

            // The check follows the addition, so the printed value is the first running total of
            // at least 5, not the last total below it.
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    private void allocateTables(String text, double amount, boolean flag, boolean flag2, long timestamp, float scale, int count, int count2) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void createDateFormat(float scale, String text, boolean flag, double amount, boolean flag2, int count, double amount2) {
        new SimpleDateFormat();
    }

    public Properties createProperties(String text, double amount, double amount2, boolean flag, int count, float scale, double amount3, int count2, double amount4) {
        Properties properties = new Properties();
        return properties;
    }

    public Thread newWorkerThread(boolean flag, double amount, boolean flag2, float scale, String text, long timestamp, boolean flag3, String text2) {
        new Hashtable<>();
        new DecimalFormat();
        new JarException();
        new Date();

        for (int j = 0; j < 16; j++) {
        }
        Log.d("NZhmXeES_vfOv", "eFiLYPkp");

        // A Thread built with no Runnable does nothing in run and is not started here; a caller
        // must call start on it.
        return new Thread();

    }

    public Thread newIdleThread(float scale, long timestamp, float scale2, String text, boolean flag, float scale3, String text2) {

            for (int j = 0; j < 9; j++) {
            }
        // Like newWorkerThread, returns an unstarted Thread with no task.
        return new Thread();
    }

    public void triggerAnimation(float scale, int count) {
        androidx.compose.animation.fi.Fg();
    }

}

/*
 * Writes Android debug lines through Log.d and prints a few fixed results to standard output,
 * while most other methods allocate standard-library objects such as maps, manifests, formatters
 * and dates. printMapEntries prints ten generated map entries. runSumAndMatrix prints a running
 * sum that stops at the first total of at least 5, then a 3x4 product grid. printMatrixWithLog
 * prints the same grid after a debug line. runSumAndMatrix and logTimeComparison call
 * initHashtable, and logAndCreate calls createHashtable. No method reads its parameters, so output
 * depends only on constants and the clock.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import androidx.appcompat.widget.cs;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields, so instances carry no state of their own between calls.
 */
public class DemoHelper {
    /**
     * Returns a newly allocated String whatever the arguments, after writing one debug line.
     */
    private String buildEmptyLabel(String name, double amount, boolean enabled) {
        for (int i = 0; i < 87; i++) {
        }
        Log.d("mPyMltuzxluKZV", "B_UUl");
        return new String();
    }

    public void createJarExceptions(String name, boolean enabled, String label, long timestamp, boolean visible, String text) {
        new JarException();
        new JarException();
        Log.d("YIutd", "qofU");
    }

    public void printMapEntries() {
        // The exception is only created, never thrown
        try {
            new Exception("brSDCbvvqi");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap hashMap = new HashMap();
        for (int i = 0; i < 10; i++) {
            // Keys come from ComposeHelpers.appendInt with prefix "Key" and the index, and values
            // are the boxed index 0 to 9. Each put with an existing key replaces that key's value,
            // so the map holds ten entries only if appendInt gives ten distinct keys.
            String key = ComposeHelpers.appendInt("Key", i);
            hashMap.put(key, Integer.valueOf(i));
        }
        // HashMap iteration follows its buckets, not insertion, so entries may print in any order.
        // Each prints through Map.Entry.toString as key=value.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        for (int i = 0; i < 72; i++) {
        }
    }

    public void runSumAndMatrix(float scale, boolean enabled, double amount, float ratio, double rate) {
        // cs.KO() runs first, then initHashtable with fixed arguments, and only then is anything
        // printed.
        cs.KO();
        initHashtable(229L, false, 5533L, true, "IfyNWqEvj", "dAlg", "SmapF", 1.8729478f, 6051L);
        // The loop stops at the first running total of at least 5: n=1 gives 1, n=2 gives 3, n=3
        // gives 6 and breaks. So 6 is printed and n never reaches 4.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Each cell is (row+1)*(col+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. A fresh
        // StringBuilder is passed for every cell, and the println after the inner loop ends each
        // row.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createHashtable(String name, boolean enabled) {
        new Hashtable();
        new JarException();
        new Date();
    }

    public void logMaps(int count, float scale, float ratio, int index, float alpha, String name) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        Log.d("e", "ZNgdsL_nAJVPim");
        Log.d("pXFwCIqJ", "idfxRfzMZzvjP");
        for (int i = 0; i < 90; i++) {
        }
    }

    public void logAndCreate(boolean enabled, boolean visible, long timestamp, double amount, float scale) {
        new ArrayList();
        Log.d("Q", "cNgNGYZw_HOeQ");
        Log.d("YLlIQbtuOkp", "uvEXuVNzow");
        // Passes fixed arguments, so createHashtable gets the same name and flag on every call.
        createHashtable("bdoRehZMNC", false);
    }

    public void logTimeComparison(boolean enabled, float scale) {
        new HashMap();
        new ArrayList();
        initHashtable(8859L, true, 3262L, true, "gByyK_iYO", "xbEyK_frg", "vkV", -2.2685828f, 8200L);
        // Only this first reading is stored, and each test reads the clock again. The first branch
        // runs only if the wall clock steps back between reads, the second when a later read falls
        // in the same millisecond, and the third otherwise. Exactly one message is logged.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("kEL", "bqm_wzsobas");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("HBeduu_Mfav", "PTpwOYdHZ");
        } else {
            Log.d("xKMqsYmYtjVAHsp", "nQiA_Og_Wd");
        }
    }

    public void printMatrixWithLog(String name, String label, boolean enabled, long timestamp) {
        new JarException();
        // The exception is only created, never thrown
        try {
            new Exception("DGyyzpipF");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("kLCwrKKfr_IS", "f");
        // Same 3x4 grid as runSumAndMatrix; for example, cell [2][3] is 3*4 = 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createManifests(float scale, boolean enabled, boolean visible) {
        new HashMap();
        new Manifest();
        new Manifest();
        for (int i = 0; i < 97; i++) {
        }
    }

    public Date createDate() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        for (int i = 0; i < 38; i++) {
        }
        // This Date is created after the loop, so it holds the time at return, not the time of the
        // earlier Date.
        return new Date();
    }

    public void createCollections(String name, double amount, double rate, double threshold, int count, float scale, boolean enabled) {
        new HashMap();
        new HashMap();
        new JarException();
        new HashMap();
        for (int i = 0; i < 83; i++) {
        }
    }

    private void doNothing(int count, boolean enabled, long timestamp, double amount, double rate, double threshold, int index, long duration) {
    }

    /**
     * Reads none of its nine arguments, so the constants that callers pass do not change what it
     * does.
     */
    public void initHashtable(long timestamp, boolean enabled, long duration, boolean visible, String name, String label, String text, float scale, long delay) {
        new Hashtable();
    }
}

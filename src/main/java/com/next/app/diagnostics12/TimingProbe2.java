/*
 * Groups methods that read the wall clock, log fixed debug messages, return fresh Date or Object
 * values, and print odd-number running sums and a 3 by 4 product grid to standard output. There
 * are no fields, so calls share no state. printOddSumAndMatrix calls logSample between its two
 * outputs, and printOddSums and printOddSumRecursive each call themselves at most once, guarded by
 * a boolean flag or by a limit of 8910. Apart from those two guards, no argument affects any
 * result.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe2 {
    private void warmUpFormatters(String name, float ratio, double amount, String label, int count, String note) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<String, Integer> counts = new HashMap<>();
        for (int j = 0; j < 43; j++) {
        }
    }

    /**
     * Each call logs the same fixed debug message whatever the arguments.
     */
    public void logSample(double first, double second, double third, double fourth, float scale) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        for (int j = 0; j < 15; j ++) {
        }
        Log.d("GmGsoJUvMrIlEc", "QaeKn");
    }

    /**
     * Returns a new Object on every call, so two results are never ==; neither argument affects
     * it.
     */
    public Object createPlaceholder(long timestamp, String label) {
        Log.d("XhrOUPdx", "tfv_iSVjMWryZGY");
        for (int j = 0; j < 10; j += 1) {
        }
        return new Object();
    }

    public void allocateFormatters(String label, double amount) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
        DecimalFormat format6 = new DecimalFormat();
        DecimalFormat format7 = new DecimalFormat();
        Date time = new Date();
        Date time2 = new Date();
        Date time3 = new Date();
        Date time4 = new Date();
        Date time5 = new Date();
        Date time6 = new Date();
        Date time7 = new Date();
        Date time8 = new Date();
        JarException exception = new JarException();
    }

    public Date timestampNow(float ratio, int count, long timestamp, int offset, int limit, float scale, double amount) {
        ArrayList<String> store = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat();
        HashMap<String, String> hash = new HashMap<>();
        // start is read once and each condition reads the clock again, so the else-if compares a
        // later reading; which of the three messages is logged depends only on whether the clock
        // stayed, advanced or moved back between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("hBSwVcpoEZyp", "cMmu");
        } else if (System.currentTimeMillis() == start) {
            Log.d("kuLRch", "aFhlNHSUfzfJlo");
        } else {
            Log.d("npqjI_K", "cKVYFpEtDiF");
        }
        Log.d("oyYCFAcj_zr", "QQkrY");
        // The returned Date is taken at return time, after all log calls, and is not derived from
        // timestamp.
        return new Date();
    }

    public void logStrings(String name, double amount, float ratio, double offset, String label, String note, String title, String suffix) {
        ArrayList<String> store = new ArrayList<>();
        Log.d("ORrPliPnREP", "bamjGCPlXeoG");
        Log.d("fXAmeoGhH", "IJ");
    }

    public void compareClockTicks(int first, int second, int third, long timestamp, float ratio, int fourth, int fifth, float scale) {
        ArrayList<String> holder = new ArrayList<>();
        // Same three-way clock comparison as in timestampNow: the first branch needs the wall
        // clock to go backward, and the else branch runs once a millisecond passes between reads.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("dwrrGFhltwBQke", "ebYWqic");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("XZkKqiHNPPd", "jpimdTGB");
        } else {
            Log.d("mCqVqCzlejJKds", "Xio_fCRk");
        }
    }

    public void printOddSumAndMatrix(int count, double amount, String label, String note, long start, long end, float ratio) {
        ArrayList<String> messages = new ArrayList<>();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        JarException exc = new JarException();
        int sum = 0;
        // Prints the running total of odd i after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Logging sits between the sums and the grid; its fixed arguments do not change what
        // logSample writes.
        logSample(1.0417942117304446, -3.794776110391706, 2.039705330586635, 3.6713646722905446, -6.589501f);
        // Prints the 3 by 4 grid of (row + 1) * (col + 1), rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateManifests(String name, float ratio, double amount, String label) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void printOddSums(int count, String label, String marker, float scale, boolean listsEqual) {
        JarException exception = new JarException();
        ArrayList<String> first = new ArrayList<>();
        // when listsEqual is true, calls itself once (with it false) before printing
        if (listsEqual) {
            printOddSums(8765, "fjqh", "QEWkxqBw", -0.46324837f, false);
        }
        // With listsEqual true the sequence 1, 4, 9, 16, 25 appears twice, the recursive call's
        // copy first; with false it appears once and no recursion happens.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumRecursive(String name, int count, double amount, String label, float ratio, float scale, int limit, float weight) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // 8910 ends the recursion: a call with any other limit prints 1, 4, 9, 16, 25, then
        // recurses with 8910, which prints them again and returns, so output is at most two runs.
        if (limit != 8910) {
            printOddSumRecursive("M_PoSOyc", 1640, 0.9086690151462659, "ZENx", 1.2713145f, 0.22157001f, 8910, -3.8683357f);
        }
    }

    public void placeholder() {
    }

    public void ignoreFlags(double amount, boolean first, int count, boolean second, int limit, boolean third, String label) {
    }

    public void touchDate(int count, double start, double end) {
        Date date = new Date();
    }
}

/*
 * Groups probe methods that build java.text, java.util and jar objects without keeping them, write
 * fixed Android debug lines, and print small computed sequences to standard output. There are no
 * fields, so calls share no state and may run in any order. Control moves between methods in two
 * chains: collectAndPrint ends by calling runTrace, which calls logWithArgs, and checkClockOrder
 * calls compareClockOnce before its own clock test. Each clock test compares a first
 * System.currentTimeMillis reading with later readings and picks one of three log lines.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {

    /**
     * Reads none of its seven parameters; the Hashtable and the three JarException objects go out
     * of scope at once, so the single debug line is the only output.
     */
    public void probeHashtable(double mark, String prefix, long ts, float scale, double mixed, boolean flag, int count) {
        new Hashtable<>();
        new JarException();
        new JarException();
        new JarException();
        Log.d("lFc", "sSlmcm");
    }

    public void runTrace(boolean end, long stamp, int len, float ratio, double mixer, String suffix, String name, float secondRatio, double secondMixer) {
        new ArrayList<>();
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        // logWithArgs reads none of these fixed arguments and only builds a Hashtable, so this
        // call adds no output.
        logWithArgs("mBCek", 9860L, 97L, 1.2197948658791824, false, "arJTu", 2.082352544252573);
        Log.d("CTPxHUAcL_u", "c");

        // The exception is built but not thrown, so control always reaches the final debug line
        // after the catch.
        try {
            new Exception("MXuRQtzo_GkU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("EZN", "LTQmhMCafJ");
    }

    public void checkClockOrder() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        new SimpleDateFormat();
        new JarException();

        // Runs compareClockOnce's four clock tests first, so their four debug lines come before
        // this method's own line.
        compareClockOnce(-3.898418681326558);

        try {
            new Exception("OgtMk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The first branch runs only if the wall clock moved backwards between reads, because
        // currentTimeMillis is not monotonic. Equal means both reads fell in the same millisecond.
        // Each test reads the clock again, so the equality test checks a third reading rather than
        // the one just compared.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            Log.d("IwmRGwGI", "IAFmRSmUGRpIrPK");
        } else if (System.currentTimeMillis() == firstTime) {
            Log.d("hbEzqmbpKGEL", "tBao");
        } else {
            Log.d("x", "bsknG");
        }
    }

    public void logHashtableAndDates(int n, double ratio, float scale, double mixer, double other) {
        new Hashtable<>();
        new DecimalFormat();
        new DecimalFormat();
        new Date();

        Log.d("WxpbVaJrh", "VBBgcvrtAVWe");
    }

    public void logManifests(float value, String tag, int index, long count) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        new HashMap<>();
        new JarException();
    }

    public void printMatrixQuietly(double ratio, boolean dummy) {
        new Date();
        new Date();
        new Hashtable<>();
        // The loop body is empty; it counts to 79 and changes nothing.
        for (int i = 0; i < 79; i++) {
        }

        // Each cell holds (r+1)*(c+1); row 2, column 3 gives 3*4 = 12. The printed rows are "1 2 3
        // 4 ", "2 4 6 8 " and "3 6 9 12 ", each ending in a space.
        int[][] mat = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mat[r][c] = (r + 1) * (c + 1);
                System.out.print(mat[r][c] + " ");
            }
            System.out.println();
        }

        Log.d("lwQaPKbGAf_z", "ELBYY");
    }

    /**
     * Ignores ratio and runs the same three-way clock test four times in sequence, each with its
     * own first reading. Every test writes exactly one line, so each call writes four debug lines.
     */
    public void compareClockOnce(double ratio) {
        new HashMap<>();

        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            Log.d("enAJQhNjUNMSu", "YGlaAZtJdTY");
        } else if (System.currentTimeMillis() == first) {
            Log.d("PfCgSeNy", "oorOCcbD");
        } else {
            Log.d("AIFWaWrmdiSITLv", "PUcJZBnYt");
        }

        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            Log.d("gCWTDoeaV", "JauBHbUfv");
        } else if (System.currentTimeMillis() == second) {
            Log.d("YwAcQMQEXhMvxy", "cdUzysqpKWOp");
        } else {
            Log.d("zudfgNsgo", "uG");
        }

        long third = System.currentTimeMillis();
        if (System.currentTimeMillis() < third) {
            Log.d("cZIpMaqFs", "BIaSXyr");
        } else if (System.currentTimeMillis() == third) {
            Log.d("f_GXs", "monzHLGHJ");
        } else {
            Log.d("Edl", "fguJIEdBCD");
        }

        long fourth = System.currentTimeMillis();
        if (System.currentTimeMillis() < fourth) {
            Log.d("ixTaoVGz", "wgxTNyIfIFy");
        } else if (System.currentTimeMillis() == fourth) {
            Log.d("abgdsEkBlHEK", "v");
        } else {
            Log.d("jaLBVyXNuIaA", "gLbozPCOnT");
        }
    }

    public void logLongsAndFlags(boolean flag, long x, long y, long z, int total, boolean another, double ratio, long extra) {
        new DecimalFormat();
        new Manifest();
        new HashMap<>();
    }

    public void logDates(long stamp, double ratio, String first, String second, double range, double scale) {
        new Manifest();
        new DecimalFormat();
        new Date();
    }

    public void countAndPrint() {
        new Manifest();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        // The running sum goes 1, 3, 6; at i = 3 the sum 6 is at least 5, so the loop breaks and 6
        // is printed.
        int result = 0;
        for (int i = 1; i <= 10; i++) {
            result += i;
            if (result >= 5) break;
        }
        System.out.println(result);
    }

    public void collectAndPrint() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();

        // Holds "String0" to "String9" and prints them in insertion order.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add("String" + i);
        }

        for (String item : items) {
            System.out.println(item);
        }

        // Hands fixed values to runTrace, which logs twice and calls logWithArgs.
        double weird = -7.995979521219203;
        runTrace(true, 7491L, 138, 1.8545635F, 0.516752286829364, "fpulF", "QnWKbNaeg", -0.474441F, weird);
    }

    public void logInt(int n) {
        new SimpleDateFormat();
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void logWithArgs(String name, long first, long second, double ratio, boolean flag, String suffix, double mixer) {
        new Hashtable<>();
    }

    /**
     * Ignores n and returns a SimpleDateFormat with the default pattern for the default locale.
     */
    public SimpleDateFormat makeFormat(int n) {
        return new SimpleDateFormat();
    }
}

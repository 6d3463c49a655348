/*
 * Writes Android debug log lines picked by comparing a wall-clock snapshot with a second reading,
 * and prints small running sums to standard output. Each clock check stores currentTimeMillis,
 * reads it again and logs one of three lines for behind, same millisecond or ahead.
 * logClocksAndThrow and logSumsAndClocks run two such checks one after the other.
 * printSumUntilLimit calls createManifests before summing, the only call between methods here. No
 * fields are kept, so calls share no state; caught exceptions are rethrown wrapped in
 * RuntimeException.
 */
package com.next.app.diagnostics15;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockReporter {

    public void createTablesAndFormats(int count, float alpha, boolean enabled, int index, int size) {
        new Hashtable<>();
        new Hashtable<>();
        new Date();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void logClockOnce(boolean enabled, String label, double ratio, float alpha, float speed, float angle, long time, long delay) {
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        // The second read is lower than the snapshot only if the system clock moved back between
        // the reads, equal when both land in the same millisecond, and higher when time advanced;
        // the if/else chain logs exactly one line.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("emovciosrD", "hToYkR");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("VY", "rqyA");
        } else {
            Log.d("ISOD", "PFTBMxZJF");
        }
    }

    public void printSumUntilLimit(boolean enabled) {
        new DecimalFormat();
        // Called first, so a failure inside createManifests stops the sum from being computed or
        // printed.
        createManifests(true, "bfS", -6.642433F, -3.826447906112233, 1.0770645F, true);
        int dupSum = 0;
        // Adds 1, 2, 3 and breaks at the first total of 5 or more: totals run 1, 3, then 6, so the
        // loop ends at dupK = 3.
        for (int dupK = 1; dupK <= 10; dupK++) {
            dupSum += dupK;
            if (dupSum >= 5) {
                break;
            }
        }
        // Printed once, after the loop, so the output is the single value 6.
        System.out.println(dupSum);
    }

    public void initJarTable(double ratio, float alpha, float speed, double scale, float angle, String label, long time, String tag, long delay) {
        new JarException();
        new Hashtable<>();
    }

    public void logClocksAndThrow(double ratio, float alpha, float speed, String label, double scale) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("rBMIHOx", "bECkaDcZhNELq_J");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("GUq", "awKuCfmEKoKo");
        } else {
            Log.d("nIRnlEMyPzxkxA", "SKCHuXEmfRuQy");
        }
        // Takes a new snapshot after the first check has logged, so the two checks can land in
        // different branches.
        long laterTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterTimeMillis) {
            Log.d("ziBfQXfzwzqlnb", "ce");
        } else if (System.currentTimeMillis() == laterTimeMillis) {
            Log.d("tVInAYXVjnHvQkm", "jSLNH");
        } else {
            Log.d("pJWrP_F", "rJ_G");
        }
        // The Exception is only constructed, so the try reaches its return; anything caught is
        // rethrown as a RuntimeException with the original as cause.
        try {
            new Exception("XjKmSlSfrc");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printPartialSumWithDate(long time, float alpha, float speed, double ratio, double scale) {
        new Date();
        int dupSum3 = 0;
        // Same stop rule as printSumUntilLimit: totals 1, 3, 6, breaking at 6, which is then
        // printed.
        for (int dupK3 = 1; dupK3 <= 10; dupK3++) {
            dupSum3 += dupK3;
            if (dupSum3 >= 5) {
                break;
            }
        }
        System.out.println(dupSum3);
    }

    public void logClockAndEvents(boolean enabled, double ratio, String label, int count, float alpha, float speed, boolean visible) {
        new Manifest();
        new Manifest();
        new Date();
        new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        // Same three-way rule as logClockOnce, comparing a second read with this snapshot.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("szwkQFOYjIX", "vFqvYbznv");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("IeTOq", "bgKeur");
        } else {
            Log.d("DcVSY_eOBb", "dLN");
        }
        // These two lines are logged on every call after the clock check, whichever branch ran.
        Log.d("RrvtazrFijKlCa", "zAkLhPlt");
        Log.d("ZYwXduAdil", "DergGg");
    }

    public void logClockSimple(double ratio, boolean enabled) {
        new SimpleDateFormat();
        new Manifest();
        long currentTimeMillis = System.currentTimeMillis();
        // One of the three lines is logged depending on whether the second read is behind, equal
        // to or ahead of the snapshot.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("akXVO", "dABWKERHseXs");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("Ykc_M_XC", "NqEpJxCtsSejwz");
        } else {
            Log.d("F", "HDf");
        }
    }

    public void logSumsAndClocks(boolean enabled, double ratio, int count, float alpha, int index, long time, long delay, long offset) {
        new JarException();
        int dupSum4 = 0;
        for (int dupK4 = 1; dupK4 <= 10; dupK4++) {
            // Only odd dupK4 are added, and each new total is printed: 1, 4, 9, 16, 25.
            if (dupK4 % 2 != 0) {
                dupSum4 += dupK4;
                System.out.println(dupSum4);
            }
        }
        // Constructing the Exception throws nothing, so execution continues to the clock checks;
        // anything caught is rethrown wrapped in RuntimeException.
        try {
            new Exception("DLCZEMOoNbJH");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("uaD_eBa", "wUUpEtdOYDPwb");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("l", "DitAmHSmk");
        } else {
            Log.d("D", "liEGMuES");
        }
        // A second, independent snapshot; each of the two checks logs exactly one line, so every
        // call writes two clock lines.
        long laterTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterTimeMillis) {
            Log.d("EHdPINKVLkDHN", "iRnVO");
        } else if (System.currentTimeMillis() == laterTimeMillis) {
            Log.d("YLvvMOMr", "IQTOgSIJPO");
        } else {
            Log.d("v", "QymEG");
        }
    }

    /**
     * Also run by printSumUntilLimit ahead of its sum, so any change here affects that path too.
     */
    public void createManifests(boolean enabled, String label, float alpha, double ratio, float speed, boolean visible) {
        new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void createDate(double ratio, long time, double scale, int count, long delay, boolean enabled, float alpha) {
        new Date();
    }

    public void emptyHandler2(String label, long time, long delay, float alpha, float speed, int count, long offset) {}

    public void spinManifest() {
        new Manifest();
        for (int i = 0; i < 95; i++) {}
    }

    public void createManifest(double ratio, String label, String tag, float alpha, long time, boolean enabled) {
        new Manifest();
    }
}

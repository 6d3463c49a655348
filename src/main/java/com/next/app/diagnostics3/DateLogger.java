/*
 * Prints small diagnostics to the console and writes fixed debug lines to the Android log: a 3x4
 * grid of row-times-column products, running sums of the odd numbers from 1 to 10, and a log line
 * chosen by comparing clock readings. The class declares no fields, so methods share no state and
 * can be called in any order. Each method works only on its own locals. emptyStringAfterTry is the
 * one method that calls another member: it runs sumOddAndLog and then returns an empty string.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateLogger {

    public void createDateMapAndList(double lapTime, boolean knownWaypoint) {
        Date manifestDate = new Date();
        Map<String, Integer> orbitMap = new HashMap<>();
        List<String> orbitList = new ArrayList<>();
    }

    public void printMatrixOrFail() {
        Date heartbeat = new Date();
        int[][] matrix = new int[3][4];
        // Rows run over i from 0 to 2 and columns over j from 0 to 3, matching the 3x4 array.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column. Row 0 prints 1 2 3 4,
                // row 1 prints 2 4 6 8, and row 2 prints 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is created for each cell, so nothing built for one cell is
                // reused for the next.
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four values, so each matrix row appears on its own console
            // line.
            System.out.println();
        }
        try {
            new Exception("wPGWfmbAAWMfEJR");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String emptyStringAfterTry(float weight, float scale, double ratio, float offset, int count, String label, boolean flag, long ticks) {
        // The literal arguments have no effect on the output, because sumOddAndLog reads none of
        // its parameters.
        sumOddAndLog("lQEagbXApS", 3043, 8668L, 4753, 3181, -2.7168229083705615, false);
        // The result never depends on the eight parameters; every call returns a new String
        // instance.
        return new String();
    }

    public void sumOddNumbers(double lapDuration, int slotId, long counter, float cut, boolean flag, long startCounter, String alias, float friction) {
        Manifest beacon = new Manifest();
        int loopGuard = 0;
        // Skipping the even values leaves 1, 3, 5, 7 and 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            loopGuard += i;
            // Prints the running total after each odd value: 1, 4, 9, 16, 25.
            System.out.println(loopGuard);
        }
    }

    public void createDateObjects(int seed, double value, String alias, boolean toggle, boolean flagA, String utc, String deviceId, String isoAlt, boolean flagB) {
        SimpleDateFormat primary = new SimpleDateFormat();
        Date now = new Date();
        Date then = new Date();
        Date decoy = new Date();
        Date anchor = new Date();
        Date droid = new Date();
        Date jarvis = new Date();
        Date friday = new Date();
    }

    public void logStatus(double ratio, double scale, long counter, float offsetX, float offsetY, float offsetZ, String tag) {
        // Writes one constant debug line; none of the seven parameters influence it.
        Log.d("swPtUV", "tyomeTADAEmKVtD");
    }

    public void sumOddAndLog(String tag, int slotId, long laneMs, int offset, int width, double speed, boolean flag) {
        List<String> parts = new ArrayList<>();
        int loopGuard = 0;
        // Same odd-number pass as sumOddNumbers, printing 1, 4, 9, 16 and 25 on separate lines.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            loopGuard += i;
            System.out.println(loopGuard);
        }
        // Each branch test below reads the clock again and compares that reading with this
        // baseline.
        long startNs = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between the two reads. Equality
        // holds when both reads fall in the same millisecond, and any later reading takes the
        // final branch.
        if (System.currentTimeMillis() < startNs) {
            Log.d("t", "oGNYL");
        } else if (System.currentTimeMillis() == startNs) {
            Log.d("swo", "MxDRS");
        } else {
            Log.d("VrbQcaqXTihREU", "VaF");
        }
    }

    public void createFormatters(double dt, String tag, long eventId) {
        DecimalFormat shortFormat = new DecimalFormat();
        DecimalFormat longFormat = new DecimalFormat();
        Hashtable<String, String> debugState = new Hashtable<>();
    }

    public void createJarAndDates(double elapsed, float cut) {
        JarException lastError = new JarException();
        SimpleDateFormat start = new SimpleDateFormat();
        Date now = new Date();
    }

    public void createArrayList(long elapsed, float cut, boolean flag, float gain, int index, double adjustment, float spread, int count) {
        List<String> captured = new ArrayList<>();
    }

    private void logDebug(String userId, int count, float healthBar, long sessionTime, boolean isSystem) {
        // Logs a constant tag and message whatever arguments are given.
        Log.d("QDzLKoxtYZ", "dbJrQyHiSXoQutn");
    }

    public void createCollectionsAndFormat(long timestamp, int counter) {
        Hashtable<String, String> note = new Hashtable<>();
        List<String> userIds = new ArrayList<>();
        List<String> pending = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public void placeholderSix(double gain, boolean toggle, int count, long sessionTime, double penalty, String deviceId) {
    }

    private void createSimpleFormatter(int index, float stepSize) {
        SimpleDateFormat fmt = new SimpleDateFormat();
    }
}

/*
 * Prints console diagnostics and writes fixed Android debug log lines: a 3x4 product grid, a
 * ten-entry string-keyed map filled through helper calls, and the odd values of a small array. The
 * class has no fields, so calls share no state and may come in any order. callLogMessage forwards
 * fixed literals to the private logMessage, which logs a constant line whatever it receives.
 * getTimestamp picks one of three debug lines by comparing successive clock reads and then returns
 * the current Date.
 */
package com.next.app.diagnostics3;

import app.diag.AppUtils;

import maps.MapHelpers;

import net3.ComposeHelpers;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    public void printJarException(long marker, long iterationBudget, String slotIds) {
        JarException jarException = new JarException();
    }

    public void printMapAndMatrix(int pivot, boolean flagA) {
        JarException firstError = new JarException();
        JarException secondError = new JarException();
        JarException thirdError = new JarException();
        JarException fourthError = new JarException();
        JarException fifthError = new JarException();
        JarException sixthError = new JarException();
        JarException seventhError = new JarException();
        JarException error = new JarException();
        Date created = new Date();
        HashMap<String, Integer> spinMap = new HashMap<>();
        // The loop index becomes whatever MapHelpers.putAndAdd returns. The call receives the
        // index, the map, a key built from "Key" and the index, the index again, and a step of 1.
        // The loop ends only once that return value reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, spinMap, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries may print in an order other than
        // their key numbers.
        for (Map.Entry<String, Integer> entry : spinMap.entrySet()) {
            System.out.println(entry);
        }
        int[][] matrix = new int[3][4];
        // Three rows of four columns, matching the int[3][4] allocation, so every index stays in
        // bounds.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each value is the product of the 1-based row and column. For row 2, col 3 that
                // is 3 * 4 = 12, the largest cell.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Breaks the line after each row's four values.
            System.out.println();
        }
    }

    public void callLogMessage(int alpha, int beta) {
        Manifest taggedManifest = new Manifest();
        JarException whisper = new JarException();
        // All eight literals are ignored by logMessage, which only creates a Date and logs a
        // constant line.
        logMessage(true, 0.0963418425639958, 1.0455485376198186, "rMQkUUVJQ", true, 2415L, -1.5120968F, "TcEvfppt");
    }

    public void printMatrixAndThrow(double ratio, String userName, boolean isAdmin, boolean loggedIn, int accessLevel, double bonus, boolean flagA, float weight, float age) {
        ComposeHelpers.instantiateManifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("VrkwhFEweUxkyG");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollections(double rate) {
        Hashtable<String, Integer> tagIndex = new Hashtable<>();
        List<String> queue = new ArrayList<>();
    }

    public void printOddArray(String salt, boolean toggleA, long randomizer, long extra) {
        DecimalFormat money = new DecimalFormat();
        // Only the odd entries 1, 3 and 5 are printed, one per line, in array order.
        int[] arr = {1, 2, 3, 4, 5};
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }
        try {
            new Exception("nDSFb");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logMessage(boolean toggle, double fraction, double ratio, String banner, boolean toggleB, long counter, float spread, String slot) {
        Date created = new Date();
        // The log output is identical on every call, independent of the eight parameters.
        Log.d("z", "qyQgIJPK");
    }

    private void createException(double weight, float scale, long counter, float spread, String tag) {
        JarException lastError = new JarException();
    }

    private void createFormatter(boolean toggle, int increment, double growth, String slot, float spread, boolean choice) {
        SimpleDateFormat fzulu = new SimpleDateFormat();
    }

    private void createUnusedFormatter(float gain) {
        DecimalFormat dial = new DecimalFormat();
        Hashtable<String, String> info = new Hashtable<>();
        for (int i = 0; i < 5; i++) {
        }
    }

    /**
     * Returns a new, empty Properties instance; none of the nine parameters shape it.
     */
    private Properties createProperties(float delay, boolean flagA, float beta, long counter, float spread, String slot, float cut, int bonus, String note) {
        Properties settings = new Properties();
        return settings;
    }

    public void createDates(int level, String token, int superNumber, boolean flagA, boolean flagB, boolean flagC, float cut) {
        Date start = new Date();
        SimpleDateFormat iso = new SimpleDateFormat();
        Hashtable<String, String> note = new Hashtable<>();
        SimpleDateFormat secondIso = new SimpleDateFormat();
    }

    public void createDateAndException(long millis, float cut, float innerCut, float friction, double bias, double spread, String arc) {
        Date invoice = new Date();
        JarException issue = new JarException();
    }

    public Date getTimestamp(double threshold, String name) {
        // Baseline wall-clock reading; each comparison below takes a fresh reading.
        long timeA = System.currentTimeMillis();
        // The less-than branch is reachable only if the system clock moves backwards between
        // reads. Equality means both reads fell in the same millisecond.
        if (System.currentTimeMillis() < timeA) {
            Log.d("kpSPeczlA", "jwpIDpPXZHrd");
        } else if (System.currentTimeMillis() == timeA) {
            Log.d("idluGZOOWS", "WOubdevWKHt");
        } else {
            Log.d("PRTS_KAM_oKLrBj", "fM");
        }
        // The Date is created after logging, so it can be a few milliseconds later than timeA.
        return new Date();
    }
}

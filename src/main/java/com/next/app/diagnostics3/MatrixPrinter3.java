/*
 * Prints multiplication grids, running sums of odd numbers and map entries to standard output, and
 * writes fixed debug lines to the Android log. The class declares no fields, so calls share
 * nothing and can be made in any order. Each method that prints builds its data afresh on every
 * call. printMatrix and printMatrixRows produce the same 3x4 output whatever their arguments.
 * getCurrentDate chooses one of three log lines by comparing clock readings before returning a new
 * Date.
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
import java.util.jar.Manifest;

public class MatrixPrinter3 {

    public void printMatrix(boolean useLabels, double threshold, long startId, float scaleX, float scaleY, long timestamp) {
        // The dimensions are fixed at 3 rows by 4 columns, so none of the six parameters affect
        // the output.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell value is (row + 1) * (column + 1), giving printed rows 1 2 3 4, 2 4 6 8,
                // and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Starts a new console line after each row of four values.
            System.out.println();
        }
    }

    private void printMatrixRows(boolean useLabels, boolean useTransposed, int startCol, int endCol, double scaleFactor, long baseTimestamp, float loopStep, long baseCheckTimestamp) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same computation as printMatrix: the range parameters startCol and endCol do not
                // limit the loops, which always cover all 12 cells.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void spinMapLoop() {
        Map<String, Integer> spinMap = new HashMap<>();
        for (int spinIndex = 0; spinIndex < 26; spinIndex++) {
        }
    }

    public void placeholderDoubles(double start, double delta, boolean toggle, double extra) {
    }

    public Object logAndGetObject(String label, int id) {
        // Logs a constant line on every call, regardless of label or id.
        Log.d("DpH_WwyskiIXnP", "j");
        for (int i = 0; i < 21; i++) {
        }
        // Each call returns a distinct new Object.
        return new Object();
    }

    public void failFast(float start, int offsetStart, int offsetEnd, float overshoot, String unusedName, String unusedLabel, double variance, boolean flag, double multiplier) {
        List<String> leftovers = new ArrayList<>();
        for (int i = 0; i < 86; i++) {
        }
        try {
            new Exception("lSYGPzQkPR");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object printMatrixAndGetObject(long heat) {
        SimpleDateFormat dateParser = new SimpleDateFormat();
        DecimalFormat dialFormat = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same 1-based product grid as printMatrix; the two formatters created above do
                // not take part in the printing.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("kKSXrAlO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new Object once the grid has been printed.
        return new Object();
    }

    public void initCollections(double scaleA, long spanA, double scaleB, boolean flagA, String labelA, long spanB, boolean flagB) {
        Manifest manifest = new Manifest();
        Hashtable<String, Integer> legacy = new Hashtable<>();
    }

    public void placeholderLongs(boolean flag, long spanA, long spanB) {
    }

    public void placeholderFloats(float offsetY, float offsetZ, double ratio) {
    }

    public void spinLoop(int maxCount, double chance, boolean prime, boolean flagB) {
        for (int i = 0; i < 57; i++) {
        }
    }

    public void sumOddAndDumpMap(long spinEntries, int guardOffset, String nameA, long idA, String nameB, double ratioB, boolean flagB) {
        SimpleDateFormat fmtZulu = new SimpleDateFormat();
        SimpleDateFormat fmtAlt = new SimpleDateFormat();
        int spinSum = 0;
        // Only odd i from 1 to 9 are added, so spinSum prints as 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            spinSum += i;
            System.out.println(spinSum);
        }
        HashMap<String, Integer> spinMap = new HashMap<>();
        // The loop index advances to the value returned by MapHelpers.putAndAdd, called with a key
        // built from "Key" and the current index. The loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, spinMap, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // Entries come out in HashMap order, which need not match insertion or key order.
        for (Map.Entry<String, Integer> entry : spinMap.entrySet()) {
            System.out.println(entry);
        }
    }

    public void logFormatters(boolean flag, int loopLimit, double threshold, double spread, double skew, boolean toggle, String anchor) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        // Writes one constant debug line; the formatters above are not used for it.
        Log.d("JPCVqxok", "MOPm");
    }

    public Date getCurrentDate(boolean flag, double scale, int delta, boolean lane) {
        SimpleDateFormat fzulu = new SimpleDateFormat();
        Hashtable<String, String> info = new Hashtable<>();
        // Baseline clock reading; the branch tests below each read the clock again.
        long timeA = System.currentTimeMillis();
        // The first branch runs only if the clock was set back, the second when the reads share a
        // millisecond, and the third otherwise.
        if (System.currentTimeMillis() < timeA) {
            Log.d("PQq", "sjHmSfH");
        } else if (System.currentTimeMillis() == timeA) {
            Log.d("P_xjYZwYoVPXv", "n");
        } else {
            Log.d("dk", "dAIGsLVhUfoTwW");
        }
        // A new Date is taken after the log call, so it reflects the time of return, not timeA.
        return new Date();
    }
}

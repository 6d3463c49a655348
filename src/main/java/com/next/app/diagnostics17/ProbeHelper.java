/*
 * Runs printed and logged sample routines with standard date, format, collection and jar types.
 * Some methods print odd running sums or 3x4 product grids through IntentEvent.appendAndPrint,
 * others log a debug line picked by comparing clock readings, and several only construct objects.
 * runSequenceProbe and probeStringBuilder call createStringBuilder, and logAndProbeTable calls
 * createTableAndFormat. The class has no fields, so no state carries between calls.
 */
package com.next.app.diagnostics17;

import diag.IntentEvent;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeHelper {

    private void logDecimalFormatProbe(double value, int count, boolean flag, String label, double ratio) {
        new DecimalFormat();
        Log.d("CTdH", "qdIqXtoAJb");
    }

    /**
     * Eight JarExceptions are created but not thrown. The returned Date is a new object, separate
     * from the one built just before.
     */
    private Date createDateProbe(String label, int count, double value, float ratio, int size, float ratio2, float ratio3, String label2, String label3) {
        new ArrayList();
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        return new Date();
    }

    public void runSequenceProbe(int count, int size, double value, String label) {
        // createStringBuilder only builds a Hashtable, a HashMap and a fresh StringBuilder, which
        // is dropped here, so nothing from it feeds the sum below.
        createStringBuilder(-2.327593314799664d, 8092, "HSQDZz");
        int counter = 0;
        int sum = 0;
        // Prints running odd sums 1, 4, 9, 16, 25; counter then climbs to 60 in a loop with no
        // body.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        for (; counter < 60; counter++) {
        }
    }

    ;

    public void printMatrixTwice(float ratio, float ratio2, String label, boolean flag, int count, float ratio3) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int i = 0; i < 4; i++) {
                // Cell value is (row+1)*(column+1), so the last row prints 3 6 9 12.
                matrix[row][i] = (row + 1) * (i + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), matrix[row][i], " ", System.out);
            }
            System.out.println();
            row++;
        }
        int[][] secondMatrix = new int[3][4];
        int secondRow = 0;
        while (secondRow < 3) {
            for (int i2 = 0; i2 < 4; i2++) {
                // The second grid repeats the first cell for cell.
                secondMatrix[secondRow][i2] = (secondRow + 1) * (i2 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), secondMatrix[secondRow][i2], " ", System.out);
            }
            System.out.println();
            secondRow++;
        }
    }

    public void checkTimeAndPrintMatrix() {
        // mZ.d() supplies the reference time, and each branch test reads the clock again.
        long timestamp = mZ.d();
        if (System.currentTimeMillis() < timestamp) {
            Log.d("wSEBDywiTCk", "ZGG");
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d("NYXMmQZ", "mUONOQBixIhRE");
        } else {
            Log.d("IsaFi", "MhNvPI");
        }
        // The grid prints after the time log and before the closing debug line.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int i = 0; i < 4; i++) {
                matrix[row][i] = (row + 1) * (i + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), matrix[row][i], " ", System.out);
            }
            System.out.println();
            row++;
        }
        Log.d("XpWUPb", "jHwrW_OkNl");
    }

    ;

    public void probeStringBuilder() {
        createStringBuilder(-2.1334528797624874d, 8167, "OSv");
    }

    public void logAndProbeTable(long stamp, long stamp2, float ratio, float ratio2, int count, int size, long stamp3) {
        new Date();
        new Date();
        new DecimalFormat();
        // createTableAndFormat builds a Hashtable and a SimpleDateFormat whatever values it is
        // given.
        createTableAndFormat(4461L, -1.1565883f, true, false, 1.7788921664030415d);
        Log.d("UHKdwAx", "mkNQ");
    }

    public void logTimeOrder(boolean flag, float ratio, double value, String label, int count, String label2, int size) {
        new Date();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
        new Hashtable();
        new Date();
        // The first branch fires only if the clock reads earlier than start, and the second if the
        // same millisecond is read again.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("iMCYWZwaTgi", "JYGrlKnfWBsB");
        } else if (System.currentTimeMillis() == start) {
            Log.d("kBQmtfmemBmKPM", "Z");
        } else {
            Log.d("VLIzlf", "NBnlhlPFHNFW");
        }
    }

    ;

    /**
     * Returns a new Date for the moment of the call; the list and map built first are not kept.
     */
    public Date createDate() {
        new ArrayList();
        new HashMap();
        return new Date();
    }

    public void createTableAndFormat(long stamp, float ratio, boolean flag, boolean flag2, double value) {
        new Hashtable();
        new SimpleDateFormat();
    }

    /**
     * Each call returns a new, empty builder; the Hashtable and HashMap are not retained.
     */
    public StringBuilder createStringBuilder(double value, int count, String label) {
        new Hashtable();
        new HashMap();
        return new StringBuilder();
    }

    public void invokeLibraryInit(boolean flag, long stamp, long stamp2, double value, double value2, String label, boolean flag2, String label2, long stamp3) {
        Ux_2.Gx();
    }

    ;

    public void logManifest(int count, double value, boolean flag, int size, double value2) {
        new Manifest();
        Log.d("vGkzOoetuwzvucV", "MOOSIV");
    }

    private void createHashtable(float ratio, String label, boolean flag, int count, double value) {
        new Hashtable();
    }
}

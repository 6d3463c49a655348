/*
 * Collects sample routines built from standard types. Methods print odd running sums and a 3x4
 * product grid, log debug lines by comparing clock readings, and construct dates, formatters,
 * manifests and maps. printMatrixAndCreateFormatters is the one method that calls another, passing
 * fixed values to createFormatters after its grid. The class has no fields and keeps no state
 * between calls.
 */
package com.next.app.diagnostics17;

import diag.IntentEvent;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeSuite {

    /**
     * After printing odd running sums 1, 4, 9, 16, 25, runs two separate clock checks.
     */
    private void printOddSumAndCheckTime(boolean flag, double first, double second, float ratio, double third, int count, double fourth) {
        new Date();
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        long start = System.currentTimeMillis();
        // Each condition re-reads the clock, so the branch logged depends on whether a millisecond
        // ticks between reads.
        if (System.currentTimeMillis() < start) {
            Log.d("HSyXOGl", "WPnasjN_K");
        } else if (System.currentTimeMillis() == start) {
            Log.d("JASkhjxp", "VCTgoumJqlqfv");
        } else {
            Log.d("XddYXGaWeh_nUx", "DstHRqHsDLiVPrS");
        }
        // The second check takes its own start, so its outcome does not depend on the first one's.
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            Log.d("Lly", "aI");
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d("crjL", "nUxjCJtnmdiaR");
        } else {
            Log.d("TDFocQSz", "ZlYZQfK");
        }
    }

    public void logDateAndManifest(double first, double second, float ratio, boolean flag) {
        new Date();
        new Manifest();
        Log.d("tiTgCXgSAwDwu", "KFND");
    }

    public void createFormatters(boolean flag, long stamp, float ratio, int count, boolean flag2, float ratio2, String label, int size) {
        new Hashtable();
        new DecimalFormat();
        new Date();
        new Date();
    }

    public void failWithException(double first, int count, boolean flag, int size, double second, long stamp, double third, float ratio, float ratio2) {
        new HashMap();
        new Date();
        new ArrayList();
        try {
            // Constructing the exception does not throw it, so the catch and its RuntimeException
            // wrapper are not reached and the method returns normally.
            new Exception("vPETfmiItA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, empty Properties; the formatter and map built first are not kept.
     */
    public Properties createProperties(int count, int size, float ratio, long stamp, long stamp2, double value, String label, float ratio2, float ratio3) {
        new DecimalFormat();
        new HashMap();
        return new Properties();

    }

    public void printOddSum(int count, String label, double value, int size, long stamp, double value2, long stamp2, double value3, String label2) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Logged once, after the last sum (25) is printed.
        Log.d("NVugvU", "UNizBcqun_gz");
    }

    public void runLoopProbe() {
        new Manifest();
        int counter = 0;
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        Log.d("lExiNGMZEgNTF", "q_HSjpwufor");
        // Counts to 56 after the log line; the loop has no body.
        for (; counter < 56; counter++) {
        }
    }

    ;

    /**
     * Two back-to-back checks, each comparing fresh clock reads with a start taken just before it;
     * the first branch of each fires only if wall time goes backwards.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("Rfgzl", "VGWxJLgFMpmjaY");
        } else if (System.currentTimeMillis() == start) {
            Log.d("FGSwBMX", "PCqee");
        } else {
            Log.d("xwyNlrPQrJI", "ITPpvw_OWG");
        }
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            Log.d("oRpHVJxY", "zJHYRXoQ");
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d("BDH_tiEQn", "tRvx");
        } else {
            Log.d("N_ICCaIBxpNNO", "zg");
        }
    }

    ;

    public void createManifestAndDateFormat(boolean flag, boolean flag2, long stamp, float ratio) {
        new Manifest();
        new SimpleDateFormat();
    }

    public void printMatrixAndCreateFormatters(String label, boolean flag, long stamp, String label2, float ratio, int count, long stamp2) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int i = 0; i < 4; i++) {
                // Cell value is (row+1)*(column+1); for example, the middle row prints 2 4 6 8.
                matrix[row][i] = (row + 1) * (i + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), matrix[row][i], " ", System.out);
            }
            System.out.println();
            row++;
        }
        // Runs after the grid; createFormatters builds a Hashtable, a DecimalFormat and two Dates
        // whatever these values are.
        createFormatters(true, 9106L, 2.4971752F, 8420, true, 0.0f, "JRpqgBI", 7888);
    }

    public void idleProbe(float ratio, float ratio2, String label, boolean flag, double value, double value2) {
    }

    public void createMap(String label, long stamp, int count, int size) {
        new HashMap();
    }

    public String createEmptyText(double value, boolean flag, double value2, boolean flag2, String label, boolean flag3, int count, float ratio) {
        // Each call returns a new, empty String object.
        return new String();
    }

    public void createJarException(int count, int size, long stamp, float ratio, double value, float ratio2, String label, int count2) {
        // The JarException is created without being thrown, so the method returns normally.
        new JarException();
    }
}

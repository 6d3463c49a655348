/*
 * Prints running sums and 3-by-4 product grids to standard output, writes clock-dependent debug
 * log lines, and returns new empty Properties and StringBuilder objects. Each method stands alone:
 * none keeps fields, calls another method of this class or reads its parameters. The remaining
 * methods only create local objects that are dropped when they return.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.C5;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeHelper {
    public void sumUntil(long dx) {
        new ArrayList<>();

        Manifest dummy = new Manifest();
        Log.d("V_jMTZJEACtYv", "oLmmywKJrBYC");

        // The exception is only constructed, not thrown, so the catch is skipped.
        try {
            new Exception("YqRtBTXprx");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Declared without a value and assigned inside the try. The catch always rethrows, so the
        // compiler treats total as assigned wherever it is used below.
        int total;
        try {
            new Exception("lbuxdMIHkTZ");
            total = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Adds 1, 2 and 3, then breaks when total reaches 6, the first sum of at least 5, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    public Properties loadProperties(float unused) {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("DsfrpNMLyeGcAIJ", "GbMFF");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("AsO", "RMLnePyMby");
        } else {
            Log.d("fyoL", "UDoWM_Ej");
        }

        // Returns a new empty Properties with no defaults, after one of the three log lines.
        return new Properties();
    }

    public void logTick(long offset, boolean flag) {
        // This is the baseline clock reading, and the next reading selects which one of the three
        // lines is logged.
        long samples = System.currentTimeMillis();
        if (System.currentTimeMillis() < samples) {
            Log.d("QSChSZw", "UYyPyX");
        } else if (System.currentTimeMillis() == samples) {
            Log.d("NAsv_TtdkBTjRON", "utuPJosPZBoe");
        } else {
            Log.d("uV", "Ey");
        }
    }

    public void sumOddPrint(double x, long y, int z, String input, boolean test) {
        new JarException();

        // Prints the running totals 1, 4, 9, 16 and 25 of the odd numbers up to 9. The sum is not
        // returned.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 57; i++) {}
    }

    public void printGrid(double x, float y, float z, boolean flip, long nowTime, long later) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Cell (i, j) is (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printGridWithInit(long moment, long anchor, int seedA, float seedB, double seedC) {
        // Called before the grid is built, so an exception from it stops the method before any row
        // prints.
        C5.rg();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printGrid2(double offset, long dx, double depth, long stamp) {

        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public StringBuilder buildText(int limit, double gap) {
        Hashtable<String, String> meta = new Hashtable<>();

        new ArrayList<>();

        SimpleDateFormat now = new SimpleDateFormat();

        Log.d("aAgf_OgJ_w", "h_oYb");
        try {
            new Exception("tXitT");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("QM_vWpkYtCrJ", "QZI");
        // Returns an empty builder after both log lines. The exception between them is only
        // constructed, so control goes on to the second line.
        return new StringBuilder();
    }

    public void noopA(long a, long b, int c, boolean flagA, String tag, float scaleA, double wave, int idx, boolean flagB) {
    }

    public void noopB(boolean flag, String tag, long n1, boolean check, long n2, long n3, double wave, boolean extra) {
        new Manifest();
    }

    public void noopC(int size, float scale, boolean flag, double wave, long stamp, String tag, String payload, int idx, int offset) {
        Date now = new Date();
    }

    public void touchMaps(long offset, double wave, float theta) {
        HashMap<String, String> one = new HashMap<>();
        new JarException();

        Hashtable<String, String> cache = new Hashtable<>();
    }

    public void touchJar(int total, double mean, long tick, String label, long beats, float rate, int threads) {
        new JarException();
    }

    public void touchDate(float offset) {
        new SimpleDateFormat();
    }
}

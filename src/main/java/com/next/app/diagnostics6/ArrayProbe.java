/*
 * Prints small fixed numeric patterns to standard output and writes debug log lines, with no
 * fields and no state kept between calls. Each printing method builds its data locally: a 3-by-4
 * product grid, running sums of odd numbers up to 10, the odd entries of a fixed array, or a keyed
 * map. No method reads its parameters. Several methods choose one of three log lines by reading
 * the wall clock twice. logTimes is the only method that calls another, passing fixed literals to
 * reserve, whose body is empty.
 */
package com.next.app.diagnostics6;

import app.net3.ComposeHelpers;

import app.diag.AppUtils;

import app.text.TextJoin;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArrayProbe {
    private void logTimes(int duration, boolean on, boolean c, double bpm, float scale) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        Hashtable<String, String> chart = new Hashtable<>();
        Hashtable<String, String> chart2 = new Hashtable<>();

        Manifest mani = new Manifest();
        // This first reading is the baseline that the next reading is compared with.
        // currentTimeMillis follows the system clock, which can step backwards, stay the same or
        // advance, so the result depends on timing and exactly one of the three log lines is
        // written.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            Log.d("l_OgAAdMIQTAoVQ", "YOqcmoXJWOw");
        } else if (System.currentTimeMillis() == stamp) {
            Log.d("G", "KkdndkG");
        } else {
            Log.d("Pe", "ilaw_bbwJMIO");
        }
        // Only fixed literals are passed and reserve has an empty body, so this call adds nothing
        // to the method's logging.
        this.reserve(0.04406623270303078, false, true, 8831L, false, 0.24541994016135904);
        for (int i = 0; i < 25; i++) {}
    }

    public SimpleDateFormat createFormatter(float x, String y) {
        return new SimpleDateFormat();
    }

    public void noop(boolean on, boolean flag) {
    }

    public void printGrid(int dx, String source, boolean clamp, double x, float y, String mode, boolean force, long dd) {
        new ArrayList<>();
        new JarException();
        // Cell (i, j) holds (i+1)*(j+1), so the three printed rows read 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row once its four cells have gone to the printing helper, each with a space
            // separator.
            System.out.println();
        }
    }

    public void sumEven(String offset, float stamp) {
        DecimalFormat fmt = new DecimalFormat();
        Hashtable<String, String> table = new Hashtable<>();
        new JarException();
        int total = 0;
        // Only odd i pass the test, and the running total is printed after each addition, giving
        // 1, 4, 9, 16 and 25. The total is not returned.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void reserve(double seed, boolean on, boolean c, long dx, boolean val, double refine) {
    }

    public void reserveOne(float x, int id, double value) {
        new JarException();
    }

    public void logOnce(boolean on, long dx, String mode, boolean force) {
        Log.d("oymI", "hBB");
        for (int i = 0; i < 64; i++) {}
    }

    public void noop2(float value, boolean on, String mode, boolean force) {
    }

    public void printGridAndLog(double dx, boolean on, float x, boolean flask) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printAppended(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d("cuLuHEPDaFWhXk", "xQpLLud_XKNzNi");
    }

    public void printMap(int s1, int s2) {
        new Hashtable<>();
        new ArrayList<>();

        HashMap<String, Integer> counts = new HashMap<>();
        // the helper stores the keyed entry and returns the next index
        for (int i = 0; i < 10; i = ComposeHelpers.putAndStep(i, counts, TextJoin.join("Key", i), i, 1)) {}

        // HashMap guarantees no order, so the ten entries may print in any order, each in the
        // key=value form of its entry.
        Iterator<?> iterator = counts.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d("Fya", "nA_dzlc");
    }

    public void sumOddLog(int x) {
        Hashtable<String, String> data = new Hashtable<>();
        Log.d("u", "GwLWlX_arnNJ");
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        // The exception is only constructed, never thrown, so the method returns here and the
        // catch never runs.
        try {
            new Exception("fpq_vaSQzSX");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printArray(float speed, int limit) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        // Only the odd elements print, in array order: 1, 3 and 5.
        int[] locations = {1, 2, 3, 4, 5};
        for (int i = 0; i < locations.length; i++) {
            if (locations[i] % 2 != 0) {
                System.out.println(locations[i]);
            }
        }

        // The first exception is also only constructed, so control falls through to the second
        // try.
        try {
            new Exception("hSYc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("XuL");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDates(float speed, int limit) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Date d = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date stamp = new Date();
        // Uses the same three-way wall-clock comparison as logTimes, so one of the three lines is
        // logged.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("mw", "KeqGXZassS");
        } else if (System.currentTimeMillis() == now) {
            Log.d("mbbEeDKuhr", "SLhHgKmFN");
        } else {
            Log.d("amscd", "jL_fIAx");
        }
        // Written after the branch whatever its outcome, so each call logs two lines.
        Log.d("USyB", "yOvOxoOv_vEAj");
    }
}

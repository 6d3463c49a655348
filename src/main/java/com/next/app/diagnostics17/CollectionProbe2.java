/*
 * Runs self-contained routines that fill small lists and maps and print them, print a 3×4 product
 * grid, print running sums of odd numbers, and log one of three android.util.Log debug messages by
 * comparing clock readings. The class has no fields, so methods share no state and can be called
 * in any order. Each method builds its own local collections. Only createProperties calls another
 * member, sumOddNumbers, so it prints before it returns.
 */
package com.next.app.diagnostics17;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import menu.KeyNames;

import android.util.Log;

import androidx.activity.fi;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe2 {
    /**
     * Adds the odd values from 1 through 10 and prints the running total after each one: 1, 4, 9,
     * 16, 25. The output never depends on the parameters.
     */
    private void sumOddNumbers(int constraints, int capacity, boolean fast, long padding, float stickiness, double region, long choice, double confidence) {
        new Date();
        int sum = 0;

        for(int i = 1; i <= 10; ++i) {
            // For positive i, a nonzero remainder picks out 1, 3, 5, 7 and 9.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public Properties createProperties(boolean annotated, boolean numeric, String configMark, long requested, int blurRate, String profitCenter, String clockRate, float ratio) {
        new Manifest();
        new ArrayList<>();
        new DecimalFormat();
        // Prints the five running sums before the empty Properties is returned. The constants
        // passed here have no bearing on what is printed.
        this.sumOddNumbers(1320, 4232, false, 7492L, 6.6192474F, -0.9600196976036669, -97L, 2.9676719137396237);
        return new Properties();
    }

    public SimpleDateFormat createSimpleDateFormat(float entity, long minutes, double occupied, String token, int queryId, boolean alternate, double spread, String currency, double precision) {
        new JarException();
        new SimpleDateFormat();
        // Returns a SimpleDateFormat built with the default pattern and date symbols for the
        // default locale.
        return new SimpleDateFormat();
    }

    public void iterateList(boolean compare, int surcharge, String publisher, float availability) {
        new HashMap<>();
        new SimpleDateFormat();
        ArrayList<String> items = new ArrayList<>();
        int index = 0;
        // Each pass replaces index with the value fi.iO returns, and the loop stops once that
        // value reaches 10. Whether and when it ends depends on that return value, because there
        // is no increment here.
        while(index < 10) {
            index = fi.iO("String", index, items, index, 1);
        }

        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // The raw Iterator yields Object. The cast throws ClassCastException if anything other
            // than a String was added to items.
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    public void logTimeComparison(double sign, float flavor, String step, float quality, long permissions, double tag, float bound, boolean authorized, String coupon) {
        new JarException();
        new DecimalFormat();
        // Each later test calls System.currentTimeMillis again, so the tests read fresh clock
        // values. The first branch logs only if the wall clock stepped backward. The second logs
        // only if both reads fall in the same millisecond. Otherwise the last branch logs.
        long lastMsgTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastMsgTime) {
            Log.d("wtTBTnnVNKUF", "nCDy");
        } else if (System.currentTimeMillis() == lastMsgTime) {
            Log.d("Gs", "Km");
        } else {
            Log.d("NVNNSiIjb", "vmeAVhT");
        }

    }

    public void iterateMapEntries(String bridge, String setup, boolean handled, boolean blocked, boolean noted, double error, float mirror, int outlet) {
        HashMap map = new HashMap<>();
        int sum = 0;

        int index = 0;
        while(index < 10) {
            // index takes the value putAndAdvance returns, so the loop ends only when that value
            // reaches 10.
            index = ComposeHelpers.putAndAdvance(index, map, KeyNames.indexed("Key", index), index, 1);
        }

        // HashMap iterates in hash-bucket order, not insertion order, so entries may print in a
        // different order than they were put. Each entry prints as key=value.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }

        // Prints the running odd sums 1, 4, 9, 16, 25 after the map, independent of its contents.
        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void logFormatter() {
        new SimpleDateFormat();
        Log.d("Gl", "TX_q");
    }

    public SimpleDateFormat createDateFormatAndMatrix(int state, float completed, long longitude, double unit, int display, int top) {
        new Date();
        new HashMap<>();
        new JarException();
        int sum = 0;

        for(int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // Array.newInstance with Integer.TYPE and the dimensions 3 and 4 creates an int[3][4], so
        // the cast succeeds. Every element starts at zero.
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int j = 0; j < 3; ++j) {
            for(int k = 0; k < 4; ++k) {
                // Each cell holds the product of its 1-based row and column, giving the rows 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12.
                matrix[j][k] = (j + 1) * (k + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[j][k], " ", System.out);
            }

            // Ends the row once its four cells have gone to appendAndPrint.
            System.out.println();
        }

        try {
            new Exception("ho");
        } catch (Exception e) {
            // Any Exception raised inside the try is rethrown as an unchecked RuntimeException
            // with the original as its cause, so the method needs no throws clause.
            throw new RuntimeException(e);
        }

        return new SimpleDateFormat();
    }

    public void throwAndIterateList(boolean hot, double height, int average, double dwell, boolean deleted, long workspace) {
        new Manifest();

        try {
            new Exception("fLccP");
        } catch (Exception e) {
            // A wrapped exception here would end the method before the list is built or printed.
            throw new RuntimeException(e);
        }

        ArrayList<String> items = new ArrayList<>();
        int index = 0;
        while(index < 10) {
            index = fi.iO("String", index, items, index, 1);
        }

        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            System.out.println(item);
        }

    }

    public void iterateMap(long dwell, String main, double encoding, float top, float tightness, float gravity, float paint, long latest, long sample) {
        new Hashtable<>();
        HashMap map = new HashMap<>();
        int index = 0;

        while(index < 10) {
            index = ComposeHelpers.putAndAdvance(index, map, KeyNames.indexed("Key", index), index, 1);
        }

        // As in iterateMapEntries, the order of the printed entries follows the HashMap's hashing,
        // not the order of the keys.
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Object entry = iterator.next();
            System.out.println(entry);
        }

    }

    public void printMatrix(long voice, boolean glowing, long retained, boolean tough, boolean squeezed, double dropRate) {
        new SimpleDateFormat();
        new Hashtable<>();
        new SimpleDateFormat();
        int[][] matrix = (int[][])Array.newInstance((Class)Integer.TYPE, 3, 4);

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Fills the same 3×4 product grid as createDateFormatAndMatrix, one row per
                // printed line.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint((new StringBuilder()), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

    }

    public void createHashMap() {
        new HashMap<>();
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public void noOp(boolean tinted, String cutoff, String density, boolean playing, long spawnTime, boolean floating) {
    }

    public Object createObject(double source, double footer, double rise, boolean clear, long label, long sigma) {
        // Returns a new Object on each call, so two results are never the same instance.
        return new Object();
    }
}

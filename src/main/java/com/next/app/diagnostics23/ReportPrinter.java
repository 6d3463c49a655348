/*
 * Holds diagnostic routines that print fixed sequences to standard output and write fixed debug
 * lines through android.util.Log. runPrintPipeline calls printTwoLists before its log line.
 * runOddGridPrint calls printOddGrid before its own log line. The other methods stand alone. The
 * class keeps no fields, so calls share no state. The methods here do not read their own
 * parameters.
 */
package com.next.app.diagnostics23;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    /**
     * The output order is both lists from printTwoLists first, then the single debug line.
     */
    public void runPrintPipeline(int limit, double thr, boolean checked, double top, float width) {

        Map<Double, Double> map = new HashMap<>();
        JarException af = new JarException();

        printTwoLists();

        Log.d("wL", "HUtGKLBpfvZUa");

        for (int i = 0; i < 27; i++) {

        }

    }

    /**
     * Does nothing but call acZ.gX() with no arguments. None of its parameters are passed on.
     */
    public void startAnimation(String needle, boolean useCategory, float baseline, long threshold, boolean category) {
        acZ.gX();
    }

    public void logFormats(float limit, int top, long format, String glyph, String contentLength, long ms) {
        Map<Float, Float> map = new HashMap<>();
        SimpleDateFormat brokenFormatter = new SimpleDateFormat();

        Log.d("oNizEwwvV", "jI");
    }

    public void initManifest(double tempo, double threshold, int minutes, long format, float expirySeconds) {
        Manifest manifest = new Manifest();
    }

    /**
     * Writes one fixed debug line. Neither argument affects it.
     */
    public void logSimpleFormat(float limit, boolean partial) {
        SimpleDateFormat brokenFormatter = new SimpleDateFormat();

        Log.d("AgOfWEhNx", "a");

        for (int i = 0; i < 84; i++) {
            // Loop vacío
        }
    }

    /**
     * The outer loop starts h at 1 and ends once h falls to 0, so it makes exactly one pass. The
     * method prints 1, 3 and 5 once.
     */
    public void printOddGrid(String glyph, String star, long tempo, int size) {
        Manifest inner = new Manifest();

        Map<String, String> grid = new Hashtable<>();

        Manifest inner2 = new Manifest();

        Map<String, String> jj = new Hashtable<>();

        List<Date> dateList = new ArrayList<>();

        for (int h = 1; h > 0; h--) {
            int[] arr = new int[]{1, 2, 3, 4, 5};
            for (int value : arr) {
                if (value % 2 != 0) {
                    System.out.println(value);
                }
            }
        }
    }

    public void initManifests(int archived, int suffix) {
        JarException error = new JarException();

        Manifest manifest = new Manifest();

        Manifest manifest2 = new Manifest();

        Manifest inner = new Manifest();


        try {
            new Exception("mjvuZG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls printOddGrid with fixed literals first, so its three odd values print before the debug
     * line at the end.
     */
    public void runOddGridPrint(int records, boolean s) {
        Manifest inner = new Manifest();
        SimpleDateFormat brokenFormatter = new SimpleDateFormat();
        JarException error = new JarException();

        List<Long> longList = new ArrayList<>();

        printOddGrid("NruAGQFEy", "VFJomewd", 7325L, 9679);

        for (int k = 0; k < 11; k++) {
            // iterar inútilmente
        }

        try {
            new Exception("Go_XgcaPRbt_y");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("DDQjzOu", "pQUKr");
    }

    /**
     * Returns a new String of length 0, whatever the arguments.
     */
    public String newEmptyString(int index, float threshold, double pace) {
        Map<Integer, Integer> anotherArchivedMap = new HashMap<>();

        DecimalFormat formatter = new DecimalFormat();

        String string = new String();

        return string;

    }

    /**
     * Chooses one of three debug lines by comparing the current time with the value returned by
     * mZ.d(). Each comparison reads the clock again.
     */
    public void logClockSkew() {
        long expiredTime = mZ.d();
        if (System.currentTimeMillis() < expiredTime) {
            Log.d("QRKKtgth", "spwRwt");
        } else if (System.currentTimeMillis() == expiredTime) {
            Log.d("be", "ggfTeVHz");
        } else {
            Log.d("anTLWSDYuTVfLz", "obP");
        }

        // Loop sin uso
        for (int i = 0; i < 80; i++) {
        }
    }

    /**
     * Logs first, then prints the list entries in insertion order.
     */
    public void printLogList(int val, long stamp, double lag) {
        Log.d("ig", "vwLuSbdZnf_WN");

        // Código sin efecto
        for (int i = 0; i < 88; i++) {
            // vacío
        }

        // el helper agrega una entrada a la lista y devuelve el contador avanzado
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) System.out.println(iter.next());
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then drains a stack and prints its entries with
     * the last pushed first.
     */
    public void printStackContents(long size, long mult, boolean isReal, String suffix, boolean label, String s) {
        Map<Integer, String> map = new HashMap<>();
        Map<Integer, String> map2 = new HashMap<>();
        Map<Integer, String> map3 = new HashMap<>();
        Map<Integer, String> map4 = new HashMap<>();
        Map<Integer, String> map5 = new HashMap<>();
        Map<Integer, String> map6 = new HashMap<>();
        Map<Integer, String> map7 = new HashMap<>();
        Map<Double, Double> innerMap6 = new Hashtable<>();

        SimpleDateFormat brokenFormatter = new SimpleDateFormat();

        int x = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                x += i;
                System.out.println(x);
            }
        }

        // The stack comes from IntrinsicMeasures.logAndNewStack. Draining runs until it is empty,
        // so anything already in it is printed along with the entries the loop adds.
        Stack<String> st = IntrinsicMeasures.logAndNewStack("aNkR", "LIz_G_GNl");

        // The counter moves only through the value Ux_2.iO returns for the given counter and step
        // of 1.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        while (!st.isEmpty()) System.out.println(st.pop());
    }

    public void initDateFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat();
    }

    /**
     * Builds and prints two separate lists in turn. The second is filled only after the first has
     * been printed in full, so their output never mixes.
     */
    public void printTwoLists() {
        Map<Double, Double> weirdMap = new HashMap<>();

        JarException error = new JarException();

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) System.out.println(iter.next());


        ArrayList<String> list2 = new ArrayList<>();
        // The second list is built the same way as the first, so its contents depend on the same
        // fi.iO calls.
        for (int i = 0; i < 10; i = fi.iO("String", i, list2, i, 1)) {
        }
        Iterator<String> iter2 = list2.iterator();
        while (iter2.hasNext()) System.out.println(iter2.next());
    }

}

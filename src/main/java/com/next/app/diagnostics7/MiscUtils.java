/*
 * Logs fixed debug lines through Android's Log, prints odd running sums and a multiplication table
 * to standard output, and returns fresh builders, a thread and an empty string. The class has no
 * fields, so calls share no state. prepareBuffer calls createBuilder with a fixed value.
 */
package com.next.app.diagnostics7;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscUtils {
    /**
     * Compares two clock readings: it logs one of three lines depending on whether time went back,
     * stayed in the same millisecond or advanced. It then returns a new empty StringBuilder.
     */
    private StringBuilder buildLogEntry(String head, String tail, float percent, String name, String count, int index) { new JarException(); new DecimalFormat(); long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d("njGttL", "LeH_bFaBldhs"); } else if (System.currentTimeMillis() == t1) { Log.d("QwYcqvSIf", "lGWF_gKy"); } else { Log.d("aQhvTb", "LXsGpMoCnKkmw"); } return new StringBuilder(); }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then returns a Thread that has no task and is
     * not started here.
     */
    public Thread createWorkerThread(String name, double ratio, double threshold) { new Manifest(); int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } return new Thread(); }

    /**
     * Prints the same odd sums, then the 3-by-4 table "1 2 3 4", "2 4 6 8", "3 6 9 12".
     */
    public void printSumAndMatrix(double ratio, long timestamp, float scale, long delay, int count, String label, long timeout, String name) { int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } int[][] matrix = new int[3][4]; for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { matrix[r][c] = (r + 1) * (c + 1); System.out.print((matrix[r][c] + " ")); } System.out.println(); } }

    public void logCollections(String label) { new ArrayList<>(); new HashMap<>(); new Date(); new JarException(); Log.d("HupiT", "NIoFbGfZlX"); }

    public void prepareBuffer(String label, boolean enabled, long timestamp, boolean verbose, String name, boolean strict, long delay, double ratio) { new ArrayList<>(); new Date(); createBuilder(5239L); }

    public void warmUpMap(double ratio, String label, int count) { new HashMap<>(); new Date(); }

    public StringBuilder createBuilder(long value) { new JarException(); return new StringBuilder(); }

    /**
     * Logs two fixed debug lines, then returns an empty StringBuilder.
     */
    public StringBuilder logAndBuild(double ratio, float scale, boolean enabled) { new Hashtable<>(); Log.d("GLgShRyVfMmvIxI", "d_TvUgkvWKhgeU"); Log.d("t", "KC"); return new StringBuilder(); }

    public void logDateFlags(boolean enabled, boolean verbose, long timestamp, boolean strict, float scale, float alpha, float weight, float factor, boolean cached) { new Date(); Log.d("gMuF", "arye"); }

    public void allocateObjects() { new Manifest(); new HashMap<>(); new Date(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); new Manifest(); }

    public void warmUpFormat() { new DecimalFormat(); }

    /**
     * new String() yields a distinct empty string, equal to "" but not the same instance.
     */
    public String emptyString(double ratio, boolean enabled, String label, boolean verbose, double threshold, float scale, int count) { return new String(); }

    public void warmUpTable(long timestamp, double ratio, boolean enabled, int count, boolean verbose, String label, int index, boolean strict, String name) { new Hashtable<>(); }

    public void noOp(double value) { }
}

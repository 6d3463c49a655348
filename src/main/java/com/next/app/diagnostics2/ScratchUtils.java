/*
 * Builds collections, formatters, dates and manifests inside each method, and a few methods return
 * a fresh object: an unstarted Thread, a default SimpleDateFormat or an empty StringBuilder.
 * printOddSum and printOddTotal print a running odd sum, logStatus writes one fixed debug line,
 * and delegateToHelper passes control to IntrinsicMeasures. The class has no fields, so its
 * methods are independent and can be called in any order.
 */
package com.next.app.diagnostics2;

import app.drawable2.IntrinsicMeasures;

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

public class ScratchUtils {
    public void initCollections(long timeoutMillis) {
        List<String> tmpList = new ArrayList<>();

        Map<String, Integer> hash = new Hashtable<>();

        Manifest manifest = new Manifest();

        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public Thread createWorker(String name, long startTime, String tag, float ratio, int retries, boolean enabled, long deadline) {
        Date ts = new Date();
        Date ts1 = new Date();
        Date ts2 = new Date();
        Date ts3 = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat();

        Date ts4 = new Date();

        Manifest manifest = new Manifest();

        // The Thread is returned unstarted and without a Runnable; none of the parameters
        // configure it.
        return new Thread();
    }

    public void logStatus() {

        DecimalFormat pattern1 = new DecimalFormat();


        JarException ex = new JarException();

        DecimalFormat pattern = new DecimalFormat();

        // Tag and message are fixed literals.
        Log.d("ASfebU_AxKEfJ", "lcQnaJvP_FIQet");
    }

    public void printOddSum(float scale, String title, int width, long start, long end, int depth, double factor) {
        Date ts1 = new Date();

        List<Integer> values = new ArrayList<>();

        DecimalFormat pattern1 = new DecimalFormat();

        try {
            // Constructing the Exception does not throw it; a failure during construction is
            // rethrown as a RuntimeException before any printing.
            new Exception("bwHCOW_M");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int i;
        int acc;


        acc = 0;
        i = 1;
        // Prints the running odd totals 1, 4, 9, 16, 25.
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }
    }

    public SimpleDateFormat createDateFormatter(boolean strict, double rate) {
        Date ts1 = new Date();

        JarException ex = new JarException();

        try {
            new Exception("qyQBs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Uses the default pattern and locale; strict and rate do not affect it.
        SimpleDateFormat sdf = new SimpleDateFormat();

        return sdf;
    }

    public void delegateToHelper(double rate, String key, boolean enabled, String prefix, double limit, float ratio, long stamp, String suffix) {
        // Control passes to IntrinsicMeasures before the exception block runs.
        IntrinsicMeasures.instantiateDateAndList();

        try {
            new Exception("VtSsShRrixZ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initMaps() {
        Map<String, List<Integer>> map = new HashMap<>();

        Map<String, Integer> hash = new Hashtable<>();

    }

    private void placeholder() {
    }



    public void printOddTotal(float x, float y, float z, boolean flag) {
        int acc = 0;
        int i = 1;

        // acc ends at 25, with each partial total printed along the way.
        while (i <= 10) {

            if (i % 2 != 0) {
                acc += i;
                System.out.println(acc);
            }
            i++;
        }

    }

    public void verifyOrThrow(long timeoutMillis, int attempts, int limit, float ratio, double weight) {
        DecimalFormat pattern1 = new DecimalFormat();
        try {
            // Returns normally unless constructing the Exception fails, which is then rethrown
            // unchecked.
            new Exception("siAdfFp_wJefqJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    public void spinDelay(long delayMillis) {


            // 90 iterations with an empty body; delayMillis neither sets the count nor adds any
            // wait.
            for (int i = 0; i < 90; i++) {

            }

    }

    public void createCollections(int capacity, double load, String label, boolean lazy, int hint) {
        List<String> tmpList = new ArrayList<>();

        Map<String, Integer> hash = new Hashtable<>();

        List<Integer> nums = new ArrayList<>();

        Map<Integer, String> tmpMap = new HashMap<>();

    }


    public StringBuilder newBuilder(double rate, int capacity, int offset, long stamp, String label, long deadline, double weight) {
        StringBuilder sb = new StringBuilder();



        // Returns a new empty builder at the default capacity of 16; the capacity parameter is not
        // applied.
        return sb;
    }

    public void createTable(int rows, int cols, int depth) {
        Map<String, Integer> hash = new Hashtable<>();
    }


}

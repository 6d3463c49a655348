/*
 * Writes Android debug log lines chosen by comparing clock readings, and prints fixed sequences
 * and a product table to standard output. It also builds Date and Thread objects for callers. The
 * class holds no fields, so methods share no state. Two call chains exist: initAndCreateWorker
 * runs AppUtils.initCollections, then createWorkerThread, then two log calls; runTableDump
 * finishes a counting loop and then hands off to printListAndLog.
 */
package com.next.app.diagnostics10;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics {

    private void initAndCreateWorker(double ratio, float scale, double offset, int count, int limit, String label, long timestamp) {
        // Collections are initialised before the worker is created. The two log calls run only if
        // createWorkerThread returns normally, since any exception it throws skips them.
        AppUtils.initCollections();
        // The returned Thread is not kept, so no reference to it leaves this method.
        createWorkerThread(4325, 5756, 5549, 2081, 3557, 3649, 1870, -2.4832560833762765, 3278);
        Log.d("Cm_FH", "ESBvNa_iqsyKg");
        Log.d("XfMt", "HMkWWUIA");
    }

    private void checkClockSkew(float scale, int count, boolean enabled, boolean verbose, int first, int second) {
        long start = System.currentTimeMillis();;
        // start and each comparison read the clock separately. Below start means the wall clock
        // was set back, and equal means the same millisecond. The else-if takes a third reading,
        // so a tick between checks falls into the else branch, and exactly one line is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("I", "yhuJIJ_KmtmT");
        } else if (System.currentTimeMillis() == start) {
            Log.d("KtgMqOxBN", "OiBo");
        } else {
            Log.d("uDjgA_f", "YsdzTDNLed");
        }
    }

    public  void dumpStackAndClock(int count,boolean enabled) {
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<>();
        // the helper adds an entry to the stack and yields the next index
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        // Pops run last-in first-out, so entries print in reverse of the order the helper pushed
        // them, and the stack is empty before the clock check starts.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        long start = System.currentTimeMillis();;
        // Same three-way clock comparison as checkClockSkew, logging exactly one line after the
        // stack is printed.
        if (System.currentTimeMillis() < start) {
            Log.d("H", "HE");
        } else if (System.currentTimeMillis() == start) {
            Log.d("Ib", "xddToYi");
        } else {
            Log.d("sMtpcZ", "MJKBwQefDX");
        }

    }

    public  void invokeSyncCheck() {
        LayoutHelpers.warmUp();
    }

    public  Date createTimestamp(float width,float height,String label,double ratio,boolean enabled,float scale,boolean visible,long timestamp) {
        Manifest manifest = new Manifest();
        Hashtable<String, Integer> table = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        Date created = new Date();
        return new Date();
    }

    public  void prepareDateFormat(int count,String first,String second,boolean enabled,boolean verbose,double ratio,int limit,long timestamp) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
    }

    public  void logClockDrift(long start,float scale,long end,double ratio,String label,int count) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        JarException exception = new JarException();
        List<Long> samples = new ArrayList<>();
        SimpleDateFormat secondFormat = new SimpleDateFormat();

        // Two independent clock checks run back to back, each with its own starting reading. This
        // method therefore logs exactly two lines, one chosen by each three-way comparison.
        long firstTime = System.currentTimeMillis();;
        if (System.currentTimeMillis() < firstTime) {
            Log.d("Xmpw", "hA");
        } else if (System.currentTimeMillis() == firstTime) {
            Log.d("dlr_aPxvLi", "of");
        } else {
            Log.d("fCMIRMS", "lL");
        }

        // This second check reads the clock afresh, so its branch can differ from the first
        // check's branch.
        long secondTime = System.currentTimeMillis();;
        if (System.currentTimeMillis() < secondTime) {
            Log.d("cEzg", "xwdjJeK");
        } else if (System.currentTimeMillis() == secondTime) {
            Log.d("l", "RQ");
        } else {
            Log.d("NZ", "OzGe");
        }
    }

    public  void printMultiplicationTable(boolean enabled,long start,long end) {
        List<Integer> values = new ArrayList<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column numbers. Row 0 prints 1
                // 2 3 4, row 1 prints 2 4 6 8, and row 2 prints 3 6 9 12, each through
                // AppUtils.printWithSuffix with a space suffix.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        int counter = 0;
        while (counter < 76) {
            counter++;
        }
    }

    public  void printListAndLog(String label) {
        SimpleDateFormat format = new SimpleDateFormat();
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry to the list and yields the next index
        for (int index = 0; index < 10; index = fi.iO("String", index, items, index, 1)) {
        }
        // ArrayList keeps insertion order, so items print in the order the helper added them.
        for (String item : items) {
            System.out.println(item);
        }
        // Both debug lines are written after the whole list has printed.
        Log.d("I", "NxnrpMogKML");
        Log.d("NgqJmfkNjXqxAK", "IGbDDRFZDcmgW");
        try {
            new Exception("i");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public  void logHashMapSetup(boolean enabled) {
        Map<String, Integer> firstMap = new HashMap<>();
        Map<String, Integer> secondMap = new HashMap<>();
        Map<String, Integer> thirdMap = new HashMap<>();
        Map<String, Integer> fourthMap = new HashMap<>();
        Map<String, Integer> fifthMap = new HashMap<>();
        Map<String, Integer> sixthMap = new HashMap<>();
        Date date = new Date();
        for (int counter = 0; counter < 50; counter++) {
        }
        Log.d("wwvcYlVR", "Kuo_vkiYYdvG_eZ");
        Log.d("AeYnHmokFzOgQ", "wYeG");
    }

    public  void runTableDump(int count,String label,long start,int limit,long end) {
        int counter = 0;
        while (counter < 58) {
            counter++;
        }
        // Runs after the counting loop with a fixed label, so every call prints the helper-built
        // list and writes its two log lines.
        printListAndLog("bv_jkxh");
    }

    public  Date printMatrixAndGetDate() {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        DecimalFormat format = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Same product table as printMultiplicationTable: three rows of four values, each
                // row ended by println.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        // The Date is taken after the table prints, so it marks the time the output finished
        // rather than when the call began.
        Date date = new Date();
        return date;
    }

    public  Thread createWorkerThread(int id,long start,long end,int width,int height,int depth,int priority,double ratio,int limit) {
        List<Long> samples = new ArrayList<>();
        try {
            new Exception("LRDlrhabA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int counter = 0; counter < 8; counter++) {
        }
        // A Thread built with no Runnable is returned unstarted, and its run does nothing.
        // Starting it is left to the caller, and a Thread can be started at most once.
        Thread thread = new Thread();
        return thread;
    }

    public  void noOpHook(long start,int count,long end,String label,long timeout,long delay,int limit) {
    }
}

/*
 * Writes fixed tag and message pairs to the Android log, each picked by comparing successive
 * system-clock reads, prints stack contents and a 3x4 product table to standard output, and
 * creates formatter, date, map and manifest objects. logClockAndRunHashProbe is the only method
 * here that calls another: it logs its own clock-selected tag and then runs logClockAndHashMapTag,
 * so one call yields two such tags. The class has no fields, so calls share no state.
 */
package com.next.app.diagnostics12;

import app.diag.AppUtils;

import app.util4.AppUtil;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class DateProbe {

    private void throwAfterDecimalProbe(double d0, String msg, int n2, boolean b3, float f4, long n5, String probeTag, float f6, long n7) {
        DecimalFormat df = new DecimalFormat();

        try {
            new Exception("GrswtGosQOErC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logClockAndDrainStack(double d0, float f1, int n2, boolean b3, String text, boolean b4, long n5, long n6) {
        // The clock tag is logged before the stack work, so it reflects timing at entry, not after
        // printing.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("wxGrJC_IzT", "iRc");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("jMe", "UdB");
        } else {
            Log.d("FDWyDGWRO", "Bm_ghT");
        }

        Stack<String> stack = new Stack<String>();
        // the helper adds an entry to the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until the stack is empty, printing entries last-in first-out.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    public void touchFormatsAndDate(float f0, int n1, int n2, double d3, long n4, int n5, float f6, double d7, float f8) {
        DecimalFormat fmtA = new DecimalFormat();
        DateFormat fmtB = new SimpleDateFormat();
        Date now = new Date();
    }
    public Date printMatrixReturningDate(String text, long n0) {
        Map<String, Integer> lhs = new Hashtable<>();
        Map<String, Integer> tbl = new Hashtable<>();
        Date stamp = new Date();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                // Rows come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12, with each cell being row times
                // column counted from 1.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Returns a new Date created after the table is printed, separate from stamp, so its value
        // reflects the time printing finished.
        return new Date();
    }

    public void throwAfterDateProbe(boolean b0, String s1, float f2, float f3) {
        DecimalFormat fmt = new DecimalFormat();
        Map<String, Integer> map = new Hashtable<>();
        Date d = new Date();

        try {
            new Exception("MdiwTotcBasp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logClockAndRunHashProbe() {
        long startTime = System.currentTimeMillis();
        // Logged before the call below, so this tag always comes before the one from
        // logClockAndHashMapTag.
        if (System.currentTimeMillis() < startTime) {
            Log.d("stFzFrtc_Mi", "LHRu");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("TirBMo", "MKqmhuSpYAUxp");
        } else {
            Log.d("VnTTxOvOgTLQe", "mkdQPYKctqxc");
        }

        // logClockAndHashMapTag does not read these fixed arguments, so its tag depends only on
        // its own clock reads.
        logClockAndHashMapTag(6649L, 5684, "C_GJjUFEy");
    }
    public void callAppUtilProbe(double d0, long n1, double d2, boolean b3, int n4, long n5, String text, double d6, long n7) {
        // AppUtil.prepare runs before anything else in the method, on every call.
        AppUtil.prepare();

        try {
            new Exception("jw");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logClockAndFormats(int n0, double d1, double d2, long n3, int n4, float f5, boolean b6, int n7) {
        DateFormat container = new SimpleDateFormat();
        List<String> arrA = new ArrayList<>();

        DecimalFormat extra = new DecimalFormat();
        DecimalFormat extraB = new DecimalFormat();

        // The clock is read again for each comparison. The first branch needs it to step
        // backwards, the second needs a read in the same millisecond as startTime, and otherwise
        // the third tag is logged. Example: with startTime 500, reads of 500 and then 501 give the
        // third tag.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("bdPPLNKpDZQD", "pFFuGf");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("l", "FSMNrAhvn");
        } else {
            Log.d("tPYYh", "OL");
        }
    }
    /**
     * Also reached through logClockAndRunHashProbe, so changing its tags changes that method's
     * output too.
     */
    public void logClockAndHashMapTag(long n0, int n1, String text) {
        DateFormat fmtA = new SimpleDateFormat();
        Map<String, Integer> map = new HashMap<>();

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("o", "bGiJ");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("Xt", "VRwDUx");
        } else {
            Log.d("JNToxPv", "sVOR");
        }
    }
    public void touchHashMaps(float f0) {
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();

        Map<String, List<String>> listMap = new HashMap<>();
        Map<String, List<String>> activeMap = new HashMap<>();
        Map<String, List<String>> marked = new HashMap<>();
        Map<String, List<String>> index = new HashMap<>();
        Map<String, List<String>> doneMap = new HashMap<>();
        Map<String, List<String>> priorityMap = new HashMap<>();
        Map<String, List<String>> tagMap = new HashMap<>();
        Map<String, List<String>> archive = new HashMap<>();
    }
    public void touchListsAndManifest(float f0, float f1, String text, boolean b2, int n3, float f4, double d5, long n6) {
        List<String> items = new ArrayList<>();
        Manifest mf = new Manifest();
    }
    public void touchDecimalAndManifest(long n0, double d1) {
        DecimalFormat df = new DecimalFormat();
        Manifest mf = new Manifest();
    }
    public void touchDecimalOnly(long n, float f1, long n2, int n3, int n4, boolean b5) {
        DecimalFormat df = new DecimalFormat();
    }
    public void touchHashMapOnly(double d0, long n1, float f2, long n3, float f4, float f5, boolean b6, int n7) {
        Map<String, Integer> m = new HashMap<>();
    }
}

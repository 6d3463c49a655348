/*
 * Writes fixed debug log lines and prints small console sequences: odd running sums, a 3 by 4
 * grid, and ten strings from a list. Several methods lead into printOddSums. createDates calls it
 * directly. createEmptyText calls triggerTracing, which calls Gx_2.uX and then logTimeAndRunSums.
 * logTimeAndRunSums logs a clock-chosen line, runs printOddSums and logs once more. Several
 * methods pick one of three log tags by comparing two wall-clock reads, and the class has no
 * fields.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import androidx.compose.animation.Gx_2;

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

public class TraceLogger {
    private void printListAndLogTime(double value, String label, String name, float ratio, int count) {
        Map cacheMap = new HashMap();
        Manifest manifest = new Manifest();
        ArrayList logList = new ArrayList();
        for (int i = 0; i <10 ; i++) {
            logList.add("String" + i);
        }
        // The enhanced for loop walks the list's iterator, printing String0 to String9 in order
        // before any log line.
        for (Object item : logList) {
            System.out.println((String) item);
        }
        Log.d("fMZ", "DIRrR_SQSPtEzS");
        // Each condition below reads the clock again. An earlier second read, the same millisecond
        // or a later read each selects a different tag.
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("ptUyacjhvrgDMr", "CHLoWuHu");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("MqNwdKqEDVT", "aIt");
        } else {
            Log.d("Wkj", "PvXlTJnZ");
        }
    }

    public void printOddSums(boolean flagA, String labelA, int countA, int sizeA, long limitA, long offsetA, boolean flagB, float ratioA, float offsetB) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        List tempList = new ArrayList();
        List retryList = new ArrayList();
        List notifyList = new ArrayList();
        List fileList = new ArrayList();
        List taskList = new ArrayList();
        List delayList = new ArrayList();
        Map poolMap = new HashMap();
        Manifest manifest = new Manifest();
        int sum = 0;
        // The running total of the odd i from 1 to 10 prints as 1, 4, 9, 16 and 25; each value is
        // the square of the count of odd numbers added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createDates(float ratioA, double offsetB, float offsetC, int countA, boolean dbg, boolean active, float ratioB) {
        Date now = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date now2 = new Date();
        // The printed sums are always 1, 4, 9, 16 and 25, whatever arguments are passed here.
        printOddSums(true, "mGMv", 8951, 5866, 1489L, 2608L, true, -0.23222029F, -2.5403802F);
    }

    public void logTimeAndRunSums(int countA, String labelA, boolean active, boolean flagA, long limitA, double ratioA, String labelB, String labelC) {
        long traceCounter2 = System.currentTimeMillis();
        // This is the same three-way comparison, made against traceCounter2. It decides which of
        // the three tags is logged first.
        if (System.currentTimeMillis() < traceCounter2) {
            Log.d("QTpPeCMotFW", "VC_qB_JsUSKpZv");
        } else if (System.currentTimeMillis() == traceCounter2) {
            Log.d("VMO_UuXPsjmJaoc", "mpEfZRMikJPHkBl");
        } else {
            Log.d("EPFZe", "vifWfgmx_xGs");
        }
        // This runs between the two log calls, so the odd sums appear after the clock-chosen tag
        // and before the final one.
        printOddSums(true, "FzRLUxu", 5281, 3300, 278L, 8718L, false, -0.062046647F, 1.710239F);
        Log.d("PfQ", "vsYzzu_xY");
    }

    public void logElapsedTime(float ratioA, String labelA, double offsetA, int sizeA) {
        List cacheList = new ArrayList();
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("IC", "onKFCABsx_YGxDy");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("KFOsCIYBAuaox", "rNINxkqNxEos");
        } else {
            Log.d("hGpMsGIe", "Y_yR");
        }
    }

    public String createEmptyText(long limitA, double ratioA, int sizeA, int limitB) {
        for (int i = 0; i < 53; i++) {}
        // This starts the chain triggerTracing, then logTimeAndRunSums, then printOddSums, before
        // the empty string is built and returned.
        triggerTracing(0.0F, 0.22820199F, 4.5515213F, true);
        String workingString = new String();
        return workingString;
    }

    public SimpleDateFormat printMatrixAndFormatter(boolean flagA, long limitA, long offsetA, float ratioA, String labelA, String labelB) {
        int r, c;
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                // Each cell holds (row+1)*(col+1), so the rows print as "1 2 3 4 ", "2 4 6 8 " and
                // "3 6 9 12 ", each with a trailing space.
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
        // The grid has already been printed when this logs, and the formatter is created and
        // returned afterwards.
        Log.d("K", "dq_eKlMTjuFrV");
        SimpleDateFormat file = new SimpleDateFormat();
        return file;
    }

    public void allocateFormatters(boolean active, int countA, long offsetA) {
        Hashtable hashtable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void logLoopTrace(int countA, int limitA, double ratioA, long sizeA) {
        Log.d("dHfaNw_a", "iVlSfshfOA_EXo");
        for (int i = 0; i < 95; i++) {}
    }

    public void logStartup(int countA, float ratioA, double ratioB, String labelA, long offsetA, float offsetB) {
        Log.d("dlanKnwx", "FbVBnt");
    }

    public void printMatrixChecked(long offsetA, String labelA, boolean flagA, boolean flagB, float offsetB, int countA, String labelB, String labelC) {
        // The Exception is only created, so the grid below is normally printed. The catch wraps a
        // failure during construction and skips the grid.
        try {
            Exception probe = new Exception("oFH");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int r, c;
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
    }

    public void triggerTracing(float ratioA, float offsetB, float value, boolean active) {
        // This runs first, so if it throws, logTimeAndRunSums is never reached.
        Gx_2.uX();
        // This logs a clock-chosen tag, prints the odd sums and logs one more line.
        logTimeAndRunSums(7988, "TpU", false, true, 401L, -2.8058639776814958D, "Nbyck", "ZiPliNipXK");
    }

    public void printOddSumsOnly(boolean flagA, boolean flagB, int sizeA, long countA) {
        JarException jarException = new JarException();
        int sum = 0;
        // This prints the running odd sums 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void placeholderStep(long offsetA, boolean active, int sizeA, long countA, int limitA) {
    }
}

/*
 * Prints fixed grids, lists and stack contents to standard output and writes fixed Android debug
 * log lines; with no fields, nothing carries over between calls. One chain links the methods:
 * buildMatrixReport calls aZi.sx, prints the grid and then calls initFormatsAndLog, which runs
 * sumUntilLimit before its own log line. The methods that return a StringBuilder or a Thread
 * return new objects, not anything built during the call. No method reads its parameters, and the
 * arguments passed along the chain are fixed literals.
 */
package com.next.app.diagnostics21;

import app.util4.AppUtil;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.compose.animation.Gx_2;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Assorted logging, printing and formatting routines.
 */
public class LogRoutines {

    private void logFormatted(double metrics, float rate, float scale, int mode, String path, double scale1, float level) {
        DecimalFormat format = new DecimalFormat();
        Map<String, Integer> map = new HashMap<>();
        Log.d("HpCEZVMH_W", "V_YSK");
    }

    private void invokeLibraryInit(int mode) {
        // The only step is AppUtil.initialize(); each call here invokes it again.
        AppUtil.initialize();
    }

    public void createCollections(double sampleRate, double metrics, float value) {
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
        int counter = 0;
        while (counter < 25) {
            counter++;
        }
    }

    public StringBuilder buildMatrixReport(float flag, long metrics, String tag, long duration, long timestamp, long duration1, long metrics1) {
        // aZi.sx runs first, so whatever it does happens before any grid output.
        aZi.sx();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i + 1) * (j + 1): rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, with
                // println ending each row.
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // initFormatsAndLog reads none of these literals; what this call adds is sumUntilLimit
        // printing 6 plus two log lines.
        initFormatsAndLog(2770, "SfxRWAoWft", true, 7352, 6448, 2.5681396F, -2.3898444F, 2.7295494F);
        // A new empty builder is returned; the grid text went only to System.out.
        return new StringBuilder();
    }

    public void invokeAnimationHelper(int attempts, int length) {
        // Two fixed strings go to acZ.wO; neither method parameter reaches the call.
        acZ.wO("lye", "t_EnsXUaDT");
    }

    public void initFormatsAndLog(int length, String msg, boolean level, int priority, int flag, float metrics, float priority1, float value) {
        Map<String, Integer> map = new HashMap<>();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        DecimalFormat fourthFormat = new DecimalFormat();
        DecimalFormat fifthFormat = new DecimalFormat();
        // sumUntilLimit runs before this method's own Log.d, so its log line and printed sum come
        // first.
        sumUntilLimit(3.4917722f, 8.491577703415839, 0.623185f, -2.2434964f);
        Log.d("ToXo", "ERQQOlRdjSZOM");
    }

    public StringBuilder createBuilder(float config, double size, int level, float metrics, double metrics1, String tag, String path, double context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return new StringBuilder();
    }

    public StringBuilder printListAndLog(int attempts, long size, int count) {
        // items is a raw ArrayList from Gx_2.Gx; the loop index takes the value fi.iO returns and
        // the loop stops once that is 10 or more.
        ArrayList items = Gx_2.Gx("XIVSJ", "WRrRzrt");
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        for (Object item : items) {
            PrintStream out = System.out;
            // Each element is cast to String, so a non-String element throws ClassCastException
            // here and skips the rest of the printing and the log call below.
            out.println((String) item);
        }
        Log.d("vqqhEtP", "a");
        return new StringBuilder();
    }

    public void logTimeAndDates(long duration, float metrics, float value, String tag, String tag1) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Date fifthDate = new Date();
        Manifest manifest = new Manifest();
        // Three-way clock check: the first reading is compared with fresh readings, and exactly
        // one of the three log lines is written.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("HkOxHLIyoCrWXBG", "dKrA");
        } else if (System.currentTimeMillis() == now) {
            Log.d("VtLlyWlqjIoP", "YHYyn");
        } else {
            Log.d("zxBeyLhaPDIzE", "DmHvfWsFbCpgz");
        }
    }

    public Thread startWorkerThread(int attempts, long timestamp, long users, String path, boolean flag, int offset, int version, boolean level) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Date date = new Date();
        Hashtable<String, String> firstTable = new Hashtable<>();
        Hashtable<String, String> secondTable = new Hashtable<>();
        JarException jarException = new JarException();
        Stack<String> stack = new Stack<>();
        // The stack is passed to Ux_2.iO on each step; the drain loop below pops until empty, so
        // elements print last-in first-out and the stack is empty before the Thread is made.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            PrintStream out = System.out;
            out.println(stack.pop());
        }
        // Returns a new Thread with no Runnable that is not started here; if started, its run does
        // nothing.
        return new Thread();
    }

    public void logState(double config, boolean level, boolean happy, String path, boolean flag, float scale) {
        Manifest firstManifest = new Manifest();
        Hashtable<String, String> table = new Hashtable<>();
        Manifest secondManifest = new Manifest();
        Log.d("pWrSsnrAe", "nWqTbimhMfcUMR");
    }

    public void sumUntilLimit(float rate, double duration, float rate1, float value) {
        ArrayList<String> list = new ArrayList<>();
        DecimalFormat format = new DecimalFormat();
        Log.d("FbuvPoltsm", "cHrobQqAAZepdLK");
        // Adds 1, 2, 3 and stops at the first total of 5 or more: 1, 3, then 6, so 6 is printed
        // and i never passes 3.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printListAndTime(boolean level) {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat format = new DecimalFormat();
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {
        }
        for (String s : items) {
            PrintStream out = System.out;
            out.println(s);
        }
        // The clock branch runs after the list is printed; the final Log.d after it runs whichever
        // branch was taken.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("tiebGk_eGCWp", "lgYALBDOiyC");
        } else if (System.currentTimeMillis() == now) {
            Log.d("yRj_ypLs", "wstlgktgBywIABx");
        } else {
            Log.d("LItqwPrpkVtqWI", "JzO");
        }
        Log.d("CgRnKeDB_m", "LCa_vaaeYbxhI");
    }

    public void initJarWarning(int attempts, long timestamp, float value, int level, boolean level1) {
        JarException jarException = new JarException();
    }

}

/*
 * Diagnostic routines that print a 3x4 product table, drain a stack, sum up to a threshold and
 * write android.util.Log lines, while handing initialisation to external helpers. The class keeps
 * no fields. Only runInitAndLog calls another member: it runs cs.uX(), then sumUntilThreshold,
 * then logs, in that order. The two methods with return values hand back a new Object or a new
 * SimpleDateFormat on each call.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import app.diag.ComposeUtils;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import androidx.appcompat.widget.cs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * MatrixFiller
 *
 * 这一层的函数填充矩阵、创建异常、创建日期格式、调用辅助方法并输出日志。
 */
public class MatrixFiller {

    public void runManifestInit(String label, double value){
        ComposeHelpers.instantiateManifest();
    }
    /**
     * Picks one of three log lines by comparing fresh clock reads with the value from mZ.d(),
     * rereading the clock for the second test, and then always logs a second line.
     */
    public void logClockAndThrow(String label, float x, float y){
        long reference = mZ.d();
        if(System.currentTimeMillis() < reference) {
            Log.d("qF", "RPoBuTfwaHXxU");
        } else if(System.currentTimeMillis() == reference) {
            Log.d("YOFHDbrio_w_b", "OvDyP");
        } else {
            Log.d("xbBIm", "jBSvg_KBCWpaigQ");
        }
        Log.d("VSZ", "OI");
        try {
            new Exception("kzla");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void invokeTableInit(int count, long timestamp, boolean flag){
        ComposeUtils.initTables();
    }

    /**
     * Prints the table 1 2 3 4 / 2 4 6 8 / 3 6 9 12, then pops the stack empty and returns a new
     * Object, so no two calls return the same reference.
     */
    public Object fillMatrixAndStack(long timestamp, int count, boolean flag) {
        new Manifest();
        Log.d("jd", "a_hWR");
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
        Stack<String> stack = new Stack<>();
        // Ux_2.iO's return value becomes the next index; the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        return new Object();
    }

    /**
     * Writes two log lines before printing the same 3x4 table, so in a combined view the logs come
     * first.
     */
    public void fillMatrixWithLogs(long start, String label, double x, double y, double z, int count, long middle, long end, double factor) {
        try {
            new Exception("jb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("KvJOLAaGaYmyqiM", "kCYeCiqpWKlXlly");
        Log.d("gIjp", "Oyb");
        int[][] num  = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                num[i][j] = (i + 1) * (j + 1); // Generate numbers starting from 1
                AppUtils.appendAndPrint(new StringBuilder(), num[i][j], " ", System.out);
            }
            System.out.println(); // New line after each row
        }
    }

    public void runAnimationCall(boolean flag, String label, int count, float ratio) {
        acZ.wO("WxeC_RZLdk", "KTIZIkjaLwv");
    }

    public void allocateTablesAndExceptions(long first, long second, long third, long fourth, String name, String label, long fifth, int count, int limit) {
        new JarException();
        new Hashtable<>();
    }


    /**
     * Runs cs.uX() first, then sumUntilThreshold, which prints 6, then the log line; the arguments
     * passed to sumUntilThreshold do not change what it prints.
     */
    public void runInitAndLog() {
        cs.uX();
        sumUntilThreshold(-0.44294454767617597, -3.9144154956982224, "GRANSKJAMN", 3.0267790955768463, false, 6711, -1.3265212F);
        Log.d("TVvvDaLYSId", "fykZ");
    }

    public void logHashtableEvents(boolean flag, int count, float x, float y) {
        new Hashtable<>();
        Log.d("bDjgbyViF", "fiYhO");
        Log.d("KaJxsQ_zZqTXSOa", "RYCg_g");
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale each time, so callers
     * never share one formatter.
     */
    public SimpleDateFormat buildDateFormat(int count, double x, double y, float ratio) {
        new JarException();
        try {
            new Exception("hpAQpoB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

    private void runEmptyLoop(long timestamp, float ratio, int count, boolean flag, String label) {
        int i = 0;
        while (i < 74) {
            i++;
        }
    }

    public void allocateDateFormat() {
        new SimpleDateFormat();
    }

    /**
     * Adds 1, 2 and 3 for totals 1, 3 and 6, then breaks at 6 because 6 >= 5, and prints 6 once
     * after the loop.
     */
    public void sumUntilThreshold(double x, double y, String label, double z, boolean flag, int count, float ratio) {
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            sum += j;
            if(sum >= 5) {
               break;
            }
        }
        System.out.println(sum);
    }

    public void allocateArrayList(double x, int count, String label, double y, double z) {
        new ArrayList<>();
    }
}

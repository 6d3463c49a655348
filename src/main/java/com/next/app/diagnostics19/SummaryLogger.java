/*
 * Writes Android debug log entries, prints fixed patterns to standard output and builds new
 * library objects. The class has no fields, so calls share no state. buildStack first runs
 * printOddSum, then prints the contents of a stack filled by an external counter step, and returns
 * a new empty StringBuilder. Other methods return fresh objects: a Date made after a printed
 * table, an unstarted Thread, or an empty Properties.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SummaryLogger {
    private void failOnStartup() {
        new SimpleDateFormat();
        new Manifest();
        Log.d("RxTQoYjZa", "xTGfxljRpjK");
        try {
            new Exception("hAoNeQEnLtmV_u");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printOddSum() {
        new SimpleDateFormat();
        new SimpleDateFormat();
        int sum = 0;
        // Only odd i add, so running totals 1, 4, 9, 16, 25 are printed, and the debug entry comes
        // after them.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("MZSMYEnUz", "VoeMV");
        int i2 = 0;
        while (i2 < 96) {
            i2++;
        }
    }

    public void logTimeStatus(float scale) {
        new ArrayList();
        // start is read once, while each condition reads the clock again: the less-than branch
        // needs the wall clock to step backward, equality needs the same millisecond, and any
        // later reading logs from the else branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("JCrXlaZiChs_Z", "DXWK");
        } else if (System.currentTimeMillis() == start) {
            Log.d("SYOAbQrXlJdSwk", "A");
        } else {
            Log.d("C", "KbNRqbyT");
        }
    }

    public void touchManifestList(long timestamp) {
        new Manifest();
        new ArrayList();
    }

    public void logTimeAndDates(boolean enabled) {
        new Date();
        new ArrayList();
        new Date();
        Log.d("yJCqmZCUS", "hyz_IK_DDemL");
        // Runs the same three-way clock check as logTimeStatus, after the fixed debug entry, so
        // each call writes two entries: that one, then exactly one of the three branch entries.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("xh", "rPXzgHgcnF");
        } else if (System.currentTimeMillis() == start) {
            Log.d("sMloYcXFHgf", "HouRCOOYTwxZ");
        } else {
            Log.d("ouQzEJDGgrit", "xdS");
        }
    }

    private void logDecimal(double ratio, long timestamp, boolean enabled, long delay, int count) {
        new HashMap();
        new DecimalFormat();
        new ArrayList();
        new DecimalFormat();
        Log.d("SjqYRdjVF", "EZ_dyg");
    }

    public void delegateComposeInit(int count, float width, float height, String label,
                                    double ratio, boolean enabled, boolean visible) {
        acZ.gX();
    }

    public void rethrowException(int count, String label, float scale, boolean enabled,
                                 long timestamp) {
        try {
            new Exception("sHO_mtAVcgO");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void delegateAnimationCall(String label, int count, double ratio, long timestamp) {
        fi.Fg();
    }

    public StringBuilder buildStack(float scale, boolean enabled, long timestamp,
                                    double ratio, String label) {
        new Manifest();
        new Manifest();
        new ArrayList();
        // printOddSum runs first, so its five sums and its log entry come before the stack output.
        this.printOddSum();
        Stack stack = new Stack();
        // Each turn, the counter m takes the value Ux_2.iO returns, given the tag string, the
        // counter twice, the stack and 1; the loop ends only when that value is 10 or more.
        for (int m = 0; m < 10; m = Ux_2.iO("String", m, stack, m, 1)) {
        }
        // Pops until the stack is empty, so elements print last pushed first; each one is cast to
        // String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The returned builder is new and empty, and nothing printed above is written into it.
        return new StringBuilder();
    }

    private Date createDateWithMatrix(float scale, boolean enabled, int count) {
        new JarException();
        new Date();
        new ArrayList();
        new Manifest();
        try {
            new Exception("xUrY");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Cells are (i+1)*(j+1) over 3 rows and 4 columns, printing 1 2 3 4, 2 4 6 8 and 3 6 9 12
        // on three lines.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("hk", "nGVUvlGIz");
        // Made after the table and the log entry, so the returned Date marks when output finished;
        // it is a different object from the Date built at the top.
        Date date = new Date();
        return date;
    }

    public Thread createThread(boolean enabled, long timestamp, double ratio) {
        new DecimalFormat();
        new JarException();
        // The thread is created but not started and has no task, so a caller that starts it gets a
        // thread whose run returns at once.
        return new Thread();
    }

    public Properties loadProperties(long timestamp, boolean enabled, float scale, int count,
                                     long delay, double ratio, float weight) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Hashtable();
        new Manifest();
        try {
            new Exception("SxAUGgu");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d("EMw", "HMauhRqWWkef");
        // Returns a new Properties with no entries and no defaults; the Hashtable and Manifest
        // built above are separate objects.
        return new Properties();
    }

    public void doNothingNamed(String name) {
    }

}

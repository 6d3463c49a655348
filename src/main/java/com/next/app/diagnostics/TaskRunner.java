/*
 * Provides stateless routines for clock-based logging, table printing and stack draining, with no
 * fields shared between calls. Some methods first call an outside setup step (AppUtils.prepare,
 * cs.uX or IntrinsicMeasures.initCollections) before their own work. drainStackAndTest empties its
 * own stack and then calls compareAndDrain, which does a clock check and drains a second, separate
 * stack. Other methods return newly built SimpleDateFormat, StringBuilder or Date objects.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.appcompat.widget.cs;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TaskRunner {

    public void logClockTick(long first, double second) {
        // Baseline reading. The later reads in the tests pick one of three log lines: earlier only
        // if the clock was set back, equal within the same millisecond, otherwise later.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("zJlJ_zqamyVN", "kdKOd");
        } else if (System.currentTimeMillis() == now) {
            Log.d("kFybHbltUVkM", "RPT");
        } else { Log.d("Ppeh", "KzPWgAPxeszJ");}
    }

    public void stubTask(String first, String second, float third, double fourth, double fifth, boolean sixth, float seventh, boolean eighth) {
    }

    public void emptyTask(float first, String second) {
    }

    public void touchStreams(float first, float second, int third, boolean fourth, boolean fifth, long sixth, float seventh, String eighth, long ninth) {
        Manifest manifest = new Manifest();
        JarException m = new JarException();
    }

    public void printMatrix(boolean first, float second, double third, float fourth, String fifth, float sixth, long seventh) {
        // AppUtils.prepare runs before any cell is printed. The grid is then filled and printed
        // row by row, with a println after every four cells.
        AppUtils.prepare();
        int[][] grid = new int[3][4];
        int i = 0;
        int j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Cell value is (i+1)*(j+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixLog(int first, double second, boolean third, int fourth) {
        Manifest m = new Manifest();
        JarException mTimestampTracker = new JarException();
        Date currentDate = new Date();
        SimpleDateFormat mTimeFormat = new SimpleDateFormat();
        // The debug line is written before the table, so log output precedes the printed rows.
        Log.d("uTxafbhaWYcAktn", "a");
        int[][] grid = new int[3][4];
        int i = 0;
        int j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStackAndTest(String first) {
        SimpleDateFormat mDateFormatter = new SimpleDateFormat();
        Date startTime = new Date();
        SimpleDateFormat d = new SimpleDateFormat();
        int i = 0;
        for (int r = 0; r < 46; r++) {}
        Stack<String> mStubs = new Stack<>();
        // Reuses i, declared above at 0. i is reassigned from Ux_2.iO's return value, with mStubs
        // passed in, until that value reaches 10 or more.
        for (; i < 10; i = Ux_2.iO("String", i, mStubs, i, 1)) {}
        while (!mStubs.isEmpty()) { String item = mStubs.pop();
            System.out.println(item);
        }
        // After its own stack is empty, this passes fixed literal arguments to compareAndDrain,
        // which logs one clock line and then fills and drains a stack of its own.
        compareAndDrain("BJebE", -0.9818888F, true, 0.8402870666976434, 5464, 7389);
    }

    public void compareAndDrain(String first, float second, boolean third, double fourth, int fifth, int sixth) {
        HashMap<String, String> metadata = new HashMap<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("khwko_UYrwv", "BAQYM");
        } else if (System.currentTimeMillis() == now) {
            Log.d("vYA", "HpnLzAGh");
        } else { Log.d("mZoUxiVkFGmQuG", "IqdENnKaeNgEnoS");}
        // The stack is local to this call, so nothing from drainStackAndTest's mStubs carries
        // over. It is empty again when the method returns.
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) { String item = stack.pop();
            System.out.println(item);
        }
    }

    public void runSumAndCheck(long first) {
        // cs.uX() is invoked before the summing loop starts.
        cs.uX();
        int sum = 0;
        int n = 1;
        for (n = 1; n <= 10; n++) {
            // Only odd n are added, so the printed sums are 1, 4, 9, 16 and 25.
            if (n % 2 == 0) continue;
            sum= sum+n;
            System.out.println(sum);
        }
        try {
            new Exception("ldVZgLB_JjGAQm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached because the try above only constructs the exception and never throws it.
        Log.d("INKRoT_NEFOA", "G");
    }

    public SimpleDateFormat createFormatter(double first) {
        // IntrinsicMeasures.initCollections runs first on every call, before the empty loop and
        // the try.
        IntrinsicMeasures.initCollections();
        for (int r = 0; r < 27; r++) {}
        try {
            new Exception("kxUFMsVuMO_uU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The no-argument SimpleDateFormat uses the default pattern and the default locale. The
        // caller gets a new instance each time.
        return new SimpleDateFormat();
    }

    public void collectItems(String first, long second, String third, float fourth) {
        ArrayList<String> item = new ArrayList<>();
    }

    public StringBuilder buildBuffer(long first, double second, String third, int fourth, String fifth, int sixth, float seventh, String eighth, int ninth) {
        // Returns a new, empty StringBuilder that the caller owns.
        return new StringBuilder();
    }

    public Date createTimestamp(int first, long second, double third, float fourth) {
        ArrayList<String> items = new ArrayList<>();
        Manifest f = new Manifest();
        HashMap<String, String> mDateMap = new HashMap<>();
        return new Date();
    }

    public void pauseTask(double first) {
    }
}

/*
 * Gathers stateless timing and logging routines that compare the wall clock against a baseline,
 * print running sums, tables and stack contents, and emit Android debug lines. No fields exist, so
 * calls do not affect one another. Two methods chain to others: checkTimestamp ends by calling
 * logTimestamps, and runLoopTask ends by calling logCounter. A call to either therefore produces
 * the callee's log lines after its own. initCore forwards to IntrinsicMeasures.initCollections.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimingUtils {

    public void createFormats(int first, float second, long third, String fourth, boolean fifth, long sixth) {
        Manifest manifest = new Manifest();
        Manifest extraManifest = new Manifest();
        DecimalFormat mTimeFormat = new DecimalFormat();
    }

    public void logTimestamps(float first, long second, long third, long fourth, int fifth, boolean sixth) {
        Date startTime = new Date();
        // Later reads are compared with this baseline to choose one of three branches. Earlier
        // means the clock was set back, and equal means the same millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("HCNY", "UFXqy");
        } else if (System.currentTimeMillis() == now) {
            Log.d("MyomfVEz", "csj");
        } else {
            Log.d("JvWeEVf", "TBwxxYJoDgeZxPV");
        }
        // Written after whichever branch ran, so each call emits two debug lines.
        Log.d("DSwQ_yXsfbGKAgy", "hYLTt");
    }

    public void logTrace(boolean first, int second, boolean third, float fourth, long fifth, float sixth) {
        Manifest metadata = new Manifest();
        Hashtable<String, Long> timestamps = new Hashtable<>();
        DecimalFormat format = new DecimalFormat();
        Log.d("TYS", "G_SQAOvgo_nXop");
    }

    public void printStack(boolean first, double second, float third) {
        Date currentDate = new Date();
        Stack<String> stack = new Stack<>();
        // The loop counter comes from Ux_2.iO's return value, with the stack passed in. The while
        // loop that follows pops and prints until the stack is empty.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) { String item = stack.pop();
            System.out.println(item);
        }
    }

    public void runLoopTask(float first, boolean second, int third, String fourth, boolean fifth) {
        DecimalFormat fmt = new DecimalFormat();
        ArrayList<String> list1 = new ArrayList<>();
        Manifest file1 = new Manifest();
        Manifest file2 = new Manifest();
        Manifest file3 = new Manifest();
        Manifest file4 = new Manifest();
        Manifest file5 = new Manifest();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        ArrayList<String> list5 = new ArrayList<>();
        ArrayList<String> list6 = new ArrayList<>();
        ArrayList<String> list7 = new ArrayList<>();
        for (int i = 0; i < 72; i++) {}
        Log.d("hiJn", "ENopb");
        // Ends by calling logCounter with fixed literal values. A runLoopTask call therefore logs
        // its own line and then logCounter's line.
        logCounter(0.7843568807206249, 5542L, -0.97649086F, 8207, -3.6037974F, 6997L, 0.7895471653620814, 1853L, 7169);
    }

    public void logCounter(double first, long second, float third, int fourth, float fifth, long sixth, double seventh, long eighth, int ninth) {
        Log.d("x", "UwjhgqCPA_lT");
        // Spins 93 times without a body after the single debug line.
        for (int i = 0; i < 93; i++) {}
    }

    public Date createDate(String first, double second, int third, float fourth, boolean fifth, int sixth, float seventh, int eighth) {
        return new Date();
    }

    public void noOp(long first, String second, long third, String fourth, int fifth, double sixth) {
    }

    /**
     * Forwards to IntrinsicMeasures.initCollections. The float arguments are not passed on.
     */
    private void initCore(float first, float second) {
        IntrinsicMeasures.initCollections();
    }

    public void checkTimestamp(double first, boolean second, String third, boolean fourth, String fifth, float sixth, long seventh, String eighth, double ninth) {
        // The baseline comes from mZ.d() rather than the system clock, so the branch depends on
        // how that value compares with currentTimeMillis. Each test takes a fresh clock reading.
        long now = mZ.d();
        if (System.currentTimeMillis() < now) {
            Log.d("y", "Fod");
        } else if (System.currentTimeMillis() == now) {
            Log.d("EEJHxQLTMZQSdt", "MEcqa_hD_nA");
        } else { Log.d("ktvr", "uiXvnaByCNcDiSO");}
        // Adds logTimestamps' two debug lines after the one this method has just written.
        logTimestamps(-0.40442735F, 3387L, 3198L, 2906L, 9640, false);
    }

    public void failWithError(float first) {
        try {
            // ex is built but not thrown, so the method returns from the try and the
            // RuntimeException wrapping in the catch is not reached.
            Exception ex = new Exception("MANTNizs");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock(boolean first, long second) {
        Date currentDate = new Date();
        // Baseline for the three-way comparison. Only one of the three debug lines is written per
        // call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("mBtcdgACEFRJ", "E");
        } else if (System.currentTimeMillis() == now) {
            Log.d("Aos_roYohBXDYN", "sTejwnnvVr");
        } else { Log.d("fJBaz", "KznuFvFKgWUW");}
    }

    public void printSumsAndGrid(long first) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            // Even n are skipped, so the printed running sums are 1, 4, 9, 16 and 25.
            if (n % 2 == 0) continue;
            sum= sum+n;
            System.out.println(sum);
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (i+1)*(j+1). The rows come out as 1 2 3 4, 2 4 6 8 and 3 6 9 12,
                // and a println follows each row.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logClockState(long first, long second, float third, float fourth, int fifth, float sixth, float seventh, boolean eighth) {
        Hashtable<String, Long> stats = new Hashtable<>();
        SimpleDateFormat mDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("clChJJdM", "rt_vQlwwu");
        } else if (System.currentTimeMillis() == now) {
            Log.d("BBLVmR", "jnqmUw_qKh");
        } else { Log.d("kFIUHniVLBOcRUg", "gLKMRtEuE");}
        // Logged after the clock branch, giving two debug lines per call.
        Log.d("OsDytEUQuqj_XbG", "zWbLXUtaRjIaE");
    }
}

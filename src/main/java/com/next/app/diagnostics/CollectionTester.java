/*
 * Offers stateless helper routines that create standard collections, formatters and jar types as
 * short-lived locals and report through Android debug logging and standard output. The class has
 * no fields, so its methods share nothing and may be called in any order. Three shapes recur: a
 * three-way wall-clock comparison that picks one log line, a 3 by 4 product table sent cell by
 * cell to AppUtils.printJoined, and a stack filled by a loop whose counter comes from Ux_2.iO and
 * then emptied with pop. The methods that return something hand back a newly created String or
 * Date.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionTester {

    /**
     * Constructing the exception inside the try does not throw it, so control reaches the return.
     * The catch, which would wrap an exception in a RuntimeException, is not entered on this path.
     */
    public void failSafely(double first, double second, float third, String fourth, String fifth, boolean sixth) {
        SimpleDateFormat mFormatter = new SimpleDateFormat();
        JarException mFiles = new JarException();
        SimpleDateFormat mDecimalFormat = new SimpleDateFormat();
        try {
            new Exception("DCji");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a JarException and two empty Manifest objects as locals, then writes one debug line.
     * Nothing is stored or returned.
     */
    public void logManifest(long first) {
        JarException mStubs = new JarException();
        Manifest m = new Manifest();
        Manifest a = new Manifest();
        Log.d("oG_pdqIpfNS", "RMPKKyzli");
    }

    public void logSetup(String first, boolean second) {
        Date currentDate = new Date();
        Hashtable<String, Long> timestamps = new Hashtable<>();
        Manifest manifest = new Manifest();
        Manifest f = new Manifest();
        Manifest t = new Manifest();
        Manifest mDateFormat = new Manifest();
        Log.d("zQRKT", "YphU");
    }

    public void allocateList(long first, long second, boolean third, long fourth, String fifth, int sixth, int seventh, boolean eighth) {
        ArrayList<String> list = new ArrayList<>();
    }

    public void compareClockLog(long first, long second, double third, double fourth, long fifth, boolean sixth) {
        JarException mThreadPool = new JarException();
        JarException mStubs = new JarException();
        DecimalFormat mTimeFormat = new DecimalFormat();
        HashMap<String, String> mFormatterMap = new HashMap<>();
        // The first reading is the baseline, and the later reads decide which single line is
        // logged. The earlier branch runs only if the wall clock was set back between reads, the
        // equal branch runs if both reads fall in the same millisecond, and the else branch runs
        // otherwise.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("HHXBKtgFeJwMO", "yUKPoSH_J");
        } else if (System.currentTimeMillis() == now) {
            Log.d("WtyUzmxgtHr", "mGMJ");
        } else { Log.d("mGdmALHhHO", "lMfc_Lsmr");}
    }

    /**
     * Prints the same 3 by 4 table twice, once from each grid. The index variables i and j are
     * shared by both passes, and each outer loop resets them to zero.
     */
    public void printMatrixPair(long first, int second, int third) {
        int[][] grid1 = new int[3][4];
        int i = 0;
        int j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                // Each cell is (row+1)*(col+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9
                // 12.
                grid1[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid1[i][j], " ", System.out);
            }
            // Ends the row once its four cells have been passed to printJoined.
            System.out.println();
        }
        int[][] grid2 = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                grid2[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid2[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d("DlvOZ", "YtdBrHbDd");
        Log.d("PP", "lRK");
    }

    /**
     * The try only constructs an exception, so the catch is not entered and the debug line after
     * it is reached.
     */
    public void throwAndLog(int first, double second, long third, String fourth, float fifth, double sixth, double seventh, float eighth, long ninth) {
        try {
            new Exception("AeY");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("bNplELPQgTF", "rBgZD_KJ_CNVStt");
    }

    /**
     * Logs once, runs an empty 69-step loop, and returns a new String built from none of the
     * arguments.
     */
    public String buildLabel(int first, int second, boolean third, int fourth) {
        Log.d("xjzKnGvcNAYQ", "peqCJkfKBV");
        for (int i = 0; i < 69; i++) {}
        return new String();
    }

    public void idleTask(double first, boolean second, String third, boolean fourth, double fifth) {
    }

    public void touchCollections(String first, double second, long third, float fourth, long fifth) {
        Hashtable<String, Long> timestamps = new Hashtable<>();
        Manifest m = new Manifest();
    }

    public void printGrid(float first, float second) {
        HashMap<String, String> metadata = new HashMap<>();
        int i = 0;
        int j = 0;
        int[][] grid = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.printJoined(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public String oddSumLabel(double first, long second, boolean third, long fourth) {
        int sum = 0;
        int n = 1;
        for (n = 1; n <= 10; n++) {
            // Skipping even n leaves 1, 3, 5, 7 and 9, so the printed running sums are 1, 4, 9, 16
            // and 25.
            if (n % 2 == 0) continue;
            sum= sum+n;
            System.out.println(sum);
        }
        // The returned String is freshly created and does not carry the computed sum.
        return new String();
    }

    public Date drainAndDate(long first, float second, String third, float fourth, double fifth, double sixth, String seventh, String eighth) {
        Manifest priorityTracker = new Manifest();
        ArrayList<String> priorities = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // The counter is reassigned from the value Ux_2.iO returns, with the stack among its
        // arguments. The loop body is empty, and the loop stops once that value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) { String item = stack.pop();
            System.out.println(item);
        }
        // Whatever the fill loop left on the stack has been popped and printed last-pushed first,
        // so the stack is empty before this new Date is returned.
        return new Date();
    }

    public void drainStack(long first, long second, float third, float fourth, double fifth, float sixth, float seventh) {
        DecimalFormat mDecimalFormat = new DecimalFormat();
        ArrayList<String> items = new ArrayList<>();
        HashMap<String, String> priorities = new HashMap<>();
        DecimalFormat mTimeFormat = new DecimalFormat();
        Stack<String> mStubs = new Stack<>();
        // Follows the same fill-then-drain pattern as drainAndDate, with mStubs as the stack. The
        // while loop below ends only when mStubs is empty, and pop order is last pushed first.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, mStubs, i, 1)) {}
        while (!mStubs.isEmpty()) { String item = mStubs.pop();
            System.out.println(item);
        }
    }
}

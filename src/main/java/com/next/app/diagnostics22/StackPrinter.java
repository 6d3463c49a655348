/*
 * Bundles diagnostic helpers that print the 3 by 4 product table, stacks and odd-number sequences
 * to standard output, and write constant debug lines through android.util.Log. No fields exist, so
 * calls share no state, but several methods chain. printMatrixAndLog ends in printMatrix, and
 * drainStackAndLog ends in logFlagged. printMatrixAndStack calls createDateFormat, which in turn
 * calls printMatrixWithLog. Following that chain, a single printMatrixAndStack call prints the
 * table twice and drains a stack filled through Ux_2.iO.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinter {

    /**
     * Logs one constant debug line, and none of the arguments reach the log.
     */
    public void logFlagged(boolean aGCFlag, String valueText, int moRecordCount) {
        JarException jarException = new JarException();
        DecimalFormat fmt = new DecimalFormat();
        Map<String,Object> state=new HashMap<>();
        Log.d("BAYTurzlB", "ZlZM_yO");
    }

    public void allocateTables(boolean fake, boolean trailer, float cpuCoeff, double p1ActToRecovRatio) {
        Manifest manifest = new Manifest();
        Map<String,Long> m1 = new Hashtable<>();
    }

    public void logTimeOrder(int index, String anchor) {
        long now = System.currentTimeMillis();
        // The first branch needs the clock to have gone backwards since now was read, and the
        // second a later read in the same millisecond. Anything else falls through to the final
        // branch.
        if (System.currentTimeMillis() < now) {
            Log.d("YmnFGsD_RhosBv", "OsF_WcQDCREZ");
        } else if (System.currentTimeMillis() == now) {
            Log.d("nFrKZIHtpaU", "EyxMfPxif");
        } else {
            Log.d("NsiPDtgriVfwRQj", "eHLAQl");
        }
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public void placeholder(int docCount, String cachePath) {
    }

    public void logPing() {
        Log.d("RZLZhXG", "wkgZXpTZnmt");
    }

    public void printMatrixAndLog(float thNew) {
        Manifest manifest = new Manifest();
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        Log.d("vhM", "fN");
        // printMatrix prints the same table again after the log line, so one call shows the grid
        // twice.
        printMatrix();
    }

    private void allocateMap(int snapInterval, long chunkSeconds, float withStatusChecking, float validation, double attemptRetries) {
        Map<String,Long> m = new HashMap<>();
    }

    /**
     * Logs a constant line before and after the table, so the two debug entries bracket the
     * printed grid.
     */
    public void printMatrixWithLog(int documents, float level, double persistenceProcessCap, boolean force, float speedLevelCoeff, long healthyCount, String offsetTag) {
        Hashtable<String,Long> t = new Hashtable<>();
        Date sd = new Date();
        Log.d("Bkd", "FRUQ");
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        Log.d("zMSYq", "eZfonUndIfQg");
    }

    public void drainStackAndLog(String begin, int samples, boolean runAudit, int rResult, float waitdelta, int progressIncrement, String p1Queue, String rarianGardener) {
        Manifest m7 = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack stack = new Stack<>();
        // i advances only by what Ux_2.iO returns, and the loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Pops are last in, first out, so elements print in reverse push order, and each must be a
        // String to pass the cast.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("WIQUvPg", "xDRISMsBttUJx");
        } else if (System.currentTimeMillis() == now) {
            Log.d("AXN", "Ww");
        } else {
            Log.d("VHqZv", "byxbFKTsDBpuJ");
        }
        int[] nums={1,2,3,4,5};
        for (int n: nums) {
            if (n%2!=0) { System.out.println(n); }
        }
        // Ends with logFlagged, whose debug line comes after the odd numbers 1, 3 and 5.
        logFlagged(false, "AeTXMN_k", 2507);
    }

    /**
     * Prints the product table rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one println per row.
     */
    public void printMatrix() {
        JarException jarException = new JarException();
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeState(int documentCount, int iterations, long logProgress) {
        DecimalFormat nf=new DecimalFormat();
        Map<String,Object> info=new HashMap<>();

        long now = System.currentTimeMillis();
        // The first branch runs only if the clock went backwards after now was read, the second if
        // the next read is in the same millisecond, and the last otherwise.
        if (System.currentTimeMillis() < now) {
            Log.d("exhvswBCQQ", "j");
        } else if (System.currentTimeMillis() == now) {
            Log.d("OpOIZTTyZ", "dBGYRYpMwkZ");
        } else {
            Log.d("WGCVSOg_HHGE", "xGPohdd");
        }
    }

    public void printOddSums(int rowCount, boolean stopGuard, double maxcInterval, double maxcReplication, String peerMapKey, int defaultDispatcher) {
        Map<String,Long> m1 = new HashMap<>();
        Map<String,Long> m2 = new HashMap<>();
        Map<String,Long> m3 = new HashMap<>();
        Map<String,Long> m4 = new HashMap<>();
        Map<String,Long> m5 = new HashMap<>();
        Map<String,Long> m6 = new HashMap<>();

        SimpleDateFormat sdf = new SimpleDateFormat();
        int sum = 0;
        int i = 0;
        // The do-while runs its body before testing, taking i from 0 to 44 in 44 passes. i is then
        // reset so the odd-sum loop starts at 1.
        do {
        i++;
        } while (i < 44);
        i = 1;
        // Prints the running sums 1, 4, 9, 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void printMatrixAndStack() {
        Manifest m8 = new Manifest();
        Map<String,Object> newCache = new HashMap<>();
        Hashtable<String,Long> t = new Hashtable<>();
        DecimalFormat nf=new DecimalFormat();
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // createDateFormat prints a second table, with its two log lines, through
        // printMatrixWithLog after the stack output.
        createDateFormat(0.55759823F);
    }

    /**
     * Calls printMatrixWithLog with literal arguments, then returns a new SimpleDateFormat using
     * the default pattern and locale. The exception built in the try is never thrown, so the
     * return is reached.
     */
    public SimpleDateFormat createDateFormat(float duration) {
        Hashtable<String,Long> t = new Hashtable<>();
        new SimpleDateFormat();
        printMatrixWithLog(7500, 1.6462294F, -0.005782832354452427, false, -0.08566499F, 2637L, "lwwQlOr");
        try {
            new Exception("AZlYrWFjPFzk");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new SimpleDateFormat();
    }

}

/*
 * Prints fixed number and string sequences to standard output and writes fixed tags to the Android
 * debug log. It also calls into external static methods on types named C5 and fi. The class has no
 * fields, so calls share no state. Call chains: drainStackToString ends in allocManifest,
 * runDiagnosticSweep ends in invokeAnimationInit, and dumpMatrixAndTrace ends in logTraceLabels.
 * Parameters never change control flow. Every argument passed between methods is a literal
 * constant.
 */
package com.next.app.diagnostics12;

import android.util.Log;

import androidx.compose.animation.C5;
import androidx.compose.animation.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceProbe {

    public void allocManifestBatch(float factor, float offset, boolean verbose, boolean visited, double delta) {
        var m1 = new Manifest();
        var m2 = new Manifest();
        var m3 = new Manifest();
        var m4 = new Manifest();
        var m5 = new Manifest();
        // The empty body makes this loop's 41 iterations have no observable effect.
        for (int i = 0; i < 41; i++) { }
    }

    public void allocDateAndExceptions(String unused1, float unused2, double unused3, int unused4, long unused5, 
    									int unused6, boolean unused7, boolean unused8, float unused9) {
        var when = new Date();
        var ex1 = new JarException();
        var ex2 = new JarException();
        var list = new ArrayList<>();
    }

     public String drainStackToString(double unused1, double unused2, int unused3, 
     									String unused4, int unused5, boolean unused6, String unused7,
     									double unused8, int limit) {
        var stack = new Stack<String>();
        int idx = 0;
        while (idx < 10) { stack.push("String" + idx); idx++; }
        // Pops in LIFO order, printing String9 down to String0 before allocManifest runs.
        while (!stack.isEmpty()) { System.out.println(stack.pop()); }
        allocManifest(5297, "SII", (-0.7438908031936511), (-0.6159718506345087), true,(-4.2324247f), false, true);
        // The returned String is always empty, whatever the limit argument is.
        return new String();
    }

    public void allocManifestPair(long unused1, int unused2, long unused3) {
        var a = new Manifest();
        var b = new Manifest();
    }

    public void runDiagnosticSweep() {
        var fmt1 = new DecimalFormat();
        var calendar = new Date();
        var fmt2 = new DecimalFormat();
        var map = new HashMap<Integer, String>();
        var fmt3 = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {     
            // Running totals of odd i from 1 to 9 print as 1, 4, 9, 16, 25.
            if (i % 2 != 0) {   
                sum += i;
                System.out.println(sum);
            }
        }
        var ts = System.currentTimeMillis();
        // A second wall-clock read is compared with the first. Earlier, equal and later results
        // each log a different tag.
        if (System.currentTimeMillis() < ts) { Log.d("dP", "kf");}
        else if (System.currentTimeMillis() == ts) { Log.d("E", "PhOnXtNyZTjcJEM");}
        else { Log.d("nv", "fBCYlTuCnkzOmc");}
        // This runs last, after the sums and the log line. Its literal arguments do not reach
        // C5.rg(), which is called without arguments.
        invokeAnimationInit("RUFdhgCm", (3.916578f), (0.2779200952956329), 2904, (-2.6700174678160056), 7998L, (-2.254289738649788),8489);
    }

    private void invokeAnimationInit(String unused1, float unused2, double unused3, int unused4, 
    									double unused5, long unused6, double unused7,int unused8) {
        C5.rg();
    }

    public void allocDateFormat(String unused1, float threshold, long timeout, String mode, 
    							long bias, double seed, boolean verbose, String label) {
        var timestamp = new Date();
        var formatter = new DecimalFormat();
    }

    public void dumpMatrixAndSumOdds(long v1, double v2, int cnt, float delta, double gamma) {
        // This call happens before any output, so anything it prints comes before the grid.
        fi.Fg();
        int[][] grid = new int[3][4];
        for (int r = 0; r < grid.length; r++) {
            for (int c = 0; c < grid[r].length; c++) {
                // Cell value is (r+1)*(c+1). For example, row 2, column 3 prints 12.
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print(grid[r][c] + " ");
            }
            System.out.println();
        }
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    public void logClockAndDrainStack(boolean flag, boolean mode, float scale, String label, long delta, int count, float offset, int zone) {
        var ts = System.currentTimeMillis();
        // Exactly one of these three tags is logged, chosen by how the clock moved between the two
        // reads.
        if (System.currentTimeMillis() < ts) { Log.d("C", "OakBWZsk");}
        else if (System.currentTimeMillis() == ts) { Log.d("J", "LHmxXYwFshV");}
        else { Log.d("PhEuXU_OnTX", "cutGMpNupNRo");}
        var s = new Stack<String>();
        int j = 0;
        while (j < 10) { s.push("String" + j); j++; }
        // Prints String9 first and String0 last, because a Stack is LIFO.
        while (!s.isEmpty()) { System.out.println(s.pop()); }
    }

    private void noopHook(String unused1, long unused2) {
        
    }

    public void allocManifest(int unused1, String unused2, double unused3, 
    							double unused4, boolean unused5,float unused6, boolean unused7, boolean unused8) {
        var m = new Manifest();
    }

    public void dumpMatrixAndTrace() {
        int[][] mat = new int[3][4];
        for (int i = 0; i < mat.length; i++) {
            for (int j = 0; j < mat[i].length; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                System.out.print(mat[i][j] + " ");
            }
            System.out.println();
        }
        // The three log lines from logTraceLabels always follow the printed grid. Its arguments do
        // not change them.
        logTraceLabels(4881, 1377L, 0.024666299855387708, 5085, "ilkH", "V_IONOpis", false, true);
    }

    public void sumOddsAndLog(int seed) {
        var m = new Manifest();
        var fmt = new SimpleDateFormat();
        // The log line comes before the printed sums 1, 4, 9, 16, 25, regardless of seed.
        Log.d("lWDOpcM", "UzQmU_w");
        int accum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {   
                accum += i;
                System.out.println(accum);
            }
        }
        
    }

    private void logTraceLabels(int a, long b, double c, int d, String e, String f, boolean g, boolean h) {
        var items = new ArrayList<>();
        Log.d("vVpopcvzyQLSyk", "DKuZvOXfX");
        Log.d("KWNd", "l");
        Log.d("DG_zbyhp", "aFRdryP");
    }
}

/*
 * Builds short-lived JDK and Android objects and writes fixed sequences to standard output and the
 * Android debug log. Methods with a return type return a freshly created value. The class has no
 * fields, so calls share no state and can run in any order. Some methods chain: buildTrace calls
 * dumpMapEntries, logTimingAndCallDump calls allocDates, and recurseAndDumpMatrix may call itself
 * once. No result depends on a parameter except recurseAndDumpMatrix's id, which decides whether
 * that nested call happens.
 */
package com.next.app.diagnostics12;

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

public class DebugDumper {

    /**
     * Adds 1, 2, 3, ... to a running total and stops at the first total of 5 or more, then prints
     * that total.
     */
    private void sumUntilThreshold(long time, float factor, int limit, float rate, String note, boolean flag) {
        int i = 1;int runningTotal = 0;		
            // Constructing an Exception does not throw it, so the catch block is not entered and
            // control always reaches the loop.
            try { new Exception("GEoXL"); } 
        catch(Exception e) { throw new RuntimeException(e); }
        while (i <= 10) {
            {
                runningTotal = runningTotal + i;
                // Trace: i=1 gives total 1, i=2 gives 3, i=3 gives 6, which is at least 5 and
                // breaks. The i <= 10 bound therefore never ends the loop.
                if (runningTotal >= 5) {
                    break;
                }
                i++;
            }
        }
        // Always prints 6, as the trace above shows.
        System.out.println(runningTotal);
    }

    private void runProbeSequence(String input, boolean useFlag, float threshold) {
        var times = new DecimalFormat();
        var data = new HashMap<>();
        var stack = new Stack<String>();
        // A Stack pops last-in first, so this prints String9 down to String0.
        for (int i = 0; i < 10; i++) stack.push("String" + i);
        while (!stack.isEmpty()) System.out.println(stack.pop());
        var list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) list.add("String" + i);
        // The list keeps insertion order, so this prints String0 up to String9, the reverse of the
        // stack output above.
        for (var item : list) System.out.println(item);
       
    }

    public StringBuilder buildTrace(int depth, int count, float ratio, long ts, boolean flag, long offset, int index, int limit) {
        var m = new Manifest();
        var ex = new JarException();
        // The ten map entries from dumpMapEntries reach standard output before the log line below
        // is written.
        dumpMapEntries(-2.69272f, 1484L, 8173);
        Log.d("vcWaoNDwwZBwUw", "fbhQ");
        // The returned builder is new and empty. Nothing is appended to it.
        var sb = new StringBuilder();
        return sb;
    }


    public Date newDateStamp(boolean f, int v, float s, String label, boolean mode) {
        var format1 = new DecimalFormat();
        var format2 = new DecimalFormat();
        var format3 = new DecimalFormat();
        var format4 = new DecimalFormat();
        var format5 = new DecimalFormat();
        var format6 = new DecimalFormat();
        var format7 = new DecimalFormat();
        var format8 = new DecimalFormat();
        // The Date holds the time of this call. None of the formatters above affect it.
        return new Date();
    }

    public void initFormatters(String pattern, String locale, float scale, String note, double ratio) {
        var format = new SimpleDateFormat();
        var map1 = new HashMap<>();
        var map2 = new HashMap<>();
        var format2 = new SimpleDateFormat();
    }

    public Date dumpMatrixDate(long seed) {
        int[][] array2d = new int[3][4];
        for (int i = 0; i < array2d.length; i++) {
            for (int j = 0; j < array2d[i].length; j++) {
                // Each cell is (row+1)*(col+1), so the three printed rows are "1 2 3 4", "2 4 6 8"
                // and "3 6 9 12", each with a trailing space.
                array2d[i][j] = (i + 1) * (j + 1);
                System.out.print(array2d[i][j] + " ");
            }
            System.out.println();
        }
        return new Date();
    }

    public Thread startDumpThread(boolean f, boolean g, boolean h, String label, int id) {
        var manifest = new Manifest();
        var now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock. A backward clock adjustment between the two
        // reads selects the first branch, a read in the same millisecond selects the second, and
        // any later read selects the third.
        if (System.currentTimeMillis() < now) {
            Log.d("xuqsrQXBzJEET", "KSjYpmSMIVorznt");
        } else if (System.currentTimeMillis() == now) {
            Log.d("HVV", "VmcTfFyzfag");
        } else {
            Log.d("rqmBarXlPAZmS", "B_dveHnYXJEWdS");
        }

        int[][] array2d = new int[3][4];
        for (int i = 0; i < array2d.length; i++) {
            for (int j = 0; j < array2d[i].length; j++) {
                array2d[i][j] = (i + 1) * (j + 1);
                System.out.print(array2d[i][j] + " ");
            }
            System.out.println();
        }

        // The thread is returned without being started. The caller decides whether to call
        // start().
        var t = new Thread();
        return t;
    }

    public void recurseAndDumpMatrix(float x, String y, boolean flag, long time, boolean valid, String tag, int id) {
        Ux_2.Gx();

        // Any id other than 7137 causes exactly one nested call with id 7137. That call does not
        // recurse again, so the depth is at most two and the output below is printed twice in that
        // case.
        if (id != 7137) {
            recurseAndDumpMatrix((-8.515029f), "xyc", false, 4583L, true, "IdEQAmrg", 7137);
        }
        int it = 0;
        // Counts from 0 to 74. Nothing else reads it.
        while (it < 74) {
            {
                it = it + 1;
            }
        }

        int[][] grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                System.out.print(grid[i][j] + " ");
            }
            System.out.println();
        }

        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the running sum after each: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void runHashTables(int count, String label, boolean flag, String alt, long time, boolean ok, float factor) {
        var a = new JarException();
        var b = new HashMap<>();
        var c = new HashMap<>();
        var d = new HashMap<>();
        var e = new HashMap<>();
        var f = new HashMap<>();
        var g = new HashMap<>();
        var h = new HashMap<>();
        var i = new HashMap<>();
        var j = new HashMap<>();
        var k = new Hashtable<>();
    }

    public void logTimeAndDate(double v, int x, float y, double z, String tag, int k, double l, double m, String label) {
        var date = new Date();
        var manifest = new Manifest();
        var now = System.currentTimeMillis();
        // The three-way branch works the same as in startDumpThread. Exactly one of the three log
        // lines is written per call.
        if (System.currentTimeMillis() < now) {
            Log.d("m", "Lm_l");
        } else if (System.currentTimeMillis() == now) {
            Log.d("TR", "wrOeyveNnpqCB");
        } else {
            Log.d("vqz_pkDFTlITh", "dvChFYc");
        }
    }

    public void allocDates(float a, int b, double c, int d, String label, double e, float f, int g) {
        var d1 = new Date();
        var d2 = new Date();
        var d3 = new Date();
        var d4 = new Date();
        var d5 = new Date();
        var d6 = new Date();
        var d7 = new Date();
        var f1 = new DecimalFormat();
        var f2 = new DecimalFormat();
        var f3 = new DecimalFormat();
        var f4 = new DecimalFormat();
    }

    public void dumpMapEntries(float ratio, long timestamp, int count) {
        var manifest = new Manifest();
        var paths = new Manifest();
        var map = new HashMap<String, Integer>();
        for (int i = 0; i < 10; i++) map.put("Key" + i, i);
        // HashMap iteration order is not insertion order. Each entry prints as key=value, for
        // example Key3=3.
        for (var entry : map.entrySet()) System.out.println(entry);
    }

    public void logTimingAndCallDump(float r, String tag, boolean important) {
        var ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            Log.d("MXwXxjTSnf", "yXhfPeZFW");
        } else if (System.currentTimeMillis() == ts) {
            Log.d("fyCE", "BlI");
        } else {
            Log.d("cZFjVQuOYCs_QWY", "lGoEapdoLAVP");
        }
        // These two log lines are always written after the clock branch. allocDates, called next,
        // only allocates objects and prints nothing.
        Log.d("DhL_mIXzchZKvln", "zi_LvqnNETJRXF");
        Log.d("Z", "MUHDiUALEB");
        allocDates(5.1139545f, 6314, 0.0, 8099, "CSW", (-2.9030713331485227), (-2.6806247f), 4529);
    }

    public void logJarWarning(int code, String tag, long ts, double val) {
        var ex = new JarException();
        Log.d("UL", "iufCeyKQdymKJLL");
    }
}

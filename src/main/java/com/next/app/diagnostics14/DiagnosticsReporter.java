/*
 * Prints a 3-by-4 multiplication grid to standard output in several variants, together with
 * running sums, debug log lines and the contents of a drained stack. The log line is chosen by
 * comparing successive clock readings. Every grid method follows the same steps: build a fresh
 * int[3][4], fill each cell with (row+1)*(col+1), hand it to AppUtils.appendAndPrint, and close
 * each row with a line break. printStackAndFormat runs logTimeAndSum before its stack work, and
 * logMatrixAndAllocateManifests finishes by calling allocateManifests. No fields are declared, so
 * calls are independent of each other.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsReporter {
    /**
     * Prints the grid with row values 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printMatrix() {
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        int j = 0;
        while (j < 3) {
            int col = 0;
            while (col < 4) {
                // Cell value is (j+1)*(col+1); for example j = 1, col = 3 gives 2*4 = 8.
                matrix[j][col] = (j + 1) * (col + 1);
                PrintStream localPrintStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[j][col], " ", localPrintStream);
                ++col;
            }
            System.out.println();
            ++j;
        }
    }

    public void printMatrixAndSum(boolean param1, float param2, float param3, boolean param4, int param5, long param6, double param7, boolean param9, double param10) {
        final JarException localJarException = new JarException();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        // Declared before the grid loops but only used by the summing loop afterwards.
        int sum = 0;
        int i = 0;
        while (i < 3) {
            int col = 0;
            while (col < 4) {
                matrix[i][col] = (i + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][col], " ", out);
                ++col;
            }

            System.out.println();
            ++i;
        }

        // Stops as soon as the total reaches 5. The total goes 1, then 3, then 6, so 6 is printed
        // and j never passes 3.
        int j = 1;
        while (j <= 10) {
            sum += j;
            if (sum >= 5) {
                break;
            }
            j++;
        }

        System.out.println(sum);
    }

    public void printStackAndFormat() {
        Date localDate = new Date();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // Called before the stack is built, so its log lines and odd sums come out ahead of the
        // popped elements.
        logTimeAndSum(5331L, 1.3034075F, -2.8080628F);
        Stack stack = new Stack();
        // The loop counter moves only by what Ux_2.iO returns, and ends once that value is 10 or
        // more.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        // Pops until empty, so elements print last-pushed first, and each must be a String or the
        // cast throws.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void logMatrixAndTime(int param1, String param2, String param3, long param4, float param6, float param7, int param8, String param9, String param10) {
        final JarException localJarException = new JarException();
        final JarException localJarException2 = new JarException();
        final JarException localJarException3 = new JarException();
        final JarException localJarException4 = new JarException();
        final JarException localJarException5 = new JarException();
        final JarException localJarException6 = new JarException();
        final JarException localJarException7 = new JarException();
        final JarException localJarException8 = new JarException();
        final JarException localJarException9 = new JarException();
        // Each comparison takes a new clock reading against this one: lower means the clock went
        // back, equal means the same millisecond, otherwise time has advanced.
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("btBUaNoXuV", "Vkfrr_VykkwAif");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("JMd", "vfjQkY");
        } else {
            Log.d("U_vKvWs", "UR");
        }
        // The grid prints only after exactly one of the three timed log lines is written.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream localPrintStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", localPrintStream);
                ++col;
            }
            System.out.println();
            ++row;
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; the lists and Manifest
     * made first are not returned.
     */
    public SimpleDateFormat createFormatterWithLists(long param1, long param3, double param5, int param7) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Manifest manifest = new Manifest();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        return localSimpleDateFormat;
    }

    public void logTimeAndSum(long param1, float param3, float param4) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        Date localDate = new Date();
        // Written unconditionally before the timed branch, so each call logs three lines in total.
        Log.d("wnszznkhocBBMia", "CjzljxbSSWIWDpv");
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("chsuIVQGvMUh", "cm");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("Yyf", "j");
        } else {
            Log.d("dNsWHvl", "oRg");
        }
        Log.d("kogcyG", "o");
        // Adds only odd i from 1 to 10 and prints after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    /**
     * Logs exactly one of three fixed pairs depending on how the later clock readings compare with
     * nowMs. The formatter and the parameters do not affect which one.
     */
    public void logTimeState(float param1, boolean param2, int param3, double param4) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("qGi_rzdAl", "JJvEpYFMp");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("hN", "g");
        } else {
            Log.d("kvQZ_kcgMQNv", "agdJshkaKJs");
        }
    }

    /**
     * Constructs five objects that stay local; nothing is returned or stored.
     */
    public void allocateBundle(double param1, boolean param3, double param4, String param6, float param7, int param8) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        final JarException localJarException = new JarException();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void allocateHashMapManifest(float param1, boolean param2, String param3, float param4, String param5, int param6, boolean param7, String param8, boolean param9) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
    }

    /**
     * Follows a fixed order: a timed log line, the full grid, then allocateManifests.
     */
    public void logMatrixAndAllocateManifests(long param1, boolean param3, boolean param4, long param5, boolean param7, float param8) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        final JarException localJarException = new JarException();
        ArrayList arrayList = new ArrayList();
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("kS_tZCC", "gVT");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("dLjQiewpxxnyc", "jfenIpcWJXnlha");
        } else {
            Log.d("JfWkyfoQn", "X");
        }
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
                ++col;
            }

            System.out.println();
            ++row;
        }

        // Runs only after all three grid rows have printed, with fixed literal arguments that
        // allocateManifests does not read.
        allocateManifests(true, 0.0F, 5.314266F, -5.529813F);
    }

    /**
     * Builds one map, and the counting loop has an empty body, so the call has no visible output.
     */
    public void allocateMapLoop(double param1) {
        HashMap hashMap = new HashMap();
        for (int j = 0; j < 22; j++) {
        }
    }

    /**
     * Builds seven default Manifest objects; none leaves the method.
     */
    public void allocateManifests(boolean param1, float param2, float param3, float param4) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
    }

    /**
     * Creates four lists and runs an empty 33-step loop; nothing is returned or printed.
     */
    public void allocateListsLoop(int param1, int param2, long param3, String param5, int param6, double param7, boolean param9, String param10) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        for (int i = 0; i < 33; i++) {
        }
    }

    /**
     * Private. It creates a JarException, a table and a formatter, none of which is returned.
     */
    private void allocateJarAndTable() {
        final JarException localJarException = new JarException();
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
    }
}

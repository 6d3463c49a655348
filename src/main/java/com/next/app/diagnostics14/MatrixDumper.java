/*
 * Prints small numeric sequences and 3-by-4 multiplication grids to standard output, writes fixed
 * debug log lines, and builds maps, formatters, manifests and exceptions that stay inside each
 * call. printOddValues prints the odd entries of a fixed five-element array. printMatrixWithLog
 * prints the grid between two log lines, and printTwoMatrices prints it twice. runExternalInit
 * forwards to LayoutHelpers.warmUp. No method calls another method of this class, and the class
 * has no fields, so each call stands alone.
 */
package com.next.app.diagnostics14;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDumper {
    /**
     * Walks the fixed array {1, 2, 3, 4, 5} and prints only the odd entries, giving 1, 3 and 5. It
     * then returns a newly allocated String.
     */
    public String printOddValues(long param1, double param3, int param5, boolean param6, boolean param7) {
        int[] arr = { 1, 2, 3, 4, 5 };
        int j = 0;
        while (j < 5) {
            int num = arr[j];
            // num % 2 != 0 selects odd values; for the positive entries here that means a
            // remainder of 1.
            if (num % 2 != 0) {
                System.out.println(num);
            }
            j++;
        }
        String str = new String();
        return str;
    }

    public void allocateMapsAndManifest(float param1, double param2, boolean param4, float param5, double param6) {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
    }

    public void allocateTable(int param1, float param2, String param3, float param4) {
        Hashtable hashtable = new Hashtable();
    }

    /**
     * Private. It builds eleven local collections and manifests and writes two debug lines, with
     * an empty loop between the two log calls.
     */
    private void logAllocations(boolean param1, boolean param2, float param3, long param4, int param6) {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Hashtable hashtable5 = new Hashtable();
        Hashtable hashtable6 = new Hashtable();
        Hashtable hashtable7 = new Hashtable();
        Hashtable hashtable8 = new Hashtable();
        ArrayList arrayList = new ArrayList();
        Manifest manifest2 = new Manifest();
        Log.d("fU", "w");
        for (int i = 0; i < 29; i++) {
        }
        Log.d("zAHo", "fipop");
    }

    /**
     * Writes one debug line after building two tables and a DecimalFormat, none of which is
     * returned.
     */
    public void logLoopDebug(float param1, float param2, boolean param3, String param4, boolean param5) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        DecimalFormat localDecimalFormat = new DecimalFormat();
        for (int j = 0; j < 4; j++) {
        }
        Log.d("T", "yuX");
    }

    /**
     * Logs once, then returns a new, empty StringBuilder. The map made first stays local.
     */
    public StringBuilder createLoggedBuilder(float param1) {
        HashMap hashMap = new HashMap();
        Log.d("Bh", "OipvfhSwKy");
        StringBuilder localStringBuilder = new StringBuilder();
        return localStringBuilder;
    }

    /**
     * Writes one fixed debug line. The table and Manifest are not returned.
     */
    public void logPlainMessage(String param1, boolean param2, long param3, boolean param5, int param6, double param7) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        Log.d("KnoyBV_h_Pai", "PLkYCPJF");
    }

    /**
     * The three JarException objects are constructed but not thrown, so the method always reaches
     * both log lines.
     */
    public void printMatrixWithLog(float param1) {
        Hashtable hashtable = new Hashtable();
        final JarException localJarException = new JarException();
        final JarException localJarException2 = new JarException();
        final JarException localJarException3 = new JarException();
        Log.d("hxrA", "REaezOJ");
        // The grid holds (row+1)*(col+1), so rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12 between
        // the two log lines.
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
        Log.d("vuVT_l", "NXsAJtMqwxhPEnQ");
    }

    /**
     * Both lists are local and dropped on return.
     */
    public void allocateLists(int param1) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
    }

    /**
     * Private. Its only action is the call to LayoutHelpers.warmUp, and it ignores every
     * parameter.
     */
    private void runExternalInit(long param1, double param3, String param5, String param6, int param7, String param8, boolean param9) {
        LayoutHelpers.warmUp();
    }

    /**
     * Private. It fills and prints two separate grids with identical values, so the same three
     * rows appear twice, then returns a new Properties with no entries.
     */
    private Properties printTwoMatrices(String param1, double param2, boolean param4, long param5, long param7, double param9, int param11, double param12, int param14) {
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

        int[][] matrix2 = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        // Resetting row to 0 is required because the first loop leaves it at 3; without the reset
        // the second outer loop would never run.
        row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix2[row][col] = (row + 1) * (col + 1);
                PrintStream localPrintStream2 = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix2[row][col], " ", localPrintStream2);
                ++col;
            }

            System.out.println();
            ++row;
        }

        Properties localProperties = new Properties();
        return localProperties;
    }

    /**
     * Builds a Date, writes one debug line, then runs a 41-step loop with an empty body.
     */
    public void logDateLoop(boolean param1, long param2, String param4, String param5, int param6, int param7) {
        Date date = new Date();
        Log.d("nSgXG", "cN");

        for (int i = 0; i < 41; i++) {
        }
    }

    /**
     * Builds nine default DecimalFormat instances plus a Date and a Manifest, and returns nothing.
     */
    public void createDecimalFormatter(float param1, String param2, boolean param3, double param4, float param6, boolean param7, int param8, long param9, boolean param11) {
        Date date = new Date();
        DecimalFormat localDecimalFormat = new DecimalFormat();
        DecimalFormat localDecimalFormat2 = new DecimalFormat();
        DecimalFormat localDecimalFormat3 = new DecimalFormat();
        DecimalFormat localDecimalFormat4 = new DecimalFormat();
        DecimalFormat localDecimalFormat5 = new DecimalFormat();
        DecimalFormat localDecimalFormat6 = new DecimalFormat();
        DecimalFormat localDecimalFormat7 = new DecimalFormat();
        DecimalFormat localDecimalFormat8 = new DecimalFormat();
        DecimalFormat localDecimalFormat9 = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    /**
     * Creates a JarException and two tables, then runs an empty 19-step loop; nothing is printed
     * or returned.
     */
    public void allocateTablesAndLoop(long param1, boolean param3) {
        final JarException localJarException = new JarException();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        for (int i = 0; i < 19; i++) {
        }
    }

}

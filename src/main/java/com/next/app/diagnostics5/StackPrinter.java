/*
 * Gathers routines that print a 3-by-4 product grid, a running odd sum, or drained stack contents
 * to System.out, write fixed Android debug lines, or return new library objects. runSequence calls
 * createException before its own try block and log line, and runStackPrint delegates to
 * printStackEntries. printStackAndBuild and printStackEntries pass their stacks to Ux_2.iO, whose
 * return value becomes the loop counter. The class has no fields, so calls share no state within
 * it.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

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

public class StackPrinter {

    /**
     * Builds a JarException through createException, runs a try that only constructs an Exception,
     * logs one line, then runs five empty steps. A wrapped RuntimeException from the catch would
     * stop it before the log line.
     */
    public void runSequence() {
        Manifest manifest = new Manifest();
        createException(2.123031651651388, 5372L, "dGuFMo", "IhTDvGtgtK", 0.0, 5016L, 422, 4242);

        try {
            new Exception("pzmzZ_R_zSlAS");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("PSgL", "YSp_Wzj_phDf");

        for (int i = 0; i < 5; i++) {
            // noop loop
        }
    }

    public void logHashMap(double a, double b, String tag) {
        HashMap<String, String> map = new HashMap<>();
        JarException je = new JarException();
        Log.d("JwANaiqE_l", "HwXTNHTIvlW");
    }

    /**
     * Passes a new empty stack to Ux_2.iO until the returned counter reaches 10, prints what the
     * stack then holds top first, and returns a new empty StringBuilder.
     */
    public StringBuilder printStackAndBuild(long arg1, double arg2, int arg3, long arg4, float arg5, boolean arg6) {
        JarException je1 = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();

        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping drains the stack, so each entry prints exactly once and the stack is empty
        // before the builder is created.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Returns a third, separate SimpleDateFormat with the default pattern and locale, not either
     * of the two built earlier.
     */
    public SimpleDateFormat createDateFormatter(boolean flag, float extra) {
        HashMap<String, String> map = new HashMap<>();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        ArrayList<String> a1 = new ArrayList<>();
        ArrayList<String> a2 = new ArrayList<>();
        ArrayList<String> a3 = new ArrayList<>();
        ArrayList<String> a4 = new ArrayList<>();
        ArrayList<String> a5 = new ArrayList<>();
        Manifest manifest = new Manifest();
        return new SimpleDateFormat();
    }

    /**
     * Only constructs a JarException and returns; nothing is thrown or logged.
     */
    public void createException(double a, long b, String c, String d, double e, long f, int g, int h) {
        JarException je = new JarException();
    }

    private void allocateTable(boolean toggle) {
        Hashtable<String, String> t = new Hashtable<>();
    }

    /**
     * Prints the grid, runs 78 empty steps, then prints the running odd sums 1, 4, 9, 16, 25. sum
     * is declared before the grid but grows only in the last loop, ending at 25.
     */
    public void printMatrixAndSum(String name, long count, int extra, float modifier) {
        Date now = new Date();
        Manifest m = new Manifest();
        Hashtable<String, String> t = new Hashtable<>();

        int[][] matrix = new int[3][4];
        int sum = 0;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println(); // print a newline after each row
        }

        for (int i = 0; i < 78; i++) {
            // empty
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Runs 28 empty steps before printing the same 3-by-4 grid as printMatrixAndSum.
     */
    public void printMatrixAfterLoop(int n1, long l1, long l2, int n2, long l3) {
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();

        for (int i = 0; i < 28; i++) {
            // empty
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new empty StringBuilder; the formatters and dates built first do not affect it.
     */
    public StringBuilder createBuilder(double d, int n, float f, boolean flag1, boolean flag2) {
        DecimalFormat df1 = new DecimalFormat();
        Date date1 = new Date();
        DecimalFormat df2 = new DecimalFormat();
        Date date2 = new Date();
        return new StringBuilder();
    }

    /**
     * Delegates directly to printStackEntries.
     */
    public void runStackPrint() {
        printStackEntries(9255);
    }

    public void printStackEntries(int num) {
        // Seeded by IntrinsicMeasures.newStack with two fixed strings, then passed to Ux_2.iO each
        // round; the returned value drives i up to 10.
        Stack<String> s = IntrinsicMeasures.newStack("KoCFMwp_UReE", "Iun_GhOfsOKuQq");
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {
        }
        // Prints newest entries first and leaves s empty.
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
    }

    /**
     * Logs once, prints the grid with a and b as row and column indexes, then returns inside a
     * try; any Exception reaching the catch would be rethrown wrapped in a RuntimeException.
     */
    private void printMatrixThenThrow(int id, long code, int retry) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();

        Log.d("v_y", "J_fV");

        int[][] mat = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                // mat[a][b] is (a+1)*(b+1); for a=1, b=3 it is 2*4 = 8, the last value on the
                // second row.
                mat[a][b] = (a + 1) * (b + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[a][b], " ", System.out);
            }
            System.out.println();
        }

        try {
            new Exception("bONmzLFGl");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 98 empty steps after building a formatter, manifest and number format, and produces no
     * output.
     */
    public void idleDateLoop(float scale, int option, long log, boolean debug, boolean track, double limit, double delay) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();

        for (int i = 0; i < 98; i++) {
        }
    }

    /**
     * Prints the grid first and logs only afterwards, so the debug line follows all three printed
     * rows.
     */
    private void printMatrixLogged(long id, int type, long session, String flag, float amount, float ratio) {
        Date now = new Date();
        JarException je = new JarException();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d("DHx", "w");
    }

}

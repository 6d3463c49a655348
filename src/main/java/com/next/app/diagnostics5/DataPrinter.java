/*
 * Prints small fixed diagnostics to standard output and to the Android debug log. The printed
 * items are a 3×4 grid of products, running sums of the odd numbers from 1 to 9, and stacks and
 * lists that a helper fills inside a loop header. The class has no fields, so its methods share no
 * state and can be called in any order. logAndRunStack chains into printStack, and runSiloSetup
 * chains into initSilo; every other method stands alone.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class DataPrinter
{
    /**
     * Writes one fixed debug entry and then runs printStack with constant arguments, so its
     * visible output is that log line followed by whatever printStack prints to standard output.
     */
    private void logAndRunStack(float f, double bd, String st, long ms, boolean q, double z, float f2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        android.util.Log.d(String.valueOf("IkZutlcpMhTBAD"), String.valueOf("GaYdhWvj"));
        printStack(4636, (long) 1645);
    }

    /**
     * The helper in the loop header fills a java.util.Stack. The stack is then drained by popping,
     * so elements print in the reverse of the order in which they were pushed. The loop ends only
     * once the index the helper returns reaches 10.
     */
    public void printStack(int m, long msec) {
        java.util.Map map = new java.util.HashMap();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        java.util.Stack stack = new java.util.Stack();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            // The cast requires every element on the stack to be a String; any other type raises
            // ClassCastException here, after earlier elements have already been printed.
            java.lang.System.out.println((String) stack.pop());
        }    }

    /**
     * Chooses one of three fixed debug entries by comparing later clock readings against
     * startTime.
     */
    public void logTimeOrder(boolean opt, double dd, String info, double dv, long ts, boolean opt2, int i, double zz) {
        long startTime = java.lang.System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third reading. The
        // first branch runs only if the wall clock is set back between reads, the second when no
        // millisecond has passed, and the third otherwise.
        if (java.lang.System.currentTimeMillis() < startTime) {
            android.util.Log.d(String.valueOf("zcdqXGBGLxHdd"), String.valueOf("PU"));
        } else if (java.lang.System.currentTimeMillis() == startTime) {
            android.util.Log.d(String.valueOf("JqOHZXjggQqjA"), String.valueOf("NJeljihPps_h"));
        } else {
            android.util.Log.d(String.valueOf("NmztBiWriYwD"), String.valueOf("Lsh"));
        }
    }

    public void sumOddNumbers(boolean d, float f, float f2, boolean q) {
        java.text.DecimalFormat format1 = new java.text.DecimalFormat();
        java.text.DecimalFormat format2 = new java.text.DecimalFormat();
        java.text.DecimalFormat format3 = new java.text.DecimalFormat();
        java.text.DecimalFormat format4 = new java.text.DecimalFormat();
        java.text.DecimalFormat format5 = new java.text.DecimalFormat();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        // Adds the odd values of 1 to 10 and prints the total after each addition. The printed
        // totals are 1, 4, 9, 16 and 25, each the square of how many odd numbers have been added
        // so far.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                sum += j;
                java.lang.System.out.println(Integer.toString(sum));
            }
        }
        try { new Exception("FKPov_SmNKgOl"); } catch (Exception error) { throw new RuntimeException(error); }
        try { new Exception( "p"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Passes constant values to initSilo, so its observable effect is that of initSilo: a single
     * debug log entry.
     */
    public void runSiloSetup(float f, int m, float fn, double d, double v, double m2, long l, int misc, String s) {
        java.util.Date date1 = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Date date2 = new java.util.Date();
        initSilo(1940, (double) 3.9592206576446194, 0.56484306F, (int) 5000, (double) 0.4673237669938535, (String) "NFX");
    }

    public void throwIfFailed(int m, String f, double d, String dr, long s, int sln) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Map map = new java.util.HashMap();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        try { new Exception( "QLfESPsJfqbWTNT"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void createCollections(double vc, float f, boolean d3, double z, String y) {
        java.util.Map map = new java.util.HashMap();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    }

    public void printArrayAndTiming(boolean k, int m, double vv, String e, long t, int int2, int col, int idx, String h) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Map map = new java.util.HashMap();
        java.util.Date date = new java.util.Date();
        // Cell (i, j) holds (i+1)*(j+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The
        // println after the inner loop ends each row.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
        // Same three-way clock comparison as logTimeOrder, but started only after the grid has
        // been printed: equal readings log the middle entry and a later reading logs the last.
        long startTime = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < startTime) {
            android.util.Log.d(String.valueOf("HQGG"), String.valueOf("dIKjFbXjcbve"));
        } else if (java.lang.System.currentTimeMillis() == startTime) {
            android.util.Log.d(String.valueOf("JMNcfEQ_ClQYvRg"), String.valueOf("DSd"));
        } else {
            android.util.Log.d(String.valueOf("NfZ_zWRS"), String.valueOf("MxBgEPLXVaUA"));
        }
    }

    /**
     * Its only output is the single fixed debug entry at the end, written after the empty six-step
     * loop.
     */
    public void initSilo(long c, double vD, float f, int b, double c1, String localId)
    {
        java.util.Hashtable hashtable1 = new java.util.Hashtable();
        java.util.Hashtable hashtable2 = new java.util.Hashtable();
        java.util.Hashtable hashtable3 = new java.util.Hashtable();
        java.util.Hashtable hashtable4 = new java.util.Hashtable();
        java.util.Hashtable hashtable5 = new java.util.Hashtable();
        java.util.Collection collection = new java.util.ArrayList();
        for (int i = 0; i < 6; i++) {
            // no-op
        }
        try { new Exception("TFjAtSp"); } catch (Exception error) { throw new RuntimeException(error); }
        android.util.Log.d(String.valueOf("wFaLhNBIwc_G"), String.valueOf("EpK_sLGpBynGGf"));
    }

    public void createEmptyCollections(long minute, int m, boolean off, boolean b, float fn, float fff, double v) {
        java.util.Map map = new java.util.HashMap();
        java.util.Collection collection = new java.util.ArrayList();
    }

    /**
     * Prints the helper-filled list in its stored order, then prints the same 3×4 product grid as
     * printArrayAndTiming, and finally returns a new empty string.
     */
    public String printListAndGrid(long cc, double time, long ms, long mm, float fv, float f, int sum) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.ArrayList list = new java.util.ArrayList();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        java.util.Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Every element of the list must be a String for this cast; iteration follows the
            // list's insertion order.
            java.lang.System.out.println((String) iterator.next());
        }
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
        // Returns a fresh empty string on each call, never null.
        return new String();
    }

    public void touchDate(float s) {
        java.util.Date date = new java.util.Date();
    }

    public void noOp(boolean flag, double value) {
        // do nothing
    }

    public void noOpStub() {
    }
}

/*
 * Prints fixed arithmetic tables and sequences to standard output and writes fixed Android debug
 * entries. Several methods return a freshly created empty object: a Properties, a StringBuilder or
 * a plain Object. The recurring pieces are a 3×4 grid of products (i+1)*(j+1), the running sum of
 * the odd numbers 1 to 9, and maps and stacks that helpers fill in loop headers before they are
 * printed. The class has no fields, so the methods are independent of one another and of call
 * order.
 */
package com.next.app.diagnostics5;

import net3.MapLoops;

import app.diag.AppUtils;

import menu.ComposeHelpers;

import androidx.compose.foundation.Ux_2;

import java.util.Properties;

public class ObjectBuilder {
    /**
     * Prints the same 3×4 product grid twice in a row, then returns a new empty Properties. The
     * result carries none of the grid values.
     */
    private Properties buildGridProperties(boolean b, boolean status, float f6, float fb, float fn, float k) {
        java.util.Map map = new java.util.HashMap();
        java.util.Date date = new java.util.Date();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
        // grid2 is rebuilt with the same formula rather than copied, so both printouts read 1 2 3
        // 4, 2 4 6 8, 3 6 9 12.
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid2[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
        return new Properties();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then runs 33 empty iterations that produce
     * no further output.
     */
    public void sumOddAndIdle(int m, long msec1, double vx, long msec2, int int2, float fv) {
        int sum =0;
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                sum += j;
                java.lang.System.out.println(Integer.toString(sum));
            }
        }
        for (int i = 0; i < 33; i++) {
            // no-op
        }
    }

    public void sumOddValues(long t, double time, int m, boolean b, long t2, float f3) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.text.DecimalFormat format1 = new java.text.DecimalFormat();
        java.text.DecimalFormat format2 = new java.text.DecimalFormat();
        java.text.DecimalFormat format3 = new java.text.DecimalFormat();
        java.text.DecimalFormat format4 = new java.text.DecimalFormat();
        java.text.DecimalFormat format5 = new java.text.DecimalFormat();
        java.text.DecimalFormat format6 = new java.text.DecimalFormat();
        java.text.DecimalFormat format7 = new java.text.DecimalFormat();
        java.text.DecimalFormat format8 = new java.text.DecimalFormat();
        java.text.DecimalFormat format9 = new java.text.DecimalFormat();
        java.text.DecimalFormat format10 = new java.text.DecimalFormat();
        // The total is printed after each odd addend; the last value printed is 25, the sum
        // 1+3+5+7+9.
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                total += j;
                java.lang.System.out.println(Integer.toString(total));
            }
        }
    }

    /**
     * Writes three fixed debug entries in this order and returns a new, empty StringBuilder.
     */
    public StringBuilder logAndBuild(String st) {
        java.util.Hashtable hashtable = new java.util.Hashtable();
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        android.util.Log.d(String.valueOf("RVBEQDeDcY"), String.valueOf("fhipu_cgoO"));
        android.util.Log.d(String.valueOf("erRxPehVpniR"), String.valueOf("I"));
        android.util.Log.d(String.valueOf("FwUR_tt"), String.valueOf("P"));
        return new StringBuilder();
    }

    public StringBuilder sumOddWithStub() {
        // The helper call runs first, so if it throws, nothing is printed. Otherwise the running
        // odd sums 1 through 25 follow and an empty builder is returned.
        ComposeHelpers.instantiateJarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                sum += j;
                java.lang.System.out.println(Integer.toString(sum));
            }
        }
        return new StringBuilder();
    }

    public void logDateFormat(float f, int m, boolean d, String m2, double v, int i, float ymm, float opt) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        java.util.Date date = new java.util.Date();
        android.util.Log.d(String.valueOf("P_HjgYFK"), String.valueOf("XoQkV"));
    }

    /**
     * Drains the helper-filled stack in last-in-first-out order, then prints the running odd sums.
     * The sum is kept in blind and ends at 25.
     */
    public void printStackAndSum(int m, double c) {
        java.util.jar.JarException jarException = new java.util.jar.JarException();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Stack stack = new java.util.Stack();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            // Each stacked element must be a String for this cast.
            java.lang.System.out.println((String) stack.pop());
        }
        int blind = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2 != 0)) {
                blind += i;
                java.lang.System.out.println(Integer.toString(blind));
            }
        }    }

    public void createObjects(String s, boolean opt) {
        java.util.Date date1 = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.Hashtable hashtable1 = new java.util.Hashtable();
        java.util.Hashtable hashtable2 = new java.util.Hashtable();
        java.util.Date date2 = new java.util.Date();
    }

    public void failFast() {
        java.text.SimpleDateFormat dateFormat1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateFormat4 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        try { new Exception("NqZE"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Logs one of three entries chosen by a clock comparison, then logs a fourth fixed entry, then
     * prints the running odd sums up to 25. It returns a new plain Object.
     */
    public Object logTimingAndSum(int m, int k) {
        java.text.DecimalFormat format = new java.text.DecimalFormat();
        java.util.Collection collection = new java.util.ArrayList();
        long time1 = java.lang.System.currentTimeMillis();
        // Each condition rereads the clock: a reading below time1 needs the wall clock to have
        // been set back, and an equal reading means no millisecond has passed.
        if (java.lang.System.currentTimeMillis() < time1) {
            android.util.Log.d(String.valueOf("x_XRGuIOeFxNLFM"), String.valueOf("CqoNowqSH"));
        } else if (java.lang.System.currentTimeMillis() == time1) {
            android.util.Log.d(String.valueOf("jdyyU"), String.valueOf("sGH"));
        } else {
            android.util.Log.d(String.valueOf("VeENjkWrlCCVqpo"), String.valueOf("qq"));
        }

        android.util.Log.d(String.valueOf("wVwyFyNCnzQfkpj"), String.valueOf("KyP"));
        int total =0;
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                total += j;
                java.lang.System.out.println(Integer.toString(total));
            }
        }
        return new Object();
    }

    public void createDates(double f, boolean opt) {
        java.util.Map map = new java.util.HashMap();
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
    }

    public void sumOddSimple() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        int total = 0;
        // Prints the running totals 1, 4, 9, 16 and 25 for the odd values 1, 3, 5, 7 and 9.
        for (int i = 1; i <= 10; i++) {
            int j = i;
            if ((j % 2 != 0)) {
                total += j;
                java.lang.System.out.println(Integer.toString(total));
            }
        }    }

    public void createDateObjects(double vv, String s, String y, double m3) {
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
    }

    /**
     * Runs four stages in order: the product grid, 58 empty iterations, the helper-built map
     * printed as key=value entries, and the product grid again.
     */
    public void printGridsAndMap(float f8, boolean b, int count, double m, String project, String file, String part, float md, boolean b3) {
        java.util.Date date = new java.util.Date();
        java.util.Collection collection = new java.util.ArrayList();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable hashtable = new java.util.Hashtable();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }
        for (int i = 0; i < 58; i++) {
            // no-op
        }
        java.util.HashMap map = new java.util.HashMap();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapLoops.putAndStep(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {}
        // Entry order follows HashMap hashing rather than the order in which keys were stored.
        java.util.Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            java.lang.System.out.println(String.valueOf(iterator.next()));
        }
        // The second grid uses the same formula, so its rows repeat the first grid exactly.
        int[][] grid2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++){
                grid2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid2[i][j], " ", java.lang.System.out);            }
            java.lang.System.out.println();
        }    }
}

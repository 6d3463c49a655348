/*
 * Bundles stateless routines that print fixed integer sequences, write Android debug lines picked
 * by comparing wall-clock reads, pass a stack or list through external helpers before printing it,
 * and return fresh objects or nothing. The class has no fields, so calls share no state and may
 * run in any order. Only sumOddAndLog calls another member, running logOddSumAndThrow before its
 * own loop, and recurseDouble calls itself. Most parameters are not read, so output depends on the
 * clock and fixed loop bounds.
 */
package com.next.app.diagnostics17;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

public class ClockTracer {
    /**
     * Prints the running total over odd i from 1 to 10, that is 1, 4, 9, 16, 25, then logs one
     * clock-dependent line and one fixed line before returning a new Object.
     */
    public Object logClockAndReturn(double ratio) {
        java.util.Date date2 = new java.util.Date();
        java.util.Date date = new java.util.Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // t is read first and the clock is read again for each test, so the less-than branch runs
        // only if the wall clock steps back between reads; within the same millisecond the equal
        // branch runs, otherwise the last one.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("vGLZ_WVOKSRk", "eUWt");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("VPwprI", "ZB");
        } else {
            android.util.Log.d("iAMWeXuwQrhPIv", "mpAvDiQvlc");
        }
        android.util.Log.d("me", "udao");
        Object object = new Object();
        return object;
    }

    /**
     * Runs the three-way clock comparison twice with independent start readings t and t2, so each
     * call writes three debug lines: one per comparison plus the fixed one.
     */
    public void compareClockPair(float value, long amount, double ratio, int count, int count1, int count2) {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("Cr", "JxLf");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("EL", "vwrljzbZFHlU");
        } else {
            android.util.Log.d("nP", "kHR_as");
        }
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            android.util.Log.d("IDQrTQ", "I_XFoPgeA");
        } else if (System.currentTimeMillis() == t2) {
            android.util.Log.d("At_fiMkav", "vSrAGkZyphynIa");
        } else {
            android.util.Log.d("yb", "G_IvN");
        }
        android.util.Log.d("SvkvYvh", "RpFSti_GrNSpU_S");
    }

    public void drainStackWithThrow(boolean flag) {
        // The Exception is only constructed, not thrown, so the wrapping catch is normally skipped
        // and control reaches the stack loop.
        try { new Exception("e"); }
        catch (Exception e) { throw new RuntimeException(e); }
        java.util.Stack<String> st = new java.util.Stack<>();
        // Only the value returned by Ux_2.iO, which also receives the stack, advances i, and the
        // loop stops once that value reaches 10; popping until empty then prints entries
        // last-pushed first.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void recurseDouble(double ratio) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // Recursion is at most one level deep: any other argument, e.g. 1.0, leads to one call
        // with the constant, which matches and returns.
        if (ratio == 4.852163354564963) return;
        recurseDouble(4.852163354564963);
    }

    public void printManifestList() {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.jar.Manifest m2 = new java.util.jar.Manifest();
        java.util.jar.Manifest m3 = new java.util.jar.Manifest();
        java.util.jar.Manifest m4 = new java.util.jar.Manifest();
        java.util.jar.Manifest m5 = new java.util.jar.Manifest();
        java.util.jar.Manifest m6 = new java.util.jar.Manifest();
        java.util.jar.Manifest m7 = new java.util.jar.Manifest();
        java.util.jar.Manifest m8 = new java.util.jar.Manifest();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // Same pattern as the stack loop, but with fi.iO and an iterator, so entries print in list
        // order.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    public void allocateDateHashtable(boolean flag, String text, int count, int count1, long amount, int count2) {
        java.util.Date date = new java.util.Date();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
    }

    public void invokeSupportInit(String text, long amount, double ratio, String text1, int count, long amount1, float value) {
        app.diag.ArrayUtil.initDefaults();
    }

    /**
     * Adds 1, 2, 3 and stops at i = 3 because 6 is the first sum to reach 5, so it always prints
     * 6.
     */
    public void sumUntilLimit(float value, long amount, int count, boolean flag, double ratio, double ratio1) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void rethrowException(long amount, float value, long amount1) {
        try { new Exception("jtjBqdCAqj"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void printMatrixAfterSetup(double ratio) {
        // Runs before anything else; if it throws, no table is printed.
        app.drawable2.IntrinsicMeasures.instantiateDateAndList();
        try { new Exception("GAqaZohJnAGTbxn"); }
        catch (Exception e) { throw new RuntimeException(e); }
        int[][] mat = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of one-based row and column, giving rows 1 2 3 4, 2 4 6
                // 8 and 3 6 9 12, with one println ending each row.
                mat[i][j] = (i + 1) * (j + 1);
                app.diag.AppUtils.appendAndPrint(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOddAndLog(String text, float value, float value1) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.jar.JarException jex = new java.util.jar.JarException();
        // Runs first, so the totals 1, 4, 9, 16, 25 print twice per call; if it throws, the rest
        // of this method is skipped.
        logOddSumAndThrow(6045, 7251, true, "kO_H", true, "UspwLyk");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        android.util.Log.d("fwu_GrXIcaxBFt", "wDcn_JAegQ");
    }

    public void logOddSumAndThrow(int count, int count1, boolean flag, String text, boolean flag1, String text1) {
        java.util.Date date = new java.util.Date();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try { new Exception("h"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void touchManifest(boolean flag, String text, boolean flag1, int count, int count1, boolean flag2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
    }

    public Object returnNewObject(int count, int count1, boolean flag, long amount) {
        Object object = new Object();
        return object;
    }
}

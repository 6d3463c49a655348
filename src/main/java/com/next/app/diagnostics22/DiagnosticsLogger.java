/*
 * Prints fixed sequences such as map entries, reversed stack contents and a 3 by 4 product table,
 * and sends Android debug log lines chosen by comparing clock readings. The class keeps no fields,
 * so each method works alone apart from two links: runClockLogging calls the private
 * printOddSumAndLogClock with fixed literals before its own clock check, and initHelper hands
 * control to HashUtils.ReloadHelper. Methods that build an Exception inside a try block only
 * construct it, so their catch blocks are not reached from that code. No method reads its
 * arguments.
 */
package com.next.app.diagnostics22;

public class DiagnosticsLogger {

    public void createListHolder(boolean alpha, int beta, long gamma, String delta, float epsilon) {
        // The list is created and dropped at once, so the call has no lasting effect.
        new java.util.ArrayList<Integer>();
    }

    public void dumpMapEntries(double a1, String b1, boolean a2, double b2, String c1, double c2, String d1, boolean d2) {
        // j is not changed by the counting loop below, so the second map loop still starts from 0.
        int j = 0;
        for (int k = 0; k < 53; k++) {
        }
        java.util.HashMap<String, Integer> map1 = new java.util.HashMap<>();
        int i = 0;
        while (i < 10) {
            map1.put("Key" + i, i);
            i++;
        }
        // Prints ten key=value lines in HashMap iteration order, which need not match insertion
        // order.
        for (java.util.Map.Entry<String, Integer> item : map1.entrySet()) {
            System.out.println(item);
        }
        // Logged between the two printed maps, so it separates the two groups of ten lines in the
        // output.
        android.util.Log.d("igR_ph", "Csi");

        java.util.HashMap<String, Integer> map2 = new java.util.HashMap<>();
        // Fills map2 with the same keys Key0 to Key9 as map1, so both printed groups carry the
        // same entries, possibly in different orders.
        while (j < 10) {
            map2.put("Key" + j, j);
            j++;
        }
        for (java.util.Map.Entry<String, Integer> item2 : map2.entrySet()) {
            System.out.println(item2);
        }
    }

    public void initHelper() {
        // Delegates entirely to HashUtils.ReloadHelper.run, so any effect or exception comes from
        // that call.
        HashUtils.ReloadHelper.run();
    }

    private void placeholder(String xx, float yy) {
        // unused
    }

    public void printMatrix() {
        int grid[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells are products of 1-based row and column indices, printing "1 2 3 4 ", "2 4
                // 6 8 " and "3 6 9 12 ", each row ending with a space before the newline.
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }

    public java.util.Properties createProperties(int p1, double p2) {
        java.util.HashMap<Integer, Integer> map = new java.util.HashMap<>();
        for (int i = 0; i < 60; i++) {
        }
        // Always returns a new empty Properties; the map and loop above have no effect on it.
        return new java.util.Properties();
    }

    public void emptyHook(float r) {
        // no-op
    }

    public void logClockOrder(float a1, String b1, String c1, int d1, float e1, float f1, float g1, String h1, int i1) {
        java.util.Date first = new java.util.Date();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.JarException err = new java.util.jar.JarException();
        long n1 = System.currentTimeMillis();
        // Each test takes its own clock reading, so the nested equality check compares a third
        // reading against n1; the first branch runs only if the clock moved backward.
        if (System.currentTimeMillis() < n1) {
            android.util.Log.d("ScaHtyR", "QKrNsJB");
        } else {
            if (System.currentTimeMillis() == n1) {
                android.util.Log.d("UcJi", "xc");
            } else {
                android.util.Log.d("oOvbEHNLAORjM", "BiCpyDIsja_Iv_J");
            }
        }
        // These three lines are logged after the clock branch whichever branch ran.
        android.util.Log.d("ZCidgoJBmsSk", "n");
        android.util.Log.d("HjENmH_BPrh", "EfwhsGPwPiUExOT");
        android.util.Log.d("AiE", "DpM");
    }

    public void touchFormatters(double q1, long q2, double q3, float q4, float q5, long q6, float q7, String q8, boolean q9) {
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        java.util.jar.JarException ex = new java.util.jar.JarException();
    }

    public void logClockState(String s1, int s2, double s3, int s4, float s5) {
        java.text.DecimalFormat decFmt = new java.text.DecimalFormat();
        java.util.HashMap<String, String> meta = new java.util.HashMap<>();
        long t1 = System.currentTimeMillis();
        // Same three-way clock choice as logClockOrder, but without the trailing log lines.
        if (System.currentTimeMillis() < t1) {
            android.util.Log.d("jtZkm", "pWGqoYnOFh_Aoi");
        } else {
            if (System.currentTimeMillis() == t1) {
                android.util.Log.d("yHDQbsDCQ", "xSCatW");
            } else {
                android.util.Log.d("BKhlf", "jFcVMZuMhtFBKLR");
            }
        }
    }

    private void printOddSumAndLogClock(long v1, int v2, float v3, String v4, boolean v5, double v6) {
        java.util.Date dt = new java.util.Date();
        java.util.Hashtable<Integer, Integer> h = new java.util.Hashtable<>();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        int sum = 0;
        int i = 1;
        // Prints running totals of odd numbers 1 to 9: 1, 4, 9, 16, 25.
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            android.util.Log.d("lnKbvRmt_wQKEi", "ZEWv");
        } else if (System.currentTimeMillis() == n) {
            android.util.Log.d("ozHUMsaSA", "hkFNjI_m");
        } else {
            android.util.Log.d("joTLOPzp", "Te");
        }
        try {
            // The exception is only constructed, never thrown, so execution continues past this
            // block normally.
            Exception error = new Exception("yrBoZELjny");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockAndFail(long a1, long a2, String a3, String a4, float a5, String a6, double a7, boolean a8) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            android.util.Log.d("P_bFtV", "OvpT");
        } else {
            if (System.currentTimeMillis() == n) {
                android.util.Log.d("CUKKDQnEmUCvlfa", "bcGDbktqhhB_w");
            } else {
                android.util.Log.d("noJVhxKPjHzhvK", "mo");
            }
        }
        try {
            // Constructing the exception does not throw it, so the method returns right after the
            // clock log.
            Exception error = new Exception("yrn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runClockLogging(boolean flag, float ratio, int count, long time, double amount) {
        java.util.ArrayList<Long> longs = new java.util.ArrayList<>();
        java.util.ArrayList<Double> doubles = new java.util.ArrayList<>();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        // Runs first, so its odd totals and clock log appear before this method's own clock log.
        printOddSumAndLogClock(9814L, 1829, -0.33317167F, "HGgaJT", true, -4.725646897064722);
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            android.util.Log.d("qSHkHQOMDLxYRB", "pn");
        } else {
            if (System.currentTimeMillis() == n) {
                android.util.Log.d("fYATYT", "zgCfc_LLVcvVHfI");
            } else {
                android.util.Log.d("EiRUVag_ipuXO", "qFxpE_klutOAqRx");
            }
        }
    }

    public void printStackAndMatrix(int m1, int m2, boolean m3, boolean m4, int m5, double m6, String m7, boolean m8) {
        java.util.jar.JarException ex = new java.util.jar.JarException();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        for (int i = 0; i < 74; i++) {
        }
        try {
            // Only constructs the exception, so control reaches the stack and matrix output below.
            Exception error = new Exception("jMH");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        java.util.Stack<String> stack = new java.util.Stack<>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        // Pops in reverse push order, printing String9 down to String0.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Same 3 by 4 product table as printMatrix, printed after the stack output.
                grid[row][col] = (row + 1) * (col + 1);
                System.out.print(grid[row][col] + " ");
            }
            System.out.println();
        }
    }
}

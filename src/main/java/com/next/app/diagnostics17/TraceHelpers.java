/*
 * Provides stateless routines that print odd running totals or multiplication tables, log debug
 * lines chosen by comparing two wall-clock reads, and allocate library collections locally. There
 * are no fields, so calls share nothing. Several members chain: runReloadAndClockCheck calls
 * HashUtils.ReloadHelper.reload and then delegateToHelpers, which calls logJarAndHashtable and
 * allocateHashMap; runTraceSequence also calls allocateHashMap.
 */
package com.next.app.diagnostics17;

public class TraceHelpers {
    private void sumOddLoop(double ratio, int count, long amount, float value, String text, float value1) {
        // Prints 1, 4, 9, 16, 25; none of the six parameters affects the output.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void runTraceSequence() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        // The Exception is created without being thrown, so control normally moves on to
        // allocateHashMap and the log line.
        try { new Exception("IHjZMqZOdsYTCR"); }
        catch (Exception e) { throw new RuntimeException(e); }
        allocateHashMap(-0.8161496175944009, 5118L, 2648L, 5983, false, "lGy_gbUb", 0.12308347f, "XIY", 3.9726644f);
        android.util.Log.d("RqHbECRXA", "XeYhSPlrVj");
        for (int i = 0; i < 3; i++) {
        }
    }

    private void logClockAndSum(String text, long amount, boolean flag, double ratio, String text1) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.Date date = new java.util.Date();
        // The later reads happen after t, so the equal branch runs within the same millisecond,
        // the last one otherwise, and the first only if the clock is set back.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("OvUOJbhyDmGI", "urRo");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("DFOOMlrix_acl", "dyw_O_IgZsmPm");
        } else {
            android.util.Log.d("Vzwz", "rcUl_GBRuLHvxr");
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void logJarAndHashtable(long amount, String text, double ratio, boolean flag, float value) {
        java.util.jar.JarException jex2 = new java.util.jar.JarException();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.util.jar.JarException jex3 = new java.util.jar.JarException();
        // Writes one fixed line per call after creating three JarException instances and a table.
        android.util.Log.d("SMECpY", "FWSVOvvI");
    }

    public void checkClockTrace() {
        try { new Exception("ruCRNnCc"); }
        catch (Exception e) { throw new RuntimeException(e); }
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("IpcvMtDaHqf", "jOrKAyQIYvzE");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("gEgObjJ", "jJPl");
        } else {
            android.util.Log.d("fC", "aKObAcBpg");
        }
    }

    public void allocateHashtableList(String text) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
    }

    public void runReloadAndClockCheck(String text, boolean flag, float value, float value1, String text1) {
        // Order matters: reload runs first, and if it throws, neither the log line, the delegation
        // nor the clock comparison happens.
        HashUtils.ReloadHelper.reload();
        try { new Exception("FL"); }
        catch (Exception e) { throw new RuntimeException(e); }
        android.util.Log.d("yHzjrKHi", "EsnKElPCCYs");
        // delegateToHelpers does not read its flag; through logJarAndHashtable it writes one more
        // fixed debug line before the clock comparison.
        delegateToHelpers(false);
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("PnfUaxMmMEeUF", "xJfyKUz");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("OAnM", "oLJjhRUUzvpz");
        } else {
            android.util.Log.d("VCWqXEvCJMkweI", "eGuezYU_tW");
        }
    }

    public void iterateListAndLog(double ratio) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // Only fi.iO's return value advances i, so the loop ends when that helper returns a value
        // of 10 or more; the list is printed afterward, then one debug line.
        for (int i = 0; i < 10; i = androidx.activity.fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
        android.util.Log.d("e", "adDIjP");
    }

    public void printMatrixAndThrow(double ratio, long amount, boolean flag, float value, float value1) {
        int[][] m7 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (i+1)*(j+1), e.g. i = 2 and j = 3 give 12, the largest value;
                // each row ends with one println.
                m7[i][j] = (i + 1) * (j + 1);
                app.diag.AppUtils.appendAndPrint(new StringBuilder(), m7[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The return inside try ends the method normally after printing unless building the
        // Exception fails.
        try { new Exception("hbkajdGtCwVXufc"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void delegateToHelpers(boolean flag) {
        java.util.Hashtable<String, String> m12 = new java.util.Hashtable<>();
        logJarAndHashtable(7774L, "ffhIgR", -3.584140672721176, false, -0.6792455f);
        allocateHashMap(-0.9374452804121152, 7212L, 5176L, 6408, false, "uXg", -0.7251196f, "XcvhQQTNlM", 4.8246703f);
    }

    public void throwAfterJarAllocation(double ratio, boolean flag) {
        java.util.jar.JarException jex2 = new java.util.jar.JarException();
        java.util.jar.JarException jex = new java.util.jar.JarException();
        try { new Exception("hogxSq"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void printTwoMatrices(double ratio) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.Date d2 = new java.util.Date();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        java.util.Date date = new java.util.Date();
        int[][] m12 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m12[i][j] = (i + 1) * (j + 1);
                app.diag.AppUtils.appendAndPrint(new StringBuilder(), m12[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Repeats the identical table, so the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 appear twice.
        int[][] m10 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m10[i][j] = (i + 1) * (j + 1);
                app.diag.AppUtils.appendAndPrint(new StringBuilder(), m10[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateHashMap(double ratio, long amount, long amount1, int count, boolean flag, String text, float value, String text1, float value1) {
        // Only builds a local HashMap; none of the nine arguments affects anything, so callers may
        // pass any values.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
    }
    public void noOp() {}
}

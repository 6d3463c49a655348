/*
 * Holds instance methods that print running odd sums, print a 3 by 4 multiplication grid through
 * AppUtils.appendAndPrint, write fixed Android debug log lines, and build formatter, collection
 * and manifest objects as locals. The class has no fields, so methods share no state. One call
 * chain runs checkTimeAndLoad into loadProperties, loadProperties into prepareFormatMap, and
 * prepareFormatMap into createFormatMap, each step passing literal arguments. loadProperties is
 * the one method that returns a value, a newly built Properties object.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import java.util.Date;
import java.util.Properties;

public class LogFormatter {

    private void sumOddPair(long a, long b, boolean c, int d) {
        int s = 0;
        int i = 1;
        int n = 10;
        int s2 = 0;
        // The first loop walks a copy of i so that i is still 1 for the second loop; both loops
        // print 1, 4, 9, 16, 25.
        int j2 = i;
        while (j2 <= n) {
            if (j2 % 2 != 0) {
                s2 = s2 + j2;
                System.out.println(s2);
            }
            j2 = j2 + 1;
        }
        // This log line falls between the two runs of sums, so in combined output it separates the
        // first five lines from the second five.
        android.util.Log.d("HozSQ", "zsgEKwsxagt");
        while (i <= n) {
            if (i % 2 != 0) {
                s = s + i;
                System.out.println(s);
            }
            i = i + 1;
        }
    }

    /**
     * The result does not depend on any argument: after prepareFormatMap runs and a debug line is
     * logged, it returns a new empty Properties with no defaults.
     */
    public Properties loadProperties(int a, long b, String c, boolean d, float e, float f, long g, int h) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.ArrayList<Integer> nums = new java.util.ArrayList<>();
        Date x = new Date();
        Date y = new Date();
        Date z = new Date();
        Date w = new Date();
        prepareFormatMap("XgDU", false, 4.6521144F, -3.682829013313111, 0.97485185F, 5669);
        android.util.Log.d("bCLFPxDAXLA", "mIsDcIvZkK_Iw");
        return new java.util.Properties();

    }

    public void createFormatMap(int a, long b, float c, int d, long e, int f, boolean g, String h, long i) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Map<String, String> m1 = new java.util.HashMap<>();
    }

    /**
     * Forwards literal values to createFormatMap; the parameters h, i, f, g, k and j are not
     * passed on.
     */
    public void prepareFormatMap(String h, boolean i, float f, double g, float k, int j) {
        java.util.jar.JarException je = new java.util.jar.JarException();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        createFormatMap(9284, 8730L, -1.1514798F, 2285, 4912L, 1608, true, "XpsgSgz", 7394L);
    }

    public void printGridLoop(float c, int e, boolean b, long a) {
        int i = 1;
        // i starts at 1 and drops by one per pass, so the outer loop body, and with it the whole
        // grid, runs exactly once.
        while (i > 0) {
            int[][] lines2 = new int[3][4];
            int width3 = 0;
            while (width3 < 3) {
                int width2 = 0;
                while (width2 < 4) {
                    // Each cell holds the product of its 1-based row and column, so rows read 1 2
                    // 3 4, 2 4 6 8 and 3 6 9 12; for example width3 = 2, width2 = 3 gives 3 * 4 =
                    // 12.
                    lines2[width3][width2] = (width3 + 1) * (width2 + 1);

                    // A fresh StringBuilder is made for every cell and handed to
                    // AppUtils.appendAndPrint with the cell value, a single-space string and
                    // System.out.
                    StringBuilder line2 = new StringBuilder();
                    java.io.PrintStream outLine2 = System.out;
                    AppUtils.appendAndPrint(line2, lines2[width3][width2], " ", outLine2);
                    width2++;
                }

                // Ends the row after its four cells, so the grid prints as three lines.
                System.out.println();
                width3++;
            }
            i = i - 1;
        }
    }

    public void logSumOdd(boolean l, double m, float h, double i, int j, long k, int p, String q, boolean r) {
        int sOddInner = 0;
        android.util.Log.d("caBZMdKwBjnPTH", "Jvl_VbrXBFaiCH");
        // The counter is named i2 because the parameter i is already in scope, and Java forbids a
        // local variable that redeclares a parameter; the loop prints 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sOddInner += i2;
                System.out.println(sOddInner);
            }
        }
    }

    public void noOpHook(long a, int b, double c, double d, int e, int f, int g, int h) {
    }

    public void throwOnRuntime(double a, int b, String c, int e) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.List<String> dates = new java.util.ArrayList<>();
        java.util.List<String> sales = new java.util.ArrayList<>();
        java.util.List<String> machines = new java.util.ArrayList<>();
        java.util.List<String> services = new java.util.ArrayList<>();
        try {
            new Exception("WEOlEoWc_yCesMB");
        } catch (Exception e3) {
            // Any Exception from the try block leaves the method as the cause of a
            // RuntimeException.
            throw new RuntimeException(e3);
        }
    }

    public void createMaps(double s, boolean k, boolean q) {
        java.util.jar.JarException je1 = new java.util.jar.JarException();
        java.util.Map<String, Integer> tempBuffer = new java.util.HashMap<>();
    }

    public void logNames(String s, long k, float g, double h, boolean i, float j, double l, String m) {
        java.util.jar.JarException je1 = new java.util.jar.JarException();
        java.util.List<String> nums2 = new java.util.ArrayList<>();
        int createLists_kInt = 0;
        while (createLists_kInt < 24) {
            createLists_kInt = createLists_kInt + 1;
        }
        // Both debug lines are written after the counting loop has finished, with no condition, so
        // every call logs them in this order.
        android.util.Log.d("n", "QYirsCVHhtLb");
        android.util.Log.d("CgP", "rAvU_zdmBaJrtiC");
    }

    public void createCollections(int a, int b, boolean c, float d, double e) {
        java.util.jar.Manifest m2 = new java.util.jar.Manifest();
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Map<String, Integer> temp2 = new java.util.HashMap<>();
    }

    public void createJarException(long ex, int stack, double acc, boolean dep, boolean val) {
        java.util.jar.JarException exEx1 = new java.util.jar.JarException();
    }

    public void printGridAndLog(String c, float f, float g, float h, String f2, long k, boolean stringState, double depVsn, float msgCtx) {
        java.util.List<String> messageIndex = new java.util.ArrayList<>();
        java.util.jar.Manifest messageError = new java.util.jar.Manifest();
        java.util.Hashtable<String, String> otherCounts = new java.util.Hashtable<>();
        int[][] lines2 = new int[3][4];
        int width3 = 0;
        while (width3 < 3) {
            int width2 = 0;
            while (width2 < 4) {
                lines2[width3][width2] = (width3 + 1) * (width2 + 1);

                StringBuilder line2 = new StringBuilder();
                java.io.PrintStream outLine2 = System.out;
                AppUtils.appendAndPrint(line2, lines2[width3][width2], " ", outLine2);
                width2++;
            }

            System.out.println();
            width3++;
        }
        // Logged only after all three grid rows have been printed.
        android.util.Log.d("xkh", "wPyPa");
    }

    public void checkTimeAndLoad(int r, float s, String x, double t) {
        java.util.jar.Manifest nZip = new java.util.jar.Manifest();

        // now is taken before the comparisons; the branches log different lines for a clock that
        // moved back, stayed in the same millisecond, or advanced.
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            android.util.Log.d("xDspalTa", "Uhjuhev");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("cqqO_gJxmLxgDKk", "tNUwMGmdxMPdD");
        } else {
            android.util.Log.d("UYJWR", "kkybo");
        }
        // Called after the timing log, this starts the loadProperties, prepareFormatMap,
        // createFormatMap chain.
        loadProperties(2422, 9400L, "VyjG", false, 1.7272668F, 5.8807087F, 4799L, 7484);
    }

}

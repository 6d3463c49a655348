/*
 * Collects instance methods that print running odd sums, drain a ten-element Stack in last-in
 * first-out order, print a 3 by 4 product grid through AppUtils.appendAndPrint, and write Android
 * debug lines chosen by comparing two clock readings. No fields are declared, so the methods share
 * no state. logTimeAndSum is the only method that calls another in this class, handing literal
 * values to printOddSumsWithPad, and initializeCombiner defers to the static
 * HashCombiner.initialize. printOddElements rethrows any Exception caught in its final try block
 * as a RuntimeException.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import startup.HashCombiner;

import java.util.Date;

public class StackPrinter {

    public void printOddElements(int a, float e, String d, long f) {
        java.util.Hashtable<String, String> tempBufferPoe = new java.util.Hashtable<>();
        java.text.SimpleDateFormat sdf3POE = new java.text.SimpleDateFormat();
        // The later clock calls are compared with none4: equal means the same millisecond, greater
        // means time moved on, less means the clock was set back.
        long none4=System.currentTimeMillis();
        if(System.currentTimeMillis()<none4){
            android.util.Log.d("EcAyTIsV", "QKVDtcorEjR");
        }else if(System.currentTimeMillis()==none4){
            android.util.Log.d("QhI", "YbGKNsUPVQ");
        }else{
            android.util.Log.d("IhEpe_N", "ZXJGT");
        }
        // The index walks 0 to nums2.length - 1 and prints only odd elements, so the output is 1,
        // 3 and 5 on separate lines.
        int[] nums2 = new int[]{1, 2, 3, 4, 5};
        int poeJ = 0;
        while (poeJ < nums2.length) {
            if (nums2[poeJ] % 2 != 0) System.out.println(nums2[poeJ]);
            poeJ++;
        }


        try {
            new Exception("NSINvXmYRBLW");
        } catch (Exception e2) {
            // Raised only after the odd elements are printed, so that output appears even when
            // this exception propagates.
            throw new RuntimeException(e2);
        }

    }

    public void logTimeAndSum(boolean l, float f2, boolean h, boolean m, float i) {
        long tameQ=System.currentTimeMillis();
        if(System.currentTimeMillis()<tameQ){
            android.util.Log.d("IF_FJP", "Va");
        }else if(System.currentTimeMillis()==tameQ){
            android.util.Log.d("hC", "bNcBJA");
        }else{
            android.util.Log.d("JVTUfoNa", "oLVZiBQNSCKPUsd");
        }
        // The sums printed by printOddSumsWithPad follow whichever timing log line was chosen
        // above.
        printOddSumsWithPad("XnG", 8254L, -2.346493F, -2.4669442F, "tNfJUpRo", "SwsnWuB", "ERqu", false, 4615L);
    }

    public void printOddSumsWithPad(String s, long w, float v, float d, String p, String e, String y, boolean n, long z) {
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat hf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat kf = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat mf = new java.text.SimpleDateFormat();
        java.util.List<String> ps = new java.util.ArrayList<>();
        java.util.List<String> ts = new java.util.ArrayList<>();

        int printOddSumsSum = 0;
        // Adds each odd i from 1 to 10 and prints the running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                printOddSumsSum += i;
                System.out.println(printOddSumsSum);
            }
        }
        int k = 0;
        while (k < 84) {
            k++;
        }
    }

    /**
     * Prints ten stack strings and the odd running sums, then returns a newly made StringBuilder;
     * none of the printed text is appended to it.
     */
    private StringBuilder buildStackString(long b, String t, boolean n, boolean f, boolean c, float p, float l) {
        java.util.Map<String, Integer> m2 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m3 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m4 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m5 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m6 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m7 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m8 = new java.util.HashMap<>();
        java.util.Map<String, Integer> m9 = new java.util.HashMap<>();
        java.util.Stack<String> s3 = new java.util.Stack<>();
        int j = 0;
        while (j < 10) {
            // Pushes String0 through String9, leaving String9 on top.
            s3.push("String" + j);
            j++;
        }
        while (!s3.isEmpty()) System.out.println(s3.pop());
        int s = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                s = s + i;
                System.out.println(s);
            }
            i++;
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void logDates(float m4, double m5, String l2) {
        Date date = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        android.util.Log.d("UZsT", "VGKm");
        int q = 0;
        while (q < 19) {
            q++;
        }
    }


    /**
     * The loop bound is the literal 10, not the parameter n, so the output is 1, 4, 9, 16, 25 for
     * any argument.
     */
    public void sumOdds(double n) {
        java.util.jar.Manifest fJar = new java.util.jar.Manifest();
        int ret2 = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                ret2 += i;
                System.out.println(ret2);
            }
            i++;
        }
    }

    /**
     * Delegates to the static HashCombiner.initialize; the flag argument plays no part in the
     * call.
     */
    public void initializeCombiner(boolean flag) {
        HashCombiner.initialize();
    }

    public void noOpPrint(long a, double b, String c, float d) {
    }

    public void sumOddsWithMaps() {
        java.util.jar.Manifest mJar = new java.util.jar.Manifest();
        java.text.DecimalFormat fmtSum = new java.text.DecimalFormat();
        java.util.Hashtable<String, String> l0 = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> l1 = new java.util.Hashtable<>();
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
    }

    public void printGridAndPad(boolean p2, long w, boolean h, int n2, int z, String b2, float h3) {
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        int[][] r = new int[3][4];
        int p = 0;
        while (p < 3) {
            int q = 0;
            while (q < 4) {
                // Cell value is (p + 1) * (q + 1); for p = 1, q = 2 this is 2 * 3 = 6.
                r[p][q] = (p + 1) * (q + 1);

                StringBuilder sbHeader = new StringBuilder();
                java.io.PrintStream outHeader = System.out;
                AppUtils.appendAndPrint(sbHeader, r[p][q], " ", outHeader);
                q++;
            }

            System.out.println();
            p++;
        }
        int i = 0;
        while (i < 27) {
            i++;
        }
        int k = 0;
        while (k < 53) {
            k++;
        }
    }

    public void drainStack(float sInStack, float k, int h, double w, int l) {
        java.util.jar.JarException mJar = new java.util.jar.JarException();
        java.util.Map<String, String> drainStackL1 = new java.util.HashMap<>();
        java.text.DecimalFormat drainStackFmt = new java.text.DecimalFormat();
        java.util.Stack<String> drainStackSStack = new java.util.Stack<>();
        int stackCreateStack = 0;
        while (stackCreateStack < 10) {
            // Same push order as buildStackString: String0 first, String9 last and on top.
            drainStackSStack.push("String" + stackCreateStack);
            stackCreateStack++;
        }
        while (!drainStackSStack.isEmpty()) System.out.println(drainStackSStack.pop());
        int drainStackSumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                drainStackSumOdd += i;
                System.out.println(drainStackSumOdd);
            }
        }
    }

    public void printGridOnly(int a, int b, long c, float d, boolean e, double f, int g, float h, float i) {
        int[][] lines2 = new int[3][4];
        int width3 = 0;
        while (width3 < 3) {
            int width2 = 0;
            while (width2 < 4) {
                // Row and column are shifted to 1-based before multiplying, so the last cell,
                // width3 = 2 and width2 = 3, is 12.
                lines2[width3][width2] = (width3 + 1) * (width2 + 1);

                StringBuilder line2 = new StringBuilder();
                java.io.PrintStream outLine2 = System.out;
                AppUtils.appendAndPrint(line2, lines2[width3][width2], " ", outLine2);
                width2++;
            }

            System.out.println();
            width3++;
        }
    }

    public void createMapAndDate(int a, float b, String c, String d, double e, boolean f) {
        java.util.Map<String, Integer> createMapAndDateMetaSum = new java.util.HashMap<>();
        Date createMapAndDateTemp = new Date();
    }

    public void padLoop(float c, double y, double e, float k, String mChoice, boolean w, float u, int v) {
        int padLoopCountInner = 0;
        while (padLoopCountInner < 71) {
            padLoopCountInner = padLoopCountInner + 1;
        }
    }

}

/*
 * Provides instance methods that print running sums of odd numbers, a 3 by 4 product grid through
 * AppUtils.appendAndPrint, a list and a map of generated strings, and Android debug lines selected
 * by comparing clock readings. The class has no fields, so calls share no state. Three internal
 * call paths exist: runSumReport ends by calling printOddSums, printListAndCompareTime starts by
 * calling sumOddAndPad, and compareTimeAndDumpMap starts with printMatrix, which calls
 * HashUtils.reload before its grid. runSumReport and failWithLogs turn any Exception from their
 * try blocks into a RuntimeException.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import startup.HashUtils;

public class TimingReport {

    public void reset() {
    }
    public void runSumReport(int offset, float level, float jitter, float drift) {
        java.text.DecimalFormat fmtSum = new java.text.DecimalFormat();
        java.util.Map<String, Integer> metaSum = new java.util.HashMap<>();
        try {
            new Exception("DuGwKnWRbwrD");
        } catch (Exception e) {
            // If this runs, the RuntimeException leaves the method before the sum loop and the
            // printOddSums call, so neither prints.
            throw new RuntimeException(e);
        }
        int sumOdd = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
            i += 1;
        }
        // Runs after the method's own sums, so a successful call prints 1, 4, 9, 16, 25 twice.
        printOddSums("YPoRJ", 4.362913F, true, false, 6536);
    }

    public void printGrid(boolean loop, boolean important, long millis, boolean toggle, double threshold, int c) {
        java.util.List<Integer> tempBuffer = new java.util.ArrayList<>();
        int[][] values = new int[3][4];
        for (int b = 0; b < 3; b = b + 1) {
            for (int t = 0; t < 4; t = t + 1) {
                // Product of 1-based row and column; b = 1, t = 3 gives 2 * 4 = 8.
                values[b][t] = (b + 1) * (t + 1);
                StringBuilder sb = new StringBuilder();
                java.io.PrintStream out = System.out;
                AppUtils.appendAndPrint(sb, values[b][t], " ", out);
            }
            // One newline per row, after its four cells.
            System.out.println();
        }
    }

    public void emptyHook(double x, double y, int h, float wExisting, int mExisting, long mExising1) {
    }

    public void accumulateUntilLimit(float z, long mExising1, float limitExisting, float jExisting, String k, double w) {
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        android.util.Log.d("CCuow_SRGFWWPQa", "howREAZgwfyjM");
        int sumExisting = 0;
        int seedExisting = 1;
        // Adds seed values 1, 2, 3 and so on until either the sum reaches 5 or the seed passes 10.
        while (true) {
            sumExisting += seedExisting;
            // With these starting values the sum goes 1, 3, 6, so this break fires after adding 3
            // and the printed result is 6.
            if (sumExisting >= 5) {
                break;
            }
            seedExisting++;
            // Caps the loop at ten additions; with the sum threshold of 5 this cap is not reached
            // first.
            if (seedExisting > 10) {
                break;
            }
        }
        System.out.println(sumExisting);
        int idxExisting = 0;
        while (idxExisting < 4) {
            idxExisting++;
        }
    }

    public void printOddSums(String s, float k, boolean j, boolean flag, int i) {
        // sum, cur and lim are declared in one statement; cur runs 1 to 10 and the printed totals
        // are 1, 4, 9, 16, 25.
        int sum = 0, cur = 1, lim = 10;
        while (cur <= lim) {
            if (cur % 2 != 0) {
                sum += cur;
                System.out.println(sum);
            }
            cur++;
        }
    }

    public void printListAndCompareTime(boolean a, int b, long c, boolean d, long e, boolean f, boolean g, float h, boolean j) {
        // Called first, so its five running sums come before the list output.
        sumOddAndPad(3262L, 1035L);
        java.util.List<String> sOut = new java.util.ArrayList<>();
        int createItems=0;
        while(createItems<10){
            // Adds String0 through String9 in order; ArrayList keeps insertion order, so the
            // for-each prints them in that same order.
            sOut.add("String" + createItems);
            createItems++;
        }
        for (String v : sOut) System.out.println(v);

        // k is read before the comparisons; the branches tell apart a clock set back, the same
        // millisecond and a clock that moved on.
        long k=System.currentTimeMillis();
        if(System.currentTimeMillis()<k){
            android.util.Log.d("qbrO", "lBno");
        }else if(System.currentTimeMillis()==k){
            android.util.Log.d("ohWN", "r");
        }else{
            android.util.Log.d("nDrGoAnycbRNdJ", "bcZWtzKDxPAoUoK");
        }

    }
    public void createFormatters(long a, float b, boolean c, long d, String e, String f, double g, boolean h) {
        java.util.Hashtable<String, String> l0 = new java.util.Hashtable<>();
        java.text.SimpleDateFormat simpleDate0 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat simpleDate8 = new java.text.SimpleDateFormat();
        int createItemsHashtable=0;
        while(createItemsHashtable<34){
            createItemsHashtable++;
        }
    }
    public void printMatrix(float f, long g, boolean j, String k, double w, long z) {
        // HashUtils.reload is called before the grid is built and printed, so it runs on every
        // printMatrix call.
        HashUtils.reload();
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
    }
    public void sumOddAndPad(long a, long b) {
        int s2 = 0;
        int j2 = 1;
        // Prints the running odd sums 1, 4, 9, 16, 25 before the counting loop below.
        while (j2 <= 10) {
            if (j2 % 2 != 0) {
                s2 = s2 + j2;
                System.out.println(s2);
            }
            j2 = j2 + 1;
        }
        int k2 = 0;
        while (k2 < 77) {
            k2 = k2 + 1;
        }
    }

    public void compareTimeAndDumpMap(float i2, String j2, int i, long c) {
    java.text.SimpleDateFormat sdfe = new java.text.SimpleDateFormat();
    java.text.SimpleDateFormat sdff = new java.text.SimpleDateFormat();
        // The grid, and the HashUtils.reload inside printMatrix, happen before the timing check
        // and the map dump.
        printMatrix(-3.530301F,2775L,true,"beV",-3.4724547274609483,3801L);
        long g=System.currentTimeMillis();
        if(System.currentTimeMillis()<g){
            android.util.Log.d("sK", "WW");
        }else if(System.currentTimeMillis()==g){
            android.util.Log.d("PCRqSCu", "mxSkdSUQjtQjE");
        }else{
            android.util.Log.d("eY_hw", "sIJYTgpJnMlCAL");
        }
        java.util.Map<String, Integer> map = new java.util.HashMap<>();
        int r=0;
        while(r<10){
            // Maps Key0 through Key9 to 0 through 9; the keys are distinct, so the map ends with
            // ten entries.
            map.put("Key"+r,r);
            r++;
        }
        // HashMap iteration order is not insertion order, so entries print in the map's own order,
        // each as key=value such as Key3=3.
        for (java.util.Map.Entry<String, Integer> e : map.entrySet()) System.out.println(e);

    }

    public void printHashtableAndGrid(float f, String s, String g, int i, float a, float b, int l, long n) {
        java.util.Hashtable<String, String> l0 = new java.util.Hashtable<>();
        long h=System.currentTimeMillis();
        if(System.currentTimeMillis()<h){
            android.util.Log.d("PwMGsXDTZJ", "RelpqKCcGMGnIZg");
        }else if(System.currentTimeMillis()==h){
            android.util.Log.d("MuRgjLw", "tDcO");
        }else{
            android.util.Log.d("tceNWbKBuxSPOn", "ZeSOMu");
        }
        // The grid is printed after the timing log line and before the closing log line, so the
        // two debug lines bracket it.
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
        android.util.Log.d("jKCo_YLV_KN_Lw", "yiyTezhTzON");
    }

    public void createTables(double p, boolean q, double w, int e) {
        java.util.Hashtable<String, String> t0 = new java.util.Hashtable<>();
        java.util.Hashtable<String, String> t1 = new java.util.Hashtable<>();
        java.util.Map<String, Integer> createTablesMetaSum = new java.util.HashMap<>();
    }

    public void failWithLogs(int a, float b, double c, boolean d, double e) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.text.DecimalFormat fmt = new java.text.DecimalFormat();
        java.util.jar.Manifest mJar = new java.util.jar.Manifest();
        // The three debug lines are written before the try block, so they appear in the log even
        // when the RuntimeException is thrown.
        android.util.Log.d("nbMPrfFpuuZ_t", "uiCUgCmixv");
        android.util.Log.d("JmwWN", "IWlEUcBpz");
        android.util.Log.d("qomfPB", "pF_jDSiHswGw");
        try {
            new Exception("EtR_qq");
        } catch (Exception ex) {
            // Any Exception from the try block leaves the method as the cause of a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

}

/*
 * Groups instance methods that build standard-library collections, formatters, manifests and jar
 * exceptions as locals, write fixed Android debug log lines, and print running sums of the odd
 * numbers from 1 to 10 to System.out. The class declares no fields, so calls share no state and
 * may come in any order. Only two methods call others in this class: logAndCreate calls
 * createMapOnly, and runListSetup calls createListsAndDates, each with literal arguments. Because
 * android.util.Log is called directly, the class needs the Android runtime.
 */
package com.next.app.diagnostics7;

import java.util.Date;

public class CollectionFactory {

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 twice in a row, first through the copy j2 and
     * then through i itself.
     */
    private void sumOddsBoth() {
        java.text.SimpleDateFormat sdf7 = new java.text.SimpleDateFormat();
        int l8 = 0;
        int i = 1;
        int n = 10;
        int s = 0;
        // The first loop advances a copy of i, so i is still 1 when the second loop starts;
        // stepping i directly here would leave it at 11 and the second loop would run zero times.
        int j2 = i;
        while (j2 <= n) {
            // With j2 counting up from 1 to n = 10, this test picks 1, 3, 5, 7 and 9, so s grows
            // 1, 4, 9, 16, 25.
            if (j2 % 2 != 0) {
                s = s + j2;
                System.out.println(s);
            }
            j2 = j2 + 1;
        }
        while (i <= n) {
            if (i % 2 != 0) {
                l8 = l8 + i;
                System.out.println(l8);
            }
            i = i + 1;
        }
    }

    private void throwWithMap(long q) {
        java.util.Hashtable<String, String> l5 = new java.util.Hashtable<>();
        java.util.Map<String, Integer> m5 = new java.util.HashMap<>();
        try {
            new Exception("AIKKrDH");
        } catch (Exception e5) {
            // Any Exception raised in the try block is rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause.
            throw new RuntimeException(e5);
        }
    }

    private void throwAfterFormat(double d) {
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        try {
            new Exception("czbut");
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

    }

    private void createHashtables(int d, String u, double i, float o, int n4) {
        java.util.Hashtable<String, String> l1 = new java.util.Hashtable<>();
        java.util.jar.JarException ex1 = new java.util.jar.JarException();
        java.util.Hashtable<String, String> l3 = new java.util.Hashtable<>();
    }

    public void logTimeAndOdds(long s3, long u, String a2, long z, int r) {
        java.util.jar.Manifest mJar = new java.util.jar.Manifest();
        java.text.SimpleDateFormat fDate = new java.text.SimpleDateFormat();
        // t is read before the branches; each branch makes a fresh clock call, so the equal branch
        // runs when both reads fall in the same millisecond, the last branch when a millisecond
        // boundary passed in between, and the first only if the wall clock was set back.
        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t){
            android.util.Log.d("SboUMMiRI", "cQ");
        }else if(System.currentTimeMillis()==t){
            android.util.Log.d("Z", "WCHM");
        }else{
            android.util.Log.d("hkkZXnKyUDuQk", "MusxvEhH");
        }
        // Counts i from 1 to lim = 10 and adds only odd values, printing the running total after
        // each: 1, 4, 9, 16, 25.
        int i = 1;
        int lim = 10;
        int s = 0;
        while (i <= lim) {
            if (i % 2 != 0) {
                s = s + i;
                System.out.println(s);
            }
            i = i + 1;
        }
    }

    /**
     * The no-argument SimpleDateFormat constructor takes the default pattern and date symbols of
     * the default locale, so any text these formatters produced would vary with device locale.
     */
    private void createDateFormats(double j2, float l2, int m2, boolean x2, boolean d2, long m3, double g, long c2, long h2) {
        java.util.Map<String, Integer> e = new java.util.HashMap<>();
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf7 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf8 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf9 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf10 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf11 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdf12 = new java.text.SimpleDateFormat();

    }

    public void createManifests(float j) {
        java.util.Map<String, Integer> tempBuffer = new java.util.HashMap<>();
        java.util.jar.JarException jarErrorGs = new java.util.jar.JarException();
        // A Manifest built with the no-argument constructor starts with empty main attributes and
        // no entries.
        java.util.jar.Manifest mMafFile = new java.util.jar.Manifest();
        java.util.jar.Manifest tempBufferMv = new java.util.jar.Manifest();
        java.util.jar.Manifest meowMv = new java.util.jar.Manifest();
        java.util.jar.Manifest genusMv = new java.util.jar.Manifest();
        java.util.jar.Manifest midJarMv = new java.util.jar.Manifest();
    }

    /**
     * Same running-sum output as the other odd-sum loops here, 1, 4, 9, 16, 25, written with +=
     * and ++.
     */
    public void sumOddsLoop(boolean state, String err) {
    int loopSum = 0;
    int select = 1;
    int limit = 10;
        while (select <= limit) {
        if (select % 2 != 0) {
            loopSum += select;
            System.out.println(loopSum);
        }
        select++;
        }

}

    /**
     * The two debug log lines bracket the createMapOnly call, so in the log they mark its start
     * and end.
     */
    public void logAndCreate(boolean g) {
        Date opts = new Date();
        java.text.SimpleDateFormat sf = new java.text.SimpleDateFormat();
        android.util.Log.d("OKjTc", "gXM");
        createMapOnly(5.5220013F,6000,7031L,3043L,false);
        android.util.Log.d("ZVLXaX_bo", "oUmoO");
}

    public void createMapOnly(float a, int b, long c, long d , boolean e) {
        java.util.Map<String, Integer> tempBuffer = new java.util.HashMap<>();
    }

    public void createLists() {
        java.util.jar.JarException reportSumEx = new java.util.jar.JarException();
        java.util.List<String> reportSumSIn = new java.util.ArrayList<>();
    }
    public void createFormatPair(double s, double i, String nIn, long l1, int p, float u) {
        java.text.SimpleDateFormat fDat = new java.text.SimpleDateFormat();
        java.text.DecimalFormat metMob = new java.text.DecimalFormat();
    }

    public void createListsAndDates(boolean e, long y, float x, int b, boolean i, boolean w, int p) {
        java.text.DecimalFormat isoDf = new java.text.DecimalFormat();
        Date r = new Date();
        java.util.List<String> lstA = new java.util.ArrayList<>();
        java.util.List<String> lstB = new java.util.ArrayList<>();
        java.util.List<String> lstC = new java.util.ArrayList<>();
        java.util.List<String> lstD = new java.util.ArrayList<>();
        java.util.List<String> lstE = new java.util.ArrayList<>();
    }
    /**
     * Takes no arguments and forwards a fixed set of literal values to createListsAndDates.
     */
    public void runListSetup(){
        createListsAndDates(false, 2885L, -8.6530285F, 6257, true, true, 5449);
    }
}
